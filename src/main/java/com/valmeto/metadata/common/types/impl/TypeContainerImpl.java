/*
 * Gives a named model element a collection of types and plugs it into the reflective property
 * protocol. Property ids below 2 are passed to NamedElementImpl, id 2 is the types collection, and
 * any other id raises IllegalArgumentException. The types list is built on first read by getTypes
 * and then kept in the types field, so typed and reflective reads share one list. Several
 * accessors first refuse to run on a proxy that cannot be resolved through the callback.
 * initIProperties must run before getTypes, because it fills the static
 * TypeContainer.Properties.TYPES that the list is created with.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypeContainer;
import com.valmeto.metadata.common.types.TypesIPackage;

import java.util.List;

public abstract class TypeContainerImpl extends NamedElementImpl implements TypeContainer {


	/**
	 * This field contains the runtime IIdentity object.
	 */
	protected IIdentity iIdentity;

	/**
	 * Property id of the types property.
	 */
	private static int PROPERTY_ID;

	/**
	 * Has Types attribute.
	 */
	public boolean hasTypes() {

		// Reading a proxy is allowed only while it is being resolved or once the callback resolves
		// it; otherwise the call fails instead of returning empty data.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

	    // Checks the field directly instead of calling getTypes, so asking whether types exist
	    // never creates the list; a list that was never created counts as empty.
	    return types != null && types.size() > 0;
	}

	/**
	 * Property for types
	 */
	protected IMFAbstractList<Type> types;

	public List<Type> getTypes() {

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

	    // The returned list is the types field itself, so changes made through it change this
	    // object's types.
	    return getTypes(Type.ICLASS, TypeContainer.Properties.TYPES);

	}

	/**
	 * Lazily creates the backing list of types.
	 */
	protected List<Type> getTypes(IClass runtimeType, IProperty runtimeProperty) {
		// The list is created only on the first call and bound to this object, the given property
		// and element class; every later call returns that same instance.
		if ( types == null ) {
			types = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}
		return types;
	}

	private void setTypes(List<Type> collection) {
		// Called first so the list exists, and the proxy check runs, before clear; the list is
		// then emptied and refilled, so the given collection replaces the old contents rather than
		// adding to them.
		getTypes();
		types.clear();
		types.addAll(collection);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		// The identity is replaced only after performChecksBeforeSet returns.
		performChecksBeforeSet();
		this.iIdentity = identity;
	}

	public void iResetIdentity() {

		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		this.iIdentity = null;

	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Returns the value of an attribute
	 */
	public Object iGet(IProperty iProperty) {

		// Properties not declared on this object's class are rejected before their id is read, so
		// an id from another class is never taken as one of this class's ids.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			// Ids below 2 belong to the inherited named-element properties; for example, id 1 is
			// answered by NamedElementImpl, while id 2 falls through to the switch and returns the
			// types list.
			if (id < 2) {
			   return super.iGet(iProperty);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        case 2:
	        // The proxy check for this branch happens inside getTypes, not in this method.
	        return getTypes();
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Returns the value of an attribute with encryption
	 */
	public Object iGet(IProperty iProperty, boolean returnEncrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   // The encryption flag only reaches the superclass; for id 2 the types list is
			   // returned whatever returnEncrypted is.
			   return super.iGet(iProperty, returnEncrypted);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        case 2:
	        return getTypes();
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Returns whether or not the given property has items.
	 */
	public boolean iHasItems(IProperty iProperty){

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

		// This check comes before the id dispatch, so it also guards the inherited properties
		// handled by the superclass.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
		    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}

		int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   return super.iHasItems(iProperty);
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
				case 2:
				// Goes through hasTypes so that the query does not create the list as a side
				// effect.
				return this.hasTypes();
					default:
					throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}
	/**
	 * Sets the variable of an attribute to the specified object.
	 */
	public void iSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   super.iSet(iProperty, newValue);
			   return;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){
	        case 2:
	        // The types collection cannot be replaced as a whole by the reflective setter; its
	        // contents change through the list returned by getTypes.
	        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
	        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Sets the variable of an attribute to the specified object with encryption.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encryStatus) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   super.iSet(iProperty, newValue, encryStatus);
			   return ;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){

	        case 2:
	        // Same rule as the two-argument setter: the encryption flag does not make the
	        // collection settable.
	        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});

        default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * Sets the variable of an attribute to the specified object.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		}

int id = ((IPropertyInternal)iProperty).getPropertyId();
			if (id < 2) {
			   super.iInverseSet(iProperty, newValue);
                return;
			}

			switch(((IPropertyInternal)iProperty).getPropertyId()){

	        case 2:
	        // An inverse set on the types collection is refused the same way as a direct set.
	        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});

			default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[] {iProperty.getName(), iGetIClass()});
			}
	}

	/**
	 * String implementation for this type.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.types.TypeContainer").append('[');
        // For example, "com.valmeto.metadata.common.types.TypeContainer[12345]" when hashCode
        // returns 12345.
        sb.append(hashCode());
    	sb.append(']');
        return sb.toString();
	}

	/**
	 * Initialize the static property fields.
	 */
	public static void initIProperties() {

			// The switch statements treat id 2 as types, so the element at index 2 of
			// getAllProperties(true) is stored as the types property; that index and the id must
			// stay in step.
			PROPERTY_ID = 2;
			TypeContainer.Properties.TYPES = (IProperty)TypesIPackage.I_INSTANCE.getTypeContainerIClass().getAllProperties(true).get(PROPERTY_ID);
	}

}
