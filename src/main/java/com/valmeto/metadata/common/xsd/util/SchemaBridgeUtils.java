/*
 * Resolves an absolute XPath string to an XPathNode through XPathNodeUtils, using a traverser that
 * looks up the path's root in a SchemaImfEmfBridge. The root step goes through the bridge's EMF
 * schema and then that schema's XPath builder. Every later node step and function step is accepted
 * without checks.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.utils.xpath.XPathBuilder;
import com.valmeto.utils.xpath.XPathNode;
import com.valmeto.utils.xpath.impl.XPathNodeUtils;

import org.eclipse.xsd.XSDSchema;

public class SchemaBridgeUtils {

	// Constructor
	private SchemaBridgeUtils() {}
	
	/**
	 * Get the xpath node for an absoluteXPath
	 */
	public static XPathNode getXPathNode(SchemaImfEmfBridge schemaImfEmfBridge, SchemaNamespaceContext namespaceContext, String absoluteXPath) {
		// A new traverser is made on each call and holds only the bridge reference.
		XPathValidationTraverser pathTraverser = new XPathValidationTraverser(schemaImfEmfBridge);
		return getXPathNode(schemaImfEmfBridge, namespaceContext, absoluteXPath, pathTraverser);
	}

	/**
	 * Get the xpath node for an absoluteXPath
	 */
	public static XPathNode getXPathNode(SchemaImfEmfBridge schemaImfEmfBridge, SchemaNamespaceContext namespaceContext,
			String absoluteXPath, XPathNodeUtils.XPathTraverser pathTraverser) {
		return XPathNodeUtils.getXPathNode(null, absoluteXPath, namespaceContext, pathTraverser);
	}

	/**
	 * Traverser that resolves the root node from the bridged schema and accepts every other step.
	 */
	public static class XPathValidationTraverser implements XPathNodeUtils.XPathTraverser {
		private SchemaImfEmfBridge schemaImfEmfBridge;


		public XPathValidationTraverser(SchemaImfEmfBridge schemaImfEmfBridge) {
			this.schemaImfEmfBridge = schemaImfEmfBridge;
		}

		/**
		 * Any of the three lookups can yield null, and any null makes the whole result null. For
		 * example, a name and namespace for which the bridge finds no EMF schema return null
		 * without a builder ever being asked.
		 */
		public XPathNode visitRoot(String name, String namespace) {
			XSDSchema xsdSchema = schemaImfEmfBridge.getEmfSchema(name, namespace);
			if (xsdSchema != null) {
				XPathBuilder xPathBuilder = schemaImfEmfBridge.getXPathBuilder(xsdSchema);
				if (xPathBuilder != null) {
					XPathNode rootNode = xPathBuilder.getXPathRootNode(name, namespace, false);
					if (rootNode != null) {
						return rootNode;
					}
				}
			}
			return null;
		}

		/**
		 * Returning true for every node accepts each step whatever its pivot value, so only the
		 * root step is actually resolved against the schema.
		 */
		public boolean visit(XPathNode node, int pivotValue) {
			return true;
		}

		/**
		 * Function calls within the path are likewise accepted unchecked, whatever their
		 * namespace, name or parameters.
		 */
		public boolean visit(String namespace, String functionName, Object[] parameters) {
			return true;
		}
	}
}
