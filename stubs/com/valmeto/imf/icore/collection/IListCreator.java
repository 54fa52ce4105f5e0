/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/** Makes the lists behind many-valued properties. */
public final class IListCreator {
	private IListCreator() {
	}

	/** The list of the owner's property; runtimeType, the class of the items, may be null. */
	@SuppressWarnings("rawtypes")
	public static IMFAbstractList createBaseList(IObjectInternal owner, IProperty property, IClass runtimeType) {
		return new IMFAbstractList<Object>(owner, property);
	}

	/** A live, write-through view of the base list. */
	public static <B, R> IMFRedefiningList<B, R> createRedefiningList(IMFAbstractList<B> base) {
		return new IMFRedefiningList<B, R>(base);
	}
}
