/*
 * Abstract base that gives storage-semantic objects the reflective property accessors of the
 * object model. Each getter, setter and inverse setter first checks that the object's class
 * declares the property, then switches on the property's numeric id. No id has its own case here,
 * so every call ends in an IllegalArgumentException. A subclass has to override these methods to
 * serve any real property.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.StorageSemantic;

public abstract class StorageSemanticImpl extends IObjectImpl implements StorageSemantic {

	/**
	 * Exposes the inherited object-info field directly, with no proxy check and no copy.
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	

    /**
     * {@inheritDoc}
     * @see com.valmeto.imf.icore.IObject#iGet(IProperty)
     */
    public Object iGet( IProperty iProperty ) 
    {
    	// A property from another class is rejected here with the class's qualified name, before
    	// the id cast below is reached.
    	if( !iGetIClass().containsIProperty(iProperty))
    		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});

        // The cast assumes every IProperty passed in also implements IPropertyInternal; any other
        // implementation fails with ClassCastException.
        switch( ((IPropertyInternal)iProperty).getPropertyId())
        {
        default:
        	// Unlike the membership check, this message receives the IClass object itself, so its
        	// text depends on that object's string form.
        	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass()} );
        }
    }

    /**
     * {@inheritDoc}
     * @see com.valmeto.imf.icore.IObject#iGet( IProperty iProperty, boolean encrypt )
     */
    public Object iGet( IProperty iProperty, boolean bEncrypted )
    {
    	// The encrypted flag is ignored, because both the membership check and the empty switch
    	// run exactly as in the one-argument getter.
    	if( !iGetIClass().containsIProperty( iProperty ) )
    		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()} );

        switch( ((IPropertyInternal)iProperty).getPropertyId())
        {
        default:
        	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()} );
        }
    }

    /**
     * {@inheritDoc}
     * @see com.valmeto.imf.icore.IObject#iHasItems(IProperty)
     */
    public boolean iHasItems( IProperty iProperty )
    {
    	// Membership is checked before proxy state, so an unknown property fails the same way
    	// whether or not the object is a proxy.
    	if( !iGetIClass().containsIProperty(iProperty)) {
    		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});
    	}

    	// Because of short-circuiting, the resolving callback runs only for a proxy that is not
    	// already being resolved, and the exception follows only when that callback returns false.
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
            default:
                // This uses a different message from the getters, reporting the property as a
                // non-collection for hasItems.
                throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                                                       iGetIClass()} );
        }
    }


    /**
     * {@inheritDoc}
     * @see com.valmeto.imf.icore.IObject#iSet( IProperty iProperty, Object value )
     */
    public void iSet( IProperty iProperty, Object newValue )
    {
    	if( !iGetIClass().containsIProperty( iProperty ) )
    		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});

        switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
        default:
        	// Setters report a set failure rather than a retrieve failure, but only once the
        	// property is known to belong to the class.
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                                           new Object[]{iProperty.getName(), iGetIClass()} );
        }
    }

    /**
     * {@inheritDoc}
     * @see com.valmeto.imf.icore.IObject#iSet( IProperty iProperty, Object value, boolean encrypt )
     */
    public void iSet( IProperty iProperty, Object newValue, boolean bEncrypted )
    {
    	if( !iGetIClass().containsIProperty( iProperty ) )
    		throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});

        // As in the getter pair, the encrypted flag does not change the outcome.
        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
        default:
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                           new Object[]{iProperty.getName(), iGetIClass()} );
        }
    }

    /**
     * {@inheritDoc}
     */
    public void iInverseSet( IProperty iProperty, Object newValue )
    {
        // The inverse setter keeps the same two-step order: class membership first, then dispatch
        // on the id.
        if( !iGetIClass().containsIProperty( iProperty))
        	throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                iGetIClass().getQualifiedName()});

        switch( ((IPropertyInternal)iProperty).getPropertyId()) {
        default:
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                                         iGetIClass()} );
        }
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("com.valmeto.metadata.common.typesystem.StorageSemantic").append('['); //$NON-NLS-1$
        // The identity hash makes the text distinct per instance, for example
        // "com.valmeto.metadata.common.typesystem.StorageSemantic[12345]", and stable while
        // hashCode does not change.
        s.append(hashCode()).append(']');
        return s.toString();
   }

}
