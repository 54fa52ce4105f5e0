package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class from the com.valmeto.metadata.common.typesystem package is 
 * the default implementation of the Model for:
 * 
 *     For developers needing an abstraction for primitive data values, the primary things this package provides are the DataType and TypeSystem abstractions.  
 *  
 *  The DataType abstraction exists to name primitive value domains independent from storage size restrictions.  The TypeSystem abstraction names a collection of related DataTypes.
 *  
 *  If a DataType is used to describe DataTypes from a foreign TypeSystem, it may optionally contain a StorageSemantic object.   A StorageSemantic object describes how precision and scale properties of objects that reference the parent DataType should be interpretted.  Each subclass defined in the com.valmeto.metadata.common.typesystem.storagesemantics package defines a different model-driven way of interpretting precision and scale.
 *  
 *  When a model-driven utility is required to predict the lossiness or completeness of value conversions involving two DataTypes from the same system, DataTypeConversion objects are contained by the TypeSystem that owns both DataType objects.  Examples of this use case occur when analyzing expressions containing variables from a single TypeSystem with the intent of predicting whether the expression might be lossy or might not apply to all input values.
 *  
 *  If a TypeSystem needs to define associations between itself and other TypeSystems, it may optionally contain TypeSystemMap objects.  The type of association is determined by the specific concrete class of TypeSystemMap.  The only subclass presently published, DirectTypeSystemMap from the com.valmeto.metadata.common.typesystem.directmaps package, encapsulates the state required to recognize when values can be converted between DataTypes of the parent TypeSystem and those of the associated TypeSystem.
 *  
 *  
 * <!-- end-model-doc -->
 */
@SuppressWarnings ( { "unused", "cast" } )
public final class TypesystemIPackageImpl extends IPackageImpl implements TypesystemIPackage
{
    /**
     * Serialization version identifier.
     */
    private static final long serialVersionUID = -5233213845953252705L;

    /**
     * Export the version identifier associated with the IMF runtime
     * that was in use when this code was generated.
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; //$NON-NLS-1$

    /**
     * This field is INTERNAL and is used for centralized logging.
     * 
     */
    private final static Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**
     * This is a feature index value that identifies the feature of a {@link com.valmeto.metadata.common.typesystem.DataTypeConversion} that represents the data type being converted from defined by a data type conversion.
     *  
     * <!-- begin-model-doc -->
     * An ImplicitDataTypeConversion instance defines a type conversion from values defined by this data type.
     *  
     * 
     * <!-- end-model-doc -->
     */
    public static final int DATA_TYPE_CONVERSION__FROM = 1;

    /**
     * This is the feature count value for the {@link com.valmeto.metadata.common.typesystem.DataTypeConversion} class.
     */
    public static final int DATA_TYPE_CONVERSION_FEATURE_COUNT = 4;
    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.DataTypeConversion} class.
     */
    public static final int DATA_TYPE_CONVERSION__LOSSY = 2;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.DataTypeConversion} class.
     */
    public static final int DATA_TYPE_CONVERSION__TO = 3;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.DataTypeConversion} class.
     */
    public static final int DATA_TYPE_CONVERSION__COMPLETE = 0;

    /**
     * This is the IClass index for the  {@link com.valmeto.metadata.common.typesystem.DataTypeConversion}  declaration.
     */
    public static final int DATA_TYPE_CONVERSION = 0;

    /**
     * This is the feature count value for the {@link com.valmeto.metadata.common.typesystem.StorageSemantic} class.
     */
    public static final int STORAGE_SEMANTIC_FEATURE_COUNT = 0;

    /**
     * This is the IClass index for the  {@link com.valmeto.metadata.common.typesystem.StorageSemantic}  declaration.
     */
    public static final int STORAGE_SEMANTIC = 1;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.TypeSystemMap} class.
     */
    public static final int TYPE_SYSTEM_MAP__TO = 0;

    /**
     * This is the feature count value for the {@link com.valmeto.metadata.common.typesystem.TypeSystemMap} class.
     */
    public static final int TYPE_SYSTEM_MAP_FEATURE_COUNT = 1;

    /**
     * This is the IClass index for the  {@link com.valmeto.metadata.common.typesystem.TypeSystemMap}  declaration.
     */
    public static final int TYPE_SYSTEM_MAP = 2;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.DataType} class.
     */
    public static final int DATA_TYPE__SEMANTIC = 2;

    /**
     * This is the feature count value for the {@link com.valmeto.metadata.common.typesystem.DataType} class.
     */
    public static final int DATA_TYPE_FEATURE_COUNT = 3;

    /**
     * This is the IClass index for the  {@link com.valmeto.metadata.common.typesystem.DataType}  declaration.
     */
    public static final int DATA_TYPE = 3;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.TypeSystem} class.
     */
    public static final int TYPE_SYSTEM__CONVERSIONS = 3;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.TypeSystem} class.
     */
    public static final int TYPE_SYSTEM__DATA_TYPES = 4;

    /**
     * This is the feature ID value for the {@link com.valmeto.metadata.common.typesystem.TypeSystem} class.
     */
    public static final int TYPE_SYSTEM__OWNED_MAPS = 5;

    /**
     * This is the feature count value for the {@link com.valmeto.metadata.common.typesystem.TypeSystem} class.
     */
    public static final int TYPE_SYSTEM_FEATURE_COUNT = 6;

    /**
     * This is the IClass index for the  {@link com.valmeto.metadata.common.typesystem.TypeSystem}  declaration.
     */
    public static final int TYPE_SYSTEM = 4;

    /**
     * The IClass for DataTypeConversion, set in createPackageContents().
     */
    private IClass dataTypeConversionIClass = null;
    /**
     * The IClass for StorageSemantic, set in createPackageContents().
     */
    private IClass storageSemanticIClass = null;
    /**
     * The IClass for TypeSystemMap, set in createPackageContents().
     */
    private IClass typeSystemMapIClass = null;
    /**
     * The IClass for DataType, set in createPackageContents().
     */
    private IClass dataTypeIClass = null;
    /**
     * The IClass for TypeSystem, set in createPackageContents().
     */
    private IClass typeSystemIClass = null;

    /**
     * A field caching the icore package instance.
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object)IcoreIPackage.I_INSTANCE;

    /**
     * A field caching the common core package instance.
     */
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) (CoreIPackage)CoreIPackage.I_INSTANCE;

    /**
     * A field caching the common types package instance.
     */
    private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = (TypesIPackageImpl) (TypesIPackage)TypesIPackage.I_INSTANCE;

    /**
     * Create an instance of the model <b>Package</b> with its factory and model version.
     */
    private TypesystemIPackageImpl()
    {
        // The factory passed here is the same TypesystemIFactory instance that getFactory returns
        // and that initializePackageContents sets again later. The model version "2.1.0" is
        // separate from GENERATED_WITH_IMF_VERSION.
        super(TypesystemIFactory.I_INSTANCE); 
        this.setVersion("2.1.0");//$NON-NLS-1$
    }

    /**
     * Get the registered package, creating, initializing and registering it on first use.
     */
    public static TypesystemIPackage init()
    {
        // acquire mutex for package init/registration
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
        {
            // Everything in this block runs under the registry lock. Two threads calling init at
            // once therefore cannot both build a package, and no thread can see one that is only
            // half set up.
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: enter 'init()'"); //$NON-NLS-1$

            // The runtime instance fetched here is the same one whose lock object is held above.
            IMFRuntime r = IMFRuntime.getInstance();

            // check to see if this package has already been registered
            if (r.isPackageRegistered("com.valmeto.metadata.common.typesystem"))
            {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: already initialized"); //$NON-NLS-1$

                // Later calls return whatever object the registry holds under this name. The cast
                // assumes it is a TypesystemIPackage, and it throws ClassCastException if some
                // other package was registered under the same name.
                return (TypesystemIPackage) r.getIPackageForName("com.valmeto.metadata.common.typesystem");//$NON-NLS-1$
            }

            // Initialize the singleton object for the Pkg
            TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage = new TypesystemIPackageImpl();

            // create the model elements in the package
            theComInformaticaMetadataCommonTypesystemIPackage.createPackageContents();

            // initialize the model elements in the package 
            theComInformaticaMetadataCommonTypesystemIPackage.initializePackageContents();

            // register the package in the IMFRegistry
            r.registerPackage(theComInformaticaMetadataCommonTypesystemIPackage);

            // Order matters here. The contents are created, then initialized, and only then
            // registered. A package is never registered with null IClass fields or unset
            // properties.
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: exit 'init()'"); //$NON-NLS-1$

            // return the newly initialized package
            return theComInformaticaMetadataCommonTypesystemIPackage;
        }
    }

    /**
     * Return the version string from the IMF version included with model code generator.
     */
    public String getGeneratedWithIMFVersion()
    {
        // This returns the generator's IMF version, "9.5.0". It is not the model version "2.1.0"
        // set in the constructor.
        return TypesystemIPackageImpl.GENERATED_WITH_IMF_VERSION;
    }

    // This is null until createPackageContents has run. initClasses reads it to give the "from"
    // and "to" properties their type.
    public IClass getDataTypeConversionIClass()
    {
        return dataTypeConversionIClass;
    }

    // This is null until createPackageContents has run. initClasses reads it as the type of the
    // DataType "semantic" property.
    public IClass getStorageSemanticIClass()
    {
        return storageSemanticIClass;
    }

    // This is null until createPackageContents has run. initClasses reads it as the element type
    // of "ownedMaps".
    public IClass getTypeSystemMapIClass()
    {
        return typeSystemMapIClass;
    }

    // This is null until createPackageContents has run. initClasses reads it for "from", "to" and
    // "dataTypes", so initClasses must follow createPackageContents.
    public IClass getDataTypeIClass()
    {
        return dataTypeIClass;
    }

    // This is null until createPackageContents has run. It is the type of the TypeSystemMap "to"
    // property, and the DataType IClass cannot stand in for it.
    public IClass getTypeSystemIClass()
    {
        return typeSystemIClass;
    }

    // This always returns the singleton factory, even before initializePackageContents has called
    // setFactory.
    public IFactory getFactory()
    {
        return TypesystemIFactory.I_INSTANCE;
    }

    /**
     * Get the qualified name.
     */
    public String getQualifiedName()
    {
        // This string must match the name that init checks with isPackageRegistered and
        // getIPackageForName. iSetIdentity also uses it. If they differ, init will never find the
        // registered package and will build a new one on every call.
        return "com.valmeto.metadata.common.typesystem"; //$NON-NLS-1$
    }

    // This flag has no synchronization of its own. It relies on callers going through init, which
    // holds the registry lock.
    private boolean isCreated = false;

    /**
     * Create the package contents.
     */
    public void createPackageContents()
    {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: enter 'createPackageContents()'"); //$NON-NLS-1$

        // A second call does nothing. Each IClass and property is created exactly once per package
        // instance.
        if (isCreated)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: already created"); //$NON-NLS-1$

            return ;
        }
        // The flag is set before any IClass is created. A call that fails part way still counts as
        // done, and later calls will not retry.
        isCreated = true;

        // Each createIClass index must match the class constant's position. The five classes are
        // created in index order 0 to 4: DataTypeConversion, StorageSemantic, TypeSystemMap,
        // DataType, TypeSystem.
        this.dataTypeConversionIClass = this.createIClass(TypesystemIPackageImpl.DATA_TYPE_CONVERSION);

        // Properties are created in feature-ID order: COMPLETE 0, FROM 1, LOSSY 2, TO 3.
        // initClasses finds each one again by calling getAllProperties(true).get(featureID), so
        // reordering these calls would attach the wrong name and type to each property.
        // DataTypeConversion gets its four properties here, which matches
        // DATA_TYPE_CONVERSION_FEATURE_COUNT = 4.
        this.createIProperty(this.dataTypeConversionIClass, 
                             TypesystemIPackageImpl.DATA_TYPE_CONVERSION__COMPLETE);

        this.createIProperty(this.dataTypeConversionIClass, 
                             TypesystemIPackageImpl.DATA_TYPE_CONVERSION__FROM);

        this.createIProperty(this.dataTypeConversionIClass, 
                             TypesystemIPackageImpl.DATA_TYPE_CONVERSION__LOSSY);

        this.createIProperty(this.dataTypeConversionIClass, 
                             TypesystemIPackageImpl.DATA_TYPE_CONVERSION__TO);

        // StorageSemantic has no properties of its own, so STORAGE_SEMANTIC_FEATURE_COUNT is 0.
        this.storageSemanticIClass = this.createIClass(TypesystemIPackageImpl.STORAGE_SEMANTIC);

        this.typeSystemMapIClass = this.createIClass(TypesystemIPackageImpl.TYPE_SYSTEM_MAP);

        // TypeSystemMap's single property has ID 0, which fits its feature count of 1.
        this.createIProperty(this.typeSystemMapIClass, 
                             TypesystemIPackageImpl.TYPE_SYSTEM_MAP__TO);

        this.dataTypeIClass = this.createIClass(TypesystemIPackageImpl.DATA_TYPE);

        // DataType creates only one property here, yet DATA_TYPE__SEMANTIC is 2 and
        // DATA_TYPE_FEATURE_COUNT is 3. The lookup by index in initClasses assumes that indices 0
        // and 1 are filled by properties inherited from the supertype that addSuperTypesToClasses
        // sets. That gives 2 inherited plus 1 own, for a total of 3.
        this.createIProperty(this.dataTypeIClass, 
                             TypesystemIPackageImpl.DATA_TYPE__SEMANTIC);

        this.typeSystemIClass = this.createIClass(TypesystemIPackageImpl.TYPE_SYSTEM);

        // The same rule applies to TypeSystem. Its own properties have IDs 3, 4 and 5 out of a
        // feature count of 6, so the first three indices must come from its supertype.
        this.createIProperty(this.typeSystemIClass, 
                             TypesystemIPackageImpl.TYPE_SYSTEM__CONVERSIONS);

        this.createIProperty(this.typeSystemIClass, 
                             TypesystemIPackageImpl.TYPE_SYSTEM__DATA_TYPES);

        this.createIProperty(this.typeSystemIClass, 
                             TypesystemIPackageImpl.TYPE_SYSTEM__OWNED_MAPS);

        // Every IClass field is non-null from here on. That is what initializePackageContents
        // needs.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: exit 'createPackageContents()'"); //$NON-NLS-1$

    }

    // Like isCreated, this flag is unsynchronized and depends on init's lock.
    private boolean isInitialized = false;

    /**
     * Initialize the package contents.
     */
    public void initializePackageContents()
    {
        // This must run after createPackageContents. Both addSuperTypesToClasses and initClasses
        // dereference the IClass fields, which are null before that.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: enter 'initializePackageContents()'"); //$NON-NLS-1$

        // A repeated call returns at once. Supertypes and property settings are applied only once.
        if (isInitialized)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: already initialized"); //$NON-NLS-1$

            return ;
        }
        // The flag is set before the steps below run. A second call returns at once even if an
        // earlier call stopped part way.
        isInitialized = true;

        // initialize package-fields
        this.setName("typesystem"); //$NON-NLS-1$
        // The name "typesystem" together with this prefix forms the same dotted string that
        // getQualifiedName returns.
        this.setNsPrefix("com.valmeto.metadata.common"); //$NON-NLS-1$
        // This text is the same as the model documentation on this class. Change both together so
        // they stay in step.
        this.setComment("\nFor developers needing an abstraction for primitive data values, the primary things this package provides are the DataType and TypeSystem abstractions.  \n \n The DataType abstraction exists to name primitive value domains independent from storage size restrictions.  The TypeSystem abstraction names a collection of related DataTypes.\n \n If a DataType is used to describe DataTypes from a foreign TypeSystem, it may optionally contain a StorageSemantic object.   A StorageSemantic object describes how precision and scale properties of objects that reference the parent DataType should be interpretted.  Each subclass defined in the com.valmeto.metadata.common.typesystem.storagesemantics package defines a different model-driven way of interpretting precision and scale.\n \n When a model-driven utility is required to predict the lossiness or completeness of value conversions involving two DataTypes from the same system, DataTypeConversion objects are contained by the TypeSystem that owns both DataType objects.  Examples of this use case occur when analyzing expressions containing variables from a single TypeSystem with the intent of predicting whether the expression might be lossy or might not apply to all input values.\n \n If a TypeSystem needs to define associations between itself and other TypeSystems, it may optionally contain TypeSystemMap objects.  The type of association is determined by the specific concrete class of TypeSystemMap.  The only subclass presently published, DirectTypeSystemMap from the com.valmeto.metadata.common.typesystem.directmaps package, encapsulates the state required to recognize when values can be converted between DataTypes of the parent TypeSystem and those of the associated TypeSystem.\n \n \n" //$NON-NLS-1$
                           );

        // The identity is the qualified name, which is also the name init uses for registry
        // lookups.
        this.iSetIdentity(this.getQualifiedName());

        // Add supertypes to classes
        this.addSuperTypesToClasses();

        // Initialize classes and features
        this.initClasses();

        // Set the IFactory
        this.setFactory(TypesystemIFactory.I_INSTANCE);

        // Initialize annotation targets
        this.initAnnotationTargets();

        // Initialize the annotations
        this.initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.TypesystemIPackage: exit 'initializePackageContents()'"); //$NON-NLS-1$

    }

    // This has to run before initClasses. The property indices used there for DataType and
    // TypeSystem only line up once the inherited properties from the supertypes are in place. It
    // also needs TypesIPackage.I_INSTANCE to be usable, because its getTypeIClass and
    // getTypeContainerIClass results become the supertypes.
    private void addSuperTypesToClasses()
    {
        // Super type for DataType
        assert dataTypeIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal)dataTypeIClass).setSuperClass (
            com.valmeto.metadata.common.types.TypesIPackage.I_INSTANCE.getTypeIClass());
        // Super type for TypeSystem
        assert typeSystemIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal)typeSystemIClass).setSuperClass (
            com.valmeto.metadata.common.types.TypesIPackage.I_INSTANCE.getTypeContainerIClass());

    }

    private void initClasses()
    {
        // DataTypeConversion, TypeSystemMap and DataType are marked IS_SECOND_CLASS.
        // StorageSemantic is IS_VALUE_CLASS, and TypeSystem alone is IS_FIRST_CLASS. The third
        // argument is true only for StorageSemantic and TypeSystemMap.
        initIClass(
                this.dataTypeConversionIClass, 
                "DataTypeConversion", //$NON-NLS-1$
                false, 
                IS_SECOND_CLASS,
                IS_INTERNAL, 
                false, 
                true,
                " DataTypeConversions define a relation between source and target DataTypes from the same parent TypeSystem.  A DataTypeConversion object is created when type conversion semantics exists between values from the two DataTypes.  DataTypeConversions are either lossy or precise.  They are also complete or partial.  There is no concept of a \"best\" DataTypeConversion.\n \n A DataTypeConversion is lossy if some values defined by the source DataType must be reduced to less accurate representation.  By contrast, a DataTypeConversion is precise if every value defined by the source data type which does not generate an exception on conversion can be retrieved by an inverse mapping from the target data value to which it maps.  Lossiness is describeded independently of storage constraints imposed by precision and scale when DataTypes are used.\n \n A conversion if complete if no source data values generate an exception when conversion is attempted.  It is partial if some source data values generate exceptions (i.e. string conversion which only accepts validly formatted strings).\n \n \n", //$NON-NLS-1$
                false,
                false,
                false);

        // Each property is fetched by its feature ID from the full property list, including
        // inherited ones. This depends on the creation order in createPackageContents and on the
        // supertypes already being set.
        initIProperty((IProperty)dataTypeConversionIClass.getAllProperties(true).get(TypesystemIPackageImpl.DATA_TYPE_CONVERSION__COMPLETE), 
                      ICoreDatatypes.I_BOOLEAN,
                      "complete", //$NON-NLS-1$
                      false,  
                      1,
                      1,
                      null,  
                      false,
                      IS_NO,
                      IS_NOT_REFERABLE, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " This is true if every value defined by the source DataType maps to a value in the target DataType's domain.  If some values from the source DataType's domain have no mapping, then this is false.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // "from" is typed by the DataType IClass, so that IClass must exist at this point. The
        // boolean properties pass false as their default, but this reference passes
        // DEFAULT_PROPERTY_VALUE.
        initIProperty((IProperty)dataTypeConversionIClass.getAllProperties(true).get(TypesystemIPackageImpl.DATA_TYPE_CONVERSION__FROM), 
                      this.getDataTypeIClass(),
                      "from", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      1,
                      1,
                      null,  
                      false,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " An ImplicitDataTypeConversion instance defines a type conversion from values defined by this data type.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // "lossy" and "complete" are the only properties typed by ICoreDatatypes.I_BOOLEAN, and
        // both are IS_NOT_REFERABLE. The reference-valued properties use IS_INTERNAL or
        // IS_EXTERNAL in that position.
        initIProperty((IProperty)dataTypeConversionIClass.getAllProperties(true).get(TypesystemIPackageImpl.DATA_TYPE_CONVERSION__LOSSY), 
                      ICoreDatatypes.I_BOOLEAN,
                      "lossy", //$NON-NLS-1$
                      false,  
                      1,
                      1,
                      null,  
                      false,
                      IS_NO,
                      IS_NOT_REFERABLE, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " This is true if the described conversion cannot be precisely reversed (yielding the original source value) for all source values where the conversion is defined.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // "to" has the same settings as "from", bounds 1 and 1, so a conversion always names both
        // a source and a target DataType.
        initIProperty((IProperty)dataTypeConversionIClass.getAllProperties(true).get(TypesystemIPackageImpl.DATA_TYPE_CONVERSION__TO), 
                      this.getDataTypeIClass(),
                      "to", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      1,
                      1,
                      null,  
                      false,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " An ImplicitDataTypeConversion instance defines a type conversion to values defined by this data type.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // StorageSemantic is IS_NOT_REFERABLE, which matches its role as a value class held inside
        // a DataType through "semantic".
        initIClass(
                this.storageSemanticIClass, 
                "StorageSemantic", //$NON-NLS-1$
                true, 
                IS_VALUE_CLASS,
                IS_NOT_REFERABLE, 
                false, 
                true,
                " When a model-driven program needs to interpret the storage requirements described by the precision and scale attributes associated with use of a DataType, the StorageSemantic abstraction is required.  Applications that implicitly understand how a DataType's name maps to precision and scale semantics need not use this abstraction.  \n \n Although precision and scale are provided where a DataType is used, different DataTypes define different algorithms for constraining valid values for precision and scale.  Each concrete subclass of StorageSemantic captures the data required to describe a unique well-known algorithm for describing bounds on precision and scale.  Similarly, each concrete subclass  represents one known way that storage requirements are described using precision and scale, allowing their use for comparison with usage different DataTypes, possibly from different TypeSystems.\n \n In order for a model-driven application to predict the result of conversion between any two DataType usages (both qualified by precision and scale), a model driven utility is required.  This utility will use both source and target DataTypes' StorageSemantic objects to convert the source's usage qualifiers (precision and scale) to value that can be compared to the target's usage qualifiers (precision and scale).  A table describing the combinations this utility must consider is described in Table 02 of the documentation for com.valmeto.metadata.common.typesystem.storagesemantics.\n \n \n", //$NON-NLS-1$
                false,
                false,
                false);

        // TypeSystemMap is IS_INTERNAL, and TypeSystem, which contains it through "ownedMaps", is
        // IS_EXTERNAL.
        initIClass(
                this.typeSystemMapIClass, 
                "TypeSystemMap", //$NON-NLS-1$
                true,
                IS_SECOND_CLASS,
                IS_INTERNAL, 
                false, 
                true,
                " This is the abstract base class that captures a relationship between two type systems.  Each concrete subclasses describes the nature of the relationship it represents.  Currently the only published concrete subclass, DirectTypeSystemMap, is used to describe the existience of DataType conversion semantics between DataType objects of two different TypeSystems.\n \n \n", //$NON-NLS-1$
                false,
                false,
                false);

        // This "to" is typed by the TypeSystem IClass. TypeSystem is created last in
        // createPackageContents but still exists here, because all creation finishes before this
        // method runs. It is the one reference in this package marked IS_EXTERNAL.
        initIProperty((IProperty)typeSystemMapIClass.getAllProperties(true).get(TypesystemIPackageImpl.TYPE_SYSTEM_MAP__TO), 
                      this.getTypeSystemIClass(),
                      "to", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      1,
                      1,
                      null,  
                      false,
                      IS_NO,
                      IS_EXTERNAL, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " Instances of this class are owned by a type system and store a reference to another type system.  The existence of this relationship indicates the existence of some conversion semantics between some or all data types defined in these two type systems \n \n This is a reference to the TypeSystem that owns the target types for which this class prescribes the existence of conversion semantics.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // DataType's supertype comes from TypesIPackage, not from this package. Its first feature
        // indices belong to that supertype.
        initIClass(
                this.dataTypeIClass, 
                "DataType", //$NON-NLS-1$
                false, 
                IS_SECOND_CLASS,
                IS_EXTERNAL, 
                false, 
                true,
                " A DataType classifies instances of real world (M0) data at the model (M1) layer.  The set of all DataType objects that a TypeSystem contains defines a category for each possible data value abstracted by that TypeSystem.\n \n DataTypes each have a name that is unique among all DataTypes contained by their parent TypeSystem.  This name can be used to identify the DataType to an end user through the UI.\n \n When a modeled object references a DataType, it requires attributes for scale and precision properties to qualify the referenced DataType with information about the size constraints for values within that DataType's domain.\n \n Each DataType may optionally contain a StorageSemantic object.  In general, a model consumer only requires StorageSemantic objects if handling DataTypes from a foreign TypeSystem.  In cases where the data value classes represented by a DataType are implicitly understood from it's name, no contained StorageSemantic is required.\n \n When used, a StorageSemantic's subclass and state contain all necessary information to describe what a DataType's precision and scale attributes mean and what bounds exist for legal precision and scale values.\n \n \n", //$NON-NLS-1$
                false,
                false,
                false);

        // "semantic" has bounds 0 and 1, so a DataType may have no StorageSemantic. Code reading
        // it must allow for the empty case.
        initIProperty((IProperty)dataTypeIClass.getAllProperties(true).get(TypesystemIPackageImpl.DATA_TYPE__SEMANTIC), 
                      this.getStorageSemanticIClass(),
                      "semantic", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      0,
                      1,
                      null,  
                      true,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      false,
                      "",
                      IS_FINALREDEFINE,
                      " A reference to a contained structure which defines the semantics and valid value bounds for storage qualifiers precision and scale.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // TypeSystem is the only IS_FIRST_CLASS class in this package. The three collection
        // properties below hang off it.
        initIClass(
                this.typeSystemIClass, 
                "TypeSystem", //$NON-NLS-1$
                false, 
                IS_FIRST_CLASS,
                IS_EXTERNAL, 
                false, 
                true,
                " TypeSystems are first class containers for three other abstractions that are defined in this packages:\n -- DataType objects describe value domains\n -- TypeSystemMap objects describe relationships between TypeSystems\n -- DataTypeConversion objects describe conversion semantics between compatible DataTypes that are both owned by the TypeSystem.\n \n  The DataType objects that are contained by a TypeSystem are all associated with some real-world system or standard specification.\n \n TypeSystemMap is an abstract class, but a concrete implementation, com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap, is used when a TypeSystem includes information about how it's DataTypes are mapped to or from DataType objects owned by a different TypeSystem.\n \n DataTypeConversion objects describe conversion semantics between compatible DataTypes that are both owned by the TypeSystem.  These are different from the com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap objects that can are contained by a com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap to describe conversion semantics between DataType objects owned by different TypeSystems.\n \n \n", //$NON-NLS-1$
                false,
                false,
                false);

        // The collection properties use bounds 0 and -1, unlike the 1 and 1 of single-valued
        // references. An empty TypeSystem with no conversions, data types or maps is valid.
        initIProperty((IProperty)typeSystemIClass.getAllProperties(true).get(TypesystemIPackageImpl.TYPE_SYSTEM__CONVERSIONS), 
                      this.getDataTypeConversionIClass(),
                      "conversions", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      0,
                      -1,
                      null,  
                      true,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      true,
                      "",
                      IS_FINALREDEFINE,
                      " Each ImplicitDataTypeConversion describes a relationship between two DataTypes owned by the same TypeSystem that are implicitly exchangeable.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // "dataTypes" is the only property given a non-empty string, "types", in the position
        // where all the others pass "".
        initIProperty((IProperty)typeSystemIClass.getAllProperties(true).get(TypesystemIPackageImpl.TYPE_SYSTEM__DATA_TYPES), 
                      this.getDataTypeIClass(),
                      "dataTypes", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      0,
                      -1,
                      null,  
                      true,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      true,
                      "types", //$NON-NLS-1$
                      IS_FINALREDEFINE,
                      " A TypeSystem instance owns a collection of Type instances, one for each type concept in its associated system's implementation.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

        // "ownedMaps" is typed by the TypeSystemMap IClass. Any concrete map type stored here must
        // be a subclass of that IClass.
        initIProperty((IProperty)typeSystemIClass.getAllProperties(true).get(TypesystemIPackageImpl.TYPE_SYSTEM__OWNED_MAPS), 
                      this.getTypeSystemMapIClass(),
                      "ownedMaps", //$NON-NLS-1$
                      DEFAULT_PROPERTY_VALUE,  
                      0,
                      -1,
                      null,  
                      true,
                      IS_NO,
                      IS_INTERNAL, 
                      false,
                      true,
                      "",
                      IS_FINALREDEFINE,
                      " A TypeSystem instance owns a collection of TypeSystemMap instances, each of which defines a type system for which type conversion semantics are defined by the containing type system.  Each TypeSystemMap is either a DirectTypeSystemMap that encapsulates single-step type conversions or a DerivedTypeSystemMap that encapsulates type systems that may be reachable by conversion through some number of intermediate type systems.\n \n \n", //$NON-NLS-1$
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null);

    }

    private void initEnums()
    {
        IEnumerationLiteral defaultLiteral = null;
    }

    private void initAnnotationTargets()
    {
    }

    private void initAnnotationsForAllElements()
    {

    }

}
