/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.core.exception;

import com.valmeto.imf.ImfMsg;

/** Unchecked argument error carrying an IMF message and its arguments. */
public class IllegalArgumentException extends java.lang.IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	public IllegalArgumentException(ImfMsg msg, Object... args) {
		super(ImfMsg.getText(msg, args));
	}

	private IllegalArgumentException(String message) {
		super(message);
	}

	/** Reports that the argument argName held a value of type actualQN where expected was wanted. */
	public static IllegalArgumentException createUnexpectedArgumentValueException(String argName, String expected, String actualQN) {
		return new IllegalArgumentException("Unexpected value for argument " + argName + ": expected " + expected + ", got " + actualQN);
	}
}
