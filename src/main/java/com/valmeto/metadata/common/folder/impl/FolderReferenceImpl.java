/*
 * Implements a reference object that points at one folder, held in a single field that setFolder
 * sets or the inverse setter writes directly. Its generic accessors check class membership, send
 * property ids below 1 to the superclass and treat id 1 as the folder. setFolder unwraps
 * delegating wrappers and skips unchanged values. When the runtime's listener is active, it
 * reports the change after updating the field. initIProperties fills
 * FolderReference.Properties.FOLDER from position 1 of the class's full property list and must run
 * before that constant is used, including in setFolder's change event.
 */
package com.valmeto.metadata.common.folder.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.ObjectReferenceImpl;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.folder.FolderIPackage;
import com.valmeto.metadata.common.folder.FolderReference;

public class FolderReferenceImpl extends ObjectReferenceImpl implements FolderReference {

    private static final long serialVersionUID = -7199767271761166335L;
    /**
     * Scratch index set to 1 by initIProperties and read only there.
     */
    private static int PROPERTY_ID;

    /**
     * Holds the underlying object rather than a delegating wrapper when set through setFolder;
     * iInverseSet stores whatever value it is given.
     */
    protected Folder folder;

    public Folder getFolder() {
        // A proxy may be read only while it is being resolved or once the resolve callback
        // succeeds.
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return this.folder;
    }

    public void setFolder(Folder folder) {
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Unwrapping comes before the equality test, so calling setFolder(W), where W wraps the
        // already stored folder F, compares F with F and returns without an event.
        Folder actualObject = folder;
        if ((folder != null) && (folder instanceof IDelegatedObject)) {
            actualObject = (Folder) ((IDelegatedObject) folder)
                    .getDelegatee();
        }
        // Uses reference equality, not equals, so two distinct but equal folders still count as a
        // change; null replacing null also returns early.
        if (this.folder == actualObject) {
            return;
        }
        Folder oldVal = this.folder;
        this.folder = actualObject;
        // Inform listeners after updating field.
        if (com.valmeto.imf.icore.IMFRuntime.getInstance()
                .isListenerActive()) {
            // Listeners receive the old value and the unwrapped new value, and the field already
            // holds the new value when they run.
            com.valmeto.imf.icore.IMFRuntime
                    .getInstance()
                    .getObjectChangeListener()
                    .onPropertyChange(this,
                            FolderReference.Properties.FOLDER, oldVal, actualObject);
        }
    }

    public FolderReferenceImpl() {
        // The superclass constructor must already have set this object's own info; checked only
        // with assertions enabled.
        assert (iObjInfo != null);
        // Binds the instance to the reference class metadata, which the generic accessors check
        // through containsIProperty.
        this.iSetIClass(FolderIPackage.I_INSTANCE
                .getFolderReferenceIClass());
    }

    // Creates a proxy for the given identity.
    public FolderReferenceImpl(IIdentity identity) {
        assert (iObjInfo != null);
        // Marks this object as a proxy, so getFolder and setFolder then need resolution to
        // succeed; iIdentity is inherited from the superclass.
        iIsProxy = true;
        iIdentity = identity;
        this.iSetIClass(FolderIPackage.I_INSTANCE
                .getFolderReferenceIClass());
    }

    @SuppressWarnings("incomplete-switch") public Object iGet(IProperty iProperty) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        // Only id 0 belongs to the superclass here: id 0 goes to super.iGet, and id 1 returns
        // getFolder, which applies the proxy check.
        if (pid < 1) {
            return super.iGet(iProperty);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 1:
                    return this.getFolder();
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    @SuppressWarnings("incomplete-switch") public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        // The encrypted flag matters only for superclass ids; the folder is returned the same way
        // whatever its value.
        if (pid < 1) {
            return super.iGet(iProperty, encrypted);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 1:
                    return this.getFolder();
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    @SuppressWarnings("incomplete-switch") public boolean iHasItems(IProperty iProperty) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        // The class-membership check above runs first, so a foreign property reports an illegal
        // argument even on an unresolved proxy.
        if (iIsProxy() && !isResolvingProxy()
                && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 1) {
            return super.iHasItems(iProperty);
        } else {
            // The folder (id 1) is a single reference, not a collection, so every id of 1 or more
            // throws; only superclass ids can report items.
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                default:
                    ImfMsg msg = ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    @SuppressWarnings("incomplete-switch") public void iSet(IProperty iProperty, Object newValue) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 1) {
            super.iSet(iProperty, newValue);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {
                case 1:
                    // Goes through setFolder, so unwrapping, the no-change shortcut and listener
                    // notification all apply; a value that is not a Folder throws
                    // ClassCastException.
                    this.setFolder((com.valmeto.metadata.common.folder.Folder) newValue);
                    break;
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    @SuppressWarnings("incomplete-switch") public void iSet(IProperty iProperty, Object newValue,
            boolean encrypted) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 1) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 1:
                    // Same path as the two-argument iSet; the encrypted flag is used only for
                    // superclass ids.
                    this.setFolder((com.valmeto.metadata.common.folder.Folder) newValue);
                    break;
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    @SuppressWarnings("incomplete-switch") public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!(this.iGetIClass().containsIProperty(iProperty))) {
            ImfMsg msg = ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class;
            throw new IllegalArgumentException(msg, iProperty.getName(),
                    this.iGetIClass().getQualifiedName());
        }
        int pid = (((IPropertyInternal) iProperty)).getPropertyId();
        if (pid < 1) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch ((((IPropertyInternal) iProperty)).getPropertyId()) {

                case 1:
                    // Direct assignment with no proxy check, no delegate unwrapping and no change
                    // event.
                    this.folder = (com.valmeto.metadata.common.folder.Folder) newValue;
                    break;
                default:
                    ImfMsg msg = ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class;
                    throw new IllegalArgumentException(msg, iProperty.getName(),
                            this.iGetIClass());
            }
        }
    }

    /**
     * Builds a label from the type name and hash code only, without reading the folder.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.folder.FolderReference");
        sb.append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    public static void initIProperties() {
        // The list position must match the id 1 that the switches above test.
        FolderReferenceImpl.PROPERTY_ID = 1;
        FolderReference.Properties.FOLDER = FolderIPackage.I_INSTANCE
                .getFolderReferenceIClass()
                .getAllProperties(true)
                .get(FolderReferenceImpl.PROPERTY_ID);
    }
}
