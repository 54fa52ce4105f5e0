package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaAttribute class.  Represents attribute that can be used in XML file.
 */
public interface SchemaAttribute extends AbstractSchemaItem
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaAttributeIClass();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaItem.Properties
    {
    }

}
