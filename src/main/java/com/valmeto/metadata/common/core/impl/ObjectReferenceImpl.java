/*
 * Implements a reference object in the metadata model that holds a name and an identity. The name
 * is a reflective property: typed accessors resolve a proxy first, and setName reports changes to
 * the runtime's change listener. iGet, iSet and iInverseSet map property id 0 to the name and pass
 * negative ids to ElementImpl. The identity sits outside that property table and is reached only
 * through its own methods. ObjectReference.Properties.NAME is filled only by initIProperties, so
 * that call has to come before the handle is used, including by setName's listener event.
 */
package com.valmeto.metadata.common.core.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.ObjectReference;

/**
 * A reference to a metadata object.
 */
@SuppressWarnings("unused")
public abstract class ObjectReferenceImpl extends ElementImpl implements ObjectReference
{
	/**
	 * Holds the index last read by initIProperties; no other method reads it.
	 */
	private static int PROPERTY_ID;
	/**
	 * Starts as "", and setName turns null into "". iInverseSet assigns without that conversion,
	 * so null can still reach this field, which is why setName checks this.name for null.
	 */
	protected String name = "";
	/**
	 * Not part of the property switch; only iGetIdentity, iSetIdentity and iResetIdentity read or
	 * write it.
	 */
	protected IIdentity iIdentity;
	

	/**
	 * Returns the object name.
	 */
	@Override
	public String getName()
	{
		// The result of resolution is ignored here, unlike in iSetIdentity. A proxy that fails to
		// resolve still returns whatever name it currently holds.
		if(iIsProxy() && !isResolvingProxy()) { resolveProxyUsingCallback(); }

		return name;
	}

	/**
	 * Sets the object name.
	 */
	@Override
	public void setName(String name)
	{
		// Resolution result is ignored, as in getName, so the comparison below may run against an
		// unloaded value.
		if(iIsProxy() && !isResolvingProxy()) { resolveProxyUsingCallback(); }
		// if property value already the same, then nothing to do
		if (this.name != null && this.name.equals(name))
		{
			// The comparison runs after proxy resolution. Null never equals the current value, so
			// it always goes on and is stored as "".
			return;
	    }

		// set property value
		String oldVal = this.name;
		// Example: with the current name "a", setName(null) stores "" and reports old "a" and new
		// "" to the listener.
		if (name == null) { name = ""; }
	    this.name = name;

	    // if change listener activated
		if(IMFRuntime.getInstance().isListenerActive())
		{
			// invoke change listener
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ObjectReference.Properties.NAME, oldVal, name);
		}
	}
	

	/**
	 * No proxy check, so a proxy hands back its identity without being loaded.
	 */
	public IIdentity iGetIdentity() { return iIdentity; }

	public void iSetIdentity(IIdentity identity)
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if( !resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
		}

		// The inherited check runs after resolution and before the assignment, so if it throws,
		// the identity keeps its old value.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity()
	{
		if(iIsProxy() && !isResolvingProxy())
		{
			if( !resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT); }
		}

		// Unlike iSetIdentity, a reset skips performChecksBeforeSet.
		iIdentity = null;
	}

	/**
	 * Returns the inherited iObjInfo without resolving a proxy.
	 */
	public IObjectInfo iGetIObjectInfo() { return iObjInfo; }

	@Override
	public Object iGet(IProperty iProperty)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// additional properties
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Negative ids are handled by the superclass, so they leave before the switch.
		if (propertyId < 0) { return super.iGet(iProperty); }
		
		// switch on property identifier
		switch (((IPropertyInternal)iProperty).getPropertyId())
		{
			// Id 0 is the entry bound to NAME by initIProperties. Going through getName means
			// reflective reads also resolve proxies.
			case 0: return getName();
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
			// The encrypted flag is passed on only to the superclass; the name comes back the same
			// either way.
			case 0: return getName();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		// perform checks
		if( !iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());

		// Unlike iGet, this resolves the proxy before looking at the id and throws
		// UnresolvedProxyException if resolution fails.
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
		}
		// The switch is empty because this class declares no collection property, so every id of 0
		// or more ends here, the name included.
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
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
			// The cast throws ClassCastException for a non-String value. Null passes the cast and
			// is stored as "".
			case 0: setName((String)newValue); return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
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
			// As in the two-argument form, the name ignores the encrypted flag.
			case 0: setName((String)newValue); return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	@Override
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
			// Writes the field directly, with no proxy resolution, no equality check, no
			// null-to-"" conversion and no listener event.
			case 0: name = (String)newValue; return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}

	/**
	 * Does not read the name or identity, so it never resolves a proxy. Example output:
	 * "com.valmeto.metadata.common.core.ObjectReference[12345]".
	 */
	@Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(com.valmeto.metadata.common.core.ObjectReference.class.getName()).append('['); 
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
    
    public static void initIProperties()
    {
		PROPERTY_ID = 0;
		// Binds the static NAME handle to entry 0 of the class's full property list, the same
		// number the switch cases match for the name.
		ObjectReference.Properties.NAME  = (IProperty)CoreIPackage.I_INSTANCE.getObjectReferenceIClass().getAllProperties(true).get(PROPERTY_ID);
    }
    }
