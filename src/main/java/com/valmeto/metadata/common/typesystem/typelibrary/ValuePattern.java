package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.ValuePatternImpl;

/**
 * A single pattern string held in a PatternsBasedValueQualifier's list. It has no supertype, so
 * Properties extends nothing.
 */
public interface ValuePattern {
	/**
	 * This interface is used for retrieving the properties and methods
	 * Instance of the {@link IClass} reference representing the ValuePattern class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getValuePatternIClass();
	/**
	 * Inner class that defines properties of the ValuePattern class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link ValuePattern#getPattern()} property
		 */
		public static IProperty PATTERN = null;

		static {
			// Kept after the PATTERN declaration so its '= null' initializer runs first and cannot
			// overwrite what this call assigns.
			ValuePatternImpl.initIProperties();
		}
	}
	/**
	 * Gets the pattern of a SimpleType value
	 * @return the pattern of a SimpleType value
	 */
	public String getPattern();
	/**
	 * Sets the pattern of a SimpleType value
	 * @param value
	 */
	public void setPattern(String value);

	

	

}
