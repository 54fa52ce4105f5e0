/*
 * Holds a ParameterReference as a single String property, type, which is empty by default. The
 * typed getter and setter read and write it with no proxy check and no change event. The generic
 * iGet, iSet and iInverseSet calls recognise only property id 0, mapped to this string. Any other
 * id, and every iHasItems call, throws IllegalArgumentException.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterReference;

/**
 * Implementation of the ParameterReference interface, a reference to a parameter.
 */
public class ParameterReferenceImpl extends IObjectImpl implements ParameterReference{
          
        /**
         * Starts empty instead of null, so getType on a new object returns "".
         */
        protected String type = "";
        
        
         /**
	  * This method returns the type of ParameterReference
          * @return the type String
	 * 
	 */
       public String getType() {
        return this.type;
       }
       
         /**
	  * This method set the type of ParameterReference; null is stored as an empty String
          * @param type - the type String to set
	 *
	 */       
        public void setType(String type){
            // The null guard is needed because iInverseSet can store null: after
            // iInverseSet(property, null), setType("x") skips equals and assigns "x".
            if (this.type != null && this.type.equals(type)) {
                return;
                }

            // Null is normalised, so setType(null) on an object holding "abc" stores "", not null.
            if (type == null)
                {
                    type = "";
                    }
            this.type = type;
               }


    /*************
     * Interface IObject
     *************/
    public IObjectInfo iGetIObjectInfo(){
    	return this.iObjInfo;
    }
    
    /**************
     * Interface ICore
     ************/
    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
                }

        // Id 0 is the only property; there is no superclass range to delegate to, unlike
        // ParameterImpl.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {

            case 0:
                return this.getType();
            
            default:
                throw new  IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass() );
                    }
        }

    /**
     * The returnEncrypted flag has no effect; the plain string is returned.
     */
    public Object iGet(IProperty iProperty, boolean returnEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
                    }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {

            case 0:
                return this.getType();
            
            default:
                throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                      iProperty.getName(), iGetIClass());
                    }
        }

    /**
     * The single property is a plain string, so every id reaching the switch throws.
     */
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
                    }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(
			ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
                    }
        }

    /**
     * Casting to String throws ClassCastException for non-string values; null passes the cast and
     * becomes "" in setType.
     */
    public void iSet(IProperty iProperty, Object o) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
                    }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {

            case 0:
                this.setType((String)o);
                 break;

              default:
                   throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                          iProperty.getName(), iGetIClass() );
                    }

             }
         
    
    public void iSet(IProperty iProperty, Object o, boolean setEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
                    }

		switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 0:
                this.setType((String)o);
                 break;

              default:
                   throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                         iProperty.getName(), iGetIClass() );
		}
    }
    
     /**
      * Assigns the field directly, so no equality check and no null normalisation apply; a null
      * written here stays null.
      */
     public void iInverseSet(IProperty iProperty, Object o) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

		switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 0:
                this.type = (String)o;
                 break;

              default:
                   throw new  IllegalArgumentException(
			ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                         iProperty.getName(), iGetIClass() );
   		    }
    }
}
