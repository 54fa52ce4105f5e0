package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.AbstractNamespaceContentImpl;

import java.util.List;

/**
 * Interface-part of the AbstractNamespaceContent class.  Represents abstract content of a namespace (its types).
 */
public interface AbstractNamespaceContent
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getAbstractNamespaceContentIClass();

    /** Gets the namespace value. */
    public String getNamespace();
    /** Sets the namespace value. */
    public void setNamespace( final String value );

    /** Gets the types value. */
    public List<SchemaType> getTypes();
    public boolean hasTypes();

    /** IProperty constants for all properties */
    public static class Properties
    {
        /** namespace */
        public static IProperty NAMESPACE = null;
        /** types */
        public static IProperty TYPES = null;

        /**
         * These fields start as null and are not final, so reading one triggers class
         * initialization, and this block runs initIProperties before the caller gets the value.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            AbstractNamespaceContentImpl.initIProperties();
        }
    }

}
