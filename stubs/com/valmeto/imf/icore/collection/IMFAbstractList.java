/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The list behind a many-valued property. For a containment property it makes the owner the
 * container of what it takes in, detaching that from its previous container first, and clears
 * the container of what it gives up; an opposite property is kept in step through iInverseSet.
 */
public class IMFAbstractList<T> extends AbstractList<T> {
	private final List<T> items = new ArrayList<>();
	private final IObjectInternal owner;
	private final IProperty property;
	private final boolean containment;

	IMFAbstractList(IObjectInternal owner, IProperty property) {
		this.owner = owner;
		this.property = property;
		this.containment = ((IPackageImpl.IPropertyImpl) property).isContainment();
	}

	@Override
	public T get(int index) {
		return items.get(index);
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public void add(int index, T element) {
		adopt(element);
		items.add(Math.min(index, items.size()), element);
		modCount++;
	}

	@Override
	public T set(int index, T element) {
		if (items.get(index) == element)
			return element;
		adopt(element);
		T old = items.set(index, element);
		release(old);
		return old;
	}

	@Override
	public T remove(int index) {
		T old = items.remove(index);
		modCount++;
		release(old);
		return old;
	}

	private void adopt(T element) {
		if (!containment || !(element instanceof IObjectInternal))
			return;
		IObjectInternal object = (IObjectInternal) element;
		IObjectImpl.detach(object);
		object.iSetContainer(owner);
		object.iSetContainmentProperty(property);
		if (property.getOppositeProperty() != null)
			object.iInverseSet(property.getOppositeProperty(), owner);
	}

	private void release(T element) {
		if (!containment || !(element instanceof IObjectInternal))
			return;
		IObjectInternal object = (IObjectInternal) element;
		if (property.getOppositeProperty() != null)
			object.iInverseSet(property.getOppositeProperty(), null);
		object.iSetContainer(null);
		object.iSetContainmentProperty(null);
	}
}
