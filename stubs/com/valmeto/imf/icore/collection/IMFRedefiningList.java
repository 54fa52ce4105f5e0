/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.collection;

import java.util.AbstractList;

/** A live view of a base list that presents its items as type R; every change goes to the base list. */
public class IMFRedefiningList<B, R> extends AbstractList<R> {
	private final IMFAbstractList<B> base;

	IMFRedefiningList(IMFAbstractList<B> base) {
		this.base = base;
	}

	@Override
	@SuppressWarnings("unchecked")
	public R get(int index) {
		return (R) base.get(index);
	}

	@Override
	public int size() {
		return base.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void add(int index, R element) {
		base.add(index, (B) element);
		modCount++;
	}

	@Override
	@SuppressWarnings("unchecked")
	public R set(int index, R element) {
		return (R) base.set(index, (B) element);
	}

	@Override
	@SuppressWarnings("unchecked")
	public R remove(int index) {
		modCount++;
		return (R) base.remove(index);
	}
}
