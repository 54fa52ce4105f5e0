/*
 * Caches one SchemaImfEmfBridge per Schema and forwards EMF schema lookups to it. getBridge
 * creates a bridge on first request, passing this resolver in, and stores it. All three lookup
 * methods go through getBridge and return null when the Schema is null.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xsd.XSDSchema;

public class DefaultSchemaResolver implements SchemaImfEmfBridge.SchemaResolver {
	/**
	 * Keyed through a HashMap, so lookups rely on Schema's equals and hashCode. Nothing in this
	 * class removes entries, so each bridge lives as long as the resolver.
	 */
	private Map<Schema, SchemaImfEmfBridge> imfSchemaToBridgeMap = new HashMap<Schema, SchemaImfEmfBridge>();

	public SchemaImfEmfBridge getBridge(Schema imfSchema) {
		if (imfSchema == null) {
			return null;
		} else {
			SchemaImfEmfBridge result = imfSchemaToBridgeMap.get(imfSchema);
			if (result == null) {
				result = new SchemaImfEmfBridge(imfSchema, this);
				imfSchemaToBridgeMap.put(imfSchema, result);
			}
			return result;
		}
	}

	public XSDSchema getEmfSchema(Schema imfSchema, String namespace) {
		SchemaImfEmfBridge bridge = getBridge(imfSchema);
		return (bridge==null?null:bridge.getEmfSchema(namespace));
	}

	/**
	 * The bridge's two-string lookup takes name before namespace, as visitRoot in
	 * SchemaBridgeUtils also calls it. The arguments are therefore swapped here relative to this
	 * method's own signature.
	 */
	public XSDSchema getEmfSchema(Schema imfSchema, String namespace, String name) {
		SchemaImfEmfBridge bridge = getBridge(imfSchema);
		return (bridge==null?null:bridge.getEmfSchema(name, namespace));
	}

	public XSDSchema getEmfSchemaByContent(Schema imfSchema, XSDContent xsdContent) {
		SchemaImfEmfBridge bridge = getBridge(imfSchema);
		return (bridge==null?null:bridge.getEmfSchemaByContent(xsdContent));
	}
}
