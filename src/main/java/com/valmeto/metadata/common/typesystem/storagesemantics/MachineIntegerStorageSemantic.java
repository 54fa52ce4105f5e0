package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.MachineIntegerStorageSemanticImpl;

/**
 * An extension of StorageSemantic for use in a DataType that represents discrete unit of storage (byte, word, long, etc).
 *
 */
public interface MachineIntegerStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getMachineIntegerStorageSemanticIClass();
	
	/** Gets the value of the attribute defaultBytes */
	int getDefaultBytes();
	/** Sets the value of the attribute defaultBytes. */
	void setDefaultBytes(int defaultBytes);
	
	/** 
	 *   Indicates that referenced DataTypes can be qualified by a precision so that instances of the
	 * referenced DataType will be represented by larger size than the default.
	 */
	boolean isEditableBytes();
	/** 
	 *   Indicates that referenced DataTypes can be qualified by a precision so that instances of the
	 * referenced DataType will be represented by larger size than the default.
	 */
	void setEditableBytes(boolean editableBytes);
	
	/**
	 *   The maximum number of bytes that can be allocated to represent an instance of the host DataType for this StorageSemantic.
	 * The precision qualifying a reference to a DataType should be less than or equal to this number.
	 */
	int getMaxBytes();
	/**
	 *   The maximum number of bytes that can be allocated to represent an instance of the host DataType for this StorageSemantic.
	 * The precision qualifying a reference to a DataType should be less than or equal to this number.
	 */
	void setMaxBytes(int maxBytes);
	
	/** Indicates whether the memory unit represented by values of the DataType references this StorageSemantic is signed. */
	boolean isSigned();
	/** Indicates whether the memory unit represented by values of the DataType references this StorageSemantic is signed. */
	void setSigned(boolean signed);
	
	/** The IProperties of MachineIntegerStorageSemantic */	
	public static class Properties
	{
	
		// Primitive Properties
		/** The IProperty for attribute defaultBytes */
		public static IProperty DEFAULT_BYTES = null;
		/** The IProperty for attribute editableBytes */
		public static IProperty EDITABLE_BYTES = null;
		/** The IProperty for attribute maxBytes */
		public static IProperty MAX_BYTES = null;
		/** The IProperty for attribute signed */
		public static IProperty SIGNED = null;

		/** Initialize the IProperties */ 	
		static
		{
			// This block runs once, on the first read of DEFAULT_BYTES, EDITABLE_BYTES, MAX_BYTES
			// or SIGNED, and not when MachineIntegerStorageSemantic.ICLASS is used. These fields
			// are separate from every other Properties class, since this one extends nothing.
			// Concurrent first reads wait until initialization completes. An exception from
			// initIProperties() makes the first read throw ExceptionInInitializerError and later
			// reads throw NoClassDefFoundError.
			MachineIntegerStorageSemanticImpl.initIProperties();
		}
	}
}
