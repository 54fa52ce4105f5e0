/*
 * Holds three string settings for an annotation object (a container property, an extension point
 * and a serialized extension class) and exposes them through typed getters and setters and through
 * the reflective iGet, iSet and iInverseSet entry points inherited from IObjectImpl. Each
 * reflective method first checks that the given IProperty belongs to this object's IClass, then
 * switches on its numeric property id: 0 maps to the container property, 1 to the extension point
 * and 2 to the serialized extension class. The typed setters and iSet turn null into the empty
 * string, while iInverseSet writes the field as given.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.CppSerializeAsGeneric;

public class CppSerializeAsGenericImpl extends IObjectImpl implements CppSerializeAsGeneric {
  
  /**
   * Starts as "" rather than null, so getContainerProperty returns "" until something sets it;
   * reached reflectively as property id 0.
   */
  protected String containerProperty = "";
  
  /**
   * Reached reflectively as property id 1; same empty-string default.
   */
  protected String extensionPoint = "";
  
  /**
   * Reached reflectively as property id 2; same empty-string default.
   */
  protected String serializedExtensionClass = "";
  
  @Override
  public String getContainerProperty() {
    return this.containerProperty;
  }
  
  /**
   * Returns early when the value is unchanged; otherwise a null argument becomes "" before it is
   * stored. Example: with the field at "", a call with null skips the early return because the
   * null test fails, is turned into "", and stores "" again; a call with "a" while the field is
   * "a" returns at once.
   */
  public void setContainerProperty(String containerProperty) {
    if (containerProperty != null && containerProperty.equals(this.containerProperty)) {
      return;
    }
    if (containerProperty == null) {
      containerProperty = "";
    }
    this.containerProperty = containerProperty;
  }
  
  @Override
  public String getExtensionPoint() {
    return this.extensionPoint;
  }
  
  /**
   * Same rule as setContainerProperty; equals is called on the argument, so a null argument never
   * reaches equals.
   */
  public void setExtensionPoint(String extensionPoint) {
    if (extensionPoint != null && extensionPoint.equals(this.extensionPoint)) {
      return;
    }
    if (extensionPoint == null) {
      extensionPoint = "";
    }
    this.extensionPoint = extensionPoint;
  }
  
  @Override
  public String getSerializedExtensionClass() {
    return this.serializedExtensionClass;
  }
  
  /**
   * Same rule: an unchanged value returns early and null is stored as "".
   */
  public void setSerializedExtensionClass(String serializedExtensionClass) {
    if (serializedExtensionClass != null && serializedExtensionClass.equals(this.serializedExtensionClass)) {
      return;
    }
    if (serializedExtensionClass == null) {
      serializedExtensionClass = "";
    }
    this.serializedExtensionClass = serializedExtensionClass;
  }
  
  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  }
  
  public Object iGet(IProperty iProperty) {
    // The membership check runs before the id switch, so a property of another class whose id
    // happens to be 0, 1 or 2 is rejected instead of returning one of these fields.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // The cast assumes the IProperty also implements IPropertyInternal; any other implementation
    // makes it throw ClassCastException.
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        return getContainerProperty();
      case 1:
        return getExtensionPoint();
      case 2:
        return getSerializedExtensionClass();
      default:
        // Reached only when the class claims the property but its id is not 0, 1 or 2.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * Uses the same checks and id mapping as iGet(IProperty).
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        return getContainerProperty();
      case 1:
        return getExtensionPoint();
      case 2:
        return getSerializedExtensionClass();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * None of the three properties has a case here, so any property that passes the membership check
   * still throws the error for calling hasItems on a non-collection property.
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
   * Routes through the typed setters, so the early return and null-to-empty rules apply; a
   * non-String value fails the cast with ClassCastException, while null passes the cast.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        setContainerProperty((String)newValue);
        // The break stops case 0 from falling into case 1, which would also overwrite the
        // extension point.
        break;
      case 1:
        setExtensionPoint((String)newValue);
        break;
      case 2:
        setSerializedExtensionClass((String)newValue);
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
        setContainerProperty((String)newValue);
        break;
      case 1:
        setExtensionPoint((String)newValue);
        break;
      case 2:
        setSerializedExtensionClass((String)newValue);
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
        // A null stored here stays null, so getContainerProperty may return null until a setter
        // replaces it.
        this.containerProperty = (String) newValue;
        break;
      case 1:
        this.extensionPoint = (String) newValue;
        break;
      case 2:
        this.serializedExtensionClass = (String) newValue;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
    }
  }
  
}
