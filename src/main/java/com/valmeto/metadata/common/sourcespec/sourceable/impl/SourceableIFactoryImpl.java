/*
 * Implements the factory for the sourceable package, which turns class and datatype descriptors
 * into instances or strings. Each method checks its argument and then dispatches on the
 * descriptor's numeric type id, but every switch here holds only a default branch. As a result,
 * create and createProxy reject every class that reaches them, and both datatype conversions
 * reject every datatype. The owning package is looked up through SourceableIPackage.I_INSTANCE on
 * each call to getPackage().
 */
package com.valmeto.metadata.common.sourcespec.sourceable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIFactory;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage;

public class SourceableIFactoryImpl extends IFactoryImpl implements SourceableIFactory 
{
	private static final long serialVersionUID = 7214107681431558838L;
	
	@SuppressWarnings("unchecked")
	public <T> T create(IClass iCls) 
	{
		// Membership is checked first, so a class from another package is reported as foreign
		// rather than as an invalid classifier.
		if (!getPackage().getTypes().contains(iCls)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[] { iCls.getName(), getPackage().getName() });
		}
		
		// The cast to ITypeInternal exposes the type id that the switch below keys on; a
		// descriptor not implementing it fails with ClassCastException.
		int iClsId = ((ITypeInternal)iCls).getTypeId();
		switch (iClsId) {
			default:
				// This type is not a valid one to be created:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iCls.getName() });
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass iCls, IIdentity iId) {
		if (!getPackage().getTypes().contains(iCls)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[] { iCls.getName(), getPackage().getName() });
		}
		
		// The checks run in a fixed order, and the first failing one decides the message: not
		// identifiable, then abstract, primitive, annotation, and only then a null identity.
		if (!iCls.isIdentifiableClass()) {
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, 
					new Object[] { "non-externally referable" });
		}
		
		if (iCls.isAbstract()) {
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, 
					new Object[] { "abstract" });
		}
		
		if (iCls.isPrimitive()) {
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, 
					new Object[] { "primitive" });
		}
		
		if (iCls.isAnnotationClass()) {
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, 
					new Object[] { "annotation" });
		}
		
		if (iId == null) {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, 
					new Object[0]);
		}
		
		int iClsId = ((ITypeInternal)iCls).getTypeId();
		switch (iClsId) {
			default:
				// This type is not a valid one to be created:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iCls.getName() });
		}
	}

	public Object datatypeFromString(IDatatype iDatatype, String initialValue) {
		
		int iDatatypeId = ((ITypeInternal)iDatatype).getTypeId();
		
		switch (iDatatypeId) {
			default:
				// This datatype is not a valid one to be created:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iDatatype.getName() });
		}
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.valmeto.imf.icore.IFactory#datatypeToString(com.valmeto.imf.icore.IDatatype, java.lang.Object)
	 */
	public String datatypeToString(IDatatype iDatatype, Object iDatatypeInstance) {
		// Unlike datatypeFromString, the id is read through IDatatypeInternal; the outcome is the
		// same rejection for every datatype.
		int iDatatypeId = ((IDatatypeInternal)iDatatype).getTypeId();
		
		switch (iDatatypeId) {
			default:
				// This datatype is not a valid one to be created:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
						new Object[] { iDatatype.getName() });
		}
		
	}
	
	@Override
	public com.valmeto.imf.icore.IPackage getPackage() {
		// Touching I_INSTANCE can trigger SourceableIPackageImpl.init() if the package interface
		// is not yet initialized.
		return (com.valmeto.imf.icore.IPackage)SourceableIPackage.I_INSTANCE;
	}


}
