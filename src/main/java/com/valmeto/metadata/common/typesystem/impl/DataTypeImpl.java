/*
 * Extends the inherited type model with one more property, the storage semantic, which a data type
 * holds as a contained child. Every generic accessor passes property ids below 2 on to the
 * superclass and handles id 2 itself. setSemantic keeps both sides of the containment consistent.
 * It detaches the new value from its previous owner, records this object as the new container and
 * releases the value it replaces. A second constructor builds a proxy that carries only an
 * identity, and accessors on it must resolve the proxy before touching the field.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.types.impl.TypeImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

import java.util.Collection;

public class DataTypeImpl extends TypeImpl implements DataType
{
  private static final long serialVersionUID = 1108702224375878994L;

  /**
   * Scratch index for initIProperties; 2 is the first slot after the two properties handled by the
   * superclass.
   */
  private static int PROPERTY_ID;

  /**
   * The cached value of the {@link #getSemantic() <em>Semantic</em>}' property.
   * @see #getSemantic()
   */
  protected StorageSemantic semantic;

  public DataTypeImpl()
  {
    assert iObjInfo != null;

    iSetIClass(TypesystemIPackage.I_INSTANCE.getDataTypeIClass());
  }

  /**
   * Creates a proxy for the object with the given identity.
   */
  public DataTypeImpl(IIdentity identity)
  {
    assert iObjInfo != null;

    // Marks the instance as a placeholder for the object with this identity; getSemantic and
    // setSemantic on it throw unless the proxy can be resolved.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(TypesystemIPackage.I_INSTANCE.getDataTypeIClass());
  }

  @Override
  public StorageSemantic getSemantic()
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return semantic;
  }

  @Override
  public void setSemantic(StorageSemantic semantic)
  {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // Delegating wrappers are unwrapped, so the field, the identity test and the container
    // bookkeeping all work on the underlying object.
    StorageSemantic actualObject = semantic;
    if (semantic != null && semantic instanceof IDelegatedObject)
    {
      actualObject = (StorageSemantic)(((IDelegatedObject)semantic).getDelegatee());
    }

    if (this.semantic == actualObject)
    {
			return;
		}

          // Ownership moves to this object. An aggregated value raises
          // UnsupportedOperationException before any link or field has changed.
          if (actualObject != null)
        {
          // Detach the new value from its current container before taking ownership
          IObjectInternal iObjInternal = ((IObjectInternal) actualObject);
          if (iObjInternal.iGetAggregator() != null)
            throw new UnsupportedOperationException(
                          ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
           IReflectiveObject currentContainer = iObjInternal.iGetContainer();
           IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
           // The old owner is updated only when it is not a proxy. A collection containment loses
           // the value through Collection.remove, and a single-valued one is cleared with a direct
           // iInverseSet that fires no event. Example: semantic S sits in data type A and
           // B.setSemantic(S) runs. A.semantic becomes null without an event, and only B reports a
           // change.
           if (currentContainer != null && !currentContainer.iIsProxy())
           {
           	 if(currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
               Collection coll = (Collection) currentContainer.iGet(currentContainmentProperty);
               coll.remove(iObjInternal);
           	 } else {
           	   ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
             }
           }
          // Recording this object and SEMANTIC as the value's container lets a later move find the
          // owner and detach the value again.
          iObjInternal.iSetContainer(this);
          iObjInternal.iSetContainmentProperty(DataType.Properties.SEMANTIC);

        }

        // The replaced value is released after the new one is attached, so it ends up with no
        // container and no containment property.
        if (this.semantic != null)
        {
          ((IObjectInternal)this.semantic).iSetContainer(null);
          ((IObjectInternal)this.semantic).iSetContainmentProperty(null);
        }

    StorageSemantic oldVal = this.semantic;
    this.semantic = actualObject;
    if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DataType.Properties.SEMANTIC, oldVal, actualObject);
  }

  /**
   * Ids 0 and 1 go to the superclass after the membership check; id 2 is read through getSemantic,
   * so proxy resolution applies.
   */
  @Override
  public Object iGet(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      return super.iGet(iProperty);
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 2:
      return getSemantic();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Uses the same routing as iGet(IProperty); only the superclass receives the encrypted flag.
   */
  @Override
  public Object iGet(IProperty iProperty, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      return super.iGet(iProperty, encrypted);
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 2:
      return getSemantic();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The proxy check runs before forwarding, so inherited properties also need a resolvable proxy
   * here. The semantic is single-valued, so id 2 always ends in the default error.
   */
  @Override
  public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      return super.iHasItems(iProperty);
    }

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Id 2 goes through setSemantic, so the container bookkeeping and the change event happen. Null
   * is accepted and releases the current semantic.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      super.iSet(iProperty, newValue);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 2:
          setSemantic((StorageSemantic)newValue);
          break;
      default:
          throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
      }
    }
  }

  /**
   * Passes the encrypted flag to the superclass for ids 0 and 1; setting the semantic ignores it.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      super.iSet(iProperty, newValue, encrypted);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 2:
          setSemantic((StorageSemantic)newValue);
          break;
      default:
          throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
      }
    }
  }

  /**
   * For id 2 this replaces the field directly: it changes no container links on the old or new
   * value and sends no event.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 2) {
      super.iInverseSet(iProperty, newValue);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 2:
          semantic= (StorageSemantic)newValue;
          break;
      default:
          throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
      }
    }
  }

  /**
   * Shows the interface name and hash code, without reading any property field.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.typesystem.DataType").append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Sets only the semantic handle, from position 2 of the full property list; that position must
   * agree with case 2 and the below-2 split in the generic accessors.
   */
  public static void initIProperties()
  {
    // Initializing static properties
    PROPERTY_ID = 2;
    DataType.Properties.SEMANTIC = (IProperty) TypesystemIPackage.I_INSTANCE.getDataTypeIClass().getAllProperties(true).get(PROPERTY_ID);
  }

}
