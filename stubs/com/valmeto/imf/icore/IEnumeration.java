/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** A metamodel enumeration. */
public interface IEnumeration extends IDatatype {
}
