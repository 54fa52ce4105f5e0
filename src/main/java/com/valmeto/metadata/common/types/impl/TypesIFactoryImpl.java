/*
 * Builds objects of this package's classes from their metamodel class descriptors by switching on
 * each class's numeric type id. The create method first confirms that the class belongs to the
 * package returned by getPackage, then maps ids 1, 2 and 3 to new boolean, short string and string
 * value objects. The createProxy method and both datatype conversions check their input the same
 * way, and each ends in a switch that throws for the ids it does not handle.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.types.BooleanValue;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.types.TypesIPackage;

public class TypesIFactoryImpl extends IFactoryImpl implements TypesIFactory
{

	/** The serial version UID for the class */
	private static final long serialVersionUID = -5784793671487126702L;

	@SuppressWarnings("unchecked")
public <T> T create(IClass iClass)
{
	// Membership is checked before the switch, so a class from another package is rejected with
	// the package error whatever its type id is.
	if(!getPackage().getTypes().contains(iClass))
	{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{iClass.getName(), getPackage().getName() });
	}
	  
	// For example, a class whose type id is 2 yields a new ShortStringValueImpl cast to the
	// caller's T, so a wrong T only fails at the caller's assignment.
	switch(((ITypeInternal)iClass).getTypeId())
	{
		case 1: return (T)createBooleanValue();
							
		case 2: return (T)createShortStringValue();
							
		case 3: return (T)createStringValue();
							
		// Any id other than 1, 2 or 3 reaches this branch, even for a class that passed the
		// membership check.
		default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName() });
	}
}

@SuppressWarnings("unchecked")
public <T> T createProxy(IClass iClass, IIdentity identity)
{
	if(!getPackage().getTypes().contains(iClass))
	{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{iClass.getName(), getPackage().getName() });
	}
	
	// The class checks run in this fixed order, so an abstract class that is also not identifiable
	// is reported as non-externally referable.
	if(!iClass.isIdentifiableClass())
	{
		throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"non-externally referable"});
	}
	
	if(iClass.isAbstract())
	{
		throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"abstract"});
	}
	
	if(iClass.isPrimitive())
	{
		throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"primitive"});
	}
	
	if(iClass.isAnnotationClass())
	{
		throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"annotation"});
	}
	
	// A null identity is reported only after every class check above has passed.
	if(identity == null)
	{
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
	}
	
	// Only the default branch exists, so a class that passes every check above is still reported
	// as not a valid classifier.
	switch(((ITypeInternal)iClass).getTypeId())
	{
		default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName() });
	}
}

public Object datatypeFromString(IDatatype iDataType, String initialValue)
{
	// Every datatype id reaches the default branch and throws, whatever the initial string holds.
	switch(((ITypeInternal)iDataType).getTypeId())
	{
		default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName() });
	}
}

public String datatypeToString(IDatatype iDataType, Object value)
{
	switch(((IDatatypeInternal)iDataType).getTypeId())
	{		
		default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName() });
	}
}

	public BooleanValue createBooleanValue() {
		BooleanValue booleanValue = new BooleanValueImpl();
		return booleanValue;
	}
  /**
 * Returns a new object of class '<em>Short String Value</em>'.
 * @return a new object of class '<em>Short String Value</em>'.
 */
	public ShortStringValue createShortStringValue() {
		ShortStringValue shortStringValue = new ShortStringValueImpl();
		return shortStringValue;
	}
  /**
 * Returns a new object of class '<em>String Value</em>'.
 * @return a new object of class '<em>String Value</em>'.
 */
	public StringValue createStringValue() {
		StringValue stringValue = new StringValueImpl();
		return stringValue;
	}

	/**
	 * This shared package instance is the one that create and createProxy use for their membership
	 * checks.
	 */
	public IPackage getPackage() {
		return TypesIPackage.I_INSTANCE;
	}
  
}
