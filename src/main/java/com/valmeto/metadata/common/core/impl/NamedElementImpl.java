package com.valmeto.metadata.common.core.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * Base class for objects that can be identified by a name.
 */
@SuppressWarnings("unused")
public abstract class NamedElementImpl extends ElementImpl implements NamedElement
{
	private static int PROPERTY_ID;
	/**
	 * Starts as "" so the equality check in setName works before any name is set.
	 */
	protected String name = "";
	protected IMFAbstractList<Annotation> annotations;
	

	/**
	 * Gets the name of this object. 
	 */
	@Override
	public String getName()
	{
		// The result of resolution is not checked, so an unresolved proxy returns its current
		// name. hasAnnotations and getAnnotations throw instead.
		if(iIsProxy() && !isResolvingProxy()) { resolveProxyUsingCallback(); }

		return name;
	}

	/**
	 * Sets the name of this object. 
	 */
	@Override
	public void setName(String name)
	{
		if(iIsProxy() && !isResolvingProxy()) { resolveProxyUsingCallback(); }
		// if property value already the same, then nothing to do
		if (this.name != null && this.name.equals(name))
		{
			// The comparison runs after proxy resolution, against the loaded value. Because
			// equals(null) is false, null always goes on. When the name is already "", the
			// listener still fires with "" -> "".
			return;
	    }

		// set property value
		String oldVal = this.name;
		// Null becomes "", so setName never stores null. The equality check above also allows a
		// null field.
		if (name == null) { name = ""; }
	    this.name = name;

	    // if change listener activated
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// invoke change listener
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, NamedElement.Properties.NAME, oldVal, name);
		}
	}
	

	/**
	 * Detects if this object has annotations.
	 */
	@Override
	public boolean hasAnnotations()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if( !resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
		}

		return annotations != null && annotations.size()>0;
	}

	/**
	 * Returns annotations for this object.
	 */
	@Override
	public List<Annotation> getAnnotations()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if( !resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
		}

		// The list is created lazily and bound to this owner and the ANNOTATIONS property. Until
		// then, a null field means no annotations.
		if (annotations == null) annotations = IListCreator.createBaseList(this, (IProperty)NamedElement.Properties.ANNOTATIONS, null);

		return annotations;
	}

	/**
	 * Replaces the contents but keeps the same list instance. getAnnotations runs first so the
	 * list exists before clear.
	 */
	private void setAnnotations(List<Annotation> annotations)
	{
		// erase existing collection
		getAnnotations();
		this.annotations.clear();

		// add each new item
		this.annotations.addAll(annotations);
	}

	/**
	 * Ids 0 (name) and 1 (annotations) belong to this class. Negative ids go to the superclass,
	 * and any other id throws.
	 */
	@Override
	public Object iGet(IProperty iProperty)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { return super.iGet(iProperty); }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: return getName();
			case 1: return getAnnotations();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { return super.iGet(iProperty, encrypted); }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: return getName();
			case 1: return getAnnotations();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	/**
	 * Only id 1 is a collection here. Asking about the name (id 0) throws.
	 */
	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		if(iIsProxy() && !isResolvingProxy())
		{
			if( !resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
		}

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { return super.iHasItems(iProperty); }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 1: return hasAnnotations();
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	/**
	 * The annotations collection cannot be replaced wholesale. Callers change the list returned by
	 * getAnnotations.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void iSet(IProperty iProperty, Object newValue)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { super.iSet(iProperty, newValue); return; }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: setName((String)newValue); return;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
	@SuppressWarnings("unchecked")
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { super.iSet(iProperty, newValue, encrypted); return; }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: setName((String)newValue); return;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	/**
	 * Writes the field directly. Unlike setName, it does no proxy resolution, does not turn null
	 * into "", and fires no change listener. A null value is stored as given.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0) { super.iInverseSet(iProperty, newValue); return; }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: name = (String)newValue; return;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	/**
	 * Does not read the name, so it never triggers proxy resolution. Example output:
	 * "com.valmeto.metadata.common.core.NamedElement[12345]".
	 */
	@Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(com.valmeto.metadata.common.core.NamedElement.class.getName()).append('['); 
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Must run before any named element is used: it fills NamedElement.Properties.NAME and
     * ANNOTATIONS, which setName and getAnnotations pass on. The indexes 0 and 1 into
     * getAllProperties(true) must match the switch cases in iGet, iSet, iHasItems and iInverseSet.
     */
    public static void initIProperties()
    {
		PROPERTY_ID = 0;
		NamedElement.Properties.NAME  = (IProperty)CoreIPackage.I_INSTANCE.getNamedElementIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		NamedElement.Properties.ANNOTATIONS  = (IProperty)CoreIPackage.I_INSTANCE.getNamedElementIClass().getAllProperties(true).get(PROPERTY_ID);
    }
    }
