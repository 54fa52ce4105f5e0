package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.StringParameterValueImpl;

/**
 * Represents a primitive string literal belonging to a {@link ParameterValue}.
 */
public abstract interface StringParameterValue extends ParameterValue { // NOSONAR

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getStringParameterValueIClass();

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
            // Static initializers run in textual order, so this call follows the null assignment
            // of VALUE_LITERAL. Placing it above the field would let the null initializer undo any
            // value it sets.
            StringParameterValueImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"valueLiteral"</code> property.
     * 
     * @return the property value
     */
    String getValueLiteral();

    /**
     * Sets the property <code>"valueLiteral"</code> to the specified value.
     * 
     * @param aValue
     *            the new property value
     */
    void setValueLiteral(String aValue);

}
