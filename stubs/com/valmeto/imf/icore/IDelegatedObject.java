/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** An object that stands for another one. */
public interface IDelegatedObject {
	Object getDelegatee();
}
