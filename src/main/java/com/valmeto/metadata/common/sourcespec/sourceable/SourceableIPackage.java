/*
 * Declares the sourceable package's naming constants, an accessor for the class describing
 * Sourceable, and the shared I_INSTANCE built by SourceableIPackageImpl.init().
 */
package com.valmeto.metadata.common.sourcespec.sourceable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableIPackageImpl;

/**
 * Package for a generic sourceable object in a metadata model
 */
public interface SourceableIPackage extends IPackage {

    //------------------------------------------------------------------------
    // Package Meta-Information
    //------------------------------------------------------------------------

    String I_NAME = "sourceable";

    String I_COMMENT = "\n";

    String I_NS_PREFIX = "com.valmeto.metadata.common.sourcespec";

    /**
     * These String fields are compile-time constants, so reading them does not initialize the
     * interface; accessing I_INSTANCE does, and that runs init().
     */
    String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec.sourceable";
    
    //------------------------------------------------------------------------
    // Meta-Information about Package Contents
    //------------------------------------------------------------------------
    
    /** 
     * Interface 'Sourceable'
     */
    IClass getSourceableIClass();
    

    SourceableIPackage I_INSTANCE = SourceableIPackageImpl.init();
}
