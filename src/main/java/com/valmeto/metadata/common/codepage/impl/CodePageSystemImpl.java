/*
 * Implements a named element that owns a list of code pages, adding property id 2 on top of the
 * lower ids handled by NamedElementImpl. Every reflective accessor checks that the property
 * belongs to the IClass, forwards ids below 2 to the superclass and handles id 2 itself; the list
 * can be read reflectively but iSet and iInverseSet reject it. An instance may be a proxy built
 * from an IIdentity, and guarded methods call resolveProxyUsingCallback first and throw
 * UnresolvedProxyException if that fails. The codePages list is created lazily by getCodePages.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

/**
 * Implementation of {@link CodePageSystem}.
 */
public class CodePageSystemImpl extends NamedElementImpl implements
        CodePageSystem {
    private static final long serialVersionUID = 8165420846994627472L;
    /**
     * Holds 0 until initIProperties sets it to 2; it is then used as the index into the IClass
     * property list.
     */
    private static int PROPERTY_ID;

    /* ***********************************************************
     *  Containments
     * *********************************************************** */

    protected IMFAbstractList<CodePage> codePages;

    /* ***********************************************************
     *  Other Internal State
     * *********************************************************** */

    protected IIdentity iIdentity;

    /* ***********************************************************
     *  Constructors
     * *********************************************************** */

    /**
     * Null Args Constructor.
     */
    public CodePageSystemImpl() {
        super();
        // Relies on the superclass constructor having set iObjInfo; this is only checked when
        // assertions are enabled.
        assert iObjInfo != null;
        
        // Binding the CodePageSystem IClass here is what the containsIProperty checks in the
        // reflective methods test against.
        iSetIClass(CodepageIPackage.I_INSTANCE.getCodePageSystemIClass());
    }

    /**
     * Proxy constructor.
     * @param identity a <code>IIdentity</code> parameter.
     */
    public CodePageSystemImpl(IIdentity identity) {
        super();
        assert iObjInfo != null;
        
        // With this flag set, the guarded getters below try to resolve the proxy before reading
        // state.
        iIsProxy = true;
        // The stored identity is what iGetIdentity returns; that getter performs no proxy check.
        iIdentity = identity;
        iSetIClass(CodepageIPackage.I_INSTANCE.getCodePageSystemIClass());
    }

    /* ***********************************************************
     *  Null Arg Containment Getters
     * *********************************************************** */

    public boolean hasCodePages() {
        // The isResolvingProxy test lets code running during resolution call this method without
        // starting another resolution.
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        // Returns false both when the list was never created and when it is empty, and unlike
        // getCodePages it does not create the list.
        return codePages != null && codePages.size() > 0;
    }

    /**
     * Creates the list on first call and returns the same instance afterwards, so changes made to
     * the returned list change this object's contents.
     */
    public List<CodePage> getCodePages() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        // Reading CODE_PAGES initializes the Properties class, whose static block calls
        // initIProperties, so the property is assigned before the list is built with it.
        IProperty localIProperty = CodePageSystem.Properties.CODE_PAGES;
        IClass localIClass = null;
        // Use base list for most cases
        if (codePages == null) {
            codePages = IListCreator.createBaseList(this, localIProperty, localIClass);
        }
        return codePages;
    }

    /**
     * Replaces the contents in place: getCodePages ensures the list exists, then clear and addAll
     * keep the same list instance; the parameter shadows the field, hence this.codePages.
     */
    private void setCodePages(List<CodePage> codePages) {
        getCodePages();
        this.codePages.clear();
        this.codePages.addAll(codePages);
    }
    
    /* ***********************************************************
     *  Internal Utilities
     * *********************************************************** */

    public IIdentity iGetIdentity() {
        return iIdentity;
    }
    
    public void iSetIdentity(IIdentity identity) {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        // Runs after any proxy resolution and before the identity is overwritten.
        performChecksBeforeSet();
        iIdentity = identity;
    }

    /**
     * {@inheritDoc}
     */
    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    /**
     * {@inheritDoc}
     */
    public Object iGet(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        // Ids below 2 belong to NamedElementImpl and are forwarded before the switch; for example
        // id 1 goes to super.iGet and id 2 returns getCodePages.
        if (propertyId < 2) {
            return super.iGet(property);
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
	case 2:// Containment(YieldsCollection[IMFAbstractList<CodePage>])(Collection[List<CodePage>])(Other[])
		return getCodePages();
	default:
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object iGet(IProperty property, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if (propertyId < 2) {
            // The flag is passed on to the superclass for inherited ids; for id 2 it has no
            // effect.
            return super.iGet(property, encrypted);
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
	case 2:// Containment(YieldsCollection[IMFAbstractList<CodePage>])(Collection[List<CodePage>])(Other[])
		return getCodePages();
	default:
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean iHasItems(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        // Here the membership check runs before proxy resolution, so an unknown property fails
        // without resolving the proxy.
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if (propertyId < 2) {
            return super.iHasItems(property);
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
        case 2:
            // Delegates to hasCodePages, which reports false for an uncreated or empty list rather
            // than creating it.
            return hasCodePages();
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * {@inheritDoc}
     */
    public void iSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if (propertyId < 2) {
            super.iSet(property, value);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
        case 2:
            // The containment cannot be replaced reflectively; its contents are changed through
            // the list returned by getCodePages.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * {@inheritDoc}
     */
    public void iSet(IProperty property, Object value, boolean encrypt) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if (propertyId < 2) {
            super.iSet(property, value, encrypt);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
        case 2:
            // Same rule as iSet(property, value): the encrypt flag does not change the rejection
            // of id 2.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * {@inheritDoc}
     */
    public void iInverseSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if (propertyId < 2) {
            // Inherited ids go to the superclass's inverse setter; only id 2 is handled here.
            super.iInverseSet(property, value);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
        case 2:
            // The code-page list cannot be assigned through the inverse setter either.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /* ***********************************************************
     * Object Utilities
     * *********************************************************** */

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Produces the interface's qualified name followed by the hash code in brackets, for
        // example "...CodePageSystem[12345]", without names or contents.
        result.append("com.valmeto.metadata.common.codepage.CodePageSystem").append('[');
        result.append(hashCode());
        result.append(']');
        return result.toString();
    }

    /**
     * Initialize the {@link IProperty} instances for this class.
     * @category init
     */
    public static void initIProperties() {
        
        /*
         * Get IProperties
         */
        CodePageSystemImpl.PROPERTY_ID = 2;
        // Takes the entry at index 2 of getAllProperties(true) as CODE_PAGES, so that list's order
        // must put codePages at position 2 to match the case 2 branches above.
        CodePageSystem.Properties.CODE_PAGES = (IProperty) CodepageIPackage.I_INSTANCE.getCodePageSystemIClass().getAllProperties(true).get(PROPERTY_ID);
    }
    
}
