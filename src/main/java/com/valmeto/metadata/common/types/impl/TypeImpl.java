/*
 * Supplies the reflective property protocol for a named element that adds no properties of its
 * own. Property ids below 2 go to NamedElementImpl, and each switch holds only a default branch,
 * so any other id raises IllegalArgumentException for reads, writes, inverse writes and item
 * queries. The identity methods keep the runtime IIdentity in a field and refuse to change it on a
 * proxy that the callback cannot resolve.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;

public abstract class TypeImpl extends NamedElementImpl implements Type {


	/**
	 * This field contains the runtime IIdentity object.
	 */
	protected IIdentity iIdentity;



	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {

		// Changing identity on a proxy is allowed only while it is being resolved or once the
		// callback resolves it.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		// The identity is replaced only after performChecksBeforeSet returns.
		performChecksBeforeSet();
		this.iIdentity = identity;
	}

	public void iResetIdentity() {

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		this.iIdentity = null;

	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Returns the value of an attribute
	 */
	public Object iGet(IProperty iProperty) {

		// Properties not declared on this object's class are rejected before their id is read, so
		// an id from another class is never taken as one of this class's ids.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			// Ids below 2 are the inherited named-element properties; for example, id 0 is
			// answered by NamedElementImpl, while id 2 reaches the switch and is rejected.
			if (id < 2) {
			   return super.iGet(iProperty);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        // No property ids of its own exist here, so every id of 2 or more ends in this branch.
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Returns the value of an attribute with encryption
	 */
	public Object iGet(IProperty iProperty, boolean returnEncrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   // The encryption flag only matters for the inherited properties; no id handled
			   // locally can use it.
			   return super.iGet(iProperty, returnEncrypted);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Returns whether or not the given property has items.
	 */
	public boolean iHasItems(IProperty iProperty){

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// This check comes before delegation, so item queries on inherited properties are also
		// refused on an unresolved proxy.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   return super.iHasItems(iProperty);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
					default:
					// Any id of 2 or more is reported as a call of hasItems on a non-collection
					// property, since no collection is declared here.
					throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}
	/**
	 * Sets the variable of an attribute to the specified object.
	 */
	public void iSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   // Inherited properties are written by the superclass; only ids below 2 can be set
			   // on this type.
			   super.iSet(iProperty, newValue);
			   return;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Sets the variable of an attribute to the specified object with encryption.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encryStatus) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   // Same as the two-argument setter, with the encryption flag passed through to the
			   // superclass.
			   super.iSet(iProperty, newValue, encryStatus);
			   return ;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){

        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Sets the variable of an attribute to the specified object.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   // Only inherited properties take an inverse set; every other id is rejected below.
			   super.iInverseSet(iProperty, newValue);
                return;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){

			default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * String implementation for this type.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// For example, "com.valmeto.metadata.common.types.Type[12345]" when hashCode returns
		// 12345.
		sb.append("com.valmeto.metadata.common.types.Type").append('[');
        // The value is the identity-style hash, not a name, so two distinct objects with equal
        // names usually print differently.
        sb.append(hashCode());
    	sb.append(']');
        return sb.toString();
	}

}
