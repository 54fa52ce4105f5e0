package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PatternImpl;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runtime model package for parameters. It builds the IClass objects for parameter containers,
 * references, types, values and parameters, and registers itself once with IMFRuntime through
 * init().
 */
public final class ParameterIPackageImpl extends IPackageImpl implements ParameterIPackage
{
	/**
	 * Keep this unchanged so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1783233217651073701L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * The logger is named after IPackageImpl, so these messages are filtered by that logger's
	 * level, not by one for this class.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	/** The class IDs in this package. */
	/** PARAMETER_CONTAINER. */
	public static final int PARAMETER_CONTAINER = 0;
	/** PARAMETER_CONTAINER__PARAMETERS. */
	public static final int PARAMETER_CONTAINER__PARAMETERS = 0;
	/** PARAMETER_CONTAINER_FEATURE_COUNT. */
	public static final int PARAMETER_CONTAINER_FEATURE_COUNT = 1;
	/** PARAMETER_REFERENCE. */
	public static final int PARAMETER_REFERENCE = 1;
	/** PARAMETER_REFERENCE__TYPE. */
	public static final int PARAMETER_REFERENCE__TYPE = 0;
	/** PARAMETER_REFERENCE_FEATURE_COUNT. */
	public static final int PARAMETER_REFERENCE_FEATURE_COUNT = 1;
	/** PARAMETER_TYPE. */
	public static final int PARAMETER_TYPE = 2;
	/** PARAMETER_TYPE__NAME. */
	public static final int PARAMETER_TYPE__NAME = 0;
	/** PARAMETER_TYPE__REPRESENTABLE_BY. */
	public static final int PARAMETER_TYPE__REPRESENTABLE_BY = 1;
	/** PARAMETER_TYPE_FEATURE_COUNT. */
	public static final int PARAMETER_TYPE_FEATURE_COUNT = 2;
	/** PARAMETER_VALUE. */
	public static final int PARAMETER_VALUE = 3;
	/** PARAMETER_VALUE_FEATURE_COUNT. */
	public static final int PARAMETER_VALUE_FEATURE_COUNT = 0;
	/** BOOLEAN_PARAMETER_VALUE. */
	public static final int BOOLEAN_PARAMETER_VALUE = 4;
	/** BOOLEAN_PARAMETER_VALUE__VALUE_LITERAL. */
	public static final int BOOLEAN_PARAMETER_VALUE__VALUE_LITERAL = 0;
	/** BOOLEAN_PARAMETER_VALUE_FEATURE_COUNT. */
	public static final int BOOLEAN_PARAMETER_VALUE_FEATURE_COUNT = 1;
	/** DOUBLE_PARAMETER_VALUE. */
	public static final int DOUBLE_PARAMETER_VALUE = 5;
	/** DOUBLE_PARAMETER_VALUE__VALUE_LITERAL. */
	public static final int DOUBLE_PARAMETER_VALUE__VALUE_LITERAL = 0;
	/** DOUBLE_PARAMETER_VALUE_FEATURE_COUNT. */
	public static final int DOUBLE_PARAMETER_VALUE_FEATURE_COUNT = 1;
	/** LONG_PARAMETER_VALUE. */
	public static final int LONG_PARAMETER_VALUE = 6;
	/** LONG_PARAMETER_VALUE__VALUE_LITERAL. */
	public static final int LONG_PARAMETER_VALUE__VALUE_LITERAL = 0;
	/** LONG_PARAMETER_VALUE_FEATURE_COUNT. */
	public static final int LONG_PARAMETER_VALUE_FEATURE_COUNT = 1;
	/** STRING_PARAMETER_VALUE. */
	public static final int STRING_PARAMETER_VALUE = 7;
	/** STRING_PARAMETER_VALUE__VALUE_LITERAL. */
	public static final int STRING_PARAMETER_VALUE__VALUE_LITERAL = 0;
	/** STRING_PARAMETER_VALUE_FEATURE_COUNT. */
	public static final int STRING_PARAMETER_VALUE_FEATURE_COUNT = 1;
	/** PARAMETER. */
	public static final int PARAMETER = 8;
	/** PARAMETER__NAME_. */
	public static final int PARAMETER__NAME_ = 2;
	/** PARAMETER__TYPE. */
	public static final int PARAMETER__TYPE = 3;
	/** PARAMETER_FEATURE_COUNT. */
	public static final int PARAMETER_FEATURE_COUNT = 4;
	/** PREDEFINED_PARAMETER. */
	public static final int PREDEFINED_PARAMETER = 9;
	/** PREDEFINED_PARAMETER_FEATURE_COUNT. */
	public static final int PREDEFINED_PARAMETER_FEATURE_COUNT = 4;
	/** USER_DEFINED_PARAMETER. */
	public static final int USER_DEFINED_PARAMETER = 10;
	/** USER_DEFINED_PARAMETER__DEFAULT_VALUE. */
	public static final int USER_DEFINED_PARAMETER__DEFAULT_VALUE = 4;
	/** USER_DEFINED_PARAMETER_FEATURE_COUNT. */
	public static final int USER_DEFINED_PARAMETER_FEATURE_COUNT = 5;
	/**
	 * The IClass that models the 'Parameter Container' which holds parameters
	 */
	private IClass parameterContainerIClass = null;
	/**
	 * The IClass that models the 'Parameter Reference'
	 */
	private IClass parameterReferenceIClass = null;
	/**
	 * The IClass that models the 'Parameter Type' of a parameter
	 */
	private IClass parameterTypeIClass = null;
	/**
	 * The IClass that models the 'Parameter Value'
	 */
	private IClass parameterValueIClass = null;
	/**
	 * The IClass that models the 'Boolean Parameter Value' which can hold only boolean values
	 */
	private IClass booleanParameterValueIClass = null;
	/**
	 * The IClass that models the 'Double Parameter Value' which can hold only double values
	 */
	private IClass doubleParameterValueIClass = null;
	/**
	 * The IClass that models the 'Long Parameter Value' which can hold only long values
	 */
	private IClass longParameterValueIClass = null;
	/**
	 * The IClass that models the 'String Parameter Value' which can hold only String values
	 */
	private IClass stringParameterValueIClass = null;
	/**
	 * The IClass that models the 'Parameter'
	 */
	private IClass parameterIClass = null;
	/**
	 * The IClass that models the 'Predefined Parameter' parameter
	 */
	private IClass predefinedParameterIClass = null;
	/**
	 * The IClass that models the 'User defined Parameter' parameter
	 */
	private IClass userDefinedParameterIClass = null;

	/**
	 * These casts run during class initialization. If either instance is not of the Impl type,
	 * loading this class fails.
	 */
	private static IcoreIPackageImpl icoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl coreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

	/** Creates an instance of the model <b>Package</b>. */
	private ParameterIPackageImpl() {
		super(ParameterIFactory.I_INSTANCE);
		// Model version of the package. It is independent of the IMF generator version returned by
		// getGeneratedWithIMFVersion.
		setVersion("9.3.1");
	}

	/**
	 * Initializes ParameterIPackageImpl.
	 */
	public static ParameterIPackage init()
	{
		// The registered check, the build and the registration all run under the registry lock.
		// This keeps two threads from both building and registering the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			// Lookup is by the same literal that getQualifiedName returns and iSetIdentity uses.
			// All three must stay identical, or later calls would build a second package instead
			// of finding this one.
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.parameter")) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: already initialized");
				return (ParameterIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.common.parameter");
			}
			// The constructor is private, so this is the only place instances are made, and it
			// runs only when nothing is registered under the name.
			ParameterIPackageImpl parameterIPackage = new ParameterIPackageImpl();
			parameterIPackage.createPackageContents();
			parameterIPackage.initializePackageContents();
			// The package is registered only after both init phases have finished, so a caller
			// that finds it in the registry sees complete classes.
			imfRuntime.registerPackage(parameterIPackage);
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: exit 'init()'");
			return parameterIPackage;
		}

	}

	/** @return the IMF version this package was generated with. */
	public String getGeneratedWithIMFVersion()
	{
		return GENERATED_WITH_IMF_VERSION;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getParameterContainerIClass() */
	@Override
	public IClass getParameterContainerIClass()
	{
		return parameterContainerIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getParameterReferenceIClass() */
	@Override
	public IClass getParameterReferenceIClass()
	{
		return parameterReferenceIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getParameterTypeIClass() */
	@Override
	public IClass getParameterTypeIClass()
	{
		return parameterTypeIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getParameterValueIClass() */
	@Override
	public IClass getParameterValueIClass()
	{
		return parameterValueIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getBooleanParameterValueIClass() */
	@Override
	public IClass getBooleanParameterValueIClass()
	{
		return booleanParameterValueIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getDoubleParameterValueIClass() */
	@Override
	public IClass getDoubleParameterValueIClass()
	{
		return doubleParameterValueIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getLongParameterValueIClass() */
	@Override
	public IClass getLongParameterValueIClass()
	{
		return longParameterValueIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getStringParameterValueIClass() */
	@Override
	public IClass getStringParameterValueIClass()
	{
		return stringParameterValueIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getParameterIClass() */
	@Override
	public IClass getParameterIClass()
	{
		return parameterIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getPredefinedParameterIClass() */
	@Override
	public IClass getPredefinedParameterIClass()
	{
		return predefinedParameterIClass;
	}

	/** @see com.valmeto.metadata.common.parameter.ParameterIPackage#getUserDefinedParameterIClass() */
	@Override
	public IClass getUserDefinedParameterIClass()
	{
		return userDefinedParameterIClass;
	}

	/** @return the factory of this package. */
	public IFactory getFactory()
	{
		return ParameterIFactory.I_INSTANCE;
	}

	/** @return the qualified name of this IPackageImpl. */
	public String getQualifiedName()
	{
		return "com.valmeto.metadata.common.parameter";
	}

	/**
	 * Flag to indicate whether the contents of this package have been created. It is false by default.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the model objects in this package.  It is guarded to have no effect on any invocation but its
	 * first.
	 */
	public void createPackageContents()
	{
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: enter 'createPackageContents()'");
		// Repeated calls return here without touching the IClass fields built by the first call.
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: already created");
			return;
		}
		// The flag is set before any class is created, so a second call returns at once even if
		// the first did not finish.
		isCreated = true;

		// Initialize all of this package's classes.
		parameterContainerIClass = createIClass(PARAMETER_CONTAINER);
		createIProperty(parameterContainerIClass, PARAMETER_CONTAINER__PARAMETERS);
		parameterReferenceIClass = createIClass(PARAMETER_REFERENCE);
		createIProperty(parameterReferenceIClass, PARAMETER_REFERENCE__TYPE);
		parameterTypeIClass = createIClass(PARAMETER_TYPE);
		createIProperty(parameterTypeIClass, PARAMETER_TYPE__NAME);
		createIProperty(parameterTypeIClass, PARAMETER_TYPE__REPRESENTABLE_BY);
		parameterValueIClass = createIClass(PARAMETER_VALUE);
		booleanParameterValueIClass = createIClass(BOOLEAN_PARAMETER_VALUE);
		createIProperty(booleanParameterValueIClass, BOOLEAN_PARAMETER_VALUE__VALUE_LITERAL);
		doubleParameterValueIClass = createIClass(DOUBLE_PARAMETER_VALUE);
		createIProperty(doubleParameterValueIClass, DOUBLE_PARAMETER_VALUE__VALUE_LITERAL);
		longParameterValueIClass = createIClass(LONG_PARAMETER_VALUE);
		createIProperty(longParameterValueIClass, LONG_PARAMETER_VALUE__VALUE_LITERAL);
		stringParameterValueIClass = createIClass(STRING_PARAMETER_VALUE);
		createIProperty(stringParameterValueIClass, STRING_PARAMETER_VALUE__VALUE_LITERAL);
		parameterIClass = createIClass(PARAMETER);
		createIProperty(parameterIClass, PARAMETER__NAME_);
		createIProperty(parameterIClass, PARAMETER__TYPE);
		predefinedParameterIClass = createIClass(PREDEFINED_PARAMETER);
		userDefinedParameterIClass = createIClass(USER_DEFINED_PARAMETER);
		createIProperty(userDefinedParameterIClass, USER_DEFINED_PARAMETER__DEFAULT_VALUE);
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Flag to indicate whether the contents of this package have been initialized. It is false by default.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package contents by assigning types and annotations, as well as
	 * performing other one time setup.  It is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: enter 'initializePackageContents()'");
		// Same single-run guard as createPackageContents. This phase expects createPackageContents
		// to have run first, because it reads the IClass fields that method assigns.
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: already initialized");
			return;
		}
		isInitialized = true;

		// Set the package data
		setName("parameter");
		// The namespace prefix is the parent package name; setName supplies the last segment,
		// "parameter".
		setNsPrefix("com.valmeto.metadata.common");
		setComment("\n");

		iSetIdentity(getQualifiedName());

		// Supertypes are attached before initClasses runs. The property indices used there count
		// inherited properties first: Parameter's own properties start at 2, after the two that
		// come from NamedElement.
		addSuperTypesToClasses();

		// Initialize classes and features
		initClasses();

		// Set the factory
		setFactory(ParameterIFactory.I_INSTANCE);

		// This lets ParameterReference be attached as an annotation to properties only.
		initAnnotationTargets();

		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.parameter.ParameterIPackage: exit 'initializePackageContents()'");
	}

	private void addSuperTypesToClasses()
	{
		// The assert only runs with assertions enabled. Without them, a class that is not an
		// IClassInternal fails at the cast with ClassCastException.
		assert booleanParameterValueIClass instanceof IClassInternal;
		((IClassInternal) booleanParameterValueIClass).setSuperClass(getParameterValueIClass());

		assert doubleParameterValueIClass instanceof IClassInternal;
		((IClassInternal) doubleParameterValueIClass).setSuperClass(getParameterValueIClass());

		assert longParameterValueIClass instanceof IClassInternal;
		((IClassInternal) longParameterValueIClass).setSuperClass(getParameterValueIClass());

		assert stringParameterValueIClass instanceof IClassInternal;
		((IClassInternal) stringParameterValueIClass).setSuperClass(getParameterValueIClass());

		// Parameter inherits from the core package's NamedElement, which supplies the inherited
		// properties counted at indices 0 and 1.
		assert parameterIClass instanceof IClassInternal;
		((IClassInternal) parameterIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

		// PredefinedParameter and UserDefinedParameter both derive from Parameter, so they share
		// its name and type properties.
		assert predefinedParameterIClass instanceof IClassInternal;
		((IClassInternal) predefinedParameterIClass).setSuperClass(getParameterIClass());

		assert userDefinedParameterIClass instanceof IClassInternal;
		((IClassInternal) userDefinedParameterIClass).setSuperClass(getParameterIClass());
	}

	/** Initializes the classes and features of this package. */
	private void initClasses()
	{

		/** Parameter Container, ParameterContainer */
		initIClass(
				parameterContainerIClass,
				"ParameterContainer",
				false, // Abstract
				IS_FIRST_CLASS, // FirstClass/Second Class
				IS_EXTERNAL, // External/Internal
				false, // Published/Unpublished
				true, // Legacy/NotLegacy
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// The container's "parameters" is typed by PredefinedParameter, not by Parameter. Lower
		// bound 0 with upper bound -1 makes it optional and many-valued.
		initIProperty(
				(IProperty) parameterContainerIClass.getAllProperties(true).get(PARAMETER_CONTAINER__PARAMETERS),
				getPredefinedParameterIClass(), // type, null
				"parameters", // name
				DEFAULT_PROPERTY_VALUE, // default value
				0, // lower bound, integer.
				-1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_INTERNAL,
				false, // readOnly
				true, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: ParameterContainer

		/** Parameter reference, ParameterReference */
		initIClass(
				parameterReferenceIClass,
				"ParameterReference",
				false, // Abstract
				IS_ANNOTATION_CLASS, // FirstClass/Second Class
				IS_NOT_REFERABLE, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// ParameterReference is an annotation class with one mandatory string "type".
		initIProperty(
				(IProperty) parameterReferenceIClass.getAllProperties(true).get(PARAMETER_REFERENCE__TYPE),
				ICoreDatatypes.I_STRING, // type, null
				"type", // name
				DEFAULT_PROPERTY_VALUE, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				false, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: ParameterReference

		/** Parameter type, ParameterType */
		initIClass(
				parameterTypeIClass,
				"ParameterType",
				false, // Abstract
				IS_FIRST_CLASS, // FirstClass/Second Class
				IS_EXTERNAL, // External/Internal
				false, // Published/Unpublished
				true, // Legacy/NotLegacy
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// A ParameterType's name is a single required string that defaults to empty.
		initIProperty(
				(IProperty) parameterTypeIClass.getAllProperties(true).get(PARAMETER_TYPE__NAME),
				ICoreDatatypes.I_STRING, // type, null
				"name", // name
				"", // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				false, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: ParameterType
		initIProperty(
				(IProperty) parameterTypeIClass.getAllProperties(true).get(PARAMETER_TYPE__REPRESENTABLE_BY),
				ICoreDatatypes.I_STRING, // type, null
				"representableBy", // name
				DEFAULT_PROPERTY_VALUE, // default value
				0, // lower bound, integer.
				-1, // upper bound, integer.
				null, // default IExpression
				false, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				true, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: ParameterType

		/** Parameter value, ParameterValue */
		initIClass(
				parameterValueIClass,
				"ParameterValue",
				true, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_INTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" Represents a value that a parameter can take. \n \n \n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// Class: ParameterValue

		/** Boolean parameter value, BooleanParameterValue */
		initIClass(
				booleanParameterValueIClass,
				"BooleanParameterValue",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_INTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" Represents the boolean form of a value\n\n\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// Each typed value class carries one required valueLiteral. The defaults are false, 0.0,
		// 0L and "" for boolean, double, long and string.
		initIProperty(
				(IProperty) booleanParameterValueIClass.getAllProperties(true).get(BOOLEAN_PARAMETER_VALUE__VALUE_LITERAL),
				ICoreDatatypes.I_BOOLEAN, // type, null
				"valueLiteral", // name
				false, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				" This property holds the boolean representation of the value\n\n\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: BooleanParameterValue

		/** Double parameter value, DoubleParameterValue */
		initIClass(
				doubleParameterValueIClass,
				"DoubleParameterValue",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_INTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" Represents the double form of a value\n\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		initIProperty(
				(IProperty) doubleParameterValueIClass.getAllProperties(true).get(DOUBLE_PARAMETER_VALUE__VALUE_LITERAL),
				ICoreDatatypes.I_DOUBLE, // type, null
				"valueLiteral", // name
				0.0, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				" This property holds the double representation of the value\n\n\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: DoubleParameterValue

		/** Long parameter value, LongParameterValue */
		initIClass(
				longParameterValueIClass,
				"LongParameterValue",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_INTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" Represents the long form of a value\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		initIProperty(
				(IProperty) longParameterValueIClass.getAllProperties(true).get(LONG_PARAMETER_VALUE__VALUE_LITERAL),
				ICoreDatatypes.I_LONG, // type, null
				"valueLiteral", // name
				0L, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				" This property holds the long representation of the value\n\n\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: LongParameterValue

		/** String parameter value, StringParameterValue */
		initIClass(
				stringParameterValueIClass,
				"StringParameterValue",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_INTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" Represents the string form of a value\n \n \n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		initIProperty(
				(IProperty) stringParameterValueIClass.getAllProperties(true).get(STRING_PARAMETER_VALUE__VALUE_LITERAL),
				ICoreDatatypes.I_STRING, // type, null
				"valueLiteral", // name
				"", // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				" This property holds the string representation of the value\n \n \n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: StringParameterValue

		/** Parameter, Parameter */
		initIClass(
				parameterIClass,
				"Parameter",
				true, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_EXTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" A parameter is an object that can be defined in first class objects for use in parameterizing\n properties of contained objects\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// This "name" redefines the inherited "name" and is left redefinable. The annotations
		// added at index 2 therefore constrain the parameter name rather than the inherited
		// property.
		initIProperty(
				(IProperty) parameterIClass.getAllProperties(true).get(PARAMETER__NAME_),
				ICoreDatatypes.I_STRING, // type, null
				"name", // name
				"", // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				false, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_NOT_REFERABLE,
				false, // readOnly
				false, // Legacy/NotLegacy
				"name", // redefines
				IS_REDEFINABLE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Each parameter holds exactly one ParameterType, referenced with any reference scope.
		initIProperty(
				(IProperty) parameterIClass.getAllProperties(true).get(PARAMETER__TYPE),
				getParameterTypeIClass(), // type, null
				"type", // name
				DEFAULT_PROPERTY_VALUE, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				false, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_ANY_REFERENCE_SCOPE, // containment
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: Parameter

		/** Predefined parameter, PredefinedParameter */
		initIClass(
				predefinedParameterIClass,
				"PredefinedParameter",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_EXTERNAL, // External/Internal
				false, // Published/Unpublished
				true, // Legacy/NotLegacy
				" A parameter is an object that can be defined in first class objects for use in parameterizing\n properties of contained objects\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// Class: PredefinedParameter

		/** User defined parameter, UserDefinedParameter */
		initIClass(
				userDefinedParameterIClass,
				"UserDefinedParameter",
				false, // Abstract
				IS_SECOND_CLASS, // FirstClass/Second Class
				IS_EXTERNAL, // External/Internal
				false, // Published/Unpublished
				false, // Legacy/NotLegacy
				" A parameter is an object that can be defined in first class objects for use in parameterizing\n properties of contained objects\n", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false); // Settable/Unsettable.
		// The property is typed by the abstract ParameterValue, so any of the boolean, double,
		// long or string value classes can fill it. Lower bound 1 requires a default value.
		initIProperty(
				(IProperty) userDefinedParameterIClass.getAllProperties(true).get(USER_DEFINED_PARAMETER__DEFAULT_VALUE),
				getParameterValueIClass(), // type, null
				"defaultValue", // name
				DEFAULT_PROPERTY_VALUE, // default value
				1, // lower bound, integer.
				1, // upper bound, integer.
				null, // default IExpression
				true, // resolveProxies
				IS_NO, // ordered TO SAVE MEMORY //readFromStore flag
				IS_INTERNAL,
				false, // readOnly
				false, // Legacy/NotLegacy
				"", // redefines
				IS_FINALREDEFINE, // Redefinable/FinalRedefine/Unredefinable
				"", // Description
				false, // Alterable/Unalterable
				false, // Searchable/Unsearchable
				false, // Settable/Unsettable.
				false, // Ordered/Unordered
				false, // LowerCaseKey
				false, // Mandatory
				null); // Default ExpressionLanguage
		// Class: UserDefinedParameter

	}

	/** Initializes the enumerations of this package. */
	private void initEnums()
	{
		// Not used right now.
		final IEnumerationLiteral defaultLiteral = null;

	}

	/**
	 * Allows ParameterReference to be used as an annotation on properties.
	 */
	private void initAnnotationTargets()
	{
		((IClassImpl) parameterReferenceIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
	}

	/** Adds the annotations to this package. */
	private void initAnnotationsForAllElements()
	{
		{

			PersistenceImpl persistence1 = new PersistenceImpl();
			persistence1.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			persistence1.setSize(255);
			// Index 0 is ParameterType's "name" (PARAMETER_TYPE__NAME), stored with size 255.
			addAnnotationToElement((IModelElement) parameterTypeIClass.getAllProperties(true).get(0), persistence1);
		}

		{

			PersistenceImpl persistence2 = new PersistenceImpl();
			persistence2.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			persistence2.setSize(255);
			// Index 1 is ParameterType's "representableBy" (PARAMETER_TYPE__REPRESENTABLE_BY),
			// stored with size 255.
			addAnnotationToElement((IModelElement) parameterTypeIClass.getAllProperties(true).get(1), persistence2);
		}

		{

			LengthImpl length3 = new LengthImpl();
			length3.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			length3.setLengthType(LengthType.GENERAL_USER_INPUT);
			length3.setMax(4000);
			length3.setMin(0);
			// Index 0 is valueLiteral of StringParameterValue. User input for it is limited to 0
			// to 4000 characters.
			addAnnotationToElement((IModelElement) stringParameterValueIClass.getAllProperties(true).get(0), length3);
		}

		{

			PersistenceImpl persistence4 = new PersistenceImpl();
			persistence4.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			// Storage size for the string value literal is 32768, separate from the 4000 input
			// limit above.
			persistence4.setSize(32768);
			addAnnotationToElement((IModelElement) stringParameterValueIClass.getAllProperties(true).get(0), persistence4);
		}

		{

			PatternImpl pattern5 = new PatternImpl();
			pattern5.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			// Pattern for parameter names. The first character may not be a digit, punctuation, a
			// control character or whitespace, except for the escaped symbol, '#', '@' and '_'.
			// Later characters follow the same rule, but digits are allowed. For example, "_p1"
			// and "abc" match, while "9abc" and "a-b" do not.
			pattern5.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][\\x24#@_]][[^\\p{Punct}\\p{Cntrl}\\s][\\x24#@_]]*");
			// Index 2 is Parameter's own "name" (PARAMETER__NAME_), not the inherited one. The
			// literal must follow that constant if the numbering changes.
			addAnnotationToElement((IModelElement) parameterIClass.getAllProperties(true).get(2), pattern5);
		}

		{

			InvalidCharactersImpl invalidCharacters6 = new InvalidCharactersImpl();
			invalidCharacters6.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
			// Character class of rejected characters for parameter names, applied together with
			// the pattern above.
			invalidCharacters6.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
			addAnnotationToElement((IModelElement) parameterIClass.getAllProperties(true).get(2), invalidCharacters6);
		}

		{

			ReservedKeywordsImpl reservedKeywords7 = new ReservedKeywordsImpl();
			reservedKeywords7.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
			// Names equal to one of these pipe-separated words are rejected as parameter names.
			reservedKeywords7.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
			addAnnotationToElement((IModelElement) parameterIClass.getAllProperties(true).get(2), reservedKeywords7);
		}

		{

			// Object-name length limit for the parameter name, 0 to 4000.
			LengthImpl length8 = new LengthImpl();
			length8.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			length8.setLengthType(LengthType.OBJECT_NAME);
			length8.setMax(4000);
			length8.setMin(0);
			addAnnotationToElement((IModelElement) parameterIClass.getAllProperties(true).get(2), length8);
		}

		{

			PersistenceImpl persistence9 = new PersistenceImpl();
			persistence9.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			// Storage size for the parameter name is 128.
			persistence9.setSize(128);
			addAnnotationToElement((IModelElement) parameterIClass.getAllProperties(true).get(2), persistence9);
		}

	}

} // ParameterIPackageImpl
