/*
 * Declares a model type that refers to a base Type; Properties extends Type.Properties, and its
 * static block runs DerivedTypeImpl.initIProperties when the holder is first initialized.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.impl.DerivedTypeImpl;

public interface DerivedType extends Type {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getDerivedTypeIClass();

    public static class Properties extends Type.Properties {
        public static IProperty BASE_TYPE;

        static {
            DerivedTypeImpl.initIProperties();
        }
    }

    public Type getBaseType();

    public void setBaseType(Type baseType);
}
