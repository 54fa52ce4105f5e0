/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.exception;

/** Raised when a seed provider cannot be registered. */
public class SeedException extends Exception {
	private static final long serialVersionUID = 1L;

	public SeedException(String message, Throwable cause) {
		super(message, cause);
	}
}
