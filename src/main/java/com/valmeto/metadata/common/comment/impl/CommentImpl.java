/*
 * Stores a comment's author, creation date and text, and lets callers read or write them either
 * through typed getters and setters or generically through an IProperty handle. Each typed
 * accessor first refuses to run on an unresolved proxy unless resolving it succeeds. Setters
 * replace null with a default and report the old and new value to the runtime's object-change
 * listener when it is active. The generic iGet and iSet methods check that the property belongs to
 * this class, then switch on its id 0, 1 or 2 to reach those same accessors. initIProperties binds
 * the static property handles by position in the class's property list, so that list order must
 * match the switch ids.
 */
package com.valmeto.metadata.common.comment.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.comment.Comment;
import com.valmeto.metadata.common.comment.CommentIPackage;

import java.util.Date;

public class CommentImpl extends IObjectImpl implements Comment
{

    /**
     * Gives the new object its class metadata; the assert expects the superclass constructor to
     * have already created iObjInfo.
     */
    public CommentImpl() {
        super();
        assert(iObjInfo != null);

        iSetIClass(CommentIPackage.I_INSTANCE.getCommentIClass());
    }


	// The attribute {@link #getCreatedBy} fields.
    protected String createdBy = "";

    public String getCreatedBy()
    {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.createdBy;
    }

    public void setCreatedBy(String newValue)
    {
    	// The equality check runs before the proxy check, so setting an equal value on an
    	// unresolved proxy returns quietly instead of throwing. A null argument never equals the
    	// stored value, so setting null while createdBy is "" still stores "" and fires an event
    	// whose old and new values are both "".
    	if( createdBy != null && createdBy.equals(newValue) ) return;

        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        // The old value is captured before assignment so that the listener receives both values.
        String OLD_VALUE = this.createdBy;
    	
        if( newValue == null )
        {
            newValue = "";
        }
        
        this.createdBy = newValue;
        // Listeners are notified only after the field is updated, and only while the runtime
        // reports them active.
        if( IMFRuntime.getInstance().isListenerActive() )
    		IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.CREATED_BY, OLD_VALUE, newValue);
    }

	// The attribute {@link #getCreatedOn} fields.
    protected Date createdOn = new Date(0L);

    public Date getCreatedOn()
    {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.createdOn;
    }

    public void setCreatedOn(Date newValue)
    {
    	// Date.equals compares millisecond instants, so a different Date object holding the same
    	// instant is treated as no change and fires no event.
    	if( createdOn != null && createdOn.equals(newValue) ) return;

        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        Date OLD_VALUE = this.createdOn;
    	
        if( newValue == null )
        {
            // Null maps to the epoch, the same value the field starts with, so getCreatedOn never
            // returns null after a setter call.
            newValue = new Date(0L);
        }
        
        this.createdOn = newValue;
        if( IMFRuntime.getInstance().isListenerActive() )
    		IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.CREATED_ON, OLD_VALUE, newValue);
    }

	// The attribute {@link #getText} fields.
    protected String text = "";

    public String getText()
    {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return this.text;
    }

    public void setText(String newValue)
    {
    	if( text != null && text.equals(newValue) ) return;

        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        String OLD_VALUE = this.text;
    	
        if( newValue == null )
        {
            newValue = "";
        }
        
        this.text = newValue;
        if( IMFRuntime.getInstance().isListenerActive() )
    		IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.TEXT, OLD_VALUE, newValue);
    }


    //------------------------------------------------------------------------
    // Implementation Of IObjectInternal
    //------------------------------------------------------------------------

	// Serialization id.
    private static final long serialVersionUID = -3933337921879079787L;

    /**
     * Scratch index used only while initIProperties looks up each property by position.
     */
    private static int PROPERTY_ID;
    
    protected Long iInternalId;
    
    public long iGetInternalId()
    {
		// Returns 0 both before any id is assigned and after iResetInternalId, so an id of 0
		// cannot be told apart from no id.
		return (iInternalId != null) ? iInternalId.longValue():0;
    }
    public void iSetInternalId(long id)
    {
    	performChecksBeforeSet(id);
    	
		iInternalId = new Long(id);
	}
	public void iResetInternalId()
	{
		iInternalId = null;
	}
	
	// Reference to Object Metadata.
    public IObjectInfo iGetIObjectInfo()
	{
		return this.iObjInfo;
	}
	
	// Property Accessors based on IProperty
    public Object iGet(IProperty iProperty)
	{
		// Membership is checked first because property ids are only meaningful inside this class;
		// a property from another class would otherwise be dispatched by its foreign id.
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

		// Ids follow the positions bound in initIProperties: 0 is createdBy, 1 is createdOn, 2 is
		// text.
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: /* Property = createdBy, Property getter = getCreatedBy() */
			return getCreatedBy();

			case 1: /* Property = createdOn, Property getter = getCreatedOn() */
			return getCreatedOn();

			case 2: /* Property = text, Property getter = getText() */
			return getText();

			default: break; // we will throw exception in error case below
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
	} 
	
    /**
     * The encrypted flag is not read; results are identical to the single-argument iGet.
     */
    public Object iGet(IProperty iProperty, boolean encrypted)
	{
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: /* Property = createdBy, Property getter = getCreatedBy() */
			return getCreatedBy();

			case 1: /* Property = createdOn, Property getter = getCreatedOn() */
			return getCreatedOn();

			case 2: /* Property = text, Property getter = getText() */
			return getText();

			default: break; // we will throw exception in error case below
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
	} 
	
    public boolean iHasItems(IProperty iProperty)
	{
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

        // The proxy check comes after the membership check, so a foreign property is reported
        // before any proxy resolution is attempted.
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

		// There are no cases, so every valid property of this class reaches the exception below.
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			default: break; // we will throw exception in error case below
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
	} 
	
	
    public void iSet(IProperty iProperty, Object newValue)
	{
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: /* Property = createdBy, Property setter = setCreatedBy() */
			// A value of the wrong type fails the cast with ClassCastException; null passes the
			// cast and the setter stores the default "".
			setCreatedBy( (String)newValue );
			break;

			case 1: /* Property = createdOn, Property setter = setCreatedOn() */
			setCreatedOn( (Date)newValue );
			break;

			case 2: /* Property = text, Property setter = setText() */
			setText( (String)newValue );
			break;

			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
		}
	} 
	
    /**
     * As with iGet, the encrypted flag makes no difference here.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

		switch(((IPropertyInternal)iProperty).getPropertyId())
		{
			case 0: /* Property = createdBy, Property setter = setCreatedBy() */
			setCreatedBy( (String)newValue );
			break;

			case 1: /* Property = createdOn, Property setter = setCreatedOn() */
			setCreatedOn( (Date)newValue );
			break;

			case 2: /* Property = text, Property setter = setText() */
			setText( (String)newValue );
			break;

			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
		}
	} 
	

	/* (non-Javadoc)
	 * @see com.valmeto.imf.icore.impl.IObjectImpl#iInverseSet(com.valmeto.imf.icore.IProperty,
	 *      java.lang.Object)
	 */
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		if(!this.iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());

        // Unlike iSet, this writes fields directly, skipping the proxy check, the null default,
        // the equality short-circuit and the listener; passing null here leaves the field null,
        // and the getter will then return null.
        switch(((IPropertyInternal)iProperty).getPropertyId())
        {
			case 0:
				createdBy = (String)newValue;
				break;

			case 1:
				createdOn = (Date)newValue;
				break;

			case 2:
				text = (String)newValue;
				break;

			
			default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
        }
	}

	/**
	 * Produces the interface name plus the identity hash, for example
	 * "com.valmeto.metadata.common.comment.Comment[12345]". Property values are not read, so
	 * proxies are never resolved here.
	 */
	public String toString()
	{
        StringBuilder result = new StringBuilder();
        result.append(Comment.class.getName());
        result.append('[');
        result.append(this.hashCode());
        result.append(']');
		return result.toString();
	}
	
	//Static initialization for IProperties
	public static  void initIProperties()
	{
		// Each property is fetched from getAllProperties(true) by index, so moving a property in
		// that list, or changing the ids in the switches, must be done in both places.
		PROPERTY_ID = 0;
        Comment.Properties.CREATED_BY = (IProperty)CommentIPackage.I_INSTANCE.getCommentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
        Comment.Properties.CREATED_ON = (IProperty)CommentIPackage.I_INSTANCE.getCommentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
        Comment.Properties.TEXT = (IProperty)CommentIPackage.I_INSTANCE.getCommentIClass().getAllProperties(true).get(PROPERTY_ID);
	}


} // end of class CommentImpl
