package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SchemaAttributeGroup;
import com.valmeto.metadata.common.xsd.XsdIPackage;

/**
 * Implementation of the SchemaAttributeGroup interface.
 */
@SuppressWarnings({ "cast" })
public class SchemaAttributeGroupImpl
    extends AbstractSchemaItemImpl
    implements SchemaAttributeGroup
{

	private static final long serialVersionUID = -6782223352084452566L;


	/**
     * Default constructor of SchemaAttributeGroup.
     */
    public SchemaAttributeGroupImpl()
    {
        assert iObjInfo != null;
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaAttributeGroupIClass());
    }

    /**
     * Proxy constructor of SchemaAttributeGroup.
     * 
     * @param id IIdentity for the object to create
     */
    public SchemaAttributeGroupImpl(IIdentity id) {
        assert iObjInfo != null;
        // The proxy flag is set before the iClass, and only the identity is filled in; guarded
        // accessors then try resolution first.
        iIsProxy = true;
        this.iIdentity = id;
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaAttributeGroupIClass());
    }

     /**
      * Returns the value of a IProperty. Properties with an id below 3 are
      * inherited and handled by the super class; this class adds none of its own.
      *  
      * @param iProperty key property for which the value is required
      *  
      * @return the value of the IProperty of type Object
      * 
      * @exception com.valmeto.core.exception.IllegalArgumentException if the IProperty
      *                                   is not found in the iClass of the object
      */
    public Object iGet(IProperty iProperty)
    {
        // Membership is checked against this class's iClass before the id is read, so a property
        // of another class never reaches the super class.
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

        // Ids below 3 are the inherited properties and go to AbstractSchemaItemImpl; for example
        // id 2 is delegated, while id 3 falls through the empty switch to the exception. The
        // threshold must follow the number of properties the super class handles.
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3)
            return super.iGet(iProperty);
        
        // Empty: this class declares no properties of its own, so nothing matches here.
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
			           
            
        }
        
        
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }

    /**
     * Returns the value of a IProperty. Properties with an id below 3 are
     * inherited and handled by the super class; this class adds none of its own.
     *  
     * @param iProperty key property for which the value is required
     * @param encrypted encryption flag passed on to the super class
     *  
     * @return the value of the IProperty of type Object
     * 
     * @exception com.valmeto.core.exception.IllegalArgumentException if the IProperty
     *                                   is not found in the iClass of the object
     */
    public Object iGet(IProperty iProperty, boolean encrypted)
    {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // The encrypted flag is passed to the super class unchanged.
        if (propertyId < 3)
            return super.iGet(iProperty, encrypted);
        
        
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
			           
            
        }
        
        
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }

    
    
    
    /**
     * Check if a IProperty has items. Properties with an id below 3 are
     * inherited and handled by the super class.
     *  
     * @param iProperty key IProperty for which the hasItems call is required
     *  
     * @return the value of the hasItems of IProperty
     * 
     * @exception com.valmeto.core.exception.IllegalArgumentException if the IProperty
     *                                   is not found in the iClass of the object or
     *                                   is not a collection property
     */
    public boolean iHasItems(IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

	    // The proxy guard runs after the membership check and before delegation, so an unresolved
	    // proxy fails here even for inherited properties.
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		  throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
          }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3)
            return super.iHasItems(iProperty);
        
        
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
			
        }
            
        // Reached for any id of 3 or more, since no collection property is declared at this level.
        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }    

    
    /**
     * Sets a IProperty. Properties with an id below 3 are inherited and
     * handled by the super class.
     *  
     * @param iProperty key iProperty whose value is to be set
     * @param value new value of the property
     * @exception com.valmeto.core.exception.IllegalArgumentException if the iProperty
     *                                   is not found in the iClass of the iObject
     */
    public void iSet(IProperty iProperty, Object value)
    {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

        
        
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Inherited properties are set by the super class; the return keeps them from reaching the
        // exception below.
        if (propertyId < 3) {
            super.iSet(iProperty, value);
            return;
        }
        
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
			           
            		
        }
        
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }    
    
    
    /**
     * Sets a IProperty. Properties with an id below 3 are inherited and
     * handled by the super class.
     *  
     * @param iProperty key iProperty whose value is to be set.
     * @param value new value of the property.
     * @param encrypted encryption flag passed on to the super class.
     * 
     * @exception com.valmeto.core.exception.IllegalArgumentException if the iProperty
     *                                   is not found in the iClass of the iObject
     */
    public void iSet(IProperty iProperty, Object value, boolean encrypted)
    {
        if (!iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

        
        
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3) {
            // The encrypted flag is passed to the super class unchanged.
            super.iSet(iProperty, value, encrypted);
            return;
        }
        
        switch (((IPropertyInternal)iProperty).getPropertyId())
        {
			
		 
        }
            
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});        
    }    
    
    
    @Override
    public void iInverseSet(IProperty iProperty, Object value) {
    	 if (!iGetIClass().containsIProperty(iProperty))
             throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});

         int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
         // Inverse updates for inherited properties also go to the super class; no proxy guard is
         // applied at this level.
         if (propertyId < 3) {
             super.iInverseSet(iProperty, value);
             return;
         }

         switch (((IPropertyInternal)iProperty).getPropertyId())
         {

         }

         throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
    }

    /**
     * Returns the string representation of this object.
     * 
     * @return the string representation of this object.
     */
    public String toString()
    {
        final StringBuilder sb =
            new StringBuilder("com.valmeto.metadata.common.xsd.SchemaAttributeGroup");
        // Uses only the type name and hashCode, so no property is read.
        sb.append('[').append(hashCode()).append(']');
        return sb.toString();
    }
}
