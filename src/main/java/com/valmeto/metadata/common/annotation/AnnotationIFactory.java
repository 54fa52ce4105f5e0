package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.annotation.impl.AnnotationIFactoryImpl;

/**
 * This is the factory interface to create the various model classes objects.
 * All the factory interfaces are singletons.
 * To access the singleton instance use : com.valmeto.metadata.common.annotation.AnnotationIFactory.I_INSTANCE
 * @generated
 */
public interface AnnotationIFactory extends IFactory {
	
		AnnotationIFactory I_INSTANCE = new AnnotationIFactoryImpl();
}
