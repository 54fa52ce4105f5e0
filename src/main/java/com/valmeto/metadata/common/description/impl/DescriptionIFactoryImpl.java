/*
 * Builds instances of the description package's classes, choosing the implementation by the
 * metadata class's type id after checking that the class belongs to this package. Typed creators
 * return new BusinessNameImpl or DescriptionImpl objects, and the generic create delegates to
 * them. Proxy creation and datatype conversion validate their input but have no type cases, so
 * they end in an exception.
 */
package com.valmeto.metadata.common.description.impl;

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
import com.valmeto.metadata.common.description.BusinessName;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.DescriptionIPackage;

/**
 * Represents factory of classes defined in description package.
 *
 */
public class DescriptionIFactoryImpl extends IFactoryImpl implements DescriptionIFactory {

    private static final long serialVersionUID = -2050391387091147570L;

    /**
     * Type ids 0 and 1 must match the ids the package assigns to BusinessName and Description. The
     * result is an unchecked cast to whatever T the caller expects.
     */
    public <T> T create(final IClass iClass) {
        // Membership is tested against the package singleton's type list, so a class from another
        // package fails here rather than at the type id.
        if (!getPackage().getTypes().contains(iClass)) {
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                    new Object[]{iClass.getName(), getPackage().getName()});
        }
        final int typeId = ((ITypeInternal) iClass).getTypeId();
        switch (typeId) {
            case 0:
                return (T) createBusinessName();
            case 1:
                return (T) createDescription();
            default:
                throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName()});
        }
    }

    public <T> T createProxy(final IClass iClass, final IIdentity identity) {
        if (!getPackage().getTypes().contains(iClass)) {
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
                    new Object[]{iClass.getName(), getPackage().getName()});
        }
        // The checks run in this order, so a non-identifiable class is reported before abstract,
        // primitive or annotation ones, and a null identity is caught only after all class checks
        // pass.
        if (!iClass.isIdentifiableClass()) {
            throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"non-externally referable"});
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
        if (identity == null) {
            throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
        }
        // No type id has a case, so a class that passes every check still ends in
        // IllegalArgumentException.
        final int typeId = ((ITypeInternal) iClass).getTypeId();
        switch (typeId) {
            default:
                throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName()});
        }
    }

    public Object datatypeFromString(final IDatatype iDataType, final String initialValue) {
        // The package defines no datatypes, so every id falls to the default and throws.
        final int typeId = ((ITypeInternal) iDataType).getTypeId();
        switch (typeId) {
            default:
                throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName()});
        }
    }

    public String datatypeToString(final IDatatype iDataType, final Object value) {
        final int typeId = ((IDatatypeInternal) iDataType).getTypeId();
        switch (typeId) {
            default:
                throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName()});
        }
    }

    @Override
    public BusinessName createBusinessName() {
        // Each call returns a new instance, whose constructor binds it to the BusinessName
        // metadata class.
        final BusinessName businessName = new BusinessNameImpl();
        return businessName;
    }

    @Override
    public Description createDescription() {
        final Description description = new DescriptionImpl();
        return description;
    }

    public IPackage getPackage() {
        // The same singleton is used by the membership checks in create and createProxy.
        return DescriptionIPackage.I_INSTANCE;
    }

}
