/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** The kinds of metamodel element that an annotation class may be put on. */
public enum IAnnotationTarget {
	TYPE, PROPERTY
}
