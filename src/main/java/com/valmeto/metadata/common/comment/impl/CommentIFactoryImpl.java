package com.valmeto.metadata.common.comment.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.comment.Comment;
import com.valmeto.metadata.common.comment.CommentIFactory;
import com.valmeto.metadata.common.comment.CommentIPackage;

/**
 * The package CommentIFactory is an implementation of the Factory interface,
 * and is the creational interface of the model. In addition to the creational methods
 * for each class and datatype, the Factory defines generic creation and conversion methods.
 *
 * @see CommentIPackage
 */
public class CommentIFactoryImpl extends IFactoryImpl implements CommentIFactory
{

	/**
	 * generated serial version id
	 */
	private static final long serialVersionUID = 2621639741784938279L;

	/**
     * create an instance of an IClass static factory method
     *
     * @param iClass type IClass
     * @return <T>
     */
    @SuppressWarnings("unchecked")
    @Override
	public <T> T create(IClass iClass)
    {
		// check the given class belongs to this package
		if (!this.getPackage().getTypes().contains(iClass))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), this
					.getPackage().getName());

        // The type id is the opaque class id from CommentIPackageImpl. Comment (0) is the only
        // class, so it is the only case.
        switch (((ITypeInternal) iClass).getTypeId()) {
            case CommentIPackageImpl.COMMENT: return (T) this.createComment();
            // Reached for a type that belongs to the package but has no creation case.
            default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
        }
    }

    /**
     * create a proxy instance of an IClass
     *
     * @param iClass type IClass
     * @param iIdentity identity of the proxy
     * @param <T> the generic type of the object
     * @return
     */
    @SuppressWarnings("unchecked")
    @Override
	public <T> T createProxy(IClass iClass, IIdentity iIdentity)
    {
        // check the given class belongs to this package
		if (!this.getPackage().getTypes().contains(iClass))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), this
					.getPackage().getName());

		// The checks run in this order, so the first failing one decides the message.
		if (!iClass.isIdentifiableClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "non-externally referable");

		if (iClass.isAbstract())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "abstract");

		if (iClass.isPrimitive())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "primitive");

		if (iClass.isAnnotationClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "annotation");

		if (iIdentity == null)
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);

        // There is no proxy case, so a class that passes every check above still ends here and
        // throws.
        switch (((ITypeInternal) iClass).getTypeId()) {
           default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
        }
    }

    @Override
	public Object datatypeFromString(IDatatype iDataType, String initialValue)
    {
        // The package defines no datatypes, so any conversion throws.
        switch (((ITypeInternal) iDataType).getTypeId()) {
           default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
        }
    }

	// String Conversion functions

    @Override
	public String datatypeToString(IDatatype iDataType, Object value)
    {
        // As in datatypeFromString, there is no datatype case, so this always throws.
        switch (((IDatatypeInternal) iDataType).getTypeId()) {
            default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
            }
    }

	/**
	 * The factory method for the Comment class.
     * 
     * @return Comment new Comment class
     */
	public Comment createComment()
	{
		// Every call returns a new, unregistered instance. Nothing beyond the constructor is set
		// here.
		Comment comment = new CommentImpl();
		return comment;
	}

	/**
	 * Returns the package supported by this factory.
     * @return IPackage
     */
    @Override
	public IPackage getPackage()
    {
		// Resolved on each call rather than stored. Constructing the package, which passes this
		// factory to super, therefore does not read I_INSTANCE back during its own initialization.
		return CommentIPackage.I_INSTANCE;
	}

}
