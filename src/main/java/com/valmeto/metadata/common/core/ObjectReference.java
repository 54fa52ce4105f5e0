/*
 * Model type for a named object reference, with NAME holding its property descriptor.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.impl.ObjectReferenceImpl;

public interface ObjectReference extends Element {

	public static IClass ICLASS = CoreIPackage.I_INSTANCE.getObjectReferenceIClass();
	
	public void setName(String value);
	public String getName();

	class Properties {

		public static IProperty NAME = null;

		static {
			// The first access to Properties runs this block, so NAME is assigned before the read
			// returns.
			ObjectReferenceImpl.initIProperties();
		}
	
	}
	
}
