package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.adapter.impl.AdapterIPackageImpl;

/**
 * <!-- begin-model-doc -->
 * The <b>Package</b> to access the metadata classes for 'adapter' package.
 * <!-- end-model-doc -->
 */
public interface AdapterIPackage extends IPackage{
	/**
	 * Name of the package.
	 */
	String I_NAME = "adapter";
	/**
	 * Comments for this package.
	 */
	String I_COMMENT = "\n";
	/**
	 * Unique namespace prefix of this package.
	 */
	String I_NS_PREFIX = "com.valmeto.metadata.common";
	/**
	 * Unique qualified name of this package.
	 */
	String I_QUALIFIED_NAME = I_NS_PREFIX + "." + I_NAME;

	/**
	 * Singleton instance of this package object.
	 */
	AdapterIPackage I_INSTANCE = AdapterIPackageImpl.init();

    /**
     * the class object for <a href="Library.html"><code>Library</code></a>.
     *
     * @return the class object.
     */
    IClass getLibraryIClass();
    /**
     * the class object for <a href="OSSupportKind.html"><code>OSSupportKind</code></a>.
     *
     * @return the class object.
     */
    IEnumeration getOSSupportKindIClass();
    /**
     * the class object for <a href="DataAdapter.html"><code>DataAdapter</code></a>.
     *
     * @return the class object.
     */
    IClass getDataAdapterIClass();


}
