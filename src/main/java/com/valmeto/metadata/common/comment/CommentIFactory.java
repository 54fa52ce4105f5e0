package com.valmeto.metadata.common.comment;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.comment.impl.CommentIFactoryImpl;

/**
 * The Factory is the creational interface of the model. In addition to the
 * creational methods for each class and datatype, the Factory defines generic
 * creation and conversion methods.
 * 
 * @see CommentIPackage
 */
public interface CommentIFactory extends IFactory {
	/**
	 * the singleton instance
	 */
	CommentIFactory I_INSTANCE = new CommentIFactoryImpl();

	/**
	 * create a Comment
	 * 
	 * @return Comment object
	 */
	public Comment createComment();
}
