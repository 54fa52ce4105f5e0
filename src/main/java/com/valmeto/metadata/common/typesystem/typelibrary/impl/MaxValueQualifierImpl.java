package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.Collection;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Max Value Qualifier</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 * <ul>
 *   <li>{@link com.valmeto.metadata.common.typesystem.typelibrary.impl.MaxValueQualifierImpl#isInclusive <em>Inclusive</em>}</li>
 *   <li>{@link com.valmeto.metadata.common.typesystem.typelibrary.impl.MaxValueQualifierImpl#getMaxValue <em>Max Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MaxValueQualifierImpl extends ValueQualifierImpl implements MaxValueQualifier {
    /**
     * The identifer for this element.
     * @generated not
     */
    private static int PROPERTY_ID;

    /**
     * <!-- begin-user-doc -->
     * Serialization Version UID
     * </!-- end-user-doc -->
     * @generated
     */
    private static final long  serialVersionUID = -7667069259004006992L;

    /**
     * The cached value of the '{@link #isInclusive() <em>Inclusive</em>}' attribute.
     * <!-- begin-user-doc -->
     * Should the range include MaxValue. By default it does not.
     * <!-- end-user-doc -->
     * @see #isInclusive()
     * @generated
     */
    protected boolean    inclusive = false;

    /**
     * The cached value of the '{@link #getMaxValue() <em>Max Value</em>}' containment reference.
     * <!-- begin-user-doc -->
     * The maximum allowable value for a qualified type.
     * <!-- end-user-doc -->
     * @see #getMaxValue()
     * @generated
     */
    protected Value      maxValue;


    /**
     * Creates an instance of the '<em><b>Max Value Qualifier</b></em>'.
     * <!-- begin-user-doc -->
     * This constructor should only be used to construct a fully local instance.
     * <!-- end-user-doc -->
     * @generated not
     */
    public MaxValueQualifierImpl() {
        assert iObjInfo != null;
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getMaxValueQualifierIClass());
    }
    /**
     * Returns the value of '<em>Inclusive</em>' attribute.
     * <!-- begin-user-doc -->
     * Should the range include MaxValue. By default it does not.
     * <!-- end-user-doc -->
     * @return the value of '<em>Inclusive</em>'.
     * @see #setInclusive(boolean)
     * @generated
     */
    @Override
    public boolean isInclusive() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return inclusive;
    }

    /**
     * Sets the value of '{@link MaxValueQualifier#isInclusive() <em>Inclusive</em>}' attribute.
     * <!-- begin-user-doc -->
     * Should the range include MaxValue. By default it does not.
     * <!-- end-user-doc -->
     * @param inclusive the new value of '<em>Inclusive</em>'.
     * @see #isInclusive()
     * @generated
     */
    @Override
    public void setInclusive(boolean inclusive) {
        // Avoids the overhead of a set when the value hasn't changed
        if (this.inclusive == inclusive) {
            return;
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        boolean oldVal = this.inclusive;
        this.inclusive = inclusive;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
            .onPropertyChange(this, MaxValueQualifier.Properties.INCLUSIVE,
                    oldVal, inclusive);
        }
    }

    /**
     * Returns the value of '<em>Max Value</em>' containment reference.
     * <!-- begin-user-doc -->
     * The maximum allowable value for a qualified type.
     * <!-- end-user-doc -->
     * @return the value of '<em>Max Value</em>' containment reference.
     * @see #setMaxValue(Value)
     * @generated
     */
    @Override
    public Value getMaxValue() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return maxValue;
    }

    /**
     * Sets the value of '{@link MaxValueQualifier#getMaxValue() <em>Max Value</em>}' containment reference.
     * <!-- begin-user-doc -->
     * The maximum allowable value for a qualified type.
     * <!-- end-user-doc -->
     * @param maxValue the new value of '<em>Max Value</em>' containment reference.
     * @see #getMaxValue()
     * @generated
     */
    @Override
    public void setMaxValue(Value maxValue) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // If the one we're trying to add is a proxy, get the actual object for containment.
        com.valmeto.metadata.common.types.Value actualObject = maxValue;
        if (maxValue != null && maxValue instanceof IDelegatedObject) {
            actualObject = (com.valmeto.metadata.common.types.Value) ((IDelegatedObject) maxValue).getDelegatee();
        }
        if (this.maxValue == actualObject)
            return;

        // We need to check whether this new object is added as a containment in some
        // other object. If it is then that object would also be referencing this object
        // as its container.
        if (actualObject != null) {
            IObjectInternal iObjInternal = (IObjectInternal) actualObject;
            if (iObjInternal.iGetAggregator() != null) {
                throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
            }

            IReflectiveObject currentContainer = iObjInternal.iGetContainer();
            IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();

            // Remove it from the old container
            if (currentContainer != null && !currentContainer.iIsProxy()) {
                if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
                    ((Collection<?>) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
                } else {
                    ((IObjectInternal) currentContainer).iInverseSet(currentContainmentProperty, null);
                }
            }

            // Now set the new container
            iObjInternal.iSetContainer(this);
            iObjInternal.iSetContainmentProperty(MaxValueQualifier.Properties.MAX_VALUE);
        }
        // Detach the previously contained value from this container.
        if (this.maxValue != null) {
            ((IObjectInternal) this.maxValue).iSetContainer(null);
            ((IObjectInternal) this.maxValue).iSetContainmentProperty(null);
        }
        Value oldVal = this.maxValue;
        this.maxValue = actualObject;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
            .onPropertyChange(this, MaxValueQualifier.Properties.MAX_VALUE,
                    oldVal, actualObject);
        }
    }

    /**
     * Returns the property value for metamodel element represented by the supplied {@link IProperty}.
     * <p>
     * For example, if an instance is returned from the method call <code>aObject.iGet(aProperty)</code>, it can be used 
     * to retrieve the value of the property represented by it for that object. The method call can be
     * invoked as <code>aObject.iGet(aProperty)</code>. 
     * </p>
     * @generated
     */
    @Override
    public Object iGet (IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            return super.iGet(iProperty);
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : return Boolean.valueOf(isInclusive());
            case 1 : return getMaxValue();
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Returns the property value for metamodel element represented by the supplied {@link IProperty}.
     * <p>
     * For example, if an instance is returned from the method call <code>aObject.iGet(aProperty)</code>, it can be used 
     * to retrieve the value of the property represented by it for that object. The method call can be
     * invoked as <code>aObject.iGet(aProperty, true)</code>. 
     * </p>
     * @param pEncrypted The boolean input parameter
     * @generated
     */
    @Override
    public Object iGet (IProperty iProperty, boolean pEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            return super.iGet(iProperty, pEncrypted);
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : return Boolean.valueOf(isInclusive());
            case 1 : return getMaxValue();
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * This is to check for the presense of items in the property value supplied. It is not
     * applicable for non collection values.
     * <p>
     * For example, to check for the presence of element(s) in the property value, this method should invoked
     * as follows: <code>aObject.iHasItems(aProperty)</code>
     * </p>
     * @generated
     */
    @Override
    public boolean iHasItems (IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        // Make sure we're not a proxy. Otherwise we should resolve the proxy.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            return super.iHasItems(iProperty);
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Sets the value of a property for the supplied {@link IProperty}. 
     * <p>
     * For example, the method call can be invoked as follows:
     * <code>aObject.iSet(aProperty)</code> 
     * </p>
     * @param pNewValue The primitive or object type input parameter.
     * @generated
     */
    @Override
    public void iSet (IProperty iProperty, Object pNewValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            super.iSet(iProperty, pNewValue);
        else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0 :
                    if (pNewValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setInclusive(((Boolean) pNewValue).booleanValue());
                    return;
                case 1 : setMaxValue((Value) pNewValue); return;
                default: break;
            }
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Sets the value of a property for the supplied {@link IProperty}. 
     * <p>
     * For example, the method call can be invoked as follows:
     * <code>aObject.iSet(aProperty, true)</code> 
     * </p>
     * @param pNewValue The primitive or object type input parameter.
     * @generated
     */
    @Override
    public void iSet (IProperty iProperty, Object pNewValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            super.iSet(iProperty, pNewValue, encrypted);
        else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0 :
                    if (pNewValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setInclusive(((Boolean) pNewValue).booleanValue());
                    return;
                case 1 : setMaxValue((Value) pNewValue); return;
                default: break;
            }
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Sets the field backing the supplied {@link IProperty} directly, without notification.
     * @generated
     */
    @Override
    public void iInverseSet (IProperty iProperty, Object pNewValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0)
            super.iInverseSet(iProperty, pNewValue);
        else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0 : inclusive = ((Boolean) pNewValue).booleanValue(); return;
                case 1 : maxValue = (Value) pNewValue; return;
                default: break;
            }
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Returns toString() information for this object. 
     * <p>
     * For example, to return string information about the object, this method should be invoked
     * as follows:  <code>aObject.toString()</code> 
     * </p>
     * @generated
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * @generated not
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        MaxValueQualifier.Properties.INCLUSIVE =
                (IProperty)TypelibraryIPackage.I_INSTANCE
                .getMaxValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        MaxValueQualifier.Properties.MAX_VALUE =
                (IProperty)TypelibraryIPackage.I_INSTANCE
                .getMaxValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);
    }

}
