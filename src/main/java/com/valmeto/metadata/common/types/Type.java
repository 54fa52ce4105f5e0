/*
 * Declares the base classifier interface, a NamedElement whose Properties holder adds no property
 * of its own.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

public interface Type extends NamedElement {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getTypeIClass();

    public static class Properties extends NamedElement.Properties {
    }
}
