package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.impl.ParameterImpl;

/**
 * Represents a parameter which can be used to configure a certain functionality. Objects of this type are associated with the elements to which they apply.
 */
public abstract interface Parameter extends NamedElement { // NOSONAR

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getParameterIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties extends NamedElement.Properties {
        /**
         * The property instance for the property <code>"name"</code>.
         */
        public static IProperty NAME = null; // NOSONAR
        /**
         * The property instance for the property <code>"type"</code>.
         */
        public static IProperty TYPE = null; // NOSONAR

        // Initialize the properties once on class load
        static {
            // Runs after NAME and TYPE are set to null, in textual order. Initializing
            // PredefinedParameter.Properties or UserDefinedParameter.Properties initializes this
            // class first, so this block runs before theirs. NAME declared here hides any field of
            // that name inherited from NamedElement.Properties.
            ParameterImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"name"</code> property.
     * 
     * @return the property value
     */
    @Override
    String getName();

    /**
     * Sets the property <code>"name"</code> to the specified value.
     * 
     * @param newValue
     *            the new property value
     */
    @Override
    void setName(String newValue);

    /**
     * Gets the value of the <code>"type"</code> property.
     * 
     * @return the property value
     */
    ParameterType getType();

    /**
     * Sets the property <code>"type"</code> to the specified value.
     * 
     * @param newValue
     *            the new property value
     */
    void setType(ParameterType newValue);

}
