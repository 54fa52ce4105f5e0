package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * <!-- begin-model-doc -->
 * Represents kind of supported operating system
 * <!-- end-model-doc -->
 */
public enum OSSupportKind implements IEnumInternal{
	/**
	 * Supports Windows NT
	 */
	NT(0),

	/**
	 * Supports LINUX
	 */
	LINUX_(1),

	/**
	 * Supports SOLARIS
	 */
	SOLARIS(2),

	/**
	 * Supports IBM AIX
	 */
	AIX_(3),

	/**
	 * Supports HP-UX
	 */
	HPUX(4),

	/**
	 * Supports DEC
	 */
	DEC(5),

	/**
	 * Supports Java runtime (any VM)
	 */
	JAVA(6);

	/**
	 * Unique Serial Version Id of Enumeration
	 */
	private static final long serialVersionUID = 1709167894763485628L;

	/**
	 * Ordinal Value of the Enum Literal
	 */
	private int ordinalValue;

	/**
	 * Constructor for Enum Literal
	 *
	 * @param ordinalValue the ordinal value of the literal
	 */
	OSSupportKind(final int ordinalValue){
		this.ordinalValue= ordinalValue;
	}

	/**
	 * Returns the ordinal value of Enum Literal
	 *
	 * @return int ordinal value
	 */
	public int getOrdinalValue() {
		// Set explicitly and independent of Enum.ordinal(). Reordering the literals changes
		// ordinal() but not this value.
		return this.ordinalValue;
	}

	/**
	 * Gets the OSSupportKind object for a specified ordinal value
	 */
	public static OSSupportKind get(final int ordinalValue) {
		// Any value outside 0 to 6 returns null rather than throwing, so callers must check the
		// result. A new literal also needs its own line here.
		if(ordinalValue == OSSupportKind.NT.ordinalValue) return OSSupportKind.NT;
		if(ordinalValue == OSSupportKind.LINUX_.ordinalValue) return OSSupportKind.LINUX_;
		if(ordinalValue == OSSupportKind.SOLARIS.ordinalValue) return OSSupportKind.SOLARIS;
		if(ordinalValue == OSSupportKind.AIX_.ordinalValue) return OSSupportKind.AIX_;
		if(ordinalValue == OSSupportKind.HPUX.ordinalValue) return OSSupportKind.HPUX;
		if(ordinalValue == OSSupportKind.DEC.ordinalValue) return OSSupportKind.DEC;
		if(ordinalValue == OSSupportKind.JAVA.ordinalValue) return OSSupportKind.JAVA;
		return null;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Gives the exact literal name, trailing underscore included, as valueOf expects.
		return this.name();
	}

}
