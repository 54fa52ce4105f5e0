/*
 * Builds and registers the runtime metadata that describes Sourceable: one class with one string
 * property, sourceSpecType. Construction has two phases. createPackageContents makes the bare
 * class and property objects by numeric id, and initializePackageContents names the package, fills
 * in class and property details, sets the factory and adds annotation targets. The static init()
 * drives both phases and registration while holding the runtime's registry lock, and returns an
 * already registered package instead of building a second one. Loading this class also initializes
 * IcoreIPackage.I_INSTANCE through a static field, so the core package exists before init() runs.
 */
package com.valmeto.metadata.common.sourcespec.sourceable.impl;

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
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIFactory;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package for a generic sourceable object in a metadata model
 */
public final class SourceableIPackageImpl extends IPackageImpl implements SourceableIPackage {

    //------------------------------------------------------------------------
    // Serial Information
    //------------------------------------------------------------------------

    private static final long serialVersionUID = 7214107681431558838L;

    //------------------------------------------------------------------------
    // IMF Version
    //------------------------------------------------------------------------

    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * Reports the version string held in GENERATED_WITH_IMF_VERSION, which is separate from the
     * package version set in the constructor.
     */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }

    //------------------------------------------------------------------------
    // Logging
    //------------------------------------------------------------------------

    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    //------------------------------------------------------------------------
    // IClassifier
    //------------------------------------------------------------------------

    private IClass sourceableIClass = null;

    /**
     * Stays null until createPackageContents runs; init() performs that step before the package is
     * returned or registered.
     */
    public IClass getSourceableIClass() { return this.sourceableIClass; }

    //------------------------------------------------------------------------
    // IClassifier IDs
    //------------------------------------------------------------------------

    public static final int SOURCEABLE = 0;

    //------------------------------------------------------------------------
    // IProperty IDs
    //------------------------------------------------------------------------

    public static final int SOURCEABLE__SOURCE_SPEC_TYPE = 0;
    /**
     * Equals the number of property ids above: one, the id 0 property created in
     * createPackageContents and dispatched on in SourceableImpl.
     */
    public static final int SOURCEABLE_FEATURE_COUNT = 1;

    //------------------------------------------------------------------------
    // Factory
    //------------------------------------------------------------------------

    public IFactory getFactory(){
        // Returns the factory singleton, the same object passed to the base constructor and set
        // again by initializePackageContents.
        return (IFactory)SourceableIFactory.I_INSTANCE;
    }

    //------------------------------------------------------------------------
    // (Referenced) Packages
    //------------------------------------------------------------------------

    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl)IcoreIPackage.I_INSTANCE;

    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------

    private SourceableIPackageImpl(){
        // The constructor is private, so only init() creates instances, and it builds at most one
        // package per qualified name in the registry.
        super(SourceableIFactory.I_INSTANCE);
        // This is the package's own model version, distinct from the string returned by
        // getGeneratedWithIMFVersion().
        this.setVersion("2.1.0");
    }

    //------------------------------------------------------------------------
    // Meta Methods
    //------------------------------------------------------------------------

    public String getQualifiedName() {
        // Used as the package identity in initializePackageContents, which ties lookups in init()
        // to the same string.
        return SourceableIPackage.I_QUALIFIED_NAME;
    }

    //------------------------------------------------------------------------
    // Initializing the Package Contents
    //------------------------------------------------------------------------

    //------------------------------------------------------------------------
    // May be called multiple times, but does nothing after the first call
    //------------------------------------------------------------------------

    //------------------------------------------------------------------------
    // Init'd
    //------------------------------------------------------------------------

    private boolean isCreated = false;

    //------------------------------------------------------------------------
    // Init
    //------------------------------------------------------------------------

    /** Creates the package contents without state or related objects.
     */
    public void createPackageContents() {

        // Trace messages are logged at FINE under the logger named for IPackageImpl, not this
        // class, so that logger's level controls whether they appear.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: enter 'createPackageContents()'");

        // The flag is set before any work, so a second or nested call returns at once and never
        // creates the class or property twice.
        if (this.isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: already created");
            return;
        }
        this.isCreated = true;

        // Interface Classes
        this.sourceableIClass = this.createIClass(SourceableIPackageImpl.SOURCEABLE);

        // Properties
        this.createIProperty(this.sourceableIClass, SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE);

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: exit 'createPackageContents()'");
    }

    //------------------------------------------------------------------------
    // Initd
    //------------------------------------------------------------------------

    private boolean isInitialized = false;

    /**
     * Second phase; it assumes createPackageContents already ran, because initClasses reads
     * sourceableIClass and its first property and would fail with NullPointerException on null.
     */
    public void initializePackageContents() {

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: enter 'initializePackageContents()'");

        // Guarded like the creation phase; calls after the first only log and return.
        if (this.isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: already initialized");
            return;
        }
        this.isInitialized = true;

        // Populate IPackage
        this.setName(I_NAME);
        // Name, prefix and comment come from the interface constants, so changing them there
        // changes what is registered.
        this.setNsPrefix(I_NS_PREFIX);
        this.setComment(I_COMMENT);
        // The package identity is its qualified name, the same key init() uses to check for and
        // fetch registrations.
        this.iSetIdentity(this.getQualifiedName());

        // Initialize Interface Classes
        this.initClasses();

        // Init the IFactory:
        this.setFactory(SourceableIFactory.I_INSTANCE);

        // AnnotationTargets for Interface Classes and Enums
        this.initAnnotationTargets();

        // Initialize IAnnotations
        this.initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: exit 'initializePackageContents()'");
    }

    //------------------------------------------------------------------------
    // Init IClassifier
    //------------------------------------------------------------------------

    private void initClasses() {

        // Initialize classes and features

        this.initIClass(this.sourceableIClass, "Sourceable", false, this.IS_ANNOTATION_CLASS, this.IS_NOT_REFERABLE, false, false, "", false, false, false);
        // The class above is named "Sourceable" and flagged IS_ANNOTATION_CLASS and
        // IS_NOT_REFERABLE. Its property is fetched by position 0, which relies on the single
        // property created earlier with id SOURCEABLE__SOURCE_SPEC_TYPE being first. That property
        // is typed as a core string and named sourceSpecType, the same name as the field in
        // SourceableImpl.
        this.initIProperty((IProperty)this.sourceableIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "sourceSpecType", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

        return;
    }

    //------------------------------------------------------------------------
    // Init IEnumeration
    //------------------------------------------------------------------------

    private void initEnums() {

        // Initialize enums and literals
        IEnumerationLiteral iEnumerationLiteral = null;

        return;
    }

    //------------------------------------------------------------------------
    // AnnotationTargets for IClassifier and Enums
    //------------------------------------------------------------------------

    private void initAnnotationTargets(){

        ((IClassImpl)this.sourceableIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);

        return;
    }

    //------------------------------------------------------------------------
    // Initialize IAnnotations
    //------------------------------------------------------------------------

    private void initAnnotationsForAllElements(){

        return;
    }

    //------------------------------------------------------------------------
    // Init (standard)
    //------------------------------------------------------------------------

    /** The singleton instance of the package.
     */
    public static SourceableIPackage init() {

        // Every path runs inside the runtime's registry lock, so concurrent first calls to init()
        // cannot each build and register their own package.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {

            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: enter 'init()'");

            // Obtain or create and register package
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            // An existing registration wins: the stored package is returned as is, and none of the
            // build steps below run.
            if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)){
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: already initialized");
                // The cast assumes whatever was registered under this name implements
                // SourceableIPackage; anything else fails with ClassCastException.
                return (SourceableIPackage)imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
            }

            // Order matters: contents are created, then initialized, and only then registered, so
            // the check above never finds a package that skipped either phase.
            SourceableIPackageImpl theComInformaticaMetadataCommonSourcespecSourceableIPackage = new SourceableIPackageImpl();

            // Create package meta-data objects
            theComInformaticaMetadataCommonSourcespecSourceableIPackage.createPackageContents();

            // Initialize created meta-data
            theComInformaticaMetadataCommonSourcespecSourceableIPackage.initializePackageContents();

            // Register package
            imfRuntime.registerPackage(theComInformaticaMetadataCommonSourcespecSourceableIPackage);

            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage: exit 'init()'");

            // Return package
            return theComInformaticaMetadataCommonSourcespecSourceableIPackage;
        }
    }

}
