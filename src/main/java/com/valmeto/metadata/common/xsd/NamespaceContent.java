package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl;

import java.util.List;

/**
 * Interface-part of the NamespaceContent class.  Represents namespace's content (attribute groups, attributes, elements, model groups, XSD contents).
 */
public interface NamespaceContent extends AbstractNamespaceContent
{
    /** The IClass static field for this class. */
    public final static IClass ICLASS = XsdIPackage.I_INSTANCE.getNamespaceContentIClass();

    /** Gets the prefix value. */
    public String getPrefix();
    /** Sets the prefix value. */
    public void setPrefix( final String value );

    /** Gets the attributeGroups value. */
    public List<SchemaAttributeGroup> getAttributeGroups();
    public boolean hasAttributeGroups();

    /** Gets the attributes value. */
    public List<SchemaAttribute> getAttributes();
    public boolean hasAttributes();

    /** Gets the elements value. */
    public List<SchemaElement> getElements();
    public boolean hasElements();

    /** Gets the modelGroups value. */
    public List<SchemaModelGroup> getModelGroups();
    public boolean hasModelGroups();

    /** Gets the xsdContents value. */
    public List<XSDContent> getXsdContents();
    public boolean hasXsdContents();

    /** IProperty constants for all properties */
    public static class Properties extends AbstractNamespaceContent.Properties
    {
        /** prefix */
        public static IProperty PREFIX = null;
        /** attributeGroups */
        public static IProperty ATTRIBUTE_GROUPS = null;
        /** attributes */
        public static IProperty ATTRIBUTES = null;
        /** elements */
        public static IProperty ELEMENTS = null;
        /** modelGroups */
        public static IProperty MODEL_GROUPS = null;
        /** xsdContents */
        public static IProperty XSD_CONTENTS = null;

        /**
         * Reading an inherited field through this class, such as
         * NamespaceContent.Properties.TYPES, initializes only the declaring class,
         * AbstractNamespaceContent.Properties. This block does not run for that read. It runs only
         * when one of the six fields declared here is first read, and the parent's block runs
         * before it.
         */
        static
        {
            /* Trigger the initialization of the IProperties */
            NamespaceContentImpl.initIProperties();
        }
    }

}
