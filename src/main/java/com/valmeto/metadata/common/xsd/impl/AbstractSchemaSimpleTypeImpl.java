/*
 * Adds a type flavor value, defaulting to RESTRICTION, to schema simple types on top of
 * SchemaTypeImpl. It exposes that value both through typed accessors and through the id-based
 * reflective methods. Those methods reject properties the IClass lacks, pass ids below 3 to the
 * superclass and map id 3 to the type flavor. iSet routes writes through setTypeFlavor so the
 * proxy check and change notification apply, while iInverseSet writes the field directly.
 * setTypeFlavor reports an old/new pair to the runtime's object change listener only when the
 * value really changes. initIProperties must run before TYPE_FLAVOR is used, since it fills that
 * constant from position 3 of the IClass's property list.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.AbstractSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XSDTypeFlavor;
import com.valmeto.metadata.common.xsd.XsdIPackage;

public abstract class  AbstractSchemaSimpleTypeImpl
    
    extends SchemaTypeImpl
    implements AbstractSchemaSimpleType{
    
    /**
     * Property id of the type flavor and its index in the IClass property list; 0 until
     * initIProperties sets it to 3.
     */
    private static int PROPERTY_ID;
    
    protected static final XSDTypeFlavor TYPEFLAVOR_IDEFAULT = XSDTypeFlavor.RESTRICTION;
    
    protected XSDTypeFlavor typeFlavor;
    
    {
        // The instance initializer runs before any constructor body, so every new object starts as
        // RESTRICTION rather than null, and getTypeFlavor on a fresh object returns RESTRICTION.
        this.typeFlavor = TYPEFLAVOR_IDEFAULT;
    }

    @Override
    public XSDTypeFlavor getTypeFlavor() {
        // Reads are refused on a proxy that is not already being resolved and that the callback
        // cannot resolve.
        if(iIsProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[] { });
        }
        return this.typeFlavor;
    }

    @Override
    public void setTypeFlavor(final XSDTypeFlavor newTypeFlavor) {
        // Proxy state comes from the runtime's object info for this object rather than iIsProxy(),
        // and the refusal uses OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS instead of the getter's
        // message.
        IObjectInfo objInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if(objInfo.isProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[] { });
        }        
        // Enum constants are compared by identity, so setting the current value again (e.g.
        // RESTRICTION on a new object) returns here and sends no change event; null to null is
        // likewise a no-op.
        if (this.typeFlavor == newTypeFlavor) {
            return;
        }

        // The old value is kept so the listener receives both values; the field is updated before
        // the notification, so a listener calling getTypeFlavor sees the new value.
        final XSDTypeFlavor oldVal = this.typeFlavor;
        this.typeFlavor = newTypeFlavor;

        // Without an active listener the change is still stored, just not reported.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                                this,
                                com.valmeto.metadata.common.xsd.AbstractSchemaSimpleType.Properties.TYPE_FLAVOR,
                                oldVal,
                                newTypeFlavor);
        }

    }
    
    @Override
    public Object iGet(final IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                                               ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { iProperty.getName(),
                                                             iGetIClass().getQualifiedName() });
        }

        // properties with lower ids belong to the superclass
        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        // Ids 0 to 2 go to SchemaTypeImpl's iGet, e.g. id 2 is answered by super.iGet, while id 3
        // (Properties.TYPE_FLAVOR) reaches case 3 below.
        if (propId < 3) {
            return super.iGet(iProperty);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 3  :
            // Goes through getTypeFlavor, so an unresolved proxy throws UnresolvedProxyException
            // here even though iGet itself does no proxy check.
            return getTypeFlavor();
        default :

        }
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
        if (propId < 3) {
            return super.iGet(iProperty, encrypted);
        }

        
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 3  :
            // The encrypted flag plays no part for the type flavor; only ids below 3 pass it on.
            return getTypeFlavor();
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
        // The proxy state is checked before delegation, so ids the superclass owns also fail on an
        // unresolved proxy.
        if (iIsProxy() && !isResolvingProxy() && !(resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[] { });
        }        

        final int propId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propId < 3) {
            return super.iHasItems(iProperty);
        }
        
        // The type flavor is a single value, not a collection, so id 3 and any higher id always
        // reach the throw.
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
        if (propId < 3) {
            super.iSet(iProperty, newValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 3  :
            // A value that is not an XSDTypeFlavor fails the cast with ClassCastException; null
            // passes and is stored by setTypeFlavor, with a change event whenever the old value
            // was not null.
            setTypeFlavor((com.valmeto.metadata.common.xsd.XSDTypeFlavor) newValue);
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
        if (propId < 3) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 3  :
            // Same path as the two-argument iSet; the encrypted flag is ignored for id 3.
            setTypeFlavor((com.valmeto.metadata.common.xsd.XSDTypeFlavor) newValue);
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
        if (propId < 3) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 3  :
            // Assigns the field directly, with no proxy check, no equality test and no change
            // event, unlike the path through setTypeFlavor used by iSet.
            typeFlavor=(com.valmeto.metadata.common.xsd.XSDTypeFlavor)newValue;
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
        // The result is the interface name followed by the hash code, e.g.
        // com.valmeto.metadata.common.xsd.AbstractSchemaSimpleType[12345]; the type flavor is not
        // included.
        sb.append("com.valmeto.metadata.common.xsd.AbstractSchemaSimpleType")
                       .append('[');
        sb.append(hashCode());
        sb.append(']');

        return sb.toString();
    }
    
    public static void initIProperties() {

        // Position 3 of getAllProperties(true) must be the type flavor property, since the
        // switches above dispatch it by id 3; a different order in the IClass would bind
        // TYPE_FLAVOR to the wrong property.
        PROPERTY_ID = 3;

        com.valmeto.metadata.common.xsd.AbstractSchemaSimpleType.Properties.TYPE_FLAVOR = (IProperty)com.valmeto.metadata.common.xsd.XsdIPackage.I_INSTANCE.getAbstractSchemaSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);
            
    }
    
}
