package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.LengthStorageSemanticImpl;

/**
 * An extension of StorageSemantic for use in a DataType to represent in-memory lengths.  The precision of a reference to a DataType
 * that implements this StorageSemantic is used to describe the length of an in-memory location representing values of the DataType.
 *
 */
public interface LengthStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass();
	
	/** Gets the value of the attribute defaultLength */
	int getDefaultLength();
	/** Sets the value of the attribute defaultLength. */
	void setDefaultLength(int defaultLength);
	
	/** 
	 *   Indicates that the DataType referencing this StorageSemantic can be qualified by a precision object that can be used in
	 * interaction with the lengthUnit to override the defaultLength.
	 */
	boolean isEditableLength();
	/** 
	 *   Indicates that the DataType referencing this StorageSemantic can be qualified by a precision object that can be used in
	 * interaction with the lengthUnit to override the defaultLength.
	 */
	void setEditableLength(boolean editableLength);
	
	/** The units for the length; if not described elsewhere then the default is assumed to be bytes. */
	LengthUnitKind getLengthUnit();
	/** The units for the length; if not described elsewhere then the default is assumed to be bytes. */
	void setLengthUnit(LengthUnitKind lengthUnit);
	
	/** 
	 *   A maximum length for the value representation; if the length unit is not described elsewhere
	 * then the default is assumed to be bytes.
	 */
	int getMaxLength();
	/** 
	 *   A maximum length for the value representation; if the length unit is not described elsewhere
	 * then the default is assumed to be bytes.
	 */
	void setMaxLength(int maxLength);
	
	/** Indicates that values being represented may use less than maxLength to represent an instance. */
	boolean isVariableAllocation();
	/** Indicates that values being represented may use less than maxLength to represent an instance. */
	void setVariableAllocation(boolean variableAllocation);
	
	/** The IProperties of LengthStorageSemantic */	
	public static class Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute defaultLength */
		public static IProperty DEFAULT_LENGTH = null;
		/** The IProperty for attribute editableLength */
		public static IProperty EDITABLE_LENGTH = null;
		/** The IProperty for attribute lengthUnit */
		public static IProperty LENGTH_UNIT = null;
		/** The IProperty for attribute maxLength */
		public static IProperty MAX_LENGTH = null;
		/** The IProperty for attribute variableAllocation */
		public static IProperty VARIABLE_ALLOCATION = null;

		/** Initialize the IProperties */ 	
		static
		{
			// This block runs once per class loader, on the first read of any field of this
			// Properties class. Touching LengthStorageSemantic or its ICLASS does not trigger it,
			// so until then the fields read as null. This class extends nothing and shares no
			// field with the other Properties classes. Concurrent first reads wait for the block
			// to finish. An exception from initIProperties() surfaces as
			// ExceptionInInitializerError and then as NoClassDefFoundError on every later access.
			LengthStorageSemanticImpl.initIProperties();
		}
	}
}
