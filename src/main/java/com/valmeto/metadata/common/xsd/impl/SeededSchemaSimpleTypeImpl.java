/*
 * Keeps a baseType reference for a seeded schema simple type, alongside the properties inherited
 * from AbstractSchemaSimpleTypeImpl. It exposes that reference through typed accessors and through
 * generic dispatch by property id. The generic iGet, iSet, iHasItems and iInverseSet methods first
 * reject any property that the object's IClass does not contain. They then send ids below 4 to the
 * superclass and handle id 4 as baseType. initIProperties fills
 * SeededSchemaSimpleType.Properties.BASE_TYPE, the constant that setBaseType passes to the change
 * listener.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XsdIPackage;

public class SeededSchemaSimpleTypeImpl extends com.valmeto.metadata.common.xsd.impl.AbstractSchemaSimpleTypeImpl implements SeededSchemaSimpleType
{
	private static final long serialVersionUID=392045857479903736L;
	/**
	 * Scratch holder for the list index read in initIProperties; in this class only that method
	 * writes it.
	 */
	private static int PROPERTY_ID;
	/**
	 * Holds the stored object: setBaseType replaces an IDelegatedObject with its delegatee before
	 * storing, while iInverseSet stores the value exactly as given.
	 */
	protected com.valmeto.metadata.common.xsd.SeededSchemaSimpleType baseType;

	/**
	 * Builds a regular, non-proxy instance and binds it to the SeededSchemaSimpleType IClass from
	 * XsdIPackage; the assert relies on the superclass constructor having set iObjInfo.
	 */
	public SeededSchemaSimpleTypeImpl()
	{
		super();
		assert iObjInfo != null;
		iSetIClass(XsdIPackage.I_INSTANCE.getSeededSchemaSimpleTypeIClass());
  }


  /**
   * Builds a proxy that carries only an identity, so the guarded accessors below throw
   * UnresolvedProxyException unless resolution is under way or resolveProxyUsingCallback succeeds.
   */
  public SeededSchemaSimpleTypeImpl(IIdentity identity)
  {
      super();
      assert iObjInfo != null;
      this.iIsProxy = true;
      this.iIdentity = identity;
		  iSetIClass(XsdIPackage.I_INSTANCE.getSeededSchemaSimpleTypeIClass());
	}

	/**
	* Returns the value of the field 'baseType'.
	*
	* @see #setBaseType
	*/
	@Override
  public SeededSchemaSimpleType getBaseType()
 	{
		// The guard lets the read through for a non-proxy, during resolution, or once the callback
		// resolves the proxy; in every other case it throws instead of returning the field.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return baseType;
  }

	/**
	* Sets the value of the field 'baseType'.
	*
	* @see #getBaseType
	* @param baseType_ The value to set.
	*/
	@Override
  public void setBaseType(SeededSchemaSimpleType baseType_)
 	{
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		SeededSchemaSimpleType actualObject = baseType_;
		// Unwrapping means the field and the listener both see the underlying object, so two
		// wrappers around the same delegatee compare equal in the check below.
		if (baseType_ != null && baseType_ instanceof com.valmeto.imf.icore.IDelegatedObject)
			actualObject = (SeededSchemaSimpleType)((com.valmeto.imf.icore.IDelegatedObject) baseType_).getDelegatee();
		// Reference comparison after unwrapping: setting the same object again, or null over null,
		// returns without notifying anyone.
		if (baseType == actualObject) return;
		SeededSchemaSimpleType oldVal = baseType;
		baseType = actualObject;
		// Listeners receive the old value and the unwrapped new value, not the argument exactly as
		// passed.
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SeededSchemaSimpleType.Properties.BASE_TYPE, oldVal, actualObject);
  }

	/**
	* returns the value of the given property
	*/
	public Object iGet (IProperty iProperty_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		// Ids below 4 belong to inherited properties; for example a property with id 2 goes to
		// super.iGet, while id 4 reaches the switch.
		if(id < 4 )
			return super.iGet(iProperty_);
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 4 :
			return getBaseType();
		// Reached by any id above 4 that the class contains but this switch does not list.
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	/**
	* returns the value of the given property; the encrypted flag is passed on for inherited properties
	*/
	public Object iGet (IProperty iProperty_, boolean encryptedValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		// The encrypted flag is forwarded only for inherited ids; id 4 ignores it and simply calls
		// getBaseType.
		if(id < 4 )
			return super.iGet(iProperty_, encryptedValue_);
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 4 :
			return getBaseType();
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	public boolean iHasItems(IProperty iProperty_)
   {
					if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

	    // The proxy guard runs after the class-membership check and before any delegation to the
	    // superclass.
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		if(id < 4 )
			return super.iHasItems(iProperty_);
		// baseType is a single reference, so every id from 4 up throws the non-collection error;
		// only inherited ids can return a result.
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		default:
			throw new  IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                        iProperty_.getName(), iGetIClass());
      }
   }

	/**
	* sets the property as specified in the first argument
	*/
	public void iSet (IProperty iProperty_, Object newValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		if(id < 4 )
			super.iSet(iProperty_, newValue_);
		else 
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 4 :
			// A value that is not a SeededSchemaSimpleType fails the cast with ClassCastException,
			// while null passes the cast and clears the reference through setBaseType.
			setBaseType((com.valmeto.metadata.common.xsd.SeededSchemaSimpleType)newValue_);
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	public void iSet (IProperty iProperty_, Object newValue_, boolean encryptedValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		if(id < 4 )
			super.iSet(iProperty_, newValue_, encryptedValue_);
		else 
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 4 :
			// The encrypted flag is ignored for baseType; the value still goes through
			// setBaseType, with its unwrapping and notification.
			setBaseType((com.valmeto.metadata.common.xsd.SeededSchemaSimpleType)newValue_);
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

  public void iInverseSet(IProperty iProperty_, Object newValue_)
  {
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		int id = ((IPropertyInternal)iProperty_).getPropertyId();
		if(id < 4 )
			super.iInverseSet(iProperty_, newValue_);
		else 
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 4 :
			// Assigns the field directly, with no proxy guard, delegatee unwrapping, equality
			// check or listener notification, unlike setBaseType.
			baseType = (com.valmeto.metadata.common.xsd.SeededSchemaSimpleType)newValue_;
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
  	}

	public String toString()
	{
		   StringBuilder buffer = new StringBuilder();
       buffer.append("com.valmeto.metadata.common.xsd.SeededSchemaSimpleType").append('[');
       // The text shows only the interface name and hashCode; no property value is included.
       buffer.append(this.hashCode());
       buffer.append(']');
       return (buffer.toString());
  	}

    public static void initIProperties()
    {
		PROPERTY_ID = 4;
		// Picks the property at index 4 of getAllProperties(true), which assumes that the list
		// order matches the ids used in the dispatch methods, with inherited properties at 0 to 3.
		SeededSchemaSimpleType.Properties.BASE_TYPE = (IProperty) XsdIPackage.I_INSTANCE.getSeededSchemaSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
