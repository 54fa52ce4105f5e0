package com.valmeto.metadata.common.comment.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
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
import com.valmeto.metadata.common.comment.CommentIFactory;
import com.valmeto.metadata.common.comment.CommentIPackage;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The package CommentIPackageImpl is an implementation of package. The package contains
 * the meta classes, enumerations, and data types.
 *
 * @see CommentIFactory
 */
public final class CommentIPackageImpl extends IPackageImpl implements CommentIPackage
{
    /**
	 * generated serial version id
	 */
	private static final long serialVersionUID = 2621639741784938279L;

	/**
	 * the IMF version used to generate this package
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * The logger is named after IPackageImpl, so these FINE messages follow that logger's level,
	 * not one named for this class.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**
     * The feature id for the attribute 'createdBy' in  Comment
     * @see Comment
     */
    public final static int COMMENT__CREATED_BY = 0;

    /**
     * The feature id for the attribute 'createdOn' in  Comment
     * @see Comment
     */
    public final static int COMMENT__CREATED_ON = 1;

    /**
     * The feature id for the attribute 'text' in  Comment
     * @see Comment
     */
    public final static int COMMENT__TEXT = 2;

    /**
     * The number of structural features of the 'Comment' class.
     * @see Comment
     */
	public final static int COMMENT_FEATURE_COUNT = 3;

    /**
     * The opaque id for 'Comment' class.
     * @see Comment
     */
    public final static int COMMENT = 0;

	/**
	 * Returns the singleton instance.
     * @return IClass
	 */
	@Override
	public IClass getCommentIClass()
	{
		// Null until createPackageContents has run.
		return this.commentIClass;
	}

    /**
     * The shared singleton instance for element Comment
     * @see Comment
     */
    private IClass commentIClass = null;

    /**
     * The icore package this package depends on; referencing it forces its initialization.
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;

	/**
	 * Hide the default constructor. For singleton implementation.
	 */
	private CommentIPackageImpl()
	{
		// The package version "2.1.0" is separate from GENERATED_WITH_IMF_VERSION.
		super(CommentIFactory.I_INSTANCE);
		this.setVersion("2.1.0");
	}

	/**
	 * <p>
	 * Registers this package and returns the singleton instance of the package. 
	 * Only one CommentIPackageImpl will exist per system using this model.
	 * </p>
	 * 
	 * @return CommentIPackage
	 */
	public static CommentIPackage init()
	{
		// The registry lock makes check, create and register one step, so concurrent callers
		// cannot build two packages. A later caller gets the registered one.
		synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			// Start debug
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: enter 'init()'"); //$NON-NLS-1$

			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			// Once registered, the registry's instance is returned and no new package is built.
			if (imfRuntime.isPackageRegistered(CommentIPackage.I_QUALIFIED_NAME)) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: already initialized"); //$NON-NLS-1$
				return (CommentIPackage) imfRuntime.getIPackageForName(CommentIPackage.I_QUALIFIED_NAME);
			}

			// create the singleton package
			CommentIPackageImpl theComInformaticaMetadataCommonCommentIPackage = new CommentIPackageImpl();
			// Contents must be created before they are initialized, because
			// initializePackageContents reads commentIClass and its properties.
			theComInformaticaMetadataCommonCommentIPackage.createPackageContents();
			theComInformaticaMetadataCommonCommentIPackage.initializePackageContents();
			// register the package
			imfRuntime.registerPackage(theComInformaticaMetadataCommonCommentIPackage);

			// End debug
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: exit 'init()'"); //$NON-NLS-1$

			// Returned only after registration, so later init() calls find this same instance.
			return theComInformaticaMetadataCommonCommentIPackage;
		}
	}

	/**
	 * The IMF version used to generate this package
	 * @return String
	 */
	@Override
	public String getGeneratedWithIMFVersion()
	{
		return GENERATED_WITH_IMF_VERSION;
	}
	/**
	 * The factory associated with this package
 	 */
	@Override
	public IFactory getFactory(){return CommentIFactory.I_INSTANCE;}
	/**
	 * The namespace qualified name for this package
	 */
	@Override
	public String getQualifiedName(){return CommentIPackage.I_QUALIFIED_NAME;}
	/**
	 * Flag to ensure the package contents are created only once.
	 */
	private boolean isCreated = false;

	/**
	 * This method is guarded to have no affect on any invocation but its first.
	 * It defines the various meta objects (IType) contained in this package based on parameters passed in.
	 */
	@Override
	public void createPackageContents()
	{
		// Start debug
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: enter 'createPackageContents()'"); //$NON-NLS-1$

		// Repeated calls leave the existing class and properties untouched.
		if (isCreated)
		{
			// Already created
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: already created"); //$NON-NLS-1$
			return;
		}
		isCreated = true;

		// Create classes and their features
        this.commentIClass = this.createIClass(CommentIPackageImpl.COMMENT);
          // Properties are later fetched by position with these ids (0, 1, 2), so creation order
          // has to stay in step with the COMMENT__* constants.
          this.createIProperty(this.commentIClass, CommentIPackageImpl.COMMENT__CREATED_BY);
          this.createIProperty(this.commentIClass, CommentIPackageImpl.COMMENT__CREATED_ON);
          this.createIProperty(this.commentIClass, CommentIPackageImpl.COMMENT__TEXT);

		// End debug
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: exit 'createPackageContents()'"); //$NON-NLS-1$
	}



	/**
	 * Flag to ensure the package contents are initialized only once.
	 */
	private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * The package contents need to be created before this method is invoked.
     */
	@Override
	public void initializePackageContents()
	{
		// Start debug
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: enter 'initializePackageContents()'"); //$NON-NLS-1$

		if (isInitialized)
		{
			// Already initialized
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: already initialized"); //$NON-NLS-1$
			return;
		}
		isInitialized = true;

		// Initialize package
		this.setName(CommentIPackage.I_NAME);
		// The name, prefix and comment come from the CommentIPackage constants. I_QUALIFIED_NAME
		// is the prefix plus "." plus I_NAME.
		this.setNsPrefix(CommentIPackage.I_NS_PREFIX);
		this.setComment(CommentIPackage.I_COMMENT);

		// Set the identity
		this.iSetIdentity(this.getQualifiedName());

		// Initialize classes
		this.initClasses();
		// The factory is attached only after the class is fully initialized.
		this.setFactory(CommentIFactory.I_INSTANCE);

		// Annotation targets are set up before annotations are attached.
		this.initAnnotationTargets();

		// Needs the properties created and initialized above, since annotations are hung on them
		// by position.
		this.initAnnotationsForAllElements();

		// End debug
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.comment.CommentIPackage: exit 'initializePackageContents()'"); //$NON-NLS-1$
	}

    /**
     * Initialize classes and features
     */
    private void initClasses()
    {

		this.initIClass(this.commentIClass, "Comment",false,IS_SECOND_CLASS,IS_INTERNAL,false,false,"",false,false,false); //$NON-NLS-1$

		this.initIProperty((IProperty)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__CREATED_BY),ICoreDatatypes.I_STRING,"createdBy","",1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);
		// createdOn defaults to new Date(0), the epoch origin. createdBy and text default to the
		// empty string.
		this.initIProperty((IProperty)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__CREATED_ON),ICoreDatatypes.I_DATE,"createdOn",new Date(0),1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);
		this.initIProperty((IProperty)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__TEXT),ICoreDatatypes.I_STRING,"text","",1,1,null,false,IS_NO,IS_NOT_REFERABLE,false,false,"",IS_FINALREDEFINE,"",false,false,false,false,false,false,null);
    
	}

    /**
     * Initialize enumeration values
     */
    @SuppressWarnings("unused")
	private void initEnums()
    {
		IEnumerationLiteral defaultLiteral = null;
	}

    private void initAnnotationTargets()
	{
	}

	private void initAnnotationsForAllElements() {

    // createdBy gets a length constraint of 0 to 4000 plus a persistence size of 4000. createdOn
    // gets no annotations.
    LengthImpl commentCreatedbyLength = new LengthImpl();
    commentCreatedbyLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
    commentCreatedbyLength.setLengthType(LengthType.DESCRIPTION);
    commentCreatedbyLength.setMax(4000);
    commentCreatedbyLength.setMin(0);
    this.addAnnotationToElement
	    ((IModelElement)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__CREATED_BY), commentCreatedbyLength);

   PersistenceImpl commentCreatedbyPersistence = new PersistenceImpl();
   commentCreatedbyPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
   commentCreatedbyPersistence.setSize(4000);
   this.addAnnotationToElement
	    ((IModelElement)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__CREATED_BY), commentCreatedbyPersistence);

 // text gets the same 0 to 4000 length limit and 4000 persistence size as createdBy. The two
 // should change together.
 LengthImpl commentTextLength = new LengthImpl();
    commentTextLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
    commentTextLength.setLengthType(LengthType.DESCRIPTION);
    commentTextLength.setMax(4000);
    commentTextLength.setMin(0);
    this.addAnnotationToElement
	    ((IModelElement)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__TEXT), commentTextLength);

   PersistenceImpl commentTextPersistence = new PersistenceImpl();
   commentTextPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
   commentTextPersistence.setSize(4000);
   this.addAnnotationToElement
	    ((IModelElement)this.commentIClass.getAllProperties(true).get(CommentIPackageImpl.COMMENT__TEXT), commentTextPersistence);

    }



}
