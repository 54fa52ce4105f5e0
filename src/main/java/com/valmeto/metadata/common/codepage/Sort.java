package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.SortImpl;
import com.valmeto.metadata.common.core.NamedElement;

/**
 * A named element with two attributes: localeName, a String, and sortId, an int. Their IProperty
 * constants in Properties are null until SortImpl.initIProperties runs.
 */
public interface Sort extends NamedElement {
	/**
	 * Reference to Sort IClass.
	 */
	IClass ICLASS=CodepageIPackage.I_INSTANCE.getSortIClass();
	
	/**
     * Properties collection for the {@link Sort} <code>{</code>@link com.valmeto.imf.icore.IClass IClass<code>}</code>.
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * {@link IProperty} for <code>localeName</code>, a <code>String</code> attribute.
         */
        public static IProperty LOCALE_NAME=null;

        /**
         * {@link IProperty} for <code>sortId</code>, a <code>int</code> attribute.
         */
        public static IProperty SORT_ID=null;

        static {
		// This runs on first initialization of Properties, before any of its static fields is
		// read, and assigns LOCALE_NAME and SORT_ID.
		SortImpl.initIProperties();
		}
    }

    /**
     * Returns the <code>localeName</code> attribute.
     * @return the <code>String</code> value of the <code>localeName</code> attribute.
     */
    String getLocaleName();

    /**
     * Set the <code>localeName</code> attribute to the <code>String</code> value.
     * @param value the new <code>String</code> value.
     */
    void setLocaleName(String value);
    
    /**
     * Returns the <code>sortId</code> attribute.
     * @return the <code>int</code> value of the <code>sortId</code> attribute.
     */
    int getSortId();

    /**
     * Set the <code>sortId</code> attribute to the <code>int</code> value.
     * @param value the new <code>int</code> value.
     */
    void setSortId(int value);

}
