/*
 * Defines and registers the statistics metamodel package, which holds one class, StatObject, with
 * nine properties. The STAT_OBJECT__ constants give each property's index. init works under the
 * IMF registry lock. If the package is already registered, init returns it; otherwise it builds
 * the package by calling createPackageContents and then initializePackageContents, and registers
 * it. Creation makes the class and property objects by index. Initialization names the package,
 * sets each property's type, name and default, and attaches persistence-size and length
 * annotations. Each phase is guarded by its own flag, so a repeated call only logs and returns.
 * The order matters, because initialization looks up properties that creation must already have
 * made.
 */
package com.valmeto.metadata.common.statistics.impl;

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
import com.valmeto.metadata.common.statistics.StatisticsIFactory;
import com.valmeto.metadata.common.statistics.StatisticsIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see StatisticsIFactory
 */
public final class StatisticsIPackageImpl extends IPackageImpl implements StatisticsIPackage {
	
	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 6462366407729222318L;

	// IMF version this package was generated with
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	
    /**
     * The logger is named after IPackageImpl, not this class, so its FINE messages appear under
     * the base package class's logger configuration.
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
	/**
	 * Index passed to createIClass for the only class in this package.
	 */
	public static final int STAT_OBJECT = 0;

	/**
	 * Property indexes 0 to 8; createPackageContents passes them to createIProperty, and
	 * initClasses and initAnnotationsForAllElements use them as positions in
	 * getAllProperties(true).
	 */
	public static final int STAT_OBJECT__CREATED_TIME = 0;

	public static final int STAT_OBJECT__LAST_UPDATE_TIME = 1;

	public static final int STAT_OBJECT__NAME = 2;

	public static final int STAT_OBJECT__NODE_NAME = 3;

	public static final int STAT_OBJECT__OBJECT_ID = 4;

	public static final int STAT_OBJECT__OBJECT_NAME = 5;

	public static final int STAT_OBJECT__PARENT_STAT_ID = 6;

	public static final int STAT_OBJECT__SERVICE_NAME = 7;

	public static final int STAT_OBJECT__STAT_ID = 8;

	/**
	 * Equals the number of property constants above, 0 through 8.
	 */
	public static final int STAT_OBJECT_FEATURE_COUNT = 9;


	// classes
	private IClass statObjectIClass = null;


	/**
	 * Initialized when this class is loaded, so IcoreIPackage.I_INSTANCE is read, and must be an
	 * IcoreIPackageImpl, before any statistics package is constructed.
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;

	// constructor
	private StatisticsIPackageImpl() {
		// The constructor is private, so instances come only from init; the factory constant is
		// handed to the base class before any contents exist.
		super(StatisticsIFactory.I_INSTANCE);
		setVersion("0.2.1");
	}
	

    /**
     * Creates, initializes and registers the <b>Package</b> for this model,
     * unless a package with this name is already registered, in which case
     * the registered one is returned.
     * @return Package the <b>Package</b> for this model.
     */
	public static StatisticsIPackage init() {
		// Serialized on the IMF registry lock
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			
			// Check whether it's already been registered
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.statistics")) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: already initialized");
				return (StatisticsIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.statistics");
			}
	
			// Create package, create its contents, initialize the package contents
			StatisticsIPackageImpl theComInformaticaMetadataCommonStatisticsIPackage = new StatisticsIPackageImpl();
			// Creation must come before initialization: initClasses reads statObjectIClass and its
			// properties, which exist only after createPackageContents.
			theComInformaticaMetadataCommonStatisticsIPackage.createPackageContents();
			theComInformaticaMetadataCommonStatisticsIPackage.initializePackageContents();
	
			// Register
			imfRuntime.registerPackage(theComInformaticaMetadataCommonStatisticsIPackage);
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: exit 'init()'");
			return theComInformaticaMetadataCommonStatisticsIPackage;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}
	
	@Override
	public IClass getStatObjectIClass() {
		return statObjectIClass;
	}

	public IFactory getFactory()
	{
		return StatisticsIFactory.I_INSTANCE;
	}

	/**
	 * This string serves as the registry key checked in init and as the package identity set in
	 * initializePackageContents.
	 */
	public String getQualifiedName() {
		return "com.valmeto.metadata.common.statistics";
	}

    // flag to capture if the packages creation has begun
	private boolean isCreated = false;
	
    /**
     * Creates the model objects contained in this package.  This is a
     * one-time creation operation based on a flag.
     */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: enter 'createPackageContents()'");

		// A second call returns here without touching statObjectIClass, so the class and
		// properties are created once per instance.
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: already created");
			return;
		}
		// The flag is set before any content is created, so a call that re-enters during creation
		// also takes the early return.
		isCreated = true;

		// create classes and associated features
		statObjectIClass = createIClass(STAT_OBJECT);
		// Each property is created under its explicit index constant; the nine calls cover indexes
		// 0 to 8, matching STAT_OBJECT_FEATURE_COUNT.
		createIProperty(statObjectIClass, STAT_OBJECT__CREATED_TIME);
		createIProperty(statObjectIClass, STAT_OBJECT__LAST_UPDATE_TIME);
		createIProperty(statObjectIClass, STAT_OBJECT__NAME);
		createIProperty(statObjectIClass, STAT_OBJECT__NODE_NAME);
		createIProperty(statObjectIClass, STAT_OBJECT__OBJECT_ID);
		createIProperty(statObjectIClass, STAT_OBJECT__OBJECT_NAME);
		createIProperty(statObjectIClass, STAT_OBJECT__PARENT_STAT_ID);
		createIProperty(statObjectIClass, STAT_OBJECT__SERVICE_NAME);
		createIProperty(statObjectIClass, STAT_OBJECT__STAT_ID);

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: exit 'createPackageContents()'");

	}

	// flag to capture if the package's initialization has begun
	private boolean isInitialized = false;

	/**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * It is invoked from init().
     */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: enter 'initializePackageContents()'");

		// This guard is separate from isCreated, so creation and initialization can each run once,
		// in either call order, although init always creates first.
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: already initialized");
			return;
		}
		isInitialized = true;

		// Initialize simple properties of the package
		setName("statistics");
		setNsPrefix("com.valmeto.metadata.common");
		setComment(" Copyright (c) 2007 Acme Data Systems. All rights reserved.\n");
		// The identity equals the qualified name, the same value used as the registry key.
		iSetIdentity(getQualifiedName());

		// Initialize classes and their features
		initClasses();
		// The factory is set again here, after the classes are initialized, although the
		// constructor already passed the same instance to the base class.
		setFactory(StatisticsIFactory.I_INSTANCE);

		initAnnotationTargets();
		// Annotations are attached last because they are hung on properties that initClasses has
		// already named and typed.
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.statistics.StatisticsIPackage: exit 'initializePackageContents()'");

	}

	// initialize classes and features
	private void initClasses() {

		// Sets the class name to StatObject with IS_ANY_CLASS_KIND and IS_ANY_REFERENCE_SCOPE; the
		// string argument is the class description text.
		initIClass(statObjectIClass,
			"StatObject",
			true,
			IS_ANY_CLASS_KIND,
			IS_ANY_REFERENCE_SCOPE,
			false,
			false,
			" This is the base Statistic object.\n \n @author jdoe\n",
			false,
			false,
			false);
		// createdTime is an I_LONG property with default 0L; the two numeric arguments are 1 and
		// 1, as on every required property here.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__CREATED_TIME),
			ICoreDatatypes.I_LONG,
			"createdTime",
			0L,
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
			" This will be set automatically when the stat is published.\n \n TODO MRS index.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		// lastUpdateTime has the same settings as createdTime, I_LONG with default 0L; only the
		// name and description differ.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__LAST_UPDATE_TIME),
			ICoreDatatypes.I_LONG,
			"lastUpdateTime",
			0L,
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
			" This will be set automatically when the stat is updated. This is the same as the createdTime\n when the statistic is first saved.\n \n TODO MRS index.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		// The string properties start with an empty default; name receives persistence size 80 and
		// length 0 to 80 in initAnnotationsForAllElements.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NAME),
			ICoreDatatypes.I_STRING,
			"name",
			"",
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
			" Required by MRS for now. It is not used by the statistics framework in any way.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NODE_NAME),
			ICoreDatatypes.I_STRING,
			"nodeName",
			"",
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
			" The node that generates this statistics.  This is for future when we have Grid.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		// objectId, objectName and parentStatId are the three properties that pass 0 rather than 1
		// as the first numeric argument, and that use IS_REDEFINABLE instead of IS_FINALREDEFINE.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_ID),
			ICoreDatatypes.I_STRING,
			"objectId",
			"",
			0,
			1,
			null,
			false,
			IS_NO,
			IS_NOT_REFERABLE,
			false,
			false,
			"",
			IS_REDEFINABLE,
			" This is the UUID of the corresponding metadata artifact id, if any. For example,\n MappingRunStatistics may have this reference set to the mapping object.\n \n TODO MRS index.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_NAME),
			ICoreDatatypes.I_STRING,
			"objectName",
			"",
			0,
			1,
			null,
			false,
			IS_NO,
			IS_NOT_REFERABLE,
			false,
			false,
			"",
			IS_REDEFINABLE,
			" This is the name of the corresponding metadata object, if any. For example,\n MappingRunStatistics may have this set to the mapping name.\n \n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__PARENT_STAT_ID),
			ICoreDatatypes.I_STRING,
			"parentStatId",
			"",
			0,
			1,
			null,
			false,
			IS_NO,
			IS_NOT_REFERABLE,
			false,
			false,
			"",
			IS_REDEFINABLE,
			" This is the UUID string of the parent statistic, if any. For example, SQLRequestStat may have\n this reference set to the ConnectionStat.\n \n TODO MRS index.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		// serviceName is required like name and nodeName, but gets wider constraints later:
		// persistence size 128 and an OBJECT_NAME length of up to 4000.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__SERVICE_NAME),
			ICoreDatatypes.I_STRING,
			"serviceName",
			"",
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
			" The service that generates this statistic.\n \n TODO MRS index.\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

		// statId is the last index, 8; its description text covers how it relates to the IMF UUID
		// assigned to the object.
		initIProperty((IProperty) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__STAT_ID),
			ICoreDatatypes.I_STRING,
			"statId",
			"",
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
			" This is the UUID of the statistics in string form. This field is also used as the name of the\n statistic object which is required to be unique by MRS. Application may choose to set an ID\n itself by doing the following. It is important to note that if both are set,\n MonitorManager.saveStat() asserts that they must be consistent. If only the IMF UUID is set,\n the statId field will be populated automatically.\n \n IMFRuntime.getInstance().assignUUID(stat); stat.setStatId(DsUtils.getExternalIdentity(stat));\n \n Alternatively, application can choose not to popoulate\n \n TODO MRS Index\n",
			false,
			false,
			false,
			false,
			false,
			false,
			null);

	}

	private void initEnums() {
   		IEnumerationLiteral defaultLiteral = null;	
	}

	private void initAnnotationTargets() {
	}
  
	/**
	 * Each string property gets two annotations, a PersistenceImpl with a size and a LengthImpl
	 * with min 0 and a max. Each annotation's IClass is set from ConstraintsIPackage before it is
	 * attached. The two I_LONG properties, createdTime and lastUpdateTime, get none.
	 */
	private void initAnnotationsForAllElements() {
		PersistenceImpl statobjectNamePersistence;
		statobjectNamePersistence = new PersistenceImpl();
		statobjectNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectNamePersistence.setSize(80);
		// Each lookup goes through getAllProperties(true) with the index constant, so reordering
		// the constants without reordering creation would attach constraints to the wrong
		// property.
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NAME), statobjectNamePersistence);

		LengthImpl statobjectNameLength;
		statobjectNameLength = new LengthImpl();
		statobjectNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// For the 80-character fields the length max matches the persistence size; name, for
		// example, gets size 80 and length 0 to 80 with type OTHER.
		statobjectNameLength.setLengthType(LengthType.OTHER);
		statobjectNameLength.setMax(80);
		statobjectNameLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NAME), statobjectNameLength);


		PersistenceImpl statobjectNodenamePersistence;
		statobjectNodenamePersistence = new PersistenceImpl();
		statobjectNodenamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectNodenamePersistence.setSize(80);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NODE_NAME), statobjectNodenamePersistence);

		LengthImpl statobjectNodenameLength;
		statobjectNodenameLength = new LengthImpl();
		statobjectNodenameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		statobjectNodenameLength.setLengthType(LengthType.OTHER);
		statobjectNodenameLength.setMax(80);
		statobjectNodenameLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__NODE_NAME), statobjectNodenameLength);


		PersistenceImpl statobjectObjectidPersistence;
		statobjectObjectidPersistence = new PersistenceImpl();
		statobjectObjectidPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectObjectidPersistence.setSize(80);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_ID), statobjectObjectidPersistence);

		LengthImpl statobjectObjectidLength;
		statobjectObjectidLength = new LengthImpl();
		statobjectObjectidLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		statobjectObjectidLength.setLengthType(LengthType.OTHER);
		statobjectObjectidLength.setMax(80);
		statobjectObjectidLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_ID), statobjectObjectidLength);


		PersistenceImpl statobjectObjectnamePersistence;
		statobjectObjectnamePersistence = new PersistenceImpl();
		statobjectObjectnamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		// objectName is one of the two fields with persistence size 128.
		statobjectObjectnamePersistence.setSize(128);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_NAME), statobjectObjectnamePersistence);

		LengthImpl statobjectObjectnameLength;
		statobjectObjectnameLength = new LengthImpl();
		statobjectObjectnameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// Here the length type is OBJECT_NAME and the max is 4000, larger than the persistence
		// size of 128, unlike the OTHER-typed fields, where the two limits are equal.
		statobjectObjectnameLength.setLengthType(LengthType.OBJECT_NAME);
		statobjectObjectnameLength.setMax(4000);
		statobjectObjectnameLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__OBJECT_NAME), statobjectObjectnameLength);


		PersistenceImpl statobjectParentstatidPersistence;
		statobjectParentstatidPersistence = new PersistenceImpl();
		statobjectParentstatidPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectParentstatidPersistence.setSize(80);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__PARENT_STAT_ID), statobjectParentstatidPersistence);

		LengthImpl statobjectParentstatidLength;
		statobjectParentstatidLength = new LengthImpl();
		statobjectParentstatidLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		statobjectParentstatidLength.setLengthType(LengthType.OTHER);
		statobjectParentstatidLength.setMax(80);
		statobjectParentstatidLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__PARENT_STAT_ID), statobjectParentstatidLength);


		PersistenceImpl statobjectServicenamePersistence;
		statobjectServicenamePersistence = new PersistenceImpl();
		statobjectServicenamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectServicenamePersistence.setSize(128);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__SERVICE_NAME), statobjectServicenamePersistence);

		LengthImpl statobjectServicenameLength;
		statobjectServicenameLength = new LengthImpl();
		statobjectServicenameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// serviceName follows the same pattern as objectName: persistence size 128, an OBJECT_NAME
		// length type and a maximum length of 4000.
		statobjectServicenameLength.setLengthType(LengthType.OBJECT_NAME);
		statobjectServicenameLength.setMax(4000);
		statobjectServicenameLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__SERVICE_NAME), statobjectServicenameLength);


		PersistenceImpl statobjectStatidPersistence;
		statobjectStatidPersistence = new PersistenceImpl();
		statobjectStatidPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		statobjectStatidPersistence.setSize(80);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__STAT_ID), statobjectStatidPersistence);

		LengthImpl statobjectStatidLength;
		statobjectStatidLength = new LengthImpl();
		statobjectStatidLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// statId gets the same 80/80 pair as the other identifier fields, objectId and
		// parentStatId.
		statobjectStatidLength.setLengthType(LengthType.OTHER);
		statobjectStatidLength.setMax(80);
		statobjectStatidLength.setMin(0);
		addAnnotationToElement((IModelElement) statObjectIClass.getAllProperties(true).get(STAT_OBJECT__STAT_ID), statobjectStatidLength);

	}

}
