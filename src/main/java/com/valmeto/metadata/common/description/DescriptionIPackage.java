/*
 * Declares the description package's naming constants, a singleton built by
 * DescriptionIPackageImpl.init() when the interface initializes, and lookups for its two metadata
 * classes, which the annotation interfaces read.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.description.impl.DescriptionIPackageImpl;

/**
 * Represents package - description.
 * 
 */
public interface DescriptionIPackage extends IPackage {

	String I_NAME = "description";
	String I_COMMENT = "\n";
	String I_NS_PREFIX = "com.valmeto.metadata.common";
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.description";

	DescriptionIPackage I_INSTANCE = DescriptionIPackageImpl.init();

	IClass getBusinessNameIClass();

	IClass getDescriptionIClass();

}
