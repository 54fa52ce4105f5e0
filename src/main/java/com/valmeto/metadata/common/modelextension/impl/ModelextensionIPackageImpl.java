package com.valmeto.metadata.common.modelextension.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.modelextension.ModelextensionIFactory;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <B>IPackage</B> implementation.
 *  
 *
 */
public final class ModelextensionIPackageImpl extends IPackageImpl implements ModelextensionIPackage {


    //----------------------------------------------------------------------------------------------
    // Static typing information
    //----------------------------------------------------------------------------------------------
    /**
     * Serial version ID
     */
    private static final long serialVersionUID = 9116069953546372948L;

    /**
     * The version this package was generated with
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * The logger instance for this package.
     */
    private final static Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());    

    //----------------------------------------------------------------------------------------------
	// Instance variable(s) for IClasses
    //----------------------------------------------------------------------------------------------	
    /**
     * Package index constants for IClass(es) in this package.
     */
    public static final int MODEL_EXTENSION = 0;
    /**
     * The number of features of ModelExtension.
     */
    public static final int MODEL_EXTENSION_FEATURE_COUNT = 0;
    /**
	 * Instance variable to represent the java androgen class for this package
	 */
	private IClass  modelExtensionIClass = null;
		
    //----------------------------------------------------------------------------------------------
	// Constructor(s)
    //----------------------------------------------------------------------------------------------
    /**
     * Default private constructor.
     */
    private ModelextensionIPackageImpl() {
        // Private: only init() constructs this, and only when no package of this name is
        // registered yet.
        super(ModelextensionIFactory.I_INSTANCE);
        setVersion("2.1.0");
    }

    /**
     * Initializes this package, thread-safe, not more than once. 
     * 
     * @return the initialized package.
     */
    public static ModelextensionIPackage init() {
        // The registry lock makes the registered-check, build and register one atomic step, so
        // concurrent init() calls never build or register two instances.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: enter 'init()'");
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.modelextension")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: already initialized");
                // Later calls return the registered instance rather than building another.
                return (ModelextensionIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.modelextension");
            }

            ModelextensionIPackageImpl theComInformaticaMetadataCommonModelextensionIPackage = new ModelextensionIPackageImpl();

            // Create must come before initialize, because initClasses() passes
            // modelExtensionIClass, which stays null until createPackageContents() has run. Both
            // phases finish before registerPackage, so another init() under the lock only ever
            // finds a fully built package.
            theComInformaticaMetadataCommonModelextensionIPackage.createPackageContents();
            theComInformaticaMetadataCommonModelextensionIPackage.initializePackageContents();

            // register the Package
            imfRuntime.registerPackage(theComInformaticaMetadataCommonModelextensionIPackage);
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: exit 'init()'");
            return theComInformaticaMetadataCommonModelextensionIPackage;
        }
    }

    //----------------------------------------------------------------------------------------------
	// overridden method(s) from IPackageImpl
    //----------------------------------------------------------------------------------------------
    public String getGeneratedWithIMFVersion() {
        // Reports the constant the package was generated with, not the running IMF version.
        return GENERATED_WITH_IMF_VERSION;
    }

    //----------------------------------------------------------------------------------------------
	// Getter methods.
    //----------------------------------------------------------------------------------------------
    public IFactory getFactory() {
        return ModelextensionIFactory.I_INSTANCE;
    }

    public String getQualifiedName() {
    	// This is the same string init() checks in the registry and the one
    	// initializePackageContents() sets as this package's identity.
    	return I_QUALIFIED_NAME;
    }

    //----------------------------------------------------------------------------------------------
	// IPackage overrides
    //----------------------------------------------------------------------------------------------
    @Override
    public IClass getModelExtensionIClass() {
        // Null until createPackageContents() has run. ModelExtension.ICLASS takes its value
        // through I_INSTANCE.
        return modelExtensionIClass;
	}
    //----------------------------------------------------------------------------------------------
	// Create of the package contents.
    //----------------------------------------------------------------------------------------------
    
    /**
     * Creates the components of this package. Called only once.
     */
    private boolean isCreated = false;
    
    /**
     * Public but idempotent through isCreated. The flag is set before createIClass, so if that
     * throws, later calls return early and the class stays null. Only init() holds the registry
     * lock; direct callers get no locking.
     */
    public void createPackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: already created");
            return;
        }
        isCreated = true;

	    // MODEL_EXTENSION is this class's index within the package: 0, as the first and only
	    // class.
	    modelExtensionIClass = createIClass( MODEL_EXTENSION );

	    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: exit 'createPackageContents()'");
    }

    //----------------------------------------------------------------------------------------------
	// Methods for the initialization of this package's metaobjects.
    //----------------------------------------------------------------------------------------------
    /**
     * Initializes the components of this package. Called only once.
     */    
    private boolean isInitialized = false;
    
    public void initializePackageContents() {
        
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: already initialized");
            return;
        }
        // The flag is set before the work, as in createPackageContents(), so a failure partway
        // leaves it set and later calls skip the rest.
        isInitialized = true;

        // set basic information for this package
        this.setName(I_NAME);
        this.setNsPrefix(I_NS_PREFIX);
        this.setComment(I_COMMENT);
        this.iSetIdentity(getQualifiedName());

        // initialize containment and references from meta-objects
        initClasses();
        
        // initialize the factory
        setFactory(ModelextensionIFactory.I_INSTANCE);

        // initialize annotations
        initAnnotationTargets();
        // Both annotation hooks have empty bodies in this package. They run last, after the
        // factory has been set.
        initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.modelextension.ModelextensionIPackage: exit 'initializePackageContents()'");
    }

    //----------------------------------------------------------------------------------------------
	// Methods for the initialization of this package's IClasses, IProperties, and IAssociations.,
    //----------------------------------------------------------------------------------------------
    /**
     * Initializes the IClasses, IProperties and IAssociations of this package. 
     */
    private void initClasses() {

		// ModelExtension
		initIClass(modelExtensionIClass, "ModelExtension", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " This represents a model extension point where a standard model maybe extended with\n custom attributes (often by a 3rd party developer). This class is sub-classed \n several times:\n \n  - DEFFERED classes group model extensions by their corresponding base model (e.g. Adapter SDK). \n  - SCI classes are used to indicate extensions for particular parts of the model (e.g. field, record).\n    This is to introduce separate MRS backing tables and therefore reduce storage overheads\n  - Then concrete sub classes are added (e.g. for particular adapters).  \n \n", false, false, false);


    }
    
    /**
     * Initializes the Enumeration Datatypes and Enumeration Literals of this package.
     */
    private void initEnums() {
		IEnumerationLiteral defaultLiteral = null;

    }

    //----------------------------------------------------------------------------------------------
	// initialization annotations
    //----------------------------------------------------------------------------------------------
    /**
     * Initializes the annotation targets of this package.
     */
    private void initAnnotationTargets() {

    }

    /**
     * Initialize the annotations of all elements in this package.
     */
    private void initAnnotationsForAllElements() {

    }

}
