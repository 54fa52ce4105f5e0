package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Indicates a base to use for numeric values.  Commonly used in numerical DataTypes that incorporate exponent fields.
 *
 */
public enum RadixKind implements IEnumInternal
{
	/** Describes the radix as the digits used in binary expansion (2) */
	binary(0),
	/** "Base 10" */
	decimal(1);

	/** Serialization version ID */
	private static final long serialVersionUID = -304701823453906705L;

	/** Numerical value to designate ordinal */
	private int ordinalValue;

	/** Private constructor to initialized ordinal value */
	private RadixKind(int ordinalValue)
	{
		// The code is passed in explicitly, so it survives any reordering of the constants.
		this.ordinalValue = ordinalValue;
	}

	/** Map to ordinal */
	public int getOrdinalValue()
	{
		return ordinalValue;
	}

	/** Retrieves the constant with the given ordinal value, or null if there is none */
	public static RadixKind get(int ordinalValue)
	{
		// Only 0 (binary) and 1 (decimal) map to a constant.
		if (ordinalValue == binary.ordinalValue)
		{
			return binary;
		}
		else if (ordinalValue == decimal.ordinalValue)
		{
			return decimal;
		}
		else
		{
			// Any other code, for example 2 or 10, yields null rather than an exception.
			return null;
		}
	}
	
	/** Returns the name of the enumerated constant */
	@Override
	public String toString()
	{
		return this.name();
	}
}
