/*
 * Builds and registers the metadata for the project package: one Project IClass with contents,
 * name and shared properties, plus constraint annotations on the name. init builds the package
 * while holding the runtime's registry lock. It fills the package in two steps,
 * createPackageContents and then initializePackageContents, and registers it last; if a package is
 * already registered under the qualified name, init returns that one instead. Properties are later
 * read by position, and those positions match the property id constants, so ids and positions must
 * change together.
 */
package com.valmeto.metadata.common.project.impl;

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
import com.valmeto.metadata.common.project.ProjectIFactory;
import com.valmeto.metadata.common.project.ProjectIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProjectIPackageImpl extends IPackageImpl implements ProjectIPackage
{
	private static final long serialVersionUID = 7186010049531329926L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	
	private static final Logger LOGGER =  Logger.getLogger(IPackageImpl.class.getName());

	/**
	 * createIClass and createIProperty take these ids, and initClasses reads the properties at
	 * positions 2, 3 and 4 of getAllProperties(true), which match them. Ids 0 and 1 are not
	 * created in this class.
	 */
	public static final int	PROJECT = 0; //classifier id
	public static final int PROJECT__CONTENTS = 2; //property id
	public static final int PROJECT__NAME_ = 3; //property id
	public static final int PROJECT__SHARED = 4; //property id
	
	/**
	 * A count of 5 covers ids 0 through 4.
	 */
	public static final int	PROJECT_FEATURE_COUNT = 5; //number of features

	/**
	 * Set only by createPackageContents, so it stays null until that method has run.
	 */
	private IClass projectIClass = null;
	
	/**
	 * The icore package is read when this class initializes; initClasses uses its IObject class as
	 * the type of contents.
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;
	
	/**
	 * Creates an instance of the model <b>Package</b>.
	 */
	private ProjectIPackageImpl() {
		// Passes the shared factory to the base package. Because the constructor is private, init
		// is the only way to build an instance.
		super(ProjectIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	public static ProjectIPackage init()
	{
	    // The lock is held across the check, the build and the registration, so two concurrent
	    // callers cannot both build a package; the second waits and then finds the package
	    // registered.
	    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
	        LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: enter 'init()'");

		IMFRuntime imfRuntime = IMFRuntime.getInstance();

		// Repeated calls return the registered package, so I_INSTANCE and later callers share one
		// object.
		if (imfRuntime.isPackageRegistered(com.valmeto.metadata.common.project.ProjectIPackage.I_QUALIFIED_NAME)) {
		    LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: already initialized");
			return (ProjectIPackage) imfRuntime.getIPackageForName(com.valmeto.metadata.common.project.ProjectIPackage.I_QUALIFIED_NAME);
		}
		//ASSERTION: The package is NOT registered
		
		ProjectIPackageImpl theComInformaticaMetadataCommonProjectIPackage = new ProjectIPackageImpl();
		//jump into package creation
		theComInformaticaMetadataCommonProjectIPackage.createPackageContents();
		//jump into package initialization
		theComInformaticaMetadataCommonProjectIPackage.initializePackageContents();
		// Registration follows both fill steps, so no caller obtains the package through the
		// registry before it is complete.
		imfRuntime.registerPackage(theComInformaticaMetadataCommonProjectIPackage);
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: exit 'init()'");
		return  theComInformaticaMetadataCommonProjectIPackage;
	    }
	}
	
	public String getGeneratedWithIMFVersion() {
	    return (GENERATED_WITH_IMF_VERSION);
	}

	public IClass getProjectIClass() {
		return projectIClass;
	}

	public IFactory getFactory() {
	    return (ProjectIFactory.I_INSTANCE);
	}

	public String getQualifiedName() {
	    return (I_QUALIFIED_NAME);
	}
	
	private boolean isCreated = false;
	
	/**
	 * Creates the meta objects for the package and its contents.
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: enter 'createPackageContents()'");
		// The isCreated flag turns a second call into a no-op, so the IClass and properties are
		// created once per instance.
		if (isCreated) {
			LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: already created");
			return;
		}
		isCreated = true;

		// create types
		projectIClass = createIClass(PROJECT);
		// create properties
		createIProperty(projectIClass, PROJECT__CONTENTS);
		createIProperty(projectIClass, PROJECT__NAME_);
		createIProperty(projectIClass, PROJECT__SHARED);
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: exit 'createPackageContents()'");
	}	
	
	private boolean isInitialized = false;

	/**
	 * Initializes the package contents after they have been created.
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: enter 'initializePackageContents()'");

		// The isInitialized flag makes this method run once per instance, in the same way as
		// createPackageContents.
		if (isInitialized) {
		    LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: already initialized");
		    return;
		}
		isInitialized = true;  
		setName(I_NAME);
		setNsPrefix(I_NS_PREFIX);
		setComment(I_COMMENT);
		// The package identity is its qualified name, "com.valmeto.metadata.common.project".
		iSetIdentity(getQualifiedName());

		// The supertype is set before initClasses, which reads properties by position from
		// getAllProperties(true). Annotations are attached after initClasses has set up the name
		// property.
		addSuperTypesToClasses();
		initClasses();
		setFactory(ProjectIFactory.I_INSTANCE);
		initAnnotationTargets();
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.project.ProjectIPackage: exit 'initializePackageContents()'");
	}	
	
	private void addSuperTypesToClasses() {
		// The assert is checked only when assertions are enabled; if projectIClass is not an
		// IClassInternal, the cast on the next line throws a ClassCastException either way.
		assert (projectIClass instanceof IClassInternal);
		((IClassInternal)(IClassInternal)projectIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
	}
	
	private void initClasses() {
		initIClass(projectIClass,"Project", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " A project is a container of first class objects and it is a first class object itself. A project can contain first class objects and folders\n\n\n", false, false, false);
		
		// contents is typed with the icore IObject class and bounds 0 and -1. name is a String
		// with default "" and bounds 1 and 1. shared is a Boolean with default false and bounds 1
		// and 1.
		initIProperty((IProperty)projectIClass.getAllProperties(true).get(2), theComInformaticaImfIcoreIPackage.getIObjectIClass(), "contents", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, "", true, false, false, false, false, false, null);
		initIProperty((IProperty)projectIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty((IProperty)projectIClass.getAllProperties(true).get(4), ICoreDatatypes.I_BOOLEAN, "shared", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
	
	// initialize enumerations and their enumeration literals
	private void initEnums() {
		IEnumerationLiteral defaultLiteral = null; //just for initalization
	}
	
	private void initAnnotationTargets() {
	}
	
	private void initAnnotationsForAllElements() {
		// Each constraint follows the same steps: create the implementation, set its IClass with
		// iSetIClass, configure it, then attach it to the name property at position 3 of
		// getAllProperties(true). Five constraints are attached in total: a pattern, an
		// invalid-character class, reserved keywords, a length range and a persistence size.
		PatternImpl projectNamePattern = new PatternImpl();
		projectNamePattern.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
		projectNamePattern.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
		addAnnotationToElement((IModelElement) projectIClass.getAllProperties(true).get(3), projectNamePattern);
		InvalidCharactersImpl projectNameInvalidcharacters = new InvalidCharactersImpl();
		projectNameInvalidcharacters.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
		projectNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
		addAnnotationToElement((IModelElement) projectIClass.getAllProperties(true).get(3), projectNameInvalidcharacters);
		ReservedKeywordsImpl projectNameReservedkeywords = new ReservedKeywordsImpl();
		projectNameReservedkeywords.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
		// The keywords are one string of fourteen alternatives separated by "|".
		projectNameReservedkeywords.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
		addAnnotationToElement((IModelElement) projectIClass.getAllProperties(true).get(3), projectNameReservedkeywords);
		LengthImpl projectNameLength = new LengthImpl();
		projectNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// The length constraint allows a name of 0 to 4000, measured as LengthType.OBJECT_NAME;
		// the persistence size of 128 below is set separately from this maximum.
		projectNameLength.setLengthType(LengthType.OBJECT_NAME);
		projectNameLength.setMax(4000);
		projectNameLength.setMin(0);
		addAnnotationToElement((IModelElement) projectIClass.getAllProperties(true).get(3), projectNameLength);
		PersistenceImpl projectNamePersistence = new PersistenceImpl();
		projectNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		projectNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement) projectIClass.getAllProperties(true).get(3), projectNamePersistence);
	}
}
