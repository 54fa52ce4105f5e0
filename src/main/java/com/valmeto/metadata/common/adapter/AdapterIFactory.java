package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.adapter.impl.AdapterIFactoryImpl;

/**
 * <!-- begin-model-doc -->
 * Factory for the model objects.
 * <!-- end-model-doc -->
 */
public interface AdapterIFactory extends IFactory {
	/**
	 * Static instance for factory.
	 */
	AdapterIFactory I_INSTANCE = new AdapterIFactoryImpl();

    /**
     * Creation method for {@linkplain com.valmeto.metadata.common.adapter.Library Library}.
     *
     * @return the newly created instance.
     */
    Library createLibrary();
    /**
     * Creation method for {@linkplain com.valmeto.metadata.common.adapter.DataAdapter DataAdapter}.
     *
     * @return the newly created instance.
     */
    DataAdapter createDataAdapter();


}
