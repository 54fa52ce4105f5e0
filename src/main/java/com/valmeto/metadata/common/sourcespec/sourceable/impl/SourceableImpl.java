/*
 * Implements Sourceable as a model object holding one string, sourceSpecType, which is readable
 * and writable both through plain Java accessors and through the generic property calls inherited
 * from IObjectImpl. Each generic call first confirms that the property belongs to this object's
 * class, then dispatches on the property id. SOURCEABLE__SOURCE_SPEC_TYPE from
 * SourceableIPackageImpl is the only handled case. The setter normalizes null to an empty string,
 * while iInverseSet writes the value directly.
 */
package com.valmeto.metadata.common.sourcespec.sourceable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.sourcespec.sourceable.Sourceable;

/** 
* Base implementation for sourceSpec wrapper classes.
 *
 */
public class SourceableImpl extends IObjectImpl implements Sourceable 
{
    /**
     * Starts empty rather than null; protected, so subclasses may read or write it directly and
     * bypass the setter's null handling.
     */
    protected String sourceSpecType = "";
    
	public String getSourceSpecType() {
		return sourceSpecType;
	}	

	public void setSourceSpecType(String inType) {
		// Example: with the field at "abc", setting "abc" returns at once, while setting null
		// skips the early return, becomes "" and is stored, so the setter itself never stores
		// null. The null check on the field covers a null written by iInverseSet.
		if (sourceSpecType != null && sourceSpecType.equals(inType)) return;
		else if (inType == null) inType = "";
		sourceSpecType = inType;
	}
	
	@Override
	   public IObjectInfo iGetIObjectInfo(){
	      // Returns the object info held in the inherited iObjInfo field, cast to IObjectInfo.
	      return (IObjectInfo)iObjInfo;
	   }

	   @Override
	   public Object iGet(IProperty iProperty) {
	   

	      // Rejects a property of any other class before its id is read, so a foreign property
	      // that also has id 0 cannot be mistaken for sourceSpecType.
	      if(!this.iGetIClass().containsIProperty(iProperty)) {
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
	      }
	   
	      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
	      switch(iPropertyId) {
	         case SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE:
	            return this.getSourceSpecType();
	      default:
	         // This should never happen
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
	      }
	   }
	   /**
	    * Applies the same membership check and id dispatch as the one-argument iGet and returns
	    * the same value.
	    */
	   @Override
	   public Object iGet(IProperty iProperty, boolean inIsUserValue) {
	   
	      if(!this.iGetIClass().containsIProperty(iProperty)) {
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
	      }
	   
	      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
	      switch(iPropertyId) {
	         case SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE:
	            return this.getSourceSpecType();
	      default:
	         // This should never happen
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
	      }
	   }
	   @Override
	   public boolean iHasItems(IProperty iProperty) {
	   
	      if(!this.iGetIClass().containsIProperty(iProperty)) {
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
	      }
	   
	      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
	      // No case exists because the class has only the single-valued sourceSpecType, so every
	      // call that passes the membership check still throws here.
	      switch(iPropertyId) {
	      default:
	         // This should never happen on a single-valued property
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
	      }
	   }
	   @Override
	   public void iSet(IProperty iProperty, Object newValue) {

	      if(!this.iGetIClass().containsIProperty(iProperty)){
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
	      }
	   
	      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
	      switch(iPropertyId){
	         case SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE:
	            // The cast throws ClassCastException for a non-String value; null passes the cast,
	            // and the setter stores it as an empty string.
	            this.setSourceSpecType((String)newValue);
	            break;
	      default:
	         // This should never happen
	            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
	      }
	   }
	   @Override
	   public void iSet(IProperty iProperty, Object newValue, boolean inIsUserValue) {

		      if(!this.iGetIClass().containsIProperty(iProperty)){
		         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
		      }
		   
		      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
		      switch(iPropertyId){
		         case SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE:
		            // Same effect as the two-argument iSet: the value goes through
		            // setSourceSpecType with its null handling.
		            this.setSourceSpecType((String)newValue);
		            break;
		      default:
		         // This should never happen
		            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
		      }
		   }

	   @Override
	   public void iInverseSet(IProperty iProperty, Object newValue){

	      if(!this.iGetIClass().containsIProperty(iProperty)){
	         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()});
	      }
	   
	      int iPropertyId = ((IPropertyInternal)iProperty).getPropertyId();
	      switch(iPropertyId){
	         case SourceableIPackageImpl.SOURCEABLE__SOURCE_SPEC_TYPE:
	            // Writes the field directly, without the setter, so a null newValue is stored as
	            // null and getSourceSpecType then returns null.
	            this.sourceSpecType = (String)newValue;
	            break;
	      default:
	         // This should never happen
	            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
	      }
	   }}
