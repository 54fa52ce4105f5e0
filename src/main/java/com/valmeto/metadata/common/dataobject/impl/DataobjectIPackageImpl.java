/*
 * Builds and registers the runtime description of the dataobject package, which holds one class,
 * DataObject, whose superclass is NamedElement from the core package. init works under the IMF
 * registry lock and returns an already registered package if there is one. Otherwise it constructs
 * a package and calls createPackageContents to make the class object. It then calls
 * initializePackageContents to name the package, link the supertype, set the class details and the
 * factory, and finally registers the result. Each phase keeps a flag, so a repeated call returns
 * early.
 */
package com.valmeto.metadata.common.dataobject.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.dataobject.DataobjectIFactory;
import com.valmeto.metadata.common.dataobject.DataobjectIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DataobjectIPackageImpl extends IPackageImpl implements	DataobjectIPackage {


	private static final long serialVersionUID = -4436139849707240568L;

private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	/**
	 * The logger is named after IPackageImpl, so the FINE init messages are enabled through that
	 * logger name.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	/**
	 * Type id passed to createIClass for the DataObject class.
	 */
	public static final int DATA_OBJECT = 0;

	/**
	 * Matches the cutoff of 2 below which DataObjectImpl hands property ids to NamedElementImpl.
	 */
	public static final int DATA_OBJECT_FEATURE_COUNT = 2;
	/**
	 * Null until createPackageContents runs; getDataObjectIClass returns whatever is held here.
	 */
	private IClass dataObjectIClass = null;

	/**
	 * These static casts run when this class initializes, before init's body, so the icore and
	 * core packages are built first. A different implementation class fails here with
	 * ClassCastException.
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;
	private DataobjectIPackageImpl() {
		super(DataobjectIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}
	public static DataobjectIPackage init() {
		
		synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject())
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: enter 'init()'");

			IMFRuntime runtime = IMFRuntime.getInstance();
			// The check and the registration share the registry lock, so two threads cannot both
			// build and register this package; the later caller gets the registered instance.
			if(runtime.isPackageRegistered(I_QUALIFIED_NAME)) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: already initialized");
				return (DataobjectIPackage)runtime.getIPackageForName(I_QUALIFIED_NAME);
			}

			DataobjectIPackageImpl theComInformaticaMetadataCommonDataobjectIPackage = new DataobjectIPackageImpl();

			// Create package contents
			theComInformaticaMetadataCommonDataobjectIPackage.createPackageContents();

			// Initialize created package contents
			theComInformaticaMetadataCommonDataobjectIPackage.initializePackageContents();

			// Register package
			runtime.registerPackage(theComInformaticaMetadataCommonDataobjectIPackage);

			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: exit 'init()'");

			return theComInformaticaMetadataCommonDataobjectIPackage;
		}
	}
	/**
	* {@inheritDoc}
	*/
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}
	

	@Override
		public IClass getDataObjectIClass(){
		return dataObjectIClass;
		}
	
	/**
	 * {@inheritDoc}
	 */
	public IFactory getFactory() {
		return DataobjectIFactory.I_INSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	private boolean isCreated = false;

	/**
	 * {@inheritDoc}
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: enter 'createPackageContents()'");

		if (isCreated) {LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: already created"); return; }
		// The flag is set before the class is created, so a repeated call stops at the guard.
		isCreated = true;

		// Create classes
		dataObjectIClass = createIClass(DATA_OBJECT);
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: exit 'createPackageContents()'");

	}

	private boolean isInitialized = false;

	/**
	 * {@inheritDoc}
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: enter 'initializePackageContents()'");
		if (isInitialized) { LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: already initialized");return;}
		// This phase needs dataObjectIClass from createPackageContents; run out of order,
		// addSuperTypesToClasses would find the class still null.
		isInitialized = true;


		// Initialize package
		setName(I_NAME);
		setNsPrefix(I_NS_PREFIX);
		setComment(I_COMMENT);
		// The identity is the qualified name, the same key init uses to look up the registered
		// package.
		iSetIdentity(getQualifiedName());

		// Add supertypes to classes
		addSuperTypesToClasses();

		// Initialize classes and features; add operations and parameters
		initClasses();

		setFactory(DataobjectIFactory.I_INSTANCE);


		// Initialize annotation targets and annotation lists
		initAnnotationTargets();
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.dataobject.DataobjectIPackage: exit 'initializePackageContents()'");

	}


	private void addSuperTypesToClasses() {
		// The assert runs only when assertions are enabled; otherwise the cast below is what fails
		// at run time if the class object has another type.
		assert dataObjectIClass instanceof IClassInternal;
		((IClassInternal)dataObjectIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
	}

	private void initClasses() {
		initIClass(
		dataObjectIClass,
		"DataObject",
		true,
		IS_FIRST_CLASS,
		IS_EXTERNAL,
		false,
		false,
		"",
		false,
		false,
		false);
	}


	private void initEnums() {
		IEnumerationLiteral iEnumerationLiteral = null;
	}


	private void initAnnotationTargets() {
	}

	private void initAnnotationsForAllElements() {

	}

}
