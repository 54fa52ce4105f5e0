package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.component.impl.ComponentIFactoryImpl;

public interface ComponentIFactory extends IFactory
{

	/**
	 * Created once, when the interface is initialized, and shared by all callers.
	 */
	ComponentIFactory I_INSTANCE = new ComponentIFactoryImpl();

	/**
	 * Creates an instance of Component.
	 */
	Component createComponent();

	/**
	 * Creates an instance of ComponentInterface.
	 */
	ComponentInterface createComponentInterface();


} // end of interface ComponentIFactory
