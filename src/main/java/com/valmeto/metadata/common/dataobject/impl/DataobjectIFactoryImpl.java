/*
 * Factory for the dataobject package that validates requests against the package's types before
 * dispatching on the internal type id. create and createProxy first require the class to belong to
 * DataobjectIPackage. In both, and in the two datatype conversions, every type id falls to the
 * default branch and throws IllegalArgumentException.
 */
package com.valmeto.metadata.common.dataobject.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.dataobject.DataobjectIFactory;
import com.valmeto.metadata.common.dataobject.DataobjectIPackage;

public class DataobjectIFactoryImpl extends IFactoryImpl implements DataobjectIFactory {

	private static final long serialVersionUID = -4436139849707240568L;


	/**
	 * The package check runs first, so a class from another package is reported by name together
	 * with this package's name, not as an invalid classifier.
	 */
	public <T extends Object> T create(IClass iClass) {
		IPackage ipackage = getPackage();
		if(!ipackage.getTypes().contains(iClass)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), ipackage.getName());
		}

		switch(((ITypeInternal)iClass).getTypeId()) {

			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
		}
	}
	public <T extends Object> T createProxy(IClass iClass,IIdentity iIdentity) {
		IPackage ipackage = getPackage();
		if(!ipackage.getTypes().contains(iClass)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), ipackage.getName());
		}
		// The checks run in a fixed order, so a class that is both abstract and non-identifiable
		// is rejected with the non-externally referable reason. The null identity test comes after
		// all the class checks.
		if(!iClass.isIdentifiableClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"non-externally referable");
		}
		if(iClass.isAbstract()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"abstract");
		}
		if(iClass.isPrimitive()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"primitive");
		}
		if(iClass.isAnnotationClass()){
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"annotation");
		}
		if(iIdentity == null){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		}

		switch(((ITypeInternal)iClass).getTypeId()) {

			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
		}
	}
	public Object datatypeFromString(IDatatype iDatatype, String literalValue) {
		// No datatype has a case here, so any literal value leads to an exception naming the
		// datatype.
		switch(((ITypeInternal)iDatatype).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDatatype.getName());
		}
	}
	public String datatypeToString(IDatatype iDatatype, Object value) {
		// Likewise, converting any value to a string throws, naming the datatype.
		switch(((IDatatypeInternal)iDatatype).getTypeId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDatatype.getName());
		}
	}


	/**
	 * Read at each call, so the checks in create and createProxy use the current package
	 * singleton.
	 */
	public IPackage getPackage() {
		return DataobjectIPackage.I_INSTANCE;
	}
}
