/*
 * Implements the business-name annotation as a single string field, reachable through typed
 * accessors and through generic property-keyed access. Generic reads and writes check that the
 * property belongs to this object's metadata class, hand negative property ids to AnnotationImpl
 * and map id 0 to the text accessors. Accessors first resolve a proxy through its callback.
 * setText turns null into an empty string and notifies the runtime's change listener when it is
 * active. initIProperties, run from the static block of BusinessName.Properties, binds the TEXT
 * handle to entry 0 of the class's property list.
 */
package com.valmeto.metadata.common.description.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.AnnotationImpl;
import com.valmeto.metadata.common.description.BusinessName;
import com.valmeto.metadata.common.description.DescriptionIPackage;

/**
 * Represents <code>BusinessName</code> class from <code>description</code>.
 *
 */
public class BusinessNameImpl extends AnnotationImpl implements BusinessName {

    private static final long serialVersionUID = -1534739428611450435L;

    /**
     * Index of TEXT in the class's full property list; initIProperties sets it to 0.
     */
    private static int PROPERTY_ID;

    /**
     * Starts empty. setText never stores null, but iInverseSet writes the raw value, so null is
     * possible after that call.
     */
    protected String text = "";

    public BusinessNameImpl() {
        // iObjInfo is inherited; when assertions are enabled, this checks that it exists by the
        // time the constructor body runs.
        assert (iObjInfo != null);
        // Binds each instance to the BusinessName metadata class, which iGet and the other generic
        // accessors consult.
        iSetIClass(DescriptionIPackage.I_INSTANCE.getBusinessNameIClass());
    }

    @Override
    public String getText() {
        // A proxy must be resolved through its callback before its field is read. The check is
        // skipped while resolution is in progress, so accessors called during resolution do not
        // re-enter it.
        if (iIsProxy() && !isResolvingProxy()) {
            final boolean resolved = resolveProxyUsingCallback();
            if (!resolved) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        return text;
    }

    @Override
    public void setText(String text) {
        // An equal value returns at once, with no proxy resolution and no event; for example, text
        // "Order" and setText("Order"). The null guard covers a null left by iInverseSet.
        if (this.text != null && this.text.equals(text)) {
            return;
        }
        if (iIsProxy() && !isResolvingProxy()) {
            final boolean resolved = resolveProxyUsingCallback();
            if (!resolved) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        // The old value is captured before normalization, so the listener sees the stored value as
        // it was.
        String oldVal = this.text;
        // Null becomes "", so setText(null) on text "Order" stores "" and reports "" as the new
        // value.
        if (text == null) {
            text = "";
        }
        this.text = text;
        // Change events go out only when the runtime's listener is active, and they carry the TEXT
        // property handle.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, BusinessName.Properties.TEXT, oldVal, text);
        }
    }

    @Override
    public Object iGet(final IProperty iProperty) {
        // A property from another metadata class is rejected before any id lookup.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Negative ids mark properties handled by AnnotationImpl; non-negative ids belong to this
        // class, where 0 is TEXT.
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                // Goes through getText, so a proxy is resolved before the field is read.
                return getText();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public Object iGet(final IProperty iProperty, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            // The encrypted flag is passed on only for inherited properties; the text is returned
            // as stored either way.
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return getText();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public boolean iHasItems(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Proxy resolution happens here, before delegation, whereas iGet relies on the getter to
        // do it.
        if (iIsProxy() && !isResolvingProxy()) {
            final boolean resolved = resolveProxyUsingCallback();
            if (!resolved) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // This class has no collection properties, so every own id lands here and throws.
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // Routed through setText, so normalization, proxy resolution and change events
                    // all apply; a non-String value fails the cast with ClassCastException.
                    setText((String) newValue);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // The encrypted flag has no effect on the text property.
                    setText((String) newValue);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // Writes the field directly: no proxy check, no null normalization and no
                    // change event.
                    this.text = (String) newValue;
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Produces the interface name plus hashCode in brackets, for example
        // ...BusinessName[12345]; the text itself is not included.
        sb.append("com.valmeto.metadata.common.description.BusinessName").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    public static void initIProperties() {
        // Relies on TEXT being entry 0 of getAllProperties(true); the same 0 is the case label
        // used in iGet and iSet.
        PROPERTY_ID = 0;
        BusinessName.Properties.TEXT = (IProperty) DescriptionIPackage.I_INSTANCE.getBusinessNameIClass().getAllProperties(true).get(
                PROPERTY_ID);
    }

}
