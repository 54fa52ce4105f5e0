package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIFactoryImpl;

/*
 * This interface provides methods for creating the instances of the EnumeratedValueQualifierValue
	* Instance of the {@link IFactory} reference representing the TypelibraryIFactory.
 */
public interface TypelibraryIFactory extends IFactory {
	/**
	 * Shared factory instance
	 */
	public static final TypelibraryIFactory I_INSTANCE = new TypelibraryIFactoryImpl();

	/**
	 * Creates the EnumeratedValueQualifierValue
	 * @return the newly created instance of the EnumeratedValueQualifierValue object
	 */
	public EnumeratedValueQualifierValue createEnumeratedValueQualifierValue();
	/**
	 * Create the ValuePattern
	 * @return the newly created instance of ValuePattern
	 */
	public ValuePattern createValuePattern();
	/**
	 * Create the EnumeratedValueQualifier
	 * @return the newly created instance of EnumeratedValueQualifer
	 */
	public EnumeratedValueQualifier createEnumeratedValueQualifier();
	/**
	 * Creates the MaxValueQualifier
	 * @return the newly created instance of MaxValueQualifier
	 */
	public MaxValueQualifier createMaxValueQualifier();
	/**
	 * Creates the MinValueQualifier
	 * @return the newly created instance of MinValueQualifier
	 */
	public MinValueQualifier createMinValueQualifier();
	/**
	 * Creates PatternBasedValueQualifier
	 * @return newly created instance of PatternBasedValueQualifier
	 */
	public PatternsBasedValueQualifier createPatternsBasedValueQualifier();
	/**
	 * Creates StructuralFeature object
	 * @return the newly created instance of StructuralFeature
	 */
	public StructuralFeature createStructuralFeature();
	/**
	 * Create TypeLibrary object
	 * @return the newly created instance of TypeLibrary
	 */
	public TypeLibrary createTypeLibrary();
	/**
	 * Creates ComplexType object
	 * @return the newly created instance of an ComplexType
	 */
	public ComplexType createComplexType();
	/**
	 * Creates SimpleType object
	 * @return the newly created instance of SimpleType
	 */
	public SimpleType createSimpleType();

	

	

	

	


	

	

	

}
