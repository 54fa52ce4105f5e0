package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.impl.ConstraintImpl;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.metadata.common.annotation.AnnotationIFactory;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the implementation of the interface used to access the meta model information of the IMF model.
 * To access the singleton instance use: com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE
 * 
 * @generated
 */
public final class AnnotationIPackageImpl extends IPackageImpl implements AnnotationIPackage {

	private static final long serialVersionUID = 3921348145860672350L;

	/**
	 * The IMF version this package was generated with as a String.
	 * @generated
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
  	
	// --------------------------------------
	// Define all the offsets for all the structural features (attributes and references) etc, defined in this model.
	// --------------------------------------

	/**
	 * The index of the class: CppSerializeAsGeneric.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_GENERIC = 0; 
	
	/**
	 * The index of the Property: containerProperty for the {@link CppSerializeAsGeneric} class.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_GENERIC__CONTAINER_PROPERTY = 0;
	
	/**
	 * The index of the Property: extensionPoint for the {@link CppSerializeAsGeneric} class.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_GENERIC__EXTENSION_POINT = 1;
	
	/**
	 * The index of the Property: serializedExtensionClass for the {@link CppSerializeAsGeneric} class.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_GENERIC__SERIALIZED_EXTENSION_CLASS = 2;
	
	/**
	 * The number of properties (attributes and references) for the {@link CppSerializeAsGeneric} class.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_GENERIC_FEATURE_COUNT = 3;
	
	/**
	 * The index of the class: CppSerializeAsSuperClass.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_SUPER_CLASS = 1; 
	
	/**
	 * The number of properties (attributes and references) for the {@link CppSerializeAsSuperClass} class.
	 * 
	 * @generated
	 */
	public static final int CPP_SERIALIZE_AS_SUPER_CLASS_FEATURE_COUNT = 0;
	
	/**
	 * The index of the class: InvalidCharacters.
	 * 
	 * @generated
	 */
	public static final int INVALID_CHARACTERS = 2; 
	
	/**
	 * The index of the Property: characters for the {@link InvalidCharacters} class.
	 * 
	 * @generated
	 */
	public static final int INVALID_CHARACTERS__CHARACTERS = 0;
	
	/**
	 * The number of properties (attributes and references) for the {@link InvalidCharacters} class.
	 * 
	 * @generated
	 */
	public static final int INVALID_CHARACTERS_FEATURE_COUNT = 1;
	
	/**
	 * The index of the class: NameReference.
	 * 
	 * @generated
	 */
	public static final int NAME_REFERENCE = 3; 
	
	/**
	 * The index of the Property: receivingPropertyName for the {@link NameReference} class.
	 * 
	 * @generated
	 */
	public static final int NAME_REFERENCE__RECEIVING_PROPERTY_NAME = 0;
	
	/**
	 * The index of the Property: type for the {@link NameReference} class.
	 * 
	 * @generated
	 */
	public static final int NAME_REFERENCE__TYPE = 1;
	
	/**
	 * The number of properties (attributes and references) for the {@link NameReference} class.
	 * 
	 * @generated
	 */
	public static final int NAME_REFERENCE_FEATURE_COUNT = 2;
	
	/**
	 * The index of the class: ReservedKeywords.
	 * 
	 * @generated
	 */
	public static final int RESERVED_KEYWORDS = 4; 
	
	/**
	 * The index of the Property: keywords for the {@link ReservedKeywords} class.
	 * 
	 * @generated
	 */
	public static final int RESERVED_KEYWORDS__KEYWORDS = 0;
	
	/**
	 * The number of properties (attributes and references) for the {@link ReservedKeywords} class.
	 * 
	 * @generated
	 */
	public static final int RESERVED_KEYWORDS_FEATURE_COUNT = 1;
	
	// --------------------------------------
	// Define all the meta model classes for the model classes and datatypes defined in this model.
	// --------------------------------------
	
	/**
	 * The iClass corresponding to the meta definition of the {@link CppSerializeAsGeneric}.
	 * 
	 * @generated
	 */
	private IClass cppSerializeAsGenericIClass = null; 
	
	/**
	 * The iClass corresponding to the meta definition of the {@link CppSerializeAsSuperClass}.
	 * 
	 * @generated
	 */
	private IClass cppSerializeAsSuperClassIClass = null; 
	
	/**
	 * The iClass corresponding to the meta definition of the {@link InvalidCharacters}.
	 * 
	 * @generated
	 */
	private IClass invalidCharactersIClass = null; 
	
	/**
	 * The iClass corresponding to the meta definition of the {@link NameReference}.
	 * 
	 * @generated
	 */
	private IClass nameReferenceIClass = null; 
	
	/**
	 * The iClass corresponding to the meta definition of the {@link ReservedKeywords}.
	 * 
	 * @generated
	 */
	private IClass reservedKeywordsIClass = null; 
	
	
	/**
	 * The instance of the ICORE Package.
	 * 
	 * @generated
	 */
	@SuppressWarnings("unused")
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;

	/**
	 * Creates the singleton instance of this package.
	 * 
	 * @generated
	 */
	private AnnotationIPackageImpl() {
		super(AnnotationIFactory.I_INSTANCE);
		this.setVersion("2.1.0");
	}

	/**
	 * Returns the instance of this meta model package.
	 * 
	 * If a package with the same name is already registered a Log entry will be added to the Log at the "FINE" level 
	 * and the registered package is returned instead of creating a new one. 
	 * <BR> 
	 * {@link AnnotationIPackage#I_INSTANCE} can be used to obtain the registered package instead.   
	 * 
	 * @generated
	 */
	public static AnnotationIPackage init() {
	synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			// Some other package has already been registered with this namespace. End here.
			if(imfRuntime.isPackageRegistered(AnnotationIPackage.I_QUALIFIED_NAME)){
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: already initialized");
				return (AnnotationIPackage) imfRuntime.getIPackageForName(AnnotationIPackage.I_QUALIFIED_NAME);
			}
			
			//
			// Create the package.
			//
			AnnotationIPackageImpl theComInformaticaMetadataCommonAnnotationIPackage = new AnnotationIPackageImpl();
										
			theComInformaticaMetadataCommonAnnotationIPackage.createPackageContents();
			theComInformaticaMetadataCommonAnnotationIPackage.initializePackageContents();
			imfRuntime.registerPackage(theComInformaticaMetadataCommonAnnotationIPackage);			
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: exit 'init()'");

			return theComInformaticaMetadataCommonAnnotationIPackage;
		}
	}

	/**
	 * Returns the IMF version this package was generated with.
	 * 
	 * @return the IMF version of this package.
	 * @generated
	 */
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}
	
	
	public IClass getCppSerializeAsGenericIClass(){
		return cppSerializeAsGenericIClass;
	}

	public IClass getCppSerializeAsSuperClassIClass(){
		return cppSerializeAsSuperClassIClass;
	}

	public IClass getInvalidCharactersIClass(){
		return invalidCharactersIClass;
	}

	public IClass getNameReferenceIClass(){
		return nameReferenceIClass;
	}

	public IClass getReservedKeywordsIClass(){
		return reservedKeywordsIClass;
	}

	/**
	 * Returns the {@link AnnotationIFactory}.
	 * 
	 * @return the {@link AnnotationIFactory}.
	 * @generated
	 */
	public IFactory getFactory() {
		return AnnotationIFactory.I_INSTANCE;
	}
	
	/**
	 * Returns the qualified name for this package.
	 * 
	 * @return the qualified name for this package.
	 * @generated
	 */
	public String getQualifiedName()
	{
		return "com.valmeto.metadata.common.annotation";
	}
	
	/**
     * If the createPackageContents method has already been called for this package
     * the method will only return and not create the package contents a second
     * time.
     * @generated
     */
	private boolean isCreated = false;
	
	/**
	 * Creates the meta model objects for this package.
	 * <BR> 
	 * This method is from the interface and must be public, but should actually be called only by the static init() method.
	 * @generated
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: enter 'createPackageContents()'");
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: already created");
			return;
		}
		isCreated = true;

		cppSerializeAsGenericIClass = createIClass(CPP_SERIALIZE_AS_GENERIC);
		createIProperty (cppSerializeAsGenericIClass,CPP_SERIALIZE_AS_GENERIC__CONTAINER_PROPERTY);
		createIProperty (cppSerializeAsGenericIClass,CPP_SERIALIZE_AS_GENERIC__EXTENSION_POINT);
		createIProperty (cppSerializeAsGenericIClass,CPP_SERIALIZE_AS_GENERIC__SERIALIZED_EXTENSION_CLASS);
		
		cppSerializeAsSuperClassIClass = createIClass(CPP_SERIALIZE_AS_SUPER_CLASS);
		
		invalidCharactersIClass = createIClass(INVALID_CHARACTERS);
		createIProperty (invalidCharactersIClass,INVALID_CHARACTERS__CHARACTERS);
		
		nameReferenceIClass = createIClass(NAME_REFERENCE);
		createIProperty (nameReferenceIClass,NAME_REFERENCE__RECEIVING_PROPERTY_NAME);
		createIProperty (nameReferenceIClass,NAME_REFERENCE__TYPE);
		
		reservedKeywordsIClass = createIClass(RESERVED_KEYWORDS);
		createIProperty (reservedKeywordsIClass,RESERVED_KEYWORDS__KEYWORDS);
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Boolean flag to make certain that the package is only initialized once.
	 * @generated
	 */
	private boolean isInitialized= false;

	/**
	 * Initializes the meta model objects for this package. 
	 * <BR> 
	 * This method is from the interface and must be public, but should actually be called only by the static init() method.
	 * @generated
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: enter 'initializePackageContents()'");
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: already initialized" );
			return;
		}
		isInitialized = true;
		
		setName(AnnotationIPackage.I_NAME);
		setNsPrefix(AnnotationIPackage.I_NS_PREFIX);
		setComment(AnnotationIPackage.I_COMMENT);
		iSetIdentity(getQualifiedName());
		initClasses();
		setFactory(AnnotationIFactory.I_INSTANCE);
		initAnnotationTargets();		
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.annotation.AnnotationIPackage: exit 'initializePackageContents()'");
		
	}

	/**
	 * Initializes all the IClasses defined in this IPackage and their properties.
	 *  
	 * @generated
	 */
	private void initClasses() {

		//-------------- CppSerializeAsGeneric --------------
		initIClass(cppSerializeAsGenericIClass, "CppSerializeAsGeneric", false, AnnotationIPackage.IS_ANNOTATION_CLASS, AnnotationIPackage.IS_NOT_REFERABLE, false, false, "Marks an annotated IMF model class to indicate:\n\n  1) It's a model extension that was generated using the XML-based utility that allows 3rd\n     parties to generate custom IMF model extensions\n     \n  2) There are no C++ IMF classes available so it requires translation into a generic, \n     self-describing format before being serialised to the eDTM   \n ", false, false, false);
		initIProperty ( (IProperty)cppSerializeAsGenericIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "containerProperty","",1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				
		initIProperty ( (IProperty)cppSerializeAsGenericIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "extensionPoint","",1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				
		initIProperty ( (IProperty)cppSerializeAsGenericIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "serializedExtensionClass","",1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				

		//-------------- CppSerializeAsSuperClass --------------
		initIClass(cppSerializeAsSuperClassIClass, "CppSerializeAsSuperClass", false, AnnotationIPackage.IS_ANNOTATION_CLASS, AnnotationIPackage.IS_NOT_REFERABLE, false, false, "Marks an annotated IMF model class to indicate:\n\n  1) It's an empty (no properties) marker class used to classify a generic base \n     class into a specific role (such as the DataObject for a specific adapter).\n     \n  2) There is no C++ IMF class available so it must be converted to its superclass \n     before being serialised to the eDTM (these marker classes are generated off-site\n     by 3rd party developers using SDK tooling).  \n ", false, false, false);

		//-------------- InvalidCharacters --------------
		initIClass(invalidCharactersIClass, "InvalidCharacters", false, AnnotationIPackage.IS_ANNOTATION_CLASS, AnnotationIPackage.IS_NOT_REFERABLE, false, false, " User defined annotation to indicate all the invalid characters\n \n", true, false, false);
		initIProperty ( (IProperty)invalidCharactersIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "characters",DEFAULT_PROPERTY_VALUE,1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				

		//-------------- NameReference --------------
		initIClass(nameReferenceIClass, "NameReference", false, AnnotationIPackage.IS_ANNOTATION_CLASS, AnnotationIPackage.IS_NOT_REFERABLE, false, false, "", false, false, false);
		initIProperty ( (IProperty)nameReferenceIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "receivingPropertyName",DEFAULT_PROPERTY_VALUE,1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				
		initIProperty ( (IProperty)nameReferenceIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "type",DEFAULT_PROPERTY_VALUE,1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				

		//-------------- ReservedKeywords --------------
		initIClass(reservedKeywordsIClass, "ReservedKeywords", false, AnnotationIPackage.IS_ANNOTATION_CLASS, AnnotationIPackage.IS_NOT_REFERABLE, false, false, " User defined annotation to indicate all the reserved keywords\n \n", true, false, false);
		initIProperty ( (IProperty)reservedKeywordsIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "keywords",DEFAULT_PROPERTY_VALUE,1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);				
	}

	
	/**
	 * Initializes the IEnumerations and their literals for this package.
	 * 
	 * @generated
	 */
	private void initEnums() {
		IEnumerationLiteral itemEnumerationLiteral = null;
	}
	
	
	
	/**
	 * This method annotates each Class as a target for annotations if it is an Annotation Class. 
	 * <BR> 
	 * 
	 * @generated
	 */
	private void initAnnotationTargets(){
		
		((IClassImpl)cppSerializeAsGenericIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);
		
		((IClassImpl)cppSerializeAsSuperClassIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);
		
		((IClassImpl)invalidCharactersIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
		
		((IClassImpl)nameReferenceIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
		
		((IClassImpl)reservedKeywordsIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
		
	}
	
	/**
	 * Adds a Constraint annotation to the InvalidCharacters and ReservedKeywords classes.
	 * @generated
	 */
	private void initAnnotationsForAllElements(){
		// Only add the annotation class Constraint for InvalidCharactersConstraint
		ConstraintImpl InvalidCharactersConstraint = new ConstraintImpl();
		InvalidCharactersConstraint.iSetIClass((IClass)ConstraintsIPackage.I_INSTANCE.getConstraintIClass());
		addAnnotationToElement(invalidCharactersIClass, InvalidCharactersConstraint);
		
		
		// Only add the annotation class Constraint for ReservedKeywordsConstraint
		ConstraintImpl ReservedKeywordsConstraint = new ConstraintImpl();
		ReservedKeywordsConstraint.iSetIClass((IClass)ConstraintsIPackage.I_INSTANCE.getConstraintIClass());
		addAnnotationToElement(reservedKeywordsIClass, ReservedKeywordsConstraint);
		
	}

}
