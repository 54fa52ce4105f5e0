package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypeSystemMap;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

/**
 * Abstract base whose only modelled property is TO, with property id 0; every switch below
 * dispatches on that id.
 */
public abstract class TypeSystemMapImpl extends IObjectImpl implements
		TypeSystemMap {

	/** property id **/
	private static int PROPERTY_ID;

	protected TypeSystem to;

	protected Long iInternalId;

	public TypeSystem getTo() {
		// A proxy must resolve through the callback before its field is read; if resolution fails,
		// the read throws rather than returning an unloaded null.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		return to;
	}

	public void setTo(TypeSystem to) {
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// A delegating wrapper is unwrapped so the field always holds the delegatee, never the
		// wrapper.
		TypeSystem actualObject = to;
		if (to != null && to instanceof IDelegatedObject) {
			actualObject = (TypeSystem) ((IDelegatedObject) to).getDelegatee();
		}
		// The comparison is against the unwrapped value, so passing the wrapper of the current
		// value is a no-op and fires no change event.
		if (this.to == actualObject) { // Note: using == assuming equals not
			// defined for POJO
			return;
		}
		TypeSystem oldVal = this.to;
		this.to = actualObject;

		// The listener is told only when the value really changed, and it receives the unwrapped
		// object as the new value.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, TypeSystemMap.Properties.TO,
							oldVal, actualObject);
		}
	}

	/**
	 * Returns the internal Id for a metadata object.
	 * 
	 * @return long The id for a metadata object.
	 */
	public long iGetInternalId() {
		// Unset and reset ids both read as 0, so a stored id of 0 looks the same as no id.
		return (iInternalId != null) ? iInternalId.longValue() : 0;
	}

	/**
	 * Sets the internal Id for a metadata object.
	 * 
	 * @param id
	 *            long Internal ID of a metadata object.
	 */
	public void iSetInternalId(long id) {
		// The check runs before the assignment, so if it throws, the previous id is kept.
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
	 * Gets the property value for the input TypeSystemMap object's property.
	 * 
	 * @param iProperty
	 *            (IProperty) for which value is retrieved.
	 * @return Object value stored on property.
	 */
	public Object iGet(IProperty iProperty) {
		// The property must belong to this object's class; a foreign property fails here before
		// any id lookup.
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		// Id 0 is TO, as fixed in initIProperties. getTo handles proxy resolution.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return this.getTo();
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Gets the property value for the input TypeSystemMap object's property.
	 * The encryption flag does not change the returned value.
	 * 
	 * @param iProperty
	 *            (IProperty) for which value is retrieved.
	 * @param bEncrypted
	 *            boolean value denoting whether encrypted value is needed.
	 * @return Object value stored on property.
	 */
	public Object iGet(IProperty iProperty, boolean bEncrypted) {
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		// The encryption flag is ignored, so this returns the same value as iGet(IProperty).
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return this.getTo();
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Tests if TypeSystemMap object has items in a collection property.
	 * TypeSystemMap has no collection properties, so this always throws for
	 * a property of this class.
	 * 
	 * @param iProperty
	 *            property whose size is checked.
	 * 
	 * @return boolean value.
	 */
	public boolean iHasItems(IProperty iProperty) {
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}
		// Proxy resolution happens before the switch, so an unresolvable proxy throws
		// UnresolvedProxyException instead of the non-collection error.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// The switch has no cases, so every property that passes the checks above ends in the
		// non-collection exception.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Sets a property on TypeSystemMap object with the new value.
	 * 
	 * @param iProperty
	 *            property on which value is set.
	 * 
	 * @param newVal
	 *            - new value to be set on property.
	 * 
	 */

	public void iSet(IProperty iProperty, Object newVal) {
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// The value goes through setTo, so a wrong type fails with ClassCastException, and
			// proxy resolution, unwrapping and the change event all apply.
			this.setTo((com.valmeto.metadata.common.typesystem.TypeSystem) newVal);
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Sets a property on TypeSystemMap object with the new value. The
	 * encryption flag does not change how the value is set.
	 * 
	 * @param iProperty
	 *            property on which value is set.
	 * 
	 * @param newVal
	 *            - new value to be set on property.
	 * 
	 */
	public void iSet(IProperty iProperty, Object newVal, boolean bEncrypt) {
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			this.setTo((com.valmeto.metadata.common.typesystem.TypeSystem) newVal);
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Sets a property value on TypeSystemMap without updating the value on
	 * inverse property.
	 * 
	 * @param iProperty
	 *            property whose value is set.
	 * @param newVal
	 *            is new value of property.
	 */
	public void iInverseSet(IProperty iProperty, Object newVal) {
		IClass iClass = iGetIClass();
		if (!iClass.containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
							iGetIClass().getQualifiedName() });
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// Writes the field directly: no proxy check, no delegate unwrapping and no change
			// event.
			this.to = (TypeSystem) newVal;
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Returns the string representation of this object.
	 * 
	 * @return String : the string representation of the object.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("com.valmeto.metadata.common.typesystem.TypeSystemMap")
				.append('[');
		// Identity is shown only through hashCode, so two different objects can print the same.
		buf.append(hashCode());
		buf.append(']');
		return buf.toString();
	}

	/**
	 * Initializes the property objects and property Ids needed.
	 */
	public static void initIProperties() {
		// TO must be element 0 of the class's property list, because the switches above treat
		// property id 0 as TO.
		TypeSystemMapImpl.PROPERTY_ID = 0;
		TypeSystemMap.Properties.TO = (IProperty) TypesystemIPackage.I_INSTANCE
				.getTypeSystemMapIClass().getAllProperties(true)
				.get(TypeSystemMapImpl.PROPERTY_ID);
	}

}
