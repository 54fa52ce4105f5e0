package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.ParameterContainerImpl;

import java.util.List;

/**
 * Prototypical pattern for system specific classes that want to use ParameterContainer functionality.
 */
public interface ParameterContainer {

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterContainerIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties {
        /**
         * The property instance for the property <code>"parameters"</code>.
         */
        public static IProperty PARAMETERS = null; // NOSONAR

        // Initialize the properties once on class load
        static {
            // Runs after PARAMETERS is set to null. Unlike Parameter.Properties, this class
            // extends nothing, so no other initialization block runs first. getParameters returns
            // PredefinedParameter items, and UserDefinedParameter is not one of them.
            ParameterContainerImpl.initIProperties();
        }
    }

    /**
     * All parameters which are associated with this container.
     * 
     * @return a list of parameters
     */
    List<PredefinedParameter> getParameters();

    /**
     * Determine whether the collection <code>"parameters"</code> contains any values.
     * 
     * @return whether this object contains any parameter
     */
    boolean hasParameters();

}
