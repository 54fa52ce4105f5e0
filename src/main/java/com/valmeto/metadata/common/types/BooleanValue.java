/*
 * Declares the model interface for a boolean value; touching Properties.VALUE first runs
 * BooleanValueImpl.initIProperties in the holder's static block to fill that field.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.impl.BooleanValueImpl;

public interface BooleanValue extends Value {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getBooleanValueIClass();

    public static class Properties {
        public static IProperty VALUE;

        static {
            BooleanValueImpl.initIProperties();
        }
    }

    public boolean isValue();

    public void setValue(boolean value);
}
