/*
 * Holds one mapping between a local and a foreign DataType, plus four boolean flags: best map from
 * each side and lossy toward each side. The typed getters and setters share one proxy guard. If
 * the object is an unresolved proxy that is not already resolving, they try resolving it through
 * the callback and throw UnresolvedProxyException when that fails. Setters skip unchanged values
 * and report the old and new value to the runtime's change listener when it is active. The generic
 * iGet, iSet and iInverseSet dispatch on property ids 0 to 5 and send negative ids to ElementImpl.
 * initIProperties binds the static DataTypeMap.Properties handles by position in that same 0 to 5
 * order.
 */
package com.valmeto.metadata.common.typesystem.directmaps.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.ElementImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage;

public class DataTypeMapImpl extends ElementImpl implements DataTypeMap
{


  private static final long serialVersionUID = -5173577599762660229L;

  // ITypeSystem Stuff
  
  private static int PROPERTY_ID = 0;
  
 
  /* delegated standard java bean properties */

  protected boolean bestMapFromForeign = false;

  protected boolean bestMapFromLocal = false;

  /**
   * Filled through setForeignType, this holds the unwrapped delegatee rather than a delegating
   * wrapper, but iInverseSet stores whatever object it is given.
   */
  protected DataType foreignType;

  protected DataType localType;

  /**
   * Both lossy flags and both best-map flags start false, and the generic setters refuse null for
   * them, so they are never in an unset state.
   */
  protected boolean lossyToForeign = false;

  protected boolean lossyToLocal = false;



  /**
   * Constructor
   */
  public DataTypeMapImpl() 
  {
    super();
    // Relies on the ElementImpl constructor having created the object info; the check only runs
    // when assertions are enabled.
    assert iObjInfo != null;    
    // Binding the IClass here lets every generic accessor's containsIProperty check test against
    // DataTypeMap's property set.
    iSetIClass(DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass());
  }
  
  /**
   *  @see DataTypeMap.isBestMapFromForeign
   */
  public boolean isBestMapFromForeign()
  {
    // Short-circuit order matters: a non-proxy skips the guard, and a proxy that is mid-resolution
    // passes so resolution can read fields. Only a proxy whose callback returns false throws.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return bestMapFromForeign;
  }

  /**
   * @see DataTypeMap.setBestMapFromForeign
   */
  public void setBestMapFromForeign(boolean bestmapfromforeign)
  {
    // The equality test comes before the proxy guard, so setting the value a field already holds
    // on an unresolved proxy returns quietly. For example, set(false) when the field is false
    // triggers neither resolution nor an exception.
    if (bestMapFromForeign == bestmapfromforeign)
      return;
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // The old value is captured before the overwrite so the listener receives both sides of the
    // change.
    boolean oldVal = bestMapFromForeign;
    bestMapFromForeign = bestmapfromforeign;
    // Notification happens only after the field is updated, so a listener reading the getter sees
    // the new value.
    if (IMFRuntime.getInstance().isListenerActive())
    {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.BEST_MAP_FROM_FOREIGN, oldVal, bestmapfromforeign);
    }
  }

  /**
   *  @see DataTypeMap.isBestMapFromLocal
   */
  public boolean isBestMapFromLocal()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return bestMapFromLocal;
  }

  /**
   * @see DataTypeMap.setBestMapFromLocal
   */
  public void setBestMapFromLocal(boolean bestmapfromlocal)
  {
    // Same order as setBestMapFromForeign: no-op check, then proxy guard, then write, then event.
    if (bestMapFromLocal == bestmapfromlocal)
      return;
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    boolean oldVal = bestMapFromLocal;
    bestMapFromLocal = bestmapfromlocal;
    if (IMFRuntime.getInstance().isListenerActive())
    {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.BEST_MAP_FROM_LOCAL, oldVal, bestmapfromlocal);
    }
  }

  /**
   *  @see DataTypeMap.getForeignType
   */
  public DataType getForeignType()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return foreignType;
  }

  /**
   * @see DataTypeMap.setForeignType
   */
  public void setForeignType(DataType newForeignType)
  {
    // Unlike the boolean setters, the proxy guard runs first here. Even assigning the current
    // value on an unresolved proxy resolves or throws.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    DataType actualObject = newForeignType;
    // A delegating wrapper is replaced by its delegatee. The cast throws ClassCastException if the
    // delegatee is not a DataType.
    if (newForeignType != null && newForeignType instanceof IDelegatedObject)
    {
      actualObject = (DataType) ((IDelegatedObject) newForeignType).getDelegatee();
    }	
	
    // The comparison is by identity and uses the unwrapped object. Passing a wrapper around the
    // already stored type is therefore a no-op with no event.
    if (foreignType == actualObject)
      return;
    DataType oldVal = foreignType;
    foreignType = actualObject;
   
    if (IMFRuntime.getInstance().isListenerActive())
    {
      // The event carries the unwrapped value, matching what getForeignType will return.
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.FOREIGN_TYPE, oldVal, actualObject);
    }
    
  }

  /**
   *  @see DataTypeMap.getLocalType
   */
  public DataType getLocalType()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return localType;
  }

  /**
   * @see DataTypeMap.setLocalType
   */
  public void setLocalType(DataType newLocalType)
  {
    // Same guard-first, unwrap, identity-compare sequence as setForeignType; null is accepted and
    // clears the reference.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    DataType actualObject = newLocalType;
    if (newLocalType != null && newLocalType instanceof IDelegatedObject)
    {
      actualObject = (DataType) ((IDelegatedObject) newLocalType).getDelegatee();
    }	
	
    if (localType == actualObject)
      return;
    DataType oldVal = localType;
    localType = actualObject;
   
    if (IMFRuntime.getInstance().isListenerActive())
    {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.LOCAL_TYPE, oldVal, actualObject);
    }
    
  }

  /**
   *  @see DataTypeMap.isLossyToForeign
   */
  public boolean isLossyToForeign()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return lossyToForeign;
  }

  /**
   * @see DataTypeMap.setLossyToForeign
   */
  public void setLossyToForeign(boolean lossytoforeign)
  {
    // Same sequence as the other boolean setters; an unchanged value returns before any proxy
    // handling.
    if (lossyToForeign == lossytoforeign)
      return;
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    boolean oldVal = lossyToForeign;
    lossyToForeign = lossytoforeign;
    if (IMFRuntime.getInstance().isListenerActive())
    {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.LOSSY_TO_FOREIGN, oldVal, lossytoforeign);
    }
  }

  /**
   *  @see DataTypeMap.isLossyToLocal
   */
  public boolean isLossyToLocal()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return lossyToLocal;
  }

  /**
   * @see DataTypeMap.setLossyToLocal
   */
  public void setLossyToLocal(boolean lossytolocal)
  {
    // Same pattern again, reporting LOSSY_TO_LOCAL to the listener.
    if (lossyToLocal == lossytolocal)
      return;
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    boolean oldVal = lossyToLocal;
    lossyToLocal = lossytolocal;
    if (IMFRuntime.getInstance().isListenerActive())
    {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeMap.Properties.LOSSY_TO_LOCAL, oldVal, lossytolocal);
    }
  }


  /* The following @p iXXX methods access the properties generically
   * through their IProperty, namely
   * 
   * @iSet
   * @iInverseSet
   * @iGet
   * @iHasItems
   */
   
  /**
   * @I Unique internal id of this object.
   * @see Classifier#iGetInternalId()
   * @see Property
   * 
   */
  public long iGetInternalId()
  {
    // A null id, before any set or after iResetInternalId, is reported as 0.
    return iInternalId != null ? iInternalId.longValue() : 0L;
  }

  /**
   * @I Sets the internal id
   */
  public void iSetInternalId(long id)  
  {
    // If performChecksBeforeSet throws, the previous id stays in place.
    performChecksBeforeSet(id);
    iInternalId = new Long(id);
  }
  
  public void iResetInternalId()
  {
    // After this, iGetInternalId returns 0 until a new id is set.
    iInternalId = null;
  }

  public IObjectInfo iGetIObjectInfo()
  {
    return iObjInfo;
  }

  /**
   * @I Returns a single valued property for this object
   *
   * @param The @I Property to read
   * @return Object the value of the Property
   * @see Classifier#iGet(Property)
   */
  public Object iGet(IProperty iProperty) {
	  // Membership is checked first, so a property of another class fails with this class's
	  // qualified name before the IPropertyInternal cast is attempted.
	  if (!iGetIClass().containsIProperty( iProperty)) 
	  {
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
	  }
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId() ;
    // Negative ids mark inherited properties, which ElementImpl handles.
    if (propertyId < 0 ) return super.iGet(iProperty);
	  // iGet performs no proxy guard of its own; each typed getter it calls applies the guard.
	  // Boolean results are autoboxed.
	  switch (((IPropertyInternal) iProperty).getPropertyId())
	  {
      case 0: return isBestMapFromForeign();
      case 1: return isBestMapFromLocal();
      case 2: return getForeignType();
      case 3: return getLocalType();
      case 4: return isLossyToForeign();
      case 5: return isLossyToLocal();
      // A non-negative id outside 0 to 5 lands here; this message passes the IClass object rather
      // than its qualified name.
      default: throw new IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	  }
  }	
  /**
   * @I Returns a single valued property for this object
   *
   * @param The @I Property to read
   * @return Object the value of the Property
   * @see Classifier#iGet(Property, boolean)
   */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		// The encrypted flag only reaches the superclass for inherited properties; this class's
		// own six properties ignore it.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0)
			return super.iGet(iProperty, encrypted);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 0: return isBestMapFromForeign();
			case 1: return isBestMapFromLocal();
			case 2: return getForeignType();
			case 3: return getLocalType();
			case 4: return isLossyToForeign();
			case 5: return isLossyToLocal();
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
  /**
   * @I Returns if a property has items or not.
   *
   * @param The @I Property to investigate
   * @return whether the Property has items
   * @see Classifier#iHasItems(Property)
   */
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		// The proxy guard is explicit here because no typed getter is called on this path.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0)
			return super.iHasItems(iProperty);
		// There are no case labels, so every non-negative id throws the non-collection error. All
		// six of this class's properties are single-valued.
		switch (propertyId) {
			default: throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
  /**
   * @I Sets a single valued property for this object
   *
   * @param The @I Property to set
   * @param The new value to set this Property to
   * @see Classifier#iSet(Property, Object)
   */
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) {
			super.iSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			// Null is rejected explicitly because unboxing it would throw NullPointerException. A
			// value that is not a Boolean still fails with ClassCastException.
			case 0: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setBestMapFromForeign(((Boolean) newValue).booleanValue());
				break;
			case 1: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setBestMapFromLocal(((Boolean) newValue).booleanValue());
				break;
			// Type properties accept null. Going through the setter means delegate unwrapping, the
			// proxy guard and the change event all apply.
			case 2: setForeignType(((DataType) newValue));
				break;
			case 3: setLocalType(((DataType) newValue));
				break;
			case 4: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setLossyToForeign(((Boolean) newValue).booleanValue());
				break;
			case 5: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setLossyToLocal(((Boolean) newValue).booleanValue());
				break;
			default: throw new IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
		  }
	  }
  /**
   * @I Sets a single valued property for this object
   *
   * @param The @I Property to set
   * @param The new value to set this Property to
   * @see Classifier#iSet(Property, Object, boolean)
   */
	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		// Identical dispatch to the two-argument iSet; encrypted is only forwarded to the
		// superclass.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) {
			super.iSet(iProperty, newValue, encrypted);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			// Same null rejection for mandatory booleans as in the two-argument iSet.
			case 0: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setBestMapFromForeign(((Boolean) newValue).booleanValue());
				break;
			case 1: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setBestMapFromLocal(((Boolean) newValue).booleanValue());
				break;
			case 2: setForeignType(((DataType) newValue));
				break;
			case 3: setLocalType(((DataType) newValue));
				break;
			case 4: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setLossyToForeign(((Boolean) newValue).booleanValue());
				break;
			case 5: if (newValue == null) {
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { iProperty.getName(), iGetIClass() });
				}
				setLossyToLocal(((Boolean) newValue).booleanValue());
				break;
			default: throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		  }
	  }
  /**
   * @I Sets a single valued property for this object by writing the field directly
   *
   * @param The @I Property to set
   * @param The new value to set this Property to
   * @see Classifier#iInverseSet(Property, Object)
   */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		// This path writes fields directly. It bypasses the proxy guard, delegate unwrapping, the
		// no-op check and listener events.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) {
			super.iInverseSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
			// There is no null check here, so null for a boolean property throws
			// NullPointerException during unboxing.
			case 0: bestMapFromForeign = ((Boolean) newValue).booleanValue();
				break;
			case 1: bestMapFromLocal = ((Boolean) newValue).booleanValue();
				break;
			// The value is stored exactly as given, so a delegating wrapper is kept rather than
			// unwrapped.
			case 2: foreignType = ((DataType) newValue);
				break;
			case 3: localType = ((DataType) newValue);
				break;
			case 4: lossyToForeign = ((Boolean) newValue).booleanValue();
				break;
			case 5: lossyToLocal = ((Boolean) newValue).booleanValue();
				break;
			default: throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		  }
	  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // The text is the interface's qualified name followed by the hashCode in brackets. For
    // example, a hashCode of 42 gives
    // "com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap[42]".
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap");
    sb.append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

	/**
	 * The setters pass these static handles to the change listener, so this must run after the
	 * DataTypeMap IClass exists. Until then the handles keep whatever values they held before.
	 */
	public static void initIProperties()
	{
	    // PROPERTY_ID is a shared static index reused for each lookup and holds 5 when the method
	    // ends. Each line fetches getAllProperties(true) again.
	    PROPERTY_ID = 0;
		DataTypeMap.Properties.BEST_MAP_FROM_FOREIGN = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	    PROPERTY_ID = 1;
		DataTypeMap.Properties.BEST_MAP_FROM_LOCAL = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	    PROPERTY_ID = 2;
		DataTypeMap.Properties.FOREIGN_TYPE = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	    PROPERTY_ID = 3;
		DataTypeMap.Properties.LOCAL_TYPE = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	    PROPERTY_ID = 4;
		DataTypeMap.Properties.LOSSY_TO_FOREIGN = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	    PROPERTY_ID = 5;
		DataTypeMap.Properties.LOSSY_TO_LOCAL = (IProperty)DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass().getAllProperties( true ).get( PROPERTY_ID );
	}

  /**
   * The id is boxed so that null can mean unassigned, which iGetInternalId reports as 0.
   */
  protected Long iInternalId;

}
