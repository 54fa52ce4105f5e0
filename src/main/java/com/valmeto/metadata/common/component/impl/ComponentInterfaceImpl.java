package com.valmeto.metadata.common.component.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

/**
 * Simple implementation of <b><em>ComponentInterface</em></b>.
 */
public class ComponentInterfaceImpl extends NamedElementImpl implements ComponentInterface
{

	/**
	* The serialVersion UID for this class.
	*/
	private static final long serialVersionUID = 810391775195265875L;

	/**
	 * Scratch index written by initIProperties; it holds the last property position looked up.
	 */
	private static int PROPERTY_ID;

	/**
	* Backing field for property #version.
	*
	* @property Version
	*/
	protected String version = "";
	
	/**
	 * Identity related to this object
	 */
	protected IIdentity iIdentity;

	/**
	 * Constructor used to create a new bean.
	 */
	public ComponentInterfaceImpl()
	{
		// iObjInfo must be non-null once the superclass is constructed; checked only when
		// assertions are enabled.
		assert(iObjInfo != null);
		iSetIClass(ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass());
	}

	/**
	 * Constructor used to create a proxy from the aobjectidentity.
	 *
	 * @param	identity	The identity of the proxy to be created.
	 *
	 * @see IDelegatedObject
	 * @see IProxy
	 */
	public ComponentInterfaceImpl(IIdentity identity)
	{
		// Same check as the bean constructor, but the object starts as a proxy.
		assert(iObjInfo != null);
		// After this, every guarded getter and setter throws unless proxy resolution succeeds.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass());
	}

	/**
	 * This property applies to all <code>ComponentInterface</code> instances.
     * </p>
	 *
	 * @factories None.
	 * @aggregation	Composite
	 * @modelguid	{4B618A20-BFDD-4B2B-AAB4-F5787C428DDC}
	 */
	public Component getComponent() 
	{
	// Access is refused only for a proxy that is not already being resolved and whose callback
	// resolution fails. Access during resolution is allowed.
	if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			
		// The container is returned only when this object is held through a property whose
		// opposite has ID 2 (the component property). Any other container, or none, yields null.
		if (super.iGetContainmentProperty() != null && super.iGetContainmentProperty().getOppositeProperty() != null){
			if (((IPropertyInternal) super.iGetContainmentProperty().getOppositeProperty()).getPropertyId() == 2) {
						return (Component) super.iGetContainer();
			}
		}
		return null;
	}
		
	
	public void setComponent(Component value)
	{

		if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			
		// An object cannot be both aggregated and contained, so setting a container on an
		// aggregated object is rejected.
		if (iGetAggregator() != null)
			throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.AN_OBJECT_CANNOT_BE_AGGREGATED_AND_CONTAINED));
		
		Component oldVal = getComponent();
		Component newVal = value;	
		if (value != null){
			// A delegated value is unwrapped so it can be compared by identity with the current
			// container.
			if (value instanceof IDelegatedObject)
				newVal = (Component) ((IDelegatedObject) value).getDelegatee();
			// Setting the current container again returns without notifying listeners.
			if (oldVal==newVal)
				return;		
			
			// The object is contained under the INTERFACES property, which getComponent uses to
			// recognise the container.
			super.iSetContainer((IObjectInternal) newVal, Component.Properties.INTERFACES);
		
			IProperty iProperty = this.iGetIClass().getProperty("component");
		
			if (IMFRuntime.getInstance().isListenerActive())
			{
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProperty, oldVal, newVal);
			}
		} else {
			// Clearing an object that is not contained does nothing and sends no event.
			if (oldVal==null)
				return;
			super.iSetContainer(null, null);
			
			IProperty iProperty = this.iGetIClass().getProperty("component");
						
			if (IMFRuntime.getInstance().isListenerActive())
			{				
				IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProperty, oldVal, newVal);
			}
			
		}
	}


	/**
	 * Getter for property <code>version</code>.
	 *
	 * This property applies to all <code>ComponentInterface</code> instances.
	 *
	 * @factories None.
	 * @aggregation	Simple
	 * @modelguid	{9FAA7A03-6150-4977-BFF4-4F6B66AF9888}
	 */

	public String getVersion() 
	{
	if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			
		return this.version;
	}


	/**
	 * Setter for property <code>version</code>.
	 *
	 * This property applies to all <code>ComponentInterface</code> instances.
     * </p>
	 *
	 * @factories None.
	 * @aggregation	Simple
	 * @modelguid	{9FAA7A03-6150-4977-BFF4-4F6B66AF9888}
	 */

	public void setVersion(String value) 
	{
	if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// This comparison runs after the proxy check, against the loaded value. A null value never
		// matches, so null on an empty version still notifies listeners with two empty strings.
		if (this.version != null && this.version.equals(value)) return;
		String oldVal = this.version;
	
		// Null is stored as an empty string, matching the field's default.
		if (value == null)
			value = "";
	
		this.version = value;		
		
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ComponentInterface.Properties.VERSION, oldVal, value);
		}
	}

	public IIdentity iGetIdentity()
	{
		return iIdentity;
	}
	
	public void iSetIdentity(IIdentity identity)
	{
		// The proxy check runs before performChecksBeforeSet.
		if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		performChecksBeforeSet();
		iIdentity = identity;		
	}	
	
	public IObjectInfo iGetIObjectInfo()
	{
		return iObjInfo;	
	}

	/**
	 * Retrieves the value of the specified property.
	 *
	 * Note that this method is generally slower than the type specific methods
	 * and is therefore not recommended for code that requires good performance.
	 *
	 * @param	iProperty	The property for which to retrieve the value.
	 *
	 * @return	The value of the specified property.
	 */

	public Object iGet(IProperty iProperty)
	{
		// Unknown properties are rejected before the cast to IPropertyInternal.
		if (!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// IDs below 2 are inherited from NamedElementImpl. 2 is component and 3 is version,
		// matching the positions used in initIProperties.
		if (propertyId < 2)
		{
			return super.iGet(iProperty);
		}
		else
		{
			switch (((IPropertyInternal) iProperty).getPropertyId())
			{
				case 2:
					return this.getComponent();

				case 3:
				   	return this.getVersion();

				default:
				   throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}


	/**
	 * Generic getter method for ComponentInterface properties. Note that this
	 * method is generally slower than the type specific methods and is therefore
	 * not recommended for code that requires good performance.
	 *
	 * @param	iProperty		The property for which the value is to be returned.
	 * @param	encrypted		The flag used to decide whether to return the value as encrypted data.
	 *
	 * @return	The data.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		
		if (!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// The encrypted flag reaches only inherited properties. Component and version are returned
		// the same way either way.
		if (propertyId < 2)
		{
			return super.iGet(iProperty, encrypted);
		}
		else
		{
			switch (((IPropertyInternal) iProperty).getPropertyId())
			{
				case 2:
					return this.getComponent();

				case 3:
				   return this.getVersion();

				default:
				   throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}


	/**
	 * Used for determining whether or not a collection attribute
	 * has any values.
	 * 
	 * @param	iProperty	The property for which to check if any value exists or not.
	 * @throws  IllegalArgumentException Thrown if specified property is not found.
	 * @return	boolean.
	 */
	public boolean iHasItems(IProperty iProperty) 
	{
		// Membership is checked before the proxy guard, so an unknown property fails even on an
		// unresolved proxy.
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
			
		if (this.iIsProxy() && !isResolvingProxy() && ! this.resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2) {
			return super.iHasItems(iProperty);
		}
		else {
			// Neither component nor version is a collection, so every ID from 2 upward is
			// rejected.
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
				default:
					throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	/**
	 * Sets the value for the specified property.
	 *
	 * Note that this method is generally slower than the type specific methods
	 * and is therefore not recommended for code that requires good performance.
	 *
	 * @param	iProperty	The property for which the value is to be set.
	 * @param	data		The data to be set.
	 */

	public void iSet(IProperty iProperty, Object data)
	{
		
		if (!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2)
		{
			super.iSet(iProperty, data);
		}
		else
		{
			// Values go through the typed setters, so proxy checks, unchanged-value returns and
			// listener events all apply. Data of the wrong type fails at the cast.
			switch (((IPropertyInternal) iProperty).getPropertyId())
			{
				case 2:
					setComponent((Component) data);

					break;

				case 3:
					setVersion((String) data);

					break;

				default:
				   throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}

	/**
	 * Generic setter method for ComponentInterface properties. Note that this
	 * method is generally slower than the type specific methods and is therefore
	 * not recommended for code that requires good performance.
	 *
	 * @param	iProperty		The property for which the value is to be set.
	 * @param	newValue		The new value that is set.
	 * @param	encrypted		The flag used to decide whether to set the value as encrypted data.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		
		if (!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2)
		{
			super.iSet(iProperty, newValue, encrypted);
		}
		else
		{
			switch (((IPropertyInternal) iProperty).getPropertyId())
			{
				case 2:
					setComponent((Component) newValue);

					break;

				case 3:
					setVersion((String) newValue);

					break;

				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}


	/**
	 * Inverse setter method used to set data on inverse properties.
	 *
	 * @param	iProperty	The property for which the value is to be set.
	 * @param	newValue	The new value that is set.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		
		if (!iGetIClass().containsIProperty(iProperty))
		{
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2)
		{
			super.iInverseSet(iProperty, newValue);
		}
		else
		{
			// Inverse updates write state directly, bypassing the proxy guard, the aggregator
			// check and listener events.
			switch (((IPropertyInternal) iProperty).getPropertyId())
			{
				case 2:
					// The containment property is set before the container so the container is
					// recorded under INTERFACES.
					iSetContainmentProperty(Component.Properties.INTERFACES);
					iSetContainer( (IObjectInternal) newValue);
					break;

				case 3:
					// Unlike setVersion, null is stored as is here.
					version = (String) newValue; 
					break;

				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
			}
		}
	}


	/**
	 * Method for returning the String representation of a ComponentInterface.
	 *
	 * @return	The String name of the ComponentInterface.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.component.ComponentInterface");
		sb.append('[');
		// Uses the identity-style hash code rather than the name, so no proxy resolution or
		// property read takes place.
		sb.append(this.hashCode());
		sb.append(']');

		return sb.toString();
	}

	/**
	 * Static method used to get the static IProperty object for the property.
	 */
	public static void initIProperties()
	{
		// Property IDs are positions in getAllProperties(true), inherited properties included.
		// They must stay equal to the case labels 2 and 3 above.
		PROPERTY_ID = 2;
		ComponentInterface.Properties.COMPONENT = (IProperty) ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		ComponentInterface.Properties.VERSION = (IProperty) ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass().getAllProperties(true).get(PROPERTY_ID);
	}

}
