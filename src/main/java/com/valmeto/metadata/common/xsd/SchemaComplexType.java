package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;

/**
 * Interface-part of the SchemaComplexType class.  Represents type that consists of elements and attributes that contains other elements or text.
 */
public interface SchemaComplexType extends SchemaType
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaComplexTypeIClass();

    /** IProperty constants for all properties */
    public static class Properties extends SchemaType.Properties
    {
    }

}
