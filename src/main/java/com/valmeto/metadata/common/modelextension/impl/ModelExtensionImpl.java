package com.valmeto.metadata.common.modelextension.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.modelextension.ModelExtension;

/**
 * This represents a model extension point where a standard model maybe extended with
 * custom attributes (often by a 3rd party developer). This class is sub-classed 
 * several times:
 * 
 *  - DEFFERED classes group model extensions by their corresponding base model (e.g. Adapter SDK). 
 *  - SCI classes are used to indicate extensions for particular parts of the model (e.g. field, record).
 *    This is to introduce separate MRS backing tables and therefore reduce storage overheads
 *  - Then concrete sub classes are added (e.g. for particular adapters).  
 *
 */
public abstract class ModelExtensionImpl extends IObjectImpl implements ModelExtension {

	//-----------------------------------------------------------------------------------
	// Constructor(s)
	//-----------------------------------------------------------------------------------
	public ModelExtensionImpl() {
		super();
	}


	//-----------------------------------------------------------------------------------
	// Intrinsic method implementations
	//-----------------------------------------------------------------------------------		
					
	public Object iGet(IProperty iProperty) {		
		// The membership test runs first, so a property from another class fails here with this
		// class's qualified name in the message, before the internal cast and id lookup below.
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		// Execute the property specific getter
		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			// ModelExtension declares no properties, so this switch has no cases. Every property
			// that passes the membership test still ends here, and the call always throws. A
			// subclass that adds properties needs its own switch.
			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}

		}

	}			

	/**
	 * Same rules as iGet(IProperty); the encrypted flag is never read.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {		
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// Execute the property specific getter
		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}

		}

	}
	
	public boolean iHasItems(IProperty iProperty) {		
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		//
		// If the object is in an unresolved proxied state and callback mechanism is disabled we cannot
		// perform any getters
		//
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
				// The proxy check sits after the membership test and before the switch. An
				// unresolved proxy with no callback therefore fails with UnresolvedProxyException
				// rather than the non-collection error below.
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		}

		// Execute the property specific getter
		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			// No collection properties are declared, so every call that gets this far throws.
			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}

		}

	}

	/**
	 * newValue is never examined. With no properties declared, every call throws, either for an
	 * unknown property or in the default case.
	 */
	public void iSet(IProperty iProperty, Object newValue) {		
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		
		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}

		}

	}
	
	/**
	 * Same as iSet(IProperty, Object); the encrypted flag is never read.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}

		}

	}

	
	/**
	 * Inverse-side setter with the same two failures as iSet, so no property here can be set from
	 * either side.
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		switch ( ((IPropertyInternal)iProperty).getPropertyId() ) {

			default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});						
			}
		}
	}

	//-----------------------------------------------------------------------------------
	// IObject methods
	//-----------------------------------------------------------------------------------
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		// The prefix is the interface name, not the runtime class, so subclasses print the same
		// prefix unless they override this. The bracket holds hashCode(), e.g.
		// com.valmeto.metadata.common.modelextension.ModelExtension[12345].
		result.append("com.valmeto.metadata.common.modelextension.ModelExtension");
		result.append('[');
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}

}
