package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.CodePageImpl;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * A named element that describes one code page. Each attribute has an IProperty constant in
 * Properties. Those constants start as null and are filled in by CodePageImpl.initIProperties when
 * Properties is first initialized. ICLASS is resolved through CodepageIPackage.I_INSTANCE, so
 * loading this interface also initializes the package. The three List attributes
 * (compatibleFromCodePageIds, compatibleToCodePageIds and sortIds) have getters and hasX checks
 * but no setters. Callers change those lists through the returned List. The scalar attributes each
 * have a getter and a setter.
 */
public interface CodePage extends NamedElement {
	/**
	 * Reference to CodePage IClass.
	 */
	IClass ICLASS=CodepageIPackage.I_INSTANCE.getCodePageIClass();
	
	/**
     * Properties collection for the {@link CodePage} <code>{</code>@link com.valmeto.imf.icore.IClass IClass<code>}</code>.
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * {@link IProperty} for <code>asciiBased</code>, a <code>boolean</code> attribute.
         */
        public static IProperty ASCII_BASED=null;

        /**
         * {@link IProperty} for <code>codePageId</code>, a <code>int</code> attribute.
         */
        public static IProperty CODE_PAGE_ID=null;

        /**
         * {@link IProperty} for <code>compatibleFromCodePageIds</code>, a <code>List&lt;Integer&gt;</code> attribute.
         */
        public static IProperty COMPATIBLE_FROM_CODE_PAGE_IDS=null;

        /**
         * {@link IProperty} for <code>compatibleToCodePageIds</code>, a <code>List&lt;Integer&gt;</code> attribute.
         */
        public static IProperty COMPATIBLE_TO_CODE_PAGE_IDS=null;

        /**
         * {@link IProperty} for <code>isoName</code>, a <code>String</code> attribute.
         */
        public static IProperty ISO_NAME=null;

        /**
         * {@link IProperty} for <code>pmI18nAliases</code>, a <code>String</code> attribute.
         */
        public static IProperty PM_I18N_ALIASES=null;

        /**
         * {@link IProperty} for <code>pmI18nName</code>, a <code>String</code> attribute.
         */
        public static IProperty PM_I18N_NAME=null;

        /**
         * {@link IProperty} for <code>sortIds</code>, a <code>List&lt;Integer&gt;</code> attribute.
         */
        public static IProperty SORT_IDS=null;

        /**
         * {@link IProperty} for <code>validForService</code>, a <code>boolean</code> attribute.
         */
        public static IProperty VALID_FOR_SERVICE=null;

        static {
		// This runs when Properties is first initialized, which happens before any read of its
		// static fields returns. Code that reads Properties.CODE_PAGE_ID and the others therefore
		// sees the values assigned by initIProperties, not the null initializers. Moving these
		// fields out of Properties, or reading them reflectively before the class is initialized,
		// would expose the nulls.
		CodePageImpl.initIProperties();
		}
    }

    /**
     * Returns the <code>asciiBased</code> attribute.
     * @return the <code>boolean</code> value of the <code>asciiBased</code> attribute.
     */
    boolean isAsciiBased();

    /**
     * Set the <code>asciiBased</code> attribute to the <code>boolean</code> value.
     * @param value the new <code>boolean</code> value.
     */
    void setAsciiBased(boolean value);
    
    /**
     * Returns the <code>codePageId</code> attribute.
     * @return the <code>int</code> value of the <code>codePageId</code> attribute.
     */
    int getCodePageId();

    /**
     * Set the <code>codePageId</code> attribute to the <code>int</code> value.
     * @param value the new <code>int</code> value.
     */
    void setCodePageId(int value);
    
    /**
     * Returns the <code>List&lt;Integer&gt;</code> of the <code>compatibleFromCodePageIds</code> attribute.
     * @return the <code>List&lt;Integer&gt;</code> of the <code>compatibleFromCodePageIds</code> attribute.
     */
    List<Integer> getCompatibleFromCodePageIds();

    /**
     * Returns <code>true</code> if the <code>compatibleFromCodePageIds</code> attribute exists.
     * @return <code>true</code> if the <code>compatibleFromCodePageIds</code> attribute exists.
     */
    boolean hasCompatibleFromCodePageIds();

    /**
     * Returns the <code>List&lt;Integer&gt;</code> of the <code>compatibleToCodePageIds</code> attribute.
     * @return the <code>List&lt;Integer&gt;</code> of the <code>compatibleToCodePageIds</code> attribute.
     */
    List<Integer> getCompatibleToCodePageIds();

    /**
     * Returns <code>true</code> if the <code>compatibleToCodePageIds</code> attribute exists.
     * @return <code>true</code> if the <code>compatibleToCodePageIds</code> attribute exists.
     */
    boolean hasCompatibleToCodePageIds();

    /**
     * Returns the <code>isoName</code> attribute.
     * @return the <code>String</code> value of the <code>isoName</code> attribute.
     */
    String getIsoName();

    /**
     * Set the <code>isoName</code> attribute to the <code>String</code> value.
     * @param value the new <code>String</code> value.
     */
    void setIsoName(String value);
    
    /**
     * Returns the <code>pmI18nAliases</code> attribute.
     * @return the <code>String</code> value of the <code>pmI18nAliases</code> attribute.
     */
    String getPmI18nAliases();

    /**
     * Set the <code>pmI18nAliases</code> attribute to the <code>String</code> value.
     * @param value the new <code>String</code> value.
     */
    void setPmI18nAliases(String value);
    
    /**
     * Returns the <code>pmI18nName</code> attribute.
     * @return the <code>String</code> value of the <code>pmI18nName</code> attribute.
     */
    String getPmI18nName();

    /**
     * Set the <code>pmI18nName</code> attribute to the <code>String</code> value.
     * @param value the new <code>String</code> value.
     */
    void setPmI18nName(String value);
    
    /**
     * Returns the <code>List&lt;Integer&gt;</code> of the <code>sortIds</code> attribute.
     * @return the <code>List&lt;Integer&gt;</code> of the <code>sortIds</code> attribute.
     */
    List<Integer> getSortIds();

    /**
     * Returns <code>true</code> if the <code>sortIds</code> attribute exists.
     * @return <code>true</code> if the <code>sortIds</code> attribute exists.
     */
    boolean hasSortIds();

    /**
     * Returns the <code>validForService</code> attribute.
     * @return the <code>boolean</code> value of the <code>validForService</code> attribute.
     */
    boolean isValidForService();

    /**
     * Set the <code>validForService</code> attribute to the <code>boolean</code> value.
     * @param value the new <code>boolean</code> value.
     */
    void setValidForService(boolean value);
    
}
