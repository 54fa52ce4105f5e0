/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** Told of each property change while it is installed in the runtime. */
public interface IObjectChangeListener {
	void onPropertyChange(Object source, IProperty property, Object oldValue, Object newValue);
}
