/*
 * Builds and registers, once per runtime, a metamodel package of eight storage-semantic classes
 * and two enumerations. init() holds the registry lock and returns any package already registered
 * under the package name. Otherwise it constructs an instance and runs createPackageContents() to
 * allocate each class, property and enumeration by its integer id. It then runs
 * initializePackageContents() to name them, link supertypes, set each property's type and default,
 * and add enumeration literals, and only after that registers the package. The two phases must run
 * in that order, because the second reads the objects the first stored in the instance fields and
 * finds properties by position.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each public int constant is an id. Class and enumeration ids share one sequence, 0 to 9. Feature
 * ids restart at 0 in each class and continue after the features the class inherits:
 * DecimalStorageSemantic's own editableScale is 3, after IntegerStorageSemantic's 0 to 2, so its
 * feature count is 4. ScientificDecimalStorageSemantic's own features are 4 to 6, so its count is
 * 7.
 */
public final class StoragesemanticsIPackageImpl extends IPackageImpl implements StoragesemanticsIPackage
{
    /**
     * A fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6121957830278764302L;
       
    /** The IMF version  the metamodel classes were generated with. */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
    
    /** logger */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());


    /*--------------------------------------------
     * ECLASSES
     *--------------------------------------------
     */
    /**
     * Element identifier for I class 'AnyStorageSemantic'.
     * Use this id when creating elements of I class 'any_storage_semantic'.
     */
    public static final int ANY_STORAGE_SEMANTIC = 0;
    /**
     * The size of the CanonicalArray feature set for I class 'any_storage_semantic'.
     */
    public static final int ANY_STORAGE_SEMANTIC_FEATURE_COUNT = 0;
    /**
     * Element identifier for I class 'FloatStorageSemantic'.
     * Use this id when creating elements of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC = 1;
    /**
     * Element identifier for feature 'defaultPrecision' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__DEFAULT_PRECISION = 0;
    /**
     * Element identifier for feature 'editablePrecision' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__EDITABLE_PRECISION = 1;
    /**
     * Element identifier for feature 'exponentMax' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__EXPONENT_MAX = 2;
    /**
     * Element identifier for feature 'exponentMin' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__EXPONENT_MIN = 3;
    /**
     * Element identifier for feature 'exponentRadix' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__EXPONENT_RADIX = 4;
    /**
     * Element identifier for feature 'maxPrecision' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__MAX_PRECISION = 5;
    /**
     * Element identifier for feature 'precisionRadix' of I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC__PRECISION_RADIX = 6;
    /**
     * The size of the CanonicalArray feature set for I class 'float_storage_semantic'.
     */
    public static final int FLOAT_STORAGE_SEMANTIC_FEATURE_COUNT = 7;
    /**
     * Element identifier for I class 'GregorianTimeStorageSemantic'.
     * Use this id when creating elements of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC = 2;
    /**
     * Element identifier for feature 'daySupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__DAY_SUPPORTED = 0;
    /**
     * Element identifier for feature 'defaultScale' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__DEFAULT_SCALE = 1;
    /**
     * Element identifier for feature 'editableScale' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__EDITABLE_SCALE = 2;
    /**
     * Element identifier for feature 'hourSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__HOUR_SUPPORTED = 3;
    /**
     * Element identifier for feature 'maxScale' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__MAX_SCALE = 4;
    /**
     * Element identifier for feature 'minuteSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__MINUTE_SUPPORTED = 5;
    /**
     * Element identifier for feature 'monthSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__MONTH_SUPPORTED = 6;
    /**
     * Element identifier for feature 'secondSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__SECOND_SUPPORTED = 7;
    /**
     * Element identifier for feature 'timezoneSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__TIMEZONE_SUPPORTED = 8;
    /**
     * Element identifier for feature 'yearSupported' of I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC__YEAR_SUPPORTED = 9;
    /**
     * The size of the CanonicalArray feature set for I class 'gregorian_time_storage_semantic'.
     */
    public static final int GREGORIAN_TIME_STORAGE_SEMANTIC_FEATURE_COUNT = 10;
    /**
     * Element identifier for I class 'IntegerStorageSemantic'.
     * Use this id when creating elements of I class 'integer_storage_semantic'.
     */
    public static final int INTEGER_STORAGE_SEMANTIC = 3;
    /**
     * Element identifier for feature 'defaultPrecision' of I class 'integer_storage_semantic'.
     */
    public static final int INTEGER_STORAGE_SEMANTIC__DEFAULT_PRECISION = 0;
    /**
     * Element identifier for feature 'editablePrecision' of I class 'integer_storage_semantic'.
     */
    public static final int INTEGER_STORAGE_SEMANTIC__EDITABLE_PRECISION = 1;
    /**
     * Element identifier for feature 'maxPrecision' of I class 'integer_storage_semantic'.
     */
    public static final int INTEGER_STORAGE_SEMANTIC__MAX_PRECISION = 2;
    /**
     * The size of the CanonicalArray feature set for I class 'integer_storage_semantic'.
     */
    public static final int INTEGER_STORAGE_SEMANTIC_FEATURE_COUNT = 3;
    /**
     * Element identifier for I class 'LengthStorageSemantic'.
     * Use this id when creating elements of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC = 4;
    /**
     * Element identifier for feature 'defaultLength' of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC__DEFAULT_LENGTH = 0;
    /**
     * Element identifier for feature 'editableLength' of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC__EDITABLE_LENGTH = 1;
    /**
     * Element identifier for feature 'lengthUnit' of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC__LENGTH_UNIT = 2;
    /**
     * Element identifier for feature 'maxLength' of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC__MAX_LENGTH = 3;
    /**
     * Element identifier for feature 'variableAllocation' of I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC__VARIABLE_ALLOCATION = 4;
    /**
     * The size of the CanonicalArray feature set for I class 'length_storage_semantic'.
     */
    public static final int LENGTH_STORAGE_SEMANTIC_FEATURE_COUNT = 5;
    /**
     * Element identifier for I class 'MachineIntegerStorageSemantic'.
     * Use this id when creating elements of I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC = 5;
    /**
     * Element identifier for feature 'defaultBytes' of I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC__DEFAULT_BYTES = 0;
    /**
     * Element identifier for feature 'editableBytes' of I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC__EDITABLE_BYTES = 1;
    /**
     * Element identifier for feature 'maxBytes' of I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC__MAX_BYTES = 2;
    /**
     * Element identifier for feature 'signed' of I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC__SIGNED = 3;
    /**
     * The size of the CanonicalArray feature set for I class 'machine_integer_storage_semantic'.
     */
    public static final int MACHINE_INTEGER_STORAGE_SEMANTIC_FEATURE_COUNT = 4;
    /**
     * Element identifier for I class 'DecimalStorageSemantic'.
     * Use this id when creating elements of I class 'decimal_storage_semantic'.
     */
    public static final int DECIMAL_STORAGE_SEMANTIC = 6;
    /**
     * Element identifier for feature 'editableScale' of I class 'decimal_storage_semantic'.
     */
    public static final int DECIMAL_STORAGE_SEMANTIC__EDITABLE_SCALE = 3;
    /**
     * The size of the CanonicalArray feature set for I class 'decimal_storage_semantic'.
     */
    public static final int DECIMAL_STORAGE_SEMANTIC_FEATURE_COUNT = 4;
    /**
     * Element identifier for I class 'ScientificDecimalStorageSemantic'.
     * Use this id when creating elements of I class 'scientific_decimal_storage_semantic'.
     */
    public static final int SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC = 7;
    /**
     * Element identifier for feature 'defaultScale' of I class 'scientific_decimal_storage_semantic'.
     */
    public static final int SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__DEFAULT_SCALE = 4;
    /**
     * Element identifier for feature 'maxScale' of I class 'scientific_decimal_storage_semantic'.
     */
    public static final int SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__MAX_SCALE = 5;
    /**
     * Element identifier for feature 'minScale' of I class 'scientific_decimal_storage_semantic'.
     */
    public static final int SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__MIN_SCALE = 6;
    /**
     * The size of the CanonicalArray feature set for I class 'scientific_decimal_storage_semantic'.
     */
    public static final int SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC_FEATURE_COUNT = 7;
    /**
     * Element identifier for I enumeration 'LengthUnitKind'.
     * Use this id when querying the I enumeration 'length_unit_kind'.
     */
    public static final int LENGTH_UNIT_KIND = 8;
    /**
     * Element identifier for I enumeration 'RadixKind'.
     * Use this id when querying the I enumeration 'radix_kind'.
     */
    public static final int RADIX_KIND = 9;

    // internal link by metamodel code
    private IClass anyStorageSemanticIClass = null;
    /**
     * These fields hold the classes that createPackageContents makes from the class ids. They stay
     * null until that method runs, so each get...IClass getter returns null on an instance that
     * has not been through it. They are written once, because the isCreated guard stops a second
     * creation pass.
     */
    private IClass floatStorageSemanticIClass = null;
    private IClass gregorianTimeStorageSemanticIClass = null;
    private IClass integerStorageSemanticIClass = null;
    private IClass lengthStorageSemanticIClass = null;
    private IClass machineIntegerStorageSemanticIClass = null;
    private IClass decimalStorageSemanticIClass = null;
    private IClass scientificDecimalStorageSemanticIClass = null;

    /**
     * Both enumerations are created empty in createPackageContents. Their literals and default
     * literal are added only by initEnums, which runs after initClasses has already used them as
     * property types.
     */
    private IEnumeration lengthUnitKindIEnumeration = null;
    /**
     * Holds the enumeration that initClasses uses as the type of FloatStorageSemantic's
     * exponentRadix and precisionRadix properties.
     */
    private IEnumeration radixKindIEnumeration = null;

    // internal link by implementation : concrete class
    private static TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage =
    (TypesystemIPackageImpl) TypesystemIPackage.I_INSTANCE;
    /**
     * These static references are resolved when this class is initialized, so loading it reads
     * each listed package's I_INSTANCE. If any instance is not of the named implementation class,
     * the cast throws ClassCastException during that class initialization, before init() can run.
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage =
    (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage =
    (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
    private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage =
    (TypesIPackageImpl) TypesIPackage.I_INSTANCE;
    

    /**
     * Constructor
     * Must be private, since the singleton.
     */
    private StoragesemanticsIPackageImpl()
    {
        // The factory given to the superclass is the same StoragesemanticsIFactory.I_INSTANCE that
        // getFactory returns and that initializePackageContents sets again through setFactory. All
        // three places therefore refer to one factory object.
        super(StoragesemanticsIFactory.I_INSTANCE);

        // This is the version of the package model. It is separate from
        // GENERATED_WITH_IMF_VERSION, which getGeneratedWithIMFVersion reports.
        setVersion("2.1.0");        

    }
    
    /**
     * Initializes the singleton object of the package
     * @return the singleton object
     */
    public static StoragesemanticsIPackage init()
    {
        // Both the registered check and the registration happen inside this block on the runtime's
        // shared lock object. Two concurrent init() calls therefore cannot both pass the check and
        // each build and register a package.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
        {
            // LOGGER is named after IPackageImpl, not this class, so the java.util.logging level
            // set for that name decides whether these FINE trace lines appear.
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: enter 'init()'");
            
            // check if already initialized
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            
            // A repeated init() call ends up here and gets the registered instance back instead of
            // a second build. The name looked up is the same literal that getQualifiedName
            // returns.
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.typesystem.storagesemantics"))
            {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: already initialized");
                
                // The cast assumes the object registered under this name implements
                // StoragesemanticsIPackage; any other object would raise ClassCastException here.
                return (StoragesemanticsIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.typesystem.storagesemantics");
            }
            
            // create instance of package
            StoragesemanticsIPackageImpl theComInformaticaMetadataCommonTypesystemStoragesemanticsIPackage = 
               new StoragesemanticsIPackageImpl();
            
            // create classes, etc. for package
            theComInformaticaMetadataCommonTypesystemStoragesemanticsIPackage.createPackageContents();
            
            // set classes, etc. for package
            theComInformaticaMetadataCommonTypesystemStoragesemanticsIPackage.initializePackageContents();
            
            // register new package
            imfRuntime.registerPackage(theComInformaticaMetadataCommonTypesystemStoragesemanticsIPackage);
                            
            // Registration happened just above, after both build phases had finished. This method
            // therefore registers only a package whose classes, properties and enumerations are
            // fully set up.
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: exit 'init()'");
    
            // Returns the newly built instance. Later init() calls receive this same object from
            // the registry through the early return above.
            return theComInformaticaMetadataCommonTypesystemStoragesemanticsIPackage;
        }   
    }
    
    /**
     * Reports the generator version constant. It reads no instance state, so it gives the same
     * answer before and after the package contents are built.
     */
    public String getGeneratedWithIMFVersion()
    {
        return GENERATED_WITH_IMF_VERSION;
    }      
    
    /**
     * Like every getter below, this returns the field set by createPackageContents and creates
     * nothing. It yields null on an instance that has not run that method.
     */
    @Override
    public IClass getAnyStorageSemanticIClass()
    {
        return anyStorageSemanticIClass;
    }

    /**
     * Returns the class whose seven own features have ids 0 to 6; initClasses reads them back with
     * the same indices.
     */
    @Override
    public IClass getFloatStorageSemanticIClass()
    {
        return floatStorageSemanticIClass;
    }

    /**
     * Returns the class with ten features, ids 0 to 9, whose supertype is set to the typesystem
     * package's StorageSemantic.
     */
    @Override
    public IClass getGregorianTimeStorageSemanticIClass()
    {
        return gregorianTimeStorageSemanticIClass;
    }

    /**
     * addSuperTypesToClasses also reads this getter, to make this class the supertype of
     * DecimalStorageSemantic. The field must therefore already be filled when that call runs.
     */
    @Override
    public IClass getIntegerStorageSemanticIClass()
    {
        return integerStorageSemanticIClass;
    }

    /**
     * Returns the class whose lengthUnit feature is typed by the enumeration that
     * getLengthUnitKindIClass returns.
     */
    @Override
    public IClass getLengthStorageSemanticIClass()
    {
        return lengthStorageSemanticIClass;
    }

    /**
     * Returns the class with four own features, ids 0 to 3, whose last is the boolean signed.
     */
    @Override
    public IClass getMachineIntegerStorageSemanticIClass()
    {
        return machineIntegerStorageSemanticIClass;
    }

    /**
     * Returns the middle class of the chain. It is a subtype of IntegerStorageSemantic and,
     * through this getter in addSuperTypesToClasses, the supertype of
     * ScientificDecimalStorageSemantic.
     */
    @Override
    public IClass getDecimalStorageSemanticIClass()
    {
        return decimalStorageSemanticIClass;
    }

    /**
     * Returns the class whose own features, ids 4 to 6, follow the four positions it inherits
     * through DecimalStorageSemantic.
     */
    @Override
    public IClass getScientificDecimalStorageSemanticIClass()
    {
        return scientificDecimalStorageSemanticIClass;
    }

    /**
     * Despite the IClass suffix in the name, the result is an IEnumeration. initClasses and
     * initEnums both reach the enumeration through this getter rather than the field.
     */
    @Override
    public IEnumeration getLengthUnitKindIClass()
    {
        return lengthUnitKindIEnumeration;
    }

    /**
     * Used as the property type of exponentRadix and precisionRadix. In initEnums it is cast to
     * IEnumerationInternal so its default literal can be set.
     */
    @Override
    public IEnumeration getRadixKindIClass()
    {
        return radixKindIEnumeration;
    }

    /**
     * Returns the corresponding IFactory for the package.
     * @return the corresponding IFactory for the package.
     */
    public IFactory getFactory()
    {
        // Returns the same singleton that the constructor passes to the superclass and that
        // setFactory receives.
        return StoragesemanticsIFactory.I_INSTANCE;
    }
    
    /**
     * init() checks and fetches the registry entry by this same literal, and
     * initializePackageContents passes the returned value to iSetIdentity. The lookup and the
     * identity share one value only while these literals stay equal.
     */
    public String getQualifiedName()
    {
      return "com.valmeto.metadata.common.typesystem.storagesemantics";
    }    

    /**
     * Guards createPackageContents so that a second call on the same instance returns without
     * creating duplicate classes, properties or enumerations.
     */
    private boolean isCreated = false;

    /**
     * Creates the package contents
     */
    public void createPackageContents()
    {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: enter 'createPackageContents()'");

        // Only the first call on an instance does any work; later calls log and return, leaving
        // the fields as the first call set them.
        if (isCreated)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: already created");
            return;
        }

        // The flag is set before any creation step. If a step below throws, the flag is still true
        // and a retry on the same instance returns early.
        isCreated = true;
        
        // AnyStorageSemantic gets a class but no properties, matching its feature count of 0.
        anyStorageSemanticIClass = createIClass(ANY_STORAGE_SEMANTIC);
        
        // Each createIProperty call passes the class and a feature id, in ascending id order.
        // initClasses later reads the properties back by that same position with
        // getAllProperties(true).get(index).
        floatStorageSemanticIClass = createIClass(FLOAT_STORAGE_SEMANTIC);
        // The seven ids, 0 to 6, match FLOAT_STORAGE_SEMANTIC_FEATURE_COUNT of 7. The ids follow
        // the property names in alphabetical order, from defaultPrecision to precisionRadix.
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__DEFAULT_PRECISION);
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__EDITABLE_PRECISION);
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__EXPONENT_MAX);
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__EXPONENT_MIN);
        // exponentRadix, id 4, is typed in initClasses by the RadixKind enumeration, which is
        // created at the end of this method.
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__EXPONENT_RADIX);
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__MAX_PRECISION);
        // precisionRadix, id 6, is the other float feature typed by RadixKind.
        createIProperty(floatStorageSemanticIClass,FLOAT_STORAGE_SEMANTIC__PRECISION_RADIX);
        
        // Ten features, ids 0 to 9, match GREGORIAN_TIME_STORAGE_SEMANTIC_FEATURE_COUNT of 10.
        gregorianTimeStorageSemanticIClass = createIClass(GREGORIAN_TIME_STORAGE_SEMANTIC);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__DAY_SUPPORTED);
        // defaultScale, editableScale and maxScale sit among the Supported flags at ids 1, 2 and
        // 4, because ids follow the alphabetical order of the names.
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__DEFAULT_SCALE);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__EDITABLE_SCALE);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__HOUR_SUPPORTED);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__MAX_SCALE);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__MINUTE_SUPPORTED);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__MONTH_SUPPORTED);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__SECOND_SUPPORTED);
        // timezoneSupported is id 8, and initClasses reads it back at index 8.
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__TIMEZONE_SUPPORTED);
        createIProperty(gregorianTimeStorageSemanticIClass,GREGORIAN_TIME_STORAGE_SEMANTIC__YEAR_SUPPORTED);
        
        // The three ids 0 to 2 of IntegerStorageSemantic also fill the first three positions of
        // DecimalStorageSemantic and ScientificDecimalStorageSemantic once the supertypes are
        // linked.
        integerStorageSemanticIClass = createIClass(INTEGER_STORAGE_SEMANTIC);
        createIProperty(integerStorageSemanticIClass,INTEGER_STORAGE_SEMANTIC__DEFAULT_PRECISION);
        createIProperty(integerStorageSemanticIClass,INTEGER_STORAGE_SEMANTIC__EDITABLE_PRECISION);
        createIProperty(integerStorageSemanticIClass,INTEGER_STORAGE_SEMANTIC__MAX_PRECISION);
        
        // Five features, ids 0 to 4, match LENGTH_STORAGE_SEMANTIC_FEATURE_COUNT of 5. lengthUnit,
        // at id 2, is the one typed by LengthUnitKind.
        lengthStorageSemanticIClass = createIClass(LENGTH_STORAGE_SEMANTIC);
        createIProperty(lengthStorageSemanticIClass,LENGTH_STORAGE_SEMANTIC__DEFAULT_LENGTH);
        createIProperty(lengthStorageSemanticIClass,LENGTH_STORAGE_SEMANTIC__EDITABLE_LENGTH);
        createIProperty(lengthStorageSemanticIClass,LENGTH_STORAGE_SEMANTIC__LENGTH_UNIT);
        createIProperty(lengthStorageSemanticIClass,LENGTH_STORAGE_SEMANTIC__MAX_LENGTH);
        createIProperty(lengthStorageSemanticIClass,LENGTH_STORAGE_SEMANTIC__VARIABLE_ALLOCATION);
        
        // Four features, ids 0 to 3, match MACHINE_INTEGER_STORAGE_SEMANTIC_FEATURE_COUNT of 4.
        machineIntegerStorageSemanticIClass = createIClass(MACHINE_INTEGER_STORAGE_SEMANTIC);
        createIProperty(machineIntegerStorageSemanticIClass,MACHINE_INTEGER_STORAGE_SEMANTIC__DEFAULT_BYTES);
        createIProperty(machineIntegerStorageSemanticIClass,MACHINE_INTEGER_STORAGE_SEMANTIC__EDITABLE_BYTES);
        createIProperty(machineIntegerStorageSemanticIClass,MACHINE_INTEGER_STORAGE_SEMANTIC__MAX_BYTES);
        createIProperty(machineIntegerStorageSemanticIClass,MACHINE_INTEGER_STORAGE_SEMANTIC__SIGNED);
        
        // Only one own feature is created here, with id 3, because ids 0 to 2 belong to the three
        // features this class gains from IntegerStorageSemantic. 3 inherited plus 1 own gives the
        // count of 4.
        decimalStorageSemanticIClass = createIClass(DECIMAL_STORAGE_SEMANTIC);
        createIProperty(decimalStorageSemanticIClass,DECIMAL_STORAGE_SEMANTIC__EDITABLE_SCALE);
        
        // Own ids 4, 5 and 6 follow the four positions inherited through DecimalStorageSemantic:
        // three from IntegerStorageSemantic plus editableScale. 4 plus 3 gives the count of 7.
        scientificDecimalStorageSemanticIClass = createIClass(SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC);
        createIProperty(scientificDecimalStorageSemanticIClass,SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__DEFAULT_SCALE);
        createIProperty(scientificDecimalStorageSemanticIClass,SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__MAX_SCALE);
        createIProperty(scientificDecimalStorageSemanticIClass,SCIENTIFIC_DECIMAL_STORAGE_SEMANTIC__MIN_SCALE);

        // The enumerations are created last and without literals; initEnums fills in their
        // literals during the second phase.
        lengthUnitKindIEnumeration = createIEnumeration(LENGTH_UNIT_KIND);

        radixKindIEnumeration = createIEnumeration(RADIX_KIND);
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: exit 'createPackageContents()'");
    }

    /**
     * Guards initializePackageContents the same way isCreated guards creation, so naming,
     * supertype links, property setup and literals are applied once per instance.
     */
    private boolean isInitialized = false;

    /**
     * Initializes the package contents
     */
    public void initializePackageContents()
    {
        // Depends on createPackageContents having run, because every step below reads the class,
        // property and enumeration objects it stored; without it those fields are null.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: enter 'initializePackageContents()'");

        // A repeated call returns here. Without this check every step below, including adding
        // enumeration literals, would run again on the same objects.
        if (isInitialized)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: already initialized");
            return;
        }            
           
        // Initialize this
        isInitialized = true;
        // This is the short package name. setNsPrefix below supplies the enclosing package path,
        // and getQualifiedName returns the two joined.
        setName("storagesemantics");
        setNsPrefix("com.valmeto.metadata.common.typesystem");
        // The package documentation is stored as given, with its leading newline and blank lines,
        // in the same form as the class and property documentation strings passed in initClasses.
        setComment("\nThe classes in this package externds on the ability of com.valmeto.metadata.common.typesystem.DataType to abstract a named value domain.  A DataType may optionally contain an instance of a com.valmeto.metadata.common.typesystem.StorageSemantic to express how precision and scale properties can be used to restrict a value domain.  This package defines all the concrete extensions of the abstract StorageSemantic class.\n \n A DataType need not contain a StorageSemantic, so this package is not required to handle DataType abstractions if implicit knowledge about how a precision and scale are used to describe the size constraints when a DataType is used.\n \n When using this modeling feature, the specific concrete class that a DataType contains defines the rules for interpretting precision and scale values that qualify a reference to the parent DataType.  A summary of the semantics described by each StorageSemantic subclass can be found in Table 01.\n \n StorageSemantics also play a role in recognizing valid DataType conversions.  The DataTypeMapping object defined in com.valmeto.metadata.common.typesystem.directmaps gives information about when two DataType domains are compatible, but does not consider storage size constraints.  If a DataTypeMapping states that two DataTypes have conversion semantics, then the DataTypes have comparable StorageSemantics.  The rules for comparing precision and scale provided for different StorageSemantics are given in Table 02.\n \n \n");

        // initialize tag id
        iSetIdentity(getQualifiedName());

        // Add super types to classes
        addSuperTypesToClasses();
        
        // Create classes and their features
        initClasses();
        
        // Initialize enums, operations, parameters, etc. 
        initEnums();
        
        // Set factory
        setFactory(StoragesemanticsIFactory.I_INSTANCE);
        
        // Initialize additional annotation targets
        initAnnotationTargets();
        
        // Create annotations for all elements 
        initAnnotationsForAllElements();
        // By this point the supertypes were linked before initClasses ran, which the inherited
        // index offsets rely on. Property types pointed at enumerations whose literals were added
        // only by the later initEnums call.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage: exit 'initializePackageContents()'");
    }

    /*-----------------------------------------------------
     * Add super types to classes
     */
    private void addSuperTypesToClasses()
    {        
        // The assertions run only with -ea. Without them, an object that is not an IClassInternal
        // still fails, with ClassCastException at the cast on the next line.
        assert(anyStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) anyStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // FloatStorageSemantic extends StorageSemantic directly, and its own features start at
        // index 0 in initClasses.
        assert(floatStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) floatStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // GregorianTimeStorageSemantic also extends StorageSemantic directly, and its ten features
        // are read at indices 0 to 9.
        assert(gregorianTimeStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) gregorianTimeStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // IntegerStorageSemantic links to StorageSemantic here. Two further classes in this
        // package then build on it, so its three properties appear in all three property lists.
        assert(integerStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) integerStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // LengthStorageSemantic extends StorageSemantic directly.
        assert(lengthStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) lengthStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // MachineIntegerStorageSemantic extends StorageSemantic directly, with no link to
        // IntegerStorageSemantic, so the two have separate property sets.
        assert(machineIntegerStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) machineIntegerStorageSemanticIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getStorageSemanticIClass());
        
        // DecimalStorageSemantic extends IntegerStorageSemantic from this package, not
        // StorageSemantic. This link places defaultPrecision, editablePrecision and maxPrecision
        // at positions 0 to 2 of its property list.
        assert(decimalStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) decimalStorageSemanticIClass).setSuperClass(this.getIntegerStorageSemanticIClass());
        
        // ScientificDecimalStorageSemantic extends DecimalStorageSemantic. The resulting chain
        // runs ScientificDecimal, Decimal, Integer, StorageSemantic, with four inherited
        // properties at positions 0 to 3.
        assert(scientificDecimalStorageSemanticIClass instanceof IClassInternal);
        ((IClassInternal) scientificDecimalStorageSemanticIClass).setSuperClass(this.getDecimalStorageSemanticIClass());
        
    }
    
    /*----------------------------------------------------
     * init classes
     */
    private void initClasses()
    {
        // All eight initIClass calls pass the same flags, IS_VALUE_CLASS, IS_NOT_REFERABLE and the
        // same booleans; only the name and documentation differ. AnyStorageSemantic has no
        // properties to initialize.
        initIClass(anyStorageSemanticIClass, "AnyStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
        " Describes a value whose actual type is unknown.  Although the value's actual type is not known, it can be presumed to be a valid qualified type from the set of all types in scope.  Qualified means that if the value's actual type requires precision and scale qualfiiers, these values exist and are within the data type's permitted range.\n \n Neither precision nor scale has any meaning when a TypedElement uses a DataType with an instance of this StorageSemantic subclass.\n \n The scope of the Type objects that may be considered for a TypedElement using a DataType with this storage semantic depends on the contex of that TypedElement.  For example, when used within a DataHandler's containment hierarchy, a qualified instance of any DataType contained by the DataHandler's referenced TypeSystem or any DerivedType contained by one of the DataHandler's imported TypeLibraries may occur.  When used in the scope of a Mapping, DataTypes from the Platform TypeSystem and those from an imported or privately contained TypeLibrary may occur.\n \n \n"
        , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
        {
            // The braces only group this class's calls. The indices 0 to 6 used below match the
            // FLOAT_STORAGE_SEMANTIC__ ids given to createIProperty.
            initIClass(floatStorageSemanticIClass, "FloatStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes an approximate real number value where precision measures the stored number of digits.  Defines the maximum and default precision.  Defines whether the default precision may be edited when this data type is qualified.  Defines the radix of precision and radix of exponent which are either 2 (binary) or 10 (decimal).  Defines the minimum and maximum exponent values.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // Each initIProperty call takes a property by its index in getAllProperties(true),
            // then sets its type, name, default and remaining flags. Here it makes an I_INTEGER
            // named defaultPrecision with default 0. The index must equal the createIProperty id
            // for this name, or the name and type land on a different property.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(0),
               ICoreDatatypes.I_INTEGER,
               "defaultPrecision",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default precision assigned to a DataField that uses the containing data type.  Digits are binary or decimal, based on the radix.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // Boolean properties in this package all default to false, as editablePrecision does
            // here at index 1.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(1),
               ICoreDatatypes.I_BOOLEAN,
               "editablePrecision",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change precision from the default provided it is within the bounds established by maxPrecision.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // exponentMax at index 2 defaults to 0, like exponentMin at index 3. An instance that
            // sets neither therefore holds 0 for both ends.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(2),
               ICoreDatatypes.I_INTEGER,
               "exponentMax",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " The exponent used to store a floating point value falls within data type defined bounds.  This is the upper end of that bound.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // exponentMin at index 3 has the same type and default as exponentMax, so the two
            // differ only by name and documentation.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(3),
               ICoreDatatypes.I_INTEGER,
               "exponentMin",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " The exponent used to store a floating point value falls within data type defined bounds.  This is the lower end of that bound.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // The enum-typed properties differ from the integer and boolean ones in three ways.
            // The type is the RadixKind enumeration from this package, the default is the
            // RadixKind.binary constant, and the number after the default is 0 rather than 1.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(4),
               this.getRadixKindIClass(),
               "exponentRadix",
               RadixKind.binary,
               0,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " Floating point values are defined by a mantissa multipled by some value raised to an exponent.  The exponent is applied either to a base value of 2 or 10.  That decision is captured by this parameter.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxPrecision, at index 5, is an I_INTEGER with default 0, like defaultPrecision at
            // index 0.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(5),
               ICoreDatatypes.I_INTEGER,
               "maxPrecision",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum number of decimal digits that may appear.  Digits are binary or decimal, based on the radix.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // precisionRadix, at index 6, is set up exactly like exponentRadix. Its
            // RadixKind.binary default is the literal that initEnums later makes the enumeration's
            // default.
            initIProperty((IProperty) floatStorageSemanticIClass.getAllProperties(true).get(6),
               this.getRadixKindIClass(),
               "precisionRadix",
               RadixKind.binary,
               0,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " Mantissa digits are binary or decimal.  Binary digits use a radix of 2, decimal digits use a radix of 10.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of FloatStorageSemantic
        

        {
            // Ten properties follow at indices 0 to 9: eight booleans defaulting to false and two
            // integers, defaultScale at 1 and maxScale at 4.
            initIClass(gregorianTimeStorageSemanticIClass, "GregorianTimeStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes a date/time value from the Gregorian Calendar.  Defines which of years, months, days, hours, minutes, and seconds are stored.  If seconds are stored, then scale represents the number of decimal places to which fractional seconds are stored and maximum and default scales are defined.  Defines whether the default scale may be edited when this data type is qualified.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // daySupported sits at index 0. With every Supported flag at its false default, an
            // instance that sets nothing marks no date or time part as supported.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(0),
               ICoreDatatypes.I_BOOLEAN,
               "daySupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of days.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // defaultScale, at index 1, is an integer with default 0 even though it sits between
            // boolean flags, because indices follow alphabetical order.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(1),
               ICoreDatatypes.I_INTEGER,
               "defaultScale",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default scale assigned to a DataField that uses this data type.  If seconds are not supported, then this property is unused.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // This editableScale belongs to GregorianTimeStorageSemantic at index 2.
            // DecimalStorageSemantic declares its own editableScale as its id 3, so the two are
            // separate properties.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(2),
               ICoreDatatypes.I_BOOLEAN,
               "editableScale",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change scale from the default.  If seconds are not supported, then this property is unused.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // hourSupported at index 3 matches GREGORIAN_TIME_STORAGE_SEMANTIC__HOUR_SUPPORTED.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(3),
               ICoreDatatypes.I_BOOLEAN,
               "hourSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of hours.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxScale, at index 4, defaults to 0, so with defaultScale also 0 an unset instance
            // has equal default and maximum scale.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(4),
               ICoreDatatypes.I_INTEGER,
               "maxScale",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum scale that may be assigned to a Field that uses the containing DataType.  Scale is the number of decimal positions to store for fractional seconds.  If seconds are not supported, then this property is unused.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // minuteSupported sits at index 5, matching its feature constant.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(5),
               ICoreDatatypes.I_BOOLEAN,
               "minuteSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of minutes.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // monthSupported sits at index 6.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(6),
               ICoreDatatypes.I_BOOLEAN,
               "monthSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of months.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // secondSupported sits at index 7. The documentation of the scale properties at
            // indices 1, 2 and 4 refers to this flag.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(7),
               ICoreDatatypes.I_BOOLEAN,
               "secondSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of seconds.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // timezoneSupported sits at index 8.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(8),
               ICoreDatatypes.I_BOOLEAN,
               "timezoneSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of UTC timezones.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // yearSupported sits at index 9, the last of the ten, matching the feature count of
            // 10.
            initIProperty((IProperty) gregorianTimeStorageSemanticIClass.getAllProperties(true).get(9),
               ICoreDatatypes.I_BOOLEAN,
               "yearSupported",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the data type supports storage of years.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of GregorianTimeStorageSemantic
        

        {
            // DecimalStorageSemantic and ScientificDecimalStorageSemantic do not initialize
            // positions 0 to 2 themselves. They rely on the three properties set up in this block.
            initIClass(integerStorageSemanticIClass, "IntegerStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes an exact whole number where precision measured the total number of decimal digits.  Defines the maximum and default precision.  Defines whether the default precision may be edited when the containing DataType is qualified.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // This defaultPrecision is at index 0 with integer default 0. It shares its name with
            // FloatStorageSemantic's index 0 but is a separate property of a separate class.
            initIProperty((IProperty) integerStorageSemanticIClass.getAllProperties(true).get(0),
               ICoreDatatypes.I_INTEGER,
               "defaultPrecision",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default number of decimal digits (precision) assigned to a DataField that uses the containing data type.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // editablePrecision, at index 1, defaults to false.
            initIProperty((IProperty) integerStorageSemanticIClass.getAllProperties(true).get(1),
               ICoreDatatypes.I_BOOLEAN,
               "editablePrecision",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change the number of decimal digits (precision) from the default provided it is within the bounds established by maxPrecision.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxPrecision, at index 2, defaults to 0. It is the last inherited position before
            // DecimalStorageSemantic's own editableScale at 3.
            initIProperty((IProperty) integerStorageSemanticIClass.getAllProperties(true).get(2),
               ICoreDatatypes.I_INTEGER,
               "maxPrecision",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum number of decimal digits that may appear.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of IntegerStorageSemantic
        

        {
            // Five properties follow at indices 0 to 4, including the enum-typed lengthUnit at 2.
            initIClass(lengthStorageSemanticIClass, "LengthStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes a fixed length or variable string of bits, bytes, characters, or blocks.  Defines which of those units a string is measured in.  Defines the maximum and default number of those units allowed.  Defines whether the default length may be edited when the containing DataType is qualified.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // defaultLength, at index 0, is an integer defaulting to 0.
            initIProperty((IProperty) lengthStorageSemanticIClass.getAllProperties(true).get(0),
               ICoreDatatypes.I_INTEGER,
               "defaultLength",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default string length assigned to a Field that uses the containing DataType.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // editableLength, at index 1, defaults to false.
            initIProperty((IProperty) lengthStorageSemanticIClass.getAllProperties(true).get(1),
               ICoreDatatypes.I_BOOLEAN,
               "editableLength",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change length from the default provided it is within the bounds established by maxLength.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // lengthUnit uses the LengthUnitKind enumeration as its type and LengthUnitKind.bits
            // as its default. bits is also the literal that initEnums adds first and sets as the
            // enumeration's default. The stored literal values come from each constant's
            // getOrdinalValue() in initEnums.
            initIProperty((IProperty) lengthStorageSemanticIClass.getAllProperties(true).get(2),
               this.getLengthUnitKindIClass(),
               "lengthUnit",
               LengthUnitKind.bits,
               0,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " An integer from the following enumeration that determines whether the units of length are bits, octets (bytes), or charcters.\n \n Note that strings composed of characters or blocks may need additional metadata from a particular database instance describing the minimum/maximum character length or block size in bytes:\n \n 0 : NOT_USED\n 1 : BITS : Length is measured in bits\n 2 : BYTES : Length is measured in bytes\n 3: CHARACTERS : Length is measured in characters (requires context for min/max character length in bytes)\n 4: BLOCKS : Length is measured in blocks (requires context for block size in bytes)\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxLength, at index 3, defaults to 0, the same as defaultLength.
            initIProperty((IProperty) lengthStorageSemanticIClass.getAllProperties(true).get(3),
               ICoreDatatypes.I_INTEGER,
               "maxLength",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum string length that may be assigned to a Field that uses the containing DataType.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // variableAllocation, at index 4, defaults to false.
            initIProperty((IProperty) lengthStorageSemanticIClass.getAllProperties(true).get(4),
               ICoreDatatypes.I_BOOLEAN,
               "variableAllocation",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the containing DataType uses variable storage allocation to allocate only as little storage as necessary to fit a stored string value up to its maximum length.  If false, then this data type uses fixed storage allocation and allocates the space required for its maximum length for every value.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of LengthStorageSemantic
        

        {
            // Four properties follow at indices 0 to 3, all owned by this class, since its
            // supertype is StorageSemantic.
            initIClass(machineIntegerStorageSemanticIClass, "MachineIntegerStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes an exact whole number where precision measures the number of 8 binary digit bytes allocated to store the integer.  Defines the maximum default precision.  Defines whether precision may be edited when this data type is qualified.  Defines whether values are signed or non-negative.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // defaultBytes, at index 0, is an integer defaulting to 0.
            initIProperty((IProperty) machineIntegerStorageSemanticIClass.getAllProperties(true).get(0),
               ICoreDatatypes.I_INTEGER,
               "defaultBytes",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default number of bytes that may be used to store a binary representation of an integer.  It must be a power of 2.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // editableBytes, at index 1, defaults to false.
            initIProperty((IProperty) machineIntegerStorageSemanticIClass.getAllProperties(true).get(1),
               ICoreDatatypes.I_BOOLEAN,
               "editableBytes",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change the actual number of bytes required from the default provided it is within the bounds established by maxBytes.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxBytes, at index 2, defaults to 0, the same as defaultBytes.
            initIProperty((IProperty) machineIntegerStorageSemanticIClass.getAllProperties(true).get(2),
               ICoreDatatypes.I_INTEGER,
               "maxBytes",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum number of bytes that may be used to store a binary representation of an integer.  It must be a power of 2.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // signed, at index 3, defaults to false.
            initIProperty((IProperty) machineIntegerStorageSemanticIClass.getAllProperties(true).get(3),
               ICoreDatatypes.I_BOOLEAN,
               "signed",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then this data type stores signed integers.  If false, then it stores unsigned values.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
        } //end of MachineIntegerStorageSemantic
        

        {
            // Beyond the three inherited precision properties, this class adds only the boolean
            // editableScale, initialized below at index 3.
            initIClass(decimalStorageSemanticIClass, "DecimalStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes an exact real number value, where precision measures the total number of digits and scale the number of digits to the right of the decimal point.  Precision must always be greater than or equal to scale.  Default scale is 0.  Defines the maximum and default precision.  Defines the whether the default precision and scale may be edited when this data type is qualified.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // positions 0..2 hold the properties inherited from IntegerStorageSemantic
            initIProperty((IProperty) decimalStorageSemanticIClass.getAllProperties(true).get(3),
               ICoreDatatypes.I_BOOLEAN,
               "editableScale",
               false,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " If true, then the user may change scale from the default of zero.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of DecimalStorageSemantic
        

        {
            // Its three integer properties, at indices 4 to 6, come after the four positions
            // inherited from DecimalStorageSemantic.
            initIClass(scientificDecimalStorageSemanticIClass, "ScientificDecimalStorageSemantic", false, IS_VALUE_CLASS, IS_NOT_REFERABLE , false, true,
            " Describes an exact real number value where precision measures the stored number of decimal digits and scale the number of decimal places to the left or right of the decimal point.  Defines the maximum and default precision and scale.  Defines the minimum scale (which may be negative).  Defines whether the default precision and scale may be edited when this data type is qualified.\n \n \n"
            , false /*extensible*/ , false /*deprecated*/ , false /*immutable*/);
        
            // positions 0..3 hold the properties inherited from DecimalStorageSemantic
            initIProperty((IProperty) scientificDecimalStorageSemanticIClass.getAllProperties(true).get(4),
               ICoreDatatypes.I_INTEGER,
               "defaultScale",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the default scale assigned to a Field that uses the containing DataType.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // maxScale, at index 5, defaults to 0, the same as defaultScale at index 4.
            initIProperty((IProperty) scientificDecimalStorageSemanticIClass.getAllProperties(true).get(5),
               ICoreDatatypes.I_INTEGER,
               "maxScale",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the maximum scale that may be assigned to a DataField that uses the containing DataType.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
            // minScale, at index 6, defaults to 0, so defaultScale, maxScale and minScale all
            // start at the same value.
            initIProperty((IProperty) scientificDecimalStorageSemanticIClass.getAllProperties(true).get(6),
               ICoreDatatypes.I_INTEGER,
               "minScale",
               0,
               1,
               1,
               null,
               true,
               IS_NO,
               IS_NOT_REFERABLE,
               false,
               false,
               "",
               IS_FINALREDEFINE /*init*/ ,
               " This is the minimum scale that may be assigned to a DataField that uses the containing DataType.\n \n \n"
               , false /*isSettable*/
               , false /*isDerived*/
               , false /*isDerivedUnion*/
               , false /*isDerivedWithRedefine*/
               , false /*isDeprecated*/
               , false /*isImmutable*/
               , null /*isOrdered*/);
            
        
        } //end of ScientificDecimalStorageSemantic
        
        
 
    }

    /*----------------------------------------------------
     * init enums
     */
    private void initEnums()
    {
        // declare the literal identifier
        String literalName;
        // declare the literal default
        IEnumerationLiteral defaultLiteral = null;
        // declare the literal comment localized
        String commentLocalized;

        // initIEnumeration names and documents the enumeration that createPackageContents left
        // empty; literals are then appended one at a time.
        initIEnumeration(lengthUnitKindIEnumeration, "LengthUnitKind",
            " Enumeration for the unit of length specification in LengthStorageSemantic\n \n \n");
        
        // Now create the enumeration literals
        literalName = LengthUnitKind.bits.name();
        commentLocalized = "";
        // Only this first literal's return value is kept, so bits becomes the default. Each
        // literal takes its name from the Java constant's name() and its stored value from
        // getOrdinalValue().
        defaultLiteral = addIEnumerationLiteral(lengthUnitKindIEnumeration, literalName, LengthUnitKind.bits.getOrdinalValue(), commentLocalized);
        
        literalName = LengthUnitKind.bytes.name();
        commentLocalized = "";
        // The return value is ignored, so later literals never replace the default chosen above.
        addIEnumerationLiteral(lengthUnitKindIEnumeration, literalName, LengthUnitKind.bytes.getOrdinalValue(), commentLocalized);
        
        literalName = LengthUnitKind.characters.name();
        commentLocalized = "";
        // characters is added third.
        addIEnumerationLiteral(lengthUnitKindIEnumeration, literalName, LengthUnitKind.characters.getOrdinalValue(), commentLocalized);
        
        literalName = LengthUnitKind.blocks.name();
        commentLocalized = "";
        // blocks is added last, giving LengthUnitKind four literals.
        addIEnumerationLiteral(lengthUnitKindIEnumeration, literalName, LengthUnitKind.blocks.getOrdinalValue(), commentLocalized);
        
        // set default eEnumerationLiteral
        assert (this.getLengthUnitKindIClass() instanceof IEnumerationInternal);
        ((IEnumerationInternal)this.getLengthUnitKindIClass()).setDefaultLiteral(defaultLiteral);
 

        // RadixKind is built the same way, reusing the local variables. defaultLiteral is
        // reassigned before RadixKind's setDefaultLiteral call, so the LengthUnitKind default set
        // above is unchanged.
        initIEnumeration(radixKindIEnumeration, "RadixKind",
            " Enumeration for exponentRadix and precisionRadix in FloatStorageSemantic\n \n \n");
        
        // Now create the enumeration literals
        literalName = RadixKind.binary.name();
        commentLocalized = "";
        // binary, added first, becomes RadixKind's default. This matches the RadixKind.binary
        // defaults given to exponentRadix and precisionRadix.
        defaultLiteral = addIEnumerationLiteral(radixKindIEnumeration, literalName, RadixKind.binary.getOrdinalValue(), commentLocalized);
        
        literalName = RadixKind.decimal.name();
        commentLocalized = "";
        // decimal is the second and last RadixKind literal.
        addIEnumerationLiteral(radixKindIEnumeration, literalName, RadixKind.decimal.getOrdinalValue(), commentLocalized);
        
        // set default eEnumerationLiteral
        assert (this.getRadixKindIClass() instanceof IEnumerationInternal);
        ((IEnumerationInternal)this.getRadixKindIClass()).setDefaultLiteral(defaultLiteral);
 
 
    }

    /*----------------------------------------------------
     * init annotation targets
     */
    private void initAnnotationTargets()
    {
    }

    /*----------------------------------------------------
     * init annotations for main package and all sub elements
     */
    private void initAnnotationsForAllElements()
    {
     }
}
