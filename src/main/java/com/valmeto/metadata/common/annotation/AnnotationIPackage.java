package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;

/**
 * This interface holds the meta model information of the IMF model.
 * It gives access to the IClasses defined in this package.
 * 
 * <br>
 * To access the singleton instance use: <b>com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE</b>
 * <br>
 *
 * @generated
 */
public interface AnnotationIPackage extends IPackage {
	/**
	 * The non qualified package name of this package.
	 * @generated
	 */
	String I_NAME = "annotation";

	/**
	 * The comment of this package.
	 * @generated
	 */
	String I_COMMENT = "";

	/**
	 * The namespace prefix of this package.
	 * @generated
	 */
	String I_NS_PREFIX = "com.valmeto.metadata.common";
	
	
	/**
	 * The qualified name of this package.
	 * @generated
	 */
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.annotation";
	
	/**   
	 * The singleton instance of this package.
	 * @generated
	 */
	AnnotationIPackage I_INSTANCE = AnnotationIPackageImpl.init();

	/**
	 * Returns the iClass that represents the CppSerializeAsGeneric IClass.
	 * @return 	the {@link com.valmeto.imf.icore.IClass IClass}.
	 * @generated
	 */
	IClass getCppSerializeAsGenericIClass();

	/**
	 * Returns the iClass that represents the CppSerializeAsSuperClass IClass.
	 * @return 	the {@link com.valmeto.imf.icore.IClass IClass}.
	 * @generated
	 */
	IClass getCppSerializeAsSuperClassIClass();

	/**
	 * Returns the iClass that represents the InvalidCharacters IClass.
	 * @return 	the {@link com.valmeto.imf.icore.IClass IClass}.
	 * @generated
	 */
	IClass getInvalidCharactersIClass();

	/**
	 * Returns the iClass that represents the NameReference IClass.
	 * @return 	the {@link com.valmeto.imf.icore.IClass IClass}.
	 * @generated
	 */
	IClass getNameReferenceIClass();

	/**
	 * Returns the iClass that represents the ReservedKeywords IClass.
	 * @return 	the {@link com.valmeto.imf.icore.IClass IClass}.
	 * @generated
	 */
	IClass getReservedKeywordsIClass();

	
}
