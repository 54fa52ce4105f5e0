package com.valmeto.metadata.common.parameter;

/**
 * Interface to be used in parameter values to reference elements.
 */
public interface ParameterReference {

    /**
     * Returns a String, unlike Parameter.getType, which returns a ParameterType.
     */
    String getType();

}
