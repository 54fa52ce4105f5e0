package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.DecimalStorageSemanticImpl;

/**
 * An extension of an IntegerStorageSemantic that includes the notion of how many decimal places (precision).  The StorageSemantic does
 * not define a default value for the precision; the precision is interpretted as "variable digits".  Moreover the decimal 
 * placement may be "editable" so that the same precision can be used for multiple scale values.  The scale is used to represent the
 * number of decimal places present in an instance of the DataType.
 *
 */
public interface DecimalStorageSemantic extends IntegerStorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getDecimalStorageSemanticIClass();
	
	/**
	 *   Indicates that the "scale" value can be changed independent of the precision.  In this case the scale can be used 
	 * to override the default.  When the scale value goes to zero (0) the value is no longer considered a decimal.
	 */
	boolean isEditableScale();
	/**
	 *   Indicates that the "scale" value can be changed independent of the precision.  In this case the scale can be used 
	 * to override the default.  When the scale value goes to zero (0) the value is no longer considered a decimal.
	 */
	void setEditableScale(boolean editableScale);
	
	/** Extends IntegerStorageSemantic.Properties */	
	public static class Properties extends IntegerStorageSemantic.Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute editableScale */
		public static IProperty EDITABLE_SCALE = null;

		/** Initialize the IProperties */ 	
		static
		{
			// The fields above are declared null, and this block is what runs when the class is
			// initialized. Java first initializes the superclass
			// IntegerStorageSemantic.Properties, so its block always runs before this one. Reading
			// an inherited field through this class, such as
			// DecimalStorageSemantic.Properties.DEFAULT_PRECISION, initializes only the declaring
			// integer class and does not run this block.
			DecimalStorageSemanticImpl.initIProperties();
		}
	}
}
