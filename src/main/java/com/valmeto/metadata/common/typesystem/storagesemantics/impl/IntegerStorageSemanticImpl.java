package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * Holds the exact whole-number storage settings: default and maximum precision, and whether the
 * precision may be edited. Every getter and setter refuses to run on an unresolved proxy, and the
 * setters report real changes to the runtime's object change listener. DecimalStorageSemanticImpl
 * extends this class and passes ids 0 to 2 up to it.
 */
public class IntegerStorageSemanticImpl extends StorageSemanticImpl implements IntegerStorageSemantic {
    private static final long serialVersionUID = -3276205893740149158L;

    // PROPERTY_ID is used to cache index information and cannot be set to final
    private static int PROPERTY_ID;

    /**
     * Until a setter or iInverseSet changes them, new instances report a precision of zero, both
     * default and maximum, and a precision that cannot be edited.
     */
    protected int defaultPrecision = 0;
    protected boolean editablePrecision = false;
    protected int maxPrecision = 0;

    /**
     * The Default Constructor - assigns the IClass of this object.
     */
    public IntegerStorageSemanticImpl() {
        super();
        // The superclass constructor must already have set up iObjInfo. This check runs only when
        // assertions are enabled.
        assert iObjInfo != null;
		// Assigns the meta-class that every containsIProperty check in this class tests against.
		// Subclass constructors replace it with their own IClass.
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE
				.getIntegerStorageSemanticIClass());
    }

    public int getDefaultPrecision() {
        // Proceeds if this is not a proxy, if it is a proxy currently being resolved, or if the
        // resolution callback succeeds. Otherwise it throws.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return defaultPrecision;
    }

    public void setDefaultPrecision(int defaultPrecision) {
        // The equality test comes before the proxy check. Setting the current value on an
        // unresolved proxy therefore returns quietly instead of throwing, and no change event is
        // fired.
        if (this.defaultPrecision == defaultPrecision) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        int oldVal = this.defaultPrecision;
        this.defaultPrecision = defaultPrecision;

        // The field is already updated when the listener runs, so the listener sees the new state
        // and is given the old value separately.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this,
                            IntegerStorageSemantic.Properties.DEFAULT_PRECISION,
                            oldVal, defaultPrecision);
        }

        return;
    }

    public boolean isEditablePrecision() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return editablePrecision;
    }

    public void setEditablePrecision(boolean editablePrecision) {
        if (this.editablePrecision == editablePrecision) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        boolean oldVal = this.editablePrecision;
        this.editablePrecision = editablePrecision;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this,
                            IntegerStorageSemantic.Properties.EDITABLE_PRECISION,
                            oldVal, editablePrecision);
        }

        return;
    }

    public int getMaxPrecision() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return maxPrecision;
    }

    public void setMaxPrecision(int maxPrecision) {
        if (this.maxPrecision == maxPrecision) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        int oldVal = this.maxPrecision;
        this.maxPrecision = maxPrecision;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this, IntegerStorageSemantic.Properties.MAX_PRECISION,
                    oldVal, maxPrecision);
        }

        return;
    }

    public Object iGet(IProperty iProperty) {
        Object returnValue = null;
        // Rejects properties not declared on this class or its supertypes before any id-based
        // dispatch, so a stray id from another class cannot select a case.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // A negative id marks a property inherited from the superclass, so it is delegated. Ids 0
        // to 2 belong to this class's own properties.
        if (propertyId < 0) {
                return super.iGet(iProperty);
        }

        // Each getter result is boxed, an Integer for the precisions and a Boolean for the flag.
        // The getter also applies the proxy check.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            returnValue = getDefaultPrecision();
            return returnValue;
        }
        case 1: {
            returnValue = isEditablePrecision();
            return returnValue;
        }
        case 2: {
            returnValue = getMaxPrecision();
            return returnValue;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    /**
     * The encrypted flag only matters for inherited properties. Own properties are returned
     * exactly as in the one-argument iGet.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        Object returnValue = null;
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            returnValue = getDefaultPrecision();
            return returnValue;
        }
        case 1: {
            returnValue = isEditablePrecision();
            return returnValue;
        }
        case 2: {
            returnValue = getMaxPrecision();
            return returnValue;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                return super.iHasItems(iProperty);
        }

        // None of this class's properties is a collection, so every own id throws.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    public void iSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                super.iSet(iProperty, newValue);
                return;
        }

        // Goes through the public setters, so the proxy check, the no-change shortcut and listener
        // notification all still apply. A value of the wrong boxed type fails with
        // ClassCastException.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            // All three properties are primitives, so null is rejected as a mandatory-property
            // violation instead of being unboxed.
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setDefaultPrecision(((Integer) newValue).intValue());
            break;
        }
        case 1: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setEditablePrecision(((Boolean) newValue).booleanValue());
            break;
        }
        case 2: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setMaxPrecision(((Integer) newValue).intValue());
            break;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    /**
     * The encrypted flag only reaches the superclass. This class's own properties are handled
     * exactly as in the two-argument iSet.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                super.iSet(iProperty, newValue, encrypted);
                return;
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setDefaultPrecision(((Integer) newValue).intValue());
            break;
        }
        case 1: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setEditablePrecision(((Boolean) newValue).booleanValue());
            break;
        }
        case 2: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { iProperty.getName(), iGetIClass() });
            }
            setMaxPrecision(((Integer) newValue).intValue());
            break;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    public void iInverseSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        // Writes the field directly, with no proxy check, no equality shortcut and no listener
        // notification. Callers must pass a non-null Integer for ids 0 and 2 and a non-null
        // Boolean for id 1, because the unboxing below throws on anything else.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            defaultPrecision = ((Integer) newValue).intValue();
            break;
        }
        case 1: {
            editablePrecision = ((Boolean) newValue).booleanValue();
            break;
        }
        case 2: {
            maxPrecision = ((Integer) newValue).intValue();
            break;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
        }
        }
    }

    /**
     * Prints only the interface name and hash code and calls no getters. Printing an unresolved
     * proxy therefore never triggers resolution or throws.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic");
        stringBuilder.append('[');
        stringBuilder.append(hashCode());
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    /**
     * The list positions read here must match the switch cases in iGet, iSet, iInverseSet and
     * iHasItems: 0 is DEFAULT_PRECISION, 1 is EDITABLE_PRECISION and 2 is MAX_PRECISION. The
     * Decimal and ScientificDecimal subclasses share these positions. These constants stay unset
     * until this method runs, so it must run before any setter notifies a listener.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        IntegerStorageSemantic.Properties.DEFAULT_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        IntegerStorageSemantic.Properties.EDITABLE_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        IntegerStorageSemantic.Properties.MAX_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
