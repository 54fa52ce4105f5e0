/*
 * Stores a single string, the characters value, for an annotation object and exposes it through
 * getCharacters and setCharacters and through the reflective entry points inherited from
 * IObjectImpl. Each reflective method checks that the IProperty belongs to this object's IClass,
 * then switches on the property id, where only id 0 maps to the characters field. The setter and
 * iSet turn null into the empty string, while iInverseSet stores whatever it is given.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.annotation.InvalidCharacters;

public class InvalidCharactersImpl extends IObjectImpl implements InvalidCharacters {
  
  /**
   * Defaults to "" so getCharacters returns a non-null value on a fresh object; reached
   * reflectively as property id 0.
   */
  protected String characters = "";
  
  @Override
  public String getCharacters() {
    return this.characters;
  }
  
  /**
   * Skips the assignment when the argument equals the current value; otherwise null becomes "".
   * Example: field "abc" and argument "abc" returns early; field "abc" and argument null fails the
   * null test, the argument is replaced by "" and the field becomes "".
   */
  public void setCharacters(String characters) {
    if (characters != null && characters.equals(this.characters)) {
      return;
    }
    if (characters == null) {
      characters = "";
    }
    this.characters = characters;
  }
  
  public IObjectInfo iGetIObjectInfo() {
    return iObjInfo;
  }
  
  /**
   * Checks membership before the switch, so a property of another class with id 0 is rejected
   * rather than read as the characters value.
   */
  public Object iGet(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        return getCharacters();
      default:
        // Any id other than 0 on a property the class owns ends here.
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
        return getCharacters();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }
  }
  /**
   * There is no case even for id 0, so calling this on the characters property throws the
   * non-collection error.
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
   * Goes through setCharacters, so null is stored as ""; a value that is not a String fails the
   * cast with ClassCastException.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 0:
        setCharacters((String)newValue);
      // The break leaves the switch after a successful set; without it control would fall into
      // default and throw after the field was already changed.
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
        setCharacters((String)newValue);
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
        // Leaves null as null, so getCharacters may return null after this call.
        this.characters = (String) newValue;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
    }
  }
  
}
