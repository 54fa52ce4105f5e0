package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIFactoryImpl;

/**
 * The interface specification for an <b>IFactory</b> class for this package. 
 */
public interface ModelextensionIFactory extends IFactory {

    //----------------------------------------------------------------------------------------------
    // Singleton accesor for the IFactory
    //----------------------------------------------------------------------------------------------
    /**
     * Static package factory initialization
     */
    ModelextensionIFactory I_INSTANCE = new ModelextensionIFactoryImpl();

}
