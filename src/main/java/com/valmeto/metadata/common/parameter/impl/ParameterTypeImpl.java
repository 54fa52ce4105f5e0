/*
 * Holds a parameter type's name and a lazily created list of strings, and exposes both through
 * typed accessors and through the generic iGet, iSet, iHasItems and iInverseSet calls, which pick
 * a field by the numeric property id. An instance built with an identity starts as a proxy, and
 * the accessors try to resolve it through resolveProxyUsingCallback before touching a field. The
 * list accessors throw UnresolvedProxyException when that resolution fails. initIProperties must
 * run before the typed accessors need ParameterType.Properties, because setName reports NAME to
 * the change listener and getRepresentableBy builds its list for REPRESENTABLE_BY.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterType;

import java.util.List;

/**
 * The implementation of {@link ParameterType} interface.
 */

public class ParameterTypeImpl extends IObjectImpl implements ParameterType {

    private static final long serialVersionUID = 8825649473393303562L;
    /**
     * Scratch index used only inside initIProperties to pick entries out of the class's property
     * list; it holds 1 once that method has run.
     */
    private static int PROPERTY_ID;
    /**
     * Starts as the empty string, and setName maps null to the empty string, but iInverseSet can
     * still store null here.
     */
    protected String name = "";
    /**
     * Stays null until getRepresentableBy first runs; hasRepresentableBy treats null and an empty
     * list alike.
     */
    protected IMFAbstractList<String> representableBy;
    protected IIdentity iIdentity;

    public ParameterTypeImpl() {
        // iObjInfo is inherited, so this assertion checks that superclass construction has filled
        // it before the class descriptor is attached.
        assert iObjInfo != null;
        iSetIClass(ParameterIPackage.I_INSTANCE.getParameterTypeIClass());
    }

    /**
     * Builds a proxy that knows only its identity; name and the list are filled in later, when an
     * accessor resolves the proxy.
     */
    public ParameterTypeImpl(IIdentity iIdentity) {
        assert iObjInfo != null;
        iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(ParameterIPackage.I_INSTANCE.getParameterTypeIClass());
    }

    /**
     * @see ParameterType#getName()
     *
     * @return String
     */
    @Override
    public String getName() {
        // The result of the resolution is ignored, so an unresolved proxy returns whatever name
        // holds (the empty string on a fresh proxy) instead of throwing as the list accessors do.
        if (iIsProxy() && !isResolvingProxy()) {
            resolveProxyUsingCallback();
        }
        return name;
    }

    /**
     * @see ParameterType#setName(String)
     *
     * @param source Parameter of type String
     */
    @Override
    public void setName(String source) {
        if (iIsProxy() && !isResolvingProxy()) {
            resolveProxyUsingCallback();
        }
        // The comparison runs after proxy resolution but before null is mapped to the empty
        // string, so a null source never returns early here.
        if (name != null && name.equals(source)) {
            // An equal value means no assignment and no change event, so setting the same name
            // twice fires one event.
            return;
        }
        String oldVal = name;
        if (source == null) {
            source = "";
        }
        name = source;
        // The listener receives the stored value, so a null source is reported as the empty
        // string: changing "a" to null reports "a" and then "".
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().
                    onPropertyChange(this, ParameterType.Properties.NAME, oldVal, source);
        }
    }

    /**
     * @see ParameterType#hasRepresentableBy()
     *
     * @return boolean
     */
    @Override
    public boolean hasRepresentableBy() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // This check does not create the list, so representableBy stays null if the list was never
        // read.
        return (representableBy != null && representableBy.size() > 0);
    }

    /**
     * @see ParameterType#getRepresentableBy()
     *
     * @return List<String>
     */
    @Override
    public List<String> getRepresentableBy() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        IProperty iProperty = ParameterType.Properties.REPRESENTABLE_BY;
        IClass runtimeType = null;
        if (representableBy == null) {
            // The list is created on first access with this object as owner, REPRESENTABLE_BY as
            // its property and a null runtime type. Later calls return the same list, so callers
            // change its contents in place.
            representableBy = IListCreator.createBaseList(this, iProperty, runtimeType);
        }
        return representableBy;
    }

    private void setRepresentableBy(List<String> source) {
        // Called for its side effect of creating the list, so the clear below never meets a null
        // field; the new contents replace the old ones inside the same list object.
        getRepresentableBy();
        representableBy.clear();
        representableBy.addAll(source);
    }

    public IIdentity iGetIdentity() {
        return this.iIdentity;
    }

    public void iSetIdentity(IIdentity iIdentity) {
        // The identity can be replaced only once the proxy resolves or is already resolving, and
        // only after performChecksBeforeSet has run.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        performChecksBeforeSet();
        this.iIdentity = iIdentity;
    }

    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    @SuppressWarnings("squid:S1301")
    public Object iGet(IProperty iProperty) {
        // Properties the class descriptor does not list are rejected before the id is used, so an
        // id taken from another class cannot select a field here.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Case 0 returns the name and case 1 the live list, the same positions from which
        // initIProperties reads NAME and REPRESENTABLE_BY; any other id of this class throws.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return this.getName();
            case 1:
                return this.getRepresentableBy();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @SuppressWarnings("squid:S1301")
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // The encrypted flag does not change the result; this overload dispatches exactly as the
        // one-argument iGet.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return this.getName();
            case 1:
                return this.getRepresentableBy();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @SuppressWarnings("squid:S00117")
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Membership is checked first, and then the proxy must resolve before any answer is given.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // Only id 1, the list, is a collection; asking about id 0, the name, throws the
        // non-collection error rather than returning false.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 1:
                return this.hasRepresentableBy();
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
        // Id 0 goes through setName, so null becomes the empty string and the listener is told.
        // The list, id 1, cannot be replaced this way and is changed through getRepresentableBy
        // instead.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                this.setName((java.lang.String) iValue);
                break;
            case 1:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    public void iSet(IProperty iProperty, Object iValue, boolean encrypted) {
        // The encrypted flag is not used; dispatch is the same as in the two-argument iSet.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                this.setName((java.lang.String) iValue);
                break;
            case 1:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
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
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                // Unlike iSet, id 0 is written straight to the field, with no proxy resolution, no
                // null-to-empty mapping and no change event.
                this.name = (java.lang.String) iValue;
                break;
            case 1:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public String toString() {
        // The text comes from the interface name and hashCode, not from name, so printing an
        // object reads no field; for example, ...ParameterType[12345].
        StringBuilder iStrBuff = new StringBuilder();
        iStrBuff.append(ParameterType.class.getName()).append('[');
        iStrBuff.append(hashCode());
        iStrBuff.append(']');
        return iStrBuff.toString();
    }

    /**
     * Fills ParameterType.Properties from the class descriptor's full property list
     * (getAllProperties(true)). Position 0 becomes NAME and position 1 becomes REPRESENTABLE_BY,
     * the same numbers the switch statements above use.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        ParameterType.Properties.NAME = (IProperty) ParameterIPackage.I_INSTANCE.getParameterTypeIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        ParameterType.Properties.REPRESENTABLE_BY = (IProperty) ParameterIPackage.I_INSTANCE.getParameterTypeIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
