// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.xpath;

/** Gives the root nodes of the XPaths into a schema. */
public interface XPathBuilder {

	/** Returns the node of the global element {namespace}name, or null; flag false means a plain lookup. */
	XPathNode getXPathRootNode(String name, String namespace, boolean flag);
}
