/*
 * Holds one boolean and exposes it through typed accessors and through the reflective iGet, iSet,
 * iHasItems and iInverseSet calls, which take an IProperty. Each reflective call first checks that
 * the property belongs to this object's IClass, then routes by numeric property id: ids below 0 go
 * to ValueImpl, and id 0 is the value itself. The typed accessors refuse to run on an unresolved
 * proxy, and the setter reports real changes to the runtime's change listener when one is active.
 * The static initIProperties fills BooleanValue.Properties.VALUE from the package metaclass.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.BooleanValue;
import com.valmeto.metadata.common.types.TypesIPackage;

public class BooleanValueImpl extends ValueImpl implements BooleanValue {

    private static final long serialVersionUID = 1034201057524288170L;

    /**
     * Index of this class's first own property; it is set to 0 in initIProperties and read only
     * there, since the switches below use the literal 0.
     */
    private static int PROPERTY_ID;

    /**
     * Plain field behind isValue and setValue; a fresh instance reads false until it is set.
     */
    protected boolean value = false;

    public BooleanValueImpl() {
        super();
        // Checked only with assertions enabled; it confirms the superclass constructor left
        // iObjInfo set before the IClass is assigned.
        assert (iObjInfo != null);
        // Binds the instance to its metaclass, which every reflective method below consults
        // through iGetIClass() to reject foreign properties.
        iSetIClass(TypesIPackage.I_INSTANCE.getBooleanValueIClass());
    }

    @Override
    public boolean isValue() {
        // A proxy may be read only while it is being resolved or after the resolve callback
        // succeeds; otherwise the read throws instead of returning the default false.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return value;
    }

    @Override
    public void setValue(boolean value) {

        // An equal value returns here, before the proxy check, so writing the current value never
        // throws and never notifies.
        if (this.value == value) {
            return;
        }

        // Same proxy rule as isValue, applied only to real changes.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // The old value is kept so the listener receives both sides, for example false then true.
        boolean oldVal = this.value;
        this.value = value;

        // Notification runs after the field is written, so a listener calling isValue() sees the
        // new value.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this, BooleanValue.Properties.VALUE,
                            oldVal, value);
        }
    }

    /**
     * Reflective read: rejects properties outside this IClass, sends inherited ids to ValueImpl,
     * and for id 0 returns isValue() boxed as a Boolean, so the proxy rule applies here too.
     */
    @Override
    public Object iGet(IProperty iProperty) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Ids below this class's first own id, 0, belong to superclasses.
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }

        // Any id of 1 or more that reaches here has no field in this class and is reported as not
        // retrievable.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: // value:boolean
            return isValue();
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }

    }

    /**
     * Same dispatch as iGet(IProperty); the encrypted flag reaches ValueImpl only for inherited
     * ids and plays no part for value.
     */
    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 0: // value:boolean
            return isValue();
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }

    }

    /**
     * BooleanValue has no collection property, so every own id ends in the exception and only
     * inherited ids can answer.
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        // The proxy check runs before dispatch, so an unresolved proxy throws even for inherited
        // ids.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {

        default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }
    }

    /**
     * Reflective write of value: the argument must be a non-null Boolean; null is refused as a
     * mandatory property, and another type fails the cast.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: // value:boolean
                if (newValue == null) {
                    throw new IllegalArgumentException(
                            ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            new Object[]{iProperty.getName(), iGetIClass()});
                }
                // Goes through setValue, so the equality shortcut, proxy rule and notification
                // apply; for example Boolean.TRUE on a false field sets true and fires one change
                // event.
                setValue(((Boolean) newValue));
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Mirrors iSet(IProperty, Object); encrypted is passed on only for inherited ids.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: // value:boolean
                if (newValue == null) {
                    throw new IllegalArgumentException(
                            ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            new Object[]{iProperty.getName(), iGetIClass()});
                }
                setValue(((Boolean) newValue));
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Writes the field directly, with no proxy check, no equality test and no listener call,
     * unlike iSet.
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);

        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                // Unboxing a null newValue throws NullPointerException here.
                this.value = ((Boolean) newValue).booleanValue();
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Prints the interface's qualified name and the hashCode() result, for example
     * BooleanValue[12345] after the package prefix; the boolean itself is not shown.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.types.BooleanValue")
                .append('[');
        sb.append(hashCode());
        sb.append(']');

        return sb.toString();
    }

    /**
     * Runs once from the static block of BooleanValue.Properties; it takes the entry at index
     * PROPERTY_ID of the metaclass's property list, which relies on list position matching the id
     * used in the switches above.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0; // First property id after base class properties

        BooleanValue.Properties.VALUE = (IProperty) TypesIPackage.I_INSTANCE
                .getBooleanValueIClass().getAllProperties(true)
                .get(PROPERTY_ID);
    }
}
