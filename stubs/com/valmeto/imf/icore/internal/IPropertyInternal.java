/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

public interface IPropertyInternal {
	/** The property's position in its class's getAllProperties(true). */
	int getPropertyId();
}
