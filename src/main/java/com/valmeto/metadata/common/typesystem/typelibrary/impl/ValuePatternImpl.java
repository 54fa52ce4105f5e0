/*
 * Holds one string property, pattern, behind the object framework's reflective property API. The
 * typed accessors getPattern and setPattern refuse to run on an unresolved proxy, and the setter
 * reports each change to the runtime's change listener. The generic iGet and iSet methods check
 * the property against the metaclass, then dispatch by property id to those same accessors.
 * initIProperties must run before any change event is raised, because it publishes the property
 * descriptor that setPattern passes to the listener.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;

public class ValuePatternImpl extends IObjectImpl implements ValuePattern {

	private static final long serialVersionUID = 4888366428591555399L;
	/**
	 * Index of pattern within the metaclass's property list; initIProperties sets it to 0 and uses
	 * it to look up the descriptor.
	 */
	private static int PROPERTY_ID;
	/**
	 * Starts as the empty string, and setPattern keeps it non-null by storing "" in place of null.
	 */
	protected String pattern = "";
	/**
	 * Null means no internal id has been assigned.
	 */
	protected Long iInternalId;

	public ValuePatternImpl() {
		// Checked only when assertions are enabled and expects the superclass constructor to have
		// filled iObjInfo. Binding the metaclass here gives the containsIProperty checks in the
		// generic accessors a class to test against.
		assert iObjInfo != null;
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getValuePatternIClass());
	}

	public String getPattern() {
		// The short-circuit order matters: the callback is tried only for a proxy that is not
		// already being resolved, so code running during resolution can read the field. A false
		// callback result throws.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		return pattern;
	}

	public void setPattern(String pattern) {
		// The equality test comes before the proxy check, so assigning the current value does
		// nothing, even on an unresolved proxy, and raises no event. For example, with pattern
		// "ab", setPattern("ab") returns at once, while setPattern(null) stores "" and reports old
		// "ab" and new "".
		if (this.pattern != null && this.pattern.equals(pattern))
			return;
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		// Captured before the assignment so the listener receives both the old and the new value.
		String oldVal = this.pattern;
		if (pattern == null)
			pattern = "";
		this.pattern = pattern;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ValuePattern.Properties.PATTERN, oldVal,
					pattern);
	}

	public long iGetInternalId() {
		// Reports 0 while no id is set and after iResetInternalId.
		return iInternalId != null ? iInternalId.longValue() : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = new Long(id);
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Property id 0 is pattern. A property the metaclass contains but this switch lacks falls
	 * through to the exception below.
	 */
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getPattern();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	/**
	 * The encrypted flag is not consulted, so the result is the same as from the one-argument
	 * iGet.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getPattern();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		// pattern is not a collection, so after the membership and proxy checks every call ends in
		// the non-collection exception. An unresolved proxy reports UnresolvedProxyException
		// instead.
		if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback()))
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// A non-String value raises ClassCastException here.
			setPattern((String) newValue);
			return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setPattern((String) newValue);
			return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// Writes the field directly, skipping setPattern's equality test, proxy check, null
			// replacement and listener event.
			this.pattern = ((String) newValue);
			return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(), iGetIClass()});
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Produces the interface name followed by the object's hashCode in brackets.
		sb.append("com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern").append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	public static void initIProperties() {
		// Takes the first entry of getAllProperties(true) as the pattern descriptor, so the
		// metaclass's property order must put pattern first.
		PROPERTY_ID = 0;
		ValuePattern.Properties.PATTERN = ((IProperty) TypelibraryIPackage.I_INSTANCE.getValuePatternIClass().getAllProperties(true)
				.get(PROPERTY_ID));
	}

}
