package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaType class.  Represents type of something (simple value, content).
 */
public interface SchemaType extends AbstractSchemaItem
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaTypeIClass();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchemaItem.Properties
    {
    }

}
