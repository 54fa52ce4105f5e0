/*
 * Stores four scalar attributes of a machine-integer storage semantic on an IMF-runtime model
 * object: a default byte count, whether the byte count is editable, a maximum byte count, and
 * signedness. The typed getters and setters refuse to run on an unresolved proxy. The setters
 * ignore unchanged values and report real changes to the runtime's object-change listener when it
 * is active. The reflective iGet, iSet, iInverseSet and iHasItems methods read a numeric id from
 * the property: a negative id goes to the superclass, and ids 0 to 3 select the four attributes.
 * initIProperties fills the static Properties constants that the setters pass to the listener,
 * taking them by position 0 to 3.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public class MachineIntegerStorageSemanticImpl extends StorageSemanticImpl implements MachineIntegerStorageSemantic {
    private static final long serialVersionUID = 2519420383351872060L;

    // PROPERTY_ID is used to cache index information and cannot be set to final
    private static int PROPERTY_ID;

    /**
     * The fields start at 0 or false. Because setters compare against these starting values,
     * setting 0 or false on a new object returns early and sends no change notification.
     */
    protected int defaultBytes = 0;
    protected boolean editableBytes = false;
    protected int maxBytes = 0;
    protected boolean signed = false;

    /**
     * The Default Constructor - assigns the IClass of this object.
     */
    public MachineIntegerStorageSemanticImpl() {
        // The superclass constructor has to run first so that iObjInfo exists before the assert
        // checks it; the assert only runs when assertions are enabled.
        super();
        assert iObjInfo != null;
		// The IClass set here is the one that every reflective accessor below checks with
		// containsIProperty, so a property from any other class is rejected.
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE
				.getMachineIntegerStorageSemanticIClass());
    }

    public int getDefaultBytes() {
        // The throw happens only when all three conditions hold. A proxy that is already being
        // resolved, or that the callback manages to resolve, falls through and returns the field.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return defaultBytes;
    }

    public void setDefaultBytes(int defaultBytes) {
        // The equality test runs before the proxy guard. Setting an unchanged value on an
        // unresolved proxy therefore returns quietly instead of throwing.
        if (this.defaultBytes == defaultBytes) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // The old value is captured before the field is overwritten so the listener gets both
        // values. For example, changing 4 to 8 reports old 4 and new 8.
        int oldVal = this.defaultBytes;
        this.defaultBytes = defaultBytes;

        // The field has already changed at this point whether or not a listener is active; the
        // check only decides whether the change is reported.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this,
                            MachineIntegerStorageSemantic.Properties.DEFAULT_BYTES,
                            oldVal, defaultBytes);
        }

        return;
    }

    public boolean isEditableBytes() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return editableBytes;
    }

    public void setEditableBytes(boolean editableBytes) {
        // The same order applies as for the default byte count: the no-change exit comes first,
        // then the proxy guard, then the assignment and the optional notification.
        if (this.editableBytes == editableBytes) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        boolean oldVal = this.editableBytes;
        this.editableBytes = editableBytes;

        // The notification is keyed by the EDITABLE_BYTES constant, which is only non-null after
        // initIProperties has run.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this,
                            MachineIntegerStorageSemantic.Properties.EDITABLE_BYTES,
                            oldVal, editableBytes);
        }

        return;
    }

    public int getMaxBytes() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return maxBytes;
    }

    public void setMaxBytes(int maxBytes) {
        // No bounds are applied. Negative values, or a maximum below the default byte count, are
        // stored as given.
        if (this.maxBytes == maxBytes) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        int oldVal = this.maxBytes;
        this.maxBytes = maxBytes;

        // The listener gets the boxed old and new int values together with the MAX_BYTES property
        // constant.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this, MachineIntegerStorageSemantic.Properties.MAX_BYTES,
                    oldVal, maxBytes);
        }

        return;
    }

    public boolean isSigned() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return signed;
    }

    public void setSigned(boolean signed) {
        // The flip from false to true or back is the only case that gets past this check, since a
        // boolean has just two values.
        if (this.signed == signed) {
            // no change in value - return
            return;
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        boolean oldVal = this.signed;
        this.signed = signed;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this, MachineIntegerStorageSemantic.Properties.SIGNED, oldVal,
                    signed);
        }

        return;
    }

    /**
     * The result comes from the typed getters, so reads through this method also pass the proxy
     * guard; the int and boolean values are autoboxed into Integer and Boolean.
     */
    public Object iGet(IProperty iProperty) {
        Object returnValue = null;
        // A property that does not belong to this object's IClass is rejected before its id is
        // looked at. The message carries the class's qualified name.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // A negative id marks a property this class does not handle itself, so the read goes to
        // the superclass.
        if (propertyId < 0) {
                return super.iGet(iProperty);
        }

        // Ids 0 to 3 line up with the positions that initIProperties uses to pick the four
        // Properties constants. Any larger id reaches the default branch and throws.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            returnValue = getDefaultBytes();
            return returnValue;
        }
        case 1: {
            returnValue = isEditableBytes();
            return returnValue;
        }
        case 2: {
            returnValue = getMaxBytes();
            return returnValue;
        }
        case 3: {
            returnValue = isSigned();
            return returnValue;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * The encrypted flag matters only on the superclass path; for the four attributes here it is
     * ignored and the result matches the one-argument iGet.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        Object returnValue = null;
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            returnValue = getDefaultBytes();
            return returnValue;
        }
        case 1: {
            returnValue = isEditableBytes();
            return returnValue;
        }
        case 2: {
            returnValue = getMaxBytes();
            return returnValue;
        }
        case 3: {
            returnValue = isSigned();
            return returnValue;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }

    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        // Unlike iGet, this method runs the proxy guard itself, before delegating, because it does
        // not go through a typed getter.
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                return super.iHasItems(iProperty);
        }

        // None of the four attributes is a collection, so any non-negative id ends in the
        // exception that reports hasItems being called on a non-collection property.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * Writes go through the typed setters, so the no-change exit, the proxy guard and the listener
     * notification all apply.
     */
    public void iSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                super.iSet(iProperty, newValue);
                return;
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            // Null is rejected because each attribute is a primitive. A value of the wrong type,
            // such as a Long given for the byte count, fails in the cast with a
            // ClassCastException.
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setDefaultBytes(((Integer) newValue).intValue());
            break;
        }
        case 1: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setEditableBytes(((Boolean) newValue).booleanValue());
            break;
        }
        case 2: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setMaxBytes(((Integer) newValue).intValue());
            break;
        }
        case 3: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setSigned(((Boolean) newValue).booleanValue());
            break;
        }
        default: {
            // This is reached only for a non-negative id above 3 on a property that still belongs
            // to this IClass.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * As with the two-argument iGet, the encrypted flag is passed on only for superclass
     * properties and has no effect on the four attributes.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
                super.iSet(iProperty, newValue, encrypted);
                return;
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setDefaultBytes(((Integer) newValue).intValue());
            break;
        }
        case 1: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setEditableBytes(((Boolean) newValue).booleanValue());
            break;
        }
        case 2: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setMaxBytes(((Integer) newValue).intValue());
            break;
        }
        case 3: {
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
            }
            setSigned(((Boolean) newValue).booleanValue());
            break;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }
    /**
     * Values are written straight into the fields, skipping the proxy guard, the no-change exit
     * and the listener, so no change notification is sent.
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: {
            // There is no null check on this path, so a null newValue fails when it is unboxed
            // with a NullPointerException rather than the mandatory-property exception.
            defaultBytes = ((Integer) newValue).intValue();
            break;
        }
        case 1: {
            editableBytes = ((Boolean) newValue).booleanValue();
            break;
        }
        case 2: {
            maxBytes = ((Integer) newValue).intValue();
            break;
        }
        case 3: {
            signed = ((Boolean) newValue).booleanValue();
            break;
        }
        default: {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
        }
    }

    /**
     * The text is the interface's qualified name followed by the hash code in brackets, for
     * example "...MachineIntegerStorageSemantic[12345]". No attribute values are included.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic");
        stringBuilder.append('[');
        stringBuilder.append(hashCode());
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    /**
     * Each constant is taken from the class's full property list by index, and PROPERTY_ID is left
     * at 3 afterwards. The order of that list therefore decides which IProperty the listener and
     * callers receive as DEFAULT_BYTES, EDITABLE_BYTES, MAX_BYTES and SIGNED.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        MachineIntegerStorageSemantic.Properties.DEFAULT_BYTES = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getMachineIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        MachineIntegerStorageSemantic.Properties.EDITABLE_BYTES = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getMachineIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        MachineIntegerStorageSemantic.Properties.MAX_BYTES = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getMachineIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        MachineIntegerStorageSemantic.Properties.SIGNED = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getMachineIntegerStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
