/*
 * Builds and registers the runtime metadata for two model classes, DataTypeMap and
 * DirectTypeSystemMap, as a single package instance held by the IMF runtime. init() is the entry
 * point: while holding the registry lock it either returns the package already registered under
 * the qualified name or constructs one. It then runs createPackageContents to allocate the IClass
 * and property slots, and initializePackageContents to name them, link super classes and attach
 * types, bounds and documentation. The second phase reads the IClass fields and property positions
 * set by the first, so the two must run in that order. Each phase runs at most once per instance.
 */
package com.valmeto.metadata.common.typesystem.directmaps.impl;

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
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIFactory;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DirectmapsIPackageImpl extends IPackageImpl implements DirectmapsIPackage
{
	private static final long serialVersionUID = -8416309120954955175L;
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	/**
	 * The logger is looked up with the IPackageImpl class name, so this package's FINE-level trace
	 * messages are emitted under the base class's logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	/**
	 * Class and Property Metadata
	 */
	public static final int DATA_TYPE_MAP = 0;

	/**
	 * Positions of DataTypeMap's properties, passed to createIProperty and later used as indexes
	 * into getAllProperties(true); for example, index 2 is read back in initClasses and named
	 * "foreignType".
	 */
	public static final int DATA_TYPE_MAP__BEST_MAP_FROM_FOREIGN = 0;
	public static final int DATA_TYPE_MAP__BEST_MAP_FROM_LOCAL = 1;
	public static final int DATA_TYPE_MAP__FOREIGN_TYPE = 2;
	public static final int DATA_TYPE_MAP__LOCAL_TYPE = 3;
	public static final int DATA_TYPE_MAP__LOSSY_TO_FOREIGN = 4;
	public static final int DATA_TYPE_MAP__LOSSY_TO_LOCAL = 5;
	/**
	 * Equals the six positions 0 through 5 declared above for DataTypeMap.
	 */
	public static final int DATA_TYPE_MAP_FEATURE_COUNT = 6;

	/**
	 * Class ids handed to createIClass: 0 for DataTypeMap and 1 for DirectTypeSystemMap.
	 */
	public static final int DIRECT_TYPE_SYSTEM_MAP = 1;

	/**
	 * dataTypeMaps sits at position 1 of DirectTypeSystemMap's two-slot feature count; this class
	 * creates and initializes only position 1, never position 0.
	 */
	public static final int DIRECT_TYPE_SYSTEM_MAP__DATA_TYPE_MAPS = 1;
	public static final int DIRECT_TYPE_SYSTEM_MAP_FEATURE_COUNT = 2;



	/**
	 * Member variables
	 */
	private IClass dataTypeMapIClass = null;
	/**
	 * Both IClass fields stay null until createPackageContents runs, so the getters below return
	 * null before then.
	 */
	private IClass directTypeSystemMapIClass = null;
	
	/**
	 * Import of other packages
	 */
	private static TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage = (TypesystemIPackageImpl) TypesystemIPackage.I_INSTANCE;
	/**
	 * Each import is resolved and cast to its Impl type when this class is loaded; of the four,
	 * only the typesystem package is read later, in initClasses, for the DataType IClass.
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
	private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;
	
	/**
	 * Private so that instances come only from init(); binds the package to the shared factory
	 * singleton and sets its version string.
	 */
	private DirectmapsIPackageImpl(){
		super(DirectmapsIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}
	
	/**
	 * Returns the one package registered for this name, creating it on the first call. Because the
	 * registration check, construction and registerPackage all happen inside one synchronized
	 * block, two concurrent first calls cannot both build and register a package.
	 */
	public static DirectmapsIPackage init() {
		
		// registry changes are done while holding the IMF registry lock
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: enter 'init()'");
			
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			
			// Obtain or create and register package
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.typesystem.directmaps")) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: already initialized");
				// A later call takes this branch and gets back the instance stored by
				// registerPackage, not a new one.
				return (DirectmapsIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.typesystem.directmaps");
			}

			DirectmapsIPackageImpl theComInformaticaMetadataCommonTypesystemDirectmapsIPackage = new DirectmapsIPackageImpl();

			// create contents and initialize
			theComInformaticaMetadataCommonTypesystemDirectmapsIPackage.createPackageContents();
			// Must follow createPackageContents, because initialization sets super classes and
			// properties on the IClass objects that creation allocated.
			theComInformaticaMetadataCommonTypesystemDirectmapsIPackage.initializePackageContents();
			
			// Registration happens only after both phases finish, so isPackageRegistered turns
			// true only for a fully built package.
			imfRuntime.registerPackage(theComInformaticaMetadataCommonTypesystemDirectmapsIPackage);
			
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: exit 'init()'");
			
			return theComInformaticaMetadataCommonTypesystemDirectmapsIPackage;
		}
	}

	/**
	 * Reports the fixed generator version constant, which is separate from the package version
	 * "2.1.0" set in the constructor.
	 */
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}
	
	@Override
	public IClass getDataTypeMapIClass() {
		return dataTypeMapIClass;
	}
	
	@Override
	public IClass getDirectTypeSystemMapIClass() {
		return directTypeSystemMapIClass;
	}
	
	/**
	 * Returns the same singleton factory the constructor passes to super and
	 * initializePackageContents passes to setFactory.
	 */
	public IFactory getFactory() {
		return DirectmapsIFactory.I_INSTANCE;
	}
	
	public String getQualifiedName() {
		// Must equal the literal name that init() checks and looks up in the registry; it also
		// becomes the package identity through iSetIdentity.
		return "com.valmeto.metadata.common.typesystem.directmaps";
	}

	/**
	 * Guards createPackageContents so that a second call does not allocate a duplicate set of
	 * classes and properties.
	 */
	private boolean isCreated = false;

	/**
	 * Create class IClasses and properties.
	 */
	public void createPackageContents() {

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: enter 'createPackageContents()'");
		
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: already created");
			return;
		}
		// The flag is set before any class is created, so a repeated call returns early even if an
		// earlier run stopped partway through.
		isCreated = true;

		// create metadata and properties for all classes
		dataTypeMapIClass = createIClass(DATA_TYPE_MAP);
		// Properties must be created in ascending position order, because initClasses fetches them
		// by position: get(0) becomes bestMapFromForeign and get(5) becomes lossyToLocal.
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__BEST_MAP_FROM_FOREIGN);
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__BEST_MAP_FROM_LOCAL);
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__FOREIGN_TYPE);
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__LOCAL_TYPE);
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__LOSSY_TO_FOREIGN);
		createIProperty(dataTypeMapIClass, DATA_TYPE_MAP__LOSSY_TO_LOCAL);
		// DirectTypeSystemMap gets only its position-1 property here, matching the get(1) lookup
		// in initClasses.
		directTypeSystemMapIClass = createIClass(DIRECT_TYPE_SYSTEM_MAP);
		createIProperty(directTypeSystemMapIClass, DIRECT_TYPE_SYSTEM_MAP__DATA_TYPE_MAPS);
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Guards initializePackageContents in the same way as isCreated, so names, super classes and
	 * property settings are applied at most once.
	 */
	private boolean isInitialized = false;

	/**
	 * Sets the package metadata and initializes its classes, properties and annotations.
	 */
	public void initializePackageContents() {

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: enter 'initializePackageContents()'");
		
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: already initialized");
			return;
		}
		isInitialized = true;

		setName("directmaps");
		setNsPrefix("com.valmeto.metadata.common.typesystem");
		setComment("\nThis package provides abstractions that enable data-driven algorithms for the following type of operations:\n \n -- Comparing DataTypes from foreign TypeSystems for value conversion semantics.\n -- Selecting the best equivalent for a DataType from a different TypeSystem\n \n Developers that want to perform these activities will require that their TypeSystem abstractions contain a collection DirectTypeSystemMap objects.\n \n A DirectTypeSystemMap object references a different TypeSystem.  It also contains DataTypeMaps to associate its parent TypeSystem's DataTypes with those contained by the referenced TypeSystem.\n \n For any pair of TypeSystems, if neither TypeSystem contains a DirectTypeSystemMap referencing the other, then none of the activities described in the first paragraph can be performed between DataTypes of the two TypeSystems. \n \n The DataTypeMap objects contained by a DirectTypeSystemMap associate pairs of DataType.  Properties of this class tell whether a conversion is inherently lossy and help to identify the best pairing when multiple DataType pairings exist for one of the DataTypes.\n \n DataTypeMap objects express compatibility between two value domains independent from size considerations.  Applications with the additional requirement of considering size capacity constraints will need to use a utility that compares the precision and scale values associated with the use of each DataType involved in the comparison.  The rules this utility will use to compare precision and scale will depend on the type of StorageSemantic each DataType contains.  These rules are described in Figure 2 of com.valmeto.metdata.common.typeystem.storagesemantics.\n \n \n");
		// Uses the same qualified name that init() relies on for registry lookup.
		iSetIdentity(getQualifiedName());

		// set super classes (including those from other packages)
		addSuperTypesToClasses();
		
		// initialize classes and their properties
		initClasses();
							
		// initialize factory and the rest of package meta
		setFactory(DirectmapsIFactory.I_INSTANCE);

		// Both annotation steps run last, after the factory is set; their bodies are empty, so
		// they make no change to the package.
		initAnnotationTargets();
		initAnnotationsForAllElements();
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage: exit 'initializePackageContents()'");
	}

	/**
	 * Super classes referencing other packages are set up here.
	 */	
	private void addSuperTypesToClasses() {
		
		
		// These assertions are checked only when the JVM runs with assertions enabled; otherwise a
		// non-internal IClass would fail at the cast that follows.
		assert(dataTypeMapIClass instanceof IClassInternal);
		((IClassInternal)(IClassInternal)dataTypeMapIClass).setSuperClass(CoreIPackage.I_INSTANCE.getElementIClass());
		// DirectTypeSystemMap inherits from the typesystem package's TypeSystemMap class, while
		// DataTypeMap inherits from the core Element class. Both super classes are read through
		// the other packages' I_INSTANCE singletons.
		assert(directTypeSystemMapIClass instanceof IClassInternal);
		((IClassInternal)(IClassInternal)directTypeSystemMapIClass).setSuperClass(TypesystemIPackage.I_INSTANCE.getTypeSystemMapIClass());

	}
	
	/**
	 * init all classes and their properties in this subpackage.
	 */	
	private void initClasses() {
		
		// The positional booleans and constants passed here are the same for both classes:
		// IS_SECOND_CLASS, IS_INTERNAL, then false and true in the same slots. The two class
		// definitions differ only in name and documentation text.
		initIClass(dataTypeMapIClass, "DataTypeMap", false, IS_SECOND_CLASS, IS_INTERNAL, false, true, " A DataTypeMap is contained by a DirectTypeSystemMap that is in turn contained by some TypeSystem.  Each DataTypeMap instance relates a DataType of the parent TypeSystem and another DataType owned by the second TypeSystem which the DirectTypeSystemMap references. This relationship expresses some degree of equivalency between values from the two DataTypes.\n \n A DataTypeMap is lossy in a given direction if it describes a valid type conversion with the constraint that some information may be lost when executing the type conversion.  Such information loss is an inherent property of the conversion (not to be confused with data loss due to conversion to a reduced precision and scale).  Mapping of floating point values to integer values is an example of lossy conversion.\n \n When multiple DataTypeMaps exist from a given source DataType, only one of these is designated the best DataTypeMap.  When the platform needs to select a target DataType belong to a different TypeSystem, given any DataType, the target of the best DataTypeMap is selected.\n \n \n", false, false, false);
		// The four boolean properties are required single values (bounds 1 and 1) with the literal
		// false as default, and they are marked IS_NOT_REFERABLE. The two DataType references
		// below instead pass DEFAULT_PROPERTY_VALUE.
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(0), ICoreDatatypes.I_BOOLEAN, "bestMapFromForeign", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " If true, then when a DataTypeMap is desired from the foreign DataType to some DataType in the containing TypeSystem, the target DataType referenced by an instance of this class is the desired target DataType.  If false, then an instance of this class defines a supported but not preferred type mapping.\n \n \n", false, false, false, false, false, false, null);
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(1), ICoreDatatypes.I_BOOLEAN, "bestMapFromLocal", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " If true, then when a DataTypeMap is desired from the local DataType to some DataType in the target TypeSystem, the target DataType referenced by an instance of this class is the desired target DataType.  If false, then an instance of this class defines a supported but not preferred type mapping.\n \n \n", false, false, false, false, false, false, null);
		// foreignType is marked IS_EXTERNAL while localType is marked IS_INTERNAL. This matches
		// their documentation: the foreign DataType belongs to the referenced TypeSystem, and the
		// local one belongs to the containing TypeSystem.
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(2), theComInformaticaMetadataCommonTypesystemIPackage.getDataTypeIClass(), "foreignType", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, " A DataTypeMap instance references one DataType that is contained by the TypeSystem that is referenced but not contained by the DirectTypeSystemMap that contains it.\n \n \n", false, false, false, false, false, false, null);
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(3), theComInformaticaMetadataCommonTypesystemIPackage.getDataTypeIClass(), "localType", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, " A DataTypeMap instance references one DataType that is contained by the same TypeSystem that contains the DirectTypeSystemMap that contains it.\n \n \n", false, false, false, false, false, false, null);
		// The lossyToForeign and lossyToLocal flags are independent, so a single map can be lossy
		// in one direction and not the other, for example when floating point values are mapped to
		// integers.
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(4), ICoreDatatypes.I_BOOLEAN, "lossyToForeign", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is true if DataTypeMap from local to foreign is defined but can potentially result in loss of information.  If false, then determining whether a given conversion is lossy requires comparison of the StorageSemantics and precision/scale qualifiers.\n \n \n", false, false, false, false, false, false, null);
		initIProperty((IProperty) dataTypeMapIClass.getAllProperties(true).get(5), ICoreDatatypes.I_BOOLEAN, "lossyToLocal", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This is true if DataTypeMap from foreign to local is defined but can potentially result in loss of information.  If false, then determining whether a given conversion is lossy requires comparison of the StorageSemantics and precision/scale qualifiers.\n \n \n", false, false, false, false, false, false, null);
		
		initIClass(directTypeSystemMapIClass, "DirectTypeSystemMap", false, IS_SECOND_CLASS, IS_INTERNAL, false, true, " A DirectTypeSystemMap is a relationship between the parent TypeSystem and a referenced TypeSystem.  The parent TypeSystem defines mapping semantics between some of its own DataType objects and some of those contained by the referenced TypeSystem.  To define mapping semantics means that values represented by one DataType can be converted to values for the other DataType.\n \n In order to have model-driven knowledge that DataTypes with two different parent TypeSystems have mapping semantics, at least one of the parent TypeSystem objects must contain a DirectTypeSystemMap to the other.\n \n For any pair of different TypeSystems, each may own DataTypeMappings to its DataTypes as well as from its DataTypes.  When both source and destination TypeSystems define an applicable DataTypeMapping, those contained by the source type system are used to perform type mapping.  Equivalency of mappings which are duplicated by both source and destination TypeSystems is neither enforced nor required.\n \n \n", false, false, false);
		// Uses position 1, not 0, and is the only property here given bounds 0 and -1 instead of 1
		// and 1. Its type is this package's own DataTypeMap class, which is why the call must come
		// after dataTypeMapIClass is initialized.
		initIProperty((IProperty) directTypeSystemMapIClass.getAllProperties(true).get(1), getDataTypeMapIClass(), "dataTypeMaps", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " This is the collection of all source DataType to target DataType mappings that are defined from a source TypeSystem to a target TypeSystem.\n \n \n", false, false, false, false, false, false, null);
			
	}

	/**
	 * init all enums in this subpackage.
	 */	
	private void initEnums() {
		IEnumerationLiteral defaultLiteral = null;
	}

	/**
	 * Annotate the modelElements targets.
	 */
	private void initAnnotationTargets() {
	}
	
	/**
	 * annotate all elements of package level.
	 */	
	private void initAnnotationsForAllElements() {
	}
}
