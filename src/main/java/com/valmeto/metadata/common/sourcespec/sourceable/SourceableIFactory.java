/*
 * Declares the factory interface and its shared I_INSTANCE, a SourceableIFactoryImpl built when
 * the interface is first initialized.
 */
package com.valmeto.metadata.common.sourcespec.sourceable;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableIFactoryImpl;

public interface SourceableIFactory extends IFactory {
    public static final SourceableIFactory I_INSTANCE = new SourceableIFactoryImpl();
}
