/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

/** What the runtime and the lists need of every model object. */
public interface IObjectInternal extends IReflectiveObject {
	IClass iGetIClass();

	IObjectInternal iGetAggregator();

	IObjectInternal iGetContainer();

	IProperty iGetContainmentProperty();

	void iSetContainer(IObjectInternal container);

	void iSetContainmentProperty(IProperty property);

	/** Sets one end of an association directly: no checks, no events. */
	void iInverseSet(IProperty property, Object value);

	IObjectInfo iGetIObjectInfo();
}
