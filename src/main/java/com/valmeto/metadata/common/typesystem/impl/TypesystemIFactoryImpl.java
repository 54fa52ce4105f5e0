package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.DataTypeConversion;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

/**
 * Implementation of TypesystemIFactory that deals with creating instances of
 * {@link IClass} objects In typesystem package.
 */

public class TypesystemIFactoryImpl extends IFactoryImpl implements
		TypesystemIFactory {

	/**
	 * Changing this value makes previously serialized factories fail to deserialize.
	 */
	private static final long serialVersionUID = -5233213845953252705L;

	/**
	 * Empty Constructor.
	 */

	public TypesystemIFactoryImpl() {
	}

	/**
	 * Creates a blank implementation of {@link IObject} item whose Class is
	 * passed in the argument
	 * 
	 * @param <T>
	 *            IObject whose type param value can be {@link IObject} or
	 *            implementation of {@link IObject}.
	 * @param iClass
	 *            the {@link IClass} of {@link IObject} to be created.
	 * @return a blank {@link IObject} implementation
	 */
	@SuppressWarnings({ "unchecked" })
	public <T> T create(IClass iClass) {
		// Membership in this factory's package is checked before the cast to ITypeInternal.
		if (!(getPackage().getTypes().contains(iClass))) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					iClass.getName(), getPackage().getName());
		}
		T res = null;
		// Type ids map as follows: 0 is DataTypeConversion, 3 is DataType, and 4 is TypeSystem.
		// Any other id in the package is rejected below.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 0:
			res = (T) createDataTypeConversion();
			break;
		case 3:
			res = (T) createDataType();
			break;
		case 4:
			res = (T) createTypeSystem();
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					iClass.getName());
		}
		return res;
	}

	public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
		// Checks run in a fixed order: package membership, then kind of class, then identity. An
		// abstract class with a null identity therefore reports "abstract".
		if (!(getPackage().getTypes().contains(iClass))) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					iClass.getName(), getPackage().getName());
		}
		// Only identifiable, concrete, non-primitive, non-annotation classes can have a proxy.
		if (!(iClass.isIdentifiableClass()))
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					"non-externally referable");
		else if (iClass.isAbstract())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					"abstract");
		else if (iClass.isPrimitive())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					"primitive");
		else if (iClass.isAnnotationClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					"annotation");

		// A proxy without an identity could never be resolved, so null is refused.
		if (iIdentity == null)
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);

		T res = null;
		// Only DataType (3) and TypeSystem (4) have proxies. DataTypeConversion (0) falls through
		// to the invalid classifier error.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 3:
			res = (T) createDataTypeProxy(iIdentity);
			break;
		case 4:
			res = (T) createTypeSystemProxy(iIdentity);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					iClass.getName());
		}
		return res;
	}

	/**
	 * It is used to convert value of datatype in string form into object.
	 * 
	 * @param iDataType
	 *            the {@link IDatatype} for resolving of the
	 *            {@link IObject} from its string form
	 * 
	 * @param initialValue
	 *            string value which will be used to create an object.
	 * @return returns an object created from string form value.
	 * 
	 */
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		// The switch has only a default branch, so every datatype is rejected. The cast runs
		// first, so a datatype that is not an ITypeInternal fails with ClassCastException instead.
		switch (((ITypeInternal) iDataType).getTypeId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					iDataType.getName());
		}
	}

	/**
	 * It is used to convert object into string form.
	 * 
	 * @param iDataType
	 *            the {@link IDatatype} for resolving of the
	 *            {@link IObject} from its string form
	 * @param value
	 *            object which will be converted to string format.
	 * @return returns string representation of the object .
	 * 
	 */
	public String datatypeToString(IDatatype iDataType, Object value) {
		// As with datatypeFromString, every datatype reaches the exception.
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					iDataType.getName());
		}
	}

	/**
	 * Returns a new object of class 'Data Type Conversion'.
	 * 
	 * @return a new object of class 'Data Type Conversion'
	 */
	public DataTypeConversion createDataTypeConversion() {
		DataTypeConversion dataTypeConversion = new DataTypeConversionImpl();
		return dataTypeConversion;
	}

	/**
	 * Returns a new object of class 'Data Type'.
	 * 
	 * @return a new object of class 'Data Type'
	 */
	public DataType createDataType() {
		DataType dataType = new DataTypeImpl();
		return dataType;
	}

	/**
	 * Creates a proxy 'Data Type' for the given identity.
	 */
	private DataType createDataTypeProxy(IIdentity iIdentity) {
		DataType dataType = new DataTypeImpl(iIdentity);
		return dataType;
	}

	/**
	 * Returns a new object of class 'Type System'.
	 * 
	 * @return a new object of class 'Type System'
	 */
	public TypeSystem createTypeSystem() {
		TypeSystem typeSystem = new TypeSystemImpl();
		return typeSystem;
	}

	/**
	 * Creates a proxy 'Type System' for the given identity.
	 */
	private TypeSystem createTypeSystemProxy(IIdentity iIdentity) {
		TypeSystem typeSystem = new TypeSystemImpl(iIdentity);
		return typeSystem;
	}

	/**
	 * Returns {@link TypesystemIPackage} instance in context of which this
	 * factory creates objects.
	 * 
	 * @return {@link TypesystemIPackage} instance,not null
	 * 
	 */
	public IPackage getPackage() {
		// The membership checks in create and createProxy test against this package.
		return TypesystemIPackage.I_INSTANCE;
	}

}
