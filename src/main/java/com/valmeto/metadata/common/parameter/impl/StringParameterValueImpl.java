/*
 * Holds one string property, valueLiteral, and exposes it through typed accessors and through
 * reflective iGet, iSet and iInverseSet calls keyed by property id. Each reflective call first
 * checks that the property belongs to this object's class. Negative ids are handed to
 * ParameterValueImpl, and id 0 is routed to this class's accessors. The typed accessors refuse to
 * run on a proxy that cannot be resolved, and the setter reports each change to the runtime's
 * change listener when one is active. initIProperties looks up the VALUE_LITERAL descriptor that
 * the setter passes to that listener.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.StringParameterValue;

/**
 * <p>
 * The implementation object for the <b>StringParameterValue</b> model element.
 * </p>
 * 
 */
public class StringParameterValueImpl extends ParameterValueImpl implements StringParameterValue {
    private static final long serialVersionUID = -3876779608193390740L;
    /**
     * The StringParameterValue object's value property.
     */
    protected String valueLiteral;
    /**
     * The id of the StringParameterValue object's first property
     */
    private static int PROPERTY_ID;

    public StringParameterValueImpl() {
        // Starts as an empty string rather than null, so a fresh object reads back "".
        valueLiteral = "";
        assert iObjInfo != null;
        // Binds the class metadata that every reflective method checks with containsIProperty
        // before dispatching.
        iSetIClass(ParameterIPackage.I_INSTANCE.getStringParameterValueIClass());
    }

    /**
     * Returns the StringParameterValue object's value property.
     * 
     * @return The StringParameterValue object's value property.
     */
    public String getValueLiteral() {
        // The check short-circuits: resolution through the callback is tried only when the object
        // is a proxy and is not already being resolved. It throws only if that attempt also fails.
        if (iIsProxy() && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return valueLiteral;
    }

    /**
     * Sets the StringParameterValue object's value property.
     * 
     * @param valueLiteral
     *            The new value property for the StringParameterValue object.
     */
    public void setValueLiteral(String valueLiteral) {
    	// An equal value returns at once, with no listener event. This check runs before the proxy
    	// check, so an equal value on an unresolved proxy also returns quietly. A null argument
    	// never matches: with the current value "", the call goes on, stores "" and fires an event
    	// from "" to "".
    	if (this.valueLiteral != null && this.valueLiteral.equals(valueLiteral)) {
            return;
        }
    	if (iIsProxy()) {
            if ((!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
    	
        // The previous value is kept so the listener receives both the old and the new value.
        String oldVal = this.valueLiteral;
        // A null argument is stored as "", so this setter never leaves the field null.
        if (valueLiteral == null) {
            valueLiteral = "";
        }
        this.valueLiteral = valueLiteral;
        // The listener is only looked up and called while the runtime reports it active.
        if (IMFRuntime.getInstance().isListenerActive()) {
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StringParameterValue.Properties.VALUE_LITERAL,
            oldVal, valueLiteral);
        }
    }

    /**
     * Property id 0 goes through getValueLiteral, so the proxy check applies. Any other
     * non-negative id throws IllegalArgumentException.
     */
    public Object iGet(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                return getValueLiteral();
            }
            default: {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * The encrypted flag is only forwarded for inherited properties. Id 0 returns the plain value
     * either way.
     */
    public Object iGet(final IProperty iProperty, final boolean encrypted)
    {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                return getValueLiteral();
            }
            default: {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * The proxy is resolved before dispatch. This class has no collection property, so every
     * non-negative id reaches the default branch and throws.
     */
    public boolean iHasItems(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        if (iIsProxy()) {
            if (!isResolvingProxy() && !resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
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
     * The cast to String throws ClassCastException for other types. Going through setValueLiteral
     * gives null normalization, the equality short-circuit and the change event.
     */
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                setValueLiteral((String) newValue);
                break;
            }
            default: {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Same dispatch as the two-argument iSet. The encrypted flag only reaches the superclass.
     */
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                setValueLiteral((String) newValue);
                break;
            }
            default: {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Id 0 writes the field directly. This skips the proxy check, null normalization, the equality
     * test and the listener, so a null stored here is returned as null by getValueLiteral.
     */
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                valueLiteral = (String) newValue;
                return;
            }
            default: {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Prints the type name and hashCode, such as "…StringParameterValue[12345]", without the
     * property value.
     */
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("com.valmeto.metadata.common.parameter.StringParameterValue").append('[');
        result.append(hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Id 0 is used as an index into getAllProperties(true), which picks the first entry of that
     * list as VALUE_LITERAL.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        StringParameterValue.Properties.VALUE_LITERAL = (IProperty) ParameterIPackage.I_INSTANCE.getStringParameterValueIClass().getAllProperties(true).get(PROPERTY_ID);
    }

}
