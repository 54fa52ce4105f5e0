/*
 * Holds a list of data type maps and exposes it through typed accessors and through generic
 * property access keyed by numeric property id. Ids below 1 go to the superclass; id 1 is the
 * list; any other id throws. The list is created on first read and then kept, and it is never
 * assigned through iSet or iInverseSet, so callers change its contents in place. Proxies must
 * resolve before the list is read or tested. getDataTypeMaps passes the shared DATA_TYPE_MAPS
 * descriptor, which initIProperties assigns, so that call should come first.
 */
package com.valmeto.metadata.common.typesystem.directmaps.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypeSystemMapImpl;

import java.util.List;

public class DirectTypeSystemMapImpl extends TypeSystemMapImpl implements DirectTypeSystemMap {
  private static final long           serialVersionUID = 3915714932713429060L;

  /**
   * Index into the metaclass property list used by initIProperties; it is set to 1 there.
   */
  private static int                  PROPERTY_ID;

  /**
   * Null until getDataTypeMaps first runs, which is why hasDataTypeMaps treats null as empty.
   */
  protected IMFAbstractList<DataTypeMap> dataTypeMaps;

  public DirectTypeSystemMapImpl() {
    // Checked only when assertions are enabled; expects the superclass constructor to have set
    // iObjInfo.
    assert iObjInfo != null;

    // Binds the instance to its metaclass, which every iGet, iSet and iHasItems call uses to check
    // that a property belongs to this class.
    iSetIClass(DirectmapsIPackage.I_INSTANCE.getDirectTypeSystemMapIClass());
  }

  @Override
  public boolean hasDataTypeMaps() {
    // resolveProxyUsingCallback is tried only for a proxy that is not already resolving; if it
    // fails, the getter throws instead of returning data.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    // Unlike getDataTypeMaps this does not create the list, so calling it leaves the field null;
    // null and empty both give false.
    return dataTypeMaps != null && dataTypeMaps.size() > 0;
  }

  @Override
  public List<DataTypeMap> getDataTypeMaps() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    IProperty runtimeProperty = DirectTypeSystemMap.Properties.DATA_TYPE_MAPS;
    IClass runtimeType = null;

    // Created once and then reused, so every caller gets the same list instance and sees each
    // other's changes.
    if (dataTypeMaps == null) {
      dataTypeMaps = IListCreator.createBaseList(this, runtimeProperty,
        runtimeType);
    }

    return dataTypeMaps;
  }

  private void setDataTypeMaps(List<DataTypeMap> dataTypeMaps) {
    // Called for its side effect: it runs the proxy check and makes sure the list exists before
    // clear runs on it.
    getDataTypeMaps();
    // Replaces the contents rather than the field, so references already handed out stay valid;
    // the parameter shadows the field, hence this.
    this.dataTypeMaps.clear();
    this.dataTypeMaps.addAll(dataTypeMaps);
  }

  @Override
  public Object iGet(IProperty iProperty) {
    // Rejects a property that is not part of this class before its id is read.
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    // Ids under 1 belong to inherited properties. For example, id 0 goes to the superclass, id 1
    // returns the list, and id 2 throws.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 1)
      return super.iGet(iProperty);

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    case 1:
      return getDataTypeMaps();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    // The encrypted flag reaches only the superclass; for id 1 it has no effect.
    if (propertyId < 1)
      return super.iGet(iProperty, encrypted);

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    case 1:
      return getDataTypeMaps();
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public boolean iHasItems(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    // Here the proxy check runs after the membership check and before delegation, so inherited
    // properties are guarded too.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 1)
      return super.iHasItems(iProperty);

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    case 1:
      return hasDataTypeMaps();
    default:
      throw new IllegalArgumentException(
        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 1) {
      super.iSet(iProperty, newValue);
      return;
    }

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    // The collection cannot be replaced as a whole; callers change the list returned by
    // getDataTypeMaps instead.
    case 1:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 1) {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    case 1:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 1) {
      super.iInverseSet(iProperty, newValue);
      return;
    }

    // Same rule as iSet: the list property refuses assignment, and any other own id is unknown.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
    case 1:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    default:
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
        new Object[]{iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public String toString() {
    // Builds the interface's qualified name plus the hash code in brackets, such as
    // "...DirectTypeSystemMap[12345]". It does not read the list, so it never triggers the proxy
    // check.
    StringBuilder str = new StringBuilder();

    str.append("com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap").append('[');

    str.append(this.hashCode());

    str.append(']');

    return str.toString();
  }

  public static void initIProperties() {
    PROPERTY_ID = 1;
    // Takes the element at index PROPERTY_ID (1) of the metaclass's getAllProperties(true) list
    // and publishes it in the shared DATA_TYPE_MAPS field that getDataTypeMaps passes to
    // createBaseList.
    DirectTypeSystemMap.Properties.DATA_TYPE_MAPS = (IProperty) DirectmapsIPackage.I_INSTANCE.getDirectTypeSystemMapIClass()
      .getAllProperties(true).get(PROPERTY_ID);
  }

}
