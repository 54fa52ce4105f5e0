package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.List;

/**
 * Implementation class for: EnumeratedValueQualifier
 */
@SuppressWarnings({"unused", "unchecked"})
public class EnumeratedValueQualifierImpl
    extends ValueQualifierImpl
    implements EnumeratedValueQualifier
{
     // Adds one local collection, enumeratedValues, at property position 0. No proxy constructor
     // exists here, but every accessor still applies the proxy guard.
     private static final long serialVersionUID = 3716137601916683634L;
    /** Position number of the property within IClass.getAllProperties(true) that corresponds to property */
    private static int PROPERTY_ID;

     // === [Local Properties] ===

    /**
     * The enumeratedValues : EnumeratedValueQualifierValue are mapped by this
     */
    protected IMFAbstractList<EnumeratedValueQualifierValue> enumeratedValues;

     // === [Constructors] ===

    /**
     * default constructor
     */
    public EnumeratedValueQualifierImpl()
    {
        // The superclass constructor must already have set iObjInfo. The assertion is only
        // evaluated when assertions are enabled.
        assert (this.iObjInfo != null);
        // The containsIProperty checks below consult this IClass, so it must be set before any
        // property access.
        this.iSetIClass(TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass());
    }

    // === [Methods] ===

    /**
     * Does the enumeratedValues collection have any values?
     *
     * @return true if there are any values in the collection; false otherwise.
     */
    @Override
    public boolean hasEnumeratedValues()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	// hasEnumeratedValues never creates the list, so on a fresh object it returns false
        	// and leaves the field null.
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        return (this.enumeratedValues != null) && (this.enumeratedValues.size() > 0);
    }

    /**
     * Gets the list of enumeratedValues EnumeratedValueQualifierValue contained by this EnumeratedValueQualifier.
     * @return List of enumeratedValues EnumeratedValueQualifierValue contained by this EnumeratedValueQualifier.
     */
    @Override
    public List<EnumeratedValueQualifierValue> getEnumeratedValues()
    {
        // [ PROXYEXTENSION_CODEGEN
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // PROXYEXTENSION_CODEGEN ]
        IProperty runtimeProperty = EnumeratedValueQualifier.Properties.ENUMERATED_VALUES;
        IClass runtimeType = null;
        // The list is created on first access and reused after that. Callers get the same live
        // list, and edits to it change this object.
        if (this.enumeratedValues == null) {
            // Properties.ENUMERATED_VALUES must have been set by initIProperties before this runs.
            this.enumeratedValues = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        }
        return (List<EnumeratedValueQualifierValue>)this.enumeratedValues;
    }

    /**
     * Sets list of enumeratedValues EnumeratedValueQualifierValue contained by this EnumeratedValueQualifier.
     * @param enumeratedValues List of enumeratedValues EnumeratedValueQualifierValue to be set
     */
    private void setEnumeratedValues(final List<EnumeratedValueQualifierValue> enumeratedValues)
    {
         // Contents are replaced in place, keeping the list's identity. clear() runs first, so
         // passing the list from getEnumeratedValues itself would leave it empty.
         List<EnumeratedValueQualifierValue> list = this.getEnumeratedValues();
         list.clear();
         list.addAll(enumeratedValues);
    }

     // === [Property Access Methods] ===

    /**
     * Get the value of the property represented by the argument IProperty.
     * @param iProperty
     */
    public Object iGet(final IProperty iProperty)
    {
            if (!this.iGetIClass().containsIProperty(iProperty)) {
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });}
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

        // [ IMFEXTENSION_CODEGEN
        if (propertyId < 0) {
            // ENUMERATED_VALUES sits at position 0, so only a negative id reaches the superclass
            // here. Every non-negative id goes to the switch.
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        // This case number must match the index used in initIProperties.
        case 0:
            return this.getEnumeratedValues();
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
        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            return this.getEnumeratedValues();
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        }
        // IMFEXTENSION_CODEGEN ]
    }

    /**
     * Does the plural association property (specified by IProperty) have any items?
     */
     public boolean iHasItems(final IProperty iProperty) {
             // Membership is checked before the proxy guard. An unknown property fails with
             // IllegalArgumentException even on an unresolved proxy.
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
         if (propertyId < 0) {
             return super.iHasItems(iProperty);
         }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
         // This uses hasEnumeratedValues, so the query does not create the list.
         case 0:
             return this.hasEnumeratedValues();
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
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            // The return is needed because the switch below throws for every local id.
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            // The collection cannot be replaced through iSet. Callers edit the list returned by
            // getEnumeratedValues instead.
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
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
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
            // The return is needed because the switch below throws for every local id.
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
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
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            // The return is needed because every local id throws below. No field of this class is
            // ever written directly.
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() });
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
        // Built from hashCode instead of the property getters, so this method itself never hits
        // the proxy guard.
        sb.append("com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Initialization of all IProperties
     */
    public static void initIProperties()
    {
        // PROPERTY_ID is a scratch index into getAllProperties(true). It must agree with the case
        // labels above and run before getEnumeratedValues is used.
        PROPERTY_ID = 0;
        EnumeratedValueQualifier.Properties.ENUMERATED_VALUES = (IProperty) TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
