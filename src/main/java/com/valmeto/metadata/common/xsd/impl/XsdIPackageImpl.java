package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PatternImpl;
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
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.xsd.XSDTypeFlavor;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class implements the value interface
 * {@link com.valmeto.metadata.common.xsd.XsdIPackage}
 * and represents the package for the classes
 * XSD Information Model.
 * </p>
 * 
 */
public final class XsdIPackageImpl extends IPackageImpl implements
        XsdIPackage {
	/**
	 * The int constants below are meta object ids and feature ids. Meta object ids run 0 to 17 for
	 * the classes and 18 for the XSDTypeFlavor enumeration. A feature id is the position of a
	 * property in getAllProperties(true) of its class, so a subclass numbers its own properties
	 * after its superclass count. NamespaceContent starts at
	 * ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT (2), so prefix is 2, xsdContents is 7 and the count
	 * is 2 + 6 = 8. Schema starts after abstractContents (3), so allTopLevelContents is 4,
	 * namespaceRefs is 9 and the count is 10. SeededSchema takes its id from
	 * ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 1 and its count from ABSTRACT_SCHEMA_FEATURE_COUNT + 1.
	 * Both give 4 and 5 today, so changing one base means changing the other.
	 */
	private static final long serialVersionUID = 2271141623750812864L;

	/** The version of the IMF on which XSD Information Model was generated. */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /** The Logger for this class. */
    private static final Logger LOGGER =
            Logger.getLogger(IPackageImpl.class.getName());

	/**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.AbstractNamespaceContentImpl <em>Abstract Namespace Content</em>}' iclass. */
	public static final int ABSTRACT_NAMESPACE_CONTENT = 0;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractNamespaceContentImpl <em>Abstract Namespace Content</em>}' feature id for the 'Namespace' attribute. */
	public static final int ABSTRACT_NAMESPACE_CONTENT__NAMESPACE = 0;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractNamespaceContentImpl <em>Abstract Namespace Content</em>}' feature id for the 'Types' containment reference list. */
	public static final int ABSTRACT_NAMESPACE_CONTENT__TYPES = 1;

	/**  The base feature id offset for all {@link com.valmeto.metadata.common.xsd.impl.AbstractNamespaceContentImpl <em>Abstract Namespace Content</em>}' features. */
	public static final int ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT = 2;

	/**  The meta object id for the  '{@link com.valmeto.metadata.common.xsd.impl.NamespaceRefImpl <em>Namespace Ref</em>}' iclass. */
	public static final int NAMESPACE_REF = 1;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceRefImpl <em>Namespace Ref</em>}' feature id for the 'Namespace Content' reference. */
	public static final int NAMESPACE_REF__NAMESPACE_CONTENT = 0;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.NamespaceRefImpl <em>Namespace Ref</em>}' features. */
	public static final int NAMESPACE_REF_FEATURE_COUNT = 1;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' iclass. */
    public static final int X_S_D_CONTENT = 2;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' feature id for the 'Contents' attribute. */
	public static final int X_S_D_CONTENT__CONTENTS = 0;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' feature id for the 'Imports' reference list. */
	public static final int X_S_D_CONTENT__IMPORTS = 1;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' feature id for the 'Includes' reference list. */
	public static final int X_S_D_CONTENT__INCLUDES = 2;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' feature id for the 'Schema Location' attribute. */
	public static final int X_S_D_CONTENT__SCHEMA_LOCATION = 3;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.XSDContentImpl <em>XSD Content</em>}' features. */
	public static final int X_S_D_CONTENT_FEATURE_COUNT = 4;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' iclass. */
    public static final int NAMESPACE_CONTENT = 3;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'Prefix' attribute. */
	public static final int NAMESPACE_CONTENT__PREFIX = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 0;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'Attribute Groups' containment reference list. */
	public static final int NAMESPACE_CONTENT__ATTRIBUTE_GROUPS = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 1;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'Attributes' containment reference list. */
	public static final int NAMESPACE_CONTENT__ATTRIBUTES = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 2;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'Elements' containment reference list. */
	public static final int NAMESPACE_CONTENT__ELEMENTS = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 3;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'Model Groups' containment reference list. */
	public static final int NAMESPACE_CONTENT__MODEL_GROUPS = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 4;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' feature id for the 'XSD Contents' containment reference list. */
	public static final int NAMESPACE_CONTENT__XSD_CONTENTS = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 5;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl <em>Namespace Content</em>}' features. */
	public static final int NAMESPACE_CONTENT_FEATURE_COUNT = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 6;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SeededNamespaceContentImpl <em>Seeded Namespace Content</em>}' iclass. */
    public static final int SEEDED_NAMESPACE_CONTENT = 4;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SeededNamespaceContentImpl <em>Seeded Namespace Content</em>}' feature id for the 'Seeded Types' containment reference list. */
	public static final int SEEDED_NAMESPACE_CONTENT__SEEDED_TYPES = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 0;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SeededNamespaceContentImpl <em>Seeded Namespace Content</em>}' features. */
	public static final int SEEDED_NAMESPACE_CONTENT_FEATURE_COUNT = ABSTRACT_NAMESPACE_CONTENT_FEATURE_COUNT + 1;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaImpl <em>Abstract Schema</em>}' iclass. */
    public static final int ABSTRACT_SCHEMA = 5;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaImpl <em>Abstract Schema</em>}' feature id for the 'Name' attribute. */
	public static final int ABSTRACT_SCHEMA__NAME_ = 2;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaImpl <em>Abstract Schema</em>}' feature id for the 'Abstract Contents' containment reference list. */
	public static final int ABSTRACT_SCHEMA__ABSTRACT_CONTENTS = 3;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaImpl <em>Abstract Schema</em>}' features. */
	public static final int ABSTRACT_SCHEMA_FEATURE_COUNT = 4;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaItemImpl <em>Abstract Schema Item</em>}' iclass. */
    public static final int ABSTRACT_SCHEMA_ITEM = 6;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaItemImpl <em>Abstract Schema Item</em>}' feature id for the 'Name' attribute. */
	public static final int ABSTRACT_SCHEMA_ITEM__NAME_ = 2;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaItemImpl <em>Abstract Schema Item</em>}' features. */
	public static final int ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT = 3;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' iclass. */
    public static final int SCHEMA = 7;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'All Top Level Contents' reference list. */
	public static final int SCHEMA__ALL_TOP_LEVEL_CONTENTS = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 1;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'File Location' attribute. */
	public static final int SCHEMA__FILE_LOCATION = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 2;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'Imported Schemas' reference list. */
	public static final int SCHEMA__IMPORTED_SCHEMAS = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 3;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'Main Content' reference. */
	public static final int SCHEMA__MAIN_CONTENT = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 4;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'Namespace Contents' containment reference list. */
	public static final int SCHEMA__NAMESPACE_CONTENTS = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 5;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' feature id for the 'Namespace Refs' containment reference list. */
	public static final int SCHEMA__NAMESPACE_REFS = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 6;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaImpl <em>Schema</em>}' features. */
	public static final int SCHEMA_FEATURE_COUNT = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 7;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaAttributeImpl <em>Schema Attribute</em>}' iclass. */
    public static final int SCHEMA_ATTRIBUTE = 8;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaAttributeImpl <em>Schema Attribute</em>}' features. */
	public static final int SCHEMA_ATTRIBUTE_FEATURE_COUNT = ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaAttributeGroupImpl <em>Schema Attribute Group</em>}' iclass. */
    public static final int SCHEMA_ATTRIBUTE_GROUP = 9;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaAttributeGroupImpl <em>Schema Attribute Group</em>}' features. */
	public static final int SCHEMA_ATTRIBUTE_GROUP_FEATURE_COUNT = ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaElementImpl <em>Schema Element</em>}' iclass. */
    public static final int SCHEMA_ELEMENT = 10;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaElementImpl <em>Schema Element</em>}' features. */
	public static final int SCHEMA_ELEMENT_FEATURE_COUNT = ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaModelGroupImpl <em>Schema Model Group</em>}' iclass. */
    public static final int SCHEMA_MODEL_GROUP = 11;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaModelGroupImpl <em>Schema Model Group</em>}' features. */
	public static final int SCHEMA_MODEL_GROUP_FEATURE_COUNT = ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaTypeImpl <em>Schema Type</em>}' iclass. */
    public static final int SCHEMA_TYPE = 12;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaTypeImpl <em>Schema Type</em>}' features. */
	public static final int SCHEMA_TYPE_FEATURE_COUNT = ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaImpl <em>Seeded Schema</em>}' iclass. */
    public static final int SEEDED_SCHEMA = 13;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaImpl <em>Seeded Schema</em>}' feature id for the 'Namespace Contents' containment reference list. */
	public static final int SEEDED_SCHEMA__NAMESPACE_CONTENTS = ABSTRACT_SCHEMA__ABSTRACT_CONTENTS + 1;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaImpl <em>Seeded Schema</em>}' features. */
	public static final int SEEDED_SCHEMA_FEATURE_COUNT = ABSTRACT_SCHEMA_FEATURE_COUNT + 1;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaSimpleTypeImpl <em>Abstract Schema Simple Type</em>}' iclass. */
    public static final int ABSTRACT_SCHEMA_SIMPLE_TYPE = 14;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaSimpleTypeImpl <em>Abstract Schema Simple Type</em>}' feature id for the 'Type Flavor' attribute. */
	public static final int ABSTRACT_SCHEMA_SIMPLE_TYPE__TYPE_FLAVOR = SCHEMA_TYPE_FEATURE_COUNT + 0;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.AbstractSchemaSimpleTypeImpl <em>Abstract Schema Simple Type</em>}' features. */
	public static final int ABSTRACT_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT = SCHEMA_TYPE_FEATURE_COUNT + 1;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaComplexTypeImpl <em>Schema Complex Type</em>}' iclass. */
    public static final int SCHEMA_COMPLEX_TYPE = 15;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaComplexTypeImpl <em>Schema Complex Type</em>}' features. */
	public static final int SCHEMA_COMPLEX_TYPE_FEATURE_COUNT = SCHEMA_TYPE_FEATURE_COUNT + 0;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SchemaSimpleTypeImpl <em>Schema Simple Type</em>}' iclass. */
    public static final int SCHEMA_SIMPLE_TYPE = 16;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SchemaSimpleTypeImpl <em>Schema Simple Type</em>}' feature id for the 'Root Simple Type' reference. */
	public static final int SCHEMA_SIMPLE_TYPE__ROOT_SIMPLE_TYPE = ABSTRACT_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT + 0;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SchemaSimpleTypeImpl <em>Schema Simple Type</em>}' features. */
	public static final int SCHEMA_SIMPLE_TYPE_FEATURE_COUNT = ABSTRACT_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT + 1;

    /**  The meta object id for the '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaSimpleTypeImpl <em>Seeded Schema Simple Type</em>}' iclass. */
    public static final int SEEDED_SCHEMA_SIMPLE_TYPE = 17;

	/**  The '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaSimpleTypeImpl <em>Seeded Schema Simple Type</em>}' feature id for the 'Base Type' reference. */
	public static final int SEEDED_SCHEMA_SIMPLE_TYPE__BASE_TYPE = ABSTRACT_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT + 0;

	/**  The base feature id offset for all '{@link com.valmeto.metadata.common.xsd.impl.SeededSchemaSimpleTypeImpl <em>Seeded Schema Simple Type</em>}' features. */
	public static final int SEEDED_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT = ABSTRACT_SCHEMA_SIMPLE_TYPE_FEATURE_COUNT + 1;

	/**  The meta object ID for the {@link com.valmeto.metadata.common.xsd.XSDTypeFlavor <em>XSD Type Flavor</em>}' enumeration. */
	public static final int X_S_D_TYPE_FLAVOR = 18;

	/** The class of the 'AbstractNamespaceContent' IClass. */
	private IClass abstractNamespaceContentIClass = null;

	/** The class of the 'NamespaceRef' IClass. */
	private IClass namespaceRefIClass = null;

	/** The class of the 'XSD Content' IClass. */
	private IClass xsdContentIClass = null;

	/** The class of the 'NamespaceContent' IClass. */
	private IClass namespaceContentIClass = null;

	/** The class of the 'SeededNamespaceContent' IClass. */
	private IClass seededNamespaceContentIClass = null;

	/** The class of the 'AbstractSchema' IClass. */
	private IClass abstractSchemaIClass = null;

	/** The class of the 'AbstractSchemaItem' IClass. */
	private IClass abstractSchemaItemIClass = null;

	/** The class of the 'Schema' IClass. */
	private IClass schemaIClass = null;

	/** The class of the 'SchemaAttribute' IClass. */
	private IClass schemaAttributeIClass = null;

	/** The class of the 'SchemaAttributeGroup' IClass. */
	private IClass schemaAttributeGroupIClass = null;

	/** The class of the 'SchemaElement' IClass. */
	private IClass schemaElementIClass = null;

	/** The class of the 'SchemaModelGroup' IClass. */
	private IClass schemaModelGroupIClass = null;

	/** The class of the 'SchemaType' IClass. */
	private IClass schemaTypeIClass = null;

	/** The class of the 'SeededSchema' IClass. */
	private IClass seededSchemaIClass = null;

	/** The class of the 'AbstractSchemaSimpleType' IClass. */
	private IClass abstractSchemaSimpleTypeIClass = null;

	/** The class of the 'SchemaComplexType' IClass. */
	private IClass schemaComplexTypeIClass = null;

	/** The class of the 'SchemaSimpleType' IClass. */
	private IClass schemaSimpleTypeIClass = null;

	/** The class of the 'SeededSchemaSimpleType' IClass. */
	private IClass seededSchemaSimpleTypeIClass = null;

	/** The enum of the 'XSDTypeFlavor' IEnumeration. */
	private IEnumeration xsdTypeFlavorIEnumeration = null;

	/** The IcoreIPackage. */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage =
			(IcoreIPackageImpl)(Object)IcoreIPackage.I_INSTANCE;

	/** the CoreIPackage. */
	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;

	/**
     * Creates an instance of the package with its factory and version.
     */
    private XsdIPackageImpl() {
		// The same XsdIFactory.I_INSTANCE is set again by initializePackageContents and returned
		// by getFactory.
		super(XsdIFactory.I_INSTANCE);
		// This is the version of the model itself. It is separate from GENERATED_WITH_IMF_VERSION,
		// which getGeneratedWithIMFVersion returns.
		setVersion("2.3.0");
    }
    
    /**
     * Creates and initializes the package and its contents.
     * 
     * @return the initialized package.
     */
    public static XsdIPackage init() {
    	// Lock on the registry to avoid concurrent initialization.
    	synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
    		// All of init() runs while holding the registry lock, so the registration check and
    		// registerPackage cannot interleave with an init() on another thread. LOGGER is named
    		// after IPackageImpl, not this class, and these messages appear only at FINE.
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: enter 'init()'");
    		IMFRuntime theIMFRuntime = IMFRuntime.getInstance();
    		String xsdPackageName = "com.valmeto.metadata.common.xsd";
            // A package already registered under this name is returned as it is, so repeated calls
            // never build a second instance. The cast assumes whatever was registered under this
            // name is an XsdIPackage.
            if(theIMFRuntime.isPackageRegistered(xsdPackageName)) {
    			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: already initialized");
                return (XsdIPackage)theIMFRuntime.getIPackageForName(xsdPackageName);
            }
            // The constructor is private, so this is the only place an instance is created.
            XsdIPackageImpl theComInformaticaMetadataCommonXsdIPackage = new XsdIPackageImpl();
            // Creation must come before initialization, because initializePackageContents reads
            // the IClass fields that this call fills in.
            theComInformaticaMetadataCommonXsdIPackage.createPackageContents();
    		// initialize created classes and features
    		theComInformaticaMetadataCommonXsdIPackage.initializePackageContents();
    		// Registration comes last, so the runtime only sees the package once both creation and
    		// initialization have finished. If either step throws, nothing is registered, and a
    		// later init() starts over with a fresh instance.
    		theIMFRuntime.registerPackage(theComInformaticaMetadataCommonXsdIPackage);
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: exit 'init()'");
    		return theComInformaticaMetadataCommonXsdIPackage;
		}
    }

	/**
     * @see IPackage#getGeneratedWithIMFVersion()
     */
    public String getGeneratedWithIMFVersion() {
    	return GENERATED_WITH_IMF_VERSION;
    }
    
    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getAbstractNamespaceContentIClass()
     */
	@Override
	public IClass getAbstractNamespaceContentIClass() {
        // This getter and all the ones below return null until createPackageContents has run on
        // this instance.
        return abstractNamespaceContentIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getNamespaceRefIClass()
     */
    @Override
    public IClass getNamespaceRefIClass() {
        return namespaceRefIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getXSDContentIClass()
     */
    @Override
    public IClass getXSDContentIClass() {
        return xsdContentIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getNamespaceContentIClass()
     */
    @Override
    public IClass getNamespaceContentIClass() {
        return namespaceContentIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSeededNamespaceContentIClass()
     */
    @Override
    public IClass getSeededNamespaceContentIClass() {
        return seededNamespaceContentIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getAbstractSchemaIClass()
     */
    @Override
    public IClass getAbstractSchemaIClass() {
        return abstractSchemaIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getAbstractSchemaItemIClass()
     */
    @Override
    public IClass getAbstractSchemaItemIClass() {
        return abstractSchemaItemIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaIClass()
     */
    @Override
    public IClass getSchemaIClass() {
        return schemaIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaAttributeIClass()
     */
    @Override
    public IClass getSchemaAttributeIClass() {
        return schemaAttributeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaAttributeGroupIClass()
     */
    @Override
    public IClass getSchemaAttributeGroupIClass() {
        return schemaAttributeGroupIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaElementIClass()
     */
    @Override
    public IClass getSchemaElementIClass() {
        return schemaElementIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaModelGroupIClass()
     */
    @Override
    public IClass getSchemaModelGroupIClass() {
        return schemaModelGroupIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaTypeIClass()
     */
    @Override
    public IClass getSchemaTypeIClass() {
        return schemaTypeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSeededSchemaIClass()
     */
    @Override
    public IClass getSeededSchemaIClass() {
        return seededSchemaIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getAbstractSchemaSimpleTypeIClass()
     */
    @Override
    public IClass getAbstractSchemaSimpleTypeIClass() {
        return abstractSchemaSimpleTypeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaComplexTypeIClass()
     */
    @Override
    public IClass getSchemaComplexTypeIClass() {
        return schemaComplexTypeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSchemaSimpleTypeIClass()
     */
    @Override
    public IClass getSchemaSimpleTypeIClass() {
        return schemaSimpleTypeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getSeededSchemaSimpleTypeIClass()
     */
    @Override
    public IClass getSeededSchemaSimpleTypeIClass() {
        return seededSchemaSimpleTypeIClass;
    }

    /**
     * @see com.valmeto.metadata.common.xsd.XsdIPackage#getXSDTypeFlavorIClass()
     */
    @Override
    public IEnumeration getXSDTypeFlavorIClass() {
        // Returns the enumeration, despite the IClass in the method name.
        return xsdTypeFlavorIEnumeration;
    }

    /**
     * Returns the factory of this package.
     */
    public IFactory getFactory() {
        return XsdIFactory.I_INSTANCE;
    }

	/**
	 * Returns the qualified name of this package.
	 * 
	 * @return Returns the qualified name of this package.
	 */
	public String getQualifiedName() {
		// init() looks the package up under the same literal, and initializePackageContents uses
		// this value as the package identity. The strings must stay equal.
		return "com.valmeto.metadata.common.xsd";
	}
    
    /**
     * This guard makes a repeated createPackageContents call keep the IClasses from the first
     * call. Otherwise it would replace objects that initialization has already wired together.
     */
    private boolean isCreated = false;
    /**
     * Creates the content of the package, i.e. the IClasses, IProperties
     * and additional objects of this package.
     */
    public void createPackageContents() {
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: enter 'createPackageContents()'");
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: already created");
			return;
		}
		// The flag is set before any IClass is built. If a create call throws, a retry on the same
		// instance returns early and leaves some of the IClass fields null.
		isCreated = true;
		// Classes are created in meta object id order, 0 to 17. Each class's properties are
		// created right after it, in ascending feature id order.
		abstractNamespaceContentIClass = createIClass(ABSTRACT_NAMESPACE_CONTENT);
		createIProperty(abstractNamespaceContentIClass, ABSTRACT_NAMESPACE_CONTENT__NAMESPACE);
		createIProperty(abstractNamespaceContentIClass, ABSTRACT_NAMESPACE_CONTENT__TYPES);
		namespaceRefIClass = createIClass(NAMESPACE_REF);
		createIProperty(namespaceRefIClass, NAMESPACE_REF__NAMESPACE_CONTENT);
		xsdContentIClass = createIClass(X_S_D_CONTENT);
		createIProperty(xsdContentIClass, X_S_D_CONTENT__CONTENTS);
		createIProperty(xsdContentIClass, X_S_D_CONTENT__IMPORTS);
		createIProperty(xsdContentIClass, X_S_D_CONTENT__INCLUDES);
		createIProperty(xsdContentIClass, X_S_D_CONTENT__SCHEMA_LOCATION);
		namespaceContentIClass = createIClass(NAMESPACE_CONTENT);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__PREFIX);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__ATTRIBUTE_GROUPS);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__ATTRIBUTES);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__ELEMENTS);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__MODEL_GROUPS);
		createIProperty(namespaceContentIClass, NAMESPACE_CONTENT__XSD_CONTENTS);
		seededNamespaceContentIClass = createIClass(SEEDED_NAMESPACE_CONTENT);
		createIProperty(seededNamespaceContentIClass, SEEDED_NAMESPACE_CONTENT__SEEDED_TYPES);
		abstractSchemaIClass = createIClass(ABSTRACT_SCHEMA);
		createIProperty(abstractSchemaIClass, ABSTRACT_SCHEMA__NAME_);
		createIProperty(abstractSchemaIClass, ABSTRACT_SCHEMA__ABSTRACT_CONTENTS);
		abstractSchemaItemIClass = createIClass(ABSTRACT_SCHEMA_ITEM);
		createIProperty(abstractSchemaItemIClass, ABSTRACT_SCHEMA_ITEM__NAME_);
		schemaIClass = createIClass(SCHEMA);
		createIProperty(schemaIClass, SCHEMA__ALL_TOP_LEVEL_CONTENTS);
		createIProperty(schemaIClass, SCHEMA__FILE_LOCATION);
		createIProperty(schemaIClass, SCHEMA__IMPORTED_SCHEMAS);
		createIProperty(schemaIClass, SCHEMA__MAIN_CONTENT);
		createIProperty(schemaIClass, SCHEMA__NAMESPACE_CONTENTS);
		createIProperty(schemaIClass, SCHEMA__NAMESPACE_REFS);
		// SchemaAttribute, SchemaAttributeGroup, SchemaElement, SchemaModelGroup and SchemaType
		// have no properties of their own. Their feature count equals
		// ABSTRACT_SCHEMA_ITEM_FEATURE_COUNT (3).
		schemaAttributeIClass = createIClass(SCHEMA_ATTRIBUTE);
		schemaAttributeGroupIClass = createIClass(SCHEMA_ATTRIBUTE_GROUP);
		schemaElementIClass = createIClass(SCHEMA_ELEMENT);
		schemaModelGroupIClass = createIClass(SCHEMA_MODEL_GROUP);
		schemaTypeIClass = createIClass(SCHEMA_TYPE);
		seededSchemaIClass = createIClass(SEEDED_SCHEMA);
		createIProperty(seededSchemaIClass, SEEDED_SCHEMA__NAMESPACE_CONTENTS);
		abstractSchemaSimpleTypeIClass = createIClass(ABSTRACT_SCHEMA_SIMPLE_TYPE);
		createIProperty(abstractSchemaSimpleTypeIClass, ABSTRACT_SCHEMA_SIMPLE_TYPE__TYPE_FLAVOR);
		// SchemaComplexType adds no properties, so its count equals SCHEMA_TYPE_FEATURE_COUNT (3).
		schemaComplexTypeIClass = createIClass(SCHEMA_COMPLEX_TYPE);
		schemaSimpleTypeIClass = createIClass(SCHEMA_SIMPLE_TYPE);
		createIProperty(schemaSimpleTypeIClass, SCHEMA_SIMPLE_TYPE__ROOT_SIMPLE_TYPE);
		seededSchemaSimpleTypeIClass = createIClass(SEEDED_SCHEMA_SIMPLE_TYPE);
		createIProperty(seededSchemaSimpleTypeIClass, SEEDED_SCHEMA_SIMPLE_TYPE__BASE_TYPE);
		// The enumeration is only created here. Its literals and default literal are added later
		// by initEnums.
		xsdTypeFlavorIEnumeration = createIEnumeration(X_S_D_TYPE_FLAVOR);
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: exit 'createPackageContents()'");
	}

    /**
     * This guard works like isCreated: a second call on the same instance does nothing.
     */
    private boolean isInitialized = false;
	/**
     * Initializes this package and it's contents, that is, the IClasses, IProperties 
     * and additional objects of this package with all dependencies and cross links.
     */
    public void initializePackageContents() {

    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: enter 'initializePackageContents()'");
    	if (isInitialized) {
        	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: already initialized");
			return;
    	}
    	// The flag is set before the work starts. If a failure happens partway through, a repeated
    	// call on this instance returns without finishing the setup.
    	isInitialized = true;
        setName("xsd");
        setNsPrefix("com.valmeto.metadata.common");
		setComment(""
				+ " MODIFICATIONS\n"
				+ " \n"
				+ " 2.3.0 jdoe 07/31/2012 Added new properties to NamespaceContent\n"
				+ "                       Added new class SchemaAttributeGroup\n"
				+ "                       Added new class SchemaModelGroup\n"
				+ "");
		
		// The identity is the qualified name, the same string that init() checks registration
		// under.
		iSetIdentity(getQualifiedName());
		// Supertypes must be linked before initClasses runs. Every property there is fetched from
		// getAllProperties(true) by a feature id that counts inherited properties first. Without
		// the superclass links, NamespaceContent's prefix id of 2 would land on a different
		// property, or past the end of a shorter list.
		addSuperTypesToClasses();
		// initClasses can already pass getXSDTypeFlavorIClass() as a property type because the
		// enumeration object exists from createPackageContents; only its literals and default are
		// added later in initEnums.
		initClasses();
		initEnums();

		// The factory is set after classes and enums are initialized. It is the same instance the
		// constructor received.
		setFactory(XsdIFactory.I_INSTANCE);
		
		// initialize annotation targets for all types
		initAnnotationTargets();
		// initialize annotations for all elements
		initAnnotationsForAllElements();

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.xsd.XsdIPackage: exit 'initializePackageContents()'");
	}

	/**
     * Adds the super types to the classes.
	 */
	private void addSuperTypesToClasses() {
		// The assert runs only with assertions enabled. Without -ea, an IClass that is not an
		// IClassInternal fails with a ClassCastException on the cast below instead.
		assert namespaceContentIClass instanceof IClassInternal;
		((IClassInternal)namespaceContentIClass).setSuperClass(
			getAbstractNamespaceContentIClass());
		assert seededNamespaceContentIClass instanceof IClassInternal;
		((IClassInternal)seededNamespaceContentIClass).setSuperClass(
			getAbstractNamespaceContentIClass());
		// AbstractSchema and AbstractSchemaItem take NamedElement from the core package as their
		// superclass, so this step needs CoreIPackage.I_INSTANCE to hold that IClass already.
		// Their own ids start at 2, so positions 0 and 1 of getAllProperties(true) come from this
		// superclass.
		assert abstractSchemaIClass instanceof IClassInternal;
		((IClassInternal)abstractSchemaIClass).setSuperClass(
            CoreIPackage.I_INSTANCE.getNamedElementIClass());
		assert abstractSchemaItemIClass instanceof IClassInternal;
		((IClassInternal)abstractSchemaItemIClass).setSuperClass(
            CoreIPackage.I_INSTANCE.getNamedElementIClass());
		assert schemaIClass instanceof IClassInternal;
		((IClassInternal)schemaIClass).setSuperClass(
			getAbstractSchemaIClass());
		assert schemaAttributeIClass instanceof IClassInternal;
		((IClassInternal)schemaAttributeIClass).setSuperClass(
			getAbstractSchemaItemIClass());
		assert schemaAttributeGroupIClass instanceof IClassInternal;
		((IClassInternal)schemaAttributeGroupIClass).setSuperClass(
			getAbstractSchemaItemIClass());
		assert schemaElementIClass instanceof IClassInternal;
		((IClassInternal)schemaElementIClass).setSuperClass(
			getAbstractSchemaItemIClass());
		assert schemaModelGroupIClass instanceof IClassInternal;
		((IClassInternal)schemaModelGroupIClass).setSuperClass(
			getAbstractSchemaItemIClass());
		assert schemaTypeIClass instanceof IClassInternal;
		((IClassInternal)schemaTypeIClass).setSuperClass(
			getAbstractSchemaItemIClass());
		assert seededSchemaIClass instanceof IClassInternal;
		((IClassInternal)seededSchemaIClass).setSuperClass(
			getAbstractSchemaIClass());
		// SchemaType is the parent of AbstractSchemaSimpleType and SchemaComplexType, and
		// AbstractSchemaSimpleType is the parent of SchemaSimpleType and SeededSchemaSimpleType.
		// So typeFlavor is id 3 (SCHEMA_TYPE_FEATURE_COUNT 3 + 0), and rootSimpleType and baseType
		// are both id 4 in their own classes.
		assert abstractSchemaSimpleTypeIClass instanceof IClassInternal;
		((IClassInternal)abstractSchemaSimpleTypeIClass).setSuperClass(
			getSchemaTypeIClass());
		assert schemaComplexTypeIClass instanceof IClassInternal;
		((IClassInternal)schemaComplexTypeIClass).setSuperClass(
			getSchemaTypeIClass());
		assert schemaSimpleTypeIClass instanceof IClassInternal;
		((IClassInternal)schemaSimpleTypeIClass).setSuperClass(
			getAbstractSchemaSimpleTypeIClass());
		assert seededSchemaSimpleTypeIClass instanceof IClassInternal;
		((IClassInternal)seededSchemaSimpleTypeIClass).setSuperClass(
			getAbstractSchemaSimpleTypeIClass());
	}

    /**
     * Initializes the IClasses with IProperties.
     */
    private void initClasses() {

		// The first flag is true only for AbstractNamespaceContent, AbstractSchema,
		// AbstractSchemaItem, AbstractSchemaSimpleType and SchemaType. The fifth flag is true only
		// for the three Seeded classes.
		initIClass(abstractNamespaceContentIClass, "AbstractNamespaceContent", 
			true, 
			IS_ANY_CLASS_KIND,
			IS_ANY_REFERENCE_SCOPE, 
			false, 
			false, 
			""
			+ " NamespaceContent represents all container for all global elements, attributes, and types\n"
			+ " under a particular target namespace.    It also contains one or more XSDContents objects\n"
			+ " which refer to the physical xml schema text that came from one or more .xsd files (or <schema>\n"
			+ " sections in wsdl.\n"
			+ "",
			false, false, false);                
			// Each property is found by its feature id and cast to IProperty. If an id no longer
			// matches the order the properties were created in, this quietly configures whatever
			// property sits at that position.
			initIProperty((IProperty)abstractNamespaceContentIClass.getAllProperties(true).get(ABSTRACT_NAMESPACE_CONTENT__NAMESPACE), 
				ICoreDatatypes.I_STRING, "namespace", "", 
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
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			// The true after null appears only on properties that the id constants describe as
			// containment lists. Plain references such as imports, includes, mainContent,
			// rootSimpleType and baseType pass false there.
			initIProperty((IProperty)abstractNamespaceContentIClass.getAllProperties(true).get(ABSTRACT_NAMESPACE_CONTENT__TYPES), 
				getSchemaTypeIClass(), "types", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"",
				IS_REDEFINABLE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(namespaceRefIClass, "NamespaceRef",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" A way to reference namespace content externally.\n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)namespaceRefIClass.getAllProperties(true).get(NAMESPACE_REF__NAMESPACE_CONTENT), 
				getNamespaceContentIClass(), "namespaceContent", 
				DEFAULT_PROPERTY_VALUE, 
				1, 
				1, 
				null,
				false,
				IS_NO,
				IS_INTERNAL,
				false, 
				false,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(xsdContentIClass, "XSDContent",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" XSDContent represents the contents of an xsd file\n"
			+ "\n"
			+ "",
			false, false, false);                
			// contents, schemaLocation, prefix, namespace and fileLocation are single strings (1,
			// 1) with an empty default.
			initIProperty((IProperty)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__CONTENTS), 
				ICoreDatatypes.I_STRING, "contents", "", 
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
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			// imports and includes are typed XSDContent and pass false in the containment slot.
			// They link XSDContent instances to each other rather than holding them.
			initIProperty((IProperty)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__IMPORTS), 
				getXSDContentIClass(), "imports", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__INCLUDES), 
				getXSDContentIClass(), "includes", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__SCHEMA_LOCATION), 
				ICoreDatatypes.I_STRING, "schemaLocation", "", 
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
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(namespaceContentIClass, "NamespaceContent", 
			false, 
			IS_SECOND_CLASS,
			IS_INTERNAL, 
			false, 
			false, 
			""
			+ " NamespaceContent represents all container for all global elements,\n"
			+ " attributes, and types under a particular target namespace. It also contains\n"
			+ " one or more XSDContents objects which refer to the physical xml schema text\n"
			+ " that came from one or more .xsd files (or <schema> sections in wsdl.\n"
			+ " \n"
			+ " MODIFICATIONS\n"
			+ " \n"
			+ " 2.3.0 jdoe 07/31/2012 Added new contained property 'attributeGroups' and 'modelGroups'\n"
			+ " \n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__PREFIX), 
				ICoreDatatypes.I_STRING, "prefix", "", 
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
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__ATTRIBUTE_GROUPS), 
				getSchemaAttributeGroupIClass(), "attributeGroups", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__ATTRIBUTES), 
				getSchemaAttributeIClass(), "attributes", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__ELEMENTS), 
				getSchemaElementIClass(), "elements", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__MODEL_GROUPS), 
				getSchemaModelGroupIClass(), "modelGroups", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__XSD_CONTENTS), 
				getXSDContentIClass(), "xsdContents", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				true, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(seededNamespaceContentIClass, "SeededNamespaceContent",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			true,
			" NamespaceContent represents all container for all global elements, attributes, and types\n"
			+ " under a particular target namespace.    It also contains one or more XSDContents objects\n"
			+ " which refer to the physical xml schema text that came from one or more .xsd files (or <schema>\n"
			+ " sections in wsdl.\n"
			+ "",
			false, false, false);                
			// seededTypes names "types" as the property it redefines. It gives the redefinable
			// AbstractNamespaceContent.types the element type SeededSchemaSimpleType in this
			// subclass.
			initIProperty((IProperty)seededNamespaceContentIClass.getAllProperties(true).get(SEEDED_NAMESPACE_CONTENT__SEEDED_TYPES), 
				getSeededSchemaSimpleTypeIClass(), "seededTypes", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false, 
				true,
			"types",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(abstractSchemaIClass, "AbstractSchema",
			true, 
			IS_FIRST_CLASS,
			IS_EXTERNAL, 
			false, 
			false, 
			" A Schema is a representation of an xsd Schema modelled in IMF\n"
			+ "\n"
			+ "\n"
			+ "",
			false, false, false);                
			// "name" is given as the redefined property, so the name annotations below attach to
			// this class's own name property.
			initIProperty((IProperty)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), 
				ICoreDatatypes.I_STRING, "name", "", 
				1, 
				1, 
				null,
				false,
				IS_NO,
				IS_NOT_REFERABLE,
				false, 
				false,
			"name",
				IS_REDEFINABLE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			// abstractContents is marked IS_ABSTRACTREDEFINE. Schema.namespaceContents and
			// SeededSchema.namespaceContents each name it as the property they redefine, with
			// NamespaceContent and SeededNamespaceContent as their element types.
			initIProperty((IProperty)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__ABSTRACT_CONTENTS), 
				getAbstractNamespaceContentIClass(), "abstractContents", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				true, 
				true,
			"",
				IS_ABSTRACTREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(abstractSchemaItemIClass, "AbstractSchemaItem",
			true, 
			IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false, 
			" AbstractSchemaItem represents either an element or a type\n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)abstractSchemaItemIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_ITEM__NAME_), 
				ICoreDatatypes.I_STRING, "name", "", 
				1, 
				1, 
				null,
				false,
				IS_NO,
				IS_NOT_REFERABLE,
				false, 
				false,
			"name",
				IS_REDEFINABLE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(schemaIClass, "Schema",
			false, 
			IS_FIRST_CLASS,
			IS_EXTERNAL, 
			false, 
			false, 
			" A Schema is a representation of an xsd Schema modelled in IMF\n"
			+ "\n"
			+ "\n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__ALL_TOP_LEVEL_CONTENTS), 
				getXSDContentIClass(), "allTopLevelContents", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				true, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__FILE_LOCATION), 
				ICoreDatatypes.I_STRING, "fileLocation", "", 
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
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__IMPORTED_SCHEMAS), 
				getSchemaIClass(), "importedSchemas", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				true, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			// mainContent is an optional single reference (0, 1), unlike the lists, which use 0,
			// -1.
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__MAIN_CONTENT), 
				getXSDContentIClass(), "mainContent", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false, 
				false,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__NAMESPACE_CONTENTS), 
				getNamespaceContentIClass(), "namespaceContents", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				true, 
				true,
			"abstractContents",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
			initIProperty((IProperty)schemaIClass.getAllProperties(true).get(SCHEMA__NAMESPACE_REFS), 
				getNamespaceRefIClass(), "namespaceRefs", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				true, 
				true,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(schemaAttributeIClass, "SchemaAttribute",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Global Schema Attribute\n"
			+ "",
			false, false, false);                
		initIClass(schemaAttributeGroupIClass, "SchemaAttributeGroup",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Attribute Group\n"
			+ " \n"
			+ " @author jdoe\n"
			+ " \n"
			+ "",
			false, false, false);                
		initIClass(schemaElementIClass, "SchemaElement",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Global element in the schema\n"
			+ "",
			false, false, false);                
		initIClass(schemaModelGroupIClass, "SchemaModelGroup",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Model Group\n"
			+ " \n"
			+ " @author jdoe\n"
			+ " \n"
			+ "",
			false, false, false);                
		initIClass(schemaTypeIClass, "SchemaType",
			true, 
			IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Global Schema Type\n"
			+ "",
			false, false, false);                
		initIClass(seededSchemaIClass, "SeededSchema",
			false, 
			IS_FIRST_CLASS,
			IS_EXTERNAL, 
			false, 
			true, 
			" A Schema is a representation of an xsd Schema modelled in IMF\n"
			+ "\n"
			+ "\n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)seededSchemaIClass.getAllProperties(true).get(SEEDED_SCHEMA__NAMESPACE_CONTENTS), 
				getSeededNamespaceContentIClass(), "namespaceContents", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				-1, 
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				true, 
				true,
			"abstractContents",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(abstractSchemaSimpleTypeIClass, "AbstractSchemaSimpleType",
			true, 
			IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false, 
			"",
			false, false, false);                
			// The default RESTRICTION must stay the same literal that initEnums sets as the
			// enumeration default.
			initIProperty((IProperty)abstractSchemaSimpleTypeIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_SIMPLE_TYPE__TYPE_FLAVOR), 
				getXSDTypeFlavorIClass(), "typeFlavor", 
				XSDTypeFlavor.RESTRICTION, 
				0, 
				1, 
				null,
				false,
				IS_NO,
				IS_NOT_REFERABLE,
				false, 
				false,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(schemaComplexTypeIClass, "SchemaComplexType",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Global Schema complex Type\n"
			+ "",
			false, false, false);                
		initIClass(schemaSimpleTypeIClass, "SchemaSimpleType",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			false,
			" Global Schema simple Type\n"
			+ "",
			false, false, false);                
			// rootSimpleType and baseType are optional single references to
			// SeededSchemaSimpleType. baseType points to its own class, so seeded types can form a
			// chain.
			initIProperty((IProperty)schemaSimpleTypeIClass.getAllProperties(true).get(SCHEMA_SIMPLE_TYPE__ROOT_SIMPLE_TYPE), 
				getSeededSchemaSimpleTypeIClass(), "rootSimpleType", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false, 
				false,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
		initIClass(seededSchemaSimpleTypeIClass, "SeededSchemaSimpleType",
			false,IS_SECOND_CLASS,
			IS_EXTERNAL, 
			false, 
			true,
			" Global Schema simple Type\n"
			+ "",
			false, false, false);                
			initIProperty((IProperty)seededSchemaSimpleTypeIClass.getAllProperties(true).get(SEEDED_SCHEMA_SIMPLE_TYPE__BASE_TYPE), 
				getSeededSchemaSimpleTypeIClass(), "baseType", 
				DEFAULT_PROPERTY_VALUE, 
				0, 
				1, 
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false, 
				false,
			"",
				IS_FINALREDEFINE,
			"",
				false,
				false,
				false,
				false,
				false,
			false,
			null);
	}

    /**
     * Initializes the IEnums with IEnumerationLiterals.
     */
	private void initEnums() {
		IEnumerationLiteral defaultLiteral = null;
		initIEnumeration(xsdTypeFlavorIEnumeration, "XSDTypeFlavor", "");
		// RESTRICTION is added first and kept as the default literal, matching the typeFlavor
		// default above. Each literal's value comes from getOrdinalValue, not from the order of
		// these calls.
		defaultLiteral = addIEnumerationLiteral(xsdTypeFlavorIEnumeration, XSDTypeFlavor.RESTRICTION.name(), XSDTypeFlavor.RESTRICTION.getOrdinalValue(), "");
		addIEnumerationLiteral(xsdTypeFlavorIEnumeration, XSDTypeFlavor.UNION.name(), XSDTypeFlavor.UNION.getOrdinalValue(), "");
		addIEnumerationLiteral(xsdTypeFlavorIEnumeration, XSDTypeFlavor.LIST.name(), XSDTypeFlavor.LIST.getOrdinalValue(), "");
		// Same as in addSuperTypesToClasses: without -ea, a mismatch shows up only as a
		// ClassCastException on the cast.
		assert xsdTypeFlavorIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal)xsdTypeFlavorIEnumeration).setDefaultLiteral(defaultLiteral);
	}

    /**
     * Initialization of annotation targets for all type system elements.
     */
	private void initAnnotationTargets() {
       }

    /**
     * Initialization of annotations for all type system elements.
     */
	private void initAnnotationsForAllElements() {
		// Annotations are attached by the same feature ids initClasses uses, so this method has to
		// run after supertypes and properties are set up. Each annotation gets its IClass from the
		// constraints or annotation package before it is added. Several annotations can go on one
		// property; schema name gets five.
		PersistenceImpl abstractnamespacecontentNamespacePersistence = new PersistenceImpl();
			abstractnamespacecontentNamespacePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			// The namespace string is persisted with size 512.
			abstractnamespacecontentNamespacePersistence.setSize(512);
		addAnnotationToElement((IModelElement)abstractNamespaceContentIClass.getAllProperties(true).get(ABSTRACT_NAMESPACE_CONTENT__NAMESPACE), abstractnamespacecontentNamespacePersistence);

			// XSDContent.contents gets two separate limits: a Length of 0 to 4000 of type
			// UNBOUNDED, and a Persistence size of 25000000.
			LengthImpl xsdcontentContentsLength = new LengthImpl();
				xsdcontentContentsLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
				xsdcontentContentsLength.setLengthType(LengthType.UNBOUNDED);
				xsdcontentContentsLength.setMax(4000);
				xsdcontentContentsLength.setMin(0);
		addAnnotationToElement((IModelElement)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__CONTENTS), xsdcontentContentsLength);

		PersistenceImpl xsdcontentContentsPersistence = new PersistenceImpl();
			xsdcontentContentsPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			xsdcontentContentsPersistence.setSize(25000000);
		addAnnotationToElement((IModelElement)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__CONTENTS), xsdcontentContentsPersistence);

			// schemaLocation and Schema.fileLocation share the same settings: length type
			// FILE_FULL_PATH from 0 to 4000, and persistence size 3000.
			LengthImpl xsdcontentSchemalocationLength = new LengthImpl();
				xsdcontentSchemalocationLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
				xsdcontentSchemalocationLength.setLengthType(LengthType.FILE_FULL_PATH);
				xsdcontentSchemalocationLength.setMax(4000);
				xsdcontentSchemalocationLength.setMin(0);
		addAnnotationToElement((IModelElement)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__SCHEMA_LOCATION), xsdcontentSchemalocationLength);

		PersistenceImpl xsdcontentSchemalocationPersistence = new PersistenceImpl();
			xsdcontentSchemalocationPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			xsdcontentSchemalocationPersistence.setSize(3000);
		addAnnotationToElement((IModelElement)xsdContentIClass.getAllProperties(true).get(X_S_D_CONTENT__SCHEMA_LOCATION), xsdcontentSchemalocationPersistence);

		PersistenceImpl namespacecontentPrefixPersistence = new PersistenceImpl();
			namespacecontentPrefixPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			// The prefix is persisted with size 64.
			namespacecontentPrefixPersistence.setSize(64);
		addAnnotationToElement((IModelElement)namespaceContentIClass.getAllProperties(true).get(NAMESPACE_CONTENT__PREFIX), namespacecontentPrefixPersistence);

		PatternImpl abstractschemaNamePattern = new PatternImpl();
			abstractschemaNamePattern.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			// This is a Java character class union. The first character is anything that is not a
			// digit, punctuation, control or whitespace character, or else one of #, @ or _. Later
			// characters only drop the digit rule. As a whole-string match, "Schema1" and "_s"
			// pass, while "1Schema" and "a.b" fail.
			abstractschemaNamePattern.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
		addAnnotationToElement((IModelElement)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), abstractschemaNamePattern);

		InvalidCharactersImpl abstractschemaNameInvalidcharacters = new InvalidCharactersImpl();
			abstractschemaNameInvalidcharacters.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
			// This set differs from the AbstractSchemaItem set below: it lists \x2D and \x2E but
			// not \x23 or \x40, and the item set does the reverse. Keep each set in step with the
			// name pattern on the same property.
			abstractschemaNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
		addAnnotationToElement((IModelElement)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), abstractschemaNameInvalidcharacters);

		ReservedKeywordsImpl abstractschemaNameReservedkeywords = new ReservedKeywordsImpl();
			abstractschemaNameReservedkeywords.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
			// The keywords are one string with alternatives separated by |.
			// AbstractSchemaItem.name gets no keyword list.
			abstractschemaNameReservedkeywords.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
		addAnnotationToElement((IModelElement)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), abstractschemaNameReservedkeywords);

			LengthImpl abstractschemaNameLength = new LengthImpl();
				abstractschemaNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
				// Both name properties pair a Length of 0 to 4000 of type OBJECT_NAME with a
				// persistence size of 128.
				abstractschemaNameLength.setLengthType(LengthType.OBJECT_NAME);
				abstractschemaNameLength.setMax(4000);
				abstractschemaNameLength.setMin(0);
		addAnnotationToElement((IModelElement)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), abstractschemaNameLength);

		PersistenceImpl abstractschemaNamePersistence = new PersistenceImpl();
			abstractschemaNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			abstractschemaNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement)abstractSchemaIClass.getAllProperties(true).get(ABSTRACT_SCHEMA__NAME_), abstractschemaNamePersistence);

		PatternImpl abstractschemaitemNamePattern = new PatternImpl();
			abstractschemaitemNamePattern.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
			// The first character must be a letter in Ll, Lu, Lt or Lo, or in Nl, or an
			// underscore. Lm letters are allowed only later, through \p{L}. Later characters add
			// hyphen, dot, marks and decimal digits. "_a-1.b" matches; "1a" and "-a" do not.
			abstractschemaitemNamePattern.setRegex("[\\p{Ll}\\p{Lu}\\p{Lt}\\p{Lo}\\p{Nl}_][_\\-.\\p{L}\\p{M}\\p{Nd}\\p{Nl}]*");
		addAnnotationToElement((IModelElement)abstractSchemaItemIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_ITEM__NAME_), abstractschemaitemNamePattern);

		InvalidCharactersImpl abstractschemaitemNameInvalidcharacters = new InvalidCharactersImpl();
			abstractschemaitemNameInvalidcharacters.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
			abstractschemaitemNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x23\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x40\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
		addAnnotationToElement((IModelElement)abstractSchemaItemIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_ITEM__NAME_), abstractschemaitemNameInvalidcharacters);

			LengthImpl abstractschemaitemNameLength = new LengthImpl();
				abstractschemaitemNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
				abstractschemaitemNameLength.setLengthType(LengthType.OBJECT_NAME);
				abstractschemaitemNameLength.setMax(4000);
				abstractschemaitemNameLength.setMin(0);
		addAnnotationToElement((IModelElement)abstractSchemaItemIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_ITEM__NAME_), abstractschemaitemNameLength);

		PersistenceImpl abstractschemaitemNamePersistence = new PersistenceImpl();
			abstractschemaitemNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			abstractschemaitemNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement)abstractSchemaItemIClass.getAllProperties(true).get(ABSTRACT_SCHEMA_ITEM__NAME_), abstractschemaitemNamePersistence);

			LengthImpl schemaFilelocationLength = new LengthImpl();
				schemaFilelocationLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
				schemaFilelocationLength.setLengthType(LengthType.FILE_FULL_PATH);
				schemaFilelocationLength.setMax(4000);
				schemaFilelocationLength.setMin(0);
		addAnnotationToElement((IModelElement)schemaIClass.getAllProperties(true).get(SCHEMA__FILE_LOCATION), schemaFilelocationLength);

		PersistenceImpl schemaFilelocationPersistence = new PersistenceImpl();
			schemaFilelocationPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			schemaFilelocationPersistence.setSize(3000);
		addAnnotationToElement((IModelElement)schemaIClass.getAllProperties(true).get(SCHEMA__FILE_LOCATION), schemaFilelocationPersistence);
    }
}
