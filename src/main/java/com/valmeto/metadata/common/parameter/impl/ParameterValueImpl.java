/*
 * Serves as an abstract base for parameter values and defines no properties of its own. Each
 * generic accessor checks that the property belongs to the object's class and then throws, because
 * every switch has only a default branch. Apart from that it keeps an optional internal id, which
 * reads as 0 while unset.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterValue;

/**
 * The implementation of {@link ParameterValue} interface.
 */

public abstract class ParameterValueImpl extends IObjectImpl implements ParameterValue {


    /**
     * Null means no id has been assigned; iGetInternalId and iResetInternalId both rely on that.
     */
    protected Long iInternalId;


    public long iGetInternalId() {
        // An unset id reads as 0, so a caller cannot tell an unset id from one set to 0.
        return iInternalId != null ? iInternalId.longValue() : 0;
    }

    public void iSetInternalId(long iInternalId) {
        // The checks run with the new id before the field changes, so if they throw, the old id
        // stays in place.
        performChecksBeforeSet(iInternalId);
        this.iInternalId = new Long(iInternalId);
    }

    public void iResetInternalId() {
        // After a reset, iGetInternalId returns 0 again.
        this.iInternalId = null;
    }

    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    @SuppressWarnings("squid:S1301")
    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // There is no case, so any property that passes the membership check above still ends in
        // the retrieval error.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @SuppressWarnings("squid:S1301")
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // The encrypted flag is ignored; this overload behaves as the one-argument iGet.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // A proxy must still resolve before the non-collection error is raised, so an unresolvable
        // proxy gets UnresolvedProxyException instead.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @SuppressWarnings("squid:S1130")
    public void iSet(IProperty iProperty, Object iValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Every property that reaches this switch is rejected, so iSet never stores a value here.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    public void iSet(IProperty iProperty, Object iValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iInverseSet(IProperty iProperty, Object iValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Like iSet, this rejects every property, so no inverse update can land on this class.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public String toString() {
        // Prints the interface name and hashCode, for example ...ParameterValue[12345], without
        // reading any field.
        StringBuilder iStrBuff = new StringBuilder();
        iStrBuff.append(ParameterValue.class.getName()).append('[');
        iStrBuff.append(hashCode());
        iStrBuff.append(']');
        return iStrBuff.toString();
    }

}
