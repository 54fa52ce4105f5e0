package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.NamespaceRefImpl;

public interface NamespaceRef
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getNamespaceRefIClass();

    /** Gets the namespaceContent value. */
    public NamespaceContent getNamespaceContent();
    /** Sets the namespaceContent value. */
    public void setNamespaceContent( final NamespaceContent value );

    /** IProperty constants for all properties */
    public static class Properties
    {
        /** namespaceContent */
        public static IProperty NAMESPACE_CONTENT = null;

        /**
         * This Properties class extends no other Properties class, so only
         * NamespaceRefImpl.initIProperties runs when NAMESPACE_CONTENT is first read.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            NamespaceRefImpl.initIProperties();
        }
    }

}
