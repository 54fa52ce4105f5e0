/*
 * Gives schema items a reflective, id-based property interface plus a directly stored identity.
 * Each generic accessor (iGet, iSet, iInverseSet, iHasItems) first rejects properties its IClass
 * does not contain. It then hands ids below 2 up to NamedElementImpl, handles id 2, the name,
 * itself, and throws for anything else. initIProperties fills AbstractSchemaItem.Properties.NAME
 * from position 2 of the IClass's property list, so it must run before that constant is read, and
 * that position has to match the id the switches test. Identity writes are refused on a proxy that
 * cannot be resolved.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.xsd.AbstractSchemaItem;
import com.valmeto.metadata.common.xsd.XsdIPackage;

public abstract class  AbstractSchemaItemImpl
    
    extends NamedElementImpl
    implements AbstractSchemaItem{
    
    /**
     * Property id of the name and its index in the IClass property list; as a static int it stays
     * 0 until initIProperties sets it.
     */
    private static int PROPERTY_ID;
    
    /**
     * Read without any proxy check in iGetIdentity, but written only after the proxy gate in
     * iSetIdentity or iResetIdentity.
     */
    protected IIdentity iIdentity;
    
    public IIdentity iGetIdentity() {
        return iIdentity;
    }
    
    public void iSetIdentity(IIdentity identity) {
        // A proxy may only be written while it is already being resolved or once the resolution
        // callback succeeds; otherwise UnresolvedProxyException stops the write before the field
        // changes.
        if(iIsProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[] { });
        }
        // Runs the inherited pre-write checks first, so if they throw the old identity stays in
        // place.
        performChecksBeforeSet();        
        iIdentity=identity;
    }
    
    public void iResetIdentity() {
        if(iIsProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[] { });
        }        
        // Clears to null after the same proxy gate as iSetIdentity, but without calling
        // performChecksBeforeSet.
        this.iIdentity=null;
    }

    public IObjectInfo iGetIObjectInfo() {
        // Returns the inherited iObjInfo field as is, with no proxy check and no lookup through
        // IMFRuntime.
        return iObjInfo;
    }

    @Override
    public Object iGet(IProperty iProperty) {
        // Membership is checked before the id is read, so a property of another class fails here
        // with the class's qualified name in the message rather than being routed by an id that
        // happens to match.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }

        // properties with lower ids belong to the superclass
        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        // For example, id 1 is answered by super.iGet, id 2 reaches case 2 below, and any id of 3
        // or more that the IClass still contains ends at the throw.
        if (propId < 2) {
            return super.iGet(iProperty);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2  :
            // Reads through the inherited getName() rather than the name field.
            return getName();
        default :

        }
        // Reached for ids above 2 that this class does not map; here the message gets the IClass
        // object rather than its qualified name.
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });
    }

    @Override
    public Object iGet(IProperty iProperty,
                       boolean encrypted) {
        
        
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }

        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 2) {
            return super.iGet(iProperty, encrypted);
        }
        
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2  :
            // The encrypted flag is passed up only for ids below 2; for the name it has no effect
            // and getName() is returned as is.
            return getName();
        default :

        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });
        
        
    }

    @Override
    public boolean iHasItems(IProperty iProperty) {
        

        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }
        // The proxy state is checked before delegating, so even ids owned by the superclass fail
        // on an unresolved proxy.
        if (iIsProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[] { });
        }        
        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 2) {
            return super.iHasItems(iProperty);
        }
        
        // No case exists because this class adds no collection property, so the name at id 2, or
        // any higher id, always ends at the throw below.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default :

        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });

    }

    @Override
    public void iSet(IProperty iProperty,
                     Object newValue) {
        
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }

        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 2) {
            super.iSet(iProperty, newValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2  :
            // A non-String value fails the cast with ClassCastException; null passes the cast and
            // is handed to setName.
            setName((java.lang.String)newValue);
            return; 
        default :

        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });
        
    }

    @Override
    public void iSet(IProperty iProperty,
                     Object newValue,
                     boolean encrypted) {
        
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }


        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 2) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2  :
            // The encrypted flag is not used for the name, so both iSet overloads behave the same
            // for id 2.
            setName((java.lang.String)newValue);
            return; 
        default :

        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });
        
    }

    @Override
    public void iInverseSet(IProperty iProperty,
                            Object newValue) {
        
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }

        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 2) {
            super.iInverseSet(iProperty, newValue);
            return;
        }
        
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 2  :
            // Assigns the inherited name field directly instead of calling setName, so nothing
            // setName does runs, and there is no proxy check on this path.
            name=(java.lang.String)newValue;
            return; 
        default :

        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                                           ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                           new Object[] { iProperty.getName(), iGetIClass() });        
    }
    
    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The result is the interface's qualified name and the hash code, e.g.
        // com.valmeto.metadata.common.xsd.AbstractSchemaItem[12345].
        sb.append("com.valmeto.metadata.common.xsd.AbstractSchemaItem")
                       .append('[');
        sb.append(hashCode());
        sb.append(']');

        return sb.toString();
    }
    
    public static void initIProperties() {

        // Position 2 in getAllProperties(true) must be the name property, because the switches
        // above dispatch it by id 2; a different order in the IClass would bind NAME to the wrong
        // property.
        PROPERTY_ID = 2;

        com.valmeto.metadata.common.xsd.AbstractSchemaItem.Properties.NAME = (IProperty)com.valmeto.metadata.common.xsd.XsdIPackage.I_INSTANCE.getAbstractSchemaItemIClass().getAllProperties(true).get(PROPERTY_ID);
            
    }
    
}
