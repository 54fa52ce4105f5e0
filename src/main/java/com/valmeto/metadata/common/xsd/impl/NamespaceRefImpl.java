package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceRef;
import com.valmeto.metadata.common.xsd.XsdIPackage;

/**
 * Metadata object with one reference property, NamespaceContent, reached through the typed getter
 * and setter or through iGet/iSet with property id 0. A proxy carries only its identity; typed
 * access on it throws UnresolvedProxyException unless resolution succeeds.
 */
public class NamespaceRefImpl extends IObjectImpl implements NamespaceRef {

	private static final long serialVersionUID = 3189366996867941232L;
	/**
	 * Index of NamespaceContent in the iClass property list; assigned in initIProperties.
	 */
	private static int PROPERTY_ID;


	protected NamespaceContent namespaceContent;

	/**
	 * Identity of this object.
	 */
	protected IIdentity iIdentity;

	/**
	 * Default constructor of NamespaceRefImpl.
	 */
	public NamespaceRefImpl() {
		// The assertion is checked only when assertions are enabled with -ea.
		assert iObjInfo != null;
		iSetIClass(XsdIPackage.I_INSTANCE.getNamespaceRefIClass());
	}


	/**
	 * Proxy constructor of NamespaceRefImpl.
	 * 
	 * @param id IIdentity for the object to create
	 */
	public NamespaceRefImpl(IIdentity id) {
		assert iObjInfo != null;
		// The proxy flag is set before the iClass, and only the identity is filled in; guarded
		// accessors then try resolution first.
		iIsProxy = true;
		this.iIdentity = id;
		iSetIClass(XsdIPackage.I_INSTANCE.getNamespaceRefIClass());
	}

	/* (non-Javadoc)
	 * @see com.valmeto.metadata.common.xsd.NamespaceRef#getNamespaceContent()
	 */
	public NamespaceContent getNamespaceContent() {
	    // Short-circuit order matters: resolveProxyUsingCallback is called only for a proxy not
	    // already being resolved, so accessors used during resolution do not start it again.
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
		return this.namespaceContent;
	}

	/**
	 * Setter for property "NamespaceContent".
	 * @param _namespaceContent the namespaceContent to set
	 */
	public void setNamespaceContent(NamespaceContent _namespaceContent) {
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
		// A delegated wrapper is replaced by its delegatee, so the field never holds the wrapper,
		// and a wrapper of the current value counts as unchanged.
		if (_namespaceContent != null
				&& (_namespaceContent instanceof IDelegatedObject)) {
			_namespaceContent = (NamespaceContent) ((IDelegatedObject) _namespaceContent)
					.getDelegatee();
		}

		// Reference comparison, not equals: the same instance, or null over null, returns without
		// a change event.
		if (this.namespaceContent == _namespaceContent) {
			return;
		}

		// Captured before the assignment so the listener receives the previous value.
		NamespaceContent oldVal = this.namespaceContent;
		this.namespaceContent = _namespaceContent;

		  // The event fires after the field is updated and only while the runtime listener is
		  // active.
		  if (IMFRuntime.getInstance().isListenerActive()) {
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
						this,
						NamespaceRef.Properties.NAMESPACE_CONTENT,
						oldVal,
						_namespaceContent
				);
	      }
	}

	/**
	 * Returns the identity of this object.
	 * 
	 * @return the identity of this object.
	 */
	public IIdentity iGetIdentity() {

		// No proxy guard here, so a proxy's identity can be read without resolving it.
		return this.iIdentity;
	}


	/**
	 * Sets the identity of this object.
	 * 
	 * @param id the identity to set.
	 */
	public void iSetIdentity(IIdentity id) {
          if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
		  throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
          }

          // Runs after the proxy guard, so an unresolved proxy fails with UnresolvedProxyException
          // before this check.
          performChecksBeforeSet();
		  this.iIdentity = id;
	}


	/**
	 * Resets the identity of this object to null.
	 */
	public void iResetIdentity() {
          if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
		  throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
          }

		  this.iIdentity = null;
	}


	/**
	 * Returns the IObjectInfo of this object.
	 * 
	 * @return the IObjectInfo for this object's iClass.
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}


	/**
	 * Returns the value of a IProperty.
	 * 
	 * @param iProperty key property for which the value is required
	 * @return the value of the IProperty of type Object
	 * 
	 * @exception com.valmeto.core.exception.IllegalArgumentException
	 *              if the IProperty is not found in the iClass of the object
	 */
	public Object iGet(IProperty iProperty)
	{
		// Properties of another iClass are rejected before the id is read, so the id is only
		// interpreted for this class's properties.
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });

		// The property must implement IPropertyInternal, or the cast throws ClassCastException.
		switch (((IPropertyInternal) iProperty).getPropertyId())
		{

		case 0:
			// Goes through the getter, so the proxy guard applies here too.
			return this.getNamespaceContent();


		}


		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	};

	/**
	 * Returns the value of a IProperty. The encrypted flag is not used by this
	 * class.
	 * 
	 * @param iProperty key property for which the value is required
	 * @param encrypted encryption flag
	 * @return the value of the IProperty of type Object
	 * 
	 * @exception com.valmeto.core.exception.IllegalArgumentException
	 *              if the IProperty is not found in the iClass of the object
	 */
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });


		switch (((IPropertyInternal) iProperty).getPropertyId())
		{

		case 0:
			// The encrypted flag is ignored; the result equals iGet(IProperty).
			return this.getNamespaceContent();


		}


		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	};


	/**
	 * Check if a IProperty has items. This class has no collection properties,
	 * so any contained IProperty results in an illegal argument exception.
	 * 
	 * @param iProperty key IProperty for which the hasItems call is required
	 * @return the value of the hasItems of IProperty
	 * 
	 * @exception com.valmeto.core.exception.IllegalArgumentException
	 *              if the IProperty is not found in the iClass of the object
	 *              or is not a collection property
	 */
	public boolean iHasItems(IProperty iProperty)
	{
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });

	    // Checked after membership, so an unknown property is reported as such even on an
	    // unresolved proxy.
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
		  throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
                  }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{

		}

		// With no collection properties, every property reaching here, NamespaceContent included,
		// ends in this exception.
		throw new IllegalArgumentException(
				ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	};


	/**
	 * Sets a IProperty.
	 * 
	 * @param iProperty key iProperty whose value is to be set
	 * @param value new value of the property
	 * @exception com.valmeto.core.exception.IllegalArgumentException
	 *              if the iProperty is not found in the iClass of the iObject
	 */
	public void iSet(IProperty iProperty, Object value)
	{
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });



		switch (((IPropertyInternal) iProperty).getPropertyId())
		{

		case 0:
			// A value of another type throws ClassCastException; null clears the reference. The
			// setter adds unwrapping, the proxy guard and the change event.
			this.setNamespaceContent((NamespaceContent) value);
			return;


		}

		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	};

	/**
	 * Sets a IProperty. The encrypted flag is not used by this class.
	 * 
	 * @param iProperty key iProperty whose value is to be set.
	 * @param value new value of the property.
	 * @param encrypted encryption flag.
	 * 
	 * @exception com.valmeto.core.exception.IllegalArgumentException
	 *              if the iProperty is not found in the iClass of the iObject
	 */
	public void iSet(IProperty iProperty,
			Object value,
			boolean encrypted)
	{
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });



		switch (((IPropertyInternal) iProperty).getPropertyId())
		{

		case 0:
			this.setNamespaceContent((NamespaceContent) value);
			return;


		}

		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	};


	@Override
	public void iInverseSet(IProperty iProperty, Object value) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(),
						iGetIClass().getQualifiedName() });

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			// Writes the field directly: no proxy guard, no delegate unwrapping and no change
			// event, unlike setNamespaceContent.
			this.namespaceContent = (NamespaceContent) value;
			return;
		}

		throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
				new Object[] { iProperty.getName(), iGetIClass() });
	}

    /**
     * Returns the string representation of this object.
     * 
     * @return the string representation of this object.
     */
    public String toString()
    {
        final StringBuilder sb =
            new StringBuilder("com.valmeto.metadata.common.xsd.NamespaceRef");
        // Built from the type name and hashCode only; namespaceContent is not read.
        sb.append('[').append(hashCode()).append(']');
        return sb.toString();
    }

    /**
     * Must run before NamespaceRef.Properties.NAMESPACE_CONTENT is used, for example by the change
     * event in setNamespaceContent.
     */
    public static void initIProperties() {

    	 PROPERTY_ID = 0;

    	// Position 0 of the property list is taken as NamespaceContent, matching case 0 in the
    	// switches; a change in the iClass property order must be reflected in both.
    	NamespaceRef.Properties.NAMESPACE_CONTENT
		= (IProperty) XsdIPackage.I_INSTANCE.getNamespaceRefIClass().
		getAllProperties(true).get( PROPERTY_ID);

    }

}
