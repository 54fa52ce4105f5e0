/*
 * Declares an annotation holding one text value, its metadata class from the description package
 * singleton, and a property handle set by BusinessNameImpl.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.description.impl.BusinessNameImpl;

/**
 * Represents BusinessName class from description package.
 *
 */
public interface BusinessName extends Annotation {

    IClass ICLASS = DescriptionIPackage.I_INSTANCE.getBusinessNameIClass();

    String getText();

    void setText(String text);

    /**
     * Contains members property of class BusinessName.
     *
     */
    class Properties {

        /**
         * Declared before the static block, so its null initializer runs first and the assignment
         * the block makes survives.
         */
        public static IProperty TEXT = null;

        static {
            BusinessNameImpl.initIProperties();
        }

    }

}
