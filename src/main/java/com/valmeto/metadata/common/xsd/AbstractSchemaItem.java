package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.xsd.impl.AbstractSchemaItemImpl;

public interface AbstractSchemaItem extends NamedElement
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getAbstractSchemaItemIClass();

    /** Gets the name value. */
    @Override
    public String getName();
    /** Sets the name value. */
    @Override
    public void setName( final String value );

    /** IProperty constants for all properties */
    public static class Properties extends NamedElement.Properties
    {
        /** name */
        public static IProperty NAME = null;

        /**
         * NAME declared here hides any NAME inherited from NamedElement.Properties. Reading NAME
         * through a subclass such as SchemaElement.Properties initializes only this declaring
         * class, so this block still runs.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            AbstractSchemaItemImpl.initIProperties();
        }
    }

}
