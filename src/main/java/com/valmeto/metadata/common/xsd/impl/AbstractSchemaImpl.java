/*
 * Adds to a named element an extrinsic identity and a lazily created list of
 * AbstractNamespaceContent entries. The generic property methods send ids below 2 to the
 * superclass and handle id 2 (name) and id 3 (contents) locally. Name reads and writes go through
 * the inherited getName and setName, except in iInverseSet, which assigns the inherited name field
 * directly. Identity changes pass the proxy guard, and iSetIdentity also calls
 * performChecksBeforeSet. initIProperties binds descriptors at positions 2 and 3, so it must stay
 * aligned with the switch cases here.
 */
package com.valmeto.metadata.common.xsd.impl;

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
import com.valmeto.metadata.common.xsd.AbstractNamespaceContent;
import com.valmeto.metadata.common.xsd.AbstractSchema;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

abstract public class AbstractSchemaImpl extends NamedElementImpl implements AbstractSchema
{
	/**
	 * Extrinsic identity for this object
	 */
	protected IIdentity iIdentity;
	
	/**
	 * Static scratch index shared by all instances; only initIProperties writes it.
	 */
	private static int PROPERTY_ID;
	/**
	 * Stays null until the first getAbstractContents call; hasAbstractContents checks it without
	 * creating it.
	 */
	protected IMFAbstractList<AbstractNamespaceContent> abstractContents;
	/**
	 * Creates a new {@code AbstractSchemaImpl} instance.
	 */
	public AbstractSchemaImpl() {
	    // do nothing
	}
	@Override
	public boolean hasAbstractContents() {
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // False for an absent or empty list, so this check never allocates, unlike
	    // getAbstractContents.
	    return abstractContents!=null && abstractContents.size()>0;
	}
	@Override
	public List<AbstractNamespaceContent> getAbstractContents() {
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // please don't modify the content of the returned list
	    return this.getAbstractContents(AbstractNamespaceContent.ICLASS, AbstractSchema.Properties.ABSTRACT_CONTENTS);
	}
	/**
	 * Creates the list once, bound to this object, the property and the element type; later calls
	 * return the same instance and ignore their arguments.
	 */
	protected List<AbstractNamespaceContent> getAbstractContents(IClass runtimeType, IProperty runtimeProperty) {
        if (abstractContents == null)
        {
            abstractContents = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        }
        return abstractContents;
	}
	/**
	 * The public getter runs first so that the proxy guard applies and the field is non-null
	 * before clear and addAll.
	 */
	private void setAbstractContents(List<AbstractNamespaceContent> abstractContents) {
	    this.getAbstractContents();
	    this.abstractContents.clear();
	    this.abstractContents.addAll(abstractContents);
	}
	public com.valmeto.imf.icore.IIdentity iGetIdentity()
	{
	    // No proxy guard here, so on an unresolved proxy this returns whatever identity is stored,
	    // possibly null.
	    return iIdentity;
	}
	public void iSetIdentity(com.valmeto.imf.icore.IIdentity identity)
	{
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // The check runs after the proxy guard and before the assignment, so a failing check
	    // leaves the old identity in place; no listener is told about the change.
	    this.performChecksBeforeSet();

	    this.iIdentity = identity;

	}
	public void iResetIdentity()
	{
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // Unlike iSetIdentity, clearing skips performChecksBeforeSet.
	    this.iIdentity = null;
	}
	public IObjectInfo iGetIObjectInfo()
	{
	    // Returns the inherited iObjInfo field without a proxy check.
	    return this.iObjInfo;
	}

    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
     */
    @Override
    public Object iGet(final IProperty iProperty) {
        Object ret;
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        // Ids 0 and 1 belong to the superclass. For example, id 1 goes to super.iGet, while id 3
        // returns the contents list through the guarded getter.
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            ret =  super.iGet(iProperty);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            case 2:
                ret = getName();
                break;
            case 3:
                ret = getAbstractContents();
                break;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
     */
    @Override
    public Object iGet(final IProperty iProperty, final boolean encrypted) {
        Object ret;
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            // The encrypted flag is passed only to the superclass; the local cases ignore it.
            ret = super.iGet(iProperty, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            case 2:
                ret = getName();
                break;
            case 3:
                ret = getAbstractContents();
                break;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            }
        }
        return ret;
    }

    /**
     * Can be used to check if the specified collection contains any elements or not. This can be used to avoid creating 
     * of the collection object, as the invoking <code>iGet</code> function would create the collection object, in case 
     * it was not already existing. 
     * 
     * @param iProperty the property whose collection has to be checked for emptiness
     * @return true if collection is not empty, false if collection is empty
     */
    @Override
    public boolean iHasItems(final IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        // Class membership is checked before the proxy guard, so a foreign property fails with
        // IllegalArgumentException even on an unresolved proxy.
        if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object []{});
        }
        boolean ret = false;
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            ret =  super.iHasItems(iProperty);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            // Only id 3 is a local collection; id 2 (name) reaches the default error.
            case 3: 
                ret = hasAbstractContents();
                break;
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(), iGetIClass()});
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
     */
    @Override
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            // The name goes through the inherited setName, so any checks or notices it performs
            // apply; a non-String value fails at the cast.
            case 2:
                setName((String) newValue);
                break;
            case 3:
                // The contents list cannot be replaced through iSet; callers change the list that
                // iGet returns instead.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            }
        }
    }

    @Override
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            // Only the superclass path receives the encrypted flag; ids 2 and 3 behave as in the
            // two-argument iSet.
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            case 2:
                setName((String) newValue);
                break;
            case 3:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            }
        }
    }

    @Override    
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId())
            {
            // Assigns the inherited name field directly, skipping setName and whatever checks or
            // notification it performs.
            case 2:
                this.name = (String) newValue;
                break;
            case 3:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
            }
        }
    }

    @Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.xsd.AbstractSchema");
		result.append('[');
		// The output is the interface name plus hashCode, so equal hash codes give equal strings.
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}
	
	/**
	 * Must run before the Properties constants are used, including by getAbstractContents, which
	 * passes ABSTRACT_CONTENTS into list creation.
	 */
	static public void initIProperties() {

		PROPERTY_ID = 2;
		// Position 2 of the full property list becomes NAME, matching case 2, and position 3
		// becomes ABSTRACT_CONTENTS; positions 0 and 1 are left to the superclass.
		AbstractSchema.Properties.NAME = (IProperty) XsdIPackage.I_INSTANCE.getAbstractSchemaIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		AbstractSchema.Properties.ABSTRACT_CONTENTS = (IProperty) XsdIPackage.I_INSTANCE.getAbstractSchemaIClass().getAllProperties(true).get(PROPERTY_ID);

	}

}
