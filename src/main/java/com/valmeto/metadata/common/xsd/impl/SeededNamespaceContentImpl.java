/*
 * Implements the seeded namespace content object of the metadata model, whose own collection
 * property (id 2) holds schema types of the seeded simple type class. getTypes fetches the
 * inherited types list through the inherited typed getTypes(ICLASS, property) call, and
 * getSeededTypes lazily wraps that same list in a redefining list, so both accessors are backed by
 * one list. The reflective iGet, iSet, iHasItems and iInverseSet methods send property ids below 2
 * to the superclass and handle id 2 here. Most accessors first resolve a proxy through a callback
 * and throw UnresolvedProxyException when that fails. initIProperties must run before SEEDED_TYPES
 * is used.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.collection.IMFRedefiningList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SchemaType;
import com.valmeto.metadata.common.xsd.SeededNamespaceContent;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

/**
 * This class provides the default implementation for the {@link SeededNamespaceContent} interface.
 */
public class SeededNamespaceContentImpl extends AbstractNamespaceContentImpl implements SeededNamespaceContent {
	private static final long serialVersionUID = 4781587970963769716L;
	/**
	 * Index into the class's full property list; initIProperties sets it to 2, the same id the
	 * reflective switches treat as this class's own property.
	 */
	private static int PROPERTY_ID;
	/**
	 * The cached value of the '{@link #getSeededTypes() <em>Seeded Types</em>}' reference list.
	 */
	protected IMFRedefiningList<SchemaType, SeededSchemaSimpleType> seededTypes;
	/**
	 * Identity of the object a proxy stands for; set by the proxy constructor and by iSetIdentity.
	 */
	protected IIdentity iIdentity;
	
	/**
	 * Builds a non-proxy instance; the assert relies on the superclass constructor having created
	 * iObjInfo before the meta-class is assigned.
	 */
	public SeededNamespaceContentImpl(){
		super();
		assert iObjInfo != null;
		iSetIClass(XsdIPackage.I_INSTANCE.getSeededNamespaceContentIClass());
	}
	/**
	 * Builds a proxy for the given identity; the first accessor call tries to resolve it through
	 * the callback.
	 */
	public SeededNamespaceContentImpl(IIdentity iIdentity) {
		super();
		assert iObjInfo != null;
		this.iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(XsdIPackage.I_INSTANCE.getSeededNamespaceContentIClass());
	}
	
	/* (non-Javadoc)
	 * @see SeededNamespaceContent
	 */
	public boolean hasSeededTypes(){
		// The check is skipped while a resolution is already running, so accessors called during
		// resolution do not start it again.
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Seeded types and types share one list, so the inherited hasTypes answers for both.
		return hasTypes();
	}
	
	
	/* (non-Javadoc)
	 * @see SeededNamespaceContent
	 */
	public List<SeededSchemaSimpleType> getSeededTypes(){
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// The wrapper is built once on first use and kept in the field, so later calls return the
		// same list object.
		if(seededTypes==null) {

			// redefining view over the inherited types list
			seededTypes = IListCreator.createRedefiningList((IMFAbstractList)getTypes());

		}

		return seededTypes;
	}

	/**
	 * Replaces the whole content: getSeededTypes is called first so the field is non-null before
	 * clear and addAll run on it.
	 */
	private void setSeededTypes(List<SeededSchemaSimpleType> seededTypes){
		getSeededTypes();
		this.seededTypes.clear();
		this.seededTypes.addAll(seededTypes);
	}
	
	
	/* (non-Javadoc)
	 * @see SeededNamespaceContent
	 */
	public List<SchemaType> getTypes(){
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Passes the seeded element class and the SEEDED_TYPES property to the inherited getter;
		// the raw cast lets its result be returned as a list of SchemaType. SEEDED_TYPES must
		// already be set by initIProperties.
		return (List)getTypes(SeededSchemaSimpleType.ICLASS,SeededNamespaceContent.Properties.SEEDED_TYPES);	
	}

	/**
	 * Reads the field with no proxy resolution, so the identity of an unresolved proxy can still
	 * be read.
	 */
	public IIdentity iGetIdentity(){
		return  iIdentity;
	}
			
	/**
	 * @param iIdentity to set
	 */
	public void iSetIdentity(IIdentity  iIdentity) {
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}

		// The inherited pre-set check runs after proxy resolution and before the field changes.
		this.performChecksBeforeSet();
		this.iIdentity = iIdentity;
	}

	@Override
	public IObjectInfo iGetIObjectInfo(){
		return iObjInfo;
	}

	
	@Override
	public Object iGet(IProperty iProp){
		// Rejects properties of other meta-classes before the cast to IPropertyInternal below.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		// For example, id 0 or 1 goes to super.iGet, id 2 returns getTypes() (which resolves a
		// proxy itself), and id 3 or higher throws.
		int index = ((IPropertyInternal) iProp).getPropertyId();
		// ids below 2 belong to the superclass
		if (index < 2) {
			return super.iGet(iProp);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
						return getTypes();
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@Override
	public Object iGet(IProperty iProp, boolean enc){
		// The enc flag is only forwarded to the superclass; id 2 returns the same list either way.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 2) {
			return super.iGet(iProp,enc);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					return getTypes();
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@Override
	public boolean iHasItems(IProperty iProp){
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		// The proxy is resolved here before dispatch, so superclass ids below 2 are also answered
		// from a resolved object.
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 2) {
			return super.iHasItems(iProp);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2: {
					return hasTypes();
				}
				default :
					// Any id above the superclass range other than 2 is not a collection of this
					// class.
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			} 
		} 
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProp, Object value){
		// Id 2 is a collection and is never replaced reflectively; its content changes only
		// through the list returned by getTypes or getSeededTypes.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 2) {
			super.iSet(iProp,value);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProp.getName(),iGetIClass());
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProp, Object value, boolean enconly){
		// The enconly flag only reaches the superclass; id 2 is refused here as in iSet.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 2) {
			super.iSet(iProp,value,enconly);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProp.getName(),iGetIClass());
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iInverseSet(IProperty iProp, Object value){
		// Inverse updates for id 2 are refused the same way as direct sets.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 2) {
			super.iInverseSet(iProp,value);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 2:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProp.getName(),iGetIClass());
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}
	
	/**
	 * Convert to string
	 */
	public String toString(){
		// Uses hashCode rather than any property values, so the text names the instance, not its
		// content.
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.xsd.SeededNamespaceContent").append('[');
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}
	
	/**
	 * This method should be called during initialization.
	 */
	public static void initIProperties() {
		// Position 2 in getAllProperties(true) must match the case 2 tested in the reflective
		// methods; must run after the package meta-classes exist and before getTypes is called.
		PROPERTY_ID = 2;
		SeededNamespaceContent.Properties.SEEDED_TYPES =	XsdIPackage.I_INSTANCE.getSeededNamespaceContentIClass().getAllProperties(true).get(PROPERTY_ID);
   }
	
	
}
