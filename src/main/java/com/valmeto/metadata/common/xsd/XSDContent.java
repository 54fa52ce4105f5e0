/*
 * Describes one schema document: its text, the location it came from, and the other XSDContent
 * objects it imports or includes, so documents can nest into a graph. Each list has a has-check.
 * The four IProperty handles have no values here; the Properties static initializer calls
 * XSDContentImpl.initIProperties() when Properties is first used.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.XSDContentImpl;

import java.util.List;

public interface XSDContent {
    IClass ICLASS = XsdIPackage.I_INSTANCE.getXSDContentIClass();

    String getContents();
    void setContents(String value);
    /**
     * gets the imported schemas.
     */
    List<XSDContent> getImports();
    boolean hasImports();

    /**
     * gets the included schemas.
     */
    List<XSDContent> getIncludes();
    boolean hasIncludes();
    
    String getSchemaLocation();
    void setSchemaLocation(String location);


    public static class Properties {
        public static IProperty
            CONTENTS
            ,IMPORTS
            ,INCLUDES
            ,SCHEMA_LOCATION
            ;

        static {
            XSDContentImpl.initIProperties();
        }
    }
}
