/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

import java.util.List;

/** A property of a metamodel class. */
public interface IProperty extends IModelElement {
	boolean isCollection();

	IProperty getOppositeProperty();

	List<Object> getDeclaredAnnotations();
}
