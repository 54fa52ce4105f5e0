/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IProperty;

/** Property access by metadata. */
public interface IReflectiveObject {
	boolean iIsProxy();

	Object iGet(IProperty property);

	Object iGet(IProperty property, boolean encrypted);

	void iSet(IProperty property, Object value);

	void iSet(IProperty property, Object value, boolean encrypted);

	boolean iHasItems(IProperty property);
}
