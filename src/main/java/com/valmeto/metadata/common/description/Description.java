/*
 * Declares an annotation holding one body string, its metadata class from the description package
 * singleton, and a property handle for DescriptionImpl to fill.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.description.impl.DescriptionImpl;

/**
 * Represents Description class from description package.
 *
 */
public interface Description extends Annotation {

    IClass ICLASS = DescriptionIPackage.I_INSTANCE.getDescriptionIClass();

    String getBody();

    void setBody(String body);

    /**
     * Contains members property of class Description.
     *
     */
    class Properties {

        /**
         * Starts null; it is declared ahead of the static block, so anything the block assigns is
         * not overwritten by this initializer.
         */
        public static IProperty BODY = null;

        static {
            DescriptionImpl.initIProperties();
        }

    }

}
