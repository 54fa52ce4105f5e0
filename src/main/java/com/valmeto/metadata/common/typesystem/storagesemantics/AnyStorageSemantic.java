package com.valmeto.metadata.common.typesystem.storagesemantics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.typesystem.StorageSemantic;

/**
 * An extension of StorageSemantic used in a DataType to represent an non-enumeration whose values are constrained for usage in 
 * some way other than by defining value ranges.  An AnyStorageSemantic allows specification of an IClass from which a member
 * variable of the host DataType can be specified.  
 *
 */
public interface AnyStorageSemantic extends StorageSemantic
{
	/** The IClass for this MOF Class */
	IClass ICLASS = 
		StoragesemanticsIPackage.I_INSTANCE.getAnyStorageSemanticIClass();
}
