package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.StoragesemanticsIFactoryImpl;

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
public interface StoragesemanticsIFactory 
extends IFactory
{
	/** Shared instance of the IFactory of this Metamodel */
	StoragesemanticsIFactory I_INSTANCE = new StoragesemanticsIFactoryImpl();

	/**
	 * Creates an instance of the Class 'Any Storage Semantic'.
	 */
	AnyStorageSemantic createAnyStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Float Storage Semantic'.
	 */
	FloatStorageSemantic createFloatStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Gregorian Time Storage Semantic'.
	 */
	GregorianTimeStorageSemantic createGregorianTimeStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Integer Storage Semantic'.
	 */
	IntegerStorageSemantic createIntegerStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Length Storage Semantic'.
	 */
	LengthStorageSemantic createLengthStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Machine Integer Storage Semantic'.
	 */
	MachineIntegerStorageSemantic createMachineIntegerStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Decimal Storage Semantic'.
	 */
	DecimalStorageSemantic createDecimalStorageSemantic();
	
	
	/**
	 * Creates an instance of the Class 'Scientific Decimal Storage Semantic'.
	 */
	ScientificDecimalStorageSemantic createScientificDecimalStorageSemantic();
	
	
}
