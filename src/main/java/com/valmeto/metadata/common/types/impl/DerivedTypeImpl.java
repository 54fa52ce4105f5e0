/*
 * Abstract base for types that point at another Type; it stores that reference and exposes it
 * through getBaseType and setBaseType and through the reflective iGet, iSet, iHasItems and
 * iInverseSet calls. Ids below 2 are passed to TypeImpl, and id 2 is baseType. The setter replaces
 * IDelegatedObject wrappers with their delegatee, skips an unchanged reference by identity, and
 * notifies the runtime listener when it is active. initIProperties sets
 * DerivedType.Properties.BASE_TYPE from the metaclass's property list at index 2.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypesIPackage;

public abstract class DerivedTypeImpl extends TypeImpl implements DerivedType {

    /**
     * Position of BASE_TYPE in the metaclass property list; it is set to 2 in initIProperties and
     * read nowhere else.
     */
    private static int PROPERTY_ID;

    /**
     * Null until set; setBaseType stores a wrapper's delegatee, while iInverseSet stores whatever
     * it is given.
     */
    protected Type baseType;

    /**
     * Sets no IClass; the reflective methods check properties against whatever iGetIClass()
     * returns at call time.
     */
    public DerivedTypeImpl() {
        super();
    }

    @Override
    public Type getBaseType() {
        // A proxy may be read only while resolving or after a successful resolve callback;
        // otherwise the read throws.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return baseType;
    }

    @Override
    public void setBaseType(Type baseType) {

        // Here the proxy check comes before the equality test, so an unresolved proxy throws even
        // when the reference would not change.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        Type actualObject = (Type) baseType;
        // Null skips the unwrapping; a wrapper W around type T leads to T being stored and
        // reported.
        if ((baseType != null) && (baseType instanceof IDelegatedObject)) {
            actualObject =
                    (Type) ((IDelegatedObject) baseType).getDelegatee();
        }

        // Identity comparison after unwrapping: passing a wrapper whose delegatee is already
        // stored does nothing.
        if (this.baseType == actualObject) {
            return;
        }

        Type oldVal = this.baseType;
        this.baseType = actualObject;

        // The listener receives the unwrapped new value, not the argument passed in.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this, DerivedType.Properties.BASE_TYPE,
                            oldVal, actualObject);
        }
    }

    /**
     * Reflective read: ids 0 and 1 go to TypeImpl, id 2 returns getBaseType() so the proxy rule
     * applies, and any higher id that passes the class check throws.
     */
    @Override
    public Object iGet(IProperty iProperty) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
            return super.iGet(iProperty);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2: // baseType:Type
            return getBaseType();
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }

    }

    /**
     * Same as iGet(IProperty); encrypted reaches TypeImpl only for ids below 2.
     */
    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
            return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2: // baseType:Type
            return getBaseType();
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }

    }

    /**
     * baseType is a single reference, so any own id throws; the proxy check runs first for every
     * id, inherited ones included.
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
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
     * Reflective write through setBaseType, so unwrapping, the identity shortcut and notification
     * apply; null clears the reference, and a non-Type argument fails the cast.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
            super.iSet(iProperty, newValue);
        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 2: // baseType:Type
                setBaseType(((Type) newValue));
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Mirrors iSet(IProperty, Object), passing encrypted on only to TypeImpl.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
            super.iSet(iProperty, newValue, encrypted);
        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 2: // baseType:Type
                setBaseType(((Type) newValue));
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Raw write: stores newValue as given, with no proxy check, no delegate unwrapping and no
     * listener call.
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 2) {
            super.iInverseSet(iProperty, newValue);

        } else {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 2:
                this.baseType = (Type) newValue;
                break;
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});

            }

        }

    }

    /**
     * Shows the interface name and the hashCode() result only; the base type is not printed.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.types.DerivedType")
                .append('[');
        sb.append(hashCode());
        sb.append(']');

        return sb.toString();
    }

    /**
     * Runs once from the static initializer of DerivedType.Properties; index 2 must be the base
     * type's position in getAllProperties(true), matching the id in the switches above.
     */
    public static void initIProperties() {
        PROPERTY_ID = 2; // First property id after base class properties

        DerivedType.Properties.BASE_TYPE = (IProperty) TypesIPackage.I_INSTANCE
                .getDerivedTypeIClass().getAllProperties(true)
                .get(PROPERTY_ID);
    }
}
