package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Enumerated Value Qualifier Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 * <ul>
 *   <li>{@link com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierValueImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EnumeratedValueQualifierValueImpl extends IObjectImpl implements EnumeratedValueQualifierValue {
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
    private static final long  serialVersionUID = 1070221571722474809L;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * The description of the enumerated value
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     */
    protected String     description = "";

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * An enumerated value
     * <!-- end-user-doc -->
     * @see #getValue()
     * @generated
     */
    protected String     value = "";

    /**
     * A System defined Id for this Object.
     */
    protected Long iInternalId = null;


    /**
     * Creates an instance of the '<em><b>Enumerated Value Qualifier Value</b></em>'.
     * <!-- begin-user-doc -->
     * This constructor should only be used to construct a fully local instance.
     * <!-- end-user-doc -->
     * @generated not
     */
    public EnumeratedValueQualifierValueImpl() {
        assert iObjInfo != null;
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierValueIClass());
    }
    /**
     * Returns the value of '<em>Description</em>' attribute.
     * <!-- begin-user-doc -->
     * The description of the enumerated value
     * <!-- end-user-doc -->
     * @return the value of '<em>Description</em>'.
     * @see #setDescription(String)
     * @generated
     */
    @Override
    public String getDescription() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return description;
    }

    /**
     * Sets the value of '{@link EnumeratedValueQualifierValue#getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * The description of the enumerated value
     * <!-- end-user-doc -->
     * @param description the new value of '<em>Description</em>'.
     * @see #getDescription()
     * @generated
     */
    @Override
    public void setDescription(String description) {
        // Avoids the overhead of a set when the value hasn't changed
        if (this.description != null && this.description.equals(description)) {
            return;
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        String oldVal = this.description;
         // description cannot be set to a null value
         description = (description == null) ? "" : description;
        this.description = description;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
            .onPropertyChange(this, EnumeratedValueQualifierValue.Properties.DESCRIPTION,
                    oldVal, description);
        }
    }

    /**
     * Returns the value of '<em>Value</em>' attribute.
     * <!-- begin-user-doc -->
     * An enumerated value
     * <!-- end-user-doc -->
     * @return the value of '<em>Value</em>'.
     * @see #setValue(String)
     * @generated
     */
    @Override
    public String getValue() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return value;
    }

    /**
     * Sets the value of '{@link EnumeratedValueQualifierValue#getValue() <em>Value</em>}' attribute.
     * <!-- begin-user-doc -->
     * An enumerated value
     * <!-- end-user-doc -->
     * @param value the new value of '<em>Value</em>'.
     * @see #getValue()
     * @generated
     */
    @Override
    public void setValue(String value) {
        // Avoids the overhead of a set when the value hasn't changed
        if (this.value != null && this.value.equals(value)) {
            return;
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        String oldVal = this.value;
         // value cannot be set to a null value
         value = (value == null) ? "" : value;
        this.value = value;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener()
            .onPropertyChange(this, EnumeratedValueQualifierValue.Properties.VALUE,
                    oldVal, value);
        }
    }

    /**
     *  A System defined Id for this Object.
     */
    public long iGetInternalId() {
        return iInternalId != null ? iInternalId.longValue() : 0;
    }

    /**
     *  A System defined Id for this Object.
     */
    public void iSetInternalId(long id) {
        performChecksBeforeSet(id);
        iInternalId = new Long(id);
    }

    /**
     * Invalidate the value assigned to 'internalId'
     */
    public void iResetInternalId() {
        iInternalId = null;
    }

    /**
     * This will return the metamodel object associated with this instance.
     * <p>
     * For example, if an instance is returned from the method call
     * <code>aObject.iGetIObjectInfo()</code>, it can be used to access
     * information about its metamodel definition:  <code>aObject.iGetIObjectInfo()...</code> 
     * </p>
     */
    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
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
    public Object iGet (IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : return getDescription();
            case 1 : return getValue();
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
    public Object iGet (IProperty iProperty, boolean pEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : return getDescription();
            case 1 : return getValue();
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
    public boolean iHasItems (IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        // Make sure we're not a proxy. Otherwise we should resolve the proxy.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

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
    public void iSet (IProperty iProperty, Object pNewValue) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : setDescription((String) pNewValue); return;
            case 1 : setValue((String) pNewValue); return;
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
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
    public void iSet (IProperty iProperty, Object pNewValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : setDescription((String) pNewValue); return;
            case 1 : setValue((String) pNewValue); return;
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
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

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0 : description = (String) pNewValue; return;
            case 1 : value = (String) pNewValue; return;
            default: break;
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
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
        sb.append("com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * @generated not
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        EnumeratedValueQualifierValue.Properties.DESCRIPTION =
                (IProperty)TypelibraryIPackage.I_INSTANCE
                .getEnumeratedValueQualifierValueIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        EnumeratedValueQualifierValue.Properties.VALUE =
                (IProperty)TypelibraryIPackage.I_INSTANCE
                .getEnumeratedValueQualifierValueIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
