/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;

/** A constraint annotation; its values are set through the typed setters of its kinds, not reflectively. */
public class ConstraintImpl extends IObjectImpl {
	public ConstraintImpl() {
	}

	@Override
	public Object iGet(IProperty property) {
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass());
	}

	@Override
	public Object iGet(IProperty property, boolean encrypted) {
		return iGet(property);
	}

	@Override
	public void iSet(IProperty property, Object value) {
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass());
	}

	@Override
	public void iSet(IProperty property, Object value, boolean encrypted) {
		iSet(property, value);
	}

	@Override
	public boolean iHasItems(IProperty property) {
		return false;
	}

	@Override
	public void iInverseSet(IProperty property, Object value) {
		iSet(property, value);
	}
}
