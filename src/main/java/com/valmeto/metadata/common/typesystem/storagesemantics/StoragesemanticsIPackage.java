package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.StoragesemanticsIPackageImpl;

/**
 * <!-- begin-model-doc -->
 * 
 * The classes in this package externds on the ability of com.valmeto.metadata.common.typesystem.DataType to abstract a named value domain.  A DataType may optionally contain an instance of a com.valmeto.metadata.common.typesystem.StorageSemantic to express how precision and scale properties can be used to restrict a value domain.  This package defines all the concrete extensions of the abstract StorageSemantic class.
 *
 * A DataType need not contain a StorageSemantic, so this package is not required to handle DataType abstractions if implicit knowledge about how a precision and scale are used to describe the size constraints when a DataType is used.
 *
 * When using this modeling feature, the specific concrete class that a DataType contains defines the rules for interpretting precision and scale values that qualify a reference to the parent DataType.  A summary of the semantics described by each StorageSemantic subclass can be found in Table 01.
 *
 * StorageSemantics also play a role in recognizing valid DataType conversions.  The DataTypeMapping object defined in com.valmeto.metadata.common.typesystem.directmaps gives information about when two DataType domains are compatible, but does not consider storage size constraints.  If a DataTypeMapping states that two DataTypes have conversion semantics, then the DataTypes have comparable StorageSemantics.  The rules for comparing precision and scale provided for different StorageSemantics are given in Table 02.
 *
 * <!-- end-model-doc -->
 *
 */
public interface StoragesemanticsIPackage 
extends IPackage
{
	/** Name of the IPackage */
   	public static final String I_NAME = "storagesemantics";
   	
	/** Namespace prefix of the IPackage */
   	public static final String I_NS_PREFIX = "com.valmeto.metadata.common.typesystem";
   	
	/** String comment for the IPackage */
   	public static final String I_COMMENT = "\nThe classes in this package externds on the ability of com.valmeto.metadata.common.typesystem.DataType to abstract a named value domain.  A DataType may optionally contain an instance of a com.valmeto.metadata.common.typesystem.StorageSemantic to express how precision and scale properties can be used to restrict a value domain.  This package defines all the concrete extensions of the abstract StorageSemantic class.\n \n A DataType need not contain a StorageSemantic, so this package is not required to handle DataType abstractions if implicit knowledge about how a precision and scale are used to describe the size constraints when a DataType is used.\n \n When using this modeling feature, the specific concrete class that a DataType contains defines the rules for interpretting precision and scale values that qualify a reference to the parent DataType.  A summary of the semantics described by each StorageSemantic subclass can be found in Table 01.\n \n StorageSemantics also play a role in recognizing valid DataType conversions.  The DataTypeMapping object defined in com.valmeto.metadata.common.typesystem.directmaps gives information about when two DataType domains are compatible, but does not consider storage size constraints.  If a DataTypeMapping states that two DataTypes have conversion semantics, then the DataTypes have comparable StorageSemantics.  The rules for comparing precision and scale provided for different StorageSemantics are given in Table 02.\n \n \n";

	/** Namespace qualified name of the IPackage */
   	public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem.storagesemantics";
  	
	/** Shared instance of the IPackage */
	public static final StoragesemanticsIPackage I_INSTANCE = StoragesemanticsIPackageImpl.init();
	
	// ---------------------------------------------------
	// IEnumerations 
	// ---------------------------------------------------
	
	/**
	 * Gets the LengthUnitKind IEnumeration 
	 */
	IEnumeration getLengthUnitKindIClass();
	
	/**
	 * Gets the RadixKind IEnumeration 
	 */
	IEnumeration getRadixKindIClass();

	// ---------------------------------------------------
	// Classes
	// ---------------------------------------------------
	
	/** Gets the AnyStorageSemantic IClass */
	IClass getAnyStorageSemanticIClass();
	
	/** Gets the FloatStorageSemantic IClass */
	IClass getFloatStorageSemanticIClass();
	
	/** Gets the GregorianTimeStorageSemantic IClass */
	IClass getGregorianTimeStorageSemanticIClass();
	
	/** Gets the IntegerStorageSemantic IClass */
	IClass getIntegerStorageSemanticIClass();
	
	/** Gets the LengthStorageSemantic IClass */
	IClass getLengthStorageSemanticIClass();
	
	/** Gets the MachineIntegerStorageSemantic IClass */
	IClass getMachineIntegerStorageSemanticIClass();
	
	/** Gets the DecimalStorageSemantic IClass */
	IClass getDecimalStorageSemanticIClass();
	
	/** Gets the ScientificDecimalStorageSemantic IClass */
	IClass getScientificDecimalStorageSemanticIClass();
	
}
