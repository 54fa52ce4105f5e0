/*
 * Builds two-way lookup tables between namespace URIs and prefixes for a schema and, recursively,
 * every schema it imports, and answers namespace queries from them. The constructor seeds two
 * fixed pairs first; each namespace content then adds its namespace and prefix, and a later entry
 * for the same key replaces an earlier one.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.utils.xpath.NamespaceContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SchemaNamespaceContext implements NamespaceContext {
	
	public SchemaNamespaceContext(Schema model) {
		this.namespaceToPrefixMap = new HashMap<String, String>();
		this.prefixToNamespaceMap = new HashMap<String, String>();
		
		namespaceToPrefixMap.put("valmeto.com/xpath", "INFA");
		prefixToNamespaceMap.put("INFA", "valmeto.com/xpath");
		
		namespaceToPrefixMap.put("dt", "dt");
		prefixToNamespaceMap.put("dt", "dt");
		
		addSchemaToMap(model, namespaceToPrefixMap, prefixToNamespaceMap, new HashSet<Schema>());
	}
	
	private void addSchemaToMap(Schema schema, Map<String, String> namespaceToPrefix, Map<String, String> prefixToNamespace, Set<Schema> processed) {
		// The processed set means each schema is visited once, so cycles among imported schemas
		// terminate.
		if (!processed.add(schema)) {
			return;
		}
		List<NamespaceContent> contents = schema.getNamespaceContents();
		for (int i = 0; i < contents.size(); i++) {
			NamespaceContent content = contents.get(i);
			// The two maps can disagree: if namespaces A and B both use prefix p, getNamespace(p)
			// returns whichever came last, while getPrefix returns p for both.
			namespaceToPrefix.put(content.getNamespace(), content.getPrefix());
			prefixToNamespace.put(content.getPrefix(), content.getNamespace());
		}
		
		if (schema.hasImportedSchemas()) {
			List<Schema> schemas = schema.getImportedSchemas();
			for (int i = 0; i < schemas.size(); i++) {
				addSchemaToMap(schemas.get(i), namespaceToPrefix, prefixToNamespace, processed);
			}
		}
	}

	@Override
	public String getNamespace(String prefix) {
		// Returns null for an unknown prefix or namespace, as HashMap.get does for a missing key.
		return prefixToNamespaceMap.get(prefix);
	}

	@Override
	public String getPrefix(String namespaceURI) {
		return namespaceToPrefixMap.get(namespaceURI);
	}
	
	private Map<String, String> namespaceToPrefixMap; 
	private Map<String, String> prefixToNamespaceMap;
}
