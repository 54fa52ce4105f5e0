package com.valmeto.metadata.common.dataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

/**
 * Model type for data objects. It declares no properties beyond those of NamedElement.
 */
public interface DataObject extends NamedElement {

	
	
	/**
	 * This class contains constants for referencing the property descriptors of the class.
	 */
	class Properties extends NamedElement.Properties {
	};

	/**
	 * Taken from the package instance, so reading it initializes DataobjectIPackage first.
	 */
	static final IClass ICLASS = DataobjectIPackage.I_INSTANCE.getDataObjectIClass();
	
	}
