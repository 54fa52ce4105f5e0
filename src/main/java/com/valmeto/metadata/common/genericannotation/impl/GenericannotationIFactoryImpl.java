/*
 * Creates this package's model objects. create(IClass) confirms the class belongs to
 * GenericannotationIPackage, then picks an implementation by type id. createProxy runs its
 * validation checks and then throws for every class, because its switch has only a default branch.
 * Both datatype conversions likewise throw for any datatype.
 */
package com.valmeto.metadata.common.genericannotation.impl;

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
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.GenericannotationIFactory;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.genericannotation.NameValuePair;

@SuppressWarnings({"all"}) 
public class GenericannotationIFactoryImpl extends IFactoryImpl implements GenericannotationIFactory{

	private static final long serialVersionUID = -7315630129556423722L;

	public GenericannotationIFactoryImpl(){
	}

    @SuppressWarnings("unchecked")
	public <T> T create(IClass iClass) {
        // A class from another package is rejected here even if its type id is 0 or 1, since ids
        // are only meaningful within this package.
        if (!getPackage().getTypes().contains(iClass))
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), getPackage().getName());

		// Type id 0 builds a NameValuePairImpl and id 1 a GenericAnnotationImpl; any other id
		// throws "not a valid classifier".
		switch (((ITypeInternal)iClass).getTypeId()) {

			case 0: return (T)createNameValuePair();
			case 1: return (T)createGenericAnnotation();
			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
		}
	}
  
    /**
     * Create Proxy Object
     * @param iClass IClass for the classifiers 
     * @param identity identity for the object
     * @return Proxy Object
     */
    @SuppressWarnings("unchecked")
	public <T> T createProxy(IClass iClass, IIdentity identity) {
    	// Checks run in this order: membership, identifiable, abstract, primitive, annotation,
    	// then non-null identity. The first one that fails decides the exception.
    	if (!getPackage().getTypes().contains(iClass))
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), getPackage().getName());
    	if (!iClass.isIdentifiableClass())
    		throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "non-externally referable");
		if (iClass.isAbstract())
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "abstract");
    	if (iClass.isPrimitive())
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "primitive");
    	if (iClass.isAnnotationClass())
        	throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "annotation");
    	if ( identity == null )
    		throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// No case exists, so a class that passes every check above still ends in the "not a valid
		// classifier" exception.
		switch (((ITypeInternal)iClass).getTypeId()) {

			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
		}
	}


    public Object datatypeFromString(IDatatype iDataType, String initialValue) {

		// The switch has no cases, so any datatype throws; this method casts to ITypeInternal,
		// while datatypeToString casts to IDatatypeInternal to read the type id.
		switch (((ITypeInternal)iDataType).getTypeId()) {

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}

    public String datatypeToString(IDatatype iDataType, Object value) {

		switch (((IDatatypeInternal)iDataType).getTypeId()) {

			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}

    // Each call returns a new instance whose constructor binds it to its metadata class.
    public NameValuePair createNameValuePair() {
    	NameValuePair nameValuePair = new NameValuePairImpl();
		return nameValuePair;
	}    
     
  
    // Each call returns a new GenericAnnotationImpl with an empty source and no pair list created
    // yet.
    public GenericAnnotation createGenericAnnotation() {
    	GenericAnnotation genericAnnotation = new GenericAnnotationImpl();
		return genericAnnotation;
	}    
     
  
    // The shared package instance is what create and createProxy test class membership against.
    public IPackage getPackage(){
    	return GenericannotationIPackage.I_INSTANCE;
    }
}
