/*
 * Builds and registers the runtime metadata for the type-library model: eleven IClass
 * descriptions, their IProperty descriptions, the supertype links between them, and validation
 * annotations on selected string properties. init() is the only way to get an instance. Under the
 * IMFRuntime registry lock it either returns the package already registered under the typelibrary
 * name, or it constructs a new one, runs createPackageContents() and then
 * initializePackageContents(), and registers it. createPackageContents() allocates each class and
 * property slot from the integer id and index constants. initializePackageContents() then names
 * the package, links supertypes, fills in class and property details, and attaches the Length,
 * Persistence, Pattern, InvalidCharacters and ReservedKeywords annotations.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PatternImpl;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Metadata package for com.valmeto.metadata.common.typesystem.typelibrary. It holds the IClass
 * and IProperty descriptions of the type-library model classes and registers them with the
 * IMFRuntime. Instances are obtained only through init(), which returns the single registered one.
 */
public final class TypelibraryIPackageImpl extends IPackageImpl implements TypelibraryIPackage {
	/**
	 * Returns the generator version held in GENERATED_WITH_IMF_VERSION. This value is separate
	 * from the model version string that the constructor passes to setVersion.
	 */
	@Override
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}
	
	private static final long serialVersionUID = 6594343945464505388L;
	private final static String GENERATED_WITH_IMF_VERSION = "9.5.0";
	/**
	 * The logger is named after IPackageImpl rather than this class. The FINE trace messages from
	 * init(), createPackageContents() and initializePackageContents() therefore appear or are
	 * filtered according to that logger's level, not a logger named after TypelibraryIPackageImpl.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
	
	/**
	 * Class ids 0 to 10 are passed to createIClass, one per model class, and each is followed by
	 * its property indexes and a FEATURE_COUNT. A property index is passed to createIProperty and
	 * later to getAllProperties(true).get(...) in initClasses and in the annotation code, so all
	 * of these uses must keep the same number. FEATURE_COUNT is one more than the highest index:
	 * for example, EnumeratedValueQualifierValue uses indexes 0 and 1, and its count is 2.
	 */
	public static final int ENUMERATED_VALUE_QUALIFIER_VALUE = 0;
	public static final int ENUMERATED_VALUE_QUALIFIER_VALUE__DESCRIPTION = 0;
	public static final int ENUMERATED_VALUE_QUALIFIER_VALUE__VALUE = 1;
	public static final int ENUMERATED_VALUE_QUALIFIER_VALUE_FEATURE_COUNT = 2;
	public static final int VALUE_PATTERN = 1;
	public static final int VALUE_PATTERN__PATTERN = 0;
	public static final int VALUE_PATTERN_FEATURE_COUNT = 1;
	public static final int VALUE_QUALIFIER = 2;
	public static final int VALUE_QUALIFIER_FEATURE_COUNT = 0;
	public static final int ENUMERATED_VALUE_QUALIFIER = 3;
	public static final int ENUMERATED_VALUE_QUALIFIER__ENUMERATED_VALUES = 0;
	public static final int ENUMERATED_VALUE_QUALIFIER_FEATURE_COUNT = 1;
	public static final int MAX_VALUE_QUALIFIER = 4;
	public static final int MAX_VALUE_QUALIFIER__INCLUSIVE = 0;
	public static final int MAX_VALUE_QUALIFIER__MAX_VALUE = 1;
	public static final int MAX_VALUE_QUALIFIER_FEATURE_COUNT = 2;
	public static final int MIN_VALUE_QUALIFIER = 5;
	public static final int MIN_VALUE_QUALIFIER__INCLUSIVE = 0;
	public static final int MIN_VALUE_QUALIFIER__MIN_VALUE = 1;
	public static final int MIN_VALUE_QUALIFIER_FEATURE_COUNT = 2;
	public static final int PATTERNS_BASED_VALUE_QUALIFIER = 6;
	public static final int PATTERNS_BASED_VALUE_QUALIFIER__PATTERNS = 0;
	public static final int PATTERNS_BASED_VALUE_QUALIFIER_FEATURE_COUNT = 1;
	/**
	 * StructuralFeature's own property indexes run from 4 to 11 rather than starting at 0, and its
	 * count is 12, which is 11 + 1. Every lookup fetches a property by its position in
	 * getAllProperties(true). Adding a property here therefore means shifting each later index and
	 * the count, and then updating the matching createIProperty and lookup lines.
	 */
	public static final int STRUCTURAL_FEATURE = 7;
	public static final int STRUCTURAL_FEATURE__LOWER = 4;
	public static final int STRUCTURAL_FEATURE__NAME_ = 5;
	public static final int STRUCTURAL_FEATURE__NULLABLE = 6;
	public static final int STRUCTURAL_FEATURE__PRECISION = 7;
	public static final int STRUCTURAL_FEATURE__SCALE = 8;
	public static final int STRUCTURAL_FEATURE__UPPER = 9;
	public static final int STRUCTURAL_FEATURE__DEFAULT_VALUE = 10;
	public static final int STRUCTURAL_FEATURE__FIXED_VALUE = 11;
	public static final int STRUCTURAL_FEATURE_FEATURE_COUNT = 12;
	/**
	 * TypeLibrary, ComplexType and SimpleType start their own property indexes at 3. For example,
	 * TypeLibrary uses 3 through 8 and has count 9, and SimpleType uses 3 through 7 and has count
	 * 8.
	 */
	public static final int TYPE_LIBRARY = 8;
	public static final int TYPE_LIBRARY__IMPORTED_LIBRARIES = 3;
	public static final int TYPE_LIBRARY__NAME_ = 4;
	public static final int TYPE_LIBRARY__TYPE_SYSTEM = 5;
	public static final int TYPE_LIBRARY__URN = 6;
	public static final int TYPE_LIBRARY__URN_PREFIX = 7;
	public static final int TYPE_LIBRARY__USER_TYPES = 8;
	public static final int TYPE_LIBRARY_FEATURE_COUNT = 9;
	public static final int COMPLEX_TYPE = 9;
	public static final int COMPLEX_TYPE__NAME_ = 3;
	public static final int COMPLEX_TYPE__SUPER_TYPE = 4;
	public static final int COMPLEX_TYPE__FEATURES = 5;
	public static final int COMPLEX_TYPE_FEATURE_COUNT = 6;
	public static final int SIMPLE_TYPE = 10;
	public static final int SIMPLE_TYPE__DATA_TYPE = 3;
	public static final int SIMPLE_TYPE__NAME_ = 4;
	public static final int SIMPLE_TYPE__PRECISION = 5;
	public static final int SIMPLE_TYPE__SCALE = 6;
	public static final int SIMPLE_TYPE__VALUE_QUALIFIER = 7;
	public static final int SIMPLE_TYPE_FEATURE_COUNT = 8;
	
	/**
	 * There is one IClass per model class. Each field stays null until createPackageContents()
	 * assigns it, so the getters below return null on an instance that has only been constructed.
	 */
	private IClass enumeratedValueQualifierValueIClass = null;
	private IClass valuePatternIClass = null;
	private IClass valueQualifierIClass = null;
	private IClass enumeratedValueQualifierIClass = null;
	private IClass maxValueQualifierIClass = null;
	private IClass minValueQualifierIClass = null;
	private IClass patternsBasedValueQualifierIClass = null;
	private IClass structuralFeatureIClass = null;
	private IClass typeLibraryIClass = null;
	private IClass complexTypeIClass = null;
	private IClass simpleTypeIClass = null;
	
	/**
	 * The sibling packages are fetched once, when this class is initialized, and cast to their
	 * implementation classes. These casts throw ClassCastException if an I_INSTANCE is some other
	 * implementation. initClasses reads property value types from two of them: the Value and
	 * DerivedType classes of the Types package, and the TypeSystem and DataType classes of the
	 * Typesystem package.
	 */
	private static TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage =
		(TypesystemIPackageImpl) TypesystemIPackage.I_INSTANCE;
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage =
		(IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage =
		(CoreIPackageImpl) CoreIPackage.I_INSTANCE;
	private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = 
		(TypesIPackageImpl) TypesIPackage.I_INSTANCE;
	
	/**
	 * The constructor is private, so init() is the only way to obtain an instance. It hands the
	 * shared typelibrary factory to the base class and sets the model version string. No IClass
	 * exists yet at this point; createPackageContents() must run next.
	 */
	private TypelibraryIPackageImpl() {
		super(TypelibraryIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Holding the runtime's registry lock makes the check-then-register sequence atomic for
	 * callers that lock the same object. Without it, two threads could both find the package
	 * unregistered and each build and register its own instance. On the new-instance path the
	 * package is registered only after both setup phases have returned.
	 */
	public static TypelibraryIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of " + 
					"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
					": enter 'init()'");
			
			IMFRuntime imfRuntime = IMFRuntime.getInstance(); 
			
			// The lookup uses a literal package name rather than getQualifiedName(). The two
			// strings must stay identical, or this check would miss a registered package, and a
			// second instance would be built and passed to registerPackage.
			if (imfRuntime.isPackageRegistered(
					"com.valmeto.metadata.common.typesystem.typelibrary")) {
				LOGGER.log(Level.FINE, "Initialization of " + 
						"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
						": already initialized");
				
				// The result is cast to TypelibraryIPackage, so a ClassCastException follows if an
				// object of another type is registered under this name.
				return (TypelibraryIPackage) imfRuntime.getIPackageForName(
						"com.valmeto.metadata.common.typesystem.typelibrary"
				);
			} else {
				TypelibraryIPackageImpl theComInformaticaMetadataCommonTypesystemTypelibraryIPackage = new
					TypelibraryIPackageImpl();
				
				// Order matters here. createPackageContents() must allocate the IClass objects and
				// property slots before initializePackageContents() sets supertypes and fetches
				// properties by index. Registration comes last, so on this path the name check
				// above can only find a package that has passed both phases.
				theComInformaticaMetadataCommonTypesystemTypelibraryIPackage.createPackageContents();
				
				theComInformaticaMetadataCommonTypesystemTypelibraryIPackage.initializePackageContents();
				
				imfRuntime.registerPackage(theComInformaticaMetadataCommonTypesystemTypelibraryIPackage);
				
				LOGGER.log(Level.FINE, "Initialization of " + 
						"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
						": exit 'init()'");
				
				return theComInformaticaMetadataCommonTypesystemTypelibraryIPackage;
			}
		}
	}
	
	/**
	 * Each getter returns the IClass assigned in createPackageContents(). The initialization code
	 * also reads them; for example, getValueQualifierIClass() supplies the supertype of the four
	 * qualifier classes and the value type of SimpleType.valueQualifier.
	 */
	public IClass getEnumeratedValueQualifierValueIClass() { 
		return enumeratedValueQualifierValueIClass;
	}
	
	public IClass getValuePatternIClass() { 
		return valuePatternIClass;
	}
	
	public IClass getValueQualifierIClass() { 
		return valueQualifierIClass;
	}
	
	public IClass getEnumeratedValueQualifierIClass() { 
		return enumeratedValueQualifierIClass;
	}
	
	public IClass getMaxValueQualifierIClass() { 
		return maxValueQualifierIClass;
	}
	
	public IClass getMinValueQualifierIClass() { 
		return minValueQualifierIClass;
	}
	
	public IClass getPatternsBasedValueQualifierIClass() { 
		return patternsBasedValueQualifierIClass;
	}
	
	public IClass getStructuralFeatureIClass() { 
		return structuralFeatureIClass;
	}
	
	public IClass getTypeLibraryIClass() { 
		return typeLibraryIClass;
	}
	
	public IClass getComplexTypeIClass() { 
		return complexTypeIClass;
	}
	
	public IClass getSimpleTypeIClass() { 
		return simpleTypeIClass;
	}
	
	/**
	 * Returns the shared factory instance. This is the same object given to the constructor and
	 * passed again to setFactory during initialization.
	 */
	@Override
	public IFactory getFactory() {
		return TypelibraryIFactory.I_INSTANCE;
	}
	
	/**
	 * Serves as the identity of this package: initializePackageContents() passes it to
	 * iSetIdentity. It must equal the literal that init() uses when querying and reading the
	 * registry.
	 */
	@Override
	public String getQualifiedName() {
		return "com.valmeto.metadata.common.typesystem.typelibrary";
	}
	
	/**
	 * Guards createPackageContents(). The flag is set before any IClass is created, so once a call
	 * has started, every later call only logs and returns, even if the first call ended with an
	 * exception partway through.
	 */
	private boolean isCreated = false;
	
	/**
	 * Allocates each IClass from its class id and each of its properties from its index constant,
	 * storing each IClass in its field. It does not name, type, document or link anything;
	 * initializePackageContents() does that afterwards. Each class's createIProperty calls follow
	 * its createIClass call and pass that freshly created class.
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of " + 
				"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
				": enter 'createPackageContents()'");
		
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of " + 
					"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
					": already created");
			return;
		}
		isCreated = true;
		
		enumeratedValueQualifierValueIClass = createIClass(ENUMERATED_VALUE_QUALIFIER_VALUE);
		createIProperty(
				enumeratedValueQualifierValueIClass, ENUMERATED_VALUE_QUALIFIER_VALUE__DESCRIPTION
		);
		createIProperty(
				enumeratedValueQualifierValueIClass, ENUMERATED_VALUE_QUALIFIER_VALUE__VALUE
		);
		valuePatternIClass = createIClass(VALUE_PATTERN);
		createIProperty(valuePatternIClass, VALUE_PATTERN__PATTERN);
		// ValueQualifier gets no createIProperty call, matching its FEATURE_COUNT of 0. Its role
		// is as the supertype of the four qualifier classes created after it.
		valueQualifierIClass = createIClass(VALUE_QUALIFIER);
		enumeratedValueQualifierIClass = createIClass(ENUMERATED_VALUE_QUALIFIER);
		createIProperty(
				enumeratedValueQualifierIClass, ENUMERATED_VALUE_QUALIFIER__ENUMERATED_VALUES
		);
		maxValueQualifierIClass = createIClass(MAX_VALUE_QUALIFIER);
		createIProperty(maxValueQualifierIClass, MAX_VALUE_QUALIFIER__INCLUSIVE);
		createIProperty(maxValueQualifierIClass, MAX_VALUE_QUALIFIER__MAX_VALUE);
		minValueQualifierIClass = createIClass(MIN_VALUE_QUALIFIER);
		createIProperty(minValueQualifierIClass, MIN_VALUE_QUALIFIER__INCLUSIVE);
		createIProperty(minValueQualifierIClass, MIN_VALUE_QUALIFIER__MIN_VALUE);
		patternsBasedValueQualifierIClass = createIClass(PATTERNS_BASED_VALUE_QUALIFIER);
		createIProperty(
				patternsBasedValueQualifierIClass, PATTERNS_BASED_VALUE_QUALIFIER__PATTERNS
		);
		// StructuralFeature's eight properties are created with indexes 4 to 11. initClasses and
		// initAnnotationsForAllElements fetch them again by these same constants, so the constant,
		// not the call order, ties each slot to its later definition.
		structuralFeatureIClass = createIClass(STRUCTURAL_FEATURE);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__LOWER);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__NAME_);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__NULLABLE);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__PRECISION);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__SCALE);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__UPPER);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__DEFAULT_VALUE);
		createIProperty(structuralFeatureIClass, STRUCTURAL_FEATURE__FIXED_VALUE);
		typeLibraryIClass = createIClass(TYPE_LIBRARY);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__IMPORTED_LIBRARIES);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__NAME_);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__TYPE_SYSTEM);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__URN);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__URN_PREFIX);
		createIProperty(typeLibraryIClass, TYPE_LIBRARY__USER_TYPES);
		complexTypeIClass = createIClass(COMPLEX_TYPE);
		createIProperty(complexTypeIClass, COMPLEX_TYPE__NAME_);
		createIProperty(complexTypeIClass, COMPLEX_TYPE__SUPER_TYPE);
		createIProperty(complexTypeIClass, COMPLEX_TYPE__FEATURES);
		simpleTypeIClass = createIClass(SIMPLE_TYPE);
		createIProperty(simpleTypeIClass, SIMPLE_TYPE__DATA_TYPE);
		createIProperty(simpleTypeIClass, SIMPLE_TYPE__NAME_);
		createIProperty(simpleTypeIClass, SIMPLE_TYPE__PRECISION);
		createIProperty(simpleTypeIClass, SIMPLE_TYPE__SCALE);
		createIProperty(simpleTypeIClass, SIMPLE_TYPE__VALUE_QUALIFIER);
		
		LOGGER.log(Level.FINE, "Initialization of " + 
				"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
				": exit 'createPackageContents()'");
	}
	
	/**
	 * Guards initializePackageContents(). It is set before the work starts, in the same way as
	 * isCreated, so a repeated or retried call only logs and returns.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Must run after createPackageContents(). Every step below dereferences the IClass fields, and
	 * with those fields still null the first cast-and-call in addSuperTypesToClasses fails. The
	 * steps run in this order: package naming and documentation, identity, supertypes, class and
	 * property details, factory, then annotations.
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of " + 
				"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
				": enter 'initializePackageContents()'");
		
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of " + 
					"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
					": already initialized");
			return;
		}
		isInitialized = true;
		
		// Initialize package	
		setName("typelibrary");
		// The namespace prefix is the enclosing typesystem package's full name, while setName
		// above gives only the last segment of this package's qualified name.
		setNsPrefix("com.valmeto.metadata.common.typesystem");
		// Stores the package documentation text as the package comment. The text is assembled from
		// concatenated lines, each ending in a newline.
		setComment(
			"\n" +
			"This package provides abstractions for TypeContainer and Type objects that are created by end users.\n" +
			" \n" +
			" The TypeLibrary abstraction is analagous the the TypeSystem package from com.valmeto.metadata.common.typesystem.  It differs only in terms of the subclass of Type which is may contain.  TypeSystems are meant to encapsulate an unedittable collection of primitive DataType objects, but TypeLibraries contain a collection of user-defined SimpleTypes and ComplexTypes.\n" +
			" \n" +
			" Like DataType, its analogue from the com.valmeto.metadata.common.typesystem package, UserDefinedType abstract class, and its concrete subclasses, ComplexType and SimpleType, derive from the abstract class com.valmeto.metadata.common.types.Type.  If a concrete descendent of TypedElement can use DataTypes as well as UserDefinedTypes, a modeler may take advantage of this common descendant.\n" +
			" \n" +
			" UserDefinedTypes are different from DataTypes in two primary ways.  The SimpleType references a DataType to represent its value domain, but adds precision and scale qualfiers to describe finite storage constraints.  The ComplexType abstraction, through its containment of typed StructuralFields, can express hierarchical abstract data types that cannot be described by the more primitive DataType abstraction.\n" +
			" \n" +
			" \n" +
			""
		);
		
		// Sets the element identity to the qualified name, the same string init() uses for the
		// registry lookup.
		iSetIdentity(getQualifiedName());
		
		// Supertypes are linked before the class details. initClasses and the annotation code
		// fetch properties through getAllProperties(true) at fixed indexes, which start at 4 for
		// StructuralFeature and at 3 for TypeLibrary, ComplexType and SimpleType, so the supertype
		// links are in place before any of those lookups run.
		addSuperTypesToClasses();
		initClasses();
		
		// Sets the factory again after the class details are filled in. The constructor already
		// passed this same instance to the base class.
		setFactory(TypelibraryIFactory.I_INSTANCE);
		
		initAnnotationTargets();
		initAnnotationsForAllElements();
		
		LOGGER.log(Level.FINE, "Initialization of " + 
				"com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage" +
				": exit 'initializePackageContents()'");
	}
	
	/**
	 * Each class is cast to IClassInternal to reach setSuperClass. The asserts run only when
	 * assertions are enabled; without them, a different IClass type fails at the cast with
	 * ClassCastException, and a null field fails at the call. The four qualifier classes extend
	 * ValueQualifier from this package, while the other four classes extend classes taken from the
	 * Types package.
	 */
	private void addSuperTypesToClasses() {
		// add super types to classes
		assert enumeratedValueQualifierIClass instanceof IClassInternal;
		((IClassInternal) enumeratedValueQualifierIClass).setSuperClass(getValueQualifierIClass());
		
		assert maxValueQualifierIClass instanceof IClassInternal;
		((IClassInternal) maxValueQualifierIClass).setSuperClass(getValueQualifierIClass());
		
		assert minValueQualifierIClass instanceof IClassInternal;
		((IClassInternal) minValueQualifierIClass).setSuperClass(getValueQualifierIClass());
		
		assert patternsBasedValueQualifierIClass instanceof IClassInternal;
		((IClassInternal) patternsBasedValueQualifierIClass).setSuperClass(getValueQualifierIClass());
		
		// Cross-package supertypes are read from TypesIPackage.I_INSTANCE directly rather than
		// from the cached static field. Both refer to the same object whenever the cast at class
		// initialization succeeded.
		assert structuralFeatureIClass instanceof IClassInternal;
		((IClassInternal) structuralFeatureIClass)
			.setSuperClass(TypesIPackage.I_INSTANCE.getTypedElementIClass());
		
		assert typeLibraryIClass instanceof IClassInternal;
		((IClassInternal) typeLibraryIClass)
			.setSuperClass(TypesIPackage.I_INSTANCE.getTypeContainerIClass());
		
		// ComplexType and SimpleType share DerivedType as their supertype. DerivedType is also the
		// value type of TypeLibrary.userTypes, so instances of either class fit that property.
		assert complexTypeIClass instanceof IClassInternal;
		((IClassInternal) complexTypeIClass)
			.setSuperClass(TypesIPackage.I_INSTANCE.getDerivedTypeIClass());
		
		assert simpleTypeIClass instanceof IClassInternal;
		((IClassInternal) simpleTypeIClass).setSuperClass(TypesIPackage.I_INSTANCE.getDerivedTypeIClass());
		
	}
	
	/**
	 * Fills in each class and property in the same order they were created. Each initIClass call
	 * passes the IClass, its model name and its documentation text. Each initIProperty call
	 * fetches the property at its index constant, then passes its value type, model name, default
	 * value, lower bound and upper bound, followed by flags. The properties given -1 as the upper
	 * bound are the ones that hold several values, such as patterns, features and userTypes; 1 to
	 * 1 means exactly one value and 0 to 1 means an optional value.
	 */
	private void initClasses() {
		// initialize classes and their properties
		initIClass(
				enumeratedValueQualifierValueIClass, "EnumeratedValueQualifierValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false
		);
		// Required string properties use "" as the default and bounds 1 to 1. The same argument
		// pattern recurs for every plain string property below, with only the model name and
		// documentation changing.
		initIProperty(
				(IProperty) enumeratedValueQualifierValueIClass.getAllProperties(true).get(ENUMERATED_VALUE_QUALIFIER_VALUE__DESCRIPTION), ICoreDatatypes.I_STRING, "description", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) enumeratedValueQualifierValueIClass.getAllProperties(true).get(ENUMERATED_VALUE_QUALIFIER_VALUE__VALUE), ICoreDatatypes.I_STRING, "value", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE,  "", false, false, false, false, false, false, null
		);
		// ValuePattern wraps a single required string, the regular expression.
		// PatternsBasedValueQualifier holds a list of these objects rather than plain strings.
		initIClass(
				valuePatternIClass, "ValuePattern", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " Represents a pattern for a permitted value\n" +
																																						 " \n" +
																																						 " \n" +
																																						 "", false, false, false
		);
		initIProperty(
				(IProperty) valuePatternIClass.getAllProperties(true).get(VALUE_PATTERN__PATTERN), ICoreDatatypes.I_STRING, "pattern", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Regular expression that represents the pattern\n" +
																																																																																							" \n" +
																																																																																							" \n" +
																																																																																							"", false, false, false, false, false, false, null
		);
		// ValueQualifier is the only class here initialized with true in its third argument. It
		// declares no properties of its own. Within this package it is the supertype of the four
		// qualifier classes and the value type of SimpleType.valueQualifier.
		initIClass(
				valueQualifierIClass, "ValueQualifier", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, " A simple type can contain qualifiers that constraints the valuespace of the simple type. The concrete qualifiers that can be applied depend on the base primitive type of the simple type. A value for the simple type is considered legal only of it satisfies all the qualifiers of that simple type.\n" +
																																																																									" \n" +
																																																																									" \n" +
																																																																									"", false, false, false
		);
		initIClass(
				enumeratedValueQualifierIClass, "EnumeratedValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " Applies to data types based on any primitive type. Contains a list of  values that are permitted.\n" +
																																																					" \n" +
																																																					" \n" +
																																																					"", false, false, false
		);
		// Properties typed by a model class use DEFAULT_PROPERTY_VALUE where string properties use
		// "". enumeratedValues is typed by EnumeratedValueQualifierValue and has bounds 1 to -1,
		// so an EnumeratedValueQualifier needs at least one value, unlike patterns further down,
		// whose lower bound is 0.
		initIProperty(
				(IProperty) enumeratedValueQualifierIClass.getAllProperties(true).get(ENUMERATED_VALUE_QUALIFIER__ENUMERATED_VALUES), getEnumeratedValueQualifierValueIClass(), "enumeratedValues", DEFAULT_PROPERTY_VALUE, 1, -1,  null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " Represents a permitted values in an Enumeration Qualifier.\n" +
																																																																																			   " \n" +
																																																																																			   " \n" +
																																																																																			   "", false, false, false, false, false, false, null
		);
		initIClass(
				maxValueQualifierIClass, "MaxValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false
		);
		// Boolean properties take false as their default. MaxValueQualifier and MinValueQualifier
		// have the same shape: an inclusive flag at index 0 and a bound typed by the Types
		// package's Value class at index 1.
		initIProperty(
				(IProperty) maxValueQualifierIClass.getAllProperties(true).get(MAX_VALUE_QUALIFIER__INCLUSIVE), ICoreDatatypes.I_BOOLEAN, "inclusive", false, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		// maxValue is a required single Value, with its type fetched through the cached Types
		// package field. It and the other Value-typed or list-valued class properties pass true as
		// the eighth argument and IS_INTERNAL, while importedLibraries, typeSystem, superType and
		// dataType pass false.
		initIProperty(
				(IProperty) maxValueQualifierIClass.getAllProperties(true).get(MAX_VALUE_QUALIFIER__MAX_VALUE), theComInformaticaMetadataCommonTypesIPackage.getValueIClass(), "maxValue", DEFAULT_PROPERTY_VALUE, 1, 1,  null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		// MinValueQualifier mirrors MaxValueQualifier property for property. Its documentation
		// names the storage semantics the qualifier applies to; nothing in this file checks that
		// restriction.
		initIClass(
				minValueQualifierIClass, "MinValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " Can be applied to datatypes that have the following StorageSemantics: IntegerStorageSemantic (including its subtypes), MachineIntegerStorageSemantic, FloatStorageSemantic and GregorianTimeStorageSemantic. A SimpleType\n" +
																																																					 " \n" +
																																																					 " \n" +
																																																					 "", false, false, false
		);
		initIProperty(
				(IProperty) minValueQualifierIClass.getAllProperties(true).get(MIN_VALUE_QUALIFIER__INCLUSIVE), ICoreDatatypes.I_BOOLEAN, "inclusive", false, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Specifies whether the boundary value is itself a permitted value\n" +
																																																																																								" \n" +
																																																																																								" \n" +
																																																																																								"", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) minValueQualifierIClass.getAllProperties(true).get(MIN_VALUE_QUALIFIER__MIN_VALUE), theComInformaticaMetadataCommonTypesIPackage.getValueIClass(), "minValue", DEFAULT_PROPERTY_VALUE, 1, 1,  null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		// PatternsBasedValueQualifier shares the ValueQualifier supertype with its three siblings.
		// Per its documentation, a value passes when any one of its patterns matches, while the
		// SimpleType documentation requires every qualifier to hold.
		initIClass(
				patternsBasedValueQualifierIClass, "PatternsBasedValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " Contains a list of patterns (regular expressions) that constraint permitted values. Applies to character based data types. A value is permitted as long as it satisfies any one of the patterns contained by the pattern qualifier.\n" +
																																																									  " \n" +
																																																									  " \n" +
																																																									  "", false, false, false
		);
		// patterns has bounds 0 to -1, so an empty list is permitted. Each element is a
		// ValuePattern carrying one required regular-expression string.
		initIProperty(
				(IProperty) patternsBasedValueQualifierIClass.getAllProperties(true).get(PATTERNS_BASED_VALUE_QUALIFIER__PATTERNS), getValuePatternIClass(), "patterns", DEFAULT_PROPERTY_VALUE, 0, -1,  null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " Represents patterns of an PatternBasedValueQualifier\n" +
																																																																																					  " \n" +
																																																																																					  " \n" +
																																																																																					  "", false, false, false, false, false, false, null
		);
		// StructuralFeature and the three classes after it are initialized with IS_EXTERNAL, while
		// the seven classes above use IS_INTERNAL. All classes except TypeLibrary use
		// IS_SECOND_CLASS.
		initIClass(
				structuralFeatureIClass, "StructuralFeature", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " Each StructuralFeature contained by a ComplexType describes a named value position within some ComplexType.  StructuralFeatures are typed by a DerivedType or DataType.\n" +
																																																								" \n" +
																																																								" \n" +
																																																								"", false, false, false
		);
		// lower, precision, scale and upper are required integers defaulting to 0.
		// initAnnotationsForAllElements attaches nothing to lower or upper, so the documented rule
		// that upper be non-negative and at least lower is carried only by the documentation text.
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__LOWER), ICoreDatatypes.I_INTEGER, "lower", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is the minimum number of recurrences of a Field.\n" +
																																																																																		   " \n" +
																																																																																		   " \n" +
																																																																																		   "", false, false, false, false, false, false, null
		);
		// The name property passes "name" and IS_REDEFINABLE, where most properties pass "" and
		// IS_FINALREDEFINE. The same combination appears on the name properties of TypeLibrary,
		// ComplexType and SimpleType.
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__NAME_), ICoreDatatypes.I_STRING, "name", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__NULLABLE), ICoreDatatypes.I_BOOLEAN, "nullable", false, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " If true, then the null value is a valid value for this Column in addition to values from the value space defined by its type.\n" +
																																																																																									   " \n" +
																																																																																									   " \n" +
																																																																																									   "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__PRECISION), ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is one of two properties that determine the storage requirements of typed elements that are defined by a DataType.  When a StructuralFeature's Type is not a DataType, this attribute's value has no meaning.\n" +
																																																																																																																											" \n" +
																																																																																																																											" When a DataType contains a StorageSemantic object (see com.valmeto.metadata.common.typesystem.storagesemantics), the meaning of this attribute varies depending on the type StorageSemantic instance contained by the DataType.\n" +
																																																																																																																											" \n" +
																																																																																																																											" \n" +
																																																																																																																											"", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__SCALE), ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is one of two properties that determine the storage requirements of typed elements that are defined by a DataType.  When a StructuralFeature's Type is not a DataType, this attribute's value has no meaning.\n" +
																																																																																																																										  " \n" +
																																																																																																																										  " When a DataType contains a StorageSemantic object (see com.valmeto.metadata.common.typesystem.storagesemantics), the meaning of this attribute varies depending on the type StorageSemantic instance contained by the DataType.  For some StorageSemantics, scale may be undefined.\n" +
																																																																																																																										  " \n" +
																																																																																																																										  " \n" +
																																																																																																																										  "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__UPPER), ICoreDatatypes.I_INTEGER, "upper", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is the maximum number of occurrences of a field.  Upper bound must be non-negative and greater than or equal to the lower bound.  Unbounded recurrence of fields is not permitted.\n" +
																																																																																													   " \n" +
																																																																																													   " \n" +
																																																																																													   "", false, false, false, false, false, false, null
		);
		// defaultValue and fixedValue are optional Value instances with bounds 0 to 1. By
		// contrast, maxValue and minValue on the qualifier classes are required, with bounds 1 to
		// 1.
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__DEFAULT_VALUE), theComInformaticaMetadataCommonTypesIPackage.getValueIClass(), "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1,  null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) structuralFeatureIClass.getAllProperties(true).get(STRUCTURAL_FEATURE__FIXED_VALUE), theComInformaticaMetadataCommonTypesIPackage.getValueIClass(), "fixedValue", DEFAULT_PROPERTY_VALUE, 0, 1,  null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
		// TypeLibrary is the only class initialized with IS_FIRST_CLASS; every other class in this
		// package uses IS_SECOND_CLASS.
		initIClass(
				typeLibraryIClass, "TypeLibrary", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " A TypeLibrary is a named container for DerivedTypes.  It is similar to a TypeSystem (see com.valmeto.metadata.common.typesystem), but collects objects belonging to a different subclass of Type.\n" +
																																																											   " \n" +
																																																											   " A TypeLibrary makes a reference to a TypeSystem.  Each SimpleType contained by the TypeLibrary must reference a DataType contained by that TypeSystem.  This ensures that all DerivedTypes are composed from DataTypes belonging to a single TypeSystem.\n" +
																																																											   " \n" +
																																																											   " \n" +
																																																											   "", false, false, false
		);
		// importedLibraries is typed by TypeLibrary itself, with bounds 0 to -1, so a library can
		// refer to any number of other libraries. It and superType use IS_ANY_REFERENCE_SCOPE,
		// whereas typeSystem and dataType use IS_EXTERNAL. It is the only property passing true in
		// the argument right after its reference scope.
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__IMPORTED_LIBRARIES), getTypeLibraryIClass(), "importedLibraries", DEFAULT_PROPERTY_VALUE, 0, -1,  null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, true, true, "", IS_FINALREDEFINE, " A TypeLibrary may contain ComplexTypes with StructuralFeatures that use Types contained by a different TypeLibrary.  Any such TypeLibrary must first be imported by being referenced through this association.\n" +
																																																																																																																																														   " \n" +
																																																																																																																																														   " \n" +
																																																																																																																																														   "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__NAME_), ICoreDatatypes.I_STRING, "name", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null
		);
		// typeSystem is a required single TypeSystem from the typesystem package, fetched through
		// the cached static field. Its documented rule, that each SimpleType's dataType come from
		// this TypeSystem, is not attached as an annotation here.
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__TYPE_SYSTEM), theComInformaticaMetadataCommonTypesystemIPackage.getTypeSystemIClass(), "typeSystem", DEFAULT_PROPERTY_VALUE, 1, 1,  null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, " All DerivedTypes contained by a TypeLibrary may only be built from DataTypes contained by the referenced TypeSystem.\n" +
																																																																																																																																	   " \n" +
																																																																																																																																	   " \n" +
																																																																																																																																	   "", false, false, false, false, false, false, null
		);
		// urn is a required string with "" as default. Its limits are set later in the annotation
		// code: LengthType.GENERAL_URI with max 4000 and Persistence size 255.
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__URN), ICoreDatatypes.I_STRING, "urn", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Each TypeLibrary can be uniquely identifier by a Universal Resource Name (urn)\n" +
																																																																																												" \n" +
																																																																																												" \n" +
																																																																																												"", false, false, false, false, false, false, null
		);
		// urnPrefix is a required string. Its documentation describes deriving document-local ids
		// by appending .1, .2 and so on. The annotation code gives it LengthType.OBJECT_NAME with
		// max 4000 and Persistence size 128, the same numbers as TypeLibrary.name.
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__URN_PREFIX), ICoreDatatypes.I_STRING, "urnPrefix", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " A type library may sometimes be used to generate an XML schema.\n" +
																																																																																													   " \n" +
																																																																																													   " The urn gives a unique URI to each document that uses a type library's schema.  XML documents will associate each URI used within a document with a document-scoped ID that is much shorter, to avoid repeating the full URI throughout the document.\n" +
																																																																																													   " \n" +
																																																																																													   " urnPrefix is a short token that is used to derive such a document-local ID.  Uniqueness of the prefix is not guaranteed, although collisions should be minimal.  Documents should append a sequence (prefix.1, prefix.2, prefix.3, etc.) to this token to get a unique set of document-local IDs.\n" +
																																																																																													   " \n" +
																																																																																													   " \n" +
																																																																																													   "", false, false, false, false, false, false, null
		);
		// userTypes is typed by DerivedType, so it accepts ComplexType and SimpleType instances
		// through their shared supertype. It passes "types" in the slot where name properties pass
		// "name" and most others pass "".
		initIProperty(
				(IProperty) typeLibraryIClass.getAllProperties(true).get(TYPE_LIBRARY__USER_TYPES), theComInformaticaMetadataCommonTypesIPackage.getDerivedTypeIClass(), "userTypes", DEFAULT_PROPERTY_VALUE, 0, -1,  null, true, IS_NO, IS_INTERNAL, false, false, "types", IS_FINALREDEFINE, " This is the association by which a TypeLibrary references its collection of contained DerivedType objects.\n" +
																																																																																															 " \n" +
																																																																																															 " \n" +
																																																																																															 "", false, false, false, false, false, false, null
		);
		// ComplexType holds a name, an optional supertype of its own class, and a list of
		// StructuralFeature objects, which is what lets complex types nest.
		initIClass(
				complexTypeIClass, "ComplexType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " A ComplexType is a constructed type which is composed of a collection of values.  The type of those values can be ComplexTypes as well, making it possible to express hierarchical data types.\n" +
																																																								" \n" +
																																																								" \n" +
																																																								"", false, false, false
		);
		initIProperty(
				(IProperty) complexTypeIClass.getAllProperties(true).get(COMPLEX_TYPE__NAME_), ICoreDatatypes.I_STRING, "name", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null
		);
		// superType refers to ComplexType itself and is optional, with bounds 0 to 1, so each
		// ComplexType has at most one supertype and chains are built link by link. It passes
		// "baseType" in the same slot that SimpleType.dataType uses.
		initIProperty(
				(IProperty) complexTypeIClass.getAllProperties(true).get(COMPLEX_TYPE__SUPER_TYPE), getComplexTypeIClass(), "superType", DEFAULT_PROPERTY_VALUE, 0, 1,  null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "baseType", IS_FINALREDEFINE, " A complex type can extend the definition of another complex type providing reusability of type definitions and data substitution. \n" +
																																																																																																																																			  " \n" +
																																																																																																																																			  " The collection of structural features of a complex type that subtypes another complex type is the union of all the structural features of the super type (including those of its supertype if that supertype also has a supertype and so on till a complex type with no supertype is reached) and the structural features defined for the subtype. This allows setting up a type hierarchy where each subtype adds specialized structural features to its supertypes. Note that each complex type can have only one supertype. As such the notion of multiple inheritance not supported.\n" +
																																																																																																																																			  " \n" +
																																																																																																																																			  " This feature also allows ability to substitute data corresponding to a subtype where data corresponding to a supertype is expected. This feature is very useful in parameter binding where a data handler exposes an interface using parameters with abstract types and data is provided by binding typedelements of concrete subtypes of those abstract supertypes.\n" +
																																																																																																																																			  " \n" +
																																																																																																																																			  " \n" +
																																																																																																																																			  "", false, false, false, false, false, false, null
		);
		// features holds zero or more StructuralFeature objects, with the same true flag and
		// IS_INTERNAL as the other list properties of model classes. Its documentation asks for
		// uniquely named features, but no annotation here checks uniqueness.
		initIProperty(
				(IProperty) complexTypeIClass.getAllProperties(true).get(COMPLEX_TYPE__FEATURES), getStructuralFeatureIClass(), "features", DEFAULT_PROPERTY_VALUE, 0, -1,  null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " Each StructuralField contained through this association defines a uniquely named value position of the parent ComplexType.\n" +
																																																																																																																																																					  " \n" +
																																																																																																																																																					  " \n" +
																																																																																																																																																					  "", false, false, false, false, false, false, null
		);
		// SimpleType combines a required DataType reference with its own precision, scale and an
		// optional list of value qualifiers.
		initIClass(
				simpleTypeIClass, "SimpleType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " A SimpleType is a constructed type that describes a value domain defined by the referenced DataType, but restricted to finite storage space through precision and scale attributes.\n" +
																																																							" \n" +
																																																							" Information about how precision and scale are interpretted is either understood implicitly by an application from the DataType's name, or inferred in a model-driven way through the DataType's contained StorageSemantic (see com.valmeto.metdata.common.typesystem.storagesemantics).\n" +
																																																							" \n" +
																																																							" \n" +
																																																							"", false, false, false
		);
		// dataType is a required single DataType from the typesystem package, fetched through the
		// cached static field. It passes "baseType" like ComplexType.superType does.
		initIProperty(
				(IProperty) simpleTypeIClass.getAllProperties(true).get(SIMPLE_TYPE__DATA_TYPE), theComInformaticaMetadataCommonTypesystemIPackage.getDataTypeIClass(), "dataType", DEFAULT_PROPERTY_VALUE, 1, 1,  null, false, IS_NO, IS_EXTERNAL, false, false, "baseType", IS_FINALREDEFINE, " Identifies the referenced data type to which the user defined attributes apply\n" +
																																																																																																																												   " \n" +
																																																																																																																												   " \n" +
																																																																																																																												   "", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) simpleTypeIClass.getAllProperties(true).get(SIMPLE_TYPE__NAME_), ICoreDatatypes.I_STRING, "name", "", 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null
		);
		// SimpleType repeats StructuralFeature's precision and scale as required integers
		// defaulting to 0, here at indexes 5 and 6 instead of 7 and 8.
		initIProperty(
				(IProperty) simpleTypeIClass.getAllProperties(true).get(SIMPLE_TYPE__PRECISION), ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is one of two properties that determine the storage requirements of typed elements that are defined by a DataType.\n" +
																																																																																																																																" \n" +
																																																																																																																																" When a DataType contains a StorageSemantic object (see com.valmeto.metadata.common.typesystem.storagesemantics), the meaning of this attribute varies depending on the type StorageSemantic instance contained by the DataType.\n" +
																																																																																																																																" \n" +
																																																																																																																																" \n" +
																																																																																																																																"", false, false, false, false, false, false, null
		);
		initIProperty(
				(IProperty) simpleTypeIClass.getAllProperties(true).get(SIMPLE_TYPE__SCALE), ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1,  null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is one of two properties that determine the storage requirements of typed elements that are defined by a DataType.\n" +
																																																																																																																																" \n" +
																																																																																																																																" When a DataType contains a StorageSemantic object (see com.valmeto.metadata.common.typesystem.storagesemantics), the meaning of this attribute varies depending on the type StorageSemantic instance contained by the DataType.  For some StorageSemantics, scale may be undefined.\n" +
																																																																																																																																" \n" +
																																																																																																																																" \n" +
																																																																																																																																"", false, false, false, false, false, false, null
		);
		// valueQualifier is typed by the ValueQualifier supertype, so any of the four qualifier
		// subclasses fits it. Its bounds of 0 to -1 allow none or several qualifiers on one
		// SimpleType.
		initIProperty(
				(IProperty) simpleTypeIClass.getAllProperties(true).get(SIMPLE_TYPE__VALUE_QUALIFIER), getValueQualifierIClass(), "valueQualifier", DEFAULT_PROPERTY_VALUE, 0, -1,  null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null
		);
	}

	private void initEnums() {
		// this package defines no enums
		IEnumerationLiteral defaultLiteral = null;
	}

	private void initAnnotationTargets() {
	}
	
	/**
	 * Builds one annotation object per constraint and attaches it to a property fetched by the
	 * same index constants that initClasses uses. Each annotation is first given its metaclass
	 * through iSetIClass, from either the constraints or the annotation package, then configured,
	 * then added with addAnnotationToElement. Only string properties receive annotations:
	 * description, value, pattern, urn, urnPrefix and the four name properties.
	 */
	private void initAnnotationsForAllElements() {
		// Length and Persistence are independent numbers set separately for each property. Here
		// both are 4000, but for TypeLibrary.name the Length max is 4000 while the Persistence
		// size is 128, so changing one limit never adjusts the other.
		LengthImpl enumeratedvaluequalifiervalueDescriptionLength = new LengthImpl();
		enumeratedvaluequalifiervalueDescriptionLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		// description uses LengthType.DESCRIPTION, while the value property below uses
		// GENERAL_USER_INPUT. Both have min 0, max 4000 and Persistence size 4000.
		enumeratedvaluequalifiervalueDescriptionLength.setLengthType(LengthType.DESCRIPTION);
		enumeratedvaluequalifiervalueDescriptionLength.setMax(4000);
		enumeratedvaluequalifiervalueDescriptionLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) enumeratedValueQualifierValueIClass.getAllProperties(true).get(
				ENUMERATED_VALUE_QUALIFIER_VALUE__DESCRIPTION
			),
			enumeratedvaluequalifiervalueDescriptionLength
		);
		PersistenceImpl enumeratedvaluequalifiervalueDescriptionPersistence = new PersistenceImpl();
		enumeratedvaluequalifiervalueDescriptionPersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		enumeratedvaluequalifiervalueDescriptionPersistence.setSize(4000);
		addAnnotationToElement(
			(IModelElement) enumeratedValueQualifierValueIClass.getAllProperties(true).get(
				ENUMERATED_VALUE_QUALIFIER_VALUE__DESCRIPTION
			),
			enumeratedvaluequalifiervalueDescriptionPersistence
		);
		LengthImpl enumeratedvaluequalifiervalueValueLength = new LengthImpl();
		enumeratedvaluequalifiervalueValueLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		enumeratedvaluequalifiervalueValueLength.setLengthType(LengthType.GENERAL_USER_INPUT);
		enumeratedvaluequalifiervalueValueLength.setMax(4000);
		enumeratedvaluequalifiervalueValueLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) enumeratedValueQualifierValueIClass.getAllProperties(true).get(
				ENUMERATED_VALUE_QUALIFIER_VALUE__VALUE
			),
			enumeratedvaluequalifiervalueValueLength
		);
		PersistenceImpl enumeratedvaluequalifiervalueValuePersistence = new PersistenceImpl();
		enumeratedvaluequalifiervalueValuePersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		enumeratedvaluequalifiervalueValuePersistence.setSize(4000);
		addAnnotationToElement(
			(IModelElement) enumeratedValueQualifierValueIClass.getAllProperties(true).get(
				ENUMERATED_VALUE_QUALIFIER_VALUE__VALUE
			),
			enumeratedvaluequalifiervalueValuePersistence
		);
		// ValuePattern.pattern gets the same limits as EnumeratedValueQualifierValue.value:
		// GENERAL_USER_INPUT, min 0, max 4000, Persistence size 4000.
		LengthImpl valuepatternPatternLength = new LengthImpl();
		valuepatternPatternLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		valuepatternPatternLength.setLengthType(LengthType.GENERAL_USER_INPUT);
		valuepatternPatternLength.setMax(4000);
		valuepatternPatternLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) valuePatternIClass.getAllProperties(true).get(
				VALUE_PATTERN__PATTERN
			),
			valuepatternPatternLength
		);
		PersistenceImpl valuepatternPatternPersistence = new PersistenceImpl();
		valuepatternPatternPersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		valuepatternPatternPersistence.setSize(4000);
		addAnnotationToElement(
			(IModelElement) valuePatternIClass.getAllProperties(true).get(
				VALUE_PATTERN__PATTERN
			),
			valuepatternPatternPersistence
		);
		// In Java regex, [[^...][#@_]] is the union of two classes. The first character may be
		// anything other than an ASCII digit, punctuation, control or whitespace character, or it
		// may be one of #, @ or _. Later characters drop only the digit exclusion. Matched against
		// a whole name, "Order_1" passes: O, then rder, then _ through the union, then 1, allowed
		// after the first position. "1abc" fails on its leading digit, and "a-b" fails on the
		// hyphen.
		PatternImpl structuralfeatureNamePattern = new PatternImpl();
		structuralfeatureNamePattern.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPatternIClass()
		);
		structuralfeatureNamePattern.setRegex(
			"[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*"	
		);
		addAnnotationToElement(
			(IModelElement) structuralFeatureIClass.getAllProperties(true).get(
				STRUCTURAL_FEATURE__NAME_
			),
			structuralfeatureNamePattern
		);
		// This is a single-character class built from \p{Cntrl}, \s and hexadecimal escapes, so it
		// matches any one listed character. The identical string is attached to the
		// StructuralFeature, TypeLibrary and SimpleType name properties, so an edit here belongs
		// in all three places.
		InvalidCharactersImpl structuralfeatureNameInvalidcharacters = new InvalidCharactersImpl();
		structuralfeatureNameInvalidcharacters.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass()
		);
		structuralfeatureNameInvalidcharacters.setCharacters(
			"[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]"	
		);
		addAnnotationToElement(
			(IModelElement) structuralFeatureIClass.getAllProperties(true).get(
				STRUCTURAL_FEATURE__NAME_
			),
			structuralfeatureNameInvalidcharacters
		);
		// A |-separated list of 14 words. The identical string is attached to the same three name
		// properties, so the lists must be kept in step.
		ReservedKeywordsImpl structuralfeatureNameReservedkeywords = new ReservedKeywordsImpl();
		structuralfeatureNameReservedkeywords.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass()
		);
		structuralfeatureNameReservedkeywords.setKeywords(
			"AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME"	
		);
		addAnnotationToElement(
			(IModelElement) structuralFeatureIClass.getAllProperties(true).get(
				STRUCTURAL_FEATURE__NAME_
			),
			structuralfeatureNameReservedkeywords
		);
		// StructuralFeature.name differs from the other name properties: it uses LengthType.OTHER
		// with max 255 and Persistence size 255. TypeLibrary, ComplexType and SimpleType names use
		// OBJECT_NAME with max 4000 and size 128.
		LengthImpl structuralfeatureNameLength = new LengthImpl();
		structuralfeatureNameLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		structuralfeatureNameLength.setLengthType(LengthType.OTHER);
		structuralfeatureNameLength.setMax(255);
		structuralfeatureNameLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) structuralFeatureIClass.getAllProperties(true).get(
				STRUCTURAL_FEATURE__NAME_
			),
			structuralfeatureNameLength
		);
		PersistenceImpl structuralfeatureNamePersistence = new PersistenceImpl();
		structuralfeatureNamePersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		structuralfeatureNamePersistence.setSize(255);
		addAnnotationToElement(
			(IModelElement) structuralFeatureIClass.getAllProperties(true).get(
				STRUCTURAL_FEATURE__NAME_
			),
			structuralfeatureNamePersistence
		);
		// TypeLibrary.name gets the same Pattern, InvalidCharacters and ReservedKeywords strings
		// as StructuralFeature.name, but different Length and Persistence numbers.
		PatternImpl typelibraryNamePattern = new PatternImpl();
		typelibraryNamePattern.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPatternIClass()
		);
		typelibraryNamePattern.setRegex(
			"[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*"	
		);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__NAME_
			),
			typelibraryNamePattern
		);
		InvalidCharactersImpl typelibraryNameInvalidcharacters = new InvalidCharactersImpl();
		typelibraryNameInvalidcharacters.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass()
		);
		typelibraryNameInvalidcharacters.setCharacters(
			"[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]"	
		);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__NAME_
			),
			typelibraryNameInvalidcharacters
		);
		ReservedKeywordsImpl typelibraryNameReservedkeywords = new ReservedKeywordsImpl();
		typelibraryNameReservedkeywords.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass()
		);
		typelibraryNameReservedkeywords.setKeywords(
			"AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME"	
		);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__NAME_
			),
			typelibraryNameReservedkeywords
		);
		LengthImpl typelibraryNameLength = new LengthImpl();
		typelibraryNameLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		// OBJECT_NAME allows 4000 characters here, while the Persistence annotation below is 128.
		// A 200-character name is within the Length max but above the Persistence size.
		typelibraryNameLength.setLengthType(LengthType.OBJECT_NAME);
		typelibraryNameLength.setMax(4000);
		typelibraryNameLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__NAME_
			),
			typelibraryNameLength
		);
		PersistenceImpl typelibraryNamePersistence = new PersistenceImpl();
		typelibraryNamePersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		typelibraryNamePersistence.setSize(128);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__NAME_
			),
			typelibraryNamePersistence
		);
		// urn is the one property using GENERAL_URI. Its Length max is 4000 and its Persistence
		// size is 255.
		LengthImpl typelibraryUrnLength = new LengthImpl();
		typelibraryUrnLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		typelibraryUrnLength.setLengthType(LengthType.GENERAL_URI);
		typelibraryUrnLength.setMax(4000);
		typelibraryUrnLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__URN
			),
			typelibraryUrnLength
		);
		PersistenceImpl typelibraryUrnPersistence = new PersistenceImpl();
		typelibraryUrnPersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		typelibraryUrnPersistence.setSize(255);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__URN
			),
			typelibraryUrnPersistence
		);
		// urnPrefix takes the same OBJECT_NAME, 4000 and 128 limits as TypeLibrary.name, but no
		// Pattern, InvalidCharacters or ReservedKeywords annotation.
		LengthImpl typelibraryUrnprefixLength = new LengthImpl();
		typelibraryUrnprefixLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		typelibraryUrnprefixLength.setLengthType(LengthType.OBJECT_NAME);
		typelibraryUrnprefixLength.setMax(4000);
		typelibraryUrnprefixLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__URN_PREFIX
			),
			typelibraryUrnprefixLength
		);
		PersistenceImpl typelibraryUrnprefixPersistence = new PersistenceImpl();
		typelibraryUrnprefixPersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		typelibraryUrnprefixPersistence.setSize(128);
		addAnnotationToElement(
			(IModelElement) typeLibraryIClass.getAllProperties(true).get(
				TYPE_LIBRARY__URN_PREFIX
			),
			typelibraryUrnprefixPersistence
		);
		// ComplexType.name gets only Length and Persistence annotations. Unlike the three other
		// name properties, it has no Pattern, InvalidCharacters or ReservedKeywords annotation.
		LengthImpl complextypeNameLength = new LengthImpl();
		complextypeNameLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		complextypeNameLength.setLengthType(LengthType.OBJECT_NAME);
		complextypeNameLength.setMax(4000);
		complextypeNameLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) complexTypeIClass.getAllProperties(true).get(
				COMPLEX_TYPE__NAME_
			),
			complextypeNameLength
		);
		PersistenceImpl complextypeNamePersistence = new PersistenceImpl();
		complextypeNamePersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		complextypeNamePersistence.setSize(128);
		addAnnotationToElement(
			(IModelElement) complexTypeIClass.getAllProperties(true).get(
				COMPLEX_TYPE__NAME_
			),
			complextypeNamePersistence
		);
		PatternImpl simpletypeNamePattern = new PatternImpl();
		simpletypeNamePattern.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPatternIClass()
		);
		// This pattern adds the alternative ^$, which matches the empty string. With the ""
		// default from initClasses, a SimpleType with no name passes this pattern. The same empty
		// name fails the StructuralFeature and TypeLibrary patterns, which need at least one
		// character.
		simpletypeNamePattern.setRegex(
			"[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*|^$"	
		);
		addAnnotationToElement(
			(IModelElement) simpleTypeIClass.getAllProperties(true).get(
				SIMPLE_TYPE__NAME_
			),
			simpletypeNamePattern
		);
		InvalidCharactersImpl simpletypeNameInvalidcharacters = new InvalidCharactersImpl();
		simpletypeNameInvalidcharacters.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass()
		);
		simpletypeNameInvalidcharacters.setCharacters(
			"[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]"	
		);
		addAnnotationToElement(
			(IModelElement) simpleTypeIClass.getAllProperties(true).get(
				SIMPLE_TYPE__NAME_
			),
			simpletypeNameInvalidcharacters
		);
		ReservedKeywordsImpl simpletypeNameReservedkeywords = new ReservedKeywordsImpl();
		simpletypeNameReservedkeywords.iSetIClass(
			AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass()
		);
		simpletypeNameReservedkeywords.setKeywords(
			"AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME"	
		);
		addAnnotationToElement(
			(IModelElement) simpleTypeIClass.getAllProperties(true).get(
				SIMPLE_TYPE__NAME_
			),
			simpletypeNameReservedkeywords
		);
		// SimpleType.name ends with the same OBJECT_NAME, 4000 Length and 128 Persistence limits
		// as TypeLibrary.name and ComplexType.name.
		LengthImpl simpletypeNameLength = new LengthImpl();
		simpletypeNameLength.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getLengthIClass()
		);
		simpletypeNameLength.setLengthType(LengthType.OBJECT_NAME);
		simpletypeNameLength.setMax(4000);
		simpletypeNameLength.setMin(0);
		addAnnotationToElement(
			(IModelElement) simpleTypeIClass.getAllProperties(true).get(
				SIMPLE_TYPE__NAME_
			),
			simpletypeNameLength
		);
		PersistenceImpl simpletypeNamePersistence = new PersistenceImpl();
		simpletypeNamePersistence.iSetIClass(
			ConstraintsIPackage.I_INSTANCE.getPersistenceIClass()
		);
		simpletypeNamePersistence.setSize(128);
		addAnnotationToElement(
			(IModelElement) simpleTypeIClass.getAllProperties(true).get(
				SIMPLE_TYPE__NAME_
			),
			simpletypeNamePersistence
		);
	}
}
