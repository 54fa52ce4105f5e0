/*
 * Builds and registers the metamodel of the component package: the Component and
 * ComponentInterface classes, their properties and one persistence annotation. init is the entry
 * point; under the runtime registry lock it returns an already registered package or constructs a
 * new one, runs createPackageContents then initializePackageContents, and only then registers it.
 * Creation makes the class and property objects by numeric id. Initialization names them, makes
 * NamedElement from the core package their superclass, and sets types, bounds, texts and the
 * opposite link between interfaces and component. The class getters expose the results to the
 * implementation classes.
 */
package com.valmeto.metadata.common.component.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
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
import com.valmeto.metadata.common.component.ComponentIFactory;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <b>Package</b> for the model.
 * Contains the metaclasses of the model.
 */
@SuppressWarnings("deprecation")
public final class ComponentIPackageImpl extends IPackageImpl  implements ComponentIPackage {

	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -8871088439848354268L;
	
	/**
	 * The IMF version, this package was generated with.
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; 
	
    /**
     * Logger used for the package initialization
     */
    private static final Logger	LOGGER			= Logger.getLogger(IPackageImpl.class.getName());

    /**
     * Type id of the Component class
     */
	public static final int COMPONENT = 0;
	/**
	 * Property id of the Component interfaces property
	 */
	public static final int COMPONENT__INTERFACES = 2;
	/**
	 * Number of properties of the Component class
	 */
	public static final int COMPONENT_FEATURE_COUNT = 3;

	/**
	 * Type id of the ComponentInterface class
	 */
	public static final int COMPONENT_INTERFACE = 1;

	/**
	 * Property id of the ComponentInterface component property
	 */
	public static final int COMPONENT_INTERFACE__COMPONENT = 2;

	/**
	 * Property id of the ComponentInterface version property
	 */
	public static final int COMPONENT_INTERFACE__VERSION = 3;

	/**
	 * Number of properties of the ComponentInterface class
	 */
	public static final int COMPONENT_INTERFACE_FEATURE_COUNT = 4;

	/**
	 * Both stay null until createPackageContents runs, so getComponentIClass and
	 * getComponentInterfaceIClass return null on an instance that has not been created yet;
	 * ComponentImpl's constructors read the Component class through that getter.
	 */
	private IClass componentIClass = null;
	private IClass componentInterfaceIClass = null;

	/**
	 * Being static, these casts run when this class is initialized, so the icore and core package
	 * instances are obtained before any instance of this package is built.
	 */
	private static IcoreIPackageImpl imfCoreIPackage=(IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl coreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;

	/**
	 * Creates the <code>ComponentIPackage</code> and sets <code>ComponentIFactory</code> as its factory.
	 */
	private ComponentIPackageImpl() {
		// Passes the factory singleton and sets the package's own model version, which is separate
		// from the generator version held in GENERATED_WITH_IMF_VERSION.
		super(ComponentIFactory.I_INSTANCE);
		super.setVersion("2.1.0");
	}

	/**
	 * Initialize the package
	 */
    public static ComponentIPackage init() {
    	
    	// Holding the runtime's registry lock makes the registered check, the construction and the
    	// registration one step, so concurrent callers of init end up with a single registered
    	// instance.
    	synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
    		
    		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: enter 'init()'");
    		
    		IMFRuntime if_Runtime = IMFRuntime.getInstance();
    		
    		// A repeated call takes this branch and fetches the instance from the registry by the
    		// same qualified name the package gives itself, so nothing is built twice.
    		if(if_Runtime.isPackageRegistered("com.valmeto.metadata.common.component")) {
    			LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: already initialized");
    			return (ComponentIPackage)if_Runtime.getIPackageForName("com.valmeto.metadata.common.component");
    		}
    		ComponentIPackageImpl theIComponentIPackage = new ComponentIPackageImpl();

    		// Create package contents
    		theIComponentIPackage.createPackageContents();
            // Initialize package contents
            theIComponentIPackage.initializePackageContents();

            // Registration comes after both phases, so the instance placed in the registry already
            // has its classes and properties created and initialized.
            if_Runtime.registerPackage(theIComponentIPackage);
            LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: exit 'init()'");
            
            return theIComponentIPackage;
    	}
    }
    
    public String getGeneratedWithIMFVersion() {
    	return GENERATED_WITH_IMF_VERSION;
	}

	public IClass getComponentIClass() {
		return componentIClass;
	}

	public IClass getComponentInterfaceIClass() {
		return componentInterfaceIClass;
	}

    public IFactory getFactory() {
		return ComponentIFactory.I_INSTANCE;
	}

	public String getQualifiedName() {
		return "com.valmeto.metadata.common.component";
	}

	/**
	 * Guard that lets createPackageContents do its work once per instance; a second call only logs
	 * and returns.
	 */
	private boolean	isCreated = false;
    /**
     * Creates the contents of the package
     */
	public void createPackageContents() {
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: enter 'createPackageContents()'");
		if (isCreated){
			LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: already created");
		    return;
		}
		    
		
		isCreated = true;
		// Property ids 2 for interfaces, and 2 and 3 for component and version, come after ids 0
		// and 1, which ComponentImpl hands to its NamedElement superclass; the feature counts 3
		// and 4 are these totals.
		componentIClass = createIClass(COMPONENT);
		createIProperty(componentIClass, COMPONENT__INTERFACES);

		componentInterfaceIClass = createIClass(COMPONENT_INTERFACE);
		createIProperty(componentInterfaceIClass, COMPONENT_INTERFACE__COMPONENT);
		createIProperty(componentInterfaceIClass, COMPONENT_INTERFACE__VERSION);
		
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Same once-only guard for initializePackageContents, kept separately from isCreated because
	 * the two phases are invoked separately.
	 */
	private boolean	isInitialized = false;
    /**
     * Initializes classes and commons contained in this package.
     */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: enter 'initializePackageContents()'");
		if (isInitialized){
			LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: already initialized");
		    return;
		}
			
	
		isInitialized = true;

		setName("component");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("\n");
		// The package identity is its qualified name, the same string init uses for the registry
		// check and lookup.
		iSetIdentity(getQualifiedName());

		// Add supertypes to classes
        addSuperTypesToClasses();

        // Initialize classes and features
        initClasses();

        setFactory(ComponentIFactory.I_INSTANCE);
        
        initAnnotationTargets();

        // Initialize annotations for all elements
        initAnnotationsForAllElements();
        LOGGER.log(Level.FINE,"Initialization of com.valmeto.metadata.common.component.ComponentIPackage: exit 'initializePackageContents()'");
	}

    /**
     * This runs before initClasses, which reads each own property back with
     * getAllProperties(true).get(id) using ids 2 and 3, the positions that follow the two
     * properties ComponentImpl delegates to its superclass.
     */
    private void addSuperTypesToClasses() {
		assert componentIClass instanceof IClassInternal;
    	((IClassInternal)(IClassInternal)componentIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
		assert componentInterfaceIClass instanceof IClassInternal;
    	((IClassInternal)(IClassInternal)componentInterfaceIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
	}

	/**
  	 * Initializes the classes and their properties.
  	 */
    private void initClasses() {

		// Component is declared first class while ComponentInterface below is declared second
		// class; the long string becomes the class's documentation text.
		initIClass(	componentIClass, "Component", false, IS_FIRST_CLASS, 
								IS_EXTERNAL, false, true, 
							" A seeded Component represents a piece of INFA-controlled technology " +
							"that defines one or more interfaces that third parties may " +
							"implement to extend its functionality.\n \n \n",
								false, false, false);
	
		// interfaces is typed by ComponentInterface with bounds 0 and -1 and names
		// ComponentInterface's component property as its opposite; component below names
		// interfaces back, so the two form one bidirectional link.
		initIProperty( (IProperty)componentIClass.getAllProperties(true).get(COMPONENT__INTERFACES),
								getComponentInterfaceIClass(), "interfaces", 
								DEFAULT_PROPERTY_VALUE, 
								0, -1, 
								(IProperty)componentInterfaceIClass.getAllProperties(true).get(COMPONENT_INTERFACE__COMPONENT), 
								true, IS_NO, IS_INTERNAL,  
								false, true, 
								"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); 

		initIClass(componentInterfaceIClass, "ComponentInterface", false, IS_SECOND_CLASS,
								IS_EXTERNAL, false, true, 
					" A seeded ComponentInterface represents a programatic requirement that an adapter " +
					"implementation my satisfy when provided input that matches an associated adapter contract requirement ( e.g. a " +
					"ResourceEntitty of suitable type, with suitable metadata, and a ConnectInfo for " +
					"establishing connectivity ).\n \n \n",
								false, false, false);

		// component has bounds 1 and 1, so each ComponentInterface is declared to refer to exactly
		// one Component, the owner of its interfaces list.
		initIProperty( (IProperty)componentInterfaceIClass.getAllProperties(true).get(COMPONENT_INTERFACE__COMPONENT),
								getComponentIClass(), "component", 
								DEFAULT_PROPERTY_VALUE, 
								1, 1, 
								(IProperty)componentIClass.getAllProperties(true).get(COMPONENT__INTERFACES), 
								false, IS_YES, IS_INTERNAL,  
								false, false, 
								"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); 

		// version is typed by the core String datatype, defaults to the empty string, has bounds 1
		// and 1 and no opposite.
		initIProperty( (IProperty)componentInterfaceIClass.getAllProperties(true).get(COMPONENT_INTERFACE__VERSION),
								ICoreDatatypes.I_STRING , "version", 
								"", 
								1, 1, 
								null, 
								false, IS_NO, IS_NOT_REFERABLE,  
								false, false, 
								"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); 

     }

    
    /**
     * This package defines no enumerations.
     */
    private void initEnums() {
        IEnumerationLiteral defaultLiteral = null;
    }

		

    // There are no annotation targets to initialize.
    private void initAnnotationTargets(){
    }

    /**
     * Initializes the annotations of the model elements.
     */
    
    private void initAnnotationsForAllElements(){
		
		// The persistence annotation gives version a size of 255; it is typed through the
		// constraints package's Persistence class before being attached to the property.
		PersistenceImpl version_persistence = new PersistenceImpl();
		version_persistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		version_persistence.setSize(255);
		addAnnotationToElement((IModelElement)componentInterfaceIClass.getAllProperties(true).get(COMPONENT_INTERFACE__VERSION), version_persistence);
		
    }

}
