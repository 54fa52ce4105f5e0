/*
 * Implements the data part of a metadata parameter: a name, kept by the superclass, and a
 * ParameterType reference. Reads and writes through the generic IProperty interface are dispatched
 * by numeric property id: ids below 2 go to NamedElementImpl, id 2 maps to getName/setName and id
 * 3 to getType/setType. Typed accessors refuse to work on a proxy that cannot be resolved. setType
 * reports each real change to the runtime's object change listener. initIProperties binds
 * Parameter.Properties.NAME and TYPE to the ids these switches use.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterType;

/**
 * Implementation of the Parameter interface.
 */
public abstract class ParameterImpl extends NamedElementImpl implements Parameter{
        
       /**
        * Holds the underlying object, since setType unwraps an IDelegatedObject before storing;
        * iInverseSet writes this field directly without unwrapping.
        */
       protected ParameterType type;                  
       /**
        * Read without any proxy check, but set and cleared only after the proxy guard passes.
        */
       protected IIdentity iIdentity;
       
       
       /**
	* This method returns the type of this Parameter
        * @return ParameterType - the parameterType
	* 
	*/
                
        public ParameterType getType(){
            // Throws only if all three hold: the object is a proxy, it is not already being
            // resolved, and the callback fails to resolve it; a proxy that resolves here is then
            // read normally.
            if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())  {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
              return this.type;
       }
                
       
         /**
	  * This method set the type of this Parameter
          * @param type - the ParameterType need to set
	 *
	 */
       public void setType(ParameterType type) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())  {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Unwrapping first means a wrapper and the object it wraps count as the same value in the
        // identity test below.
        if (type != null && type instanceof IDelegatedObject) {
                type = (ParameterType)((IDelegatedObject) type).getDelegatee();
        }

        // Reference comparison, not equals: setting the current object again, or a wrapper around
        // it, returns early and fires no event.
        if (this.type == type) {
                return;
        }

        ParameterType oldVal = this.type;
        this.type = type;

        // The event carries the old and new type; it uses Parameter.Properties.TYPE, so
        // initIProperties must have run for the listener to get that property.
        if (IMFRuntime.getInstance().isListenerActive()) {
                IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Parameter.Properties.TYPE, oldVal, type);
                }
        }
    
    /*************
     * Interface IObject
     *************/
    public IIdentity iGetIdentity(){
        return this.iIdentity;
    }
    
    /**
     * Runs the proxy guard, then performChecksBeforeSet, before the identity is stored.
     */
    public void iSetIdentity(IIdentity identity){
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())  {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        performChecksBeforeSet();
        this.iIdentity = identity;
    }
    
    /**
     * Clears the identity after the proxy guard only; performChecksBeforeSet is not called here.
     */
    public void iResetIdentity(){
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())  {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        this.iIdentity = null;
    }
         
    public IObjectInfo iGetIObjectInfo(){
    	return this.iObjInfo;
    }
    
    /**************
     * Interface ICore
     ************/
    public Object iGet(IProperty iProperty) {
        // Checked before the cast to IPropertyInternal, so a property of another class gets this
        // error rather than a cast failure.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        // Ids 0 and 1 belong to the superclass, so the switch below only has to cover this class's
        // own ids.
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iGet(iProperty);
        }

        // Ids match the list positions used in initIProperties: NAME is taken from index 2, TYPE
        // from index 3, so iGet(Parameter.Properties.TYPE) lands in case 3 and calls getType.
        switch (((IPropertyInternal)iProperty).getPropertyId()) {

            case 2:
                return this.getName();

            case 3:
                return this.getType();
            
            default:
                throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                      iProperty.getName(), iGetIClass() );
             }
            }


        /**
         * The returnEncrypted flag is passed on only for superclass ids; name and type are
         * returned the same either way.
         */
        public Object iGet(IProperty iProperty, boolean returnEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iGet(iProperty, returnEncrypted);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 2:
                return this.getName();

            case 3:
                return this.getType();
            
            default:
                throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                      iProperty.getName(), iGetIClass() );
            }
        }

        
        /**
         * Neither name nor type is a collection, so any id from 2 up ends in the exception; only
         * superclass ids can give an answer.
         */
        public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())  {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iHasItems(iProperty);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                      iProperty.getName(), iGetIClass());
        }
    }



     /**
      * The value is cast to String or ParameterType, so a value of another type throws
      * ClassCastException; going through the setters keeps the proxy guard, unwrapping and change
      * event.
      */
     public void iSet(IProperty iProperty, Object o) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, o);
        }
        else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2:
                this.setName((String)o);
                 break;

                case 3:
                this.setType((ParameterType)o);
                 break;

              default:
                   throw new  IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                         iProperty.getName(), iGetIClass() );

             }
            }
        }
    
         /**
          * Same dispatch as the two-argument iSet; setEncrypted reaches only the superclass.
          */
         public void iSet(IProperty iProperty, Object o, boolean setEncrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, o, setEncrypted);
        }
        else {
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2:
                this.setName((String)o);
                 break;

                case 3:
                this.setType((ParameterType)o);
                 break;

              default:
                   throw new  IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                         iProperty.getName(), iGetIClass() );
		}
    }
	}
    
        /**
         * Writes name and type fields directly, skipping the proxy guard, delegatee unwrapping and
         * listener notification that setName and setType perform.
         */
        public void iInverseSet(IProperty iProperty, Object o) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new  IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iInverseSet(iProperty, o);
        }
        else {
		switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2:
                this.name = (String)o;
                 break;

                case 3:
                this.type = (ParameterType)o;
                 break;

              default:
                   throw new  IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                         iProperty.getName(), iGetIClass() );
		}
    }
	}

        /**
         * Only the interface name and hashCode appear, for example
         * "com.valmeto.metadata.common.parameter.Parameter[12345]". Name and type are not
         * shown.
         */
        public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.parameter.Parameter").append('[');
                sb.append(hashCode());
                sb.append(']');
                return sb.toString();
        }

   /**
    * Counter used only by initIProperties; it starts at 2 because ids 0 and 1 belong to the
    * superclass.
    */
   private static int PROPERTY_ID;
	
	/**
	 * Fills the static Parameter.Properties handles from the class's full property list by
	 * position; the order NAME at 2, TYPE at 3 must match the case labels in iGet, iSet and
	 * iInverseSet.
	 */
	public static void initIProperties(){
		PROPERTY_ID = 2;
		
		// Initialise the IProperty. NAME Property
		Parameter.Properties.NAME = (IProperty)ParameterIPackage.I_INSTANCE.getParameterIClass().getAllProperties(true).get(PROPERTY_ID);
		
	        PROPERTY_ID++;
		Parameter.Properties.TYPE = (IProperty)ParameterIPackage.I_INSTANCE.getParameterIClass().getAllProperties(true).get(PROPERTY_ID);
	}   

}
