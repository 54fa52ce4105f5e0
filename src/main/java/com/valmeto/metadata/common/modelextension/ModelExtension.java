package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IClass;

/**
 * This represents a model extension point where a standard model maybe extended with
 * custom attributes (often by a 3rd party developer). This class is sub-classed 
 * several times:
 * 
 *  - DEFFERED classes group model extensions by their corresponding base model (e.g. Adapter SDK). 
 *  - SCI classes are used to indicate extensions for particular parts of the model (e.g. field, record).
 *    This is to introduce separate MRS backing tables and therefore reduce storage overheads
 *  - Then concrete sub classes are added (e.g. for particular adapters).  
 */
public interface ModelExtension {
    //----------------------------------------------------------------------------------------------
    // Static IMF Intrinsics
    //----------------------------------------------------------------------------------------------
    /**
     * IMF INTRINSIC: Enables runtime access to the IMF Class representing this IMF Classifier
     */
    IClass ICLASS  = ModelextensionIPackage.I_INSTANCE.getModelExtensionIClass();

}
