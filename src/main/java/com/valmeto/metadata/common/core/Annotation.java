/*
 * Annotation model element type; ICLASS reads its descriptor from the core package.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;

public interface Annotation extends Element {

	public static IClass ICLASS = CoreIPackage.I_INSTANCE.getAnnotationIClass();
	
}
