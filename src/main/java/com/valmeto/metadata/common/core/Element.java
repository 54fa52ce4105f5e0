package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;

/**
 * Element {
 *   
 * Element is the supertype of all concrete types in the metadata model.  Most attributes and
 * associations will be defined in terms of the base classes defined in this meta-model.  Of
 * particular interest in this package is the NamedElement class.  NamedElement allows
 * attributed and associations to be defined in terms of objects which provide basic naming.  
 *  
 * Modelers should only follow this approach, using the massively polymorphic Element when it
 * is logical and there is not more appropriate abstraction available.  As combining abstractions
 * increases the likelihood that UI widgets will break, it is our goal to strongly discourage
 * this approach, while not restricting its use in the metamodel.
 *   
 * }
 */
public interface Element
{

	/**
	 * Looked up once, at interface initialization. Reading it runs CoreIPackageImpl.init() through
	 * CoreIPackage.I_INSTANCE if that has not happened yet.
	 */
	public static IClass ICLASS = CoreIPackage.I_INSTANCE.getElementIClass();

}
