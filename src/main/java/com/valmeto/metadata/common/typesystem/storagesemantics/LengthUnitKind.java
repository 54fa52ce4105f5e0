package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Represents and indicates metrics that can be used for the unit a of a LengthStorageSemantic.
 *
 */
public enum LengthUnitKind implements IEnumInternal
{
	/** Represent Length in terms of bits */
	bits(0),
	/** Represent Length in terms of bytes */
	bytes(1),
	/** Represent Length in terms of characters */
	characters(2),
	/** Represent Length a function of arbitrary data blocks */
	blocks(3);

	/** Serialization version ID */
	private static final long serialVersionUID = 9034670554349151525L;

	/** Numerical value to designate ordinal */
	private int ordinalValue;

	/** Private constructor to initialized ordinal value */
	private LengthUnitKind(int ordinalValue)
	{
		// The code is passed in explicitly rather than taken from ordinal(). Reordering or
		// inserting constants therefore never changes the numbers that get() maps.
		this.ordinalValue = ordinalValue;
	}

	/** Map to ordinal */
	public int getOrdinalValue()
	{
		// This returns the stable code, for example 1 for bytes.
		return ordinalValue;
	}

	/** Retrieves the constant with the given ordinal value, or null if there is none */
	public static LengthUnitKind get(int ordinalValue)
	{
		// The stored codes are compared, not ordinal(), so only 0 to 3 match.
		if (ordinalValue == bits.ordinalValue)
		{
			return bits;
		}
		else if (ordinalValue == bytes.ordinalValue)
		{
			return bytes;
		}
		else if (ordinalValue == characters.ordinalValue)
		{
			return characters;
		}
		else if (ordinalValue == blocks.ordinalValue)
		{
			return blocks;
		}
		else
		{
			// Any other value, such as -1 or 4, gives null rather than an exception, so callers
			// have to check.
			return null;
		}
	}
	
	/** Returns the name of the enumerated constant */
	@Override
	public String toString()
	{
		// This keeps the text equal to the constant name, for example "characters", which
		// valueOf() accepts back.
		return name();
	}
}
