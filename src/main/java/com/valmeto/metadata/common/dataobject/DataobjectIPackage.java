/*
 * Names the dataobject metadata package through constants and exposes its DataObject class
 * descriptor.
 */
package com.valmeto.metadata.common.dataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.dataobject.impl.DataobjectIPackageImpl;

public interface DataobjectIPackage extends IPackage{

	String I_NAME = "dataobject" ;

	String I_COMMENT = "\n";

	String I_NS_PREFIX = "com.valmeto.metadata.common" ;

	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.dataobject";

	/**
	 * Built by DataobjectIPackageImpl.init, which returns the registered package if one already
	 * exists.
	 */
	DataobjectIPackage I_INSTANCE = DataobjectIPackageImpl.init();

	IClass getDataObjectIClass();

}
