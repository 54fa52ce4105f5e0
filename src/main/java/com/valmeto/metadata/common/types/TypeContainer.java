/*
 * Declares a named element that holds a List of Type objects; the TYPES handle for that list lives
 * in Properties, whose static block runs TypeContainerImpl.initIProperties on first use.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.impl.TypeContainerImpl;

import java.util.List;

public interface TypeContainer extends NamedElement {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getTypeContainerIClass();

    public static class Properties extends NamedElement.Properties {
        public static IProperty TYPES;

        static {
            TypeContainerImpl.initIProperties();
        }
    }

    public List<Type> getTypes();

    public boolean hasTypes();
}
