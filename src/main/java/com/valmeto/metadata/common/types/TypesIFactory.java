/*
 * Declares creation methods for the three value interfaces, with one shared factory instance, a
 * TypesIFactoryImpl, built when the interface initializes.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.types.impl.TypesIFactoryImpl;

public interface TypesIFactory extends IFactory {

    public final static TypesIFactory I_INSTANCE =
            new TypesIFactoryImpl();

    public BooleanValue createBooleanValue();

    public ShortStringValue createShortStringValue();

    public StringValue createStringValue();
}
