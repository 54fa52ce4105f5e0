package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.SchemaSimpleTypeImpl;

public interface SchemaSimpleType extends AbstractSchemaSimpleType
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaSimpleTypeIClass();

    /** Gets the rootSimpleType value. */
    public SeededSchemaSimpleType getRootSimpleType();
    /** Sets the rootSimpleType value. */
    public void setRootSimpleType( final SeededSchemaSimpleType value );

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaSimpleType.Properties
    {
        /** rootSimpleType */
        public static IProperty ROOT_SIMPLE_TYPE = null;

        /**
         * Reading ROOT_SIMPLE_TYPE initializes this class after
         * AbstractSchemaSimpleType.Properties, so AbstractSchemaSimpleTypeImpl.initIProperties has
         * already run when SchemaSimpleTypeImpl.initIProperties starts.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            SchemaSimpleTypeImpl.initIProperties();
        }
    }

}
