/*
 * Holds a ParameterValue in the defaultValue property by containment. The setter unwraps
 * delegates, rejects aggregated values and detaches the new value from any previous non-proxy
 * container. It then records this object and DEFAULT_VALUE on the new value and clears those links
 * on the value it replaces. Reflective calls check that the property belongs to this class, hand
 * ids below 4 to ParameterImpl, and route id 4 to defaultValue. The identity constructor creates a
 * proxy whose accessors must resolve through a callback or throw. initIProperties resolves the
 * DEFAULT_VALUE descriptor that the setter stamps on contained values and passes to the change
 * listener.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

import java.util.Collection;

/**
 * <p>
 * The implementation object for the <b>UserDefinedParameter</b> model element.
 * </p>
 * 
 */
public class UserDefinedParameterImpl extends ParameterImpl implements UserDefinedParameter {
    private static final long serialVersionUID = -4641112402676887917L;
    /**
     * The UserDefinedParameter object's defaultValue property.
     */
    protected ParameterValue defaultValue;
    /**
     * The id of the UserDefinedParameter object's first property
     */
    private static int PROPERTY_ID;

    /**
     * Creates a new instance of UserDefinedParameter with a default identity.
     */
    public UserDefinedParameterImpl() {
    	
        assert iObjInfo != null;
        // Binds the class metadata that the reflective methods check before dispatching.
        iSetIClass(ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass());
    }

    /**
     * Creates a new instance of UserDefinedParameter with an identity that is not the object's
     * default identity.
     * 
     * @param id
     *            An identity that may be used by the MetadataRepository to generate the object's
     *            identity when it is persisted in the MetadataRepository.
     */
    public UserDefinedParameterImpl(IIdentity id) {
        assert iObjInfo != null;
    	// Marks the object as a proxy, so every getter and setter must resolve it before touching
    	// state. The identity is kept for that resolution.
    	iIsProxy = true;
    	iIdentity = id;
        iSetIClass(ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass());
    }

    /**
     * Returns the UserDefinedParameter object's defaultValue property.
     * 
     * @return The UserDefinedParameter object's defaultValue property.
     */
    public ParameterValue getDefaultValue() {
        // Throws only when the object is a proxy, is not already resolving, and the callback
        // cannot resolve it.
        if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return defaultValue;
    }

    /**
     * Sets the UserDefinedParameter object's defaultValue property.
     * 
     * @param defaultValue
     *            The new defaultValue property for the UserDefinedParameter object.
     */
    @SuppressWarnings("unchecked")
	public void setDefaultValue(ParameterValue defaultValue) {
    	// Unlike a plain value setter, the proxy check comes first here, before any comparison
    	// with the current value.
    	if (iIsProxy()) {
            if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
    	// The field stores the underlying instance, so the identity test and the containment links
    	// below apply to the delegatee rather than the wrapper.
    	ParameterValue actualObject = defaultValue;
    	// If the value being set on the property is a delegate, we retrieve the actual instance
        if (defaultValue != null && defaultValue instanceof IDelegatedObject) {
            actualObject = (ParameterValue) ((IDelegatedObject)defaultValue).getDelegatee();
        }
        // This is a reference comparison. Setting the same instance again, or a delegate of it,
        // changes nothing and fires no event.
        if (this.defaultValue == actualObject) {
            return;
        }

        // Containment bookkeeping runs only for a non-null value, and the value must implement
        // IObjectInternal for the cast to succeed.
        if (actualObject != null) {
        	IObjectInternal iObjInternal = (IObjectInternal)actualObject;
            // An aggregated value is rejected before any state has changed.
            if (iObjInternal.iGetAggregator() != null) {
                throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
            }
            // The current container and property are read before being overwritten, so the value
            // can be unlinked from its previous owner.
            IReflectiveObject currentContainer = iObjInternal.iGetContainer();
            IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
            if (currentContainer != null) {
            	// Only a container that is not a proxy is detached from the object
                if (!currentContainer.iIsProxy()) {
                    // A collection property has the value removed from the container's collection.
                    // A single-valued property is cleared through iInverseSet. For example, if the
                    // value is another UserDefinedParameter's defaultValue (id 4, not a
                    // collection), that object's field is set to null directly, with no event.
                    if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
                        ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
                    } else {
                        ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
                    }
                }
            }
            // Add the object to this object through containment.
            iObjInternal.iSetContainer(this);
            // The new value now records this object and DEFAULT_VALUE as its container. This
            // happens before the old value is released.
            iObjInternal.iSetContainmentProperty(UserDefinedParameter.Properties.DEFAULT_VALUE);
        }

        // The replaced value only loses its container links. It is not attached anywhere else.
        if (this.defaultValue != null) {
            // Remove the old value from containment of this object
            ((IObjectInternal)this.defaultValue).iSetContainer(null);
            ((IObjectInternal)this.defaultValue).iSetContainmentProperty(null);
        }
        // The event reports the unwrapped object, not the delegate that was passed in.
        ParameterValue oldVal = this.defaultValue;
        this.defaultValue = actualObject;
      
        if ( IMFRuntime.getInstance().isListenerActive()) {
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, UserDefinedParameter.Properties.DEFAULT_VALUE,
            oldVal, actualObject);
        }
            
    }

    
    /**
     * Ids 0 to 3 belong to ParameterImpl. Id 4 returns getDefaultValue, so the proxy check
     * applies.
     */
    public Object iGet(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // The cutoff 4 matches the PROPERTY_ID set in initIProperties. Both assume the inherited
        // properties use ids 0 to 3.
        if (propertyId < 4) {
            return super.iGet(iProperty);
        }
        switch(((IPropertyInternal) iProperty).getPropertyId()) {
        case 4: {
        	return getDefaultValue();
        }
        default: {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * The encrypted flag is only forwarded for inherited properties. Id 4 ignores it.
     */
    public Object iGet(final IProperty iProperty, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 4) {
            return super.iGet(iProperty, encrypted);
        }
        switch(((IPropertyInternal) iProperty).getPropertyId()) {
        case 4: {
        	return getDefaultValue();
        }
        default: {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * No property declared here is a collection, so every id of 4 or more throws after proxy
     * resolution.
     */
    public boolean iHasItems(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        if (iIsProxy()) {
            if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 4) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default: {
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * The cast to ParameterValue fails for other types. Routing through setDefaultValue keeps the
     * containment links and change events consistent.
     */
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 4) {
            super.iSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        
        case 4: {
            setDefaultValue((ParameterValue) newValue);
            break;
        }
        default: {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * Same dispatch as the two-argument iSet, except that the encrypted flag reaches the
     * superclass.
     */
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 4) {
            super.iSet(iProperty, newValue, encrypted);
            return ;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        
        case 4: {
            setDefaultValue((ParameterValue) newValue);
            break;
        }
        default: {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * Id 4 writes the field directly. Neither the old nor the new value's container links are
     * touched, and no event fires. setDefaultValue relies on this path to clear a previous owner's
     * single-valued slot.
     */
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 4) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        
        case 4: {
            defaultValue = (ParameterValue) newValue;
            break;
        }
        default: {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
        }
        }
    }
    
    /**
     * Prints the type name and hashCode, without the default value.
     */
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("com.valmeto.metadata.common.parameter.UserDefinedParameter").append('[');
        result.append(hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Index 4 in getAllProperties(true) is the first property after the four inherited ones.
     */
    public static void initIProperties() {
        PROPERTY_ID = 4;
        UserDefinedParameter.Properties.DEFAULT_VALUE = (IProperty) ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass().getAllProperties(true).get(PROPERTY_ID);
    }

}
