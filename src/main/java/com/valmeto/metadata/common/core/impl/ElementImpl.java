/*
 * Abstract base for core Element objects, giving reflective property access through iGet, iSet,
 * iHasItems and iInverseSet. Each accessor first rejects a property that the object's class does
 * not contain, then dispatches on the property id. No id is handled here, so any property that
 * passes the check falls through to an IllegalArgumentException. iHasItems also needs a proxy to
 * be resolved before dispatch. toString builds a fixed type label followed by the hash code.
 */
package com.valmeto.metadata.common.core.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.Element;

public abstract class ElementImpl extends IObjectImpl implements Element {
			
	public Object iGet (IProperty feature) {
        
        // Membership is checked before the cast and the switch, so a property from another class
        // is reported with the class's qualified name and never reaches the id dispatch.
        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );
                
        // The switch has only a default branch, so every id breaks out to the throw below.
        switch (((IPropertyInternal) feature).getPropertyId ()) {
            default:
                break;
        }
        // Reached by any property that passed the membership check, since the package gives
        // Element no features of its own; this message gets the class object rather than its
        // qualified name.
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
	}
    
	/**
	 * The encrypted flag is never read, so this variant behaves like the one-argument iGet.
	 */
	public Object iGet (IProperty feature, boolean encrypted) {
        
        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );
                
        switch (((IPropertyInternal) feature).getPropertyId ()) {
            default:
                break;
        }
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
	}

	public boolean iHasItems (IProperty feature) {

        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );

        // A proxy has to be resolved before its properties can be accessed.
        if (iIsProxy () && !isResolvingProxy () && !resolveProxyUsingCallback ()) 
                throw new UnresolvedProxyException (ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );  
        
        // Dispatch is reached only after the proxy step above: a proxy not already being resolved
        // must resolve through the callback, or UnresolvedProxyException is thrown first.
        switch (((IPropertyInternal) feature).getPropertyId ()) {
            default:
                break;
        }
        // Uses the non-collection message, because no collection property is handled at this
        // level.
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
        
	}
    
	public void iSet (IProperty feature, Object newValue) {
        
        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );
                
        // The switch is empty, so every property id goes straight to the set failure below.
        switch (((IPropertyInternal) feature).getPropertyId ()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
	}
  
    
	/**
	 * As with iGet, the encrypted flag has no effect here.
	 */
	public void iSet (IProperty feature, Object newValue, boolean encrypted) {
        
        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );
                
        switch (((IPropertyInternal) feature).getPropertyId ()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
	}

	
    /**
     * Same membership guard and empty dispatch as iSet, ending in the same set-failure message.
     */
    @Override
    public void iInverseSet (IProperty feature, Object newValue) {
        
        if (!iGetIClass ().containsIProperty (feature))
           throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass ().getQualifiedName () } );
                
        switch (((IPropertyInternal) feature).getPropertyId ()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { feature.getName (), iGetIClass () } );
    }
        

	/**
	 * Returns the model type name followed by the hash code in brackets.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		// The type name is a literal, so subclasses print it unchanged, e.g.
		// "com.valmeto.metadata.common.core.Element[12345]".
		result.append("com.valmeto.metadata.common.core.Element");		
		// The number comes from hashCode(), so a subclass that overrides hashCode changes the
		// bracketed value while the label stays the same.
		result.append('[').append(this.hashCode()).append(']');
		return result.toString();
	}  

}
