package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.impl.DerivedTypeImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.List;

/**
 * Implementation class for: ComplexType
 */
@SuppressWarnings({"unused", "unchecked"})
public class ComplexTypeImpl
    extends DerivedTypeImpl
    implements ComplexType
{
     // ComplexType keeps its super type in the inherited baseType field. getSuperType/setSuperType
     // and getBaseType/setBaseType therefore read and write the same value. Only the setters
     // differ, in their type check and in which property the change event names.
     private static final long serialVersionUID = -2902858756132759640L;
    /** Position number of the property within IClass.getAllProperties(true) that corresponds to property */
    private static int PROPERTY_ID;

     // === [Local Properties] ===

    /**
     * The declared features : StructuralFeature are mapped by this
     */
    protected IMFAbstractList<StructuralFeature> features;

     // === [Constructors] ===

    /**
     * default constructor
     */
    public ComplexTypeImpl()
    {
        // The superclass constructor must already have set iObjInfo. The assertion is only
        // evaluated when assertions are enabled.
        assert (this.iObjInfo != null);
        // The containsIProperty checks in iGet, iSet and iInverseSet consult this IClass, so it
        // must be set before any property access.
        this.iSetIClass(TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass());
    }

    /**
     * Constructor for creating a proxy.
     *
     * @param identity  value to be set as the identity for the proxy object.
     */
    public ComplexTypeImpl(final IIdentity identity)
    {
        super();
        assert (this.iObjInfo != null);
        // From here on, every checked getter and setter throws UnresolvedProxyException. That
        // stops only while the proxy is being resolved or once resolveProxyUsingCallback succeeds.
        this.iIsProxy = true;
        this.iIdentity = identity;
        this.iSetIClass(TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass());
    }

    // === [Methods] ===

    /* (non-Javadoc)
     * Derived from: baseType : Type
     * @see com.valmeto.metadata.common.typesystem.typelibrary.ComplexType#getSuperType()
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public ComplexType getSuperType()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	// Access on a proxy is allowed only during resolution or after the callback resolves
        	// it. The same guard opens every accessor below.
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        return (ComplexType) this.baseType;
    }

    /**
     * Sets the value of superType.
     * @param superType
     */
    @Override
    public void setSuperType(final ComplexType superType)
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        ComplexType actualObject = superType;
        // [ IMFEXTENSION_CODEGEN
        if ((superType != null) && (superType instanceof IDelegatedObject)) {
            // The delegatee is stored, not the wrapper, so the identity check below and the field
            // both refer to the underlying object.
            actualObject = (ComplexType) ((IDelegatedObject) superType).getDelegatee();
        }
        // IMFEXTENSION_CODEGEN ]

        if (this.baseType == actualObject) {
            // Same reference means no change: nothing is written and no event fires.
            return; // [ OVERRIDE: State property ]
        } else {
            // Captured before the assignment so the change event carries the previous value.
            final ComplexType oldVal = (ComplexType) baseType;
            this.baseType = actualObject;

            // Return if notification is not required
            if (!IMFRuntime.getInstance().isListenerActive()) {
                // The new value is already stored at this point. Only the event is skipped when no
                // listener is active.
                return;
            }
            // The event is reported under SUPER_TYPE, and no ICLASS check is made here, unlike
            // setBaseType.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ComplexType.Properties.SUPER_TYPE, oldVal, actualObject);
        }
    }

    /**
     * Does the features collection have any values?
     *
     * @return true if there are any values in the collection; false otherwise.
     */
    @Override
    public boolean hasFeatures()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	// hasFeatures never creates the list, so on a fresh object it returns false and leaves
        	// features null.
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        return (this.features != null) && (this.features.size() > 0);
    }

    /**
     * Gets the list of features StructuralFeature contained by this Type.
     * @return List of features StructuralFeature contained by this Type.
     */
    @Override
    public List<StructuralFeature> getFeatures()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        IProperty runtimeProperty = ComplexType.Properties.FEATURES;
        IClass runtimeType = null;
        // The list is created on first access and reused after that. Every caller gets the same
        // live list, and edits to it change this object.
        if (this.features == null) {
            // Properties.FEATURES must have been set by initIProperties before this runs.
            this.features = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        }
        return (List<StructuralFeature>)this.features;
    }

    /**
     * Sets list of features StructuralFeature contained by this Type.
     * @param features List of features StructuralFeature to be set
     */
    private void setFeatures(final List<StructuralFeature> features)
    {
         // Contents are replaced in place, so the features list keeps its identity. clear() runs
         // first, so passing the list returned by getFeatures itself would leave it empty.
         List<StructuralFeature> list = this.getFeatures();
         list.clear();
         list.addAll(features);
    }

    /* (non-Javadoc)
     * Derived from: baseType : Type
     * @see com.valmeto.metadata.common.types.impl.DerivedTypeImpl#getBaseType()
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public ComplexType getBaseType()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        return (ComplexType) super.getBaseType();
    }

    /* (non-Javadoc)
     * Derived from: baseType : Type
     * @see com.valmeto.metadata.common.types.impl.DerivedTypeImpl#setBaseType(com.valmeto.metadata.common.types.Type)
     */
    @Override
    public void setBaseType(final Type baseType)
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        Type actualObject = baseType;
        // [ IMFEXTENSION_CODEGEN
        if ((baseType instanceof IDelegatedObject) && (baseType != null)) {
            actualObject = (Type) ((IDelegatedObject) baseType).getDelegatee();
        }
        // IMFEXTENSION_CODEGEN ]

        if (this.baseType == actualObject) {
            // This returns before the type check, so setting the current value again never throws.
            return; // [ OVERRIDE: State property ]
        }

            // Make sure the argument type is of the correct icoreType
            //
            if (baseType != null) {
                boolean inValidArg = false;
                if (!(baseType instanceof IObjectInternal)) {
                    inValidArg = true;
                } else {
                    IClass metaClass = ((IObjectInternal) baseType).iGetIClass();
                    if (!metaClass.isTypeOf(ComplexType.ICLASS)) {
                        inValidArg = true;
                    }
                    }
                if (inValidArg) {
                        throw IllegalArgumentException.createUnexpectedArgumentValueException("baseType",
                            "Type: com.valmeto.metadata.common.typesystem.typelibrary.ComplexType",
                            (baseType instanceof IObjectInternal) ? ((IObjectInternal)baseType).iGetIClass().getQualifiedName() : baseType.getClass().getName());
                }
            } // baseType != null

        super.setBaseType(baseType);
    }

     // === [Property Access Methods] ===

    /**
     * Get the value of the property represented by the argument IProperty.
     * @param iProperty
     */
    public Object iGet(final IProperty iProperty)
    {
            // Properties not declared on this object's IClass are rejected before the id is used
            // as a switch key.
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 3) {
            // Ids 0 to 2 belong to inherited properties and go to DerivedTypeImpl. Ids 3 to 5 are
            // the positions set in initIProperties.
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        // These case numbers must match initIProperties: 3 NAME, 4 SUPER_TYPE, 5 FEATURES.
        case 3:
            return this.getName();
        case 4:
            return this.getSuperType();
        case 5:
            // This goes through getFeatures, so reading FEATURES this way creates the list if it
            // is absent.
            return this.getFeatures();
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * Get the value of the property represented by the argument IProperty.
     *
     * @param iProperty IProperty for the Property for which the value is to be returned.
     * @param encrypted passed on to the superclass for inherited properties.
     */
    public Object iGet(final IProperty iProperty, final boolean encrypted)
    {
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 3) {
            // Same dispatch as iGet(IProperty). The encrypted flag is only passed on for inherited
            // ids.
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 3:
            return this.getName();
        case 4:
            return this.getSuperType();
        case 5:
            return this.getFeatures();
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * Does the plural association property (specified by IProperty) have any items?
     */
     public boolean iHasItems(final IProperty iProperty) {
             // Membership is checked before the proxy guard. An unknown property therefore fails
             // with IllegalArgumentException even on an unresolved proxy.
             if (!this.iGetIClass().containsIProperty(iProperty)) {
                 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });
         }
          // [ PROXYEXTENSION_CODEGEN
             if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
                 throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
             }
         // PROXYEXTENSION_CODEGEN ]
         int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

         // [IMFEXTENSION_CODEGEN
         if (propertyId < 3) {
             return super.iHasItems(iProperty);
         }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
         // FEATURES is the only local collection. Asking about NAME or SUPER_TYPE throws.
         case 5:
             return this.hasFeatures();
         default:
             throw new IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
         }
         // IMFEXTENSION_CODEGEN ]
       }

    /**
     * Set the value of the property represented by the argument IProperty.
     *
     * @param iProperty IProperty for the Property whose value is to be set.
     * @param newValue New value for the property.
     */
    public void iSet(final IProperty iProperty, final Object newValue)
    {
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 3) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
                this.setName((String) newValue);
                break;
            case 4:
                // This goes through setSuperType, so the delegatee is unwrapped and a change event
                // may fire. A value that is not a ComplexType fails the cast with
                // ClassCastException.
                this.setSuperType((ComplexType) newValue);
                break;
            case 5:
                // The collection cannot be replaced through iSet. Callers edit the list returned
                // by getFeatures instead.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            }
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * Set the value of the property represented by the argument IProperty.
     *
     * @param iProperty IProperty for the Property whose value is to be set.
     * @param newValue New value for the property.
     * @param encrypted passed on to the superclass for inherited properties.
     */
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted)
    {
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 3) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
                this.setName((String) newValue);
                break;
            case 4:
                this.setSuperType((ComplexType) newValue);
                break;
            case 5:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            }
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * Set the field behind the property represented by the argument IProperty directly, without notification.
     *
     * @param iProperty IProperty for the Property whose value is to be set.
     * @param newValue Value to be placed in the property.
     */
    public void iInverseSet(final IProperty iProperty, final Object newValue)
    {
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 3) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
                // The fields are written directly, with no proxy guard, delegatee unwrapping, type
                // check or change event.
                this.name = (String) newValue;
                break;
            case 4:
                this.baseType = (ComplexType) newValue;
                break;
            case 5:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
            }
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * toString
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.typesystem.typelibrary.ComplexType").append('[');
        // Built from hashCode instead of the property getters, so this method itself never hits
        // the proxy guard.
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Initialization of all IProperties
     */
    public static void initIProperties()
    {
        // PROPERTY_ID is reused as a scratch index. Each value is a position in
        // getAllProperties(true) and must agree with the case labels in iGet, iSet, iHasItems and
        // iInverseSet.
        PROPERTY_ID = 3;
        ComplexType.Properties.NAME = (IProperty) TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        ComplexType.Properties.SUPER_TYPE = (IProperty) TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 5;
        // This must run before getFeatures, which reads Properties.FEATURES.
        ComplexType.Properties.FEATURES = (IProperty) TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
