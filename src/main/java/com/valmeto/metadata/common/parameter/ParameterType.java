package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.ParameterTypeImpl;

import java.util.List;

/**
 * Describes a data type that a parameter can have.
 */
public interface ParameterType {

    /**
     * Internal class
     */
    static final IClass ICLASS = ParameterIPackage.I_INSTANCE
            .getParameterTypeIClass();

    /**
     * Provides access to the <code>IProperty</code> instances for this class.
     */
    static class Properties {
        /**
         * The property instance for the property <code>"name"</code>.
         */
        public static IProperty NAME = null; // NOSONAR
        /**
         * The property instance for the property <code>"representableBy"</code>.
         */
        public static IProperty REPRESENTABLE_BY = null; // NOSONAR

        // Initialize the properties once on class load
        static {
            // Runs after NAME and REPRESENTABLE_BY are set to null, and accessing either field
            // runs it first. These fields are separate from Parameter.Properties.NAME.
            // ParameterType extends neither Parameter nor NamedElement, so the two NAME fields are
            // not interchangeable.
            ParameterTypeImpl.initIProperties();
        }
    }

    /**
     * Gets the value of the <code>"name"</code> property.
     * 
     * @return the property value
     */
    String getName();

    /**
     * Sets the property <code>"name"</code> to the specified value.
     * 
     * @param newValue
     *            the new property value
     */
    void setName(String newValue);

    /**
     * Access all collection items of the collection <code>"representableBy"</code> .
     * 
     * @return all items of the collection property "representableBy"
     */
    List<String> getRepresentableBy();

    /**
     * Determine whether the collection <code>"representableBy"</code> contains any values.
     * 
     * @return whether this object contains any "representableBy"
     */
    boolean hasRepresentableBy();

}
