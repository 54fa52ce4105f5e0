/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl.IPropertyImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep copy of a model tree through the metamodel: the object and everything it contains are
 * copied; references to objects inside the tree point to their copies, others stay as they are.
 */
public class ObjectCloner {
	public ObjectCloner() {
	}

	public Object clone(Object object) {
		Map<IObjectInternal, IObjectInternal> copies = new IdentityHashMap<>();
		IObjectInternal copy = copyTree((IObjectInternal) object, copies);
		for (Map.Entry<IObjectInternal, IObjectInternal> entry : new ArrayList<>(copies.entrySet()))
			copyReferences(entry.getKey(), entry.getValue(), copies);
		return copy;
	}

	/** Copies the object, its datatype values and its contained objects. */
	@SuppressWarnings("unchecked")
	private IObjectInternal copyTree(IObjectInternal original, Map<IObjectInternal, IObjectInternal> copies) {
		IObjectInternal copy = original.iGetIClass().create();
		copies.put(original, copy);
		IObjectInfo info = original.iGetIObjectInfo();
		copy.iGetIObjectInfo().setIdentityString(info.getIdentityString());
		for (IProperty property : original.iGetIClass().getAllProperties(true)) {
			IPropertyImpl p = (IPropertyImpl) property;
			if (p.getType() instanceof IClass && !p.isContainment() || p.isRedefining() && p.isCollection())
				continue;
			Object value = original.iGet(p);
			if (p.isCollection()) {
				Collection<Object> target = (Collection<Object>) copy.iGet(p);
				for (Object item : (Collection<Object>) value)
					target.add(p.isContainment() ? copyTree((IObjectInternal) item, copies) : item);
			} else if (p.isContainment()) {
				if (value != null)
					copy.iSet(p, copyTree((IObjectInternal) value, copies));
			} else if (value != null) {
				copy.iSet(p, value);
			}
		}
		return copy;
	}

	/** Sets the references of the copy, pointing into the copied tree where the original did. */
	@SuppressWarnings("unchecked")
	private void copyReferences(IObjectInternal original, IObjectInternal copy, Map<IObjectInternal, IObjectInternal> copies) {
		for (IProperty property : original.iGetIClass().getAllProperties(true)) {
			IPropertyImpl p = (IPropertyImpl) property;
			if (!(p.getType() instanceof IClass) || p.isContainment() || p.isRedefining() && p.isCollection())
				continue;
			Object value = original.iGet(p);
			if (p.isCollection()) {
				List<Object> items = new ArrayList<>();
				for (Object item : (Collection<Object>) value)
					items.add(copies.getOrDefault(item, (IObjectInternal) item));
				((Collection<Object>) copy.iGet(p)).addAll(items);
			} else if (value != null) {
				copy.iSet(p, copies.getOrDefault(value, (IObjectInternal) value));
			}
		}
	}
}
