package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.annotation.AnnotationIFactory;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;

/**
 * This is the implementation of the factory interface to create the various model classes objects.
 * All the factory interfaces are singletons.
 * To access the singleton instance use : com.valmeto.metadata.common.annotation.AnnotationIFactory.I_INSTANCE
 * 
 * @generated
 */
public class AnnotationIFactoryImpl extends IFactoryImpl implements AnnotationIFactory {
	
    private static final long serialVersionUID = 3921348145860672350L;
    
	public <T> T create(IClass iClass) {
		if (!getPackage().getTypes().contains(iClass)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), getPackage().getName());
		}
		switch (((ITypeInternal) iClass).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, ((IClass) iClass) .getName());
		}
	}

	public <T> T createProxy(IClass iClass, IIdentity identity) {
		if (!getPackage().getTypes().contains(iClass)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), getPackage().getName());
		}
		if(!iClass.isIdentifiableClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "non-externally referable");
		}
		if(iClass.isAbstract()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "abstract");
		}
		if(iClass.isPrimitive()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "primitive");
		}
		if(iClass.isAnnotationClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "annotation");
		}
		if(identity == null){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		}
		
		switch (((ITypeInternal) iClass).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, ((IClass) iClass).getName());
		}
	}

	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		switch (((ITypeInternal) iDataType).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}

	public String datatypeToString(IDatatype iDataType, Object value) {
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}

	public IPackage getPackage () {
		return AnnotationIPackage.I_INSTANCE;
	}
	
	
}
