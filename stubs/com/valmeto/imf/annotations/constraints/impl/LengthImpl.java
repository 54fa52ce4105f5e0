/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.annotations.constraints.LengthType;

/** Bounds on the length of a value. */
public class LengthImpl extends ConstraintImpl {
	private LengthType lengthType;
	private int max;
	private int min;

	public void setLengthType(LengthType lengthType) {
		this.lengthType = lengthType;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setMin(int min) {
		this.min = min;
	}
}
