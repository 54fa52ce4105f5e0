package com.valmeto.metadata.common.folder.impl;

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
import com.valmeto.metadata.common.folder.FolderIFactory;
import com.valmeto.metadata.common.folder.FolderIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * 
 *          This class represents the Package for the model. It contains accessors for the meta objects to represents
 *            <ul>
 *              <li>each class,</li>
 *              <li>each feature of each class,</li>
 *              <li>each operation of each class,</li>
 *              <li>each enum,</li>
 *              <li>and each datatype</li>
 *            </ul>
 *        
 */
public final class FolderIPackageImpl extends IPackageImpl implements FolderIPackage {

	/** Serial id for serialization */
	static private final long serialVersionUID = -7239672827379189489L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; //$NON-NLS-1$

	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());	

	/**
	 * The feature id for the '<em><b>Folder</b></em>' iClass.
	 * @generated
	 */
	public static final int FOLDER = 0;

	/**
	 * The feature id for the '<em><b>Folder Reference</b></em>' iClass.
	 * @generated
	 */
	public static final int FOLDER_REFERENCE = 1;


	/**
	 * The feature id for the '<em><b>Contents</b></em>' reference list.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER__CONTENTS = 2;

	/**
	 * The feature id for the '<em><b>name</b></em>' pointer.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER__NAME_ = 3;

	/**
	 * The number of structural features of the '<em>Folder</em>' class.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_FEATURE_COUNT = 4;

	/**
	 * The feature id for the '<em><b>folder</b></em>' pointer.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_REFERENCE__FOLDER = 1;

	/**
	 * The number of structural features of the '<em>Folder Reference</em>' class.
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_REFERENCE_FEATURE_COUNT = 2;


	/**
	 * A meta object representing the 'Folder' class.
	 * <!-- begin-IClass-doc -->
	 * 
	 *              no documentation
	 *            
	 * <!-- end-IClass-doc -->
	 * @generated
	 */
	private IClass folderIClass = null;
	/**
	 * A meta object representing the 'Folder Reference' class.
	 * <!-- begin-IClass-doc -->
	 * 
	 *              no documentation
	 *            
	 * <!-- end-IClass-doc -->
	 * @generated
	 */
	private IClass folderReferenceIClass = null;
	
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE; 

	
	/**
	 * Creates an instance of the model Package 'Folder'.
	 */
	private FolderIPackageImpl() {
		super(FolderIFactory.I_INSTANCE);
		setVersion("2.1.1");
	}


	/**
	 * Initializes the package.
	 * It should not be called directly by the user.
	 * @return The package.
	 */
	static public FolderIPackage init(){
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: enter 'init()'"); //$NON-NLS-1$
			// check if package is already registered
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.folder")) { //$NON-NLS-1$
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: already initialized"); //$NON-NLS-1$
				return (FolderIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.folder"); //$NON-NLS-1$
			}

			FolderIPackageImpl theComInformaticaMetadataCommonFolderIPackage = new FolderIPackageImpl();

			// Create package meta-data objects
			theComInformaticaMetadataCommonFolderIPackage.createPackageContents();

			// Initialize package meta-data objects
			theComInformaticaMetadataCommonFolderIPackage.initializePackageContents();


			imfRuntime.registerPackage(theComInformaticaMetadataCommonFolderIPackage);
			
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: exit 'init()'"); //$NON-NLS-1$
			return theComInformaticaMetadataCommonFolderIPackage;

		}
	}

	/**
	 * Returns the version of IMF that was used to generate this model.
	 * @return The version.
	 * @generated
	 */
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}

	/**
	 * Returns the meta object for class '{@link com.valmeto.metadata.common.folder.Folder <em>Folder</em>}'.
	 * @return The meta object for the class 'Folder'.
	 */
	@Override
	public IClass getFolderIClass() {
		return folderIClass;
	}

	/**
	 * Returns the meta object for class '{@link com.valmeto.metadata.common.folder.FolderReference <em>Folder Reference</em>}'.
	 * @return The meta object for the class 'Folder Reference'.
	 */
	@Override
	public IClass getFolderReferenceIClass() {
		return folderReferenceIClass;
	}


	/**
	 * Returns a singleton that implements the 'IFactory' interface.
	 * @generated
	 */
	public IFactory getFactory() {
		return FolderIFactory.I_INSTANCE;
	}
	
	public String getQualifiedName(){
		return "com.valmeto.metadata.common.folder";
	}
	/**
	 * Whether 'createPackageContents' has already been called.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-objects for the package contents. It is invoked by the {@link #init() init} method.
	 * It is the responsibility of the methods to ensure that the package contents is created exclusively.
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: enter 'createPackageContents()'"); //$NON-NLS-1$
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: already created"); //$NON-NLS-1$
			return;
		}
		isCreated = true;

		// create classifiers
		folderIClass = createIClass(0);
		createIProperty(folderIClass, 2);
		createIProperty(folderIClass, 3);

		folderReferenceIClass = createIClass(1);
		createIProperty(folderReferenceIClass, 1);
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: exit 'createPackageContents()'"); //$NON-NLS-1$
	}

	/**
	 * Whether 'initializePackageContents' has already been called.
	 */
	private boolean isInitialized = false;

	/**
	 * Initializes the package contents. It is invoked by the {@link #init()  init} method.
	 * It is the responsibility of the methods to ensure that the package contents is initialized exclusively.
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: enter 'initializePackageContents()'"); //$NON-NLS-1$
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: already initialized"); //$NON-NLS-1$
			return;
		}
		isInitialized = true;

		// Set package properties.
		setName("folder");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("\n");
		iSetIdentity(getQualifiedName());

		// Set super-types for multiple inheritance resolution
		addSuperTypesToClasses();		

		// Initialize classes and features; add operations and parameters
		initClasses();

		setFactory(FolderIFactory.I_INSTANCE);
		// Initialize annotation targets
		initAnnotationTargets();
		
		// Initialize annotations for package elements
		initAnnotationsForAllElements();

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.folder.FolderIPackage: exit 'initializePackageContents()'"); //$NON-NLS-1$
	}
	
	/**
	 * Add all the super types of so that the classes can inherit correctly.
	 */
	private void addSuperTypesToClasses() {

		assert folderIClass instanceof IClassInternal;
		((IClassInternal) folderIClass).setSuperClass(theComInformaticaMetadataCommonCoreIPackage.getNamedElementIClass());
		assert folderReferenceIClass instanceof IClassInternal;
		((IClassInternal) folderReferenceIClass).setSuperClass(theComInformaticaMetadataCommonCoreIPackage.getObjectReferenceIClass());

	}

	
	/**
	 * Initialize classes, features, and operations; add parameters
	 */
	private void initClasses() {
		initIClass(
				folderIClass,
				"Folder",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false, false,
				" A folder is a container of first class objects and it is a first class object itself. Note that a folder can contain first class objects, but first class objects need not be contained in a folder.\n\n\n",
				false,
				false, false);
		initIProperty(((IProperty)folderIClass.getAllProperties(true).get(2)),
				theComInformaticaImfIcoreIPackage.getIObjectIClass(),
				"contents",
				DEFAULT_PROPERTY_VALUE,
				0,
				-1,
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false,
				true,
				"",
				IS_FINALREDEFINE,
				"",
				true,
				false,
				false,
				false,
				false,
				false,
				null);
		initIProperty(((IProperty)folderIClass.getAllProperties(true).get(3)),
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
				"name",
				IS_REDEFINABLE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);
		
		initIClass(
				folderReferenceIClass,
				"FolderReference",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false, false,
				" Any metadata object that has a name. All named elements can also have one or more descriptions.\n\n\n",
				false,
				false, false);
		initIProperty(((IProperty)folderReferenceIClass.getAllProperties(true).get(1)),
				getFolderIClass(),
				"folder",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false,
				false,
				"",
				IS_REDEFINABLE,
				" This is the reference pointer.\n\n\n",
				false,
				false,
				false,
				false,
				false,
				false,
				null);
	}


	/**
	 * Initializes the enumeration literals of the package; this package defines none.
	 */	
	private void initEnums() {
		IEnumerationLiteral defaultLiteral = null;
		
	}

	/**
	 * Initializes the annotations required  to define the context on which each annotations is bound.
	 * It is invoked by the {@link #initializePackageContents()  init} method.
	 */
	private void initAnnotationTargets() {

	}

	/**
	 * Initializes the annotations required for all the elements of the model (classes, properties, datatypes,...).
	 * It is invoked by the {@link #initializePackageContents()  init} method.
	 */
	private void initAnnotationsForAllElements() {
	
		
		com.valmeto.imf.annotations.constraints.impl.PatternImpl folderNamePattern	= new com.valmeto.imf.annotations.constraints.impl.PatternImpl();
		folderNamePattern.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPatternIClass());
		folderNamePattern.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
		addAnnotationToElement((IModelElement)folderIClass.getAllProperties(true).get(3),folderNamePattern);
		com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl folderNameInvalidcharacters	= new com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl();
		folderNameInvalidcharacters.iSetIClass(com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
		folderNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
		addAnnotationToElement((IModelElement)folderIClass.getAllProperties(true).get(3),folderNameInvalidcharacters);
		com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl folderNameReservedkeywords	= new com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl();
		folderNameReservedkeywords.iSetIClass(com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
		folderNameReservedkeywords.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
		addAnnotationToElement((IModelElement)folderIClass.getAllProperties(true).get(3),folderNameReservedkeywords);
		com.valmeto.imf.annotations.constraints.impl.LengthImpl folderNameLength	= new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		folderNameLength.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		folderNameLength.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OBJECT_NAME);
		folderNameLength.setMax(4000);
		folderNameLength.setMin(0);
		addAnnotationToElement((IModelElement)folderIClass.getAllProperties(true).get(3),folderNameLength);
		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl folderNamePersistence	= new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		folderNamePersistence.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		folderNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement)folderIClass.getAllProperties(true).get(3),folderNamePersistence);

	}

}
