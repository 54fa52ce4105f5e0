/*
 * Marker model interface for a storage semantic that exposes only its metaclass.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;

public interface StorageSemantic
{
	IClass ICLASS = TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass();
	
}
