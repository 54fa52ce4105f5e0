package com.valmeto.metadata.common.comment;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.comment.impl.CommentIPackageImpl;

/**
 * 
 * The Comment Model Comment Package. This package comprises the metadata for
 * storing a comment.
 * 
 */
public interface CommentIPackage extends IPackage {
	/**
	 * The package name.
	 */
	public static final String I_NAME = "comment";

	/**
	 * The package documentation.
	 */
	public static final String I_COMMENT = "";

	/**
	 * The package namespace prefix.
	 */
	public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

	/**
	 * The package namespace name.
	 */
	public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.comment";

	/**
	 * The singleton instance of the package.
	 */
	CommentIPackage I_INSTANCE = CommentIPackageImpl.init();

	/**
	 * Returns the IClass instance for Comment
	 * 
	 * @return IClass
	 */
	public IClass getCommentIClass();
}
