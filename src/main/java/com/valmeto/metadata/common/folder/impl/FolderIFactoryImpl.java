/*
 * Builds Folder and FolderReference objects for the folder package, either fresh or as proxies
 * carrying a given IIdentity. The generic create and createProxy first check that the IClass
 * belongs to the package returned by getPackage. They then switch on its type id, where
 * FolderIPackageImpl.FOLDER (0) selects Folder and FOLDER_REFERENCE (1) selects FolderReference.
 * The datatype conversions have only a default branch, so every call to them throws.
 */
package com.valmeto.metadata.common.folder.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.folder.FolderIFactory;
import com.valmeto.metadata.common.folder.FolderIPackage;
import com.valmeto.metadata.common.folder.FolderReference;

/**
 * 
 * 
 *          This class provides a create method for each non-abstract class in the model.
 *        
 */
public class FolderIFactoryImpl extends IFactoryImpl implements FolderIFactory {
	/** Serial id for serialization */
	private static final long serialVersionUID = -7239672827379189489L;

	/**
	 * Creates an instance of the model object of class 'internal_IClass'.
	 */
	public <T> T create(IClass iClass) {
		
		// This check comes before the switch because type ids are plain numbers such as 0 and 1;
		// without it, an IClass from another package with id 0 would be built as a Folder.
		if(!this.getPackage().getTypes().contains(iClass))
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,iClass.getName(),this.getPackage().getName());
		
		switch (((ITypeInternal) iClass).getTypeId()) {
		case FolderIPackageImpl.FOLDER:
			return (T) createFolder();	
		case FolderIPackageImpl.FOLDER_REFERENCE:
			return (T) createFolderReference();	
		default:
			// Reached for a class of this package whose type id is neither 0 nor 1.
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,iClass.getName());
		}
	}
	
	public <T> T createProxy(IClass iClass,IIdentity iIdentity)
	{
		
		// These checks run in this order, and each failure throws before anything is built:
		// package membership, then the class must be identifiable, not abstract, not primitive and
		// not an annotation class, and the identity must be non-null. The second argument of each
		// InstantiationException names the rule that failed.
		if(!this.getPackage().getTypes().contains(iClass))
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,iClass.getName(),this.getPackage().getName());
		if(!iClass.isIdentifiableClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"non-externally referable");
		if(iClass.isAbstract())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"abstract");
		if(iClass.isPrimitive())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"primitive");
		if(iClass.isAnnotationClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"annotation");
		if(iIdentity==null)
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		
		switch (((ITypeInternal)iClass).getTypeId()) {
		case FolderIPackageImpl.FOLDER:
			return (T) createFolderProxy(iIdentity);
		case FolderIPackageImpl.FOLDER_REFERENCE:
			return (T) createFolderReferenceProxy(iIdentity);
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,iClass.getName());
		}	
	}
	
	/**
	 * Converts a string to an object of type 'iDataType'.
	 */
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		// No case exists, so any datatype, even one of this package, ends in an
		// IllegalArgumentException naming it.
		switch (((ITypeInternal) iDataType).getTypeId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,iDataType.getName());
		}
	}


	/**
	 * Converts an object of type 'iDataType' to a string.
	 */
	public String datatypeToString(IDatatype iDataType, Object value) {
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,iDataType.getName());
		}
	}

	
	/**
	 * Creates a new '<em>Folder</em>'.
	 * @return A new object of the class 'Folder'.
	 */	
	@Override
	public Folder createFolder() {
		// Each call returns a new FolderImpl with no identity given; createFolderProxy differs
		// only in passing the IIdentity to the constructor.
		Folder folder	= new FolderImpl();
		return folder;
	}

	private Folder createFolderProxy(IIdentity iIdentity)
	{
		Folder folder = new FolderImpl(iIdentity);
		return folder;
	}
	
	
	/**
	 * Creates a new '<em>Folder Reference</em>'.
	 * @return A new object of the class 'Folder Reference'.
	 */	
	@Override
	public FolderReference createFolderReference() {
		FolderReference folderReference	= new FolderReferenceImpl();
		return folderReference;
	}

	private FolderReference createFolderReferenceProxy(IIdentity iIdentity)
	{
		FolderReference folderReference = new FolderReferenceImpl(iIdentity);
		return folderReference;
	}
	
	/**
	 * create and createProxy test membership against this package's types.
	 */
	public IPackage getPackage() {
		return FolderIPackage.I_INSTANCE;
	}

}
