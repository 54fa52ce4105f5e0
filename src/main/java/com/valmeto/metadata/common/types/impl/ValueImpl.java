/*
 * Serves as the abstract base for value objects and supplies the reflective property accessors for
 * the Value class, which declares no properties of its own. Each accessor first rejects a property
 * its class does not contain, then switches on the property's numeric id. The switch has no cases,
 * so a property that passes the first check is rejected as well, with a message naming the
 * attempted operation. iHasItems also stops on a proxy that cannot be resolved.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Value;

public abstract class ValueImpl extends IObjectImpl implements Value {
  /**
   * Returns the object info held by the inherited iObjInfo field.
   */
  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  }

  public Object iGet(IProperty iProp) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      // Unknown property: the message carries the property name and the class's qualified name.
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          // No id can match here, and this message passes the class object itself rather than its
          // qualified name.
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  /**
   * The enc flag plays no part; the outcome is the same as the one-argument form.
   */
  public Object iGet(IProperty iProp, boolean enc) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  public boolean iHasItems(IProperty iProp) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      // The membership check comes first, so an unknown property fails with the argument exception
      // even on a proxy. After it, a proxy not already being resolved must resolve through the
      // callback, or the call ends with UnresolvedProxyException.
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          // This message states that hasItems was called on a property that is not a collection.
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  public void iSet(IProperty iProp, Object newValue) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          // Same membership test as the getters, but the final message reports a failed set.
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  public void iSet(IProperty iProp, Object newValue, boolean enc) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  /**
   * Ends the same way as iSet for every property.
   */
  public void iInverseSet(IProperty iProp, Object newValue) {
    if (!this.iGetIClass().containsIProperty(iProp)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass().getQualifiedName()});
    } else {
      switch (((IPropertyInternal)iProp).getPropertyId()) {
        default:
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProp.getName(), this.iGetIClass()});
      }
    }
  }

  /**
   * Builds the fixed interface name followed by the object's hashCode() in brackets, e.g. a hash
   * of 42 gives the name then [42].
   */
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("com.valmeto.metadata.common.types.Value");
    result.append('[');
    result.append(this.hashCode());
    result.append(']');
    return result.toString();
  }
}
