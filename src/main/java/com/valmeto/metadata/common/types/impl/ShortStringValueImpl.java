/*
 * A model value object that holds a single string property, valueLiteral, and ties itself to the
 * ShortStringValue metaclass. The reflective accessors first check that the given IProperty
 * belongs to this instance's metaclass. They then pass negative property ids to ValueImpl and map
 * id 0 to the literal. The typed setter skips writes of an equal value, blocks unresolved proxies,
 * turns null into an empty string and reports each change to the runtime's object change listener.
 * initIProperties fills the static VALUE_LITERAL handle that setValueLiteral passes to that
 * listener.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.TypesIPackage;

public class ShortStringValueImpl extends ValueImpl implements ShortStringValue {
	

	/**
	 * Serialization ID for Java object serialization
	 */
	private static final long serialVersionUID = 2722063181034644423L;

	/**
	 * Default constructor. Creates a blank instance.
	 */
	public ShortStringValueImpl() {
		super();
		assert null != iObjInfo;
		// Binds the instance to its metaclass; every containsIProperty check in the reflective
		// methods below tests against this class.
		iSetIClass(TypesIPackage.I_INSTANCE.getShortStringValueIClass());
	}
	
	/**
	 * Starts as an empty string, and setValueLiteral maps null to empty, but iInverseSet can still
	 * store null directly.
	 */
	protected String valueLiteral = ""; //$NON-NLS-1$
	/** IProperty constant indices */
	private static int PROPERTY_ID = 0;

    public String getValueLiteral() {
    	// Access is allowed when the object is not a proxy, when a resolution is already under
    	// way, or when the callback resolves it; otherwise it throws.
    	if ((iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())) {
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
        return this.valueLiteral;
    }
    public void setValueLiteral(String valueLiteral) {
    	// An equal value returns before the proxy check and fires no event. Example: with current
    	// "" and argument null, equals fails, null becomes "" below, and an event still fires with
    	// old and new both "".
    	if (this.valueLiteral != null && this.valueLiteral.equals(valueLiteral)) return;
    	if ((iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())) {
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
    	// The old value is kept before the overwrite so the listener receives both sides of the
    	// change.
    	String oldVal = this.valueLiteral;
        if (null == valueLiteral) valueLiteral = ""; //$NON-NLS-1$
        this.valueLiteral = valueLiteral;
    	if (IMFRuntime.getInstance().isListenerActive()) {
    		IMFRuntime.getInstance().getObjectChangeListener().
    			onPropertyChange(this, ShortStringValue.Properties.VALUE_LITERAL, oldVal, valueLiteral);
    	}
    }
    

	public Object iGet(IProperty iProperty) {
        // Rejects properties of other metaclasses before the cast to IPropertyInternal relies on a
        // valid property id.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Negative ids mark inherited properties that ValueImpl serves; id 0 is the literal.
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 0 : return getValueLiteral();
            // Any other non-negative id is not a property of this class.
            default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }    

	/**
	 * Only the superclass path uses the encrypted flag; the literal is returned the same way
	 * either way.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 0 : return getValueLiteral();
            default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }    
    
	/**
	 * Membership is checked before the proxy guard. This class declares no collection property, so
	 * every non-negative id ends in the default branch and throws.
	 */
	public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), 
            		iGetIClass().getQualifiedName());
        }
    	if ((iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())) {
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            default : throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }
    
	/**
	 * Id 0 goes through setValueLiteral, so the equal-value skip, proxy guard, null-to-empty
	 * mapping and notification all apply. A non-String value throws ClassCastException at the
	 * cast.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 0 : setValueLiteral((String) newValue);
                    break;
                default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }
    
	/**
	 * For id 0 the encrypted flag is dropped and the plain setter runs.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 0 : setValueLiteral((String) newValue);
                    break;
                default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }
    
	/**
	 * Unlike iSet, id 0 writes the field directly, with no proxy guard, no null mapping and no
	 * change event.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 0 : valueLiteral = (String) newValue;
                    break;
                default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }


    // Override Object
    public String toString() {
        // Prints the interface name and the hash code, for example "...ShortStringValue[12345]",
        // not the literal itself.
        StringBuilder str = new StringBuilder();
		str.append("com.valmeto.metadata.common.types.ShortStringValue"); //$NON-NLS-1$
		str.append('[');
	    str.append(hashCode());
	    str.append(']');
        return str.toString();    
    }  
    
    /**
     * Initialize cached IProperties for this class
     */
    public static void initIProperties() {
        // Resets the index, then caches entry 0 of the metaclass's getAllProperties(true) list as
        // the shared handle that change events carry.
        PROPERTY_ID = 0;
        ShortStringValue.Properties.VALUE_LITERAL = (IProperty) TypesIPackage.I_INSTANCE.getShortStringValueIClass().getAllProperties(true).get(PROPERTY_ID);
     }
	
}
