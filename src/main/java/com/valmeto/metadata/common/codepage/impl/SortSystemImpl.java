/*
 * Holds a named element's list of Sort objects and exposes it through getSorts and hasSorts, as
 * well as through generic property calls keyed by id. Ids below 2 go to the super class, and 2 is
 * the sort list. IListCreator builds the list on the first getSorts call, so hasSorts and
 * iHasItems can answer without creating it. The generic iSet and iInverseSet calls refuse to
 * replace the list as a whole; callers change it through the list that getSorts returns. An
 * instance built with an identity is a proxy, which the typed accessors try to resolve through the
 * inherited callback before use.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

public class SortSystemImpl extends NamedElementImpl implements SortSystem {
	/**
	 * List of <code>Sort</code>'s, created on first access.
	 */	
	protected IMFAbstractList<Sort> sorts;
				
	protected com.valmeto.imf.icore.IIdentity iIdentity;
	private static final long serialVersionUID = -5368769461656176749L;
	/**
	 * A scratch index that initIProperties uses while it looks up the sorts handle.
	 */
	private static int PROPERTY_ID;

	public SortSystemImpl() {
		// The super class constructor runs first and is expected to have set up iObjInfo.
		assert iObjInfo != null; 
		iSetIClass(CodepageIPackage.I_INSTANCE.getSortSystemIClass());
	}
	
	public SortSystemImpl(com.valmeto.imf.icore.IIdentity iIdentity) {
		assert iObjInfo != null; 
		// Marks the object as a proxy known only by its identity, so the typed accessors try to
		// resolve it before use.
		iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(CodepageIPackage.I_INSTANCE.getSortSystemIClass());
	}
	
	
	@Override
	public boolean hasSorts() {
		if (iIsProxy()) {
			// A proxy already being resolved skips the callback, so the resolution code can reach
			// the list without recursing.
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		// Checking for null first keeps this query from creating the list, and a created list that
		// is empty also answers false.
		return sorts != null &&
			sorts.size() > 0;
	}
	
	/*
	 * 
	 * @see com.valmeto.metadata.common.codepage.SortSystem#getSorts()
	 */
	@Override
	public List<Sort> getSorts() {
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
	
		// lazy instantiation
		IProperty runtimeProperty = SortSystem.Properties.SORTS;
		IClass runtimeType = null;

		if (sorts == null) {
			sorts = IListCreator
					.createBaseList(this, runtimeProperty, runtimeType);
		}

		return sorts;
	}
	
	private void setSorts(List<Sort> newSorts) {
		// Called for its side effects: it resolves a proxy and makes sure the list exists before
		// it is cleared.
		getSorts();
		sorts.clear();
		// Replaces the contents in place, so the same list object stays bound to this owner and
		// any caller holding it sees the new entries.
		sorts.addAll(newSorts);
	}

	public com.valmeto.imf.icore.IIdentity iGetIdentity() { 
		return iIdentity;
	}
	
	public void iSetIdentity(com.valmeto.imf.icore.IIdentity newIIdentity) {
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		// Runs the inherited pre-set checks only after the proxy guard has passed.
		performChecksBeforeSet();
		iIdentity = newIIdentity;
	}
	
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	
	public Object iGet(IProperty iProperty) {
		if (! iGetIClass().containsIProperty(iProperty)) {
		    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()}); 
		}
		int pid = ((IPropertyInternal)iProperty).getPropertyId();
		if(pid < 2){
			return super.iGet(iProperty);
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
	   		// Returns the live list and creates it if needed, so reading through iGet can allocate
	   		// it.
	   		case 2: return getSorts();
		    default: throw  new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		    	new Object[]{iProperty.getName(), 
		    	iGetIClass()});
	     }
	}

	/**
	 * Same as {@link #iGet(IProperty)}; the encrypted flag is passed on
	 * to the super class for inherited properties.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int pid = ((IPropertyInternal) iProperty).getPropertyId();
		if (pid < 2) {
			// Only inherited properties receive the encrypted flag; id 2 returns the same live
			// list as the one-argument iGet.
			return super.iGet(iProperty, encrypted);
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
	   		case 2: return getSorts();
		    default: throw  new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		    	new Object[]{iProperty.getName(), 
		    	iGetIClass()});
	     }
	}
	
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
				ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()}
			);
		}
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(
						ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]
					);
				}
			}
		}
		int pid = ((IPropertyInternal) iProperty).getPropertyId();
		if (pid < 2) {
			return super.iHasItems(iProperty);
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		  	// Delegates to hasSorts, which answers false for a list that was never created instead
		  	// of allocating one.
		  	case 2: return hasSorts();
		    default: throw new IllegalArgumentException(
		            ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
		            new Object[]{iProperty.getName(),
		            iGetIClass()});
		}
	}

	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int pid = ((IPropertyInternal) iProperty).getPropertyId();
		if (pid < 2) {
			super.iSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
	   		// The sort list can't be assigned as a whole; entries are added or removed through the
	   		// list that getSorts returns.
	   		case 2: throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
	   		default: throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()});
	   		}
	}
	
	/**
	 * Same as {@link #iSet(IProperty, Object)}; the encrypted flag is passed on
	 * to the super class for inherited properties.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if(!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()}); 
        }
        int pid = ((IPropertyInternal)iProperty).getPropertyId();
        if(pid < 2){
            super.iSet(iProperty, newValue, encrypted);
            return;
        }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
           // Refuses a whole-list write just as the two-argument iSet does, whatever the encrypted
           // flag says.
           case 2: throw new IllegalArgumentException(
        		   ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
        		   new Object[]{iProperty.getName(), iGetIClass()});
           default: throw  new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{iProperty.getName(), iGetIClass()});

        }
	}
	
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
		}
		int pid = ((IPropertyInternal) iProperty).getPropertyId();
		if (pid < 2) {
			super.iInverseSet(iProperty, newValue);
			return;
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
	   		// Even the inverse path refuses to write the whole list, whereas Sort's iInverseSet
	   		// writes its fields directly.
	   		case 2:
	   			throw new IllegalArgumentException(
	   					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
	   					new Object[]{iProperty.getName(), iGetIClass()});
		    default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
	   	}
	}

	
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();
		// Built from the class name and hash code only, so the sort list is neither read nor
		// created here.
		strBuilder.append("com.valmeto.metadata.common.codepage.SortSystem").append('[');
		strBuilder.append(hashCode());
		strBuilder.append(']');

		return strBuilder.toString();
	}

	public static void initIProperties() {
		// Only position 2 is looked up, and it has to match case label 2 in the generic accessors
		// above.
		PROPERTY_ID = 2;
	SortSystem.Properties.SORTS = (IProperty) CodepageIPackage.I_INSTANCE.getSortSystemIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
