/*
 * A model value object holding one string property, valueLiteral, bound to the StringValue
 * metaclass. Its reflective get, set, inverse-set and has-items entry points check property
 * membership first. They then route negative ids to the ValueImpl superclass and id 0 to the
 * literal. The typed setter ignores writes of an equal value, refuses unresolved proxies, stores
 * null as an empty string and notifies the runtime listener. initIProperties caches the static
 * VALUE_LITERAL property that those notifications name.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.TypesIPackage;

public class StringValueImpl extends ValueImpl implements StringValue {
	
	/**
	 * Serialization ID for Java object serialization
	 */
	private static final long serialVersionUID = 5635304468229683728L;

	/**
	 * Default constructor. Creates a blank instance.
	 */
	public StringValueImpl() {
		super();
		assert null != iObjInfo;
		// Sets the metaclass that the containsIProperty checks in every reflective method compare
		// against.
		iSetIClass(TypesIPackage.I_INSTANCE.getStringValueIClass());
	}
	
	/**
	 * Initially an empty string, and setValueLiteral never stores null, though iInverseSet writes
	 * whatever it is given, null included.
	 */
	protected String valueLiteral = ""; //$NON-NLS-1$
	/** IProperty constant indices */
	private static int PROPERTY_ID = 0;

    public String getValueLiteral() {
    	// Throws only when the object is a proxy, no resolution is in progress, and callback
    	// resolution fails.
    	if ((iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())) {
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
        return this.valueLiteral;
    }
    public void setValueLiteral(String valueLiteral) {
    	// Returns early on an equal value, so neither the proxy guard nor the listener runs.
    	// Example: current "" with argument null does not return here, is mapped to "", and still
    	// reports a change from "" to "".
    	if (this.valueLiteral != null && this.valueLiteral.equals(valueLiteral)) return;
    	if ((iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())) {
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	}
    	// Captured before assignment so the event carries the previous value.
    	String oldVal = this.valueLiteral;
        if (null == valueLiteral) valueLiteral = ""; //$NON-NLS-1$
        this.valueLiteral = valueLiteral;
    	// Events are sent only while the runtime listener is active, and they carry the value
    	// after null mapping.
    	if (IMFRuntime.getInstance().isListenerActive()) {
    		IMFRuntime.getInstance().getObjectChangeListener().
    			onPropertyChange(this, StringValue.Properties.VALUE_LITERAL, oldVal, valueLiteral);
    	}
    }
    

	public Object iGet(IProperty iProperty) {
        // Fails fast for a property from another metaclass, before the cast to the internal
        // interface.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
            		iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Inherited properties have negative ids and are answered by ValueImpl.
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 0 : return getValueLiteral();
            default : throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }    

	/**
	 * The encrypted flag matters only for inherited properties; id 0 returns the plain literal.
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
	 * Membership is checked before the proxy guard. With no collection property declared here, a
	 * non-negative id always throws.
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
	 * Routing id 0 through setValueLiteral applies its equal-value skip, proxy guard, null mapping
	 * and change event. A non-String value fails the cast with ClassCastException.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), 
            		iGetIClass().getQualifiedName());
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
	 * For id 0 the encrypted flag is ignored.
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
	 * For id 0 the field is assigned directly, skipping the proxy guard, null mapping and
	 * listener.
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
        // Shows the interface name plus the hash code, for example "...StringValue[678]", never
        // the literal.
        StringBuilder str = new StringBuilder();
		str.append("com.valmeto.metadata.common.types.StringValue"); //$NON-NLS-1$
		str.append('[');
	    str.append(hashCode());
	    str.append(']');
        return str.toString();    
    }  
    
    /**
     * Initialize cached IProperties for this class
     */
    public static void initIProperties() {
        // Resets the index to 0 and stores the first property from getAllProperties(true) as the
        // shared handle that setValueLiteral reports to listeners.
        PROPERTY_ID = 0;
        StringValue.Properties.VALUE_LITERAL = (IProperty) TypesIPackage.I_INSTANCE.getStringValueIClass().getAllProperties(true).get(PROPERTY_ID);
     }
	
}
