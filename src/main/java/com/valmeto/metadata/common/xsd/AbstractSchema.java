package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.xsd.impl.AbstractSchemaImpl;

import java.util.List;

public interface AbstractSchema extends NamedElement
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getAbstractSchemaIClass();

    /** Gets the name value. */
    @Override
    public String getName();
    /** Sets the name value. */
    @Override
    public void setName( final String value );

    /**
     * Entries are AbstractNamespaceContent, so a NamespaceContent can be held here.
     */
    public List<AbstractNamespaceContent> getAbstractContents();
    public boolean hasAbstractContents();

    /** IProperty constants for all properties */
    public static class Properties extends NamedElement.Properties
    {
        /** name */
        public static IProperty NAME = null;
        /** abstractContents */
        public static IProperty ABSTRACT_CONTENTS = null;

        /**
         * Java initializes the superclass NamedElement.Properties before this class, so its static
         * setup finishes before AbstractSchemaImpl.initIProperties is called here.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            AbstractSchemaImpl.initIProperties();
        }
    }

}
