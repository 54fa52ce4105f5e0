/*
 * Holds the settings that describe floating-point storage: default and maximum precision, whether
 * precision is editable, exponent bounds, and the radix used for the exponent and for the
 * precision. Each value has a typed getter and setter. The getters refuse unresolved proxies, and
 * the setters also report each real change to the runtime's object-change listener. The generic
 * accessors iGet, iSet and iInverseSet first check that the property belongs to this object's
 * IClass. They then dispatch on the property id, sending negative ids to the superclass and ids 0
 * to 6 to this class's own values. initIProperties binds the Properties constants by their
 * position in the class's property list, and the setters hand those constants to the listener.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.FloatStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/** The Implementation class of the FloatStorageSemantic
 *        class or interface.
 *        <p/>
 *        The following features are implemented:
 *        <ul>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getDefaultPrecision <em>Default Precision</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #isEditablePrecision <em>Editable Precision</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getExponentMax <em>Exponent Max</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getExponentMin <em>Exponent Min</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getExponentRadix <em>Exponent Radix</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getMaxPrecision <em>Max Precision</em>}</li>
 *        <li>{@link
 *        com.valmeto.metadata.common.typesystem.storagesemantics.impl.FloatStorageSemanticImpl
 *        #getPrecisionRadix <em>Precision Radix</em>}</li>
 *        </ul>
 */
public class FloatStorageSemanticImpl extends StorageSemanticImpl implements
        FloatStorageSemantic {

    private static final long serialVersionUID = -4545663603488657096L;

    /**
     * Static scratch index shared by every instance and written only by initIProperties, which
     * steps it through 0 to 6 and leaves it at 6.
     */
    private static int PROPERTY_ID;

    /** The cached value of the '{@link #getDefaultPrecision()
     * <em>Default Precision</em>}' attribute.
     * @see #getDefaultPrecision() */
    protected int defaultPrecision = 0;

    /** The cached value of the '{@link #isEditablePrecision()
     * <em>Editable Precision</em>}' attribute.
     * @see #isEditablePrecision() */
    protected boolean editablePrecision = false;

    /** The cached value of the '{@link #getExponentMax()
     * <em>Exponent Max</em>}' attribute.
     * @see #getExponentMax() */
    protected int exponentMax = 0;

    /** The cached value of the '{@link #getExponentMin()
     * <em>Exponent Min</em>}' attribute.
     * @see #getExponentMin() */
    protected int exponentMin = 0;

    /** The default value of the '{@link #getExponentRadix()
     * <em>Exponent Radix</em>}' attribute.
     * @see #getExponentRadix() */
    protected static final RadixKind EXPONENTRADIX_IDEFAULT = RadixKind.binary;

    /** The cached value of the '{@link #getMaxPrecision()
     * <em>Max Precision</em>}' attribute.
     * @see #getMaxPrecision() */
    protected int maxPrecision = 0;

    /**
     * The default value of the '{@link #getPrecisionRadix()
     * <em>Precision Radix</em>}' attribute.
     * @see #getPrecisionRadix()
     */
    protected static final RadixKind PRECISIONRADIX_IDEFAULT = RadixKind.binary;

    /** The cached value of the '{@link #getExponentRadix()
     * <em>Exponent Radix</em>}' attribute.
     * @see #getExponentRadix() */
    protected RadixKind exponentRadix = EXPONENTRADIX_IDEFAULT;
    /** The cached value of the '{@link #getPrecisionRadix()
     * <em>Precision Radix</em>}' attribute.
     * @see #getPrecisionRadix() */
    protected RadixKind precisionRadix = PRECISIONRADIX_IDEFAULT;

    /**
     * Creates an instance whose numeric fields start at 0, whose editable flag starts false and
     * whose radix fields start at RadixKind.binary.
     */
    public FloatStorageSemanticImpl() {
        super();
        // The inherited object-info field has to be set by the super() call by this point; the
        // check only runs when assertions are enabled.
        assert iObjInfo != null;
        // Binding the meta-class here matters because every generic accessor below starts by
        // asking iGetIClass() whether it contains the requested property.
        iSetIClass(StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass());
    }

    /**
     * The guard throws only when the object is a proxy, no resolution is already under way, and
     * resolution through the callback returns false. Because of short-circuiting, the callback is
     * attempted only for a proxy that is not already resolving.
     */
    public int getDefaultPrecision() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        // A successful resolution in the guard above happens before this read, so the returned
        // field reflects the resolved state.
        return defaultPrecision;
    }

    /**
     * Unlike the radix setters, the equality test runs before the proxy guard. Setting the current
     * value therefore returns silently even on an unresolved proxy, with no exception and no
     * notification.
     */
    public void setDefaultPrecision(int newDefaultPrecision) {
        if (defaultPrecision == newDefaultPrecision)
            return;
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        // The old value is captured before the overwrite so the listener gets both sides of the
        // change, e.g. 0 then 15 when 15 is set on a fresh object.
        int oldDefaultPrecision = defaultPrecision;
        defaultPrecision = newDefaultPrecision;
        // The field is updated whether or not a listener is active; only the notification depends
        // on it, and the ints are boxed for the call.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.DEFAULT_PRECISION,
                            oldDefaultPrecision, newDefaultPrecision);
        }
    }

    /**
     * Same proxy guard as the other getters; a fresh object returns false.
     */
    public boolean isEditablePrecision() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return editablePrecision;
    }

    /**
     * Same order as setDefaultPrecision: no-op on an equal value, then the proxy guard, then
     * assignment and the optional notification.
     */
    public void setEditablePrecision(boolean newEditablePrecision) {
        if (editablePrecision == newEditablePrecision)
            return;
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        boolean oldEditablePrecision = editablePrecision;
        editablePrecision = newEditablePrecision;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.EDITABLE_PRECISION,
                            oldEditablePrecision, newEditablePrecision);
        }
    }

    /**
     * Plain read of exponentMax behind the proxy guard; no ordering against exponentMin is
     * enforced anywhere in this class.
     */
    public int getExponentMax() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return exponentMax;
    }

    /**
     * Any int is accepted, including values below exponentMin; the only checks are equality and
     * the proxy guard.
     */
    public void setExponentMax(int newExponentMax) {
        if (exponentMax == newExponentMax)
            return;
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        int oldExponentMax = exponentMax;
        exponentMax = newExponentMax;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.EXPONENT_MAX,
                            oldExponentMax, newExponentMax);
        }
    }

    /**
     * Plain read of exponentMin behind the proxy guard.
     */
    public int getExponentMin() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return exponentMin;
    }

    /**
     * Stores any int without comparing it to exponentMax, so the pair can be written in either
     * order.
     */
    public void setExponentMin(int newExponentMin) {
        if (exponentMin == newExponentMin)
            return;
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        int oldExponentMin = exponentMin;
        exponentMin = newExponentMin;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.EXPONENT_MIN,
                            oldExponentMin, newExponentMin);
        }
    }

    /**
     * Returns the radix enum behind the proxy guard; it is RadixKind.binary unless set otherwise.
     */
    public RadixKind getExponentRadix() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return exponentRadix;
    }

    /**
     * Here the proxy guard comes first, so on an unresolved proxy even a call with the current
     * value throws, and with a different message than the getters use.
     */
    public void setExponentRadix(RadixKind newExponentRadix) {
        // Proxy state is read through the runtime's IObjectInfo for this object instead of through
        // iIsProxy().
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        // Enum constants compare by identity. Two nulls also count as equal, so setting null twice
        // notifies only once.
        if (exponentRadix == newExponentRadix)
            return;
        RadixKind oldExponentRadix = exponentRadix;
        exponentRadix = newExponentRadix;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.EXPONENT_RADIX,
                            oldExponentRadix, newExponentRadix);
        }
    }

    /**
     * Plain read of maxPrecision behind the proxy guard; it is not checked against
     * defaultPrecision.
     */
    public int getMaxPrecision() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return maxPrecision;
    }

    /**
     * Stores any int, with no range or ordering check against defaultPrecision.
     */
    public void setMaxPrecision(int newMaxPrecision) {
        if (maxPrecision == newMaxPrecision)
            return;
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        int oldMaxPrecision = maxPrecision;
        maxPrecision = newMaxPrecision;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.MAX_PRECISION,
                            oldMaxPrecision, newMaxPrecision);
        }
    }

    /**
     * Returns the precision radix behind the proxy guard; it is RadixKind.binary unless set
     * otherwise.
     */
    public RadixKind getPrecisionRadix() {
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        return precisionRadix;
    }

    /**
     * Same order as setExponentRadix: proxy guard first, then the identity comparison, then
     * assignment and notification.
     */
    public void setPrecisionRadix(RadixKind newPrecisionRadix) {
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        if (precisionRadix == newPrecisionRadix)
            return;
        RadixKind oldPrecisionRadix = precisionRadix;
        precisionRadix = newPrecisionRadix;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
                    .onPropertyChange(this,
                            FloatStorageSemantic.Properties.PRECISION_RADIX,
                            oldPrecisionRadix, newPrecisionRadix);
        }
    }

    /**
     * Reflective read. The property must belong to this object's IClass; negative ids go to the
     * superclass, and ids 0 to 6 go to the typed getters, so the proxy guard still applies.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // A property from another class fails here, before any cast to IPropertyInternal, with the
        // qualified class name in the message.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // A negative id marks a property that this class does not handle itself, so it is passed
        // up to the superclass.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        // Primitive results are boxed. For example, id 2 yields an Integer holding exponentMax,
        // and id 1 yields a Boolean.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return getDefaultPrecision();
            case 1:
                return isEditablePrecision();
            case 2:
                return getExponentMax();
            case 3:
                return getExponentMin();
            case 4:
                return getExponentRadix();
            case 5:
                return getMaxPrecision();
            case 6:
                return getPrecisionRadix();
            // Reached for an id above 6. Unlike the earlier check, the message arguments include
            // the IClass object itself, not its qualified name.
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Same dispatch as iGet(IProperty), with the extra flag taken into account only for delegated
     * properties.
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
            // The encrypted flag is forwarded only here; this class's own values ignore it.
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return getDefaultPrecision();
            case 1:
                return isEditablePrecision();
            case 2:
                return getExponentMax();
            case 3:
                return getExponentMin();
            case 4:
                return getExponentRadix();
            case 5:
                return getMaxPrecision();
            case 6:
                return getPrecisionRadix();
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Reports whether a collection property has items. No property handled by this class is a
     * collection, so only delegated properties can succeed.
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // The proxy guard runs before dispatch, so an unresolved proxy fails here even for a
        // property that would be delegated to the superclass.
        if (this.iIsProxy()
                && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        // Negative ids are the only path that can return a value.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        // none of this class's own properties is a collection
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Every non-negative id ends here, so asking this class's own values for items always
            // throws.
            default:
                throw new IllegalArgumentException(
                        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Reflective write. It validates membership and then routes by id to the typed setters, so the
     * equality short-cut, the proxy guard and listener notification all still apply.
     */
    @Override
    public void iSet(IProperty iProperty, Object value) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, value);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // The int and boolean values are mandatory, so null is rejected here instead
                    // of failing during unboxing inside the cast below.
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    // The cast unboxes; a value of another type, such as a Long 5, fails with
                    // ClassCastException. For example, Integer 8 goes to setDefaultPrecision(8).
                    setDefaultPrecision((java.lang.Integer) value);
                    break;
                case 1:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setEditablePrecision((java.lang.Boolean) value);
                    break;
                case 2:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setExponentMax((java.lang.Integer) value);
                    break;
                case 3:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setExponentMin((java.lang.Integer) value);
                    break;
                // There is no null check for the radix values, so null reaches setExponentRadix
                // and, if it differs from the current value, is stored.
                case 4:
                    setExponentRadix((RadixKind) value);
                    break;
                case 5:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setMaxPrecision((java.lang.Integer) value);
                    break;
                // As with case 4, a null precision radix is passed through to the setter
                // unchanged.
                case 6:
                    setPrecisionRadix((RadixKind) value);
                    break;
                // Ids above 6 are rejected with the could-not-set message.
                default:
                    throw new IllegalArgumentException(
                            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    /**
     * Same routing as iSet(IProperty, Object); the flag matters only for delegated properties.
     */
    @Override
    public void iSet(IProperty iProperty, Object value, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            // The encrypted flag goes only to the superclass; writes to this class's own values
            // ignore it.
            super.iSet(iProperty, value, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setDefaultPrecision((java.lang.Integer) value);
                    break;
                case 1:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setEditablePrecision((java.lang.Boolean) value);
                    break;
                case 2:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setExponentMax((java.lang.Integer) value);
                    break;
                case 3:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setExponentMin((java.lang.Integer) value);
                    break;
                case 4:
                    setExponentRadix((RadixKind) value);
                    break;
                case 5:
                    if (value == null)
                        throw new IllegalArgumentException(
                                ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    setMaxPrecision((java.lang.Integer) value);
                    break;
                case 6:
                    setPrecisionRadix((RadixKind) value);
                    break;
                default:
                    throw new IllegalArgumentException(
                            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    /**
     * Writes by id straight into the fields after the membership check, so equal values, proxies
     * and listeners are never considered here.
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object value) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, value);
        } else {
            // assigns the fields directly, without proxy checks or change notification
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                // Without a null check, a null value for ids 0, 1, 2, 3 or 5 throws
                // NullPointerException while unboxing, and the field keeps its old value.
                case 0:
                    defaultPrecision = (java.lang.Integer) value;
                    break;
                case 1:
                    editablePrecision = (java.lang.Boolean) value;
                    break;
                case 2:
                    exponentMax = (java.lang.Integer) value;
                    break;
                case 3:
                    exponentMin = (java.lang.Integer) value;
                    break;
                // A null value is stored as is for both radix fields, ids 4 and 6.
                case 4:
                    exponentRadix = (RadixKind) value;
                    break;
                case 5:
                    maxPrecision = (java.lang.Integer) value;
                    break;
                case 6:
                    precisionRadix = (RadixKind) value;
                    break;
                // Ids above 6 are rejected just as in iSet.
                default:
                    throw new IllegalArgumentException(
                            ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    /**
     * Builds a fixed interface name followed by the hash code in brackets, for example
     * ...FloatStorageSemantic[12345]. It reads no property values, so it never hits the proxy
     * guard.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(
                "com.valmeto.metadata.common.typesystem.storagesemantics.FloatStorageSemantic")
                .append('[');
        // Uses hashCode() as inherited, not any field, so the text reveals nothing about precision
        // or radix.
        result.append(hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Must run before the Properties constants are used. Each one is read by its position in the
     * class's full property list, fetched with the flag true, and that position matches the case
     * number the switches above use for the same getter.
     */
    public static void initIProperties() {
        // The list is fetched again for every constant; position 0 becomes DEFAULT_PRECISION, the
        // value the switches serve as case 0.
        PROPERTY_ID = 0;
        Properties.DEFAULT_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        PROPERTY_ID = 1;
        Properties.EDITABLE_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        PROPERTY_ID = 2;
        Properties.EXPONENT_MAX = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        PROPERTY_ID = 3;
        Properties.EXPONENT_MIN = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        PROPERTY_ID = 4;
        Properties.EXPONENT_RADIX = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        PROPERTY_ID = 5;
        Properties.MAX_PRECISION = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
        // The last binding leaves PROPERTY_ID at 6, matching the highest case handled in the
        // dispatch switches.
        PROPERTY_ID = 6;
        Properties.PRECISION_RADIX = (IProperty) StoragesemanticsIPackage.I_INSTANCE
                .getFloatStorageSemanticIClass().getAllProperties(true)
                .get(PROPERTY_ID);
    }

}
