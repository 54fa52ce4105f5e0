package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;

public interface ComponentIPackage extends IPackage
{

	/**
	 * init() runs during interface initialization, so the first access to this package builds its
	 * metadata.
	 */
	ComponentIPackage I_INSTANCE = ComponentIPackageImpl.init();

	/** Package name. */
	String I_NAME = "component";
		
	/** Package Comments. */
	String I_COMMENT = "\n";

	/**
	 * Namespace prefix. Joined to I_NAME with a dot, it gives I_QUALIFIED_NAME:
	 * "com.valmeto.metadata.common" + "." + "component".
	 */
	String I_NS_PREFIX = "com.valmeto.metadata.common";
	
	/** Package qualified name. */
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.component";
	
	IClass getComponentIClass();
	IClass getComponentInterfaceIClass();

} // end of interface ComponentIPackage
