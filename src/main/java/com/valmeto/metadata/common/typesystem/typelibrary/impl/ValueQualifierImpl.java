/*
 * Supplies the framework bookkeeping shared by value qualifier objects: an optional internal id,
 * access to the object info, and the generic property methods. The class declares no property ids
 * of its own. Each generic get, set, inverse-set or hasItems call first checks that the property
 * belongs to the object's metaclass; finding no matching case, it then throws an
 * IllegalArgumentException.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier;

public abstract class ValueQualifierImpl extends IObjectImpl implements ValueQualifier {
	
/**
 * Null stands for no id, and iGetInternalId turns that into 0.
 */
protected Long iInternalId;

	public  long iGetInternalId() {
		return iInternalId != null ? iInternalId.longValue() : 0L;
	}

	public  void iSetInternalId(long id) {
		// performChecksBeforeSet runs before the field changes, so if it throws, the previous id
		// is kept.
		performChecksBeforeSet(id);
		iInternalId = new Long(id);
	}

	public  void iResetInternalId() {
		iInternalId = null;
	}

	public  IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Two failure messages are possible. A property outside the metaclass gets a message naming
	 * the qualified class name. A property inside it reaches the throw after the empty switch, and
	 * that message names the IClass itself.
	 */
	public  Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	public  Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	public  boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		// The proxy check runs only for properties of the class, so an unresolved proxy whose
		// callback returns false gets UnresolvedProxyException rather than the non-collection
		// error.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	public  void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	public  void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	/**
	 * Like iSet, this throws for every property, whether or not the metaclass contains it.
	 */
	public  void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
	}

	
	public  String toString()
	{
		StringBuilder sb = new StringBuilder();
		// Uses the ValueQualifier interface name, followed by the hashCode in brackets, for every
		// instance of a subclass that does not override toString.
		sb.append("com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier")
		.append('[');
		sb.append(this.hashCode());
		sb.append(']');
		return sb.toString();
	}
}
