/*
 * Declares how new NameValuePair and GenericAnnotation objects are made. The shared I_INSTANCE is
 * a GenericannotationIFactoryImpl, and each create method returns a new object.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.genericannotation.impl.GenericannotationIFactoryImpl;

@SuppressWarnings({"all"}) 
public interface GenericannotationIFactory extends IFactory{

	public static final GenericannotationIFactory I_INSTANCE=new GenericannotationIFactoryImpl();

	public NameValuePair createNameValuePair();
	
	public GenericAnnotation createGenericAnnotation();
}
