package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl;

/**
 * An extension of StorageSemantic for use in a DataType to represent real number values.
 *
 */
public interface FloatStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getFloatStorageSemanticIClass();
	
	/** Gets the value of the attribute defaultPrecision */
	int getDefaultPrecision();
	/** Sets the value of the attribute defaultPrecision. */
	void setDefaultPrecision(int defaultPrecision);
	
	/** 
	 *   Indicates that the "precision" value can be changed independent of the StorageSemantic.  In this case the precision can be used to 
	 * override the defaultPrecision.
	 */
	boolean isEditablePrecision();
	/** 
	 *   Indicates that the "precision" value can be changed independent of the StorageSemantic.  In this case the precision can be used to 
	 * override the defaultPrecision.
	 */
	void setEditablePrecision(boolean editablePrecision);
	
	/**
	 *   The maximum value for the exponent.  The value is assumed to be a fixed value that can be presumed
	 * as a constraint for instances of the host DataType of this StorageSemantic.  The radix of this value can be overridden based
	 * on the value of exponentRadix.
	 */
	int getExponentMax();
	/**
	 *   The maximum value for the exponent.  The value is assumed to be a fixed value that can be presumed
	 * as a constraint for instances of the host DataType of this StorageSemantic.  The radix of this value can be overridden based
	 * on the value of exponentRadix.
	 */
	void setExponentMax(int exponentMax);
	
	/**
	 *   The minimum value for the exponent.  The value is assumed to be a fixed value that can be presumed
	 * as a constraint for instances of the host DataType of this StorageSemantic.  The radix of this value can be overridden based
	 * on the value of exponentRadix.
	 */
	int getExponentMin();
	/**
	 *   The minimum value for the exponent.  The value is assumed to be a fixed value that can be presumed
	 * as a constraint for instances of the host DataType of this StorageSemantic.  The radix of this value can be overridden based
	 * on the value of exponentRadix.
	 */
	void setExponentMin(int exponentMin);
	
	/**
	 *   The numeric base used to interpret the values of exponentMax and exponentMin.  The exponentRadix can be overridden by the
	 * radix field of precision objects that qualify references of the host DataType of this StorageSemantic.
	 */
	RadixKind getExponentRadix();
	/**
	 *   The numeric base used to interpret the values of exponentMax and exponentMin.  The exponentRadix can be overridden by the
	 * radix field of precision objects that qualify references of the host DataType of this StorageSemantic.
	 */
	void setExponentRadix(RadixKind exponentRadix);
	
	/** 
	 *   The maximum value for precision.  Values larger than this number should not be possible for instances of the host 
	 * DataType of the StorageSemantic.
	 */
	int getMaxPrecision();
	/** 
	 *   The maximum value for precision.  Values larger than this number should not be possible for instances of the host 
	 * DataType of the StorageSemantic.
	 */
	void setMaxPrecision(int maxPrecision);
	
	/** 
	 *   The numeric base used to interpret the precision.  This value is used when the precision
	 * referencing the host DataType of this StorageSemantic does not define a radix.
	 */
	RadixKind getPrecisionRadix();
	/** 
	 *   The numeric base used to interpret the precision.  This value is used when the precision
	 * referencing the host DataType of this StorageSemantic does not define a radix.
	 */
	void setPrecisionRadix(RadixKind precisionRadix);
	
	/** The IProperties of FloatStorageSemantic */	
	public static class Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute defaultPrecision */
		public static IProperty DEFAULT_PRECISION = null;
		/** The IProperty for attribute editablePrecision */
		public static IProperty EDITABLE_PRECISION = null;
		/** The IProperty for attribute exponentMax */
		public static IProperty EXPONENT_MAX = null;
		/** The IProperty for attribute exponentMin */
		public static IProperty EXPONENT_MIN = null;
		/** The IProperty for attribute exponentRadix */
		public static IProperty EXPONENT_RADIX = null;
		/** The IProperty for attribute maxPrecision */
		public static IProperty MAX_PRECISION = null;
		/** The IProperty for attribute precisionRadix */
		public static IProperty PRECISION_RADIX = null;

		/** Initialize the IProperties */ 	
		static
		{
			// This block runs once per class loader, on the first read of a field of this
			// Properties class. Using FloatStorageSemantic or its ICLASS does not trigger it, and
			// until then every field reads as its declared null. This Properties class extends
			// nothing. Its DEFAULT_PRECISION, EDITABLE_PRECISION and MAX_PRECISION are separate
			// fields from the same-named ones in IntegerStorageSemantic.Properties, and
			// initializing one class never runs the other's block. Code that handles both
			// semantics has to take each constant from the class matching the object. Java
			// serializes class initialization, so threads that race on a first read wait until the
			// block finishes.
			FloatStorageSemanticImpl.initIProperties();
		}
	}
}
