package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.core.impl.ElementImpl;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import com.valmeto.metadata.common.types.Value;

import java.util.Collection;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Name Value Pair</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.valmeto.metadata.common.genericannotation.impl.NameValuePairImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.valmeto.metadata.common.genericannotation.impl.NameValuePairImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class NameValuePairImpl extends
		ElementImpl implements NameValuePair
{

	/**
     * Serial version UID
     */
    private static final long serialVersionUID = 6356839315689562249L;

	/**
	 * Current internal position value in the IProperty array of the NameValuePair IClass
	 */
	private static int PROPERTY_ID;

	/**
	 * The cached value of the '{@link #getName()
	 * <em>Name</em>}' property.
	 * @see #getName()
	 * @see #setName(String)
	 */
	protected String name = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getValue()
	 * <em>Value</em>}' containment reference.
	 * @see #getValue()
	 * @see #setValue(Value)
	 */
	protected Value value;

	/**
	 * The internal IMF identifier of this IModelelement (container)
	 */
    protected Long iInternalId;

	/**
	 * GenericannotationIPackage.I_INSTANCE must already be created. Until createPackageContents()
	 * has run, getNameValuePairIClass() returns null and this object would get no IClass.
	 */
	public NameValuePairImpl()
	{
		super();
		
		// The superclass constructor has to have set up iObjInfo before the IClass is assigned.
		assert (this.iObjInfo != null);
		iSetIClass(GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass());
	}
	

	/**
	 * A proxy is resolved on read, but a failed resolution is not reported here: the cached name
	 * is returned. getValue() throws instead.
	 */
	public String getName()
	{
		//Force proxy resolution
		if (iIsProxy() && !isResolvingProxy())
		{
			this.resolveProxyUsingCallback();
		}
		
		return this.name;
	}


	public void setName(String newName)
	{
		// An unchanged name returns before proxy resolution and before any listener notification.
		if (this.name != null && this.name.equals(newName)) { return; }
		//Force proxy resolution
		if (iIsProxy() && !isResolvingProxy())
		{
			this.resolveProxyUsingCallback();
		}
		 
		String oldVal = this.name;
		// Null is stored as "", so setName() never leaves name null. Only iInverseSet() can do
		// that.
		if (newName == null) {newName = "";}
		this.name = newName;

		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, NameValuePair.Properties.NAME, oldVal, newName);
		}
	} 


	public Value getValue()
	{
		//Force proxy resolution
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
		{
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		} 
		return this.value;
	}


	public void setValue(Value newValue)
	{
		//Force proxy resolution
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
		{
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		} 
		// The delegatee is unwrapped first, so the identity check and the containment bookkeeping
		// below act on the real object.
		if (newValue instanceof IDelegatedObject)
		{
			newValue = (Value) ((IDelegatedObject)newValue).getDelegatee();
		}
		// Setting the same object again is a no-op, with no detach and no notification.
		if (this.value == newValue) { return; }

		if (newValue != null)
		{
			IObjectInternal iObjInternal = (IObjectInternal)newValue;
			//Preconditions, check if the moved object is already simple aggregated by an other container
			if (iObjInternal.iGetAggregator() != null)
			{
				throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
			}

			IReflectiveObject currentContainer = iObjInternal.iGetContainer();
			IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
			// The value is detached from its previous container, unless that container is a proxy.
			// It is removed from a collection property, or otherwise cleared through
			// iInverseSet(), which sends no notification.
			if (currentContainer != null && !currentContainer.iIsProxy())
			{
				if (currentContainmentProperty != null && currentContainmentProperty.isCollection())
				{
					((Collection) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
				}
				else
				{
					((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
				}
			}
			// The new value records this object as its container, with VALUE as its containment
			// property. VALUE is set by initIProperties().
			iObjInternal.iSetContainer(this);
			iObjInternal.iSetContainmentProperty(NameValuePair.Properties.VALUE);
		}

		// The old value is released only after the new one is attached. Both cannot be the same
		// object, because of the early return above.
		if (this.value != null)
		{ 
			((IObjectInternal)this.value).iSetContainer(null);
			((IObjectInternal)this.value).iSetContainmentProperty(null);
		}

		Value oldVal = this.value;
		this.value = newValue;
		
		// The listener is notified after the field changes and receives the old and the new
		// object.
		if (IMFRuntime.getInstance().isListenerActive())
		{
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, NameValuePair.Properties.VALUE, oldVal, newValue);
		}
	} 


	/**
	 * Getter for the internal id of the IModelElement
	 * 
	 * @return The identifier value or 0 if the instance is unassigned 
	 */
	public long iGetInternalId() 
	{
		// 0 means no internal id has been assigned, or it was cleared by iResetInternalId().
		return (iInternalId!=null)? iInternalId:0;
	}
	
	
	/**
	 * Setter for the internal identifier
	 * 
	 * @param id the new internal identifier for this IModelement
	 */
	public void iSetInternalId(long id) 
	{
		// performChecksBeforeSet() runs before the id is stored, so a rejected id leaves the
		// previous one in place.
		performChecksBeforeSet(id);
		iInternalId = new Long(id);
	}

	/**
	 * Clears the internal id of the IModelElement
	 */
	public void iResetInternalId() 
	{
		iInternalId = null;
	}
	
	/**
	 * IObjectInfo getter for the NameValuePair IClass
	 * 
	 * This method gives access to the runtime layer of the IMF.
	 * 
	 * @return The IObjectInfo instance of this IModelElement
	 */
	public IObjectInfo iGetIObjectInfo() 
	{
		return iObjInfo;
	}
	
	/**
	 * Getter for the value of the given IProperty of the NameValuePair IClass.
	 * IProperties with a negative id are handled by the superclass.
	 * 
	 * @return The value or <code>null</code> 
	 */
	public Object iGet(IProperty iProperty)
	{
		// Properties of another IClass are rejected first. Negative ids belong to the superclass,
		// and ids 0 and 1 match NAME_VALUE_PAIR__NAME and NAME_VALUE_PAIR__VALUE in
		// GenericannotationIPackageImpl.
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			return super.iGet(iProperty);
		}
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0:
				return getName(); 	//Property NameValuePair.name
			case 1:
				return getValue(); 	//Property NameValuePair.value
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
		}
	}	

	/**
	 * Getter for the value of the given IProperty of the NameValuePair IClass.
	 * IProperties with a negative id are handled by the superclass.
	 * For the IProperties of this IClass the second parameter is ignored.
	 * 
	 * @return The value or <code>null</code> 
	 */
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			return super.iGet(iProperty, encrypted);
		}
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0:
				return getName(); 	//Property NameValuePair.name
			case 1:
				return getValue(); 	//Property NameValuePair.value
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
		}
	}	

	/**
	 * Checks whether a collection IProperty has items.
	 * NameValuePair has no collection IProperties of its own, so only
	 * IProperties handled by the superclass are accepted.
	 * 
	 * @return <code>true</code>, if the collection is not empty
	 */
	public boolean iHasItems(IProperty iProperty)
	{
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		//Force proxy resolution
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
		{
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			return super.iHasItems(iProperty);
		}
		// Every non-negative id throws, because NameValuePair declares no collection properties.
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	/**
	 * Setter for the value of the given IProperty of the NameValuePair IClass.
	 * IProperties with a negative id are handled by the superclass.
	 * A value of the wrong type throws a ClassCastException.
	 */
	public void iSet(IProperty iProperty, Object newValue)
	{
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			super.iSet(iProperty, newValue);
		}
		else
		{
			switch(((IPropertyInternal)iProperty).getPropertyId())
			{
				// The casts throw ClassCastException for a wrong type. A null name passes the cast
				// and setName() stores it as "".
				case 0:
					setName((String)newValue);	//Property NameValuePair.name
					break;
				case 1:
					setValue((Value)newValue);	//Property NameValuePair.value
					break;
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}	


	/**
	 * Setter for the value of the given IProperty of the NameValuePair IClass.
	 * IProperties with a negative id are handled by the superclass.
	 * A value of the wrong type throws a ClassCastException.
	 * For the IProperties of this IClass the third parameter is ignored.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			super.iSet(iProperty, newValue, encrypted);
		}
		else
		{
			switch(((IPropertyInternal)iProperty).getPropertyId())
			{
				case 0:
					setName((String)newValue);	//Property NameValuePair.name
					break;
				case 1:
					setValue((Value)newValue);	//Property NameValuePair.value
					break;
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}	

	/**
	 * Inverse setter for the given IProperty of the NameValuePair IClass.
	 * Assigns the field directly, without proxy resolution, containment
	 * handling or change notification.
	 * 
	 * @param newValue 	the value to be set for the IProperty
	 */
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		if (!iGetIClass().containsIProperty(iProperty))
		{ 
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId < 0)
		{
			super.iInverseSet(iProperty, newValue);
		}
		else
		{
			switch(((IPropertyInternal)iProperty).getPropertyId())
			{
				case 0:
					// Unlike setName(), this can store null. setValue() on another NameValuePair
					// reaches case 1 through this method to clear a moved value.
					name = (String)newValue;
					break;
				case 1:
					value = (Value)newValue;
					break;
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
			}
		}
	}		


	/**
	 * Human readable representation for a NameValuePair
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append("com.valmeto.metadata.common.genericannotation.NameValuePair").append('[');
		// Only the hash code is printed, so toString() never reads name or value and never
		// resolves a proxy.
		sb.append(hashCode());
		sb.append(']');
		
		return sb.toString();
	}


	/**
	 * Initialize the NameValuePair IProperties static references
	 */
	public static void initIProperties()
	{
		// This must run after the package is created. setName() and setValue() pass these
		// IProperty objects to the listener, and setValue() records VALUE as the containment
		// property. PROPERTY_ID only holds the index being looked up.
		PROPERTY_ID = GenericannotationIPackageImpl.NAME_VALUE_PAIR__NAME;
		NameValuePair.Properties.NAME = (IProperty)GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = GenericannotationIPackageImpl.NAME_VALUE_PAIR__VALUE;
		NameValuePair.Properties.VALUE = (IProperty)GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass().getAllProperties(true).get(PROPERTY_ID);

	}
} //NameValuePairImpl
