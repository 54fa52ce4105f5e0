package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;

/**
 * Package descriptor for the codepage model. I_INSTANCE comes from CodepageIPackageImpl.init(),
 * and every ICLASS constant in this package is read from it. I_QUALIFIED_NAME equals I_NS_PREFIX
 * plus "." plus I_NAME.
 */
public interface CodepageIPackage extends IPackage {
	/**
     * The simple name of the Package.
     * @category IPackage
     */
    String I_NAME="codepage";
    
    /**
     * The Package level comment.
     * @category IPackage
     */
    String I_COMMENT="";
    
    /**
     * The common namespace of the Package.
     * @category IPackage
     */
    String I_NS_PREFIX="com.valmeto.metadata.common";

    /**
     * The fully qualified name of the Package.
     * @category IPackage
     */
    String I_QUALIFIED_NAME="com.valmeto.metadata.common.codepage";
    /**
     * Reference to the {@link CodepageIPackage} instance.
     * @category IPackage
     */
    CodepageIPackage I_INSTANCE=CodepageIPackageImpl.init();
    
    /**
     * Returns the {@link  CodePage} {@link IClass}.
     * @return Returns the {@link  CodePage} <code>IClass</code>.
     */
    IClass getCodePageIClass();

    /**
     * Returns the {@link  CodePageSystem} {@link IClass}.
     * @return Returns the {@link  CodePageSystem} <code>IClass</code>.
     */
    IClass getCodePageSystemIClass();

    /**
     * Returns the {@link  Sort} {@link IClass}.
     * @return Returns the {@link  Sort} <code>IClass</code>.
     */
    IClass getSortIClass();

    /**
     * Returns the {@link  SortSystem} {@link IClass}.
     * @return Returns the {@link  SortSystem} <code>IClass</code>.
     */
    IClass getSortSystemIClass();
}
