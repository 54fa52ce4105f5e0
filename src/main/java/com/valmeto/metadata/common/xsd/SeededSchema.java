/*
 * Schema variant whose namespace contents are the seeded kind, read as a list with a has-check.
 * ICLASS comes from XsdIPackage's shared instance, and NAMESPACE_CONTENTS is declared without a
 * value; the Properties static initializer calls SeededSchemaImpl.initIProperties() when
 * Properties is first used.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.SeededSchemaImpl;

import java.util.List;

public interface SeededSchema extends AbstractSchema {
     IClass ICLASS = XsdIPackage.I_INSTANCE.getSeededSchemaIClass();
    List<SeededNamespaceContent> getNamespaceContents();
    boolean hasNamespaceContents();
    public static class Properties extends AbstractSchema.Properties {
        public static IProperty
            NAMESPACE_CONTENTS
            ;

        static {
            SeededSchemaImpl.initIProperties();
        }
    }
}
