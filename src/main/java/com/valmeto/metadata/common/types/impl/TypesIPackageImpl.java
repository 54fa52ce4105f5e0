/*
 * Builds and registers the runtime metamodel for the types package. It covers eight classes: Value
 * with its boolean, short-string and string subclasses, plus Type, TypeContainer, TypedElement and
 * DerivedType, each with its properties, supertypes, descriptions and string constraints. init()
 * is the entry point: under the registry lock it either returns the package already registered
 * under the qualified name or constructs a new instance. A new instance runs
 * createPackageContents() to allocate every class and property object by numeric id, then
 * initializePackageContents() to fill in names, supertypes, property details and annotations, and
 * only then is registered. The phases must run in that order because the second reads the objects
 * the first stores in the instance fields.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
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
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.types.TypesIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TypesIPackageImpl extends IPackageImpl implements TypesIPackage
{

  private static final long serialVersionUID = -5784793671487126702L;

  private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

  private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

  /**
   * Class ids and property ids. A property id counts inherited slots too, so a class's feature
   * count is its supertype's count plus its own properties. Type declares no property yet has
   * TYPE_FEATURE_COUNT 2, so those two slots come from its supertype, and TypedElement's own
   * properties therefore take ids 2 and 3 for a count of 4.
   */
  public static final int VALUE = 0;
  public static final int VALUE_FEATURE_COUNT = 0;

  /**
   * Value has zero features, so each of its three subclasses puts its single property at id 0.
   */
  public static final int BOOLEAN_VALUE = 1;
  public static final int BOOLEAN_VALUE__VALUE = 0;
  public static final int BOOLEAN_VALUE_FEATURE_COUNT = 1;

  public static final int SHORT_STRING_VALUE = 2;
  public static final int SHORT_STRING_VALUE__VALUE_LITERAL = 0;
  public static final int SHORT_STRING_VALUE_FEATURE_COUNT = 1;

  public static final int STRING_VALUE = 3;
  public static final int STRING_VALUE__VALUE_LITERAL = 0;
  public static final int STRING_VALUE_FEATURE_COUNT = 1;

  public static final int TYPE = 4;
  public static final int TYPE_FEATURE_COUNT = 2;

  public static final int TYPE_CONTAINER = 5;
  public static final int TYPE_CONTAINER__TYPES = 2;
  public static final int TYPE_CONTAINER_FEATURE_COUNT = 3;

  public static final int TYPED_ELEMENT = 6;
  public static final int TYPED_ELEMENT__TYPE = 2;
  public static final int TYPED_ELEMENT__ANONYMOUS_TYPE = 3;
  public static final int TYPED_ELEMENT_FEATURE_COUNT = 4;

  /**
   * DerivedType extends Type, which brings two slots, so baseType takes id 2 and the count is 3.
   */
  public static final int DERIVED_TYPE = 7;
  public static final int DERIVED_TYPE__BASE_TYPE = 2;
  public static final int DERIVED_TYPE_FEATURE_COUNT = 3;

  /**
   * Set once by createPackageContents() and read by every later initialization step and by the
   * getters below.
   */
  private IClass valueIClass = null;
  private IClass booleanValueIClass = null;
  private IClass shortStringValueIClass = null;
  private IClass stringValueIClass = null;
  private IClass typeIClass = null;
  private IClass typeContainerIClass = null;
  private IClass typedElementIClass = null;
  private IClass derivedTypeIClass = null;

  /**
   * The cast runs when this class is initialized, so a singleton of another implementation type
   * fails at class load with ClassCastException.
   */
  private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;

  private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;

  public static TypesIPackage init() {
    // Holding the shared registry lock makes the check-then-register sequence atomic, so
    // concurrent callers cannot each build and register an instance; the second caller finds the
    // name registered and receives the first instance.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: enter 'init()'");

      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.types")) {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: already initialized");
        // The registry lookup uses the same qualified name that getQualifiedName() returns and
        // iSetIdentity() assigns.
        return (TypesIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.common.types");
      }

      TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = new TypesIPackageImpl();
      theComInformaticaMetadataCommonTypesIPackage.createPackageContents();
      theComInformaticaMetadataCommonTypesIPackage.initializePackageContents();
      // Registration happens only after both phases return; if either throws, nothing is
      // registered and a later init() starts over with a fresh instance.
      imfRuntime.registerPackage(theComInformaticaMetadataCommonTypesIPackage);

      LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: exit 'init()'");
      return theComInformaticaMetadataCommonTypesIPackage;
    }
  }

  public String getGeneratedWithIMFVersion() {
    return GENERATED_WITH_IMF_VERSION;
  }

  public IClass getValueIClass() {
    return valueIClass;
  }

  public IClass getBooleanValueIClass() {
    return booleanValueIClass;
  }

  public IClass getShortStringValueIClass() {
    return shortStringValueIClass;
  }

  public IClass getStringValueIClass() {
    return stringValueIClass;
  }

  public IClass getTypeIClass() {
    return typeIClass;
  }

  public IClass getTypeContainerIClass() {
    return typeContainerIClass;
  }

  public IClass getTypedElementIClass() {
    return typedElementIClass;
  }

  public IClass getDerivedTypeIClass() {
    return derivedTypeIClass;
  }

  /**
   * The same factory singleton is passed to the base constructor and set again during
   * initialization.
   */
  public IFactory getFactory() {
    return TypesIFactory.I_INSTANCE;
  }

  public String getQualifiedName() {
    return "com.valmeto.metadata.common.types";
  }

  /**
   * Private, so instances come only from init(), which also drives both initialization phases.
   */
  private TypesIPackageImpl() {
    super(TypesIFactory.I_INSTANCE);
    setVersion("2.2.0");
  }

  /**
   * Makes createPackageContents() idempotent: a repeated call returns early and keeps the class
   * objects from the first call rather than replacing them with objects the rest of the package
   * never links to.
   */
  private boolean isCreated = false;

  public void createPackageContents() {
    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: enter 'createPackageContents()'");

    if (isCreated) {
      LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: already created");
      return;
    }
    isCreated = true;

    // Each class is created with its class id, and its own properties are attached right after it
    // with their property ids, matching the constants above.
    valueIClass = createIClass(VALUE);

    booleanValueIClass = createIClass(BOOLEAN_VALUE);
    createIProperty(booleanValueIClass, BOOLEAN_VALUE__VALUE);

    shortStringValueIClass = createIClass(SHORT_STRING_VALUE);
    createIProperty(shortStringValueIClass, SHORT_STRING_VALUE__VALUE_LITERAL);

    stringValueIClass = createIClass(STRING_VALUE);
    createIProperty(stringValueIClass, STRING_VALUE__VALUE_LITERAL);

    typeIClass = createIClass(TYPE);

    typeContainerIClass = createIClass(TYPE_CONTAINER);
    createIProperty(typeContainerIClass, TYPE_CONTAINER__TYPES);

    typedElementIClass = createIClass(TYPED_ELEMENT);
    createIProperty(typedElementIClass, TYPED_ELEMENT__TYPE);
    createIProperty(typedElementIClass, TYPED_ELEMENT__ANONYMOUS_TYPE);

    derivedTypeIClass = createIClass(DERIVED_TYPE);
    createIProperty(derivedTypeIClass, DERIVED_TYPE__BASE_TYPE);
    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: exit 'createPackageContents()'");
  }

  /**
   * Same guard for the second phase, so names, supertypes and annotations are not applied twice.
   */
  private boolean isInitialized = false;

  public void initializePackageContents() {
    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: enter 'initializePackageContents()'");

    if (isInitialized) {
      LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: already initialized");
      return;
    }
    isInitialized = true;

    setName("types");
    setNsPrefix("com.valmeto.metadata.common");
    setComment("\nA frequently recurring pattern in metamodel development is the existing of two modeled classes, where instances of one class (the Type) serve as classifiers for instances of the other class (the TypedElement).  The purpose of this core abstraction is to provide extensible abstract classes which encapsulate the following abstractions:\n \n -- An abstract base class for classes that model classifiers: the Type abstraction\n -- An abstract base class for classes that model elements that define themselves by referencing a modeled classifier: the TypedElement abstraction\n -- Ab abstract base class for containers of Types: the TypeContainer abstraction\n \n \n");

    iSetIdentity(getQualifiedName());

    // Supertypes must be linked before initClasses(), which picks properties by position in
    // getAllProperties(true), and those positions count the inherited properties; TypeContainer's
    // own types property is expected at index 2 behind the two inherited ones.
    addSuperTypesToClasses();

    initClasses();

    setFactory(TypesIFactory.I_INSTANCE);
    initAnnotationTargets();
    initAnnotationsForAllElements();
    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.types.TypesIPackage: exit 'initializePackageContents()'");
  }

  /**
   * Links the three value classes under Value, Type, TypeContainer and TypedElement under the
   * named element class of the core package, and DerivedType under Type. The asserts run only when
   * assertions are enabled; without them, a class that is not an IClassInternal fails at the cast
   * with ClassCastException.
   */
  private void addSuperTypesToClasses() {
    assert booleanValueIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)booleanValueIClass).setSuperClass(getValueIClass());

    assert shortStringValueIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)shortStringValueIClass).setSuperClass(getValueIClass());

    assert stringValueIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)stringValueIClass).setSuperClass(getValueIClass());

    assert typeIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)typeIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

    assert typeContainerIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)typeContainerIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

    assert typedElementIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)typedElementIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

    assert derivedTypeIClass instanceof IClassInternal;
    ((IClassInternal)(IClassInternal)derivedTypeIClass).setSuperClass(getTypeIClass());
  }

  /**
   * Gives each class its name, kind and description, then configures its properties fetched by
   * position from getAllProperties(true). Each position equals the property id declared above; for
   * example index 3 of TypedElement is anonymousType.
   */
  private void initClasses() {
    initIClass(valueIClass,"Value", true, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Represents a value that a typed element can take. Instances of this class must be used to represent default values, minimum values, maximum values, permited values and such.\n \n \n", false, false, false);

    initIClass(booleanValueIClass,"BooleanValue", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Represents the boolean form of a value\n \n \n", false, false, false);

    // Index 0 is the class's own value property because Value contributes none ahead of it.
    IProperty property = (IProperty)booleanValueIClass.getAllProperties(true).get(0);
    // A boolean with bounds 1 and 1, so exactly one value.
    initIProperty(property, ICoreDatatypes.I_BOOLEAN, "value", false, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This property holds the boolean representation of the value\n \n \n", false, false, false, false, false, false, null);

    initIClass(shortStringValueIClass,"ShortStringValue", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Represents the string form of a value. This replicates the StringValue class but to hold smaller string lengths : 128 characters\n \n \n", false, false, false);

    property = (IProperty)shortStringValueIClass.getAllProperties(true).get(0);
    // Same shape as StringValue's valueLiteral below; the two differ only in the annotations added
    // in initAnnotationsForAllElements().
    initIProperty(property, ICoreDatatypes.I_STRING, "valueLiteral", "", 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This property holds the string representation of the value\n \n \n", false, false, false, false, false, false, null);

    initIClass(stringValueIClass,"StringValue", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Represents the string form of a value\n \n \n", false, false, false);

    property = (IProperty)stringValueIClass.getAllProperties(true).get(0);
    initIProperty(property, ICoreDatatypes.I_STRING, "valueLiteral", "", 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This property holds the string representation of the value\n \n \n", false, false, false, false, false, false, null);

    initIClass(typeIClass,"Type", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " A Type is a classifier that may be the target type of a TypedElement.  A TypedElement that references a Type implcitly imports some of its definition from the referenced Type.\n \n \n", false, false, false);

    initIClass(typeContainerIClass,"TypeContainer", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " TypeContainers are named containers for a collection of related Types.  TypeContainers are first class, so can exist without being contained by another object.\n \n \n", false, false, false);

    property = (IProperty)typeContainerIClass.getAllProperties(true).get(2);
    // types holds Type instances with bounds 0 and -1, the only pair in this package with a
    // negative upper value, and it is left redefinable by subclasses.
    initIProperty(property, getTypeIClass(), "types", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, true, true, "", IS_REDEFINABLE, " The collection of types contained by a type container\n \n \n", false, false, false, false, false, false, null);

    initIClass(typedElementIClass,"TypedElement", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " A TypedElement is any named element that is defined by its association with some Type.\n \n \n", false, false, false);

    property = (IProperty)typedElementIClass.getAllProperties(true).get(2);
    // type is required (bounds 1 and 1) and may point at any Type in any reference scope, while
    // anonymousType below is optional (0 and 1) and limited to DerivedType; per the DerivedType
    // description, an anonymously held type is also the one type refers to.
    initIProperty(property, getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_REDEFINABLE, " Represents the type of a modeled element.  The type can be a primitive DataType or a StructuredType that inherits from Type.\n \n \n", false, false, false, false, false, false, null);

    property = (IProperty)typedElementIClass.getAllProperties(true).get(3);
    initIProperty(property, getDerivedTypeIClass(), "anonymousType", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, " TypedElements may have a structured type, as part of their definition instead of acquiring it from a shared location.  If a TypedElement needs to anonymously contain a DerivedType, it uses this optional containment reference.\n \n \n", false, false, false, false, false, false, null);

    initIClass(derivedTypeIClass,"DerivedType", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " A DerivedType is a hierarchical Type that has been constructed using Type abstractions from a \"native\" TypeContainer.\n \n Two subclasses of DerivedType exist in the com.valmeto.metadata.common.typesystem.typelibrary package.\n -- The SimpleType subclass add precision and scale qualifiers to express a finite storage space.\n -- ComplexType subclass is composed of typed StructuralFeatures, making it possible to express hierarchical data types.\n \n TypedElements may contain the type that they use if that type is not re-usable.  A DerivedType used in this way is contained by TypedElement.anonymousType and is also referenced by TypedElement.type.\n \n \n", false, false, false);

    property = (IProperty)derivedTypeIClass.getAllProperties(true).get(2);
    // baseType is an optional reference (0 and 1) to another Type and carries an empty
    // description.
    initIProperty(property, getTypeIClass(), "baseType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_ABSTRACTREDEFINE, "", false, false, false, false, false, false, null);
  }

  private void initEnums() {
    IEnumerationLiteral defaultLiteral = null;
  }

  private void initAnnotationTargets() {
  }

  /**
   * Attaches string constraints to the valueLiteral property of both string value classes, each
   * through a Length annotation (min 0, max 4000) and a Persistence annotation. The two classes
   * differ only in length type and persisted size: 128 for ShortStringValue against 32768 for
   * StringValue.
   */
  private void initAnnotationsForAllElements() {
    LengthImpl shortstringvalueValueliteralLength = new LengthImpl();
    // Each annotation object is given its metaclass from the constraints package before it is
    // attached.
    shortstringvalueValueliteralLength.iSetIClass((IClass)((ConstraintsIPackage)ConstraintsIPackage.I_INSTANCE).getLengthIClass());
    shortstringvalueValueliteralLength.setLengthType(LengthType.OBJECT_NAME);
    shortstringvalueValueliteralLength.setMax(4000);
    shortstringvalueValueliteralLength.setMin(0);
    // get(0) is valueLiteral because Value adds no properties ahead of it.
    addAnnotationToElement((IModelElement)((IClass)shortStringValueIClass).getAllProperties(true).get(0), shortstringvalueValueliteralLength);
    PersistenceImpl shortstringvalueValueliteralPersistence = new PersistenceImpl();
    shortstringvalueValueliteralPersistence.iSetIClass((IClass)((ConstraintsIPackage)ConstraintsIPackage.I_INSTANCE).getPersistenceIClass());
    shortstringvalueValueliteralPersistence.setSize(128);
    addAnnotationToElement((IModelElement)((IClass)shortStringValueIClass).getAllProperties(true).get(0), shortstringvalueValueliteralPersistence);
    LengthImpl stringvalueValueliteralLength = new LengthImpl();
    stringvalueValueliteralLength.iSetIClass((IClass)((ConstraintsIPackage)ConstraintsIPackage.I_INSTANCE).getLengthIClass());
    stringvalueValueliteralLength.setLengthType(LengthType.GENERAL_USER_INPUT);
    stringvalueValueliteralLength.setMax(4000);
    stringvalueValueliteralLength.setMin(0);
    addAnnotationToElement((IModelElement)((IClass)stringValueIClass).getAllProperties(true).get(0), stringvalueValueliteralLength);
    PersistenceImpl stringvalueValueliteralPersistence = new PersistenceImpl();
    stringvalueValueliteralPersistence.iSetIClass((IClass)((ConstraintsIPackage)ConstraintsIPackage.I_INSTANCE).getPersistenceIClass());
    stringvalueValueliteralPersistence.setSize(32768);
    addAnnotationToElement((IModelElement)((IClass)stringValueIClass).getAllProperties(true).get(0), stringvalueValueliteralPersistence);
  }
}
