/*
 * Implements a folder model object with a contents list that is built on first access, and maps
 * its own property ids 2 and 3 to the contents list and the name. The generic accessors iGet,
 * iSet, iInverseSet and iHasItems first check that the property belongs to this object's class.
 * They then send ids below 2 to the superclass and switch on the rest. Proxy instances made with
 * an identity refuse content access until resolving succeeds. initIProperties must run before
 * Folder.Properties.CONTENTS or NAME are read, because it fills them from the class's full
 * property list at those same positions.
 */
package com.valmeto.metadata.common.folder.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.folder.FolderIPackage;

import java.util.List;

public class FolderImpl extends NamedElementImpl implements Folder{

    private static final long serialVersionUID = 1793738193157340089L;
    /**
     * Scratch index written only by initIProperties; it holds 3 after that call, and nothing else
     * here reads it.
     */
    private static int PROPERTY_ID;

    /**
     * Identity of this object; the proxy constructor sets it, and iSetIdentity or iResetIdentity
     * change it later.
     */
    protected IIdentity iIdentity;

    /**
     * organizational unit that contains child objects
     */
    protected IMFAbstractList<Object> contents;

    /**
     * Returns whether the contents list has any items.
     */
    public boolean hasContents() {
        // A proxy may only be read while resolution is underway or after the callback resolves it;
        // otherwise the read fails instead of reporting an empty folder.
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Unlike getContents, this never creates the list, so a folder whose list was never
        // touched reports false without allocating one.
        return (this.contents != null) && (this.contents.size() > 0);
    }

    /**
     * organizational unit that contains child objects
     *
     * @return IMFBase List<Object>
     */
    @SuppressWarnings("unchecked")
    public List<Object> getContents() {
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        IProperty iProperty = Folder.Properties.CONTENTS;
        // The list is created with no runtime type; only the owning object and the CONTENTS
        // property are passed to the list factory.
        IClass runtimeType = null;
        // container object is returned
        if (this.contents == null) {
            this.contents = (IMFAbstractList<Object>) IListCreator
                    .createBaseList(this, iProperty, runtimeType);
        }

        return this.contents;
    }

    private void setContents(List<Object> contents) {
        // Called for its side effect of creating the list when it is absent, so clear and addAll
        // below never see null; the existing list is refilled in place rather than replaced.
        getContents();
        this.contents.clear();
        this.contents.addAll(contents);
    }

    public FolderImpl() {
        // The superclass constructor must already have set this object's own info. This is
        // enforced only when assertions are enabled.
        assert (iObjInfo != null);
        // Binds the instance to the folder class metadata, which every generic accessor below
        // consults through containsIProperty.
        this.iSetIClass(FolderIPackage.I_INSTANCE.getFolderIClass());
    }

    // Creates a proxy for the given identity.
    public FolderImpl(IIdentity identity) {
        assert (iObjInfo != null);
        // Marks this object as a proxy; later content reads and identity changes throw
        // UnresolvedProxyException unless proxy resolution succeeds.
        iIsProxy = true;
        iIdentity = identity;
        this.iSetIClass(FolderIPackage.I_INSTANCE.getFolderIClass());
    }

    public IIdentity iGetIdentity() {
        return this.iIdentity;
    }

    public void iSetIdentity(IIdentity identity) {
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // The superclass's pre-set checks run only after the proxy check has passed.
        performChecksBeforeSet();
        this.iIdentity = identity;
    }

    public void iResetIdentity() {
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Clears the identity without the pre-set checks that iSetIdentity runs.
        this.iIdentity = null;
    }

    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    public Object iGet(IProperty iProperty) {
        // Properties not declared on this class fail here before any id-based dispatch, so a
        // foreign property cannot be matched by a coincidental id.
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        // Ids 0 and 1 go to the superclass: a property with id 0 is answered by super.iGet, id 2
        // returns the contents list and id 3 returns the name.
        if (pid < 2) {
            return super.iGet(iProperty);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 2:
                    return this.getContents();
                case 3:
                    return this.getName();
                // Reached only by an id of 4 or more that the class still reports as its own.
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    /**
     * The encrypted flag is passed on only for superclass ids; contents and name are returned the
     * same way whatever its value.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 2) {
            return super.iGet(iProperty, encrypted);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 2:
                    return this.getContents();
                case 3:
                    return this.getName();
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    public boolean iHasItems(IProperty iProperty) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        // The class-membership check comes first, so a foreign property reports an illegal
        // argument even on an unresolved proxy.
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 2) {
            return super.iHasItems(iProperty);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                case 2:
                    return this.hasContents();
                // The name (id 3) is not a collection, so asking whether it has items is an
                // illegal call, as it is for any higher id.
                default:
                    ImfMsg msg = ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    public void iSet(IProperty iProperty, Object newValue) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 2) {
            super.iSet(iProperty, newValue);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                // The contents collection cannot be replaced through the generic setter; callers
                // change the list returned by getContents instead.
                case 2:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
                case 3:
                    // A value that is not a String fails with ClassCastException before setName
                    // runs.
                    this.setName((java.lang.String) newValue);
                    break;
                default:
                    msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    /**
     * Same dispatch as the two-argument iSet; the encrypted flag reaches only the superclass, for
     * ids below 2.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 2) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                case 2:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
                case 3:
                    this.setName((java.lang.String) newValue);
                    break;
                default:
                    msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 2) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                case 2:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
                case 3:
                    // Assigns the field directly, bypassing setName and any checks or
                    // notifications it performs.
                    this.name = (java.lang.String) newValue;
                    break;
                default:
                    msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    /**
     * Builds a label from the type name and hash code only, for example
     * "com.valmeto.metadata.common.folder.Folder[12345]", without reading the name or contents.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.folder.Folder");
        sb.append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    public static void initIProperties() {
        // The index into getAllProperties(true) must equal the id the switches above test, so
        // position 2 is the contents property and position 3 is the name.
        FolderImpl.PROPERTY_ID = 2;
        Folder.Properties.CONTENTS = FolderIPackage.I_INSTANCE
                .getFolderIClass().getAllProperties(true)
                .get(FolderImpl.PROPERTY_ID);

        FolderImpl.PROPERTY_ID = 3;
        Folder.Properties.NAME = FolderIPackage.I_INSTANCE
                .getFolderIClass().getAllProperties(true)
                .get(FolderImpl.PROPERTY_ID);

    }

}
