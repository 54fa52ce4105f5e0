package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * An implementation of the model object '<em><b>Gregorian Time Storage Semantic</b></em>'.
 *
 * <p>The following features are implemented:
 * <ul>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isDaySupported <em>Day Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#getDefaultScale <em>Default Scale</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isEditableScale <em>Editable Scale</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isHourSupported <em>Hour Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#getMaxScale <em>Max Scale</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isMinuteSupported <em>Minute Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isMonthSupported <em>Month Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isSecondSupported <em>Second Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isTimezoneSupported <em>Timezone Supported</em>}</li>
 *   <li>{@link GregorianTimeStorageSemanticImpl#isYearSupported <em>Year Supported</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GregorianTimeStorageSemanticImpl extends StorageSemanticImpl implements GregorianTimeStorageSemantic {

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isDaySupported <em>Day
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean daySupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#getDefaultScale <em>Default
     * Scale</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected int defaultScale = 0;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isEditableScale <em>Editable
     * Scale</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean editableScale = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isHourSupported <em>Hour
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean hourSupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#getMaxScale <em>Max
     * Scale</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected int maxScale = 0;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isMinuteSupported <em>Minute
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean minuteSupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isMonthSupported <em>Month
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean monthSupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isSecondSupported <em>Second
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean secondSupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isTimezoneSupported <em>Timezone
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean timezoneSupported = false;

    /**
     * The cached set or the value of the '{@link GregorianTimeStorageSemanticImpl#isYearSupported <em>Year
     * Supported</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean yearSupported = false;

    /**
     * <!-- begin-user-doc --> This fields are generated and used internally. DO NOT EDIT. <!-- end-user-doc -->
     *
     * @generated
     */
    private static final long serialVersionUID = 3493426860797083059L;

    public GregorianTimeStorageSemanticImpl() {
        assert iObjInfo != null;
        iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass());
    }

    public boolean isDaySupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return daySupported;
    }

    public void setDaySupported(boolean daySupported) {
        if (this.daySupported == daySupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.daySupported;

        this.daySupported = daySupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.DAY_SUPPORTED, oldVal,
                    daySupported);
        }
    }

    public int getDefaultScale() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return defaultScale;
    }

    public void setDefaultScale(int defaultScale) {
        if (this.defaultScale == defaultScale) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        int oldVal = this.defaultScale;

        this.defaultScale = defaultScale;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.DEFAULT_SCALE, oldVal,
                    defaultScale);
        }
    }

    public boolean isEditableScale() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return editableScale;
    }

    public void setEditableScale(boolean editableScale) {
        if (this.editableScale == editableScale) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.editableScale;

        this.editableScale = editableScale;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.EDITABLE_SCALE, oldVal,
                    editableScale);
        }
    }

    public boolean isHourSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return hourSupported;
    }

    public void setHourSupported(boolean hourSupported) {
        if (this.hourSupported == hourSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.hourSupported;

        this.hourSupported = hourSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.HOUR_SUPPORTED, oldVal,
                    hourSupported);
        }
    }

    public int getMaxScale() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return maxScale;
    }

    public void setMaxScale(int maxScale) {
        if (this.maxScale == maxScale) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        int oldVal = this.maxScale;

        this.maxScale = maxScale;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.MAX_SCALE, oldVal,
                    maxScale);
        }
    }

    public boolean isMinuteSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return minuteSupported;
    }

    public void setMinuteSupported(boolean minuteSupported) {
        if (this.minuteSupported == minuteSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.minuteSupported;

        this.minuteSupported = minuteSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.MINUTE_SUPPORTED, oldVal,
                    minuteSupported);
        }
    }

    public boolean isMonthSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return monthSupported;
    }

    public void setMonthSupported(boolean monthSupported) {
        if (this.monthSupported == monthSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.monthSupported;

        this.monthSupported = monthSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.MONTH_SUPPORTED, oldVal,
                    monthSupported);
        }
    }

    public boolean isSecondSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return secondSupported;
    }

    public void setSecondSupported(boolean secondSupported) {
        if (this.secondSupported == secondSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.secondSupported;

        this.secondSupported = secondSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.SECOND_SUPPORTED, oldVal,
                    secondSupported);
        }
    }

    public boolean isTimezoneSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return timezoneSupported;
    }

    public void setTimezoneSupported(boolean timezoneSupported) {
        if (this.timezoneSupported == timezoneSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.timezoneSupported;

        this.timezoneSupported = timezoneSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.TIMEZONE_SUPPORTED,
                    oldVal, timezoneSupported);
        }
    }

    public boolean isYearSupported() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        return yearSupported;
    }

    public void setYearSupported(boolean yearSupported) {
        if (this.yearSupported == yearSupported) return;

        // check if i am a proxy, if yes then check if i am resolving, if yes then check using
        // callback
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        boolean oldVal = this.yearSupported;

        this.yearSupported = yearSupported;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Notify change
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    GregorianTimeStorageSemantic.Properties.YEAR_SUPPORTED, oldVal,
                    yearSupported);
        }
    }

    /**
     * Index of the property currently being looked up in {@link #initIProperties()}.
     */
    private static int PROPERTY_ID;

    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            return isDaySupported();
        case 1:
            return getDefaultScale();
        case 2:
            return isEditableScale();
        case 3:
            return isHourSupported();
        case 4:
            return getMaxScale();
        case 5:
            return isMinuteSupported();
        case 6:
            return isMonthSupported();
        case 7:
            return isSecondSupported();
        case 8:
            return isTimezoneSupported();
        case 9:
            return isYearSupported();
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            return isDaySupported();
        case 1:
            return getDefaultScale();
        case 2:
            return isEditableScale();
        case 3:
            return isHourSupported();
        case 4:
            return getMaxScale();
        case 5:
            return isMinuteSupported();
        case 6:
            return isMonthSupported();
        case 7:
            return isSecondSupported();
        case 8:
            return isTimezoneSupported();
        case 9:
            return isYearSupported();
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    /**
     * None of this class's own properties is a collection, so any of them is rejected.
     */
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setDaySupported(((Boolean)newValue).booleanValue());
            return;
        case 1:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setDefaultScale(((Integer)newValue).intValue());
            return;
        case 2:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setEditableScale(((Boolean)newValue).booleanValue());
            return;
        case 3:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setHourSupported(((Boolean)newValue).booleanValue());
            return;
        case 4:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMaxScale(((Integer)newValue).intValue());
            return;
        case 5:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMinuteSupported(((Boolean)newValue).booleanValue());
            return;
        case 6:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMonthSupported(((Boolean)newValue).booleanValue());
            return;
        case 7:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setSecondSupported(((Boolean)newValue).booleanValue());
            return;
        case 8:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setTimezoneSupported(((Boolean)newValue).booleanValue());
            return;
        case 9:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setYearSupported(((Boolean)newValue).booleanValue());
            return;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass());
    }

    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setDaySupported(((Boolean)newValue).booleanValue());
            return;
        case 1:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setDefaultScale(((Integer)newValue).intValue());
            return;
        case 2:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setEditableScale(((Boolean)newValue).booleanValue());
            return;
        case 3:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setHourSupported(((Boolean)newValue).booleanValue());
            return;
        case 4:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMaxScale(((Integer)newValue).intValue());
            return;
        case 5:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMinuteSupported(((Boolean)newValue).booleanValue());
            return;
        case 6:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setMonthSupported(((Boolean)newValue).booleanValue());
            return;
        case 7:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setSecondSupported(((Boolean)newValue).booleanValue());
            return;
        case 8:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setTimezoneSupported(((Boolean)newValue).booleanValue());
            return;
        case 9:
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        iProperty.getName(), iGetIClass());
            setYearSupported(((Boolean)newValue).booleanValue());
            return;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass());
    }

    /**
     * Writes the field directly, without proxy checks or change notification.
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            daySupported = ((Boolean)newValue).booleanValue();
            return;
        case 1:
            defaultScale = ((Integer)newValue).intValue();
            return;
        case 2:
            editableScale = ((Boolean)newValue).booleanValue();
            return;
        case 3:
            hourSupported = ((Boolean)newValue).booleanValue();
            return;
        case 4:
            maxScale = ((Integer)newValue).intValue();
            return;
        case 5:
            minuteSupported = ((Boolean)newValue).booleanValue();
            return;
        case 6:
            monthSupported = ((Boolean)newValue).booleanValue();
            return;
        case 7:
            secondSupported = ((Boolean)newValue).booleanValue();
            return;
        case 8:
            timezoneSupported = ((Boolean)newValue).booleanValue();
            return;
        case 9:
            yearSupported = ((Boolean)newValue).booleanValue();
            return;

        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),
                iGetIClass());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic");
        sb.append('[');

        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Binds the property constants of {@link GregorianTimeStorageSemantic.Properties} to the class's properties,
     * by their position in the property list.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        GregorianTimeStorageSemantic.Properties.DAY_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        GregorianTimeStorageSemantic.Properties.DEFAULT_SCALE = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        GregorianTimeStorageSemantic.Properties.EDITABLE_SCALE = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        GregorianTimeStorageSemantic.Properties.HOUR_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        GregorianTimeStorageSemantic.Properties.MAX_SCALE = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 5;
        GregorianTimeStorageSemantic.Properties.MINUTE_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 6;
        GregorianTimeStorageSemantic.Properties.MONTH_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 7;
        GregorianTimeStorageSemantic.Properties.SECOND_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 8;
        GregorianTimeStorageSemantic.Properties.TIMEZONE_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 9;
        GregorianTimeStorageSemantic.Properties.YEAR_SUPPORTED = StoragesemanticsIPackage.I_INSTANCE.getGregorianTimeStorageSemanticIClass()
                .getAllProperties(true).get(PROPERTY_ID);
    }

}

// GregorianTimeStorageSemanticImpl
