/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints.impl;

/** A regular expression that a value must match. */
public class PatternImpl extends ConstraintImpl {
	private String regex;

	public void setRegex(String regex) {
		this.regex = regex;
	}
}
