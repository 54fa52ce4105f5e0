/*
 * Simple type that can refer to another seeded simple type as its base, read and written through a
 * getter and setter. ICLASS comes from XsdIPackage, and BASE_TYPE has no value here;
 * SeededSchemaSimpleTypeImpl.initIProperties() runs when Properties is first initialized.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.SeededSchemaSimpleTypeImpl;

public interface SeededSchemaSimpleType extends AbstractSchemaSimpleType {
     IClass ICLASS = XsdIPackage.I_INSTANCE.getSeededSchemaSimpleTypeIClass();
    SeededSchemaSimpleType getBaseType();
    void setBaseType(SeededSchemaSimpleType ref);
    public static class Properties extends AbstractSchemaSimpleType.Properties {
        public static IProperty
          BASE_TYPE
          ;
        static {
            SeededSchemaSimpleTypeImpl.initIProperties();
        }
    }
}
