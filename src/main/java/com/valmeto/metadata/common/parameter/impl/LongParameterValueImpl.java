/*
 * Holds one long-valued parameter. It can be read and written through typed accessors or through
 * generic calls that pick a field by an IProperty descriptor. Generic calls check the descriptor
 * against the object's metadata class, pass negative ids to ParameterValueImpl, and treat id 0 as
 * valueLiteral. The typed getter and setter stop on a proxy that cannot be resolved, and a real
 * change is reported to the runtime's change listener when one is active. iInverseSet is the one
 * write path that bypasses these checks. initIProperties supplies the shared VALUE_LITERAL
 * descriptor named in change reports.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.LongParameterValue;
import com.valmeto.metadata.common.parameter.ParameterIPackage;

/**
 * <p>
 * <b>com.valmeto.metadata.common.parameter</b>::LongParameterValue
 * </p>
 */
public class LongParameterValueImpl extends ParameterValueImpl implements LongParameterValue {

    /**
     * A fixed stream version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -4226426172546841358L;


    /*
    * ----------------------------------------------
    * Index of the first property of this class
    * ----------------------------------------------
    */
    private static int PROPERTY_ID;

    /**
     * <p>
     * Zero-argument constructor
     * </p>
     */
    public LongParameterValueImpl() {
        // The superclass constructor creates the object info that iSetIClass needs. The assert
        // verifies this only when assertions are enabled.
        super();
        assert (iObjInfo != null);
        // Binds the instance to its metadata class. Later descriptor checks in the generic calls
        // depend on this binding.
        iSetIClass(ParameterIPackage.I_INSTANCE.getLongParameterValueIClass());
    }

    /*
     * ----------------------------------------------
     * Normal properties
     * ----------------------------------------------
     */

    // property valueLiteral

    /**
     * The internal field of the property valueLiteral.
     */
    protected long valueLiteral = 0;


    /**
     * Returns the value of the property valueLiteral.
     */
    public long getValueLiteral() {
        // An unresolved proxy must be resolved by the callback before the field is read, unless
        // resolution is already running. Otherwise the read throws rather than returning the
        // placeholder 0.
        if (iIsProxy()) {
            if (!isResolvingProxy() && !resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT
                        );
            }
        }
        // A new instance that was never set returns 0.
        return valueLiteral;

    }


    /**
     * Sets the property valueLiteral.
     *
     * @param valueLiteral The new value of the property valueLiteral
     */
    public void setValueLiteral(long valueLiteral) {
        // Long comparison is exact, so setting 7 when the field already holds 7 returns at once.
        // No proxy check runs and no listener is called.
        if (this.valueLiteral == valueLiteral) {
            return;
        }
        // The proxy check runs only for a real change, so a no-op write to an unresolved proxy
        // does not throw.
        if (iIsProxy()) {
            if (!isResolvingProxy() && !resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT
                        );
            }
        }
        // The previous value is kept so the listener can receive the pair, for example 3 as the
        // old value and 10 as the new one.
        long oldVal = this.valueLiteral;
        this.valueLiteral = valueLiteral;
        // Listener notification is skipped entirely when the runtime reports no active listener.
        // The field is already updated either way.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance().getObjectChangeListener().onPropertyChange(this, LongParameterValue.Properties.VALUE_LITERAL, oldVal, valueLiteral);
        }
    }


    /*
     * ----------------------------------------------
     * Implementing IObject interface
     * ----------------------------------------------
     */

    /*
     * --------------------------- iGet methods ----------------------------------
     */

    public Object iGet(IProperty iProperty) {
        // Rejects a descriptor that is not part of the object's metadata class, before its id is
        // read.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
        }
        // A negative id belongs to ParameterValueImpl and is handled there.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        // Only id 0 is known here. Any other non-negative id throws the could-not-retrieve error.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {
                // Reads through the getter so proxy resolution applies. The long is returned boxed
                // as a Long.
                return getValueLiteral();
            }
            default: {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty
     * , boolean)
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // Same dispatch as the one-argument iGet. The encrypted flag only matters for superclass
        // properties.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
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
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }


    }

    /**
     * Reports whether a collection property has items. This class adds no collection property.
     */
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
        }
        // The proxy is checked before dispatch, so even a superclass property query fails on an
        // unresolvable proxy.
        if (iIsProxy()) {
            if (!isResolvingProxy() && !resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT
                        );
            }
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        // With no cases, every non-negative id, valueLiteral included, is refused as a
        // non-collection property.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default: {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }


    }

    /*
     * --------------------------- iSet methods ----------------------------------
     */

    public void iSet(IProperty iProperty, Object newValue) {
        // Generic write path. It uses the same descriptor check and negative-id handoff as iGet.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {   //  valueLiteral property
                // A primitive long cannot hold null, so null is refused with the
                // mandatory-property message.
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            new Object[]{iProperty.getName(),
                                    iGetIClass()}
                    );
                }
                // The value must be a Long. An Integer such as Integer.valueOf(5) throws
                // ClassCastException, while Long.valueOf(5L) works. The setter then applies the
                // equality shortcut, the proxy check and the notification.
                setValueLiteral(((Long) newValue).longValue());
                return;
            }
            default: {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }

    }

    /**
     * Identical to the two-argument iSet. The encrypted flag is passed on only to the superclass.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {   //  valueLiteral property
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            new Object[]{iProperty.getName(),
                                    iGetIClass()}
                    );
                }
                // The same cast rule applies: only a Long is accepted. The encrypted flag does not
                // change how valueLiteral is stored.
                setValueLiteral(((Long) newValue).longValue());
                return;
            }
            default: {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }

    }

    /*
     * --------------------------- iInverseSet methods ----------------------------------
     */

    public void iInverseSet(IProperty iProperty, Object newValue) {
        // Writes the field without the setter's behaviour, after checking the descriptor.
        if (!iGetIClass().containsIProperty(iProperty))

        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(),
                            iGetIClass().getQualifiedName()}
            );
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: {   //  valueLiteral property
                // The direct assignment skips the proxy check, the equality shortcut and the
                // listener notification. A null newValue throws NullPointerException when it is
                // unboxed.
                valueLiteral = ((Long) newValue).longValue();
                return;
            }
            default: {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(),
                                iGetIClass()}
                );
            }
        }

    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The fixed literal prefix does not depend on the runtime class, so subclasses print the
        // same name unless they override toString.
        sb.append("com.valmeto.metadata.common.parameter.LongParameterValue");
        sb.append('[');
        // The text reads like
        // "com.valmeto.metadata.common.parameter.LongParameterValue[12345]". It never reads
        // valueLiteral, so it does not trigger proxy resolution.
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fetches the descriptor at index 0 of the metadata class's property list and stores it in the
     * shared static that setValueLiteral reports to the listener. The package instance must be
     * available when this runs.
     */
    public static void initIProperties() {
        // Index 0 matches the id 0 that the generic accessors treat as valueLiteral.
        PROPERTY_ID = 0;
        LongParameterValue.Properties.VALUE_LITERAL = (IProperty) ParameterIPackage.I_INSTANCE
                .getLongParameterValueIClass().getAllProperties(true)
                .get(PROPERTY_ID);
    }

}
