package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.IntegerStorageSemanticImpl;

/**
 * An extension of StorageSemantic for use in a DataType that represents integer values.  The StorageSemantic has a default value
 * for the precision and allows derived the StorageSemantic objects to allow editing of the default precision.
 *
 */
public interface IntegerStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass();
	
	/** 
	 *   Containes Default Value for the precision.  The precision is used to denote the number of numerals the value can have
	 * before our after a decimal point (radix 10).
	 */
	int getDefaultPrecision();
	/** 
	 *   Containes Default Value for the precision.  The precision is used to denote the number of numerals the value can have
	 * before our after a decimal point (radix 10).
	 */
	void setDefaultPrecision(int defaultPrecision);
	
	/**
	 *  Indicates that the precision and boundary can be qualified by a precision object.  If no precision objects can be
	 * used then the default precision is used.
	 */
	boolean isEditablePrecision();
	/**
	 *  Indicates that the precision and boundary can be qualified by a precision object.  If no precision objects can be
	 * used then the default precision is used.
	 */
	void setEditablePrecision(boolean editablePrecision);
	
	/**
	 *   The maximum precision used in a reference to a host DataType of this StorageSemantic.  The precision object qualifiying the
	 * reference to the host DataType must have a value less than equal to the maxPrecision.
	 */
	int getMaxPrecision();
	/**
	 *   The maximum precision used in a reference to a host DataType of this StorageSemantic.  The precision object qualifiying the
	 * reference to the host DataType must have a value less than equal to the maxPrecision.
	 */
	void setMaxPrecision(int maxPrecision);
	
	/** The IProperties of IntegerStorageSemantic */	
	public static class Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute defaultPrecision */
		public static IProperty DEFAULT_PRECISION = null;
		/** The IProperty for attribute editablePrecision */
		public static IProperty EDITABLE_PRECISION = null;
		/** The IProperty for attribute maxPrecision */
		public static IProperty MAX_PRECISION = null;

		/** Initialize the IProperties */ 	
		static
		{
			// This class is the root of the Decimal and ScientificDecimal Properties chain. This
			// block therefore always runs before their blocks whenever either of them is
			// initialized. A read such as
			// ScientificDecimalStorageSemantic.Properties.MAX_PRECISION resolves to the field
			// declared here and runs only this block. If this block throws, the subclass
			// Properties classes cannot be initialized either, and their fields become unreadable
			// too.
			IntegerStorageSemanticImpl.initIProperties();
		}
	}
}
