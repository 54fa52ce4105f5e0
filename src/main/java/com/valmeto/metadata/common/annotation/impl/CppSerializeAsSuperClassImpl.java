/*
 * Represents an annotation object that carries no values of its own: it declares no fields, and
 * each reflective accessor inherited from IObjectImpl first checks that the IProperty belongs to
 * this object's IClass and then throws, because its switch has only a default branch. The
 * membership check decides which error comes out: a property of another class yields a "could not
 * retrieve property" error naming the class by qualified name, while a property the class claims
 * as its own falls to the default branch and fails with the get, set or hasItems error.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.CppSerializeAsSuperClass;

public class CppSerializeAsSuperClassImpl extends IObjectImpl implements CppSerializeAsSuperClass {
  
  /**
   * Returns the iObjInfo field inherited from IObjectImpl unchanged.
   */
  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  }
  
  public Object iGet(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // The cast to IPropertyInternal runs only after the membership check; a property object that
    // does not implement that interface throws ClassCastException here rather than the
    // IllegalArgumentException.
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Same outcome as iGet(IProperty), since no id is handled.
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Throws the non-collection error for any owned property, as there are no collection properties
   * to report on.
   */
  public boolean iHasItems(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * No id has a case, so the new value is never read or cast; each call that passes the membership
   * check throws the "could not set property" error.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Unlike iInverseSet in the field-holding classes of this package, which assign fields directly,
   * this one has nothing to assign and throws for every id.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
    }
  }
  
}
