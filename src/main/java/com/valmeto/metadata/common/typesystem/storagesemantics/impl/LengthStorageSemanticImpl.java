/*
 * Stores five length settings of a storage semantic (default length, editable flag, unit, maximum
 * length, variable allocation) on an object managed by the IMF runtime, which may be an unresolved
 * proxy. The typed getters and setters check proxy state first. The setters skip writes that
 * change nothing and report real changes to the runtime's object-change listener when it is
 * active. The reflective iGet, iSet and iInverseSet route by property id: negative ids go to the
 * superclass, and ids 0 to 4 go to this class's fields. initIProperties fills the static
 * Properties handles that the setters pass to the listener, so it must run before those handles
 * are used.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * Adds length-specific state on top of StorageSemanticImpl; every other property is delegated
 * upward through the negative-id branches below.
 */
public class LengthStorageSemanticImpl extends StorageSemanticImpl implements
        LengthStorageSemantic {
    private static final long serialVersionUID = -4770237420824060596L;

    /**
     * Static scratch index used only by initIProperties to pick each property by position. It is
     * shared by all instances and is left at 4 once initialization finishes.
     */
    private static int PROPERTY_ID;

    /**
     * Initial unit for every new instance; lengthUnit starts from this value rather than null.
     */
    protected static final LengthUnitKind LENGTHUNIT_IDEFAULT = LengthUnitKind.bits;

    /**
     * All five fields start at 0, false or bits. They are written either through the notifying
     * setters or directly by iInverseSet.
     */
    protected int defaultLength = 0;
    protected boolean editableLength = false;
    protected LengthUnitKind lengthUnit = LENGTHUNIT_IDEFAULT;
    protected int maxLength = 0;
    protected boolean variableAllocation = false;


    /**
     * Binds the new instance to the length storage semantic meta-class, so the containsIProperty
     * checks in iGet and iSet test against that class's properties.
     */
    public LengthStorageSemanticImpl() {
        super();
        // Expects the superclass constructor to have set iObjInfo already. This check only runs
        // when assertions are enabled.
        assert iObjInfo != null;
        this.iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass());
    }


    public int getDefaultLength() {
        // Throws only when all three hold: the object is a proxy, it is not already being
        // resolved, and callback resolution fails. Short-circuiting means
        // resolveProxyUsingCallback is attempted only for proxies that are not mid-resolution.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        return this.defaultLength;
    }


    public void setDefaultLength(int newValue_defaultLength) {

        // The equality check comes before the proxy check. Writing the current value therefore
        // returns quietly even on an unresolved proxy; for example, setDefaultLength(0) on a fresh
        // proxy whose field is still 0 does not throw.
        if (defaultLength == newValue_defaultLength) return;

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        // The old value is captured before the overwrite so the listener receives both values;
        // with an inactive listener the change is silent.
        int oldVal = this.defaultLength;
        this.defaultLength = newValue_defaultLength;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LengthStorageSemantic.Properties.DEFAULT_LENGTH, oldVal, newValue_defaultLength);
        }
    }


    public boolean isEditableLength() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        return this.editableLength;
    }


    public void setEditableLength(boolean newValue_editableLength) {

        // Same order as setDefaultLength: a no-op write skips both the proxy check and the
        // notification.
        if (editableLength == newValue_editableLength) return;

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        boolean oldVal = this.editableLength;
        this.editableLength = newValue_editableLength;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LengthStorageSemantic.Properties.EDITABLE_LENGTH, oldVal, newValue_editableLength);
        }
    }


    public LengthUnitKind getLengthUnit() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        return this.lengthUnit;
    }


    public void setLengthUnit(LengthUnitKind newValue_lengthUnit) {
        // Unlike the other setters, the proxy check here reads state through the runtime's
        // IObjectInfo and runs before the equality test. It also uses a different message. A
        // same-value write on an unresolved proxy therefore still throws.
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[]{});

        // Compares enum constants by reference. There is no null check, so null is accepted and
        // stored as the unit, and a change to or from null is reported like any other.
        if (lengthUnit == newValue_lengthUnit) return;

        LengthUnitKind oldVal = this.lengthUnit;
        this.lengthUnit = newValue_lengthUnit;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LengthStorageSemantic.Properties.LENGTH_UNIT, oldVal, newValue_lengthUnit);
        }
    }


    public int getMaxLength() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        return this.maxLength;
    }


    public void setMaxLength(int newValue_maxLength) {

        // A no-op write returns before the proxy check, the same as the other primitive setters.
        if (maxLength == newValue_maxLength) return;

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        int oldVal = this.maxLength;
        this.maxLength = newValue_maxLength;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LengthStorageSemantic.Properties.MAX_LENGTH, oldVal, newValue_maxLength);
        }
    }


    public boolean isVariableAllocation() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        return this.variableAllocation;
    }


    public void setVariableAllocation(boolean newValue_variableAllocation) {

        // Setting the flag to its current value returns here, without a proxy check or a
        // notification.
        if (variableAllocation == newValue_variableAllocation) return;

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        boolean oldVal = this.variableAllocation;
        this.variableAllocation = newValue_variableAllocation;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LengthStorageSemantic.Properties.VARIABLE_ALLOCATION, oldVal, newValue_variableAllocation);
        }
    }


    @Override
    @SuppressWarnings({"unchecked"})
    public Object iGet(IProperty iProperty) {
        // Rejects properties that are not part of this object's meta-class before any id is read,
        // so a foreign property never reaches the id switch.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Negative ids are delegated to the superclass, which serves the properties this class
        // does not declare itself.
        if (propertyId < 0) {
            return super.iGet((iProperty));
        }

        // Ids 0 to 4 match the positions initIProperties reads from getAllProperties(true). Each
        // branch calls the typed getter, so the proxy check still applies. The primitive results
        // are autoboxed to Integer or Boolean.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: // DEFAULT_LENGTH
                return this.getDefaultLength();
            case 1: // EDITABLE_LENGTH
                return this.isEditableLength();
            case 2: // LENGTH_UNIT
                return this.getLengthUnit();
            case 3: // MAX_LENGTH
                return this.getMaxLength();
            case 4: // VARIABLE_ALLOCATION
                return this.isVariableAllocation();
            default:
                // Reached by a property that belongs to the class but has an id of 5 or more,
                // which no branch handles.
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }


    @Override
    @SuppressWarnings({"unchecked"})
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        // The encrypted flag only matters on the superclass path; this class's own five properties
        // return the same values as iGet(IProperty).
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet((iProperty), encrypted);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: // DEFAULT_LENGTH
                return this.getDefaultLength();
            case 1: // EDITABLE_LENGTH
                return this.isEditableLength();
            case 2: // LENGTH_UNIT
                return this.getLengthUnit();
            case 3: // MAX_LENGTH
                return this.getMaxLength();
            case 4: // VARIABLE_ALLOCATION
                return this.isVariableAllocation();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }


    /**
     * None of this class's five properties is a collection, so any non-negative id ends in the
     * hasItems exception. Unlike iGet, the proxy check here runs before the id is examined, so
     * inherited properties are also guarded.
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems((iProperty));
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }


    /**
     * Unboxes newValue and passes it to the typed setter, so equality skipping, proxy checks and
     * notifications all apply. The four primitive properties reject null up front, because
     * unboxing null would throw NullPointerException.
     */
    @SuppressWarnings({"unchecked", "EnumSwitchStatementWhichMissesCases"})
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet((iProperty), newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0: // DEFAULT_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    // The cast is to Integer only; passing a Long such as 8L throws
                    // ClassCastException.
                    setDefaultLength(((java.lang.Integer) newValue).intValue());
                    break;
                case 1: // EDITABLE_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setEditableLength(((java.lang.Boolean) newValue).booleanValue());
                    break;
                case 2: // LENGTH_UNIT
                    // No null check here, matching setLengthUnit, which stores null as given.
                    setLengthUnit(((LengthUnitKind) newValue));
                    break;
                case 3: // MAX_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setMaxLength(((java.lang.Integer) newValue).intValue());
                    break;
                case 4: // VARIABLE_ALLOCATION
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setVariableAllocation(((java.lang.Boolean) newValue).booleanValue());
                    break;
                default:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }


    @SuppressWarnings({"unchecked"})
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        // Same routing as iSet(IProperty, Object). The encrypted flag is forwarded only when the
        // property falls through to the superclass.
        if (!iGetIClass().containsIProperty(iProperty))
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet((iProperty), newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0: // DEFAULT_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setDefaultLength(((java.lang.Integer) newValue).intValue());
                    break;
                case 1: // EDITABLE_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setEditableLength(((java.lang.Boolean) newValue).booleanValue());
                    break;
                case 2: // LENGTH_UNIT
                    setLengthUnit(((LengthUnitKind) newValue));
                    break;
                case 3: // MAX_LENGTH
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setMaxLength(((java.lang.Integer) newValue).intValue());
                    break;
                case 4: // VARIABLE_ALLOCATION
                    if (newValue == null)
                        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    setVariableAllocation(((java.lang.Boolean) newValue).booleanValue());
                    break;
                default:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }


    /**
     * Writes the fields directly, bypassing the equality test, the proxy checks and the change
     * listener, so nothing is reported for these writes. There is no null check: null for an int
     * or boolean property throws NullPointerException during unboxing, while null for LENGTH_UNIT
     * is stored.
     */
    @SuppressWarnings({"unchecked", "EnumSwitchStatementWhichMissesCases"})
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {

        if (!iGetIClass().containsIProperty(iProperty))
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet((iProperty), newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0: // DEFAULT_LENGTH
                    this.defaultLength = ((java.lang.Integer) newValue).intValue();
                    break;
                case 1: // EDITABLE_LENGTH
                    this.editableLength = ((java.lang.Boolean) newValue).booleanValue();
                    break;
                case 2: // LENGTH_UNIT
                    this.lengthUnit = ((LengthUnitKind) newValue);
                    break;
                case 3: // MAX_LENGTH
                    this.maxLength = ((java.lang.Integer) newValue).intValue();
                    break;
                case 4: // VARIABLE_ALLOCATION
                    this.variableAllocation = ((java.lang.Boolean) newValue).booleanValue();
                    break;
                default:
                    // Ids of 5 or more are rejected here, as they are in iSet.
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }


    /**
     * Prints the qualified interface name followed by hashCode() in brackets. Property values are
     * not included, so two instances with equal settings print differently unless hashCode is
     * overridden higher up to agree.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic").append('[');

        stringBuilder.append(hashCode());
        stringBuilder.append(']');

        return stringBuilder.toString();
    }


    /**
     * Looks up each Properties handle by its position in getAllProperties(true). Positions 0 to 4
     * must stay in line with the case labels in iGet, iSet and iInverseSet; for example, position
     * 2 becomes LENGTH_UNIT and must be the property whose getPropertyId returns 2. The list is
     * fetched again for each of the five lookups.
     */
    public static void initIProperties() {

        PROPERTY_ID = 0;
        LengthStorageSemantic.Properties.DEFAULT_LENGTH = StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 1;
        LengthStorageSemantic.Properties.EDITABLE_LENGTH = StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 2;
        LengthStorageSemantic.Properties.LENGTH_UNIT = StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 3;
        LengthStorageSemantic.Properties.MAX_LENGTH = StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 4;
        // After this last assignment PROPERTY_ID remains 4, and all five handles that the setters
        // report through are set.
        LengthStorageSemantic.Properties.VARIABLE_ALLOCATION = StoragesemanticsIPackage.I_INSTANCE.getLengthStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
