package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.LongParameterValueImpl;

/**
 * Represents a primitive long literal belonging to a {@link ParameterValue}.
 */
public abstract interface LongParameterValue extends ParameterValue { // NOSONAR

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getLongParameterValueIClass();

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
            // Runs on first access to Properties.VALUE_LITERAL, not when LongParameterValue loads.
            // The field is neither final nor a constant, so that access initializes Properties,
            // and this block runs after the null initializer.
            LongParameterValueImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"valueLiteral"</code> property.
     * 
     * @return the property value
     */
    long getValueLiteral();

    /**
     * Sets the property <code>"valueLiteral"</code> to the specified value.
     * 
     * @param value
     *            the new property value
     */
    void setValueLiteral(long value);

}
