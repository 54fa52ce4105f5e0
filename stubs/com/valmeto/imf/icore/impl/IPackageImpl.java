/* Stand-in for the absent IMF runtime, written from the library's callers; not the original. */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Base of every metamodel package: it makes and describes the package's classes, properties and enumerations. */
public abstract class IPackageImpl implements IPackage {
	/** Passed as a property default when the property has no explicit one. */
	public static final Object DEFAULT_PROPERTY_VALUE = new Object();

	private final List<IType> types = new ArrayList<>();
	private IFactory factory;
	private String name;
	private String nsPrefix;
	private String version;
	private String comment;
	private String identity;

	/** Keeps the factory; nothing is asked of it while the package is built. */
	protected IPackageImpl(IFactory factory) {
		this.factory = factory;
	}

	/**
	 * Returns the package registered under the name, or else makes one, creates and initialises
	 * its contents and registers it; all under the registry lock.
	 */
	protected static IPackage initOnce(String qualifiedName, Supplier<IPackageImpl> constructor) {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(qualifiedName))
				return runtime.getIPackageForName(qualifiedName);
			IPackageImpl p = constructor.get();
			p.createPackageContents();
			p.initializePackageContents();
			runtime.registerPackage(p);
			return p;
		}
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setNsPrefix(String nsPrefix) {
		this.nsPrefix = nsPrefix;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void iSetIdentity(String identity) {
		this.identity = identity;
	}

	public void setFactory(IFactory factory) {
		this.factory = factory;
	}

	@Override
	public List<? extends IType> getTypes() {
		return types;
	}

	/** A new class of this package with the given type id. */
	public IClass createIClass(int typeId) {
		IClassImpl iClass = new IClassImpl(this, typeId);
		types.add(iClass);
		return iClass;
	}

	/** A new enumeration of this package; enumerations share the id range of classes. */
	public IEnumeration createIEnumeration(int typeId) {
		IEnumerationImpl enumeration = new IEnumerationImpl(this, typeId);
		types.add(enumeration);
		return enumeration;
	}

	/** Appends a property to the class's own ones; its id is its position among all of the class's properties. */
	public IProperty createIProperty(IClass iClass, int propertyId) {
		IPropertyImpl property = new IPropertyImpl(iClass, propertyId);
		((IClassImpl) iClass).ownProperties.add(property);
		return property;
	}

	public void initIClass(IClass iClass, String name, boolean isAbstract, int classKind, int referenceScope,
			boolean published, boolean legacy, String comment, boolean flag9, boolean flag10, boolean flag11) {
		IClassImpl target = (IClassImpl) iClass;
		target.name = name;
		target.isAbstract = isAbstract;
		target.classKind = classKind;
		target.referenceScope = referenceScope;
		target.comment = comment;
	}

	public void initIProperty(IProperty iProperty, IType type, String name, Object defaultValue, int lower, int upper,
			IProperty opposite, boolean containment, int isMc, int referenceScope, boolean flag11, boolean flag12,
			String redefinedName, int redefinition, String comment, boolean flag16, boolean flag17, boolean flag18,
			boolean flag19, boolean flag20, boolean flag21, Object flag22) {
		IPropertyImpl target = (IPropertyImpl) iProperty;
		target.type = type;
		target.name = name;
		target.defaultValue = defaultValue;
		target.lower = lower;
		target.upper = upper;
		target.opposite = opposite;
		target.containment = containment;
		target.referenceScope = referenceScope;
		target.redefinedName = redefinedName;
		target.redefinition = redefinition;
		target.comment = comment;
	}

	public void initIEnumeration(IEnumeration enumeration, String name, String comment) {
		((IEnumerationImpl) enumeration).name = name;
		((IEnumerationImpl) enumeration).comment = comment;
	}

	public IEnumerationLiteral addIEnumerationLiteral(IEnumeration enumeration, String name, int value, String comment) {
		IEnumerationLiteral literal = new LiteralImpl(name, value, comment);
		((IEnumerationImpl) enumeration).literals.add(literal);
		return literal;
	}

	/** Hangs an annotation object on a class or a property. */
	public void addAnnotationToElement(IModelElement element, Object annotation) {
		if (element instanceof IClassImpl)
			((IClassImpl) element).declaredAnnotations.add(annotation);
		else
			((IPropertyImpl) element).declaredAnnotations.add(annotation);
	}

	@Override
	public String toString() {
		return getQualifiedName();
	}

	/** A property of a metamodel class. */
	public static final class IPropertyImpl implements IProperty, IPropertyInternal {
		private final IClass owner;
		private final int propertyId;
		private final List<Object> declaredAnnotations = new ArrayList<>();
		private IType type;
		private String name;
		private Object defaultValue;
		private int lower;
		private int upper;
		private IProperty opposite;
		private boolean containment;
		private int referenceScope;
		private String redefinedName;
		private int redefinition;
		private String comment;

		IPropertyImpl(IClass owner, int propertyId) {
			this.owner = owner;
			this.propertyId = propertyId;
		}

		@Override
		public int getPropertyId() {
			return propertyId;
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
		public boolean isCollection() {
			return upper == -1;
		}

		@Override
		public IProperty getOppositeProperty() {
			return opposite;
		}

		@Override
		public List<Object> getDeclaredAnnotations() {
			return declaredAnnotations;
		}

		/** True when the property owns the model objects that it holds. */
		public boolean isContainment() {
			return containment && type instanceof IClass;
		}

		/** The type of the values. */
		public IType getType() {
			return type;
		}

		/** True when the property is another view of a property that it redefines. */
		public boolean isRedefining() {
			return redefinedName != null && !redefinedName.isEmpty();
		}

		@Override
		public String toString() {
			return getQualifiedName();
		}
	}

	/** A datatype; those of ICoreDatatypes belong to no package. */
	public static class IDatatypeImpl implements com.valmeto.imf.icore.IDatatype, IDatatypeInternal {
		private final IPackage owner;
		private final int typeId;
		String name;
		String comment;

		public IDatatypeImpl(IPackage owner, int typeId, String name) {
			this.owner = owner;
			this.typeId = typeId;
			this.name = name;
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
			return owner == null ? name : owner.getQualifiedName() + "." + name;
		}

		@Override
		public String toString() {
			return getQualifiedName();
		}
	}

	/** An enumeration with its literals and default literal. */
	static final class IEnumerationImpl extends IDatatypeImpl implements IEnumeration, IEnumerationInternal {
		private final List<IEnumerationLiteral> literals = new ArrayList<>();
		private IEnumerationLiteral defaultLiteral;

		IEnumerationImpl(IPackage owner, int typeId) {
			super(owner, typeId, null);
		}

		@Override
		public void setDefaultLiteral(IEnumerationLiteral literal) {
			this.defaultLiteral = literal;
		}
	}

	/** One literal of an enumeration. */
	private static final class LiteralImpl implements IEnumerationLiteral {
		private final String name;
		private final int value;
		private final String comment;

		LiteralImpl(String name, int value, String comment) {
			this.name = name;
			this.value = value;
			this.comment = comment;
		}

		@Override
		public String toString() {
			return name + "=" + value;
		}
	}
}
