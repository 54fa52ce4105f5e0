package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.BooleanParameterValueImpl;

/**
 * Represents a primitive Boolean literal belonging to a {@link ParameterValue}.
 */
public abstract interface BooleanParameterValue extends ParameterValue { // NOSONAR

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getBooleanParameterValueIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties {
        /**
         * The property instance for the property <code>"valueLiteral"</code>.
         */
        public static IProperty VALUE_LITERAL = null; // NOSONAR

        // Initialize the properties once on class load
        static {
            // Runs once, when Properties is first used, after VALUE_LITERAL has been set to null.
            // Keep it below that declaration, or the null initializer would overwrite the property
            // assigned by initIProperties.
            BooleanParameterValueImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"valueLiteral"</code> property.
     * 
     * @return the property value
     */
    boolean isValueLiteral();

    /**
     * Sets the property <code>"valueLiteral"</code> to the specified value.
     * 
     * @param aValue
     *            the new property value
     */
    void setValueLiteral(boolean aValue);

}
