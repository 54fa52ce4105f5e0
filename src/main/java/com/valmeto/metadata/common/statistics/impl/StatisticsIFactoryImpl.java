/*
 * Factory for the statistics package that creates objects, creates proxies and converts datatype
 * values to and from strings. create and createProxy first check that the class belongs to the
 * package returned by getPackage; createProxy then rejects non-identifiable, abstract, primitive
 * and annotation classes and a null identity. All four methods then switch on the type id, and
 * each switch holds only a default branch, so every input that gets that far ends in
 * IllegalArgumentException.
 */
package com.valmeto.metadata.common.statistics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.statistics.StatisticsIFactory;
import com.valmeto.metadata.common.statistics.StatisticsIPackage;

/**
 * @see StatisticsIFactory
 */
public class StatisticsIFactoryImpl extends IFactoryImpl implements StatisticsIFactory {

	private static final long serialVersionUID = 6462366407729222318L;

	/**
	 * Membership is tested against getPackage().getTypes(), so a class from another package is
	 * rejected before its type id is read.
	 */
	public <T> T create(IClass iClass) {
        if(!getPackage().getTypes().contains(iClass))
           throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,iClass.getName(),getPackage().getName());
		
		// The cast assumes the IClass implementation also implements ITypeInternal; any other
		// implementation fails here with ClassCastException.
		int typeId = ((ITypeInternal) iClass).getTypeId();
		switch(typeId){

			default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());

		}
	
	}

	public <T> T createProxy(IClass iClass, IIdentity identity) {
		if(!getPackage().getTypes().contains(iClass))
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,iClass.getName(),getPackage().getName());
		
		// The checks run in a fixed order and the first failure decides the message: an abstract
		// class that is also primitive is reported as "abstract".
		if(!iClass.isIdentifiableClass())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "non-externally referable");
		
		if(iClass.isAbstract())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "abstract");
		
		if(iClass.isPrimitive())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "primitive");
		
		if(iClass.isAnnotationClass())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "annotation");
		
		// A null identity is only detected after every class check has passed.
		if(identity == null)
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
					
		int typeId = ((ITypeInternal) iClass).getTypeId();
		switch(typeId){

			default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());

		}
	
	}


	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		int typeId = ((ITypeInternal) iDataType).getTypeId();
		switch(typeId){

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,iDataType.getName());
		}
	}

	public String datatypeToString(IDatatype iDataType, Object value) {
		int typeId = ((IDatatypeInternal) iDataType).getTypeId();
		switch(typeId){

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,iDataType.getName());
		}
	}

	/**
	 * Both create and createProxy run their membership test against this shared package constant.
	 */
	public IPackage getPackage() {
		return StatisticsIPackage.I_INSTANCE;
	}

}
