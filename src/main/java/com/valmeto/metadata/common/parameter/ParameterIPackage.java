/*
 * Holds the parameter package's name constants and a shared instance whose getters return one
 * IClass per model type; each model interface reads its ICLASS constant from that instance.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;

/**
 * Package Parameter.
 */
public interface ParameterIPackage extends IPackage {

    String I_NAME           = "parameter"; // NOSONAR
    String I_COMMENT        = "\n"; // NOSONAR
    String I_NS_PREFIX      = "com.valmeto.metadata.common"; // NOSONAR
    String I_QUALIFIED_NAME = "com.valmeto.metadata.common.parameter"; // NOSONAR

    static final public ParameterIPackage I_INSTANCE = ParameterIPackageImpl.init();

    /*
     * Getters for the package classes
     */

    IClass getParameterContainerIClass();

    IClass getParameterReferenceIClass();

    IClass getParameterTypeIClass();

    IClass getParameterValueIClass();

    /**
     * BooleanParameterValueImpl.initIProperties takes entry 0 of this IClass's
     * getAllProperties(true) as VALUE_LITERAL, so that property order fixes the ID that its iGet
     * and iSet switch on.
     */
    IClass getBooleanParameterValueIClass();

    IClass getDoubleParameterValueIClass();

    IClass getLongParameterValueIClass();

    IClass getStringParameterValueIClass();

    IClass getParameterIClass();

    IClass getPredefinedParameterIClass();

    IClass getUserDefinedParameterIClass();
}
