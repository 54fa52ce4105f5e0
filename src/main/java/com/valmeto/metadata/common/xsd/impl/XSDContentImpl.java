/*
 * Stores one XSD document as a model object: its text, its schema location, an identity, and two
 * lists of other XSDContent objects reached through imports and includes. The typed getters and
 * setters guard against use of an unresolved proxy, turn null strings into empty ones and report
 * changes to the IMFRuntime object change listener. The two lists are created on first access and
 * are changed by editing the returned list, not by replacing it. The generic iGet, iSet, iHasItems
 * and iInverseSet methods map property ids 0 to 3 to contents, imports, includes and
 * schemaLocation. initIProperties uses the same order to look up the IProperty constants by
 * position.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

/**
*
* Implementation of XSD Content
*
* <h3>Properties</h3>
* <table width="90%" border="1">
*   <tbody><tr><th width="15%">Property</th> <th width="15%">Type</th><th>Description</th></tr> 
*   <tr><td>  contents    		</td><td>  String            </td><td>  XSD contents.   </td></tr>
*   <tr><td>  imports   		</td><td>  XSDContent        </td><td>  Imported XSD contents.   </td></tr>
*   <tr><td>  includes   	</td><td>  XSDContent        </td><td>  Included XSD contents.   </td></tr>
*   <tr><td>  schema location   		</td><td>  String        </td><td>  Schema location.   </td></tr>
* </tbody></table> 
*/
public class XSDContentImpl extends IObjectImpl implements XSDContent
{
	private static final long serialVersionUID=-6241534721831566816L;
	/**
	 * Scratch holder for the index read in initIProperties; in this class only that method writes
	 * it.
	 */
	private static int PROPERTY_ID;
	/**
	 * Starts as an empty string, and setContents keeps it non-null by storing null as empty; only
	 * iInverseSet can put null here.
	 */
	protected java.lang.String contents = "";
	/**
	 * Stays null until getImports first runs; hasImports treats null as empty without creating the
	 * list.
	 */
	protected IMFAbstractList<com.valmeto.metadata.common.xsd.XSDContent> imports;
	/**
	 * Stays null until getIncludes first runs; hasIncludes treats null as empty without creating
	 * the list.
	 */
	protected IMFAbstractList<com.valmeto.metadata.common.xsd.XSDContent> includes;
	/**
	 * Follows the same empty-string default and null rule as contents.
	 */
	protected java.lang.String schemaLocation = "";
  	/**
  	 * Holds this object's identity: a proxy built with the identity constructor starts with it,
  	 * and iGetIdentity reads it without the proxy guard.
  	 */
  	protected com.valmeto.imf.icore.IIdentity iIdentity;

	public XSDContentImpl()
	{
		super();
		assert iObjInfo != null;
		iSetIClass(XsdIPackage.I_INSTANCE.getXSDContentIClass());
  }


  /**
   * Builds a proxy holding only its identity; here the strings keep their empty defaults and both
   * lists stay null.
   */
  public XSDContentImpl(IIdentity identity)
  {
      super();
      assert iObjInfo != null;
      this.iIsProxy = true;
      this.iIdentity = identity;
		  iSetIClass(XsdIPackage.I_INSTANCE.getXSDContentIClass());
	}

	/**
	* Returns the value of the field 'contents'.
	*
	* @see #setContents
	*/
	@Override
  public String getContents()
 	{
		// Throws for an unresolved proxy unless resolveProxyUsingCallback succeeds, so the empty
		// default of an unresolved proxy is never handed out.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return contents;
  }

	/**
	* Sets the value of the field 'contents'; null is stored as an empty string.
	*
	* @see #getContents
	* @param contents_ The value to set.
	*/
	@Override
  public void setContents(String contents_)
 	{
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// This equality check runs after the proxy check, against the loaded value. A null argument
		// never matches here and is stored below as an empty string.
		if (this.contents != null && this.contents.equals(contents_)) return;
		String oldVal = this.contents;
		this.contents = contents_ == null ? "" : contents_;
		// The listener gets the stored value: for setContents(null) on contents "abc", it reports
		// old "abc" and new "", not null.
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, XSDContent.Properties.CONTENTS, oldVal, this.contents);
  }
/**
         * Returns true if the field 'imports' has entries.
         */
        @Override
		  public boolean hasImports()
        {
		     if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		     // Reads the field instead of calling getImports, so asking does not create the list;
		     // before the first access the answer is false.
		     return imports != null && imports.size() > 0;
        }

	/**
      * This method returns the list that actually wraps the
      * property 'imports', creating it on first access.
      */
       @Override
public List<com.valmeto.metadata.common.xsd.XSDContent> getImports()
       {
		 if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		 // Creates the list on first use, passing this object and the IMPORTS property with a null
		 // IClass; later calls return the same instance, which callers edit to change the imports.
		 if (imports == null) {
			 imports = IListCreator.createBaseList(this,XSDContent.Properties.IMPORTS,(IClass) null);
		 }
		 return imports;
       }

/**
         * Removes all entries from the list 'imports' and adds
         * the members of the given list to the list.
         */
        private void setImports(List<XSDContent> imports_)
        {
           // Called so that imports is assigned, and the proxy guard has run, before the clear and
           // addAll below.
           getImports();
           // Replacement happens in place, so the list object stays the same and earlier holders
           // of it see the new entries.
           imports.clear();
           imports.addAll(imports_);
        }
/**
         * Returns true if the field 'includes' has entries.
         */
        @Override
		  public boolean hasIncludes()
        {
		     if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		     return includes != null && includes.size() > 0;
        }

	/**
      * This method returns the list that actually wraps the
      * property 'includes', creating it on first access.
      */
       @Override
public List<com.valmeto.metadata.common.xsd.XSDContent> getIncludes()
       {
		 if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		 if (includes == null) {
			 includes = IListCreator.createBaseList(this,XSDContent.Properties.INCLUDES,(IClass) null);
		 }
		 return includes;
       }

/**
         * Removes all entries from the list 'includes' and adds
         * the members of the given list to the list.
         */
        private void setIncludes(List<XSDContent> includes_)
        {
           // Same in-place replacement as setImports, applied to the includes list.
           getIncludes();
           includes.clear();
           includes.addAll(includes_);
        }
	/**
	* Returns the value of the field 'schemaLocation'.
	*
	* @see #setSchemaLocation
	*/
	@Override
  public String getSchemaLocation()
 	{
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return schemaLocation;
  }

	/**
	* Sets the value of the field 'schemaLocation'; null is stored as an empty string.
	*
	* @see #getSchemaLocation
	* @param schemaLocation_ The value to set.
	*/
	@Override
  public void setSchemaLocation(String schemaLocation_)
 	{
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// As in setContents, an equal value returns after the proxy check, and null becomes an
		// empty string.
		if (this.schemaLocation != null && this.schemaLocation.equals(schemaLocation_)) return;
		String oldVal = this.schemaLocation;
		this.schemaLocation = schemaLocation_ == null ? "" : schemaLocation_;
		if (IMFRuntime.getInstance().isListenerActive())
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, XSDContent.Properties.SCHEMA_LOCATION, oldVal, this.schemaLocation);
  }




    	/**
    	 * Returns the identity with no proxy guard, so it answers even for an unresolved proxy,
    	 * whose identity the constructor set.
    	 */
    	public com.valmeto.imf.icore.IIdentity iGetIdentity() { return iIdentity; }
	public void iSetIdentity(IIdentity identity_)
	{ 
				if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		 // performChecksBeforeSet runs after the proxy guard and before the assignment, so if it
		 // throws, the identity is left unchanged.
		 performChecksBeforeSet();
		 this.iIdentity=identity_; 
	}

	public void iResetIdentity()
	{ 
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Clears the identity without calling performChecksBeforeSet, unlike iSetIdentity.
		this.iIdentity=null; 
	}

    	public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo() { return this.iObjInfo; }

	/**
	* returns the value of the given property
	*/
	public Object iGet (IProperty iProperty_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		// Ids follow the order used in initIProperties; ids 1 and 2 return the live list and
		// create it if needed.
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 0 :
			return getContents();
		case 1 :
			return getImports();
		case 2 :
			return getIncludes();
		case 3 :
			return getSchemaLocation();
		default:
			// Reached by an id that the class contains but this switch does not list.
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	/**
	* returns the value of the given property; the encrypted flag is not used here
	*/
	public Object iGet (IProperty iProperty_, boolean encryptedValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 0 :
			return getContents();
		case 1 :
			return getImports();
		case 2 :
			return getIncludes();
		case 3 :
			return getSchemaLocation();
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	public boolean iHasItems(IProperty iProperty_)
   {
					if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

	    // The proxy guard runs after the class check, and hasImports and hasIncludes then run it a
	    // second time.
	    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// Only the two list properties can answer; a string property such as id 0 falls to the
		// non-collection error.
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
			case 1 :
                return hasImports();
			case 2 :
                return hasIncludes();
		default:
			throw new  IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                        iProperty_.getName(), iGetIClass());
      }
   }

	/**
	* sets the property as specified in the first argument
	*/
	public void iSet (IProperty iProperty_, Object newValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 0 :
			// A value that is not a String fails the cast with ClassCastException; null is
			// accepted and stored as an empty string by setContents.
			setContents((java.lang.String)newValue_);
			break;
             // Ids 1 and 2 always throw; the private setImports and setIncludes are not reached
             // from here, so lists change only through the list that iGet returns.
             case 1 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
             case 2 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
		case 3 :
			setSchemaLocation((java.lang.String)newValue_);
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

	public void iSet (IProperty iProperty_, Object newValue_, boolean encryptedValue_)
	{
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		// The flag makes no difference for these properties; the cases match the two-argument iSet
		// above.
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 0 :
			setContents((java.lang.String)newValue_);
			break;
             case 1 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
             case 2 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
		case 3 :
			setSchemaLocation((java.lang.String)newValue_);
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
	}

  public void iInverseSet(IProperty iProperty_, Object newValue_)
  {
			if(!iGetIClass().containsIProperty(iProperty_)) throw new  IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                            			 iProperty_.getName(), iGetIClass().getQualifiedName());

		// Writes the fields directly, with no proxy guard, equality check, null-to-empty
		// conversion or listener call, so a null passed here stays null in the field.
		switch(((IPropertyInternal)iProperty_).getPropertyId()) {
		case 0 :
			contents = (java.lang.String)newValue_;
			break;
		case 1 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
		case 2 :
            throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
		case 3 :
			schemaLocation = (java.lang.String)newValue_;
			break;
		default:
			throw new  IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                            iProperty_.getName(), iGetIClass());
	}
  	}

	public String toString()
	{
		   StringBuilder buffer = new StringBuilder();
       // The text shows only the interface name and hashCode; no property value is included.
       buffer.append("com.valmeto.metadata.common.xsd.XSDContent").append('[');
       buffer.append(this.hashCode());
       buffer.append(']');
       return (buffer.toString());
  	}

    public static void initIProperties()
    {
		PROPERTY_ID = 0;
		// Each constant is looked up by its index in getAllProperties(true), so the list order
		// must stay contents, imports, includes, schemaLocation to match the ids in the dispatch
		// switches.
		XSDContent.Properties.CONTENTS = (IProperty) XsdIPackage.I_INSTANCE.getXSDContentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 1;
		XSDContent.Properties.IMPORTS = (IProperty) XsdIPackage.I_INSTANCE.getXSDContentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 2;
		XSDContent.Properties.INCLUDES = (IProperty) XsdIPackage.I_INSTANCE.getXSDContentIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		XSDContent.Properties.SCHEMA_LOCATION = (IProperty) XsdIPackage.I_INSTANCE.getXSDContentIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
