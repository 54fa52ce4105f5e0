package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.UserDefinedParameterImpl;

/**
 * Parameter which can be changed by the user.
 */
public interface UserDefinedParameter extends Parameter {

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getUserDefinedParameterIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties extends Parameter.Properties {
        /**
         * The property instance for the property <code>"defaultValue"</code>.
         */
        public static IProperty DEFAULT_VALUE = null; // NOSONAR

        // Initialize the properties once on class load
        static {
            // Initializing this class first initializes Parameter.Properties, so
            // ParameterImpl.initIProperties runs before this call. Only DEFAULT_VALUE is declared
            // here; NAME and TYPE are inherited fields.
            UserDefinedParameterImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"defaultValue"</code> property.
     * 
     * @return the property value
     */
    ParameterValue getDefaultValue();

    /**
     * Sets the property <code>"defaultValue"</code> to the specified value.
     * 
     * @param newValue
     *            the new property value
     */
    void setDefaultValue(ParameterValue newValue);

}
