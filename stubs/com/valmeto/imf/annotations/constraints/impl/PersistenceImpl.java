/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.annotations.constraints.impl;

/** The stored size of a value. */
public class PersistenceImpl extends ConstraintImpl {
	private int size;

	public void setSize(int size) {
		this.size = size;
	}
}
