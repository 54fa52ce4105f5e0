/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

import java.util.ArrayList;
import java.util.List;

/** A metamodel class: single inheritance, its own properties after the inherited ones. */
public class IClassImpl implements IClass, IClassInternal, ITypeInternal {
	private final IPackageImpl owner;
	private final int typeId;
	final List<IProperty> ownProperties = new ArrayList<>();
	final List<Object> declaredAnnotations = new ArrayList<>();
	private final List<IAnnotationTarget> annotationTargets = new ArrayList<>();
	private IClass superClass;
	String name;
	boolean isAbstract;
	int classKind;
	int referenceScope;
	String comment;

	IClassImpl(IPackageImpl owner, int typeId) {
		this.owner = owner;
		this.typeId = typeId;
	}

	@Override
	public int getTypeId() {
		return typeId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getQualifiedName() {
		return owner.getQualifiedName() + "." + name;
	}

	@Override
	public void setSuperClass(IClass superClass) {
		this.superClass = superClass;
	}

	@Override
	public List<IProperty> getAllProperties(boolean includeInherited) {
		List<IProperty> all = new ArrayList<>();
		if (includeInherited && superClass != null)
			all.addAll(superClass.getAllProperties(true));
		all.addAll(ownProperties);
		return all;
	}

	@Override
	public boolean containsIProperty(IProperty property) {
		for (IClass c = this; c != null; c = ((IClassImpl) c).superClass)
			if (((IClassImpl) c).ownProperties.contains(property))
				return true;
		return false;
	}

	@Override
	public IProperty getProperty(String name) {
		for (IProperty property : getAllProperties(true))
			if (property.getName().equals(name))
				return property;
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T create() {
		return (T) owner.getFactory().create(this);
	}

	@Override
	public boolean isIdentifiableClass() {
		return referenceScope == IPackage.IS_EXTERNAL;
	}

	@Override
	public boolean isAbstract() {
		return isAbstract;
	}

	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public boolean isAnnotationClass() {
		return classKind == IPackage.IS_ANNOTATION_CLASS;
	}

	@Override
	public boolean isTypeOf(IClass other) {
		for (IClass c = this; c != null; c = ((IClassImpl) c).superClass)
			if (c == other)
				return true;
		return false;
	}

	public List<IAnnotationTarget> getMutableListOfAnnotationTargets() {
		return annotationTargets;
	}

	@Override
	public String toString() {
		return getQualifiedName();
	}
}
