/*
 * Declares a create method for each XSD model type, with the seeded variants beside the plain
 * ones. I_INSTANCE is a single shared XsdIFactoryImpl, created when the interface initializes,
 * through which callers reach every create method.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.xsd.impl.XsdIFactoryImpl;

public interface XsdIFactory extends IFactory {
    XsdIFactory I_INSTANCE = new XsdIFactoryImpl();

	NamespaceRef createNamespaceRef();
	XSDContent createXSDContent();

	NamespaceContent createNamespaceContent();
	SeededNamespaceContent createSeededNamespaceContent();
	
    Schema createSchema();
	SchemaAttribute createSchemaAttribute();
	SchemaAttributeGroup createSchemaAttributeGroup();
	SchemaElement createSchemaElement();
	SchemaModelGroup createSchemaModelGroup();
    SeededSchema createSeededSchema();

    
    SchemaComplexType createSchemaComplexType();
	SchemaSimpleType createSchemaSimpleType();
	SeededSchemaSimpleType createSeededSchemaSimpleType();
}
