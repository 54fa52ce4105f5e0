package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.types.TypesIPackage;

import java.util.Collection;

/**
 * Base for elements that hold a type reference and own an anonymous derived type. Property ids
 * below 2 belong to NamedElementImpl; ids 2 and 3 are this class's own.
 */
public abstract class TypedElementImpl extends NamedElementImpl implements TypedElement
{	
	private static int PROPERTY_ID;

	protected Type type;

	/**
	 * Anonymous derived type contained by this element.
	 */
	protected DerivedType anonymousType;
	
	protected IIdentity iIdentity;

	/**
	 * Get the {@link Type} which this element defines.
	 * @return the {@link Type} 	
	 */	
public Type getType()
{
	// A proxy may be read only while it is being resolved or if the resolve callback succeeds;
	// otherwise the read throws.
	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
	}	
	return type;			
}
	/**
	 * Set the {@link Type} which this element defines.
	 * @param value the {@link Type}	
	 */
public void setType(Type value)
{
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
	}
	      /**
	       * code to resolve delegate as value object
	       */		
		Type newVal = value;
	// A delegated wrapper is unwrapped, so the field and listener always see the delegatee, never
	// the wrapper.
	if (value != null && value instanceof  IDelegatedObject){
		Type delegatedObject = (Type)((IDelegatedObject)value).getDelegatee();
		newVal = delegatedObject;
	}
	
	// Reference equality after unwrapping: setting the same object again returns early and fires
	// no change event.
	if(this.type == newVal)//same object is being set
	{
		return;
	}	
	
	Type oldVal = type;
	this.type = newVal;

	//Notify change listener if registered
	if(IMFRuntime.getInstance().isListenerActive()) {
		IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TypedElement.Properties.TYPE, oldVal, newVal);
	}
}						
	/**
	 * Define the extent of an anonymous type.
	 * @return the {@link DerivedType} 	
	 */	
public DerivedType getAnonymousType()
{
	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
	}	
	return anonymousType;			
}
	/**
	 * Redefine the extent of an anonymous type.
	 * @param value the {@link DerivedType}	
	 */
public void setAnonymousType(DerivedType value)
{
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
	}
	      /**
	       * code to resolve delegate as value object
	       */		
		DerivedType newVal = value;
	if (value != null && value instanceof  IDelegatedObject){
		DerivedType delegatedObject = (DerivedType)((IDelegatedObject)value).getDelegatee();
		newVal = delegatedObject;
	}
	
	if(this.anonymousType == newVal)//same object is being set
	{
		return;
	}	
	// check if the new value exists somewhere else and handle automatic removal from that place

	if(newVal != null)
	{
		//check if the object is already contained in another container
		IObjectInternal iObjInternal = (IObjectInternal)newVal;
		
		// Aggregated objects cannot be moved into containment. The check runs before any container
		// state is changed, so a rejected call leaves both sides untouched.
		if(iObjInternal.iGetAggregator() != null)//check if 'newVal' is being aggregated. If yes, throw exception
		{
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		}
		
		IReflectiveObject currentContainer = iObjInternal.iGetContainer();//get current container of the new (containee) object
		IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();//get current containment property of the new (containee) object
		
		// An object has at most one container, so it is detached from its old owner first. A proxy
		// container is left as is.
		if(currentContainer != null && !currentContainer.iIsProxy())//object was previously contained within a container object
		{
			// A collection owner drops the object from its list; a single-valued owner has that
			// property cleared.
			if(currentContainmentProperty != null && currentContainmentProperty.isCollection())//object was previously contained within a collection object of that container
			{
				@SuppressWarnings("unchecked")
				Collection<IReflectiveObject> oldCollection = (Collection<IReflectiveObject>)currentContainer.iGet(currentContainmentProperty);
				oldCollection.remove(iObjInternal);
			}
			else
			{
				//object was previously contained within a single object property of that container
				//So, update it to null
				((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
			}			
		}//end if(currentContainer != null && !currentContainer.iIsProxy())
		
		//Set the new container
		iObjInternal.iSetContainer(this);
		
		//Set the new containmentProperty
		iObjInternal.iSetContainmentProperty(TypedElement.Properties.ANONYMOUS_TYPE);
	}//end if(newVal != null)
	
	//detach the existing value of the property from this container
	if(this.anonymousType != null)
	{
		((IObjectInternal)this.anonymousType).iSetContainer(null);

		((IObjectInternal)this.anonymousType).iSetContainmentProperty(null);
		
	}
	
	// The old value was detached just above, before the field is overwritten. A replaced anonymous
	// type therefore ends with no container and no containment property.
	DerivedType oldVal = anonymousType;
	this.anonymousType = newVal;

	//Notify change listener if registered
	if(IMFRuntime.getInstance().isListenerActive()) {
		IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TypedElement.Properties.ANONYMOUS_TYPE, oldVal, newVal);
	}
}				
	
	/**
	 * Unlike the setter, this getter has no proxy guard.
	 */
	public IIdentity iGetIdentity()
	{
		return iIdentity;
	}
	
	public void iSetIdentity(IIdentity identity)
	{
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
		}
			
		// Runs only after the proxy guard passes, so an unresolved proxy throws before these
		// checks. iResetIdentity skips them.
		performChecksBeforeSet();
		
		iIdentity = identity;
	}

	public void iResetIdentity()
	{
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
		}
			
		iIdentity = null;
	}
	
	public IObjectInfo iGetIObjectInfo()
	{
		return iObjInfo;
	}
	
	/**
	 * Rejects properties of other classes first. Ids below 2 go to the parent; 2 is type, 3 is
	 * anonymousType.
	 */
	public Object iGet(IProperty iProperty)
{
	if(!iGetIClass().containsIProperty(iProperty)) {
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
	}
		
	// Check if it's parents property and if so, call get on its parent.
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	if(propertyId < 2 ){ 
		return super.iGet(iProperty);
		
	}else{
	
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 2:
							return getType();	
							
			case 3:
							return getAnonymousType();	
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
		}
	}
	
}

	public Object iGet(IProperty iProperty, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		// Check if it's parents property and if so, call get on its parent.

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			return super.iGet(iProperty, encrypted);

		} else {

			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				return getType();

			case 3:
				return getAnonymousType();
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}

	}

	
//Has and Items
public boolean iHasItems(IProperty iProperty)
{
	if(!iGetIClass().containsIProperty(iProperty)) {
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
	}

	// Neither own property is a collection, so any id of 2 or more throws.
	if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object [] {});
	}
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	if(propertyId < 2 ){ 
		return super.iHasItems(iProperty);
		
	}
	
	switch(((IPropertyInternal)iProperty).getPropertyId())
	{
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });	
	
	}

}
	/**
	 * Dispatches through the public setters, so proxy checks, delegate unwrapping, containment
	 * moves and change events all apply. A value of the wrong class fails the cast with
	 * ClassCastException.
	 */
	public void iSet(IProperty iProperty, Object newValue)
{
	if(!iGetIClass().containsIProperty(iProperty)) {
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
	}

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	if(propertyId < 2 ){ 
		super.iSet(iProperty, newValue);
		
	}else{
	
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 2:
							setType((Type)newValue);break;
			case 3:
							setAnonymousType((DerivedType)newValue);break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
			}
		}
}

	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 2) {
			super.iSet(iProperty, newValue, encrypted);

		} else {

			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				setType((Type) newValue);
				break;
			case 3:
				setAnonymousType((DerivedType) newValue);
				break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	
	/**
	 * Writes the fields directly: no proxy check, no unwrapping, no containment bookkeeping and no
	 * listener call. setAnonymousType relies on this to clear a former container's single-valued
	 * slot.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue)
{
	if(!iGetIClass().containsIProperty(iProperty)) {
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
	}

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	if(propertyId < 2 ){ 
		super.iInverseSet(iProperty, newValue);
		
	}else{
	
	
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 2:
							type = (Type)newValue;break;
			case 3:
							anonymousType = (DerivedType)newValue;break;
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
			}
		}
}
	/**
	 * Uses only hashCode and no property values, so printing a proxy never reaches the proxy
	 * guard.
	 */
	public String toString()
	{
		final StringBuilder	sb = new StringBuilder();
	    
	    sb.append("com.valmeto.metadata.common.types.TypedElement").append('[');
	   
	    sb.append(hashCode());
	    sb.append(']');
	    
	    return sb.toString();
	}
	
	/**
	 * The indexes into getAllProperties(true) must match the ids 2 and 3 switched on in iGet and
	 * iSet. This must run before either Properties constant is used; until then they are passed on
	 * as whatever they hold.
	 */
	public static void initIProperties()
	{
		PROPERTY_ID = 2;
		TypedElement.Properties.TYPE = (IProperty)TypesIPackage.I_INSTANCE.getTypedElementIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		TypedElement.Properties.ANONYMOUS_TYPE = (IProperty)TypesIPackage.I_INSTANCE.getTypedElementIClass().getAllProperties(true).get(PROPERTY_ID);
		
	}	
}
