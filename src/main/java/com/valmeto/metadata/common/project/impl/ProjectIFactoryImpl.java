/*
 * Creates Project objects and Project proxies for IClasses of the project package. Both create
 * paths first check that the class belongs to ProjectIPackage.I_INSTANCE, then dispatch on the
 * class's type id, where PROJECT is the only case handled. The package and this factory refer to
 * each other through their I_INSTANCE fields.
 */
package com.valmeto.metadata.common.project.impl;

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
import com.valmeto.metadata.common.project.Project;
import com.valmeto.metadata.common.project.ProjectIFactory;
import com.valmeto.metadata.common.project.ProjectIPackage;

public class ProjectIFactoryImpl extends IFactoryImpl
 implements ProjectIFactory {
	private static final long serialVersionUID = 7186010049531329926L;
	 
/**
 * Creates an instance of the model object class specified by the meta class, if a class with this identity exists.
 */
@Override
@SuppressWarnings("unchecked")
public <T> T create(IClass iClass)
{
	// A class from another package fails here before its type id is read, so a type id from a
	// different package is never matched against PROJECT.
	if (!getPackage().getTypes().contains(iClass))
		throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), getPackage().getName());
	// Only type id PROJECT (0) maps to a class; any other id within this package throws.
	switch (((ITypeInternal)iClass).getTypeId())
	{
		case ProjectIPackageImpl.PROJECT:  return (T)createProject();

		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
	}
}

/**
 * Creates a proxy instance of the model object class specified by the meta class and identity, if a class with this identity exists.
 */
@Override
@SuppressWarnings("unchecked")
public <T> T createProxy(IClass iClass, IIdentity identity)
{
	// The checks run in a fixed order: package membership, identifiable, not abstract, not
	// primitive, not an annotation class, then a non-null identity. The first check that fails
	// decides the exception and its message.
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
	if (identity == null)
		throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
	switch (((ITypeInternal)iClass).getTypeId())
	{
		case ProjectIPackageImpl.PROJECT:  return (T )createProjectProxy(identity);

		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
	}
}

@Override
public Object datatypeFromString(IDatatype iDataType, String initialValue)
{
	// The switch has no cases, so every call throws, whatever the datatype.
	switch (((ITypeInternal)iDataType).getTypeId())
	{
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
	}
}

@Override
public String datatypeToString(IDatatype iDataType, Object value)
{
	// As in datatypeFromString, every call throws.
	switch (((IDatatypeInternal)iDataType).getTypeId())
	{
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
	}
}

@Override
public Project createProject()
{
	Project project = new ProjectImpl();
	return project;
}

/**
 * The proxy keeps the given identity through the ProjectImpl identity constructor, while
 * createProject uses the no-argument constructor.
 */
private Project createProjectProxy(IIdentity identity)
{
	Project project = new ProjectImpl(identity);
	return project;
}

@Override
public IPackage getPackage()
{
	// Reading I_INSTANCE initializes the package through ProjectIPackageImpl.init if that has not
	// happened yet.
	return ProjectIPackage.I_INSTANCE;
}

} //end of class ProjectIFactoryImpl
