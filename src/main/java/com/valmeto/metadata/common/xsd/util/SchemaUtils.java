/*
 * Declares operations that create a seeded schema from a name, a namespace and prefixes, and that
 * add seeded simple types to it; INSTANCE provides a shared implementation built from
 * SchemaUtilsImpl over DescriptionUtils.INSTANCE.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.xsd.SeededSchema;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XSDTypeFlavor;
import com.valmeto.metadata.common.xsd.util.impl.SchemaUtilsImpl;

public interface SchemaUtils {
	
	public final static SchemaUtils INSTANCE = new SchemaUtilsImpl(DescriptionUtils.INSTANCE);
	
	public SeededSchema createSchema(String schemaName, String namespace, String nsPrefix, String targetNamespacePrefix);
	
	public SeededSchemaSimpleType addSeededType(SeededSchema schema, String typeName, String validatedType, XSDTypeFlavor validatedFlavor, SeededSchemaSimpleType baseType);

}
