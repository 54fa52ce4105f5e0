package com.valmeto.metadata.common.comment;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.comment.impl.CommentImpl;

import java.util.Date;

/**
 * The Comment class represents a comment.  Used to augment some model
 * elements.
 */
public interface Comment
{
	/**
	 * Get the instance of CommentIClass representing this class. Subinterfaces may
	 * hide this implementation.
	 */
	public static final IClass ICLASS = CommentIPackage.I_INSTANCE.getCommentIClass();

	/**
	 * Static accessors for the Comment IProperties
	 */
	public static class Properties
	{
		/**
		 * These stay null until the static block below runs CommentImpl.initIProperties. They are
		 * not final so that call can assign them.
		 */
		public static IProperty CREATED_BY = null;
		public static IProperty CREATED_ON = null;
		public static IProperty TEXT = null;

		static
		{
			// Runs once, on the first use of Properties.
			CommentImpl.initIProperties();
		}
	}

	/**
	 * Get the value of the createdBy property.  This may be initialized
     * during creation.
     *
     * @return String
     */
	public String getCreatedBy();

    /**
     * Set the value of the createdBy property.  This may be initialized
     * during creation.
     *
     * @param createdBy
     */
	public void setCreatedBy(String createdBy);

	/**
	 * Get the value of the createdOn property.  This may be initialized
     * during creation.
     *
     * @return Date
     */
	public Date getCreatedOn();

    /**
     * Set the value of the createdOn property.  This may be initialized
     * during creation.
     *
     * @param createdOn
     */
	public void setCreatedOn(Date createdOn);

	/**
	 * Get the value of the text property.  This may be initialized when the
     * comment is created.
     *
     * @return String
     */
	public String getText();

    /**
     * Set the value of the text property.  This may be initialized when the
     * comment is created.
     *
     * @param text
     */
	public void setText(String text);
}
