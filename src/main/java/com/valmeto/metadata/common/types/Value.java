/*
 * Root interface of the value kinds, exposing only its metaclass ICLASS.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;

public interface Value {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getValueIClass();
}
