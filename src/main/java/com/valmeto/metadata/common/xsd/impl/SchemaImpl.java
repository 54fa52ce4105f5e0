package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.collection.IMFRedefiningList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.AbstractNamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceRef;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

/**
 * This is the metamodel implementation of Schema. Every accessor refuses to work on an unresolved
 * proxy. Single-valued properties fire change events through the runtime listener. Collection
 * properties are lazily created lists that can only be changed in place, never replaced.
 */
public class SchemaImpl extends AbstractSchemaImpl implements Schema {
    private static final long serialVersionUID = -3864813790866721279L;

    /**
     * Index into the metamodel property list, used while initializing the property constants
     */
    private static int PROPERTY_ID;

    protected IMFAbstractList<XSDContent> allTopLevelContents;

    /**
     * The default is "" rather than null, and setFileLocation maps null to "", so the equals call
     * in the setter is made on the mapped, non-null argument.
     */
    protected String fileLocation = "";

    protected IMFAbstractList<Schema> importedSchemas;

    /**
     * This holds the delegatee, never a delegating wrapper, when it is set through setMainContent.
     */
    protected XSDContent mainContent;

    /**
     * This stays null until getNamespaceContents builds it over the abstract contents.
     */
    protected IMFRedefiningList<AbstractNamespaceContent, NamespaceContent> namespaceContents;

    protected IMFAbstractList<NamespaceRef> namespaceRefs;

    /**
     * Constructor
     */
    public SchemaImpl() {
        // Check for a valid object info. Messages classe's shall be loaded completely before yu attempt to create an object of this
        // type.
        assert iObjInfo != null;

        // Setup the IClass of this instance.
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaIClass());
    }

    /**
     * Constructor
     * 
     * @param identity
     */
    public SchemaImpl(IIdentity identity) {
        // Check for a valid object info. Messages classe's shall be loaded completely before yu attempt to create an object of this
        // type.
        assert iObjInfo != null;

        // Setup use this object as a proxy.
        iIsProxy = true;

        // Setup the iidentity of this object.
        // This is used when we need to
        // resolve this proxy
        iIdentity = identity;
        // The proxy reports the Schema IClass even before it is resolved, the same as a fully
        // built instance.
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaIClass());
    }

    /**
     * Returns true if allTopLevelContents is set, false otherwise
     * 
     * @return boolean
     */
    @Override
    public boolean hasAllTopLevelContents() {
        // A proxy may be read only while it is being resolved, or once the resolve callback
        // succeeds. Otherwise the call throws.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // An empty list counts as unset, the same as a list that was never created.
        return !(allTopLevelContents == null || allTopLevelContents.size() <= 0);
    }

    /**
     * Returns allTopLevelContents, creating the backing list on first access.
     * 
     * @return List
     */
    @Override
    public List<XSDContent> getAllTopLevelContents() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        if (allTopLevelContents == null) {
            // The list is created once and bound to this owner and property, so later calls return
            // the same instance.
            allTopLevelContents = IListCreator.createBaseList(this, Schema.Properties.ALL_TOP_LEVEL_CONTENTS, (IClass) null);
        }
        return allTopLevelContents;
    }

    /**
     * Replaces the contents of allTopLevelContents.
     * 
     * @param allTopLevelContents : List
     */
    private void setAllTopLevelContents(List<XSDContent> allTopLevelContents) {
        // Calling the getter first makes sure the backing list exists before it is cleared.
        // Without it, a schema that has never been read would fail on the null field.
        getAllTopLevelContents();

        // remove all elements from the list
        this.allTopLevelContents.clear();
        // add new elements
        this.allTopLevelContents.addAll(allTopLevelContents);
    }

    /**
     * Returns fileLocation
     * 
     * @return String
     */
    @Override
    public String getFileLocation() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return fileLocation;
    }

    /**
     * @param fileLocation : String
     */
    @Override
    public void setFileLocation(String fileLocation) {
        // we don't want spurious onPropertyChanged events - so don't
        // trigger when old and new are equal. Nulls are stored as "", so null is compared as "".
        if (fileLocation == null) {
            fileLocation = "";
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        if (fileLocation.equals(this.fileLocation)) {
            // This runs after the proxy check, so a proxy is compared by its loaded value.
            return;
        }

        // The old value must be captured before the field is overwritten so that the change event
        // can report it.
        String oldVal = this.fileLocation;

        this.fileLocation = fileLocation;

        // Events are sent only while the runtime listener is active. Otherwise the value changes
        // silently.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Schema.Properties.FILE_LOCATION, oldVal,
                    fileLocation);
        }
    }

    /**
     * Returns true if importedSchemas is set, false otherwise
     * 
     * @return boolean
     */
    @Override
    public boolean hasImportedSchemas() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return !(importedSchemas == null || importedSchemas.size() <= 0);
    }

    /**
     * Returns importedSchemas, creating the backing list on first access.
     * 
     * @return List
     */
    @Override
    public List<Schema> getImportedSchemas() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        if (importedSchemas == null) {
            importedSchemas = IListCreator.createBaseList(this, Schema.Properties.IMPORTED_SCHEMAS, (IClass) null);
        }
        return importedSchemas;
    }

    /**
     * Replaces the contents of importedSchemas.
     * 
     * @param importedSchemas : List
     */
    private void setImportedSchemas(List<Schema> importedSchemas) {
        getImportedSchemas();

        // remove all elements from the list
        this.importedSchemas.clear();
        // add new elements
        this.importedSchemas.addAll(importedSchemas);
    }

    /**
     * Returns mainContent
     * 
     * @return XSDContent
     */
    @Override
    public XSDContent getMainContent() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return mainContent;
    }

    /**
     * @param mainContent : XSDContent
     */
    @Override
    public void setMainContent(XSDContent mainContent) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Only the delegatee is kept, so the identity check below treats a wrapper and its
        // delegatee as the same value. Setting a wrapper of the current content is therefore a
        // no-op.
        XSDContent actualObject = mainContent;
        if (mainContent != null) {
            // store the delegatee rather than a delegating wrapper
            if (mainContent instanceof IDelegatedObject) {
                actualObject = (XSDContent) ((IDelegatedObject) mainContent).getDelegatee();
            }
        }

        if (this.mainContent == actualObject) {
            return;
        }

        XSDContent oldVal = this.mainContent;
        // The listener receives the unwrapped object, not the argument the caller passed.
        this.mainContent = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Schema.Properties.MAIN_CONTENT, oldVal,
                    actualObject);
        }
    }

    /**
     * Returns true if namespaceContents is set, false otherwise
     * 
     * @return boolean
     */
    @Override
    public boolean hasNamespaceContents() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // namespaceContents has no storage of its own, so this is answered from the abstract
        // contents.
        return hasAbstractContents();
    }

    /**
     * Returns namespaceContents as a redefining view over the abstract contents, created on first access.
     * 
     * @return List
     */
    @Override
    public List<NamespaceContent> getNamespaceContents() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        if (namespaceContents == null) {
            // This list keeps no elements of its own. It is a view over the abstract contents
            // list, so changes through either list show in both.
            namespaceContents = IListCreator.createRedefiningList((IMFAbstractList) getAbstractContents());
        }
        return namespaceContents;
    }

    /**
     * Replaces the contents of namespaceContents.
     * 
     * @param namespaceContents : List
     */
    private void setNamespaceContents(List<NamespaceContent> namespaceContents) {
        // Clearing through the redefining view also clears the shared abstract contents.
        getNamespaceContents();

        // remove all elements from the list
        this.namespaceContents.clear();
        // add new elements
        this.namespaceContents.addAll(namespaceContents);
    }

    /**
     * Returns true if namespaceRefs is set, false otherwise
     * 
     * @return boolean
     */
    @Override
    public boolean hasNamespaceRefs() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        return !(namespaceRefs == null || namespaceRefs.size() <= 0);
    }

    /**
     * Returns namespaceRefs, creating the backing list on first access.
     * 
     * @return List
     */
    @Override
    public List<NamespaceRef> getNamespaceRefs() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        if (namespaceRefs == null) {
            namespaceRefs = IListCreator.createBaseList(this, Schema.Properties.NAMESPACE_REFS, (IClass) null);
        }
        return namespaceRefs;
    }

    /**
     * Replaces the contents of namespaceRefs.
     * 
     * @param namespaceRefs : List
     */
    private void setNamespaceRefs(List<NamespaceRef> namespaceRefs) {
        getNamespaceRefs();

        // remove all elements from the list
        this.namespaceRefs.clear();
        // add new elements
        this.namespaceRefs.addAll(namespaceRefs);
    }

    @Override
    public List<AbstractNamespaceContent> getAbstractContents() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // This delegates to the inherited overload, passing the element IClass and the
        // NAMESPACE_CONTENTS property that this view redefines.
        return getAbstractContents(NamespaceContent.ICLASS, Schema.Properties.NAMESPACE_CONTENTS);
    }

    /**
     * Returns the value of the <code>IProperty</code> passed in the parameter through the corresponding getter.
     * 
     * @param iProperty
     * @return <code>Object</code> the value of the <code>IProperty</code> passed in the argument.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Unknown properties are rejected before any proxy or id check. iGet itself has no proxy
        // guard, because each getter it calls applies one.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Ids 0 to 3 are inherited properties and go to the superclass. Ids 4 to 9 are this
        // class's own and must keep the numbering assigned in initIProperties.
        if (propertyId < 4) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 4:
                return getAllTopLevelContents();
            case 5:
                return getFileLocation();
            case 6:
                return getImportedSchemas();
            case 7:
                return getMainContent();
            case 8:
                // Id 8 is NAMESPACE_CONTENTS, but this returns the abstract contents list rather
                // than the redefining namespaceContents view.
                return getAbstractContents();
            case 9:
                return getNamespaceRefs();

        }

        // This is reached only for ids above 9 that the IClass still reports as its own.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Returns the value of the <code>IProperty</code> passed in the parameter through the corresponding getter. The
     * <code>encrypted</code> flag is only passed on for the inherited properties.
     * 
     * @param iProperty <code>IProperty</code>
     * @param encrypted boolean
     * @return <code>Object</code> the value of the <code>IProperty</code> passed in the argument.
     */
    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // The encrypted flag is passed on only to the superclass. The properties declared here
        // ignore it.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 4) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 4:
                return getAllTopLevelContents();
            case 5:
                return getFileLocation();
            case 6:
                return getImportedSchemas();
            case 7:
                return getMainContent();
            case 8:
                return getAbstractContents();
            case 9:
                return getNamespaceRefs();

        }

        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * This method internally does an equivalent of hasItems() on the collection referenced by the IProperty passed as a parameter
     * 
     * @param iProperty
     * @return boolean
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        // The proxy guard comes after the membership check, so an unknown property fails with the
        // property error even on an unresolved proxy.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 4) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Ids 5 and 7 are single-valued properties. They have no case here and fall through to
            // the non-collection error.
            case 4:
                return hasAllTopLevelContents();
            case 6:
                return hasImportedSchemas();
            case 8:
                return hasAbstractContents();
            case 9:
                return hasNamespaceRefs();

        }

        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Sets the value of the <code>IProperty</code> passed in the parameter through the corresponding setter. Collection
     * properties cannot be set.
     * 
     * @param iProperty
     * @param newValue :Object
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 4) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                // Collection properties cannot be replaced through iSet. Callers change the list
                // returned by the getter instead.
                case 4:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 5:
                    // A value of the wrong type fails with ClassCastException. A null value is
                    // stored as "".
                    setFileLocation((String) newValue);
                    break;
                case 6:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 7:
                    // This goes through the setter, so wrappers are unwrapped and an unchanged
                    // value fires no event.
                    setMainContent((XSDContent) newValue);
                    break;
                case 8:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 9:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                default:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});

            }
        }

    }

    /**
     * Sets the value of the <code>IProperty</code> passed in the parameter through the corresponding setter. The
     * <code>encrypted</code> flag is only passed on for the inherited properties.
     * 
     * @param iProperty
     * @param newValue : Object
     * @param encrypted : boolean
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 4) {
            // The encrypted flag reaches only the inherited properties. Ids 5 and 7 use the plain
            // setters.
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 4:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 5:
                    setFileLocation((String) newValue);
                    break;
                case 6:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 7:
                    setMainContent((XSDContent) newValue);
                    break;
                case 8:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 9:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                default:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});

            }
        }

    }

    /**
     * Sets the raw value of the <code>IProperty</code> passed in the parameter. It does not notify any of its listeners.
     * 
     * @param iProperty
     * @param newValue :Object
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        // This bypasses the proxy guard, the equality check, the null-to-empty mapping, the
        // delegatee unwrapping and the change listener.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propertyId < 4) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 4:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 5:
                    // The raw value is stored as given, so a null here can end up in fileLocation,
                    // which the normal setter never allows.
                    this.fileLocation = (String) newValue;
                    break;
                case 6:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 7:
                    // A delegating wrapper is stored as passed, unlike setMainContent, which
                    // unwraps it.
                    this.mainContent = (XSDContent) newValue;
                    break;
                case 8:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                case 9:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});
                default:
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                            new Object[]{iProperty.getName(), iGetIClass()});

            }
        }
    }

    /**
     * Returns a string representation of the schema
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.xsd.Schema");
        sb.append('[');
        // The output identifies an instance only as far as its hashCode does. No property values
        // are included.
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Initializes the properties
     */
    public static void initIProperties() {

        // The index passed to get() becomes the property id that iGet, iSet, iHasItems and
        // iInverseSet switch on, so this order must match the switch cases. Positions 0 to 3
        // belong to the inherited properties that super handles. This must run after the Schema
        // IClass is available and before any property access, or the Properties constants stay
        // null.
        PROPERTY_ID = 4;
        Schema.Properties.ALL_TOP_LEVEL_CONTENTS = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

        PROPERTY_ID = 5;
        Schema.Properties.FILE_LOCATION = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

        PROPERTY_ID = 6;
        Schema.Properties.IMPORTED_SCHEMAS = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

        PROPERTY_ID = 7;
        Schema.Properties.MAIN_CONTENT = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

        PROPERTY_ID = 8;
        Schema.Properties.NAMESPACE_CONTENTS = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

        PROPERTY_ID = 9;
        Schema.Properties.NAMESPACE_REFS = (IProperty) (XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true)
                .get(PROPERTY_ID));

    }
}
