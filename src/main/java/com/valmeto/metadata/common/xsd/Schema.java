package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.SchemaImpl;

import java.util.List;

public interface Schema extends AbstractSchema
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaIClass();

    public List<XSDContent> getAllTopLevelContents();
    public boolean hasAllTopLevelContents();

    /** Gets the fileLocation value. */
    public String getFileLocation();
    /** Sets the fileLocation value. */
    public void setFileLocation( final String value );

    /**
     * Entries have the same Schema type, so nothing in the type stops a schema from reaching
     * itself through imports. Code walking this list should allow for that.
     */
    public List<Schema> getImportedSchemas();
    public boolean hasImportedSchemas();

    /** Gets the mainContent value. */
    public XSDContent getMainContent();
    /** Sets the mainContent value. */
    public void setMainContent( final XSDContent value );

    public List<NamespaceContent> getNamespaceContents();
    public boolean hasNamespaceContents();

    public List<NamespaceRef> getNamespaceRefs();
    public boolean hasNamespaceRefs();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractSchema.Properties
    {
        /** allTopLevelContents */
        public static IProperty ALL_TOP_LEVEL_CONTENTS = null;
        /** fileLocation */
        public static IProperty FILE_LOCATION = null;
        /** importedSchemas */
        public static IProperty IMPORTED_SCHEMAS = null;
        /** mainContent */
        public static IProperty MAIN_CONTENT = null;
        /** namespaceContents */
        public static IProperty NAMESPACE_CONTENTS = null;
        /** namespaceRefs */
        public static IProperty NAMESPACE_REFS = null;

        /**
         * Superclasses are initialized first, NamedElement.Properties and then
         * AbstractSchema.Properties. AbstractSchemaImpl.initIProperties therefore runs before
         * SchemaImpl.initIProperties. Reading NAME through this class starts neither this block
         * nor SchemaImpl's setup.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            SchemaImpl.initIProperties();
        }
    }

}
