/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** A named element of a metamodel: package, class, property or datatype. */
public interface IModelElement {
	String getName();

	String getQualifiedName();
}
