/*
 * Represents a predefined parameter that adds no properties of its own to those of ParameterImpl.
 * Each generic accessor checks that the property belongs to the object's class, hands ids below 4
 * to the superclass and rejects every higher id with an IllegalArgumentException. One constructor
 * builds a full object and the other builds a proxy that knows only its identity. Both attach the
 * predefined-parameter class descriptor, and containsIProperty checks membership against that
 * descriptor.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.PredefinedParameter;

/**
 * The implementation of {@link PredefinedParameter} interface.
 */

public class PredefinedParameterImpl extends ParameterImpl implements PredefinedParameter {

    private static final long serialVersionUID = 6262864103014578572L;


    public PredefinedParameterImpl() {
        assert iObjInfo != null;
        // The descriptor must be attached before any property call, because each accessor checks
        // membership against it.
        iSetIClass(ParameterIPackage.I_INSTANCE.getPredefinedParameterIClass());
    }

    /**
     * Marks the object as a proxy and stores the identity in the inherited iIdentity field; the
     * other fields are filled when an accessor resolves the proxy.
     */
    public PredefinedParameterImpl(IIdentity iIdentity) {
        assert iObjInfo != null;
        iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(ParameterIPackage.I_INSTANCE.getPredefinedParameterIClass());
    }

    @Override
    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Properties below id 4 belong to the superclass
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            // The superclass repeats the membership check, so delegated ids are checked twice. For
            // example, id 2 goes to the superclass's iGet, while id 4 falls through to the default
            // branch below.
            return super.iGet(iProperty);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    // Reached only for ids of 4 and above that the descriptor lists; none of them
                    // has a field here, so this branch always throws.
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            // Passes the encrypted flag unchanged to the superclass's two-argument iGet.
            return super.iGet(iProperty, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Proxy resolution is checked here before delegating, so an unresolvable proxy fails with
        // UnresolvedProxyException even for ids the superclass would handle.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            return super.iHasItems(iProperty);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    @SuppressWarnings("squid:S1130")
    public void iSet(IProperty iProperty, Object iValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            super.iSet(iProperty, iValue);
            // Returning here keeps control from reaching the rejecting switch after the superclass
            // has stored the value.
            return;
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object iValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            // Passes the encrypted flag through to the superclass's three-argument iSet.
            super.iSet(iProperty, iValue, encrypted);
            return;
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public void iInverseSet(IProperty iProperty, Object iValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 4) {
            // Inverse updates for ids below 4 are left entirely to the superclass; higher ids have
            // no field to write.
            super.iInverseSet(iProperty, iValue);
            return;
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            }
        }
    }

    @Override
    public String toString() {
        // Uses the PredefinedParameter interface name, so the output is that name with the
        // hashCode in brackets, for example ...PredefinedParameter[12345].
        StringBuilder iStrBuff = new StringBuilder();
        iStrBuff.append(PredefinedParameter.class.getName()).append('[');
        iStrBuff.append(hashCode());
        iStrBuff.append(']');
        return iStrBuff.toString();
    }
}
