/*
 * Exposes the core model factory as one shared CoreIFactoryImpl instance, created when this
 * interface is initialized.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.core.impl.CoreIFactoryImpl;

/**
 * Interface for the class factory
 */
public interface CoreIFactory extends IFactory
{

	public final static CoreIFactory I_INSTANCE = new CoreIFactoryImpl();

}
