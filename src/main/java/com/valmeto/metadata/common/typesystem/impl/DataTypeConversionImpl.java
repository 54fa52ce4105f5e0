/*
 * Models one conversion between two data types with four properties: a complete flag, a source
 * type, a lossy flag and a target type. Each property can be read and written through typed
 * accessors or through the generic iGet/iSet calls, which look up the property's numeric id and
 * call the matching typed accessor. The typed accessors refuse to work on a proxy that cannot be
 * resolved. A setter that changes a value reports the old and new value to the runtime's change
 * listener while that listener is active. iInverseSet writes the fields directly and skips all of
 * that.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.DataTypeConversion;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

public class DataTypeConversionImpl extends IObjectImpl implements DataTypeConversion
{
  private static final long serialVersionUID = 1452921781635211132L;

  /**
   * Scratch index used only by initIProperties while it looks up each property by position; it
   * holds no state for any object.
   */
  private static int PROPERTY_ID = 0;

  /**
   * The cached value of the {@link #isComplete() <em>Complete</em>}' property.
   * @see #isComplete()
   */
  protected boolean complete = false;

  /**
   * The cached value of the {@link #getFrom() <em>From</em>}' property.
   * @see #getFrom()
   */
  protected DataType from;

  /**
   * The cached value of the {@link #isLossy() <em>Lossy</em>}' property.
   * @see #isLossy()
   */
  protected boolean lossy = false;

  /**
   * The cached value of the {@link #getTo() <em>To</em>}' property.
   * @see #getTo()
   */
  protected DataType to;

  /**
   * This property contains the unique identifier associated with each persistent IObject.
   *
   */
  protected Long iInternalId;

  /**
   * Binds the instance to the DataTypeConversion meta-class, so the containsIProperty checks in
   * the generic accessors test against that class's property list; the assert runs only when
   * assertions are enabled.
   */
  public DataTypeConversionImpl()
  {
    assert iObjInfo != null;

    iSetIClass(TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass());
  }

  @Override
  public boolean isComplete()
  {
    // A proxy gets past this check only if it is already being resolved or the resolution callback
    // succeeds; otherwise reading the field throws instead of returning whatever it holds.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return complete;
  }

  @Override
  public void setComplete(boolean complete)
  {
    // The no-change test runs before the proxy check, so setting the value already held returns
    // quietly, even on an unresolved proxy, and fires no event.
    if (this.complete == complete)
    {
			return;
		}
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    boolean oldVal = this.complete;
    this.complete = complete;
    if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeConversion.Properties.COMPLETE, oldVal, complete);
  }

  @Override
  public DataType getFrom()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return from;
  }

  @Override
  public void setFrom(DataType from)
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // A delegating wrapper is replaced by the object it delegates to, so the field always stores
    // the underlying DataType and the identity test compares real objects. Passing a wrapper
    // around the current value therefore changes nothing and sends no event.
    DataType actualObject = from;
    if (from != null && from instanceof IDelegatedObject)
    {
      actualObject = (DataType)(((IDelegatedObject)from).getDelegatee());
    }

    if (this.from == actualObject)
    {
			return;
		}

    DataType oldVal = this.from;
    this.from = actualObject;
    if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeConversion.Properties.FROM, oldVal, actualObject);
  }

  @Override
  public boolean isLossy()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return lossy;
  }

  @Override
  public void setLossy(boolean lossy)
  {
    // As in setComplete, an unchanged value returns before the proxy check.
    if (this.lossy == lossy)
    {
			return;
		}
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    boolean oldVal = this.lossy;
    this.lossy = lossy;
    if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeConversion.Properties.LOSSY, oldVal, lossy);
  }

  @Override
  public DataType getTo()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return to;
  }

  @Override
  public void setTo(DataType to)
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // Unwrapped as in setFrom; passing null clears the reference and is reported as a change when
    // a type was set.
    DataType actualObject = to;
    if (to != null && to instanceof IDelegatedObject)
    {
      actualObject = (DataType)(((IDelegatedObject)to).getDelegatee());
    }

    if (this.to == actualObject)
    {
			return;
		}

    DataType oldVal = this.to;
    this.to = actualObject;
    if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataTypeConversion.Properties.TO, oldVal, actualObject);
  }

  /**
   * An id that was never set, or that has been reset, reads as 0, so it cannot be told apart from
   * a stored id of 0.
   */
  public long iGetInternalId()
  {
    return (iInternalId != null) ? iInternalId.longValue() : 0;
  }

  public void iSetInternalId(long id)
  {
    // The id is stored only after performChecksBeforeSet returns, so if it throws, the previous id
    // stays.
    performChecksBeforeSet(id);
    this.iInternalId = new Long(id);
  }

  /**
   * Resets the internal id of this object.
   */
  public void iResetInternalId()
  {
    iInternalId = null;
  }

  public IObjectInfo iGetIObjectInfo()
  {
    return iObjInfo;
  }

  /**
   * Reads by property: the property must belong to this object's meta-class, and its id then
   * selects a typed getter, so proxy handling is the same as in a direct call. Boolean results
   * come back boxed.
   */
  public Object iGet(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    // Ids 0 to 3 are the positions that initIProperties gives to COMPLETE, FROM, LOSSY and TO; a
    // member property with any other id falls to the default error.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 0:
      return isComplete();
    case 1:
      return getFrom();
    case 2:
      return isLossy();
    case 3:
      return getTo();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The encrypted flag plays no part here; this behaves exactly like iGet(IProperty).
   */
  public Object iGet(IProperty iProperty, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 0:
      return isComplete();
    case 1:
      return getFrom();
    case 2:
      return isLossy();
    case 3:
      return getTo();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * None of the four properties is a collection, so a property that passes both checks ends in the
   * default error. The proxy check comes first, so an unresolvable proxy throws
   * UnresolvedProxyException instead.
   */
  public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Writes are routed through the typed setters, so unwrapping, the no-change test and change
   * events still apply. The two boolean properties reject null, while FROM and TO accept null to
   * clear the reference. A value of the wrong type fails at the cast with ClassCastException.
   */
  public void iSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 0:
      if (newValue == null)
      {
        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
      }

      setComplete(((Boolean)newValue).booleanValue());
      break;
    case 1:
      setFrom((DataType)newValue);
      break;
    case 2:
      if (newValue == null)
      {
        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
      }

      setLossy(((Boolean)newValue).booleanValue());
      break;
    case 3:
      setTo((DataType)newValue);
      break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Ignores the encrypted flag and behaves exactly like iSet(IProperty, Object).
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 0:
      if (newValue == null)
      {
        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
      }

      setComplete(((Boolean)newValue).booleanValue());
      break;
    case 1:
      setFrom((DataType)newValue);
      break;
    case 2:
      if (newValue == null)
      {
        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
      }

      setLossy(((Boolean)newValue).booleanValue());
      break;
    case 3:
      setTo((DataType)newValue);
      break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Writes the field directly, as DataTypeImpl.setSemantic does when it detaches a value from its
   * old container. There is no proxy check, no unwrapping, no no-change test and no change event.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 0:
      complete= ((Boolean)newValue).booleanValue();
      break;
    case 1:
      from= (DataType)newValue;
      break;
    case 2:
      lossy= ((Boolean)newValue).booleanValue();
      break;
    case 3:
      to= (DataType)newValue;
      break;
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public String toString()
  {
    // Identifies the object only by interface name and hash code, for example
    // ...DataTypeConversion[12345], without reading any property field.
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.typesystem.DataTypeConversion").append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fills the static Properties handles by position in the meta-class's full property list.
   * Positions 0 to 3 must match the case labels in iGet, iSet and iInverseSet. The setters pass
   * these handles to the change listener.
   */
  public static void initIProperties()
  {
    // Initializing static properties
    PROPERTY_ID = 0;
    DataTypeConversion.Properties.COMPLETE = (IProperty) TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 1;
    DataTypeConversion.Properties.FROM = (IProperty) TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 2;
    DataTypeConversion.Properties.LOSSY = (IProperty) TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 3;
    DataTypeConversion.Properties.TO = (IProperty) TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass().getAllProperties(true).get(PROPERTY_ID);
  }

}
