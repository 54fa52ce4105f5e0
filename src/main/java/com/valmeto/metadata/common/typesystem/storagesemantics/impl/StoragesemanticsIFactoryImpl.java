/*
 * Creates objects and converts datatype values for the storage semantics package. create maps a
 * class's type id 0 to 7 to a new instance of the matching implementation. createProxy validates
 * its arguments and then rejects every class, since none in the package is listed for proxies.
 * datatypeFromString and datatypeToString convert the two enum datatypes, ids 8 and 9, to and from
 * their literal names. getPackage supplies the package singleton that create and createProxy check
 * membership against.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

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
import com.valmeto.metadata.common.typesystem.storagesemantics.AnyStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.FloatStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * The <b>Factory</b> for the model. It provides a create method for each class of the model.
 */
public class StoragesemanticsIFactoryImpl extends IFactoryImpl implements StoragesemanticsIFactory {
	private static final long serialVersionUID = 6121957830278764302L;

	/**
	 * Creates a new instance of the specified class.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass iClass) {
		// Membership is checked first, because a type id is only meaningful inside this package's
		// own numbering.
		if (!getPackage().getTypes().contains(iClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { iClass.getName(), getPackage().getName() });
		}

		// Type ids select the implementation, for example 7 gives a
		// ScientificDecimalStorageSemanticImpl. The unchecked cast to T means a wrong expected
		// type surfaces as a ClassCastException at the caller.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 0:
			return (T) createAnyStorageSemantic();
		case 1:
			return (T) createFloatStorageSemantic();
		case 2:
			return (T) createGregorianTimeStorageSemantic();
		case 3:
			return (T) createIntegerStorageSemantic();
		case 4:
			return (T) createLengthStorageSemantic();
		case 5:
			return (T) createMachineIntegerStorageSemantic();
		case 6:
			return (T) createDecimalStorageSemantic();
		case 7:
			return (T) createScientificDecimalStorageSemantic();
		// Reached by package types outside 0 to 7, such as the enum datatypes 8 and 9.
		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { iClass.getName() });
		}
	}

	/**
	 * Creates a new proxy object of the specified class.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
		if (!getPackage().getTypes().contains(iClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { iClass.getName(), getPackage().getName() });
		}
		// The checks run in a fixed order and the first failure decides the message. For example,
		// an abstract class that is also not identifiable reports "non-externally referable".
		if (!iClass.isIdentifiableClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "non-externally referable" });
		}
		if (iClass.isAbstract()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "abstract" });
		}
		if (iClass.isPrimitive()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "primitive" });
		}
		if (iClass.isAnnotationClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "annotation" });
		}
		// The identity is checked only after every class-level check has passed.
		if (iIdentity == null) {
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
		}

		// No class of this package supports proxies
		switch (((ITypeInternal) iClass).getTypeId()) {
		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { iClass.getName() });
		}
	}

	/**
	 * Creates a new datatype instance from the specified string representation.
	 */
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		Object result = null;
		switch (((ITypeInternal) iDataType).getTypeId()) {
		case 8: {
			try {
				// valueOf needs the exact, case-sensitive literal name. A null input leaves result
				// null instead of calling valueOf. Both null and an unknown name such as "FOO"
				// reach the same invalid-enumerator error below.
				result = initialValue == null ? null : LengthUnitKind.valueOf(initialValue);
			} catch (java.lang.IllegalArgumentException e) {
				// Not a literal name; reported as an invalid enumerator below.
			}
			if (result == null) {
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, iDataType.getName() });
			}
			break;
		}
		// Same handling as the case above, for RadixKind literals.
		case 9: {
			try {
				result = initialValue == null ? null : RadixKind.valueOf(initialValue);
			} catch (java.lang.IllegalArgumentException e) {
				// Not a literal name; reported as an invalid enumerator below.
			}
			if (result == null) {
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, iDataType.getName() });
			}
			break;
		}
		// Any other type id, including the model classes 0 to 7, is not a convertible datatype.
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { iDataType.getName() });
		}
		return result;
	}

	/**
	 * Returns the string representation of the value of a given datatype instance.
	 */
	public String datatypeToString(IDatatype iDataType, Object instanceValue) {
		// This is the inverse of datatypeFromString. Unlike the parser, a null value is passed
		// through as null here, and a value of the wrong enum type fails the cast.
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
		case 8: {
			return instanceValue == null ? null : ((LengthUnitKind) instanceValue).name();
		}
		case 9: {
			return instanceValue == null ? null : ((RadixKind) instanceValue).name();
		}
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { iDataType.getName() });
		}
	}

	/**
	 * Each create method returns a fresh instance. Its constructor binds its own metaclass, so the
	 * returned object is ready for generic access.
	 */
	@Override
	public AnyStorageSemantic createAnyStorageSemantic() {
		AnyStorageSemantic anyStorageSemantic = new AnyStorageSemanticImpl();
		return anyStorageSemantic;
	}

	@Override
	public FloatStorageSemantic createFloatStorageSemantic() {
		FloatStorageSemantic floatStorageSemantic = new FloatStorageSemanticImpl();
		return floatStorageSemantic;
	}

	@Override
	public GregorianTimeStorageSemantic createGregorianTimeStorageSemantic() {
		GregorianTimeStorageSemantic gregorianTimeStorageSemantic = new GregorianTimeStorageSemanticImpl();
		return gregorianTimeStorageSemantic;
	}

	@Override
	public IntegerStorageSemantic createIntegerStorageSemantic() {
		IntegerStorageSemantic integerStorageSemantic = new IntegerStorageSemanticImpl();
		return integerStorageSemantic;
	}

	@Override
	public LengthStorageSemantic createLengthStorageSemantic() {
		LengthStorageSemantic lengthStorageSemantic = new LengthStorageSemanticImpl();
		return lengthStorageSemantic;
	}

	@Override
	public MachineIntegerStorageSemantic createMachineIntegerStorageSemantic() {
		MachineIntegerStorageSemantic machineIntegerStorageSemantic = new MachineIntegerStorageSemanticImpl();
		return machineIntegerStorageSemantic;
	}

	@Override
	public DecimalStorageSemantic createDecimalStorageSemantic() {
		DecimalStorageSemantic decimalStorageSemantic = new DecimalStorageSemanticImpl();
		return decimalStorageSemantic;
	}

	/**
	 * Type id 7 in create reaches this method.
	 */
	@Override
	public ScientificDecimalStorageSemantic createScientificDecimalStorageSemantic() {
		ScientificDecimalStorageSemantic scientificDecimalStorageSemantic = new ScientificDecimalStorageSemanticImpl();
		return scientificDecimalStorageSemantic;
	}

	/**
	 * The package returned here is the scope for the membership checks in create and createProxy.
	 */
	public IPackage getPackage() {
		return StoragesemanticsIPackage.I_INSTANCE;
	}
}
