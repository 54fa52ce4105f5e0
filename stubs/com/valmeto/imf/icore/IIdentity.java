/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore;

/** The identity of a model object. */
public interface IIdentity {
}
