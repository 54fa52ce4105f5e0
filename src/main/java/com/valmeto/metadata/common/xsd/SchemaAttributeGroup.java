package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaAttributeGroup class.  Represents an attribute group of a schema.
 */
public interface SchemaAttributeGroup extends AbstractSchemaItem
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaAttributeGroupIClass();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaItem.Properties
    {
    }

}
