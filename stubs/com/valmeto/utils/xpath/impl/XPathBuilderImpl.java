// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.XPathBuilder;
import com.valmeto.utils.xpath.XPathNode;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;

/** Finds XPath root nodes among the global elements of one XSD schema (imported ones included). */
public class XPathBuilderImpl implements XPathBuilder {

	private final XSDSchema schema;

	/** Creates a builder for the schema. */
	public XPathBuilderImpl(XSDSchema schema) {
		this.schema = schema;
	}

	/** Returns the node of the global element {namespace}name (null and "" both mean no namespace), or null; flag is ignored. */
	public XPathNode getXPathRootNode(String name, String namespace, boolean flag) {
		if (schema == null || name == null)
			return null;
		String ns = namespace == null ? "" : namespace;
		for (XSDElementDeclaration element : schema.getElementDeclarations()) {
			String elementNs = element.getTargetNamespace() == null ? "" : element.getTargetNamespace();
			if (name.equals(element.getName()) && ns.equals(elementNs))
				return new XSDFeatureNode(element);
		}
		return null;
	}
}
