/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

/** Implemented by the Java enums that stand for metamodel enumerations. */
public interface IEnumInternal {
	int getOrdinalValue();
}
