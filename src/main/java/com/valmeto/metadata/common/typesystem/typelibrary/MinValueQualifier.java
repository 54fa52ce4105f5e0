package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.MinValueQualifierImpl;

/**
 * Pairs a lower bound Value with an inclusive flag. The flag is a primitive boolean and always has
 * a value, while the bound is an object reference. MaxValueQualifier has the same shape.
 */
public interface MinValueQualifier extends ValueQualifier {
	/**
	 * Instance of the {@link IClass} reference representing the {@link MinValueQualifier} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getMinValueQualifierIClass();
	/**
	 * Inner class that defines properties of the {@link MinValueQualifier} class
	 */
	public static class Properties {
		/**
		 * {@link IProperty} for {@link MinValueQualifier#isInclusive()} property
		 */
		public static IProperty INCLUSIVE = null;
		/**
		 * {@link IProperty} for {@link MinValueQualifier#getMinValue()} property
		 */
		public static IProperty MIN_VALUE = null;

		static {
			// Runs after INCLUSIVE and MIN_VALUE are set to null. Placed above them, those
			// initializers would overwrite what this call assigns.
			MinValueQualifierImpl.initIProperties();
		}
	}
	/**
	 * Checks if is included
	 * @return the included/not included of the minimal value
	 */
	public boolean isInclusive();
	/**
	 * Sets included property
	 * @param include
	 */
	public void setInclusive(boolean include);
	/**
	 * Gets the minimal value
	 * @return min value
	 */
	public Value getMinValue();
	/**
	 * Sets the minimal value
	 * @param value
	 */
	public void setMinValue(Value value);

	

	

	

}
