/*
 * Declares the factory for the description package's two annotation classes, with a shared
 * instance created when the interface is first initialized.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.description.impl.DescriptionIFactoryImpl;

/**
 * Represents factory of classes defined in description package.
 *
 */
public interface DescriptionIFactory extends IFactory {

    DescriptionIFactory I_INSTANCE = new DescriptionIFactoryImpl();

    BusinessName createBusinessName();

    Description createDescription();

}
