// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.xpath;

/** A schema node (element or attribute) reached by an XPath. */
public interface XPathNode {

	/** Returns this node seen as the given type (for example its XSDTypeDefinition), or null. */
	Object getAdapter(Class<?> type);
}
