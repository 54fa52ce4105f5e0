package com.valmeto.metadata.common.core.impl;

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
import com.valmeto.metadata.common.core.CoreIFactory;
import com.valmeto.metadata.common.core.CoreIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
* <!-- begin-user-doc -->
* An implementation of the model <b>Package</b>.
* <!-- end-user-doc -->
* @generated
*/
public final class CoreIPackageImpl extends IPackageImpl implements CoreIPackage {
	
    private static final long serialVersionUID = -2627198605790633828L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; //$NON-NLS-1$
    
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
    

    public static final int ELEMENT = 0;

	/**
     * <!-- begin-user-doc -->
     * <p>
     * Creates the package with its factory and sets the package version.
     * </p>
     * <!-- end-user-doc -->
	 * @generated
	 */
	private CoreIPackageImpl () {		
		super(CoreIFactory.I_INSTANCE);

		setVersion("2.1.1"); //$NON-NLS-1$
	}

    /**
     * <!-- begin-user-doc -->
     * Initialize this package.
     * <p>
     * This method is guarded and can be called multiple thread safe.
     * </p>
     * <!-- end-user-doc -->
     * @return the initialized package
     */
    public static CoreIPackage init() {

    	synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
    		
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: enter 'init()'"); //$NON-NLS-1$
	    	
	        // Obtain or create and register package 
	        IMFRuntime imfRuntime = IMFRuntime.getInstance ();
	        if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.core")) {  //$NON-NLS-1$
        		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: already initialized"); //$NON-NLS-1$
	            return (CoreIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.common.core"); //$NON-NLS-1$ 
	        }
	    	
	        CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = new CoreIPackageImpl ();
	        
	        // Do the required initialization.
	        theComInformaticaMetadataCommonCoreIPackage.createPackageContents ();
	        theComInformaticaMetadataCommonCoreIPackage.initializePackageContents ();
	        
	        imfRuntime.registerPackage (theComInformaticaMetadataCommonCoreIPackage);	    
	        
	    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: exit 'init()'"); //$NON-NLS-1$
	    	
	        return theComInformaticaMetadataCommonCoreIPackage;
        
		}
    
    }
    
    /**
     * For internal use only. 
     * Gets the name of the generator used for this package.
     * @generated
     */
    public String getGeneratedWithIMFVersion() {
    	return GENERATED_WITH_IMF_VERSION;
    }
    
	/**
	 * The class 'Element'.
	 * @generated
	 */
	private IClass elementIClass = null;
	
	/**
	 * The class 'Element'.
     * @generated
	 */
	@Override
	public IClass getElementIClass() {
		return elementIClass;
	}
    
	public static final int ANNOTATION = 1;

	/**
	 * The class 'Annotation'.
	 * @generated
	 */
	private IClass annotationIClass = null;
	
	/**
	 * The class 'Annotation'.
     * @generated
	 */
	@Override
	public IClass getAnnotationIClass() {
		return annotationIClass;
	}
    
	public static final int NAMED_ELEMENT = 2;

	/**
	 * The MetaObject id for the 'Name' attribute.
	 * @generated
	 */
	public static final int NAMED_ELEMENT__NAME = 0;

	/**
	 * The MetaObject id for the 'Annotations' containment collection.
	 * @generated
	 */
	public static final int NAMED_ELEMENT__ANNOTATIONS = 1;

	/**
	 * The class 'Named Element'.
	 * @generated
	 */
	private IClass namedElementIClass = null;
	
	/**
	 * The class 'Named Element'.
     * @generated
	 */
	@Override
	public IClass getNamedElementIClass() {
		return namedElementIClass;
	}
    
	public static final int OBJECT_REFERENCE = 3;

	/**
	 * The MetaObject id for the 'Name' attribute.
	 * @generated
	 */
	public static final int OBJECT_REFERENCE__NAME = 0;

	/**
	 * The class 'Object Reference'.
	 * @generated
	 */
	private IClass objectReferenceIClass = null;
	
	/**
	 * The class 'Object Reference'.
     * @generated
	 */
	@Override
	public IClass getObjectReferenceIClass() {
		return objectReferenceIClass;
	}
    
    public static final int ELEMENT_FEATURE_COUNT = 0;
    
    public static final int ANNOTATION_FEATURE_COUNT = 0;
    
	public static final int NAMED_ELEMENT_FEATURE_COUNT = 2;

	public static final int OBJECT_REFERENCE_FEATURE_COUNT = 1;
    
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl)IcoreIPackage.I_INSTANCE;

	/**
	 * Specifies how the 'Factory' is implemented.
	 * @generated
	 */
	public IFactory getFactory() {
		return CoreIFactory.I_INSTANCE;
	}

    /**
     * Returns the qualified name of the package.
     * @return the qualified name
     */
    public String getQualifiedName() {
    	return "com.valmeto.metadata.common.core"; //$NON-NLS-1$
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-objects for the package. This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
    	
    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: enter 'createPackageContents()'"); //$NON-NLS-1$
    	
        if (isCreated) {
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: already created"); //$NON-NLS-1$
            return;
          }
        isCreated = true;
        
    	elementIClass = createIClass(ELEMENT);    	
    	
    	annotationIClass = createIClass(ANNOTATION);    	
    	
    	namedElementIClass = createIClass(NAMED_ELEMENT);    	

        // Create properties.
        createIProperty(namedElementIClass, 0); // Named Element.name
        createIProperty(namedElementIClass, 1); // Named Element.annotations
		
    	objectReferenceIClass = createIClass(OBJECT_REFERENCE);    	

        // Create properties.
        createIProperty(objectReferenceIClass, 0); // Object Reference.name
		
    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: exit 'createPackageContents()'"); //$NON-NLS-1$
    	
    }

    private boolean isInitialized = false;
    
    /**
     * Initializes the package contents. This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
    	
    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: enter 'initializePackageContents()'"); //$NON-NLS-1$
    	
        if (isInitialized) {
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: already initialized"); //$NON-NLS-1$
            return;
        }
        isInitialized = true;

		setName("core"); //$NON-NLS-1$
		setNsPrefix("com.valmeto.metadata.common"); //$NON-NLS-1$
    	setComment("\nThis package contains core abstractions that will be reused by almost all metamodel packages.\n  \n The Element class here is the root of all modeled classes.  Inheritting from a common base class makes it possible to define abstractions which apply polymorphically to the entire model.  Although this abstraction supports massively polymorphic associations, they are costly to support.  Modeling such relationships is therefore strongly discouraged.\n  \n Two of the subclasses of Element defined here as well:\n -- Some Elements have a name and inherit from NamedElement\n -- Some NamedElements are first class and inherit from FirstClass. First class objects can stand on their own and metadata services like persistence, versioning, locking etc. can be applied to them. \n  \n The final meta-class in this package allows a NamedElement to contain a collection of abstract description objects.  Modelers can find a concrete Description object, suitable for many cases, in com.valmeto.metadata.common.desciption, or define their own concrete subclass for modeling the description abstraction.\n \n \n"); //$NON-NLS-1$
        
        // Set identity.
        iSetIdentity(getQualifiedName());

        // Add supertypes to classes.
        addSuperTypesToClasses();

		// Initialize classes and features and operations;
        initClasses();

        // Initialize the factory instance.
        setFactory(CoreIFactory.I_INSTANCE);

        // Initialize the meta annotation targets.
        initAnnotationTargets();
        
        // Initialize default annotations.
        initAnnotationsForAllElements();

    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.core.CoreIPackage: exit 'initializePackageContents()'"); //$NON-NLS-1$
    	
    }

    /**
     * Add supertypes to classes.
     */
    private void addSuperTypesToClasses() {

		assert annotationIClass instanceof IClassInternal;
		((IClassInternal)annotationIClass).setSuperClass(getElementIClass());
		assert namedElementIClass instanceof IClassInternal;
		((IClassInternal)namedElementIClass).setSuperClass(getElementIClass());
		assert objectReferenceIClass instanceof IClassInternal;
		((IClassInternal)objectReferenceIClass).setSuperClass(getElementIClass());
		
    }
    
    /**
     * Initialize classes, features, and operations; add parameters.
     */
    private void initClasses() {
    	
        // Initialize class 'Element'.
        initIClass(elementIClass, "Element", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " Any metadata object.  Every metadata object inherits from this class. This class has been provided so that relationships to generic metadata objects can be made.\n \n NOTE: As of this publication, the only use case for referencing this most polymorphic of model classes has been deprecated.  The Element class has still been retained, but using it to define massively polymorphic associations is not encouraged.\n \n \n", false, false, false); //$NON-NLS-1$

        // Initialize class 'Annotation'.
        initIClass(annotationIClass, "Annotation", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, " Abstract base class for annotating a named metadata element.  Modelers are intended to use concrete subclasses that implement the state required for their unique needs.\n \n The common metamodel includes a set of concrete classes that capture commonly recurring needs.  The packages containing these classes are com.valmeto.metadata.common.description and com.valmeto.metadata.common.stereotype.\n \n \n", false, false, false); //$NON-NLS-1$

        // Initialize class 'Named Element'.
        initIClass(namedElementIClass, "NamedElement", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " Any metadata object that has a name. All named elements can also have one or more descriptions.\n\n\n", false, false, false); //$NON-NLS-1$

        // Create features of class 'Named Element'.
		initIProperty((IProperty)namedElementIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_REDEFINABLE, " Name of a model element.  Modeled classes which contain NamedElements will frequently use this property to define a namespace (i.e. the name is required to be unique in the contained collection).\n\n\n", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$
		initIProperty((IProperty)namedElementIClass.getAllProperties(true).get(1), getAnnotationIClass(), "annotations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, true, true, "", IS_FINALREDEFINE, " This is a collection of object annotations.  Modelers can find a set of pre-defined concrete classes, suitable for many cases, in com.valmeto.metadata.common.desciption and com.valmeto.metadata.common.stereotype.  For requirements not satisfied by these abstractions, modelers may provide their own concrete subclasses of AbstractDescription.\n\n\n", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$

        // Initialize class 'Object Reference'.
        initIClass(objectReferenceIClass, "ObjectReference", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " Any metadata object that has a name. All named elements can also have one or more descriptions.\n\n\n", false, false, false); //$NON-NLS-1$

        // Create features of class 'Object Reference'.
		initIProperty((IProperty)objectReferenceIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_REDEFINABLE, " Name of a reference.\n", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Initialize enumerations and their literals.
     */
    private void initEnums() {
		IEnumerationLiteral defaultLiteral = null;
    }

    /**
     * Initialize the meta annotation targets.
     */
    private void initAnnotationTargets() {    	    	
    }

    /**
     * Adds the default annotations to the properties of the package's classes.
     */
	private void initAnnotationsForAllElements() {

    	// NamedElement.name
    	{
    		PersistenceImpl namedelementNamePersistence = new PersistenceImpl();
    		namedelementNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
    		namedelementNamePersistence.setSize(255);
    		this.addAnnotationToElement((IModelElement)namedElementIClass.getAllProperties(true).get(0), namedelementNamePersistence);
    	} // NamedElement.name end
    	
    	// ObjectReference.name
    	{
    		PatternImpl objectreferenceNamePattern = new PatternImpl();
    		objectreferenceNamePattern.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
    		objectreferenceNamePattern.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
    		this.addAnnotationToElement((IModelElement)objectReferenceIClass.getAllProperties(true).get(0), objectreferenceNamePattern);
    	} // ObjectReference.name end
    	
    	// ObjectReference.name
    	{
    		InvalidCharactersImpl objectreferenceNameInvalidcharacters = new InvalidCharactersImpl();
    		objectreferenceNameInvalidcharacters.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
    		objectreferenceNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
    		this.addAnnotationToElement((IModelElement)objectReferenceIClass.getAllProperties(true).get(0), objectreferenceNameInvalidcharacters);
    	} // ObjectReference.name end
    	
    	// ObjectReference.name
    	{
    		ReservedKeywordsImpl objectreferenceNameReservedkeywords = new ReservedKeywordsImpl();
    		objectreferenceNameReservedkeywords.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
    		objectreferenceNameReservedkeywords.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
    		this.addAnnotationToElement((IModelElement)objectReferenceIClass.getAllProperties(true).get(0), objectreferenceNameReservedkeywords);
    	} // ObjectReference.name end
    	
    	// ObjectReference.name
    	{
    		LengthImpl objectreferenceNameLength = new LengthImpl();
    		objectreferenceNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
    		objectreferenceNameLength.setLengthType(LengthType.OBJECT_NAME);
    		objectreferenceNameLength.setMax(4000);
    		objectreferenceNameLength.setMin(0);
    		this.addAnnotationToElement((IModelElement)objectReferenceIClass.getAllProperties(true).get(0), objectreferenceNameLength);
    	} // ObjectReference.name end
    	
    	// ObjectReference.name
    	{
    		PersistenceImpl objectreferenceNamePersistence = new PersistenceImpl();
    		objectreferenceNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
    		objectreferenceNamePersistence.setSize(128);
    		this.addAnnotationToElement((IModelElement)objectReferenceIClass.getAllProperties(true).get(0), objectreferenceNamePersistence);
    	} // ObjectReference.name end
    	
	}
	
}
