package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;

/**
 * Value which can be associated with a {@link ParameterContainer}
 */
public interface ParameterValue {

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getParameterValueIClass();
}
