/*
 * Declares a named element that refers to a Type and also carries a separate DerivedType slot
 * named anonymousType; both property handles sit in Properties, whose static block runs
 * TypedElementImpl.initIProperties when first used.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

public interface TypedElement extends NamedElement {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getTypedElementIClass();

    public static class Properties extends NamedElement.Properties {
        public static IProperty TYPE;
        public static IProperty ANONYMOUS_TYPE;

        static {
            TypedElementImpl.initIProperties();
        }
    }

    public Type getType();

    public void setType(Type type);

    public DerivedType getAnonymousType();

    public void setAnonymousType(DerivedType anonymousType);
}
