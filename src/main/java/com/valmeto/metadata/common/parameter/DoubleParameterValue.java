package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.DoubleParameterValueImpl;

/**
 * Represents a primitive double literal belonging to a {@link ParameterValue}.
 */
public abstract interface DoubleParameterValue extends ParameterValue { // NOSONAR

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getDoubleParameterValueIClass();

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
            // Static initializers run in textual order, so the null initializer of VALUE_LITERAL
            // comes first and this call second. Keep the block below the field so the field
            // initializer cannot replace a value set here.
            DoubleParameterValueImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"valueLiteral"</code> property.
     * 
     * @return the property value
     */
    double getValueLiteral();

    /**
     * Sets the property <code>"valueLiteral"</code> to the specified value.
     * 
     * @param value
     *            the new property value
     */
    void setValueLiteral(double value);

}
