/*
 * Builds instances of the parameter package's classes from an IClass by switching on its type id,
 * with one factory method per class. create and createProxy both first check that the class
 * belongs to the package that getPackage returns, then dispatch. createProxy also rejects classes
 * that are not identifiable, or are abstract, primitive or annotation classes, and a null
 * identity, before it passes the identity to a proxy constructor. The datatype conversions have no
 * cases, so they always throw.
 */
package com.valmeto.metadata.common.parameter.impl;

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
import com.valmeto.metadata.common.parameter.BooleanParameterValue;
import com.valmeto.metadata.common.parameter.DoubleParameterValue;
import com.valmeto.metadata.common.parameter.LongParameterValue;
import com.valmeto.metadata.common.parameter.ParameterContainer;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

/**
 * Implements the IFactory interface for the parameter package.
 *
 */
public class ParameterIFactoryImpl extends IFactoryImpl implements
		ParameterIFactory {

	/**
	 * The serialVersionUID for serialization.
	 */
	private static final long serialVersionUID = 1783233217651073701L;

	/**
	 * Instantiates a new parameter IFactory impl.
	 */
	public ParameterIFactoryImpl() {
		super();
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass eClass){
		// If the eClass does not belong to this IPackage throw IllegalArgumentException 
		if (!getPackage().getTypes().contains(eClass)) {
			// This check comes before the cast to ITypeInternal, so a class from another package
			// gets the package-membership message instead of being dispatched on an id from a
			// different numbering.
			throw new IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					eClass.getName(), this.getPackage().getName());
		}
		// Creates and returns an instance of the IClass
		switch (((ITypeInternal) eClass).getTypeId()) {
			// Type ids 1, 3 and 8 have no case and reach the default branch. For example, a class
			// with id 5 yields a DoubleParameterValueImpl.
			case 0:
				return (T) createParameterContainer();
			case 2:
				return (T) createParameterType();
			case 4:
				return (T) createBooleanParameterValue();
			case 5:
				return (T) createDoubleParameterValue();
			case 6:
				return (T) createLongParameterValue();
			case 7:
				return (T) createStringParameterValue();
			case 9:
				return (T) createPredefinedParameter();
			case 10:
				return (T) createUserDefinedParameter();
			default:
				throw new IllegalArgumentException(
						ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, eClass
								.getName()); 
		}

	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass eClass, IIdentity iIdentity) {
		// If the eClass does not belong to this IPackage throw IllegalArgumentException 
		if (!getPackage().getTypes().contains(eClass)) {
			throw new IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					eClass.getName(), this.getPackage().getName());
		}
		// Instantiations are allowed only on an externally referable (= identifiable) type
		if(!eClass.isIdentifiableClass()){
			// The checks run in a fixed order and the first one that fails sets the message. A
			// class that is both non-identifiable and abstract therefore reports "non-externally
			// referable".
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"non-externally referable");
		}
		// Instantiations are not allowed on abstract classes
		if(eClass.isAbstract()){
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"abstract");
		}
		// Instantiations are not allowed on primitive classes
		if(eClass.isPrimitive()){
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"primitive");
		}
		// Instantiations are not allowed on annotation classes
		if(eClass.isAnnotationClass()){
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,"annotation");
		}

		// The identity is tested only after every class check has passed, so a bad class with a
		// null identity reports the class problem.
		if (iIdentity ==null) {
			throw new IllegalArgumentException(
					ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		}

		// Creates and returns an instance of the IClass		
		switch (((ITypeInternal) eClass).getTypeId()) {

		// Only ids 0, 2, 9 and 10 have proxy constructors here. The value types with ids 4 to 7
		// fall to the default branch if they get past the checks above.
		case 0:
			return (T) createParameterContainerProxy(iIdentity);
		case 2:
			return (T) createParameterTypeProxy(iIdentity);
		case 9:
			return (T) createPredefinedParameterProxy(iIdentity);
		case 10:
			return (T) createUserDefinedParameterProxy(iIdentity);
		default:
			throw new IllegalArgumentException(
					ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					eClass.getName());
		}
	}

	/**
	 * The switch has only a default branch, so every call throws, whatever the datatype's id is.
	 */
	public Object datatypeFromString(IDatatype eDatatype, String initialValue) {
		// This package defines no datatypes
		switch (((ITypeInternal) eDatatype).getTypeId()) {
		default:
			throw new IllegalArgumentException(
					ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					eDatatype.getName());
		}
	}

	/**
	 * Like datatypeFromString, this throws for every datatype, because no type id has a case.
	 */
	public String datatypeToString(IDatatype eDatatype, Object instanceValue) {
		// This package defines no datatypes
		switch (((IDatatypeInternal) eDatatype).getTypeId()) {
		default:
			throw new IllegalArgumentException(
					ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					eDatatype.getName());
		}
	}

	@Override
	public ParameterContainer createParameterContainer() {
		// The no-arg constructor sets the IClass to the ParameterContainer class. The parameters
		// list stays null until the first getParameters call creates it.
		ParameterContainer parameterContainer = new ParameterContainerImpl();
		return parameterContainer;
	}

	private ParameterContainer createParameterContainerProxy(IIdentity iIdentity) {
		// This constructor sets iIsProxy and stores the identity. Later getters must resolve the
		// proxy through the callback, or they throw UnresolvedProxyException.
		ParameterContainer parameterContainer = new ParameterContainerImpl(
				iIdentity);
		return parameterContainer;
	}

	@Override
	public ParameterType createParameterType() {
		ParameterType parameterType = new ParameterTypeImpl();
		return parameterType;
	}

	private ParameterType createParameterTypeProxy(IIdentity iIdentity) {
		ParameterType parameterType = new ParameterTypeImpl(
				iIdentity);
		return parameterType;
	}

	@Override
	public BooleanParameterValue createBooleanParameterValue() {
		BooleanParameterValue booleanParameterValue = new BooleanParameterValueImpl();
		return booleanParameterValue;
	}

	@Override
	public DoubleParameterValue createDoubleParameterValue() {
		DoubleParameterValue doubleParameterValue = new DoubleParameterValueImpl();
		return doubleParameterValue;
	}

	@Override
	public LongParameterValue createLongParameterValue() {
		LongParameterValue longParameterValue = new LongParameterValueImpl();
		return longParameterValue;
	}

	@Override
	public StringParameterValue createStringParameterValue() {
		StringParameterValue stringParameterValue = new StringParameterValueImpl();
		return stringParameterValue;
	}

	@Override
	public PredefinedParameter createPredefinedParameter() {
		PredefinedParameter predefinedParameter = new PredefinedParameterImpl();
		return predefinedParameter;
	}

	private PredefinedParameter createPredefinedParameterProxy(IIdentity iIdentity) {
		PredefinedParameter predefinedParameter = new PredefinedParameterImpl(
				iIdentity);
		return predefinedParameter;
	}

	@Override
	public UserDefinedParameter createUserDefinedParameter() {
		UserDefinedParameter userDefinedParameter = new UserDefinedParameterImpl();
		return userDefinedParameter;
	}

	private UserDefinedParameter createUserDefinedParameterProxy(IIdentity iIdentity) {
		UserDefinedParameter userDefinedParameter = new UserDefinedParameterImpl(
				iIdentity);
		return userDefinedParameter;
	}

	/**
	 * The singleton returned here supplies the type list that create and createProxy check
	 * membership against.
	 */
	public IPackage getPackage() {
		return ParameterIPackage.I_INSTANCE;
	}
}
