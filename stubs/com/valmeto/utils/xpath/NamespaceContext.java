// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.xpath;

/** Maps XPath prefixes to namespace URIs and back. */
public interface NamespaceContext {

	/** Returns the namespace bound to the prefix, or null when the prefix is unknown. */
	String getNamespace(String prefix);

	/** Returns the prefix bound to the namespace URI, or null when there is none. */
	String getPrefix(String namespaceURI);
}
