/*
 * Declares a string-literal value with the same shape as ShortStringValue but its own metaclass
 * from getStringValueIClass; StringValueImpl.initIProperties runs when Properties first
 * initializes.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.impl.StringValueImpl;

public interface StringValue extends Value {

    public static final IClass ICLASS =
            TypesIPackage.I_INSTANCE.getStringValueIClass();

    public static class Properties {
        public static IProperty VALUE_LITERAL;

        static {
            StringValueImpl.initIProperties();
        }
    }

    public String getValueLiteral();

    public void setValueLiteral(String valueLiteral);
}
