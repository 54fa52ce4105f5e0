/*
 * Implements the seeded schema object of the metadata model, whose own collection property (id 4)
 * holds namespace contents of the seeded namespace content class. getAbstractContents fetches the
 * inherited contents list through the inherited typed getAbstractContents(ICLASS, property) call,
 * and getNamespaceContents lazily wraps that list in a redefining list so both accessors are
 * backed by one list. The reflective iGet, iSet, iHasItems and iInverseSet methods send property
 * ids below 4 to the superclass and handle id 4 here. Most accessors resolve a proxy through a
 * callback first, throwing UnresolvedProxyException on failure. initIProperties must run before
 * NAMESPACE_CONTENTS is used.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.collection.IMFRedefiningList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.AbstractNamespaceContent;
import com.valmeto.metadata.common.xsd.SeededNamespaceContent;
import com.valmeto.metadata.common.xsd.SeededSchema;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

/**
 * This class provides the default implementation for the {@link SeededSchema} interface.
 */
public class SeededSchemaImpl extends AbstractSchemaImpl implements SeededSchema {
	private static final long serialVersionUID = -3228220629643003634L;
	/**
	 * Index into the class's full property list; initIProperties sets it to 4, the id the
	 * reflective switches treat as this class's own property.
	 */
	private static int PROPERTY_ID;
	/**
	 * The cached value of the '{@link #getNamespaceContents() <em>Namespace Contents</em>}' reference list.
	 */
	protected IMFRedefiningList<AbstractNamespaceContent, SeededNamespaceContent> namespaceContents;

	/**
	 * Builds a non-proxy instance; the assert relies on the superclass constructor having created
	 * iObjInfo.
	 */
	public SeededSchemaImpl(){
		super();
		assert iObjInfo != null;
		iSetIClass(XsdIPackage.I_INSTANCE.getSeededSchemaIClass());
	}

	/**
	 * Builds a proxy for the given identity, stored in the inherited iIdentity field; the first
	 * accessor call tries to resolve it.
	 */
	public SeededSchemaImpl(IIdentity iIdentity){
		super();
		assert iObjInfo != null;
		this.iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(XsdIPackage.I_INSTANCE.getSeededSchemaIClass());
	}

	/* (non-Javadoc)
	 * @see SeededSchema
	 */
	public boolean hasNamespaceContents(){
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Namespace contents and abstract contents share one list, so the inherited
		// hasAbstractContents answers for both.
		return hasAbstractContents();
	}


	/* (non-Javadoc)
	 * @see SeededSchema
	 */
	public List<SeededNamespaceContent> getNamespaceContents(){
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Built once on first use and kept in the field, so every later call returns the same list
		// object.
		if(namespaceContents==null) {

			// redefining view over the inherited contents list
			namespaceContents = IListCreator.createRedefiningList((IMFAbstractList)getAbstractContents());

		}

		return namespaceContents;
	}

	/**
	 * getNamespaceContents runs first so the field is non-null before the old entries are cleared
	 * and the new ones added.
	 */
	private void setNamespaceContents(List<SeededNamespaceContent> namespaceContents){
		getNamespaceContents();
		this.namespaceContents.clear();
		this.namespaceContents.addAll(namespaceContents);
	}


	/* (non-Javadoc)
	 * @see SeededSchema
	 */
	public List<AbstractNamespaceContent> getAbstractContents(){
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		// Passes the seeded namespace content class and the NAMESPACE_CONTENTS property to the
		// inherited getter; the raw cast lets the result be returned as a list of
		// AbstractNamespaceContent. NAMESPACE_CONTENTS must already be set by initIProperties.
		return (List)getAbstractContents(SeededNamespaceContent.ICLASS,SeededSchema.Properties.NAMESPACE_CONTENTS);	
	}


	@Override
	public Object iGet(IProperty iProp){
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		// For example, ids 0 to 3 go to super.iGet, id 4 returns getAbstractContents() (which
		// resolves a proxy itself), and id 5 or higher throws.
		int index = ((IPropertyInternal) iProp).getPropertyId();
		// ids below 4 belong to the superclass
		if (index < 4) {
			return super.iGet(iProp);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4:
						return getAbstractContents();
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@Override
	public Object iGet(IProperty iProp, boolean enc){
		// The enc flag is only forwarded to the superclass; id 4 returns the same list either way.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 4) {
			return super.iGet(iProp,enc);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4:
					return getAbstractContents();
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
		// The proxy is resolved before dispatch, so superclass ids below 4 are also answered from
		// a resolved object.
		if(iIsProxy() && !this.isResolvingProxy()) {
			if(!this.resolveProxyUsingCallback()){
				throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
			}
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 4) {
			return super.iHasItems(iProp);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4: {
					return hasAbstractContents();
				}
				default :
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProp, Object value){
		// Id 4 is a collection and is never replaced reflectively; its content changes only
		// through the list from getAbstractContents or getNamespaceContents.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 4) {
			super.iSet(iProp,value);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProp.getName(),iGetIClass());
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProp, Object value, boolean enconly){
		// The enconly flag only reaches the superclass; id 4 is refused as in iSet.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 4) {
			super.iSet(iProp,value,enconly);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProp.getName(),iGetIClass());
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void iInverseSet(IProperty iProp, Object value){
		// Inverse updates for id 4 are refused the same way as direct sets.
		if(!iGetIClass().containsIProperty(iProp)){
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProp.getName(),iGetIClass().getQualifiedName());
		}
		int index = ((IPropertyInternal) iProp).getPropertyId();
		if (index < 4) {
			super.iInverseSet(iProp,value);
		} else {
			switch (((IPropertyInternal) iProp).getPropertyId()) {
				case 4:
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
		// Uses hashCode rather than property values, so the text names the instance, not its
		// content.
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.xsd.SeededSchema").append('[');
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}

	/**
	 * This method should be called during initialization.
	 */
	public static void initIProperties() {
		// Position 4 in getAllProperties(true) must match the case 4 tested in the reflective
		// methods; must run after the package meta-classes exist and before getAbstractContents is
		// called.
		PROPERTY_ID = 4;
		SeededSchema.Properties.NAMESPACE_CONTENTS =	XsdIPackage.I_INSTANCE.getSeededSchemaIClass().getAllProperties(true).get(PROPERTY_ID);
	}


}
