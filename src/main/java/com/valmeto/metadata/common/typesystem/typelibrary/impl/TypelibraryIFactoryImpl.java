/*
 * Builds typelibrary model objects from their metaclass descriptors. create and createProxy first
 * confirm that the IClass belongs to the package returned by getPackage. They then switch on its
 * internal type id and call one of the typed factory methods, and each of those constructs the
 * matching Impl class. Plain instances use the no-argument constructors, while proxies use the
 * identity-taking constructors and exist only for type ids 7 to 10. The result of both generic
 * methods is cast, unchecked, to the caller's T.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;

public class TypelibraryIFactoryImpl extends IFactoryImpl implements TypelibraryIFactory {

	private static final long serialVersionUID = 6594343945464505388L;

	/**
	 * Dispatches on the internal type id, not the class name, so the id table below must match the
	 * package's numbering; for example, id 4 yields a new MaxValueQualifierImpl. Because T is
	 * erased, a caller expecting the wrong type gets a ClassCastException at its own assignment,
	 * not here.
	 */
	public <T> T create(IClass iClass) {
		// Membership is tested against the singleton package, so a metaclass from another package
		// is refused before its id is read.
		if (!getPackage().getTypes().contains(iClass))
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] {iClass.getName(), getPackage().getName()});
		// An IClass that does not implement ITypeInternal fails this cast with ClassCastException.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 0:
			return (T) createEnumeratedValueQualifierValue();
		case 1:
			return (T) createValuePattern();
		case 3:
			return (T) createEnumeratedValueQualifier();
		case 4:
			return (T) createMaxValueQualifier();
		case 5:
			return (T) createMinValueQualifier();
		case 6:
			return (T) createPatternsBasedValueQualifier();
		case 7:
			return (T) createStructuralFeature();
		case 8:
			return (T) createTypeLibrary();
		case 9:
			return (T) createComplexType();
		case 10:
			return (T) createSimpleType();
		// Any id not listed above ends here, even though the class passed the package check.
		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] {iClass.getName()});
		}
	}

	/**
	 * Rejects classes in a fixed order: foreign package, not identifiable, abstract, primitive,
	 * annotation, and only then a null identity. A call with both an abstract class and a null
	 * identity therefore reports the abstract class. The string passed with each
	 * InstantiationException fills the class-kind slot of the message.
	 */
	public <T> T createProxy(IClass iClass, IIdentity identity) {
		if (!getPackage().getTypes().contains(iClass))
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] {iClass.getName(), getPackage().getName()});
		if (!iClass.isIdentifiableClass())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] {"non-externally referable"});
		if (iClass.isAbstract())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] {"abstract"});
		if (iClass.isPrimitive())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] {"primitive"});
		if (iClass.isAnnotationClass())
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] {"annotation"});

		if (identity == null) {
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
		}
		// Only ids 7 to 10 have proxy constructors; any other id that passes the checks above
		// still throws at the default.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 7:
			return (T) createStructuralFeatureProxy(identity);
		case 8:
			return (T) createTypeLibraryProxy(identity);
		case 9:
			return (T) createComplexTypeProxy(identity);
		case 10:
			return (T) createSimpleTypeProxy(identity);
		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] {iClass.getName()});
		}
	}

	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		switch (((ITypeInternal) iDataType).getTypeId()) {
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] {iDataType.getName()});
		}
	}

	public String datatypeToString(IDatatype iDataType, Object value) {
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] {iDataType.getName()});
		}
	}

	/**
	 * Each typed factory method builds a fresh instance on every call; nothing is cached or shared
	 * between calls.
	 */
	public EnumeratedValueQualifierValue createEnumeratedValueQualifierValue() {
		EnumeratedValueQualifierValue enumeratedValueQualifierValue = new EnumeratedValueQualifierValueImpl();
		return enumeratedValueQualifierValue;
	}

	public ValuePattern createValuePattern() {
		ValuePattern valuePattern = new ValuePatternImpl();
		return valuePattern;
	}

	public EnumeratedValueQualifier createEnumeratedValueQualifier() {
		EnumeratedValueQualifier enumeratedValueQualifier = new EnumeratedValueQualifierImpl();
		return enumeratedValueQualifier;
	}

	public MaxValueQualifier createMaxValueQualifier() {
		MaxValueQualifier maxValueQualifier = new MaxValueQualifierImpl();
		return maxValueQualifier;
	}

	public MinValueQualifier createMinValueQualifier() {
		MinValueQualifier minValueQualifier = new MinValueQualifierImpl();
		return minValueQualifier;
	}

	public PatternsBasedValueQualifier createPatternsBasedValueQualifier() {
		PatternsBasedValueQualifier patternsBasedValueQualifier = new PatternsBasedValueQualifierImpl();
		return patternsBasedValueQualifier;
	}

	public StructuralFeature createStructuralFeature() {
		StructuralFeature structuralFeature = new StructuralFeatureImpl();
		return structuralFeature;
	}

	/**
	 * Private, so proxies are built only through createProxy after its checks; the identity goes
	 * straight to the Impl constructor.
	 */
	private StructuralFeature createStructuralFeatureProxy(IIdentity identity) {
		StructuralFeature structuralFeature = new StructuralFeatureImpl(identity);
		return structuralFeature;
	}

	public TypeLibrary createTypeLibrary() {
		TypeLibrary typeLibrary = new TypeLibraryImpl();
		return typeLibrary;
	}

	private TypeLibrary createTypeLibraryProxy(IIdentity identity) {
		TypeLibrary typeLibrary = new TypeLibraryImpl(identity);
		return typeLibrary;
	}

	public ComplexType createComplexType() {
		ComplexType complexType = new ComplexTypeImpl();
		return complexType;
	}

	private ComplexType createComplexTypeProxy(IIdentity identity) {
		ComplexType complexType = new ComplexTypeImpl(identity);
		return complexType;
	}

	public SimpleType createSimpleType() {
		SimpleType simpleType = new SimpleTypeImpl();
		return simpleType;
	}

	private SimpleType createSimpleTypeProxy(IIdentity identity) {
		SimpleType simpleType = new SimpleTypeImpl(identity);
		return simpleType;
	}

	/**
	 * Returns the shared package singleton that the membership checks in create and createProxy
	 * compare against.
	 */
	public IPackage getPackage() {
		return TypelibraryIPackage.I_INSTANCE;
	}

}
