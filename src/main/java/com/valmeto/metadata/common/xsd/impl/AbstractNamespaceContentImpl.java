/*
 * Stores a namespace string and a lazily created list of SchemaType entries, and gives access to
 * both through typed members and through generic property-descriptor methods. The typed getters
 * and setters first check that the object is not an unresolved proxy. setNamespace reports each
 * real change to the runtime's object-change listener when that listener is active. iGet, iSet,
 * iHasItems and iInverseSet take a descriptor's property id (0 for namespace, 1 for types) and
 * route it to the matching typed member. initIProperties fills the shared descriptors from the
 * same positions, so those positions and the switch cases must stay aligned.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.AbstractNamespaceContent;
import com.valmeto.metadata.common.xsd.SchemaType;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

abstract public class AbstractNamespaceContentImpl extends IObjectImpl implements AbstractNamespaceContent
{
	/**
	 * Static scratch index, shared by every instance; only initIProperties writes it, to pick each
	 * descriptor by position.
	 */
	private static int PROPERTY_ID;
	/**
	 * Starts as "" and setNamespace turns null into "", but iInverseSet can still store null here.
	 */
	protected String namespace = "";
	/**
	 * Stays null until getTypes first runs; hasTypes reads it without creating it.
	 */
	protected IMFAbstractList<SchemaType> types;
	/**
	 * Creates a new {@code AbstractNamespaceContentImpl} instance.
	 */
	public AbstractNamespaceContentImpl() {
	    // do nothing
	}
    @Override
    public String getNamespace() {
	    // A proxy passes only while it is being resolved or when the resolve callback succeeds;
	    // otherwise the access throws. The other guards in this class follow the same rule.
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
		return namespace;
	}
	@Override
	public void setNamespace(String namespace) {
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // This equality test runs after the proxy guard, against the loaded value. A null argument
	    // never matches, so setting null while the field is already empty still notifies, with both
	    // values empty.
	    if (this.namespace != null && this.namespace.equals(namespace)) {
	        return;
	    }
		// The previous value is kept before the null mapping so that the listener receives the
		// real old value. For example, setNamespace(null) on "a" stores "" and reports ("a", "").
		String oldVal = this.namespace;
		if (namespace == null) {
		    namespace = "";
		}
		this.namespace = namespace;
	    // The change is only reported when the runtime says a listener is active; otherwise the
	    // new value is stored without notice.
	    if (IMFRuntime.getInstance().isListenerActive()) {
	        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,AbstractNamespaceContent.Properties.NAMESPACE,oldVal,namespace);
		}
	}
	@Override
	public boolean hasTypes() {
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // True only when the list exists and holds at least one entry; an untouched object answers
	    // false without allocating a list.
	    return types!=null && types.size()>0;
	}
	@Override
	public List<SchemaType> getTypes() {
	    if (this.iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object [] {});
	    }
	    // please don't modify the content of the returned list
	    return this.getTypes(SchemaType.ICLASS, AbstractNamespaceContent.Properties.TYPES);
	}
	/**
	 * Builds the list on the first call, bound to this object, the property and the element type,
	 * then returns that same instance every time. Arguments passed on later calls have no effect,
	 * because the list already exists.
	 */
	protected List<SchemaType> getTypes(IClass runtimeType, IProperty runtimeProperty) {
        if (types == null)
        {
            types = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        }
        return types;
	}
	/**
	 * getTypes runs first so that the proxy guard applies and this.types is non-null before clear
	 * and addAll use it.
	 */
	private void setTypes(List<SchemaType> types) {
	    this.getTypes();
	    this.types.clear();
	    this.types.addAll(types);
	}
    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
     */
    public Object iGet(final IProperty iProperty) {
        Object ret;
        // Descriptors that do not belong to this object's class are rejected before the cast to
        // IPropertyInternal.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        // The ids are the positions used in initIProperties: 0 is namespace and 1 is types, so the
        // typed getters and their proxy guard decide the result.
        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        case 0:
            ret = getNamespace();
            break;
        case 1:
            ret = getTypes();
            break;
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
     */
    public Object iGet(final IProperty iProperty, final boolean encrypted) {
        // The encrypted flag is not read; the result is the same as the one-argument iGet.
        Object ret;
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }

        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        case 0:
            ret = getNamespace();
            break;
        case 1:
            ret = getTypes();
            break;
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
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
    public boolean iHasItems(final IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        // Class membership is checked before the proxy guard, so a foreign property throws
        // IllegalArgumentException even on an unresolved proxy.
        if (iIsProxy() && ! isResolvingProxy() && ! resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object []{});
        }
        boolean ret = false;
        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        // Only id 1 is a collection; asking about namespace (id 0) ends in the default error.
        case 1: 
            ret = hasTypes();
            break;
        default:
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(), iGetIClass()});
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
     */
    public void iSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        // The value goes through setNamespace, so the proxy guard, the null-to-"" mapping and
        // notification all apply; a non-String value fails at the cast.
        case 0:
            setNamespace((String) newValue);
            break;
        // A collection cannot be replaced as a whole; callers change the list that iGet returns
        // instead.
        case 1:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        }
    }

    /**
     * The encrypted flag is ignored; this behaves like the two-argument iSet.
     */
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        
        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        case 0:
            setNamespace((String) newValue);
            break;
        case 1:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        }
    }

    @Override    
    public void iInverseSet(final IProperty iProperty, final Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch (((IPropertyInternal) iProperty).getPropertyId())
        {
        // Writes the field directly, with no proxy guard, no equality test, no null mapping and no
        // listener call, so null can be stored here.
        case 0:
            this.namespace = (String) newValue;
            break;
        case 1:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object []{iProperty.getName(),iGetIClass()});
        }
    }

    @Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.xsd.AbstractNamespaceContent");
		result.append('[');
		// Uses hashCode after the interface name, so two objects print alike only when their hash
		// codes match.
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}
	
	/**
	 * Must run before getTypes or any code that relies on the Properties constants, because
	 * getTypes passes Properties.TYPES into list creation.
	 */
	static public void initIProperties() {

		PROPERTY_ID = 0;
		// Position 0 of the full property list becomes NAMESPACE, which matches case 0 in the
		// switches above.
		AbstractNamespaceContent.Properties.NAMESPACE = (IProperty) XsdIPackage.I_INSTANCE.getAbstractNamespaceContentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		AbstractNamespaceContent.Properties.TYPES = (IProperty) XsdIPackage.I_INSTANCE.getAbstractNamespaceContentIClass().getAllProperties(true).get(PROPERTY_ID);

	}

}
