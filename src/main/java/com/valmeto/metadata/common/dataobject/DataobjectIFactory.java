/*
 * Declares the dataobject package's factory and holds its one shared DataobjectIFactoryImpl
 * instance.
 */
package com.valmeto.metadata.common.dataobject;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.dataobject.impl.DataobjectIFactoryImpl;

public interface DataobjectIFactory extends IFactory {

	public static final DataobjectIFactory I_INSTANCE = new DataobjectIFactoryImpl();

}
