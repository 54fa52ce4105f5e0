package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.adapter.AdapterIFactory;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generated implementation class for the IMF package metamodel <b>adapter</b>.
 *
 * @see AdapterIPackage
 */
public final class AdapterIPackageImpl extends IPackageImpl implements AdapterIPackage {

	/**
	 * @generated
	 */
    private static final long serialVersionUID = 6249601563524511344L;
    
    /**
     * @generated
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /** Logger for the package initialization */
    private final static Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
    
	/**
	 * Variables to store information about ICLass "Library"
	 * 
	 * @generated
	 */
    public static final int LIBRARY = 0;
    public static final int LIBRARY__CLASS_NAME = 0;
    public static final int LIBRARY__IMPLEMENTED_CAPABILITIES = 1;
    public static final int LIBRARY__MODULE_NAME = 2;
    public static final int LIBRARY__OPERATING_SYSTEM = 3;    
    public static final int LIBRARY_FEATURE_COUNT = 4;
    
	/*
	 * Variables to store information about ICLass "DataAdapter"
	 * 
	 * @generated
	 */
    public static final int DATA_ADAPTER = 1;
    public static final int DATA_ADAPTER__DSO_TYPE = 2;
    public static final int DATA_ADAPTER__IMPLEMENTED_CAPABILITIES = 3;
    public static final int DATA_ADAPTER__RESET_IMPLEMENTED = 4;
    public static final int DATA_ADAPTER__RUNTIME_CONFIG_CLASS = 5;
    public static final int DATA_ADAPTER__VERSION = 6;
    public static final int DATA_ADAPTER__IMPLEMENTED_BY = 7;
    public static final int DATA_ADAPTER_FEATURE_COUNT = 8;

	/**
	 * Variables to store information about IEnumeration "OSSupportKind"
	 * 
	 * @generated
	 */
    public static final int O_S_SUPPORT_KIND = 2;

    // Store Information about all IClasses
	/**
	 * @generated
	 */
    private IClass libraryIClass = null;
    
    /**
	 * @generated
	 */
    private IClass dataAdapterIClass = null;    

    // Store Information about all IEnumerations
	/**
	 * @generated
	 */
    private IEnumeration aOSSupportKindIEnumeration = null;  
    
	/**
	 * A reference to other packages.
	 * @generated
	 */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
    private static ComponentIPackageImpl theComInformaticaMetadataCommonComponentIPackage = 
                (ComponentIPackageImpl) ComponentIPackage.I_INSTANCE;
    
	/**
	 * Create a new instance.
	 * 
	 * @generated
	 */
    private AdapterIPackageImpl() {
        super(AdapterIFactory.I_INSTANCE);
        setVersion("2.2.0"); 
    }

	/**
	 * Initialize the package. This will register itself to the {@link com.valmeto.imf.icore.IMFRuntime} 
	 * if it wasn't registered yet. The method also create the package contents and initializes
	 * them. Calling it multiple times returns the already registered package.
	 * @return the initialized package
	 * 
	 * @generated
	 */
    public static AdapterIPackage init() {
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: enter 'init()'");
            final IMFRuntime imfRuntime = IMFRuntime.getInstance();
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.adapter")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: already initialized");
                return (AdapterIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.adapter");
            }

            // create package and register it
            final AdapterIPackageImpl theComInformaticaMetadataCommonAdapterIPackage = new AdapterIPackageImpl();
            theComInformaticaMetadataCommonAdapterIPackage.createPackageContents();
            theComInformaticaMetadataCommonAdapterIPackage.initializePackageContents();
            imfRuntime.registerPackage(theComInformaticaMetadataCommonAdapterIPackage);
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: exit 'init()'");
            return theComInformaticaMetadataCommonAdapterIPackage;
        }
    }

    //============================================================================================
    // Methods to get access to IClasses
    //============================================================================================

	/**
	 * @generated
	 */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }

	/**
	 * @generated
	 */
    @Override
    public IClass getLibraryIClass() {
		return libraryIClass;
    }    

	/**
	 * @generated
	 */
    @Override
    public IClass getDataAdapterIClass() {
		return dataAdapterIClass;
    }
    
	/**
	 * @generated
	 */
    @Override
    public IEnumeration getOSSupportKindIClass() {
		return aOSSupportKindIEnumeration;
    }
        
	/**
	 * @generated
	 */
	public IFactory getFactory() {
        return AdapterIFactory.I_INSTANCE;
    }

	/**
	 * @generated
	 */
	public String getQualifiedName() {
	    return "com.valmeto.metadata.common.adapter";
	}

    //============================================================================================
    // METAMODEL CREATION / INITIALIZATION
    //============================================================================================        
    /**
	 * Guards against creating the package contents more than once.
	 * @generated
	 */
    private boolean isCreated = false;
    
	/**
	 * @generated
	 */
    public void createPackageContents() {
	    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: enter 'createPackageContents()'");
        if(isCreated) {
		    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: already created");
		    return;
        }         
        isCreated = true;
        
        // create all iclasses
		libraryIClass = (IClass) createIClass(LIBRARY);
		createIProperty(libraryIClass, LIBRARY__CLASS_NAME);
		createIProperty(libraryIClass, LIBRARY__IMPLEMENTED_CAPABILITIES);
		createIProperty(libraryIClass, LIBRARY__MODULE_NAME);
		createIProperty(libraryIClass, LIBRARY__OPERATING_SYSTEM);
        		
		dataAdapterIClass = (IClass) createIClass(DATA_ADAPTER);        
		createIProperty(dataAdapterIClass, DATA_ADAPTER__DSO_TYPE);
		createIProperty(dataAdapterIClass, DATA_ADAPTER__IMPLEMENTED_CAPABILITIES);
		createIProperty(dataAdapterIClass, DATA_ADAPTER__RESET_IMPLEMENTED);
		createIProperty(dataAdapterIClass, DATA_ADAPTER__RUNTIME_CONFIG_CLASS);
		createIProperty(dataAdapterIClass, DATA_ADAPTER__VERSION);	
		createIProperty(dataAdapterIClass, DATA_ADAPTER__IMPLEMENTED_BY);	
		
		// create all ienumerations
		aOSSupportKindIEnumeration = (IEnumeration) createIEnumeration(O_S_SUPPORT_KIND);        
        
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: exit 'createPackageContents()'");
    }
    
	/**
	 * Guards against initializing the package contents more than once.
	 * @generated
	 */
    private boolean isInitialized = false;

	/**
	 * @generated
	 */
    public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
		    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: already initialized");
		    return;
        }         
        isInitialized = true;

        // set basic package information
        setName("adapter");
        setNsPrefix("com.valmeto.metadata.common");
		setComment("\n");
        iSetIdentity(getQualifiedName());
        
        // call methods to init the content of this metamodel
        addSuperTypesToClasses();
        initClasses();
        initEnums();
        setFactory(AdapterIFactory.I_INSTANCE);        
        initAnnotationTargets();        
        initAnnotationsForAllElements();

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.adapter.AdapterIPackage: exit 'initializePackageContents()'");
    }

	/**
	 * @generated 
	 */
	    private void addSuperTypesToClasses() {
            assert dataAdapterIClass instanceof IClassInternal;
	        ((IClassInternal) dataAdapterIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
            
	    }

    /**
	 * @generated
	 */
    private void initClasses() {  	        
        ////////////////////////////////////////////////////////////////
        // Init for ICLass 'Library'
        ////////////////////////////////////////////////////////////////
        
        // init the class
        final IClass libraryIClassLocal = libraryIClass;
        initIClass(libraryIClassLocal,  
                   "Library", 
		           false, 	// is abstract 
    			   IS_SECOND_CLASS, 	// is second class
    			   IS_EXTERNAL, 	// embed
    			   false, 	// auto create
    			   true, //is implicitly deployed
    			   "", // iknown id
    			   false,					     		// handle_audit_properties_read
                   false,								// handle_audit_properties_write
                   false);								// write_audit_properties_without_workspace_object_update
        
        // Init IProperty 'Library.className'.    
        final IProperty libraryClassNameIProperty = (IProperty) libraryIClassLocal.getAllProperties(true).get(LIBRARY__CLASS_NAME);
		initIProperty(libraryClassNameIProperty,					
				      ICoreDatatypes.I_STRING, 				// iclass
				      "className", 		// name
				      "", 				// default value
				      1, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
		
				   		  
        // Init IProperty 'Library.implementedCapabilities'.    
        final IProperty libraryImplementedCapabilitiesIProperty = (IProperty) libraryIClassLocal.getAllProperties(true).get(LIBRARY__IMPLEMENTED_CAPABILITIES);
		initIProperty(libraryImplementedCapabilitiesIProperty,					
				      theComInformaticaMetadataCommonComponentIPackage.getComponentInterfaceIClass(), 				// iclass
				      "implementedCapabilities", 		// name
		              DEFAULT_PROPERTY_VALUE,								// default value
				      0, 							// lowerbound
				      -1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_EXTERNAL, 			// embed
				      true, 
				      true, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
				   		  
        // Init IProperty 'Library.moduleName'.    
        final IProperty libraryModuleNameIProperty = (IProperty) libraryIClassLocal.getAllProperties(true).get(LIBRARY__MODULE_NAME);
		initIProperty(libraryModuleNameIProperty,					
				      ICoreDatatypes.I_STRING, 				// iclass
				      "moduleName", 		// name
				      "", 				// default value
				      1, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
				   		  
        // Init IProperty 'Library.operatingSystem'.    
        final IProperty libraryOperatingSystemIProperty = (IProperty) libraryIClassLocal.getAllProperties(true).get(LIBRARY__OPERATING_SYSTEM);
		initIProperty(libraryOperatingSystemIProperty,					
				      getOSSupportKindIClass(), 				// iclass
				      "operatingSystem", 		// name
				      OSSupportKind.NT,				// default value
				      0, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
		
				   		  
        ////////////////////////////////////////////////////////////////
        // Init for ICLass 'DataAdapter'
        ////////////////////////////////////////////////////////////////
        
        // init the class
        final IClass aDataAdapterClass = dataAdapterIClass;
        initIClass(aDataAdapterClass,  
                   "DataAdapter", 
		           false, 	// is abstract 
    			   IS_FIRST_CLASS, 	// first or second class
    			   IS_EXTERNAL, 	// embed
    			   false, 	// auto create
				   true, //is implicitly deployed
    			   "", // iknown id
				   false,					     		// handle_audit_properties_read
	               false,								// handle_audit_properties_write
	               false);								// write_audit_properties_without_workspace_object_update
        
        
        // Init IProperty 'DataAdapter.dsoType'.    
        final IProperty dataAdapterDsoTypeIProperty = (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__DSO_TYPE);
		initIProperty(dataAdapterDsoTypeIProperty,					
				      ICoreDatatypes.I_STRING, 				// iclass
				      "dsoType", 		// name
				      DEFAULT_PROPERTY_VALUE, 				// default value
				      1, 							// lowerbound
				      -1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      true, 
				      true, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
		

        // Init IProperty 'DataAdapter.implementedCapabilities'.    
        final IProperty dataAdapterImplementedCapabilitiesIProperty = 
          (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__IMPLEMENTED_CAPABILITIES);
		initIProperty(dataAdapterImplementedCapabilitiesIProperty,					
				      theComInformaticaMetadataCommonComponentIPackage.getComponentInterfaceIClass(), 				// iclass
				      "implementedCapabilities", 		// name
		              DEFAULT_PROPERTY_VALUE,								// default value
				      0, 							// lowerbound
				      -1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_EXTERNAL, 			// embed
				      true, 
				      true, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility

		 
        // Init IProperty 'DataAdapter.resetImplemented'.    
        final IProperty dataAdapterResetImplementedIProperty = (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__RESET_IMPLEMENTED);
		initIProperty(dataAdapterResetImplementedIProperty,					
				      ICoreDatatypes.I_BOOLEAN, 				// iclass
				      "resetImplemented", 		// name
				      false,				// default value
				      1, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  " Indicates to execution framework if this plugin can reset itself \n and participate in restartable dtm or not.\n", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
        
        // Init IProperty 'DataAdapter.runtimeConfigClass'.    
        final IProperty dataRuntimeConfigClassIProperty = (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__RUNTIME_CONFIG_CLASS);
		initIProperty(dataRuntimeConfigClassIProperty,					
				      ICoreDatatypes.I_STRING, 				// iclass
				      "runtimeConfigClass", 		// name
				      "", 				// default value
				      1, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
        
        // Init IProperty 'DataAdapter.version'.    
        final IProperty dataVersionIProperty = (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__VERSION);
		initIProperty(dataVersionIProperty,					
				      ICoreDatatypes.I_STRING, 				// iclass
				      "version", 		// name
				      "", 				// default value
				      1, 							// lowerbound
				      1, 							// upperbound
				      null, 						// INamedElement opposite
				      false,					    // ordered
				      IS_NO, 						// ismc
				      IS_NOT_REFERABLE, 			// embed
				      false, 
				      false, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
        
        // Init IProperty 'DataAdapter.implementedBy'.    
        final IProperty dataAdapterImplementedByIProperty = (IProperty) aDataAdapterClass.getAllProperties(true).get(DATA_ADAPTER__IMPLEMENTED_BY);
		initIProperty(dataAdapterImplementedByIProperty,					
				      getLibraryIClass(), 				// iclass
				      "implementedBy", 		// name
				      DEFAULT_PROPERTY_VALUE, 				// default value
				      0, 							// lowerbound
				      -1, 							// upperbound
				      null, 						// INamedElement opposite
				      true,					    // ordered
				      IS_NO, 						// ismc
				      IS_INTERNAL, 			// embed
				      false, 
				      true, 				// is readonly
					  "", 							// ioriginalFeatureId
			   		  IS_FINALREDEFINE, 							// isFinal
			   		  "", // ioriginalContainingSubClassId
			   		  false,					// derived
				 	  false,								// no_display_in_creation_dialog_ir9
					  false,								// no_display_in_creation_dialog_9
					  false,								// hidden_in_ui
					  false,								// hidden_from_model_identifier 
					  false, 								// iisTransient
					  null);								// iforVisibility
    }

    // Init all IEnumerations of this package
    /**
     * @generated
     */
	private void initEnums() {
		// Init for IEnumeration OSSupportKind
    	final IEnumeration localAOSSupportKindIEnumeration = aOSSupportKindIEnumeration;
        initIEnumeration(localAOSSupportKindIEnumeration, "OSSupportKind", "");
        IEnumerationLiteral defaultIEnumerationLiteral = null;  
        defaultIEnumerationLiteral = addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.NT.name(), OSSupportKind.NT.getOrdinalValue(), "");   
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.LINUX_.name(), OSSupportKind.LINUX_.getOrdinalValue(), "");
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.SOLARIS.name(), OSSupportKind.SOLARIS.getOrdinalValue(), "");
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.AIX_.name(), OSSupportKind.AIX_.getOrdinalValue(), "");
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.HPUX.name(), OSSupportKind.HPUX.getOrdinalValue(), "");
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.DEC.name(), OSSupportKind.DEC.getOrdinalValue(), "");
        addIEnumerationLiteral(localAOSSupportKindIEnumeration, OSSupportKind.JAVA.name(), OSSupportKind.JAVA.getOrdinalValue(), "");
        
        assert localAOSSupportKindIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) localAOSSupportKindIEnumeration).setDefaultLiteral(defaultIEnumerationLiteral);        
	}

	/**
	 * @generated
	 */
    private void initAnnotationTargets() {
	}
    
    
	/**
	 * Initialize the annotations found in this package. All required annotations are initialized
	 * by calling this method.
	 * 
	 * @generated
	 */
	private void initAnnotationsForAllElements() {
		////////////////////////////////////////////////////////////////
		// Init the annotations for 'IClass Library'
		////////////////////////////////////////////////////////////////
			{
			final IModelElement anElement = (IModelElement) libraryIClass.getAllProperties(true).get(LIBRARY__CLASS_NAME);

        // add the annotation
		PersistenceImpl modelPersistence = new PersistenceImpl();
		modelPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        modelPersistence.setSize(255);
        addAnnotationToElement(anElement, modelPersistence);
            }
			{
			final IModelElement anElement = (IModelElement) libraryIClass.getAllProperties(true).get(LIBRARY__MODULE_NAME);

        // add the annotation
		PersistenceImpl modelPersistence = new PersistenceImpl();
		modelPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        modelPersistence.setSize(255);
        addAnnotationToElement(anElement, modelPersistence);
            }
		////////////////////////////////////////////////////////////////
		// Init the annotations for 'IClass DataAdapter'
		////////////////////////////////////////////////////////////////
			{
			final IModelElement anElement = (IModelElement) dataAdapterIClass.getAllProperties(true).get(DATA_ADAPTER__DSO_TYPE);

        // add the annotation
		PersistenceImpl modelPersistence = new PersistenceImpl();
		modelPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        modelPersistence.setSize(255);
        addAnnotationToElement(anElement, modelPersistence);
            }
			{
			final IModelElement anElement = (IModelElement) dataAdapterIClass.getAllProperties(true).get(DATA_ADAPTER__RUNTIME_CONFIG_CLASS);

        // add the annotation
		PersistenceImpl modelPersistence = new PersistenceImpl();
		modelPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        modelPersistence.setSize(255);
        addAnnotationToElement(anElement, modelPersistence);
            }
			{
			final IModelElement anElement = (IModelElement) dataAdapterIClass.getAllProperties(true).get(DATA_ADAPTER__VERSION);

        // add the annotation
		PersistenceImpl modelPersistence = new PersistenceImpl();
		modelPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        modelPersistence.setSize(255);
        addAnnotationToElement(anElement, modelPersistence);
            }
	}
} // end class AdapterIPackageImpl
