/*
 * Gives schema elements the same property gateway as the complex type, built on
 * AbstractSchemaItemImpl. Every accessor validates that the property is declared on the element's
 * metadata class. It then forwards ids 0 to 2 to the abstract item superclass and throws for any
 * larger id. The constructors create either a full element or an identity-only proxy. iHasItems
 * resolves the proxy through a callback before delegating.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.XsdIPackage;

/*
 * SchemaElement implementation
 */
public class SchemaElementImpl extends AbstractSchemaItemImpl implements SchemaElement {

	private static final long serialVersionUID = -2689782213773269544L;

	/**
	 * Full element; the assert relies on the superclass constructor having created iObjInfo.
	 */
	public SchemaElementImpl() {
		super();
		assert(iObjInfo != null);
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaElementIClass());
	}

	/**
	 * Proxy element holding only its identity; the proxy flag set here is what iHasItems checks
	 * before reading.
	 */
	public SchemaElementImpl(IIdentity identity) {
		assert(iObjInfo != null);
		iIsProxy = true;
		this.iIdentity = identity;
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaElementIClass());
	}

	@Override
	public Object iGet(IProperty prop) {
		// Membership is checked against the metadata class, so a property from an unrelated class
		// is rejected with the class's qualified name.
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		// Only ids below 3 are handled at all; for example id 2 is delegated and id 5 throws
		// below.
		if (propId < 3) {
			return super.iGet(prop);
		}
		// The default branch is the only branch, so the switch amounts to rejecting any id not
		// already delegated.
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Delegates with the encrypted flag intact; otherwise identical to the one-argument getter.
	 */
	@Override
	public Object iGet(IProperty prop, boolean encrypted) {
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		if (propId < 3) {
			return super.iGet(prop, encrypted);
		}
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	@Override
	public boolean iHasItems(IProperty prop) {
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		// Resolution is attempted only for proxies not already resolving, and a failed callback
		// throws UnresolvedProxyException instead of reading unresolved data.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);				
			}
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		if (propId < 3) {
			return super.iHasItems(prop);
		}
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				// Higher ids are reported as non-collection properties, not as missing ones.
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Writes for ids below 3 go to the superclass; any other declared id throws the set message.
	 */
	@Override
	public void iSet(IProperty prop, Object value) {
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		if (propId < 3) {
			super.iSet(prop, value);
			return;
		}
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Encrypted write, with the same checks as iSet.
	 */
	@Override
	public void iSet(IProperty prop, Object value, boolean encrypted) {
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		if (propId < 3) {
			super.iSet(prop, value, encrypted);
			return;
		}
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Inverse side of a relationship update, using the same membership check and id split.
	 */
	@Override
	public void iInverseSet(IProperty prop, Object value) {
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		if (propId < 3) {
			super.iInverseSet(prop, value);
			return;
		}
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Prints the interface name and hash code, for example
	 * "com.valmeto.metadata.common.xsd.SchemaElement[12345]".
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("com.valmeto.metadata.common.xsd.SchemaElement");
		buf.append('[');
		buf.append(hashCode());
		buf.append(']');
		return buf.toString();
	}
}
