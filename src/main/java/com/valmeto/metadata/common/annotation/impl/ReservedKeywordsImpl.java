/*
 * Holds one string property, keywords, and exposes it through a typed getter and setter and
 * through generic reflective accessors that dispatch on a property's numeric id. Each reflective
 * method first checks that the property belongs to this object's IClass, then switches on the id,
 * where only id 0 is handled and maps to keywords. iSet goes through setKeywords, which turns null
 * into an empty string, while iInverseSet writes the field directly and can store null. iHasItems
 * always throws, since no id here is a collection.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.ReservedKeywords;

public class ReservedKeywordsImpl extends IObjectImpl implements
		ReservedKeywords {
	/**
	 * Starts as an empty string; setKeywords keeps it non-null, but iInverseSet can assign null.
	 */
	protected String keywords = "";

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String localKeywords) {
		// Returns early when the new value equals the current one; the null check on the field
		// guards the equals call, because iInverseSet can leave the field null.
		if (keywords != null && keywords.equals(localKeywords)) {
			return;
		}
		// A null argument is stored as an empty string, so after this setter getKeywords does not
		// return null; for example setKeywords(null) on a field holding "a,b" stores "".
		if (localKeywords == null) {
			localKeywords = "";
		}
		keywords = localKeywords;
	}

	/**
	 * {@inheritDoc}
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object iGet(IProperty property) {
		// Properties not registered on this object's IClass are rejected before their id is read,
		// so the switch below only sees ids of known properties.
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		// Id 0 is keywords; any other id that passed the membership check still throws.
		switch (((IPropertyInternal) property).getPropertyId()) {
		case 0:
			return getKeywords();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		// The encrypted flag has no effect here; the result is the same as iGet(property).
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) property).getPropertyId()) {
		case 0:
			return getKeywords();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		// The switch has no case labels, so every property that passes the membership check
		// reaches the throw.
		switch (((IPropertyInternal) property).getPropertyId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void iSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) property).getPropertyId()) {
		case 0:
			setKeywords((java.lang.String) value);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void iSet(IProperty property, Object value, boolean encrypt) {
		// The encrypt flag has no effect; the value goes through setKeywords exactly as in
		// iSet(property, value).
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) property).getPropertyId()) {
		case 0:
			setKeywords((java.lang.String) value);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{property.getName(), iGetIClass().getQualifiedName()});
		}
		switch (((IPropertyInternal) property).getPropertyId()) {
		case 0:
			// Assigns the field directly, bypassing setKeywords, so there is no equality
			// short-circuit and no null-to-empty conversion.
			keywords = (java.lang.String) value;
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
		}
	}

}
