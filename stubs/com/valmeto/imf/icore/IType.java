/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** A type of a metamodel: a class or a datatype. */
public interface IType extends IModelElement {
}
