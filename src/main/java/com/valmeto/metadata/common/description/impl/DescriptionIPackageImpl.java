package com.valmeto.metadata.common.description.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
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
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.DescriptionIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
* The package implementation for the '{@linkplain DescriptionIPackage description}'
* package.  This contains the package definition and a factory for
* obtaining model element implementations.
*/
public final class DescriptionIPackageImpl extends IPackageImpl implements DescriptionIPackage {

	private static final long serialVersionUID = -2050391387091147570l;

	
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	
	/**
	* Default logger.
	*
	*/
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
	
	public String getGeneratedWithIMFVersion() {return GENERATED_WITH_IMF_VERSION;
}
	
	/*
	 * internal model element positions for class BusinessName
	 */
	public static final int BUSINESS_NAME = 0;
	public static final int BUSINESS_NAME__TEXT = 0;
	public static final int BUSINESS_NAME_FEATURE_COUNT = 1;
	
	
	/*
	 * internal model element positions for class Description
	 */
	public static final int DESCRIPTION = 1;
	public static final int DESCRIPTION__BODY = 0;
	public static final int DESCRIPTION_FEATURE_COUNT = 1;
	
	
	/**
	* Model classes of this package.
	*
	*/
	private IClass businessNameIClass = null; 
	private IClass descriptionIClass = null; 
	
	/**
	* Imported packages.
	*
	*/
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
	
	/**
	* Creates an instance of the model <b>This constructor is not invoked by client.</b>
	*
	*/
	private DescriptionIPackageImpl() {
	super(DescriptionIFactory.I_INSTANCE);
	setVersion("2.1.0");	
	}
	
	/**
	* Initialize and register this model singleton <b>This method is not invoked by client.</b>
	*
	*/
	 public static DescriptionIPackage init() {
		 synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.description")) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: already initialized");
				return (DescriptionIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.description");
			}
			DescriptionIPackageImpl theComInformaticaMetadataCommonDescriptionIPackage = new DescriptionIPackageImpl();
			theComInformaticaMetadataCommonDescriptionIPackage.createPackageContents();
			theComInformaticaMetadataCommonDescriptionIPackage.initializePackageContents();
			imfRuntime.registerPackage(theComInformaticaMetadataCommonDescriptionIPackage);
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: exit 'init()'");
			return theComInformaticaMetadataCommonDescriptionIPackage;
		 }
	}
	
	/**
	*@generated This method is for internal use by the framework, client should never
	* need to change.
	*/
	public IClass getBusinessNameIClass() {
	    return businessNameIClass; 
	}
	
	/**
	*@generated This method is for internal use by the framework, client should never
	* need to change.
	*/
	public IClass getDescriptionIClass() {
	    return descriptionIClass; 
	}
	
	/**
	*@generated This method is for internal use by the framework, client should never
	* need to change.
	*/
	public IFactory getFactory() {
	    return  DescriptionIFactory.I_INSTANCE;
	}
	
	/**
	*@generated This method is for internal use by the framework, client should never
	* need to change.
	*/
	public String getQualifiedName() {
	    return "com.valmeto.metadata.common.description";
	}
	
	private boolean isCreated = false;
	/**
	 * Creation method.  This method performs initialization of Model Elements in
	 * the Model.
	 *
	 */
	 public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: enter 'createPackageContents()'");
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: already created");
			return;
		}
		isCreated = true;
	
		businessNameIClass = createIClass(BUSINESS_NAME);
		createIProperty(businessNameIClass, BUSINESS_NAME__TEXT);
		descriptionIClass = createIClass(DESCRIPTION);
		createIProperty(descriptionIClass, DESCRIPTION__BODY);
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: exit 'createPackageContents()'");
	}
	
	private boolean isInitialized = false;
	/**
	 * Complete the initialization of the package and its meta model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 *
	 */
	
	 public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: enter 'initializePackageContents()'");
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: already initialized");
			return;
		}
		isInitialized = true;
	
		// Set package properties.
		setName("description");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("\n");
		iSetIdentity(getQualifiedName());
	
		// Add supertypes to classes for inheritance.
		addSuperTypesToClasses();
	
		// Initialize classes and features.
		initClasses();
	
		// Create and associate IFactory with its IPackage
		setFactory(DescriptionIFactory.I_INSTANCE);
	
		// process target attributes for all classes of this imf file.
		initAnnotationTargets();
	
		// Adding Annotations to elements in the imf file.
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.description.DescriptionIPackage: exit 'initializePackageContents()'");
	}
	
	
	/**
	 * This Method adds super Types to all model classes that have inheritance.  This
	 * should be invoked after creating the package contents but prior to initialization.
	 * 
	 */ 
	
	private void addSuperTypesToClasses() {
	    assert businessNameIClass instanceof IClassInternal;
	    ((IClassInternal)(IClassInternal) businessNameIClass).setSuperClass(CoreIPackage.I_INSTANCE.getAnnotationIClass());
	    assert descriptionIClass instanceof IClassInternal;
	    ((IClassInternal)(IClassInternal) descriptionIClass).setSuperClass(CoreIPackage.I_INSTANCE.getAnnotationIClass());
	}
	
	private void initClasses() {
		initIClass(businessNameIClass,
		 "BusinessName",
		 false,
		 IS_SECOND_CLASS,
		 IS_INTERNAL,
		 false,
		 false,
		 " A short description which provides a user-friendly label to a metadata object.\n \n \n",
		false,
		false,
		false
		);
	
	
		initIProperty((IProperty) businessNameIClass.getAllProperties(true).get(0), 
		ICoreDatatypes.I_STRING, 
		"text", 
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
		" The short name that has been provided by a user.\n \n \n",
		false,
		false,
		false,
		false,
		false,
		false,
		null
		);
	
	
	
		initIClass(descriptionIClass,
		 "Description",
		 false,
		 IS_SECOND_CLASS,
		 IS_INTERNAL,
		 false,
		 false,
		 " A user-provided description of what a named metadata object is.\n \n \n",
		false,
		false,
		false
		);
	
	
		initIProperty((IProperty) descriptionIClass.getAllProperties(true).get(0), 
		ICoreDatatypes.I_STRING, 
		"body", 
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
		" A user-supplied comment that describes the Comment's parent NamedElement\n \n \n",
		false,
		false,
		false,
		false,
		false,
		false,
		null
		);
	
	
	}
	
	// Enum specific methods.
	private void initEnums() {
	// Initialize Enums
		@SuppressWarnings("unused") IEnumerationLiteral defaultLiteral = null;
	}
	
	
	/**
	 * generated This method processes only the target annotations defined by the
	 * programmer at the class level.
	 * 
	 */ 
	private void initAnnotationTargets() {
	}
	
	
	/**
	 * generated This method adds all type annotations to the
	 * appropriate element definitions.
	 * 
	 */ 
	private void initAnnotationsForAllElements() { 
		com.valmeto.imf.annotations.constraints.impl.LengthImpl length0 = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		length0.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		com.valmeto.imf.annotations.constraints.LengthType dynamic0 = LengthType.DESCRIPTION;
		length0.setLengthType(dynamic0);
		length0.setMax(4000);
		length0.setMin((int) 0);
		addAnnotationToElement((IModelElement) businessNameIClass.getAllProperties(true).get(0), length0);
		
		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl persistence0 = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		persistence0.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		persistence0.setSize((int) 4000);
		addAnnotationToElement((IModelElement) businessNameIClass.getAllProperties(true).get(0), persistence0);
		
		com.valmeto.imf.annotations.constraints.impl.LengthImpl length1 = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		length1.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		com.valmeto.imf.annotations.constraints.LengthType dynamic1 = LengthType.DESCRIPTION;
		length1.setLengthType(dynamic1);
		length1.setMax(4000);
		length1.setMin((int) 0);
		addAnnotationToElement((IModelElement) descriptionIClass.getAllProperties(true).get(0), length1);
		
		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl persistence1 = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		persistence1.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		persistence1.setSize((int) 4000);
		addAnnotationToElement((IModelElement) descriptionIClass.getAllProperties(true).get(0), persistence1);
		
	}	
}
