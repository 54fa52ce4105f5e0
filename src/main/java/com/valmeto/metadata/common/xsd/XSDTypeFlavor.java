/*
 * Enumerates how a simple type derives from its base, as a restriction, a union or a list, each
 * with a fixed integer code of 0, 1 or 2 returned by getOrdinalValue.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum XSDTypeFlavor implements IEnumInternal {
	RESTRICTION(0), UNION(1), LIST(2);

	private static final long serialVersionUID = 3484377236401011717L;
	
	private int ordinalValue;
	
	XSDTypeFlavor(int ordValue) {
		ordinalValue = ordValue;
	}
	
	@Override
	public int getOrdinalValue() {
		return ordinalValue;
	}
	
	/**
	 * Compares against the stored codes rather than Enum.ordinal(). For example, 2 gives LIST, and
	 * any other value such as 3 or -1 gives null.
	 */
	public static XSDTypeFlavor get(int ordValue) {
		if (ordValue == RESTRICTION.ordinalValue) {
			return RESTRICTION;
		}
		if (ordValue == UNION.ordinalValue) {
			return UNION;
		}
		if (ordValue == LIST.ordinalValue) {
			return LIST;
		}
		return null;
	}

	@Override
	public String toString() {
		return name();
	}
}
