package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.ScientificDecimalStorageSemanticImpl;

/**
 * An extension of a DecimalStorageSemantic that allows the scale value to be used to define the placement of the decimal point.  
 * Allows for the possibility of scale values to be negative so long as the radius of the scale value can be made as large 
 * as necessary.
 *
 */
public interface ScientificDecimalStorageSemantic extends DecimalStorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getScientificDecimalStorageSemanticIClass();
	
	/** DefaultScale value for any host DataType that refs a StorageSemantic object that is an instance of this class. */
	int getDefaultScale();
	/** DefaultScale value for any host DataType that refs a StorageSemantic object that is an instance of this class. */
	void setDefaultScale(int defaultScale);
	
	/** Highest possible scale allowed for any DataType qualified by this StorageSemantic */
	int getMaxScale();
	/** Highest possible scale allowed for any DataType qualified by this StorageSemantic */
	void setMaxScale(int maxScale);
	
	/** Lowest possible scale allowed for any DataType qualified by this StorageSemantic */
	int getMinScale();
	/** Lowest possible scale allowed for any DataType qualified by this StorageSemantic */
	void setMinScale(int minScale);
	
	/** Extends DecimalStorageSemantic.Properties */	
	public static class Properties extends DecimalStorageSemantic.Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute defaultScale */
		public static IProperty DEFAULT_SCALE = null;
		/** The IProperty for attribute maxScale */
		public static IProperty MAX_SCALE = null;
		/** The IProperty for attribute minScale */
		public static IProperty MIN_SCALE = null;

		/** Initialize the IProperties */ 	
		static
		{
			// This class is last in the chain: the IntegerStorageSemantic block runs first, then
			// the DecimalStorageSemantic block, then this one. DEFAULT_SCALE and MAX_SCALE here
			// are separate fields from the same-named ones in
			// GregorianTimeStorageSemantic.Properties. Reading an inherited field such as
			// EDITABLE_SCALE through this class does not run this block.
			ScientificDecimalStorageSemanticImpl.initIProperties();
		}
	}
}
