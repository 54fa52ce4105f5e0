/*
 * Holds two strings for an annotation object, a receiving property name and a type, and exposes
 * them through typed getters and setters and through the reflective entry points inherited from
 * IObjectImpl. Each reflective method checks that the IProperty belongs to this object's IClass,
 * then switches on its property id: 0 is the receiving property name and 1 the type. The setters
 * and iSet replace null with "", while iInverseSet assigns the raw value.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.NameReference;

public class NameReferenceImpl extends IObjectImpl implements NameReference {
  
  /**
   * Reached reflectively as property id 0; starts as "".
   */
  protected String receivingPropertyName = "";
  
  /**
   * Reached reflectively as property id 1; starts as "".
   */
  protected String type = "";
  
  @Override
  public String getReceivingPropertyName() {
    return this.receivingPropertyName;
  }
  
  /**
   * Unlike the other setters in this package, equals is called on the current field rather than
   * the argument, and the field is null-checked first, so a field left null by iInverseSet is
   * simply overwritten. Example: field "a" and argument "a" returns early; field null and argument
   * "a" skips the test and stores "a"; field "" and argument null gives "".equals(null) false, so
   * the argument becomes "" and is stored.
   */
  public void setReceivingPropertyName(String receivingPropertyName) {
    if (this.receivingPropertyName != null && this.receivingPropertyName.equals(receivingPropertyName)) {
      return;
    }
    if (receivingPropertyName == null) {
      receivingPropertyName = "";
    }
    this.receivingPropertyName = receivingPropertyName;
  }
  
  @Override
  public String getType() {
    return this.type;
  }
  
  /**
   * Same order of checks as setReceivingPropertyName.
   */
  public void setType(String type) {
    if (this.type != null && this.type.equals(type)) {
      return;
    }
    if (type == null) {
      type = "";
    }
    this.type = type;
  }
  
  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  }
  
  /**
   * The membership check comes before the id switch, so a property of another class whose id is 0
   * or 1 is rejected instead of returning one of these fields.
   */
  public Object iGet(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // The cast requires the property to implement IPropertyInternal; otherwise ClassCastException
    // is thrown here.
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        return getReceivingPropertyName();
      case 1:
        return getType();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Same checks and id mapping as iGet(IProperty).
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        return getReceivingPropertyName();
      case 1:
        return getType();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Neither id 0 nor id 1 has a case, so any owned property makes this throw the non-collection
   * error.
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
   * Delegates to the typed setters, so null passes the cast and becomes "", while a non-String
   * value fails the cast with ClassCastException.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        setReceivingPropertyName((String)newValue);
        // The break prevents case 0 from falling into case 1, which would also overwrite the type
        // with the same value.
        break;
      case 1:
        setType((String)newValue);
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Same dispatch as iSet(IProperty, Object).
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        setReceivingPropertyName((String)newValue);
        break;
      case 1:
        setType((String)newValue);
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Assigns the field directly, without the setter's null handling.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        this.receivingPropertyName = (String) newValue;
        break;
      case 1:
        // Assigns with no equality test, so an unchanged value is written again and null is kept,
        // letting getType return null afterwards.
        this.type = (String) newValue;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
    }
  }
  
}
