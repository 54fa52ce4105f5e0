package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;

/**
 * The interface specification for the <b>IPackage</b> class for this package. 
 */
public interface ModelextensionIPackage extends IPackage {
	
    //----------------------------------------------------------------------------------------------
    // Static IMF Package Intrinsics
    //----------------------------------------------------------------------------------------------    
    /**
     * The name of this package
     */
    String I_NAME  = "modelextension";
    /**
     * The comment placed on this package
     */
    String I_COMMENT = "\n"; 
    /**
     * The namespace prefix of this package
     */
    String I_NS_PREFIX = "com.valmeto.metadata.common";
    /**
     * The fully qualified name of this package
     */
    String I_QUALIFIED_NAME = "com.valmeto.metadata.common.modelextension";

	/**
	 * Static package instance
	 */
	ModelextensionIPackage I_INSTANCE = ModelextensionIPackageImpl.init();

    //----------------------------------------------------------------------------------------------
    // Classes
    //----------------------------------------------------------------------------------------------
    /**
     * @return the java androgen class representing ModelExtension
     * @see com.valmeto.metadata.common.modelextension.ModelExtension
     */
    IClass getModelExtensionIClass();

}
