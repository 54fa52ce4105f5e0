package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaElement class.  Represents an element that can be used in XML file.
 */
public interface SchemaElement extends AbstractSchemaItem
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaElementIClass();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaItem.Properties
    {
    }

}
