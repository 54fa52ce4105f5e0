/*
 * Binds a schema complex type object to its metadata class and routes generic property access by
 * numeric property id. Each accessor first checks that the property belongs to the class returned
 * by iGetIClass. It then hands ids below 3 to the superclass and rejects every other id. Of the
 * two constructors, one builds a full instance and the other a proxy that holds only an identity.
 * Only iHasItems resolves a proxy before reading.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SchemaComplexType;
import com.valmeto.metadata.common.xsd.XsdIPackage;

/*
 * SchemaComplexType implementation
 */
public class SchemaComplexTypeImpl extends SchemaTypeImpl implements SchemaComplexType {

	private static final long serialVersionUID = -190906026856246809L;

	/**
	 * Builds a full, non-proxy instance; the assert expects the superclass constructor to have
	 * already set iObjInfo before the metadata class is assigned.
	 */
	public SchemaComplexTypeImpl() {
		super();
		assert(iObjInfo != null);
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaComplexTypeIClass());
	}

	/**
	 * Builds a proxy for the object with the given identity; the implicit super() still runs, and
	 * setting iIsProxy makes iHasItems resolve the object before use.
	 */
	public SchemaComplexTypeImpl(IIdentity identity) {
		assert(iObjInfo != null);
		iIsProxy = true;
		this.iIdentity = identity;
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaComplexTypeIClass());
	}

	@Override
	public Object iGet(IProperty prop) {
		// A property of another class fails here, with the qualified class name in the message,
		// before any id is read.
		boolean pExists = iGetIClass().containsIProperty(prop);
		if (!pExists) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass().getQualifiedName());
		}
		int propId = ((IPropertyInternal)prop).getPropertyId();
		// Ids below 3 go to the inherited handling, so id 1 goes to the superclass while id 3
		// falls to the switch; negative ids also go to the superclass.
		if (propId < 3) {
			return super.iGet(prop);
		}
		// The switch has no cases of its own, so every id of 3 or more reaches default and throws;
		// this message passes the class object rather than its qualified name.
		switch (((IPropertyInternal)prop).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	/**
	 * Same routing as the one-argument iGet, with the encrypted flag passed unchanged to the
	 * superclass.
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
		// Unlike the getters and setters here, this checks proxy state. A proxy not already being
		// resolved must resolve through the callback, or an UnresolvedProxyException is thrown.
		// The isResolvingProxy test skips this step for calls made while resolution is in
		// progress.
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
				// Every id of 3 or more is reported as a non-collection property.
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, prop.getName(), iGetIClass());
		}
	}

	@Override
	public void iSet(IProperty prop, Object value) {
		// A write to a property outside the class reuses the retrieve message, while an unknown id
		// below uses the set message.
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
	 * Encrypted variant of iSet; the flag is forwarded to the superclass for ids below 3.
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
	 * Inverse updates follow the same membership check and id routing as iSet.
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
	 * Produces the interface name followed by the hash code in brackets, for example
	 * "com.valmeto.metadata.common.xsd.SchemaComplexType[12345]"; it reads no property values.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("com.valmeto.metadata.common.xsd.SchemaComplexType");
		buf.append('[');
		buf.append(hashCode());
		buf.append(']');
		return buf.toString();
	}
}
