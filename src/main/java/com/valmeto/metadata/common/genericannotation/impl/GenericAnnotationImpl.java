/*
 * Implements GenericAnnotation, which holds a source string and a lazily created list of
 * NameValuePair objects. Typed getters and setters first check proxy state, throwing
 * UnresolvedProxyException unless the object is not a proxy, is being resolved, or a resolution
 * callback succeeds. The reflective iGet, iSet, iHasItems and iInverseSet methods reject
 * properties the class does not contain. They hand negative property ids to AnnotationImpl and map
 * id 0 to source and id 1 to the pair list. initIProperties, run from the static block of
 * GenericAnnotation.Properties, fills the SOURCE and NAME_VALUE_PAIRS constants.
 */
package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.AnnotationImpl;
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.genericannotation.NameValuePair;

import java.util.List;

@SuppressWarnings({ "all" })
public class GenericAnnotationImpl extends AnnotationImpl implements GenericAnnotation {
	private static final long serialVersionUID = -4396025803770882760L;

	public GenericAnnotationImpl() {
		super();
		assert iObjInfo != null;
		// Binding the instance to the GenericAnnotation metadata class is what the
		// containsIProperty checks in the reflective methods test against.
		iSetIClass(GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass());
	}

	// Starts as an empty string, and setSource turns null into "", but iInverseSet assigns the
	// field directly and skips that substitution.
	protected String source = "";
	
	public String getSource() {
		// Only reads through if the object is not a proxy, is already resolving, or the callback
		// manages to resolve it; otherwise the read throws.
		if (iIsProxy() && !isResolvingProxy()
    			&& !resolveProxyUsingCallback())
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return source;
	}

	public void setSource(String source) {
		// An equal value returns at once, with no proxy check and no change event. For example,
		// setting "a" over "a" does nothing, while setting null over "" passes here (equals(null)
		// is false) and then fires an event from "" to "".
		if(this.source != null && this.source.equals(source))
			return;

		if (iIsProxy() && !isResolvingProxy()
    			&& !resolveProxyUsingCallback())
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// The old value is captured before null is replaced by "", so the listener receives the
		// previous field value and the substituted new one.
		String oldVal = this.source;
		if (source == null) source = ""; 
		this.source = source;
		// Change events go out only while the runtime reports an active listener; otherwise the
		// assignment is silent.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, GenericAnnotation.Properties.SOURCE, oldVal, source);
		}
	}
	
	 public boolean hasNameValuePairs() {
		 if (iIsProxy() && !isResolvingProxy()
	    			&& !resolveProxyUsingCallback())
	    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	        // Does not create the list, unlike getNameValuePairs, so it returns false both before
	        // the first access and when the list is empty.
	        boolean hasIt = ((nameValuePairs != null) && nameValuePairs.size() > 0);
	        return hasIt;
	 }

    protected IMFAbstractList<NameValuePair> nameValuePairs;
	public List<NameValuePair> getNameValuePairs() {
		if (iIsProxy() && !isResolvingProxy()
    			&& !resolveProxyUsingCallback())
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	// Created on first access through IListCreator with this object as owner, NAME_VALUE_PAIRS as
	// the property and a null runtime type; later calls return the same list instance.
	if ( nameValuePairs == null ) {
		final IClass runtimeType = null;
		final IProperty runtimeProperty = GenericAnnotation.Properties.NAME_VALUE_PAIRS;
		nameValuePairs = IListCreator.createBaseList(this, runtimeProperty,
				runtimeType );
	}
	return nameValuePairs;
	
	}
	
	private void setNameValuePairs(List<NameValuePair> nameValuePairs) {
		// Called first so that the list exists and the proxy check runs before the contents are
		// cleared and replaced with the given pairs.
		getNameValuePairs();
		this.nameValuePairs.clear();
		this.nameValuePairs.addAll(nameValuePairs);
	}
// Unknown properties throw before the id is read. Ids below zero belong to AnnotationImpl, 0
// yields source, and 1 yields the pair list, so reading id 1 may create that list.
public Object iGet(IProperty iProperty) {
		
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			return super.iGet(iProperty);
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: return getSource();
			case 1: return getNameValuePairs();
		}

		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}
	
	// The encrypted flag matters only for superclass properties; ids 0 and 1 return the same
	// values as the plain iGet.
	public Object iGet(IProperty iProperty, boolean encrypted) {
		
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			return super.iGet(iProperty, encrypted);
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: return getSource();
			case 1: return getNameValuePairs();
		}

		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}
	
	
	// Checks class membership before the proxy state. Only id 1 is a collection here, so asking
	// about id 0 throws the non-collection error.
	public boolean iHasItems(IProperty iProperty) {
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		if (iIsProxy() && !isResolvingProxy()
    			&& !resolveProxyUsingCallback())
    		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			return super.iHasItems(iProperty);
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 1: return hasNameValuePairs();
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
	}
	
	// Id 0 goes through setSource, so null becomes "" and a change event can fire. A value that is
	// not a String fails the cast. Id 1 cannot be replaced as a whole; its contents change through
	// the list returned by getNameValuePairs.
	public void iSet(IProperty iProperty, Object newValue) {
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			super.iSet(iProperty, newValue);
		else
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: {setSource((String) newValue);break;}
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
			default:throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
			
	}
	
	// Same routing as the two-argument iSet; encrypted is forwarded only to AnnotationImpl for
	// negative ids.
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			super.iSet(iProperty, newValue, encrypted);
		else
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: {setSource((String) newValue);break;}
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
			default:throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
			
	}
	
	@SuppressWarnings("rawtypes")
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (! iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
		}
		int propertyId=((IPropertyInternal)iProperty).getPropertyId();
		if(propertyId < 0)
			super.iInverseSet(iProperty, newValue);
		else
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: {source = (String) newValue;break;}
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, iProperty.getName(), iGetIClass());
			default:throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		}
	}
	
	// Prints the interface name and the hash code in brackets, for example
	// "...GenericAnnotation[12345]", without the source or the pairs.
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.genericannotation.GenericAnnotation");
		sb.append('[');
		sb.append(this.hashCode());
		sb.append(']');
		return sb.toString();
	}
	// Takes entries 0 and 1 of the class's getAllProperties(true) list in order, so swapping the
	// two lines would swap the SOURCE and NAME_VALUE_PAIRS constants.
	public static void initIProperties() {
		int i=0;
		GenericAnnotation.Properties.SOURCE=(IProperty) GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass().getAllProperties(true).get(PROPERTY_ID= i++);
		GenericAnnotation.Properties.NAME_VALUE_PAIRS=(IProperty) GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass().getAllProperties(true).get(PROPERTY_ID= i++);
	}
		// Holds the last index assigned by initIProperties, which is 1 after it runs.
		private static int PROPERTY_ID;
	}
