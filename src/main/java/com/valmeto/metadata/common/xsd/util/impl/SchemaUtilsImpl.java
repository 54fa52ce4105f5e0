/*
 * Builds seeded schema objects. createSchema makes a schema holding one namespace content for the
 * target namespace and gives both objects identity strings derived from the seed class name.
 * addSeededType then makes a simple type whose identity extends the schema's identity and adds it
 * to the schema's first namespace content. addSeededType therefore relies on the schema already
 * having an identity and at least one namespace content, as createSchema supplies.
 */
package com.valmeto.metadata.common.xsd.util.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.xsd.SeededNamespaceContent;
import com.valmeto.metadata.common.xsd.SeededSchema;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XSDTypeFlavor;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.common.xsd.util.SchemaUtils;

import java.util.List;

/**
 * Implementation of SchemaUtils interface  
 */
public class SchemaUtilsImpl implements SchemaUtils {

    /**
     * Supplied through the constructor and used by both methods to attach description text.
     */
    private DescriptionUtils descriptionUtils = null;
    
    public SchemaUtilsImpl (DescriptionUtils descriptionUtils) {
        this.descriptionUtils = descriptionUtils;
    }

    // (non-Javadoc)
    // @see com.valmeto.metadata.common.xsd.util.SchemaUtils#createSchema(java.lang.String, java.lang.String,
    // java.lang.String, java.lang.String)
    @Override
    public SeededSchema createSchema(String seedClassName, String schemaName, String targetNamespace, String description) {
        SeededSchema seededSchema = XsdIFactory.I_INSTANCE.createSeededSchema();
        seededSchema.setName(schemaName);
        descriptionUtils.setDescription(seededSchema, description);
        // Set seeded SS identity
        String ssId = seedClassName + ".schema";
        // With seedClassName "com.x.Foo" the schema identity is "com.x.Foo.schema", and the
        // namespace content below becomes "com.x.Foo.schema/urn:t" for target namespace "urn:t".
        IMFRuntime.getInstance().getIObjectInfo(seededSchema).setIdentityString(ssId);
        
        // Create content in default namespace
        SeededNamespaceContent namespaceContent = XsdIFactory.I_INSTANCE.createSeededNamespaceContent();
        namespaceContent.setNamespace(targetNamespace);
        // set seeded content identity
        IMFRuntime.getInstance().getIObjectInfo(namespaceContent).setIdentityString(ssId +"/"+targetNamespace);
        
        // Link everything
        seededSchema.getNamespaceContents().add(namespaceContent);
        
        return seededSchema;
    }

    // (non-Javadoc)
    // @see com.valmeto.metadata.common.xsd.util.SchemaUtils#addSeededType(com.valmeto.metadata.common.xsd.SeededSchema,
    // java.lang.String, java.lang.String, com.valmeto.metadata.common.xsd.XSDTypeFlavor,
    // com.valmeto.metadata.common.xsd.SeededSchemaSimpleType)
    @Override
    public SeededSchemaSimpleType addSeededType(SeededSchema schema, String typeName, String description,
            XSDTypeFlavor flavor, SeededSchemaSimpleType baseType) {
        SeededSchemaSimpleType type = XsdIFactory.I_INSTANCE.createSeededSchemaSimpleType();
        // Set seeded SS identity
        String tsIdentity = IMFRuntime.getInstance().getIObjectInfo(schema).getIdentityString();
        // The type's identity is the schema's identity plus "/" and the type name, so
        // "com.x.Foo.schema" and "int" give "com.x.Foo.schema/int".
        IMFRuntime.getInstance().getIObjectInfo(type).setIdentityString(tsIdentity + "/" + typeName);
        type.setName(typeName);
        descriptionUtils.setDescription(type, description);
        // A null flavor or base type is skipped, so the new type keeps whatever default the
        // factory gave it.
        if (flavor != null) {
            type.setTypeFlavor(flavor);
        }
        if (baseType != null) {
            type.setBaseType(baseType);
        }
        
        // Link to schema in default NS
        List<SeededNamespaceContent> namespaceContents = schema.getNamespaceContents();
        // get(0) throws IndexOutOfBoundsException if the schema has no namespace contents; for a
        // schema from createSchema, index 0 is the target namespace content.
        SeededNamespaceContent namespaceContent = namespaceContents.get(0);
        namespaceContent.getTypes().add(type);
        return type;
    }

}
