package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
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
import com.valmeto.metadata.common.genericannotation.GenericannotationIFactory;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * GenericannotationIPackageImpl is the class implementing the IPackage
 * interface of the 'com.valmeto.metadata.common.genericannotation' model.
 */
public final class GenericannotationIPackageImpl extends IPackageImpl implements GenericannotationIPackage
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -7315630129556423722L;

    /**
     * Version of the IMF with which the model has been generated
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; //$NON-NLS-1$

    /**
     * Logger instance
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**
     * Internal identifier of the NAME_VALUE_PAIR IClass
     */
    public static final int NAME_VALUE_PAIR = 0;

    /**
     * Internal identifier of the NAME_VALUE_PAIR__NAME IProperty
     */
    public static final int NAME_VALUE_PAIR__NAME = 0;

    /**
     * Internal identifier of the NAME_VALUE_PAIR__VALUE IProperty
     */
    public static final int NAME_VALUE_PAIR__VALUE = 1;

    /**
     * Number of attributes in the NAME_VALUE_PAIR IClass
     */
    public static final int NAME_VALUE_PAIR_FEATURE_COUNT = 2;

    /**
     * Internal identifier of the GENERIC_ANNOTATION IClass
     */
    public static final int GENERIC_ANNOTATION = 1;

    /**
     * Internal identifier of the GENERIC_ANNOTATION__SOURCE IProperty
     */
    public static final int GENERIC_ANNOTATION__SOURCE = 0;

    /**
     * Internal identifier of the GENERIC_ANNOTATION__NAME_VALUE_PAIRS IProperty
     */
    public static final int GENERIC_ANNOTATION__NAME_VALUE_PAIRS = 1;

    /**
     * Number of attributes in the GENERIC_ANNOTATION IClass
     */
    public static final int GENERIC_ANNOTATION_FEATURE_COUNT = 2;

    /**
     * IClass named NameValuePair
     */
    private IClass nameValuePairIClass = null;
    
    /**
     * IClass named GenericAnnotation
     */
    private IClass genericAnnotationIClass = null;
    
    /**
     * Reference to the com.valmeto.imf.icore.IcoreIPackage IPackage
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;

    /**
     * Reference to the com.valmeto.metadata.common.core.CoreIPackage IPackage
     */
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

    /**
     * Reference to the com.valmeto.metadata.common.types.TypesIPackage IPackage
     */
    private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;

    /**
     * Private constructor
     */
    private GenericannotationIPackageImpl()
    {
        super(GenericannotationIFactory.I_INSTANCE);
        // The model version "2.1.0" is separate from GENERATED_WITH_IMF_VERSION ("9.5.0"), which
        // getGeneratedWithIMFVersion() returns.
        setVersion("2.1.0"); //$NON-NLS-1$
    }
    
    /**
     * Creates, initializes and registers the com.valmeto.metadata.common.genericannotation.GenericannotationIPackage
     * IPackage, or returns the one already registered to the IMFRuntime.
     * 
     * @return An instance of GenericannotationIPackage
     */
    public static GenericannotationIPackage init()
    {   
        // The check, the creation and the registration all run under the registry lock, so two
        // threads calling init() at once cannot both build and register this package. The second
        // caller waits here and then takes the early return below.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
        {
            //Enter
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: enter 'init()'"); //$NON-NLS-1$

            //Check if this IPackage has already been initialized
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            // This is the same qualified name that getQualifiedName() returns and that is passed
            // to iSetIdentity(), so the check and the lookup find the instance registered by an
            // earlier call.
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.genericannotation"))
            {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: already initialized"); //$NON-NLS-1$
                return (GenericannotationIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.genericannotation"); //$NON-NLS-1$
            }
    
            //Initialiaze this IPackage
            GenericannotationIPackageImpl theComInformaticaMetadataCommonGenericannotationIPackage = new GenericannotationIPackageImpl();
            // Creation must come before initialization: initializePackageContents() casts the two
            // IClass fields and reads their properties, and those fields stay null until
            // createPackageContents() has run.
            theComInformaticaMetadataCommonGenericannotationIPackage.createPackageContents();
            theComInformaticaMetadataCommonGenericannotationIPackage.initializePackageContents();
            // Registration comes last, so the registry never holds a package whose classes or
            // annotations are still missing.
            imfRuntime.registerPackage(theComInformaticaMetadataCommonGenericannotationIPackage);

            //Exit
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: exit 'init()'"); //$NON-NLS-1$
            return theComInformaticaMetadataCommonGenericannotationIPackage;
        }
    }

    /**
     * Version of the IMF with which the model has been generated
     * 
     * @return A String
     */
    public String getGeneratedWithIMFVersion()
    {
        return GENERATED_WITH_IMF_VERSION;
    }
    
    /**
     * Getter for the NameValuePair IClass
     * 
     * @return An IClass
     */
    public IClass getNameValuePairIClass()
    {
        return nameValuePairIClass;
    }

    /**
     * Getter for the GenericAnnotation IClass
     * 
     * @return An IClass
     */
    public IClass getGenericAnnotationIClass()
    {
        return genericAnnotationIClass;
    }

    /**
     * Getter for the IFactory of this IPackage
     * 
     * @return An IFactory
     */
    public IFactory getFactory()
    {
        return GenericannotationIFactory.I_INSTANCE;
    }
    
    /**
     * Getter for the qualified name of the IPackage
     * 
     * @return The qualified name of this IPackage
     */
    public String getQualifiedName()
    {
        return "com.valmeto.metadata.common.genericannotation"; //$NON-NLS-1$
    }
    
    /**
     * Set once createPackageContents() has created the IClasses and IProperties;
     * later calls then do nothing.
     */
    private boolean isCreated = false;     
    public void createPackageContents()
    {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: enter 'createPackageContents()'"); //$NON-NLS-1$
        
        // The guard makes repeated calls harmless. init() calls this only once per registered
        // package, but the method is public.
        if (isCreated)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: already created"); //$NON-NLS-1$
            return;
        }
        isCreated = true;
        
        //Create IClasses
        nameValuePairIClass = createIClass(GenericannotationIPackageImpl.NAME_VALUE_PAIR);

        //Create IProperties
        createIProperty(nameValuePairIClass, GenericannotationIPackageImpl.NAME_VALUE_PAIR__NAME);
        createIProperty(nameValuePairIClass, GenericannotationIPackageImpl.NAME_VALUE_PAIR__VALUE);

        //Create IClasses
        genericAnnotationIClass = createIClass(GenericannotationIPackageImpl.GENERIC_ANNOTATION);

        //Create IProperties
        createIProperty(genericAnnotationIClass, GenericannotationIPackageImpl.GENERIC_ANNOTATION__SOURCE);
        createIProperty(genericAnnotationIClass, GenericannotationIPackageImpl.GENERIC_ANNOTATION__NAME_VALUE_PAIRS);
        
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: exit 'createPackageContents()'"); //$NON-NLS-1$
    }
    
    /**
     * Set once initializePackageContents() has initialized the IPackage information;
     * later calls then do nothing.
     */
    private boolean isInitialized = false;        
    public void initializePackageContents()
    {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: enter 'initializePackageContents()'"); //$NON-NLS-1$

        // Same one-shot guard as in createPackageContents(). Only the first call sets names, super
        // types, properties and annotations.
        if (isInitialized)
        {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: already initialized"); //$NON-NLS-1$
            return;
        }
        isInitialized = true;

        //Initialize simple dependencies
        setName("genericannotation"); //$NON-NLS-1$
        setNsPrefix("com.valmeto.metadata.common"); //$NON-NLS-1$
        setComment("\n"); //$NON-NLS-1$
        // The identity is the qualified name "com.valmeto.metadata.common.genericannotation",
        // which is the key init() uses with the registry.
        iSetIdentity(getQualifiedName());
        
        //Finalize class creation
        addSuperTypesToClasses();

        //Initialize classes and features
        initClasses();

        // The factory is the same singleton that was passed to the constructor and that
        // getFactory() returns.
        setFactory(GenericannotationIFactory.I_INSTANCE);
        
        //Initialize AnnotationTargets
        initAnnotationTargets();

        //Initialize Annotations
        initAnnotationsForAllElements();
        
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.genericannotation.GenericannotationIPackage: exit 'initializePackageContents()'"); //$NON-NLS-1$
    }
    
    /**
     * Complete the IPackage initialization by adding super types to classes
     */
    private void addSuperTypesToClasses()
    {
        // The assert is checked only when assertions are enabled. Without them, an IClass that is
        // not an IClassInternal fails as a ClassCastException on the next line instead.
        assert nameValuePairIClass instanceof IClassInternal;
        ((IClassInternal)nameValuePairIClass).setSuperClass(CoreIPackage.I_INSTANCE.getElementIClass());

        assert genericAnnotationIClass instanceof IClassInternal;
        ((IClassInternal)genericAnnotationIClass).setSuperClass(CoreIPackage.I_INSTANCE.getAnnotationIClass());

    }

    /**
     * Initialize classes and features
     */
    private void initClasses()
    {
        //IClass 'NameValuePair'
        initIClass(nameValuePairIClass, "NameValuePair", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false); //$NON-NLS-1$ //$NON-NLS-2$
        // name is a single string with lower and upper bound 1 and default "". Its length and
        // persistence annotations are added in initAnnotationsForAllElements().
        initIProperty((IProperty) nameValuePairIClass.getAllProperties(true).get(NAME_VALUE_PAIR__NAME), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // value is typed by the Value IClass of the types package and uses DEFAULT_PROPERTY_VALUE,
        // with bounds 1..1. NameValuePairImpl.setValue() treats it as a containment reference.
        initIProperty((IProperty) nameValuePairIClass.getAllProperties(true).get(NAME_VALUE_PAIR__VALUE), theComInformaticaMetadataCommonTypesIPackage.getValueIClass(), "value", DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        //IClass 'GenericAnnotation'
        initIClass(genericAnnotationIClass, "GenericAnnotation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false); //$NON-NLS-1$ //$NON-NLS-2$
        initIProperty((IProperty) genericAnnotationIClass.getAllProperties(true).get(GENERIC_ANNOTATION__SOURCE), ICoreDatatypes.I_STRING, "source", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // nameValuePairs refers to the NameValuePair IClass with lower bound 0 and upper bound -1,
        // unlike the 1..1 properties above. getNameValuePairIClass() is only non-null here because
        // createPackageContents() has already run.
        initIProperty((IProperty) genericAnnotationIClass.getAllProperties(true).get(GENERIC_ANNOTATION__NAME_VALUE_PAIRS), getNameValuePairIClass(), "nameValuePairs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, true, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }

    /**
     * Initialize Enums
     */
    private void initEnums()
    {
        IEnumerationLiteral defaultLiteral = null;
        
    }

    /**
     * Initialize the AnnotationTargets
     */
    private void initAnnotationTargets()
    {

    }

    /**
     * Creates and initializes annotations for elements without any parameters in their constructor.
     */
    private void initAnnotationsForAllElements()
    {
        //Annotations for IProperty NameValuePair.name
        com.valmeto.imf.annotations.constraints.impl.LengthImpl namevaluepairNameLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
        // Each constraint object gets its IClass from the constraints package before it is
        // attached to the property.
        namevaluepairNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        namevaluepairNameLength.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OBJECT_NAME);
        // NameValuePair.name is constrained to 0..4000 characters of type OBJECT_NAME. The
        // persistence size set below is 128.
        namevaluepairNameLength.setMax(4000);
        namevaluepairNameLength.setMin(0);
        addAnnotationToElement((IModelElement) nameValuePairIClass.getAllProperties(true).get(NAME_VALUE_PAIR__NAME), namevaluepairNameLength);
        com.valmeto.imf.annotations.constraints.impl.PersistenceImpl namevaluepairNamePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
        namevaluepairNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        namevaluepairNamePersistence.setSize(128);
        addAnnotationToElement((IModelElement) nameValuePairIClass.getAllProperties(true).get(NAME_VALUE_PAIR__NAME), namevaluepairNamePersistence);
        //Annotations for IProperty GenericAnnotation.source
        com.valmeto.imf.annotations.constraints.impl.LengthImpl genericannotationSourceLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
        genericannotationSourceLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // GenericAnnotation.source is constrained to 0..4000 characters of type GENERAL_URI. The
        // persistence size set below is 255.
        genericannotationSourceLength.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.GENERAL_URI);
        genericannotationSourceLength.setMax(4000);
        genericannotationSourceLength.setMin(0);
        addAnnotationToElement((IModelElement) genericAnnotationIClass.getAllProperties(true).get(GENERIC_ANNOTATION__SOURCE), genericannotationSourceLength);
        com.valmeto.imf.annotations.constraints.impl.PersistenceImpl genericannotationSourcePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
        genericannotationSourcePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        genericannotationSourcePersistence.setSize(255);
        addAnnotationToElement((IModelElement) genericAnnotationIClass.getAllProperties(true).get(GENERIC_ANNOTATION__SOURCE), genericannotationSourcePersistence);
    }

}
