package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.codepage.impl.CodepageIFactoryImpl;

/**
 * I_INSTANCE is created when this interface is initialized. It is the shared factory for CodePage,
 * CodePageSystem, Sort and SortSystem instances.
 */
public interface CodepageIFactory extends IFactory  {
	/**
     * Reference to the {@link CodepageIFactory} singleton.
     */
    static CodepageIFactory I_INSTANCE = new CodepageIFactoryImpl();

    /**
     * Creates a new {@link CodePage} instance.
     * @return a new {@link CodePage} instance.
     */
    CodePage createCodePage();

    /**
     * Creates a new {@link CodePageSystem} instance.
     * @return a new {@link CodePageSystem} instance.
     */
    CodePageSystem createCodePageSystem();

    /**
     * Creates a new {@link Sort} instance.
     * @return a new {@link Sort} instance.
     */
    Sort createSort();

    /**
     * Creates a new {@link SortSystem} instance.
     * @return a new {@link SortSystem} instance.
     */
    SortSystem createSortSystem();
}
