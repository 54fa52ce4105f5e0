/*
 * Adds reflective property access for DataObject instances on top of NamedElementImpl. Each iGet,
 * iSet, iInverseSet and iHasItems variant first rejects properties the object's IClass does not
 * contain. It then hands property ids 0 and 1 to the superclass and throws for any higher id. The
 * class also keeps the object's identity, guarding the setter and reset against unresolved
 * proxies.
 */
package com.valmeto.metadata.common.dataobject.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.dataobject.DataObject;

public abstract class DataObjectImpl extends NamedElementImpl implements DataObject  {

	/**
	 * Null until iSetIdentity is called, and null again after iResetIdentity; subclasses may read
	 * it directly.
	 */
	protected IIdentity iIdentity;
	
	/**
	 * @return the iIdentity
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * @param iIdentity the iIdentity to set
	 */
	public void iSetIdentity(IIdentity iIdentity) {
		// A proxy may be written only while it is being resolved or once the resolve callback
		// succeeds. Otherwise the set fails before performChecksBeforeSet runs, and the field
		// stays unchanged.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			 throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		performChecksBeforeSet();
		this.iIdentity = iIdentity;
	}

	/**
	 * Resets the iIdentity to null.
	 */
	public void iResetIdentity() {
		// The same proxy rule as in iSetIdentity applies before clearing.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			 throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		this.iIdentity = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		
		return iObjInfo;
	}

	@Override
	public Object iGet(IProperty iProperty){
		// The membership test comes first, so a foreign property fails with its name and this
		// class's qualified name before any cast to IPropertyInternal.
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 2, the value of DataobjectIPackageImpl.DATA_OBJECT_FEATURE_COUNT, go to
		// NamedElementImpl. For example, id 1 returns super.iGet, while id 2 reaches the default
		// branch below and throws.
		if (propetyId < 2) return super.iGet(iProperty);
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}
	}

	@Override
	public Object iGet(IProperty iProperty, boolean decryption){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		// The decryption flag is passed to the superclass unchanged.
		if (propetyId < 2) return super.iGet(iProperty, decryption);
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}	
	}
	@Override
	public boolean iHasItems(IProperty iProperty){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		// Unlike the getters here, iHasItems resolves the proxy itself before delegating; a failed
		// callback throws UnresolvedProxyException.
		if(iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propetyId < 2) return super.iHasItems(iProperty);
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			// Any id of 2 or more is reported as a call on a non-collection property.
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object value){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids 0 and 1 are stored by the superclass; the early return keeps them from reaching the
		// throwing switch.
		if (propetyId < 2){
			super.iSet(iProperty, value);
			return;
		}
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object value, boolean encryption){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propetyId < 2){
			// The encryption flag goes to the superclass as given.
			super.iSet(iProperty, value, encryption);
			return;
		}
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}
	}

	@Override
	public void iInverseSet(IProperty iProperty, Object value){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		
		int propetyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propetyId < 2){
			// Inverse updates follow the same split: ids below 2 go to NamedElementImpl, and
			// anything else throws.
			super.iInverseSet(iProperty, value);
			return;
		}
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
			default : throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());	
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// Every subclass prints the interface name rather than its own class. For example, a hash
		// code of 12345 gives com.valmeto.metadata.common.dataobject.DataObject[12345].
		stringBuilder.append(com.valmeto.metadata.common.dataobject.DataObject.class.getName());
		stringBuilder.append('[');
		stringBuilder.append(this.hashCode());
		stringBuilder.append(']');
		return stringBuilder.toString();
	}
}
