/*
 * Holds a sort entry, made of a locale name and a numeric sort id, on top of a named element. Both
 * values can be reached through typed getters and setters or through the generic iGet, iSet and
 * iInverseSet calls keyed by property id: ids below 2 go to the super class, 2 is the locale name
 * and 3 is the sort id. An instance built with an identity starts as a proxy, and each typed
 * accessor tries to resolve it through the inherited callback first, throwing
 * UnresolvedProxyException if that fails. The setters report real changes to the runtime's change
 * listener, using the property handles that initIProperties stores in Sort.Properties.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

public class SortImpl extends NamedElementImpl implements Sort {
	/**
	 * The value of the 'Locale Name' attribute. 
	 */	
	protected String localeName = "";

	/**
	* The value of the 'Sort Id' attribute. 
	*/	
	protected int sortId = 0;
				
	/**
	 * In this class the field is set only by the proxy constructor and iSetIdentity, and
	 * iGetIdentity reads it without resolving the proxy.
	 */
	protected com.valmeto.imf.icore.IIdentity iIdentity;
	private static final long serialVersionUID = -3276756362506020796L;
	/**
	 * A scratch index that initIProperties reuses while it looks up each property handle.
	 */
	private static int PROPERTY_ID;

	public SortImpl() {
		// The super class constructor runs before this body and is expected to have set up
		// iObjInfo already.
		assert iObjInfo != null; 
		iSetIClass(CodepageIPackage.I_INSTANCE.getSortIClass());
	}
	
	public SortImpl(com.valmeto.imf.icore.IIdentity iIdentity) {
		assert iObjInfo != null; 
		// Marks the object as a proxy known only by its identity, so every typed accessor tries to
		// resolve it before use.
		iIsProxy = true;
		this.iIdentity = iIdentity;
		iSetIClass(CodepageIPackage.I_INSTANCE.getSortIClass());
	}
	
	
	
	/**
	 * @return the value of the 'Locale Name' attribute.
	 */
	public String getLocaleName() {
		// A proxy that is already being resolved skips the callback, which lets the resolution
		// code read and write fields without recursing back into it.
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		return localeName;
	}
	
	/**
	 * Sets the new value of the 'Locale Name' attribute.
	 *
	 * @param newLocaleName the new value of the 'Locale Name' attribute.
	 */
	public void setLocaleName(String newLocaleName) {
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		// An equal value, compared once a proxy is resolved, returns here without firing a change event.
		if (this.localeName != null && this.localeName.equals(newLocaleName)){
			return;
		}		
		
		String oldVal = this.localeName; 
		// Null is stored as an empty string. For example, moving from "en" to null stores "" and
		// reports old "en" and new "" to the listener.
		if (newLocaleName == null) {
			newLocaleName = ""; 
		}
		
		this.localeName = newLocaleName;
		
		// The field changes either way; the runtime is notified only when its listener is active.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Sort.Properties.LOCALE_NAME, oldVal, newLocaleName);
		}		
		
	}
	
	
	/**
	 * @return the value of the 'Sort Id' attribute.
	 */
	public int getSortId() {
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		return sortId;
	}
	
	/**
	 * Sets the new value of the 'Sort Id' attribute.
	 *
	 * @param newSortId the new value of the 'Sort Id' attribute.
	 */
	public void setSortId(int newSortId) {
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		// An unchanged id, compared once a proxy is resolved, returns without firing an event.
		if (this.sortId == newSortId){
			return;
		}		
		
		int oldVal = this.sortId; 
		
		this.sortId = newSortId;
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Sort.Properties.SORT_ID, oldVal, newSortId);
		}		
		
	}
	
	
	public com.valmeto.imf.icore.IIdentity iGetIdentity() { 
		return iIdentity;
	}
	
	public void iSetIdentity(com.valmeto.imf.icore.IIdentity newIIdentity) {
		// Uses the same proxy guard as the typed setters, then runs the inherited pre-set checks
		// before the identity is replaced.
		if (iIsProxy()) {
			if (!isResolvingProxy()) {
				if (!resolveProxyUsingCallback()) {
					throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
				}
			}
		}
		performChecksBeforeSet();
		iIdentity = newIIdentity;
	}
	
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	
	public Object iGet(IProperty iProperty) {
		// Rejects any property the class reports it does not contain, and names the qualified
		// class in the message.
		if (! iGetIClass().containsIProperty(iProperty)) {
		    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		        new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()}); 
		}
		int pid = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 2 are inherited named-element properties. For example, id 3 skips this branch
		// and returns the sort id boxed as an Integer.
		if(pid < 2){
			return super.iGet(iProperty);
		}
	    // There is no proxy check here because each typed getter reached by a case does it itself.
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
	   		case 2: return getLocaleName();
	   		case 3: return getSortId();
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
			// Only inherited properties receive the encrypted flag; the two own values come back
			// exactly as they do without it.
			return super.iGet(iProperty, encrypted);
		}
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
	   		case 2: return getLocaleName();
	   		case 3: return getSortId();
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

		// this class has no collection properties of its own
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		    // Both own ids, 2 and 3, are single values rather than collections, so asking for
		    // items on them throws.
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
			case 2:
				// A null becomes an empty string inside setLocaleName, while a value that is not a
				// String fails the cast with ClassCastException.
				this.setLocaleName((String) newValue);
				break;
			case 3:
				// The sort id is an int, so null is rejected with the mandatory-property message
				// instead of being unboxed.
				if(newValue == null){
					throw new IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[]{iProperty.getName(), iGetIClass()}
							);
				}else{
				// The cast needs an Integer: a Long or a Short fails with ClassCastException
				// rather than being converted.
				this.setSortId((java.lang.Integer) newValue);
				}
				break;
			default:
				throw new IllegalArgumentException(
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
           case 2: this.setLocaleName((String)newValue);break;
		   case 3:
			   // Applies the same null rule as the two-argument iSet, because the encrypted flag
			   // only matters for inherited ids.
			   if (newValue == null) {
				   throw new IllegalArgumentException(
						   ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						   new Object[]{iProperty.getName(), iGetIClass()}
						   );
			   } else {
				   this.setSortId((java.lang.Integer) newValue);
			   }
			   break;	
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
			case 2:
				// Writes the fields directly, unlike the setters: there is no proxy resolution, no
				// equality check, no null-to-empty replacement and no change event.
				this.localeName = (java.lang.String) newValue;
				break;
			case 3:
				this.sortId = (java.lang.Integer) newValue;
				break;
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()});
		}
	}

	
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();
		// Built from the class name and hash code rather than field values, so the typed getters
		// and their proxy resolution are not called here.
		strBuilder.append("com.valmeto.metadata.common.codepage.Sort").append('[');
		strBuilder.append(hashCode());
		strBuilder.append(']');

		return strBuilder.toString();
	}

	public static void initIProperties() {
		// Each handle is looked up by its position in the list that getAllProperties(true)
		// returns. Positions 2 and 3 line up with the case labels in iGet and iSet, and the
		// setters' change events pass these handles.
		PROPERTY_ID = 2;
		Sort.Properties.LOCALE_NAME = (IProperty) CodepageIPackage.I_INSTANCE.getSortIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		Sort.Properties.SORT_ID = (IProperty) CodepageIPackage.I_INSTANCE.getSortIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
