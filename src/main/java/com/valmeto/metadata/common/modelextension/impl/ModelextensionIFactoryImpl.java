/*
 * Factory for the modelextension package: create and createProxy check that the requested IClass
 * belongs to this package, createProxy also checks the class kind and identity, and then each
 * method switches on the internal type id. No switch here has a case, so every call to create,
 * createProxy, datatypeFromString or datatypeToString ends in an exception. getPackage links the
 * factory to the package singleton, which in turn is built with this factory's singleton.
 */
package com.valmeto.metadata.common.modelextension.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.modelextension.ModelextensionIFactory;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;

/**
 * The implementation specification for an <b>IFactory</b> class for this Package.  
 *
 */
public class ModelextensionIFactoryImpl  extends IFactoryImpl implements ModelextensionIFactory {
	
	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 9116069953546372948L;
	

	//-----------------------------------------------------------------------------------
	// Constructor(s)
	//-----------------------------------------------------------------------------------
	public ModelextensionIFactoryImpl() {
		super();
	}
	
	//----------------------------------------------------------------------------------------------
	// Factory methods
	//----------------------------------------------------------------------------------------------
    public <T>T create(IClass iClass) {
		// Ensure that the IClass is known to the package of this IFactory
		if(!getPackage().getTypes().contains(iClass)){
			// Membership is tested against the package's type list from getPackage, so a class
			// from another package fails here before any type-id dispatch.
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[]{iClass.getName(), getPackage().getName()});
		}
		
		// This package has no instantiable classes
		switch(((ITypeInternal) iClass).getTypeId()) {
			
			// With no cases, every class that passes the membership check, ModelExtension
			// included, lands here and throws.
			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[]{iClass.getName()});								
			}
		}
    	
    }
	
    /**
     * Checks run in a fixed order (package membership, identifiable, abstract, primitive,
     * annotation, then null identity), and the first one that fails decides which exception is
     * thrown.
     */
    public <T>T createProxy(IClass iClass,IIdentity identity) {
		// Ensure that the IClass is known to the package of this IFactory
		if(!getPackage().getTypes().contains(iClass)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[]{iClass.getName(), getPackage().getName()});
		}
		
		// Ensure we can create objects from the provided class
		if(!iClass.isIdentifiableClass()){
			// The message argument names the kind of class that was rejected, not the class
			// itself.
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
			// Identity is checked only after the class checks, so a null identity passed with an
			// abstract class reports the abstract error instead.
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
					new Object[0]);
		}
		
		// This package has no instantiable classes
		switch(((ITypeInternal) iClass).getTypeId()) {
			
			// A class that survives every check above still throws here.
			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[]{iClass.getName()});								
			}
		}
    	
    }
    
	
	public Object datatypeFromString(IDatatype iDatatype, String initialValue) {
		
		// No datatype has a case, so any IDatatype throws whatever initialValue holds.
		switch(((ITypeInternal) iDatatype).getTypeId()) {
			
			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[]{iDatatype.getName()});								
			}
		}
	}
	

	public String datatypeToString(IDatatype iDatatype, Object value) {
		
		// Same outcome as datatypeFromString for any value, null included.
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
    	// create and createProxy call this for their membership check.
    	return ModelextensionIPackage.I_INSTANCE;
	}
	
	

}
