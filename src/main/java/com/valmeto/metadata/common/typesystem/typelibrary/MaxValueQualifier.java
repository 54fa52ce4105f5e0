package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.MaxValueQualifierImpl;

/**
 * Pairs an upper bound Value with an inclusive flag. The flag is a primitive boolean and always
 * has a value, while the bound is an object reference. MinValueQualifier has the same shape.
 */
public interface MaxValueQualifier extends ValueQualifier {
	/**
	 * Instance of the {@link IClass} reference representing the {@link MaxValueQualifier} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getMaxValueQualifierIClass();
	/**
	 * Inner class that defines properties of the {@link MaxValueQualifier} class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link MaxValueQualifier#isInclusive()} property
		 */
		public static IProperty INCLUSIVE = null;
		/**
		 * {@link IProperty} for {@link MaxValueQualifier#getMaxValue()} property
		 */
		public static IProperty MAX_VALUE = null;

		static {
			// Runs after INCLUSIVE and MAX_VALUE are set to null. Placed above them, those
			// initializers would overwrite what this call assigns.
			MaxValueQualifierImpl.initIProperties();
		}
	}
	/**
	 * Checks if included
	 * @return true/false - if included or not
	 */
	public boolean isInclusive();
	/**
	 * Sets included property
	 * @param include
	 */
	public void setInclusive(boolean include);
	/**
	 * Gets maximum value
	 * @return max value
	 */
	public Value getMaxValue();
	/**
	 * Sets the maximum value
	 * @param value
	 */
	public void setMaxValue(Value value);

	

	

	

}
