package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.impl.StorageSemanticImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.AnyStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * This is the default implementation of AnyStorageSemantic
 *
 * CG OBJECT IMPL TEMPLATE: do not remove this line
 */
public class AnyStorageSemanticImpl extends StorageSemanticImpl implements AnyStorageSemantic
{
    /**
     * Sets the IClass after super() so this object reports the AnyStorageSemantic IClass; every
     * containsIProperty check below tests against it.
     */
    public AnyStorageSemanticImpl() {
        super();
        assert iObjInfo != null;
        iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getAnyStorageSemanticIClass());
    }

    /**
     * Retrieve the value of the Property associated with the passStr IProperty object.
     * Used to retrieve value corresponding to the passed IProperty object.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public Object iGet(IProperty property)
    {
        Object ret = null;

        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            // Rejects a property outside this object's IClass before its id is read; this message
            // names the class by qualified name.
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Negative ids are handled by the superclass chain. This class declares no properties of
        // its own, so any id of zero or more reaches the default branch and throws.
        if ( propertyId < 0 ) {
            ret = super.iGet(property);
            return ret;
        }

        // Only a default branch, because this class has no id it can serve itself.
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Retrieve the value of the Property associated with the passStr IProperty object.
     * Used to decrypt retrieved value for encrypted Property corresponding to the passed IProperty object.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public Object iGet(IProperty property, boolean isEncrypted)
    {
        Object ret = null;

        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Same split as iGet(IProperty): isEncrypted is passed to the superclass unchanged, and
        // any id of zero or more throws.
        if ( propertyId < 0 ) {
            ret = super.iGet(property, isEncrypted);
            return ret;
        }

        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Returns true if the Property represented by this IProperty object is a Collection type
     * and is set on this instance.
     */
    public boolean iHasItems(IProperty property)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        // Resolve the proxy before make the method call
        if (iIsProxy() && !isResolvingProxy()) {
            // Proxy resolution runs before the id check, so even a call that would be delegated
            // throws UnresolvedProxyException when the callback cannot resolve the proxy.
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
           if ( propertyId < 0 ) {
            return super.iHasItems(property);
        }

        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                // Reached for any id of zero or more; the message reports the property as a
                // non-collection one.
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }


    /**
     * Sets the Property represented by this one to the passed in value.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public void iSet(IProperty property, Object value)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Negative ids go to the superclass setter; this class stores nothing itself.
        if ( propertyId < 0 ) {
            super.iSet(property, value);
            return;
        }

        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Sets the Property represented by this one to the passed in value to the encrypted value of a Property.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public void iSet(IProperty property, Object value, boolean isEncrypted)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        if ( propertyId < 0 ) {
            super.iSet(property, value, isEncrypted);
            return;
        }

        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Inverse sets a property.
     */
    public void iInverseSet(IProperty property, Object value)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Inverse set follows the same rule: negative ids are delegated, all others throw.
        if ( propertyId < 0 ) {
            super.iInverseSet(property, value);
            return;
        }

        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder( );
        // The output is the interface name plus hashCode, for example
        // "...AnyStorageSemantic[12345]"; no property values are included.
        builder.append("com.valmeto.metadata.common.typesystem.storagesemantics.AnyStorageSemantic").append( '[' );
        builder.append( hashCode() );
        builder.append(']');
        return builder.toString();
    }


    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5076051202320176677L;
}
