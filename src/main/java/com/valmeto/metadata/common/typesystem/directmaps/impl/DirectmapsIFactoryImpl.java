/*
 * Creates objects of this package's two classes, chosen by the metaclass's type id: 0 yields
 * DataTypeMapImpl and 1 yields DirectTypeSystemMapImpl. create and createProxy first check that
 * the class belongs to the package given by getPackage. createProxy then validates the class kind
 * and the identity, but its switch has only a default branch, so it throws once the checks pass.
 * Both datatype conversions likewise have only a default branch and always throw.
 */
package com.valmeto.metadata.common.typesystem.directmaps.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIFactory;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage;

public class DirectmapsIFactoryImpl extends IFactoryImpl implements DirectmapsIFactory {
  private static final long serialVersionUID = -8416309120954955175L;

  @SuppressWarnings("unchecked")
  public <T> T create(IClass iClass) {
    // Type ids only mean something within one package, so a foreign class is rejected before its
    // id is used.
    if (!getPackage().getTypes().contains(iClass)) {
      throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
        new Object[]{iClass.getName(), getPackage().getName()});
    }

    // For example, a class with type id 1 gives a new DirectTypeSystemMapImpl, and id 2 throws.
    switch (((ITypeInternal) iClass).getTypeId()) {
    case 0:
      return (T) createDataTypeMap();
    case 1:
      return (T) createDirectTypeSystemMap();
    default:
      throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName()});
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
    if (!getPackage().getTypes().contains(iClass)) {
      throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
        new Object[]{iClass.getName(), getPackage().getName()});
    }

    // The checks run in this order: identifiable, abstract, primitive, annotation, then a null
    // identity. A bad class is therefore reported before a missing identity.
    if (!iClass.isIdentifiableClass()) {
      throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
        new Object[]{"non-externally referable"});
    }

    if (iClass.isAbstract()) {
      throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"abstract"});
    }

    if (iClass.isPrimitive()) {
      throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"primitive"});
    }

    if (iClass.isAnnotationClass()) {
      throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"annotation"});
    }

    if (iIdentity == null) {
      throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
    }

    switch (((ITypeInternal) iClass).getTypeId()) {
    default:
      throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName()});
    }
  }

  public Object datatypeFromString(IDatatype iDatatype, String value) {
    // There is no package membership check here; every datatype reaches the default branch.
    switch (((ITypeInternal) iDatatype).getTypeId()) {
    default:
      throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
        new Object[]{iDatatype.getName()});
    }
  }

  public String datatypeToString(IDatatype iDatatype, Object instance) {
    // Casts to IDatatypeInternal, unlike datatypeFromString, but it reaches the same default
    // branch.
    switch (((IDatatypeInternal) iDatatype).getTypeId()) {
    default:
      throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
        new Object[]{iDatatype.getName()});
    }
  }

  @Override
  public DataTypeMap createDataTypeMap() {
    // A new instance on each call; its constructor binds it to its metaclass.
    DataTypeMap dataTypeMap = new DataTypeMapImpl();
    return dataTypeMap;
  }

  @Override
  public DirectTypeSystemMap createDirectTypeSystemMap() {
    DirectTypeSystemMap directTypeSystemMap = new DirectTypeSystemMapImpl();
    return directTypeSystemMap;
  }

  // ----------------------------------------------------------------------
  // package level accessors
  // ----------------------------------------------------------------------

  public IPackage getPackage() {
    // Returns the shared package instance whose types create and createProxy check against.
    return DirectmapsIPackage.I_INSTANCE;
  }
}
