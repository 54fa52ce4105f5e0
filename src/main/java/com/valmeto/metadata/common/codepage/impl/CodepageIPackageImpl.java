package com.valmeto.metadata.common.codepage.impl;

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
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The IPackage for the CodepageIPackage metamodel.
 */
public final class CodepageIPackageImpl extends IPackageImpl
    implements CodepageIPackage
{
    private static final long serialVersionUID = -7348321861332734065L;

    /**
     * The IMF version this class has been generated with.
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * A logging object associated with this class.
     */
    private static final Logger LOGGER =
        Logger.getLogger(IPackageImpl.class.getName());
        
    /**
     * The meta classifier ID for the 'CodePage' meta class.
     */
    public static final int CODE_PAGE = 0;

    /**
     * The meta classifier ID for the 'CodePageSystem' meta class.
     */
    public static final int CODE_PAGE_SYSTEM = 1;

    /**
     * The meta classifier ID for the 'Sort' meta class.
     */
    public static final int SORT = 2;

    /**
     * The meta classifier ID for the 'SortSystem' meta class.
     */
    public static final int SORT_SYSTEM = 3;

    /**
     * The feature ID for the 'asciiBased' property.
     */
    public static final int CODE_PAGE__ASCII_BASED = 2;
    /**
     * The feature ID for the 'codePageId' property.
     */
    public static final int CODE_PAGE__CODE_PAGE_ID = 3;
    /**
     * The feature ID for the 'compatibleFromCodePageIds' property.
     */
    public static final int CODE_PAGE__COMPATIBLE_FROM_CODE_PAGE_IDS = 4;
    /**
     * The feature ID for the 'compatibleToCodePageIds' property.
     */
    public static final int CODE_PAGE__COMPATIBLE_TO_CODE_PAGE_IDS = 5;
    /**
     * The feature ID for the 'isoName' property.
     */
    public static final int CODE_PAGE__ISO_NAME = 6;
    /**
     * The feature ID for the 'pmI18nAliases' property.
     */
    public static final int CODE_PAGE__PM_I18N_ALIASES = 7;
    /**
     * The feature ID for the 'pmI18nName' property.
     */
    public static final int CODE_PAGE__PM_I18N_NAME = 8;
    /**
     * The feature ID for the 'sortIds' property.
     */
    public static final int CODE_PAGE__SORT_IDS = 9;
    /**
     * The feature ID for the 'validForService' property.
     */
    public static final int CODE_PAGE__VALID_FOR_SERVICE = 10;
    /**
     * The number of structural features of the CodePage.
     */
    public static final int CODE_PAGE_FEATURE_COUNT = 11;

    /**
     * The feature ID for the 'codePages' association.
     */
    public static final int CODE_PAGE_SYSTEM__CODE_PAGES = 2;

    /**
     * The number of structural features of the CodePageSystem.
     */
    public static final int CODE_PAGE_SYSTEM_FEATURE_COUNT = 3;

    /**
     * The feature ID for the 'localeName' property.
     */
    public static final int SORT__LOCALE_NAME = 2;
    /**
     * The feature ID for the 'sortId' property.
     */
    public static final int SORT__SORT_ID = 3;
    /**
     * The number of structural features of the Sort.
     */
    public static final int SORT_FEATURE_COUNT = 4;

    /**
     * The feature ID for the 'sorts' association.
     */
    public static final int SORT_SYSTEM__SORTS = 2;

    /**
     * The number of structural features of the SortSystem.
     */
    public static final int SORT_SYSTEM_FEATURE_COUNT = 3;

    /**
     * The IClass object for the 'CodePage'.
     */
    private IClass codePageIClass = null;

    /**
     * The IClass object for the 'CodePageSystem'.
     */
    private IClass codePageSystemIClass = null;

    /**
     * The IClass object for the 'Sort'.
     */
    private IClass sortIClass = null;

    /**
     * The IClass object for the 'SortSystem'.
     */
    private IClass sortSystemIClass = null;

    /**
     * Reading these during class initialization loads the icore and core packages before this
     * package is built. The cast through Object compiles whatever the declared type of I_INSTANCE
     * is, and is checked only at run time.
     */
    private static IcoreIPackageImpl icoreIPackageImpl = (IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;
    private static CoreIPackageImpl coreIPackageImpl = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;

    /**
     * The constructor of the metamodel to create a package instance for metamodel CodepageIPackage.
     * This constructor should not be called from outside because it is the singleton.
     */
    private CodepageIPackageImpl() {
        // The factory singleton is passed here and set again in initializePackageContents.
        super(CodepageIFactory.I_INSTANCE);
        // This is the metamodel's own version, kept apart from GENERATED_WITH_IMF_VERSION.
        setVersion("2.1.0");
    }

    /**
     * Initializes and registers package into the IMFRegistry.
     *
     * @return instance of CodepageIPackage package instance.
     */
    public static CodepageIPackage init() {
        // Holding the registry lock makes the registered check, the build and the registration one
        // step, so two threads cannot both build and register this package.
        synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: enter 'init()'");
            IMFRuntime runtime = IMFRuntime.getInstance();
            // A repeat call returns the instance already in the registry, not a new one.
            if (runtime.isPackageRegistered("com.valmeto.metadata.common.codepage")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: already initialized");
                return (CodepageIPackage) runtime.getIPackageForName("com.valmeto.metadata.common.codepage");
            }

            // The package is fully created and initialized before it is registered, so the
            // registry never holds a half-built package.
            CodepageIPackageImpl table = new CodepageIPackageImpl();
            table.createPackageContents();
            table.initializePackageContents();

            runtime.registerPackage(table);
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: exit 'init()'");
            return table;
        }
    }

    /**
     * Returns the IMF version this package has been generated with.
     * {@inheritDoc}
     *
     * @see com.valmeto.imf.icore.IPackage#getGeneratedWithIMFVersion()
     * @return String, the IMF version
     */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }

    /**
     * Returns the IClass object for the meta class 'CodePage'.
     *
     * @return instance of 'CodePage' IClass object.
     */
    public IClass getCodePageIClass()
    {
        return codePageIClass;
    }

    /**
     * Returns the IClass object for the meta class 'CodePageSystem'.
     *
     * @return instance of 'CodePageSystem' IClass object.
     */
    public IClass getCodePageSystemIClass()
    {
        return codePageSystemIClass;
    }

    /**
     * Returns the IClass object for the meta class 'Sort'.
     *
     * @return instance of 'Sort' IClass object.
     */
    public IClass getSortIClass()
    {
        return sortIClass;
    }

    /**
     * Returns the IClass object for the meta class 'SortSystem'.
     *
     * @return instance of 'SortSystem' IClass object.
     */
    public IClass getSortSystemIClass()
    {
        return sortSystemIClass;
    }

    /**
     * Returns the related I factory.
     * @return the I factory.
     */
    public IFactory getFactory() {
        return CodepageIFactory.I_INSTANCE;
    }

    /**
     * Returns the package URI 'com.valmeto.metadata.common.codepage'.
     *
     * @return the package URI.
     */
    public String getQualifiedName() {
        return "com.valmeto.metadata.common.codepage";
    }

    /**
     * Defines whether this package has been already created.
     */
    private boolean isCreated = false;

    /**
     * Creation of the package content.
     */
    public void createPackageContents()  {

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: enter 'createPackageContents()'");

        // Repeat calls are no-ops. The flag is set before any class is built.
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: already created");
            return;
        }

        isCreated = true;

        // create IClass: 'CodePage'
        codePageIClass =
            createIClass(CODE_PAGE);

        // create structural features
        createIProperty(codePageIClass, CODE_PAGE__ASCII_BASED);
        // Own features start at ID 2. initClasses uses each ID as an index into
        // getAllProperties(true), so an ID must match its position in that list. CodePage has 9
        // own features: 2 + 9 gives CODE_PAGE_FEATURE_COUNT of 11.
        createIProperty(codePageIClass, CODE_PAGE__CODE_PAGE_ID);
        createIProperty(codePageIClass, CODE_PAGE__COMPATIBLE_FROM_CODE_PAGE_IDS);
        createIProperty(codePageIClass, CODE_PAGE__COMPATIBLE_TO_CODE_PAGE_IDS);
        createIProperty(codePageIClass, CODE_PAGE__ISO_NAME);
        createIProperty(codePageIClass, CODE_PAGE__PM_I18N_ALIASES);
        createIProperty(codePageIClass, CODE_PAGE__PM_I18N_NAME);
        createIProperty(codePageIClass, CODE_PAGE__SORT_IDS);
        createIProperty(codePageIClass, CODE_PAGE__VALID_FOR_SERVICE);
        // create IClass: 'CodePageSystem'
        codePageSystemIClass =
            createIClass(CODE_PAGE_SYSTEM);

        // create structural features
        createIProperty(codePageSystemIClass, CODE_PAGE_SYSTEM__CODE_PAGES);
        // create IClass: 'Sort'
        sortIClass =
            createIClass(SORT);

        // create structural features
        createIProperty(sortIClass, SORT__LOCALE_NAME);
        // Sort's own features are IDs 2 and 3, so SORT_FEATURE_COUNT is 4.
        createIProperty(sortIClass, SORT__SORT_ID);
        // create IClass: 'SortSystem'
        sortSystemIClass =
            createIClass(SORT_SYSTEM);

        // create structural features
        createIProperty(sortSystemIClass, SORT_SYSTEM__SORTS);

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: exit 'createPackageContents()'");
    }

    /**
     * Defines whether this package has been already initialized.
     */
    private boolean isInitialized = false;

    /**
     * Initialization (adding identifying URIs attributes) of the package content.
     */
    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: enter 'initializePackageContents()'");

        // Same one-time guard as in createPackageContents.
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: already initialized");
            return;
        }

        isInitialized = true;

        // Prefix and name correspond to the qualified name: com.valmeto.metadata.common
        // followed by codepage.
        setName("codepage");
        setNsPrefix("com.valmeto.metadata.common");

        setComment("");

        // The identity is the same string that init() looks up in the registry.
        iSetIdentity(getQualifiedName());

        // add the super types to the classes.
        addSuperTypesToClasses();

        // initialize classes of the package.
        initClasses();

        // set the factory.
        setFactory(CodepageIFactory.I_INSTANCE);

        // set annotation targets.
        initAnnotationTargets();

        // initialize annotations for all classes, datatypes and their features.
        initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.codepage.CodepageIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Adds the super types to the classes.
     */
    private void addSuperTypesToClasses() {
        // Super classes must be set before initClasses, because it reads getAllProperties(true),
        // which includes inherited features. Without this step the indexes from 2 up would not
        // line up. The asserts run only with assertions enabled.
        assert codePageIClass instanceof IClassInternal;
        ((IClassInternal)codePageIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
        assert codePageSystemIClass instanceof IClassInternal;
        ((IClassInternal)codePageSystemIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
        assert sortIClass instanceof IClassInternal;
        ((IClassInternal)sortIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
        assert sortSystemIClass instanceof IClassInternal;
        ((IClassInternal)sortSystemIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    }

    /**
     * Initialization of the classes.
     */
    private void initClasses() {
        //Initializing class CodePage
        initIClass(codePageIClass, "CodePage", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
        // Single required values use bounds 1 and 1 with a literal default, false here.
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__ASCII_BASED), ICoreDatatypes.I_BOOLEAN, "asciiBased", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        // The integer ID defaults to 0. The text argument is stored as the property's comment.
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__CODE_PAGE_ID), ICoreDatatypes.I_INTEGER, "codePageId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " ID is the unique identifier of a code page.\n", false, false, false, false, false, false, null);
        // Multi-valued: bounds 0 and -1 with DEFAULT_PROPERTY_VALUE as the default, unlike the
        // single-valued properties.
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__COMPATIBLE_FROM_CODE_PAGE_IDS), ICoreDatatypes.I_INTEGER, "compatibleFromCodePageIds", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__COMPATIBLE_TO_CODE_PAGE_IDS), ICoreDatatypes.I_INTEGER, "compatibleToCodePageIds", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        // String properties default to an empty string. Their size limit is attached later, in
        // initAnnotationsForAllElements.
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__ISO_NAME), ICoreDatatypes.I_STRING, "isoName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__PM_I18N_ALIASES), ICoreDatatypes.I_STRING, "pmI18nAliases", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__PM_I18N_NAME), ICoreDatatypes.I_STRING, "pmI18nName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__SORT_IDS), ICoreDatatypes.I_INTEGER, "sortIds", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) codePageIClass.getAllProperties(true).get(CODE_PAGE__VALID_FOR_SERVICE), ICoreDatatypes.I_BOOLEAN, "validForService", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        //Initializing class CodePageSystem
        initIClass(codePageSystemIClass, "CodePageSystem", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
        // Typed by the CodePage IClass, so codePageIClass must already exist from
        // createPackageContents. Per its comment, a CodePageSystem owns its CodePage instances,
        // which fits CodePage being second class and CodePageSystem first class.
        initIProperty( (IProperty) codePageSystemIClass.getAllProperties(true).get(CODE_PAGE_SYSTEM__CODE_PAGES), getCodePageIClass(), "codePages", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, true, true, "", IS_FINALREDEFINE, " A CodePageSystem instance owns a collection of CodePage instances, one\n for each code page concept in its associated system's implementation.\n \n \n", false, false, false, false, false, false, null);
        //Initializing class Sort
        initIClass(sortIClass, "Sort", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
        initIProperty( (IProperty) sortIClass.getAllProperties(true).get(SORT__LOCALE_NAME), ICoreDatatypes.I_STRING, "localeName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
        initIProperty( (IProperty) sortIClass.getAllProperties(true).get(SORT__SORT_ID), ICoreDatatypes.I_INTEGER, "sortId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " ID is the unique identifier of a sort.\n", false, false, false, false, false, false, null);
        //Initializing class SortSystem
        initIClass(sortSystemIClass, "SortSystem", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
        // Same shape as codePages, for Sort instances owned by a SortSystem.
        initIProperty( (IProperty) sortSystemIClass.getAllProperties(true).get(SORT_SYSTEM__SORTS), getSortIClass(), "sorts", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " A SortSystem instance owns a collection of Sort instances, one for each\n sort concept in its associated system's implementation.\n \n \n", false, false, false, false, false, false, null);
    }

    /**
     * Initialization of the enums.
     */
    private void initEnums() {

        IEnumerationLiteral literal = null;

    }

    /**
     * Initialization of annotation targets.
     */
    private void initAnnotationTargets() {
    }

    /**
     * Initialization of annotations for all elements.
     */
    private void initAnnotationsForAllElements() {
        // Runs last because it finds properties by feature index. Only the four string properties
        // get a Persistence annotation, each with size 255; integer and boolean properties get
        // none. iSetIClass ties each annotation to the Persistence meta class before it is
        // attached.
        PersistenceImpl isoNameAnnotation = new PersistenceImpl();
        isoNameAnnotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());isoNameAnnotation.setSize(255);
        addAnnotationToElement( (IModelElement) codePageIClass.getAllProperties(true).get(CODE_PAGE__ISO_NAME), isoNameAnnotation );
        PersistenceImpl pmI18nAliasesAnnotation = new PersistenceImpl();
        pmI18nAliasesAnnotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());pmI18nAliasesAnnotation.setSize(255);
        addAnnotationToElement( (IModelElement) codePageIClass.getAllProperties(true).get(CODE_PAGE__PM_I18N_ALIASES), pmI18nAliasesAnnotation );
        PersistenceImpl pmI18nNameAnnotation = new PersistenceImpl();
        pmI18nNameAnnotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());pmI18nNameAnnotation.setSize(255);
        addAnnotationToElement( (IModelElement) codePageIClass.getAllProperties(true).get(CODE_PAGE__PM_I18N_NAME), pmI18nNameAnnotation );
        PersistenceImpl localeNameAnnotation = new PersistenceImpl();
        localeNameAnnotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());localeNameAnnotation.setSize(255);
        addAnnotationToElement( (IModelElement) sortIClass.getAllProperties(true).get(SORT__LOCALE_NAME), localeNameAnnotation );
    }
}
