// Stands in for the absent com.valmeto.utils utility library (written from its callers).
package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.XPathNode;

import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/** An XPath node standing for a resolved element or attribute declaration. */
class XSDFeatureNode implements XPathNode {

	private final XSDFeature feature;

	/** Wraps the declaration, following an element or attribute reference to its target. */
	XSDFeatureNode(XSDFeature feature) {
		XSDFeature resolved = feature.getResolvedFeature();
		this.feature = resolved != null ? resolved : feature;
	}

	/** Returns the declaration (XSDFeature, XSDElementDeclaration, ...) or its type (XSDTypeDefinition), or null. */
	public Object getAdapter(Class<?> type) {
		if (type == null)
			return null;
		if (type.isInstance(feature))
			return feature;
		XSDTypeDefinition typeDefinition = feature.getType();
		if (type.isInstance(typeDefinition) || type == XSDTypeDefinition.class)
			return typeDefinition;
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof XSDFeatureNode && ((XSDFeatureNode) obj).feature == feature;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(feature);
	}

	@Override
	public String toString() {
		return "XPathNode{" + feature.getTargetNamespace() + "}" + feature.getName();
	}
}
