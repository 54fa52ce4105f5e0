package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaModelGroup class.  Represents a model group of a schema (xsd:choice, xsd:all, xsd:sequence group items).
 */
public interface SchemaModelGroup extends AbstractSchemaItem
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaModelGroupIClass();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaItem.Properties
    {
    }

}
