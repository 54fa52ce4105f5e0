package com.valmeto.metadata.common.core.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.core.CoreIFactory;
import com.valmeto.metadata.common.core.CoreIPackage;

/**
 * The implementation specification for an <b>IFactory</b> class for the core package.
 * Element, Annotation, NamedElement and ObjectReference are all abstract, so the switches here
 * have no cases and every call that passes validation still throws.
 */
public class CoreIFactoryImpl extends IFactoryImpl implements CoreIFactory {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 3581042695327416519L;


	//-----------------------------------------------------------------------------------
	// Constructor(s)
	//-----------------------------------------------------------------------------------
	public CoreIFactoryImpl() {
		super();
	}

	//----------------------------------------------------------------------------------------------
	// Factory methods
	//----------------------------------------------------------------------------------------------
	public <T>T create(IClass iClass) {
		// Ensure that the IClass is known to the package of this IFactory
		if(!getPackage().getTypes().contains(iClass)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[]{iClass.getName(), getPackage().getName()});
		}

		// This package has no instantiable classes
		switch(((ITypeInternal) iClass).getTypeId()) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
						new Object[]{iClass.getName()});
			}
		}
	}

	/**
	 * Checks run in order: package membership, identifiable, abstract, primitive, annotation, then
	 * null identity. Anything that passes every check still throws at the empty switch.
	 */
	public <T>T createProxy(IClass iClass, IIdentity identity) {
		// Ensure that the IClass is known to the package of this IFactory
		if(!getPackage().getTypes().contains(iClass)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[]{iClass.getName(), getPackage().getName()});
		}

		// Ensure we can create objects from the provided class
		if(!iClass.isIdentifiableClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[]{"non-externally referable"});
		}
		if(iClass.isAbstract()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[]{"abstract"});
		}
		if(iClass.isPrimitive()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[]{"primitive"});
		}
		if(iClass.isAnnotationClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[]{"annotation"});
		}

		// Ensure the identity is not null
		if(identity == null){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
					new Object[0]);
		}

		// This package has no instantiable classes
		switch(((ITypeInternal) iClass).getTypeId()) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
						new Object[]{iClass.getName()});
			}
		}
	}


	/**
	 * This package declares no datatypes, so every conversion from a string throws.
	 */
	public Object datatypeFromString(IDatatype iDatatype, String initialValue) {

		switch(((ITypeInternal) iDatatype).getTypeId()) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
						new Object[]{iDatatype.getName()});
			}
		}
	}


	/**
	 * Every conversion to a string throws as well.
	 */
	public String datatypeToString(IDatatype iDatatype, Object value) {

		switch(((IDatatypeInternal) iDatatype).getTypeId()) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
						new Object[]{iDatatype.getName()});
			}
		}
	}


	//----------------------------------------------------------------------------------------------
	// Package accessor
	//----------------------------------------------------------------------------------------------
	public IPackage getPackage() {
		// Resolved on each call rather than stored. Constructing the package, which passes this
		// factory to super, therefore does not read I_INSTANCE back during its own initialization.
		return CoreIPackage.I_INSTANCE;
	}

}
