package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.AbstractSchemaSimpleTypeImpl;

public interface AbstractSchemaSimpleType extends SchemaType
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getAbstractSchemaSimpleTypeIClass();

    /** Gets the typeFlavor value. */
    public XSDTypeFlavor getTypeFlavor();
    /** Sets the typeFlavor value. */
    public void setTypeFlavor( final XSDTypeFlavor value );

    /** IProperty constants for all properties */
    public static class Properties extends SchemaType.Properties
    {
        /** typeFlavor */
        public static IProperty TYPE_FLAVOR = null;

        /**
         * Reading TYPE_FLAVOR initializes this class after its superclasses, including
         * AbstractSchemaItem.Properties, so that class's initIProperties call has already run when
         * this one starts.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            AbstractSchemaSimpleTypeImpl.initIProperties();
        }
    }

}
