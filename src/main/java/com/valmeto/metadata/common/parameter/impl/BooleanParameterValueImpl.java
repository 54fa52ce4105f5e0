package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.BooleanParameterValue;
import com.valmeto.metadata.common.parameter.ParameterIPackage;

/**
 * Implementation of the class BooleanParameterValue.
 */
public class BooleanParameterValueImpl extends ParameterValueImpl implements BooleanParameterValue {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8576253343604449045L;

    /**
     * Relative Property ID start value for a Class
     */
    private static int PROPERTY_ID;

    /**
     * New objects start as false, so setValueLiteral(false) on a fresh object returns early and
     * fires no change event.
     */
    protected boolean valueLiteral = false;

    /**
     * A zero-argument constructor which binds the object to the BooleanParameterValue class.
     */
    public BooleanParameterValueImpl() {
        // The superclass constructor is expected to have set iObjInfo. This is checked only when
        // assertions are enabled.
        assert iObjInfo != null;
        // The containsIProperty checks in every iGet and iSet accept only properties of the IClass
        // bound here.
        this.iSetIClass(ParameterIPackage.I_INSTANCE.getBooleanParameterValueIClass());
    }

    /**
     * Gets the value of the <code>"valueLiteral"</code> property.
     * 
     * @return the property value
     * 
     * @throws UnresolvedProxyException
     *             If this object is a proxy that could not be resolved.
     * 
     */
    @Override
    public boolean isValueLiteral() {
        // no access to the content of unresolved proxy objects
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            // While the proxy is being resolved, the field is returned as is. Otherwise, a proxy
            // that the callback cannot resolve throws.
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
        }
        return this.valueLiteral;
    }

    /**
     * Sets the property <code>"valueLiteral"</code> to the specified value.
     * 
     * @param newVal
     *            the new property value
     * 
     * @throws UnresolvedProxyException
     *             If this object is a proxy that could not be resolved.
     * 
     */
    @Override
    public void setValueLiteral(boolean newVal) {
        // Runs before the proxy check, so setting the current value never resolves a proxy, never
        // throws and never notifies.
        if (this.valueLiteral == newVal) return;
        // no access to the content of unresolved proxy objects
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
        }
        // The old value is kept so the listener receives both values. No event is sent when the
        // listener is inactive.
        final boolean oldVal = this.valueLiteral;
        this.valueLiteral = newVal;
        // notify the change listener
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, BooleanParameterValue.Properties.VALUE_LITERAL, oldVal, newVal);
        }
    }

    /**
     * Internal method to get a property value.
     * 
     * @param iProperty
     *            the property to get
     * @return the current property value for this object
     * @throws IllegalArgumentException
     *             if the provided property does not exist or does not belong to this class
     */
    @Override
    public Object iGet(final IProperty iProperty) {
        // A property of another class is rejected here, before its id is looked at.
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument should be resolved
        // by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Negative ids belong to inherited properties and are handled by ParameterValueImpl.
        if (propertyId < 0) return super.iGet(iProperty);
        // ...otherwise resolve the property locally
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: {
            // Proxy resolution happens inside isValueLiteral, so this path needs no separate proxy
            // check.
            return isValueLiteral();
        }
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                    this.iGetIClass());
        }
    }

    /**
     * Internal method to get a property value, passing the decryption flag on to the super class.
     * 
     * @param iProperty
     *            the property to get
     * @param decrypt
     *            indicator that decryption shall be done
     * @return the current property value for this object
     * @throws IllegalArgumentException
     *             if the provided property does not exist or does not belong to this class
     */
    @Override
    public Object iGet(final IProperty iProperty, boolean decrypt) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument should be resolved
        // by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // The decrypt flag only reaches the superclass; the local boolean value is returned the
        // same either way.
        if (propertyId < 0) return super.iGet(iProperty, decrypt);
        // ...otherwise resolve the property locally
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: {
            return isValueLiteral();
        }
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                    this.iGetIClass());
        }
    }

    /**
     * Reports whether a collection property has items. Unlike iGet, this method checks the proxy
     * itself, because no local getter is called.
     */
    @Override
    public boolean iHasItems(final IProperty iProperty) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // no access to the content of unresolved proxy objects
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
        }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument should be
        // resolved by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) return super.iHasItems(iProperty);
        // ...otherwise resolve the property locally; this class has no collection properties
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        // This class has no collection property, so every non-negative id, including
        // valueLiteral's 0, throws.
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), this.iGetIClass());
        }
    }

    /**
     * Internal method to set a property.
     * 
     * @param iProperty
     *            the property to set
     * @param newValue
     *            the new property value to set
     * @throws IllegalArgumentException
     *             if the provided property does not exist or does not belong to this class
     */
    @Override
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument shall be resolved
        // by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            return;
        }
        // ...otherwise resolve the property locally
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: {
            // A primitive field cannot hold null, so null is refused. A value that is not a
            // Boolean fails the cast with ClassCastException.
            if (newValue == null) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                    iProperty.getName(), this.iGetIClass()); }
            // Going through the setter keeps its equality skip, proxy check and change
            // notification.
            this.setValueLiteral((Boolean) newValue);
            return;
        }
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
        }
    }

    /**
     * Internal method to set a property, passing the encryption flag on to the super class.
     * 
     * @param iProperty
     *            the property to set
     * @param newValue
     *            the new property value to set
     * @param encrypt
     *            indicator that encryption shall be done
     * @throws IllegalArgumentException
     *             if the provided property does not exist or does not belong to this class
     */
    @Override
    public void iSet(final IProperty iProperty, final Object newValue, boolean encrypt) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument shall be resolved
        // by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypt);
            return;
        }
        // ...otherwise resolve the property locally
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: {
            // Same rules as the two-argument iSet; encrypt has no effect on this property.
            if (newValue == null) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                    iProperty.getName(), this.iGetIClass()); }
            this.setValueLiteral((Boolean) newValue);
            return;
        }
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
        }
    }

    /**
     * Internal method to set the opposite end of an association.
     * 
     * @param iProperty
     *            the property to set (may be an "opposite Property")
     * @param newValue
     *            the new property value to set
     * @throws IllegalArgumentException
     *             if the provided property does not exist or does not belong to this class
     */
    @Override
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), this.iGetIClass().getQualifiedName()); }
        // resolve the PROPERTY_ID of the given property. If that is < 0, then the property argument should be resolved
        // by the super class.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        // ...otherwise resolve the property locally, setting the field without notification
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: {
            // Writes the field directly, with no proxy check, no equality skip and no listener
            // event. newValue must be a non-null Boolean, since unboxing null throws
            // NullPointerException.
            this.valueLiteral = (Boolean) newValue;
            return;
        }
        default:
            // Exception!
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
        }
    }

    /**
     * Standard <code>Object</code> method to return a string representation of a <code>BooleanParameterValueImpl</code> object.
     * 
     * @return a string representation of a <code>BooleanParameterValueImpl</code>
     */
    @Override
    public String toString() {
        // The output holds the interface name and hashCode but not valueLiteral, for example
        // "com.valmeto.metadata.common.parameter.BooleanParameterValue[12345]".
        final StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.parameter.BooleanParameterValue").append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    /*
     * IProperty initialization
     */
    public static void initIProperties() {
        // This class declares one property, so its relative ids start and end at 0.
        PROPERTY_ID = 0;
        // Index 0 of getAllProperties(true) is taken as valueLiteral. The case 0 branches above
        // read and write that field, so the two must stay in step.
        BooleanParameterValue.Properties.VALUE_LITERAL = (IProperty) ParameterIPackage.I_INSTANCE.getBooleanParameterValueIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
