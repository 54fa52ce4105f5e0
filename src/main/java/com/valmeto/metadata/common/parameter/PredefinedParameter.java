package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;

/**
 * Parameter which is predefined within the application, for which certain settings are already defined.
 */
public interface PredefinedParameter extends Parameter {

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getPredefinedParameterIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties extends Parameter.Properties {
    }

}
