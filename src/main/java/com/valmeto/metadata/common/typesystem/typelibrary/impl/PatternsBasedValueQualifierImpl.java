package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;

import java.util.List;

/**
 * Qualifier holding a list of value patterns.
 */
public class PatternsBasedValueQualifierImpl extends ValueQualifierImpl implements PatternsBasedValueQualifier {
	/** serialVersionUID declaration for a Serializable class */
	private static final long serialVersionUID = 5573770379373027580L;
	/**
	 * Property identifier variable for getting property metadata.
	 * Set in initIProperties.
	 */
	private static int PROPERTY_ID = 0;
/**
 * This stays null until getPatterns first runs. hasPatterns and iHasItems read it without creating
 * it.
 */
protected IMFAbstractList<ValuePattern> patterns;

public PatternsBasedValueQualifierImpl() {
    super();
    assert iObjInfo != null;
    // The I-class is set in the constructor because every dispatch method checks membership
    // against it.
    iSetIClass(TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass());
}

/**
 * @return True if this object contains any patterns else false.
 */
@Override
public boolean hasPatterns() {
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                new Object[0]
        );
      }
    // A list that was never created and an empty list both give false, and no list is created
    // here.
    return patterns != null && patterns.size() > 0 ;
}
	
/**
 * Getter for the patterns property; creates the list on first access.
 *  
 * @return A List containing all contained ValuePattern objects 
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
@Override
public List<ValuePattern> getPatterns() {
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                new Object[0]
        );
      }
	// The list is bound to this object and the PATTERNS property, so this relies on
	// initIProperties having run. runtimeType stays null.
	IProperty runtimeProperty = PatternsBasedValueQualifier.Properties.PATTERNS;
	IClass runtimeType = null;
	// The list is created once; later calls return the same instance.
	if(patterns ==  null) {
	  patterns = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
	}
	// The live list is returned, not a copy. Adding or removing patterns through it changes this
	// object directly.
	return patterns;
}

/**
 * Replaces the contents of the patterns list with the given patterns.
 * 
 * @param patterns
 */
private void setPatterns(List<ValuePattern> patterns) {

	// getPatterns is called for its proxy check and to create the list, so this.patterns is
	// non-null on the next line.
	this.getPatterns(); //called to instantiate patterns
	// Contents are replaced in place, keeping the list instance that earlier getPatterns callers
	// already hold.
	this.patterns.clear();
    this.patterns.addAll(patterns);

}
/**
 * Returns the value of the parameter, or the collection of values when
 * the parameter is a collection.
 *
 * @param iProperty the parameter that is being retrieved
 * @return the value if <i>iProperty</i> is a single parameter, <br>
 *         or the collection of values if <i>iProperty</i> is a collection.<br>
 *         Internally, the collection of values returned is the actual collection in
 *         the I-object, to ensure that changes to the parameter propagate both ways.<br>
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class
 * @see #iSet(IProperty, Object)
 */
@Override
public Object iGet(IProperty iProperty) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }

	// Negative ids are inherited properties handled by the superclass; 0 is PATTERNS.
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iGet(iProperty);
	}
	
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
        // This returns the live list, creating it if needed, so callers change the pattern set
        // through it.
        return getPatterns();

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 *
 * Internal use only
 *
 * Returns the value of the parameter, or the collection of values when
 * the parameter is a collection.
 *
 * @param iProperty the parameter that is being retrieved
 * @param allowProxyResolve flag passed on to the superclass for inherited properties
 * @return the value if <i>iProperty</i> is a single parameter, <br>
 *         or the collection of values if <i>iProperty</i> is a collection.<br>
 *         Internally, the collection of values returned is the actual collection in
 *         the I-object, to ensure that changes to the parameter propagate both ways.<br>
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class
 * @see #iSet(IProperty, Object, boolean)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@Override
public Object iGet(IProperty iProperty, boolean allowProxyResolve) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iGet(iProperty,allowProxyResolve);
	}
	
	// allowProxyResolve only reaches the superclass. The list still comes from getPatterns with
	// its proxy check.
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
        return getPatterns();

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 * Returns true if the given parameter has at least one value.
 *
 * @param iProperty the parameter that is being retrieved
 * @return true if <i>iProperty</i> has at least one value.
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this
 * I-class, or
 * the parameter is not a collection.
 * @see #iGet(IProperty)
 */
@Override
public boolean iHasItems(IProperty iProperty) {

    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    // The proxy check runs before delegation, so inherited properties are covered too.
    if(this.iIsProxy() &&
       !this.isResolvingProxy() && 
	   !this.resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
               ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
               new Object[0]
        );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iHasItems(iProperty);
	}
	
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      // hasPatterns is used so that asking for items never creates the list.
      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
        return hasPatterns();

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 * Sets the value, or collection of values, of the <i>iProperty</i> parameter to <i>newValue</i>.
 *
 * @param iProperty the parameter that is to be set, or whose collection is to be replaced
 * @param newValue the new collection if <i>iProperty</i> is an I-Collection,
 * or the new value
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class,
 * or an attempt is made to set a collection using this method
 * @see #iGet(IProperty)
 */
@Override
public void iSet(IProperty iProperty, Object newValue) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   super.iSet(iProperty,newValue);
	   return;
	}
	switch (((IPropertyInternal)iProperty).getPropertyId()) {
      // The pattern list cannot be replaced through iSet; callers modify the list returned by
      // getPatterns instead. Any other own id is unknown.
      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
          new Object[] {iProperty.getName(), iGetIClass()}
         );
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 *
 * Internal use only
 *
 * Sets the value, or collection of values, of the <i>iProperty</i> parameter to <i>newValue</i>.
 *
 * @param iProperty the parameter that is to be set, or whose collection is to be replaced
 * @param newValue the new collection if <i>iProperty</i> is an I-Collection,
 * or the new value
 * @param allowProxySet flag passed on to the superclass for inherited properties
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class,
 * or an attempt is made to set a collection using this method
 * @see #iGet(IProperty, boolean)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@Override
public void iSet(IProperty iProperty, Object newValue, boolean allowProxySet) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   super.iSet(iProperty,newValue,allowProxySet);
	   return;
	}
	switch (((IPropertyInternal)iProperty).getPropertyId()) {
      // The same rule applies when allowProxySet is passed, since that flag only reaches the
      // superclass.
      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
          new Object[] {iProperty.getName(), iGetIClass()}
         );
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 *
 * Internal use only
 *
 * Invoked when an inverse property needs to be set.  Sets the value, or collection of values, of the <i>iProperty</i> parameter to <i>newValue</i>.
 *
 * @param iProperty the parameter that is to be set, or whose collection is to be replaced
 * @param newValue the new collection if <i>iProperty</i> is an I-Collection,
 * or the new value
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class,
 * or an attempt is made to set a collection using this method
 * @see #iSet(IProperty,Object)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@SuppressWarnings("unchecked")
@Override
public void iInverseSet(IProperty iProperty, Object newValue) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   super.iInverseSet(iProperty,newValue);
	   return;
	}
	switch (((IPropertyInternal)iProperty).getPropertyId()) {
      // The pattern list is also refused on the inverse path, so no own property can be written
      // raw.
      case 0: // PatternsBasedValueQualifier.Properties.PATTERNS
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
          new Object[] {iProperty.getName(), iGetIClass()}
         );
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 * @see Object#toString()
 */
@Override
public String toString()  {

    StringBuilder sb = new StringBuilder();
	// Only the interface name and hashCode are printed; the pattern list is neither read nor
	// created.
	sb.append("com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();

}
/**
 * Static method to initialize all the IProperty meta-data for PatternsBasedValueQualifierImpl
 */
public static void initIProperties() {
 
    // Index 0 into getAllProperties(true) must match case 0 in the dispatch methods. getPatterns
    // binds each new list to the IProperty set here.
    PROPERTY_ID = 0;
	PatternsBasedValueQualifier.Properties.PATTERNS = (IProperty) TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);

}
	
}
