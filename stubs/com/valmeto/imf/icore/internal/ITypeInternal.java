/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

public interface ITypeInternal {
	/** The type's id within its package. */
	int getTypeId();
}
