package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

/**
 * CoreIPackage {
 *
 * This package contains core abstractions that will be reused by almost all metamodel packages.
 *  
 * The Element class here is the root of all modeled classes.  Inheritting from a common base
 * class makes it possible to define abstractions which apply polymorphically to the entire
 * model.  Although this abstraction supports massively polymorphic associations, they are
 * costly to support.  Modeling such relationships is therefore strongly discouraged.
 *  
 * Two of the subclasses of Element defined here as well:
 * -- Some Elements have a name and inherit from NamedElement
 * -- Some NamedElements are first class and inherit from FirstClass.
 * First class objects can stand on their own and metadata
 * services like persistence, versioning, locking etc. can be applied to them.  
 *  
 * The final meta-class in this package allows a NamedElement to contain a collection of
 * abstract description objects.  Modelers can find a concrete Description object, suitable
 * for many cases, in com.valmeto.metadata.common.desciption, or define their own 
 * concrete subclass for modeling the description abstraction.
 * 
 * 
 * }
 * 
 */
public interface CoreIPackage extends IPackage
{

	/**
	 * Constant holding the name of the package.
	 */
	public static final String I_NAME = "core";

	/**
	 * Constant holding the comment for the package.
	 */
	public static final String I_COMMENT = "\n" + "This package contains core abstractions that will be reused by almost all metamodel packages.\n  \n" + " The Element class here is the root of all modeled classes.  Inheritting from a common base class makes it possible to define abstractions which apply polymorphically to the entire model.  Although this abstraction supports massively polymorphic associations, they are costly to support.  Modeling such relationships is therefore strongly discouraged.\n  \n" + " Two of the subclasses of Element defined here as well:\n -- Some Elements have a name and inherit from NamedElement\n -- Some NamedElements are first class and inherit from FirstClass. First class objects can stand on their own and metadata services like persistence, versioning, locking etc. can be applied to them. \n" + "  \n" + " The final meta-class in this package allows a NamedElement to contain a collection of abstract description objects.  Modelers can find a concrete Description object, suitable for many cases, in com.valmeto.metadata.common.desciption, or define their own concrete subclass for modeling the description abstraction.\n \n \n";

	/**
	 * Constant holding the namespace prefix for the package.
	 */
	public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

	/**
	 * Constant holding the fully qualified name of the package.
	 */
	public static final String I_QUALIFIED_NAME = I_NS_PREFIX + '.' + I_NAME;

	/**
	 * The only instance of this package.
	 */
	public static final CoreIPackage I_INSTANCE = CoreIPackageImpl.init();

	/**
	 * Get the AnnotationIClass
	 *
	 * @return	The Annotation IClas
	 */
	public IClass getAnnotationIClass();

	/**
	 * Get the ElementIClass
	 *
	 * @return	The Element IClass
	 */
	public IClass getElementIClass();

	/**
	 * Get the NamedElementIClass
	 *
	 * @return	The NamedElement IClass
	 */
	public IClass getNamedElementIClass();

	/**
	 * Get the ObjectReferenceIClass
	 *
	 * @return	The ObjectReference IClass
	 */
	public IClass getObjectReferenceIClass();
  
}
