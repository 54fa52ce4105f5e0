/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.exception;

import com.valmeto.imf.ImfMsg;

public class InstantiationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InstantiationException(ImfMsg msg, Object... args) {
		super(ImfMsg.getText(msg, args));
	}
}
