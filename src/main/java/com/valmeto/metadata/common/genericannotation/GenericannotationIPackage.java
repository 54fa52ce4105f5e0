/*
 * Describes the genericannotation package with fixed name, comment, namespace prefix and
 * qualified-name constants, plus lookups for the metadata class of each of its two model types.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.genericannotation.impl.GenericannotationIPackageImpl;

@SuppressWarnings({"all"}) 
public interface GenericannotationIPackage extends IPackage {
	public static final String I_NAME="genericannotation";
	public static final String I_COMMENT="\n";
	public static final String I_NS_PREFIX="com.valmeto.metadata.common";
	public static final String I_QUALIFIED_NAME="com.valmeto.metadata.common.genericannotation";	
	// Built by GenericannotationIPackageImpl.init() when this interface is initialized, and the
	// ICLASS constants of GenericAnnotation and NameValuePair are read from it.
	public static final GenericannotationIPackage I_INSTANCE=GenericannotationIPackageImpl.init();
	public IClass getNameValuePairIClass();
	public IClass getGenericAnnotationIClass();
}
