package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.SortSystemImpl;
import com.valmeto.metadata.common.core.NamedElement;

import java.util.List;

/**
 * A named element that contains Sort objects. The sorts list has no setter; callers change its
 * contents through getSorts.
 */
public interface SortSystem extends NamedElement {
	/**
	 * Reference to SortSystem IClass.
	 */
	IClass ICLASS=CodepageIPackage.I_INSTANCE.getSortSystemIClass();
	
	/**
     * Properties collection for the {@link SortSystem} <code>{</code>@link com.valmeto.imf.icore.IClass IClass<code>}</code>.
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * {@link IProperty} for <code>sorts</code>, a <code>List&lt;Sort&gt;</code> containment.
         */
        public static IProperty SORTS=null;

        static {
		// This assigns SORTS on first initialization of Properties; until then the field holds
		// null.
		SortSystemImpl.initIProperties();
		}
    }

    /**
     * Returns the <code>List&lt;Sort&gt;</code> of the <code>sorts</code> containment.
     * @return the <code>List&lt;Sort&gt;</code> of the <code>sorts</code> containment.
     */
    List<Sort> getSorts();

    /**
     * Returns <code>true</code> if the <code>sorts</code> containment exists.
     * @return <code>true</code> if the <code>sorts</code> containment exists.
     */
    boolean hasSorts();

    }
