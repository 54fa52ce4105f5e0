/*
 * Namespace content that exposes a list of seeded simple types, with a has-check. ICLASS comes
 * from XsdIPackage's shared instance, and SEEDED_TYPES is declared without a value; the Properties
 * static initializer calls SeededNamespaceContentImpl.initIProperties() when Properties is first
 * used.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.SeededNamespaceContentImpl;

import java.util.List;

public interface SeededNamespaceContent extends AbstractNamespaceContent {
     IClass ICLASS = XsdIPackage.I_INSTANCE.getSeededNamespaceContentIClass();
	List<SeededSchemaSimpleType> getSeededTypes();
	boolean hasSeededTypes();
    public static class Properties extends AbstractNamespaceContent.Properties {
        public static IProperty
            SEEDED_TYPES
            ;

        static {
            SeededNamespaceContentImpl.initIProperties();
        }
    }
	
}
