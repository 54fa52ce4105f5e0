package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.CodePageSystemImpl;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * A named element that contains CodePage objects. The codePages containment is exposed only as a
 * List with a hasCodePages check, and there is no setter. Callers change its contents through the
 * returned List.
 */
public interface CodePageSystem extends NamedElement {
	/**
	 * Reference to CodePageSystem IClass.
	 */
	IClass ICLASS=CodepageIPackage.I_INSTANCE.getCodePageSystemIClass();
	
	/**
     * Properties collection for the {@link CodePageSystem} <code>{</code>@link com.valmeto.imf.icore.IClass IClass<code>}</code>.
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * {@link IProperty} for <code>codePages</code>, a <code>List&lt;CodePage&gt;</code> containment.
         */
        public static IProperty CODE_PAGES=null;

        static {
		// This fills CODE_PAGES before any read of Properties fields returns; until then the field
		// holds its null initializer.
		CodePageSystemImpl.initIProperties();
		}
    }

    /**
     * Returns the <code>List&lt;CodePage&gt;</code> of the <code>codePages</code> containment.
     * @return the <code>List&lt;CodePage&gt;</code> of the <code>codePages</code> containment.
     */
    List<CodePage> getCodePages();

    /**
     * Returns <code>true</code> if the <code>codePages</code> containment exists.
     * @return <code>true</code> if the <code>codePages</code> containment exists.
     */
    boolean hasCodePages();

    }
