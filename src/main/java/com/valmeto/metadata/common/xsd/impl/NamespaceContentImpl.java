/*
 * Holds one namespace-content model object: a prefix string plus five lists of attribute groups,
 * attributes, elements, model groups and XSD contents. Each list is created on first access. The
 * typed accessors first check for an unresolved proxy and try to resolve it. The generic iGet,
 * iSet, iHasItems and iInverseSet methods look up a property by its numeric id: ids below 2 go to
 * the superclass, and ids 2 to 7 map to this class's six properties. initIProperties must run
 * first, because it binds the static NamespaceContent.Properties constants that the getters and
 * the id layout rely on.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.SchemaAttribute;
import com.valmeto.metadata.common.xsd.SchemaAttributeGroup;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.SchemaModelGroup;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIPackage;

import java.util.List;

/**
 * Ids 0 and 1 are handled by AbstractNamespaceContentImpl; this class covers ids 2 to 7 in the
 * order PREFIX, ATTRIBUTE_GROUPS, ATTRIBUTES, ELEMENTS, MODEL_GROUPS, XSD_CONTENTS.
 */
public class NamespaceContentImpl
	extends AbstractNamespaceContentImpl
	implements NamespaceContent {

	private static final long serialVersionUID = -7293240116573319628L;
	/**
	 * Index counter used only inside initIProperties while it walks the class's property list.
	 */
	private static int PROPERTY_ID;

	/**
	 * Starts as "" and setPrefix turns null into "", but iInverseSet assigns directly, so that
	 * path can leave null here.
	 */
	protected String prefix = "";
	/**
	 * This and the other list fields stay null until their getter first runs; the has* methods
	 * treat null as empty.
	 */
	protected IMFAbstractList<SchemaAttributeGroup> attributeGroups;
	protected IMFAbstractList<SchemaAttribute> attributes;
	protected IMFAbstractList<SchemaElement> elements;
	protected IMFAbstractList<SchemaModelGroup> modelGroups;
	protected IMFAbstractList<XSDContent> xsdContents;
	/**
	 * A null value means no internal id has been assigned; iGetInternalId reports that as 0.
	 */
	protected Long iInternalId;

	public NamespaceContentImpl() {
		super();
		// Checks that the superclass constructor created the object info; the check only runs when
		// assertions are enabled.
		assert this.iObjInfo != null;
		// set the class of this instance
		this.iSetIClass( XsdIPackage.I_INSTANCE.getNamespaceContentIClass() );
	}

	/**
	 * Returns the field without the lazy creation the list getters do.
	 */
	public String getPrefix() {
		// Throws only if all three hold: this is a proxy, no resolution is already in progress,
		// and the callback fails to resolve it. A proxy that resolves falls through to a normal
		// read.
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		return this.prefix;
	}

	public void setPrefix(String prefix) {
		// The equality check runs before the proxy guard. For example, with prefix "xs",
		// setPrefix("xs") returns at once: it neither throws on an unresolved proxy nor notifies
		// the listener. With prefix "" and a null argument, "".equals(null) is false, so the
		// method goes on, stores "" and reports "" to "".
		if( this.prefix != null && this.prefix.equals( prefix ) ) {
			return;
		}

		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}

		// The old value is captured before the field is overwritten so the change event can carry
		// both values.
		String oldVal = this.prefix;
		// Null is stored as "", so through this setter the field never becomes null.
		if( null == prefix ) {
			prefix = "";
		}
		this.prefix = prefix;
		// The listener is told only while the runtime listener is active. It is called after the
		// field is updated and receives the normalized value, so a null argument is reported as
		// "".
		if( IMFRuntime.getInstance().isListenerActive() ) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange( this, NamespaceContent.Properties.PREFIX, oldVal, prefix );
		}
	}

	/**
	 * Never creates the list. Before the first getAttributeGroups call it returns false without
	 * allocating anything.
	 */
	public boolean hasAttributeGroups() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// if never accessed, no items exist
		return this.attributeGroups != null && this.attributeGroups.size() > 0;
	}

	/**
	 * Returns the same live list on every call, so callers change the property by changing this
	 * list; iSet refuses to replace it.
	 */
	public List<SchemaAttributeGroup> getAttributeGroups() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// This constant is null until initIProperties has run, and it is passed on to the list
		// factory.
		IProperty  runtimeProperty = NamespaceContent.Properties.ATTRIBUTE_GROUPS;
		IClass  runtimeType = null;
		if( this.attributeGroups == null ) {
			// The list is made with this object as owner and the ATTRIBUTE_GROUPS property; the
			// null runtime type is passed as is.
			this.attributeGroups = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
		}
		return this.attributeGroups;
	}

	/**
	 * Replaces the contents in place and keeps the same list object. Going through the getter also
	 * applies the proxy guard and makes sure the field is not null before clear.
	 */
	private void setAttributeGroups(List<SchemaAttributeGroup> attributeGroups) {
		// Get the list so it is instantiated if it has not yet been instantiated
		this.getAttributeGroups();
		this.attributeGroups.clear();
		this.attributeGroups.addAll( attributeGroups );
	}

	/**
	 * Same rule as hasAttributeGroups: an attributes list that was never created counts as empty.
	 */
	public boolean hasAttributes() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// if never accessed, no items exist
		return this.attributes != null && this.attributes.size() > 0;
	}

	/**
	 * Same lazy pattern as getAttributeGroups, with the list bound to the ATTRIBUTES property.
	 */
	public List<SchemaAttribute> getAttributes() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		IProperty  runtimeProperty = NamespaceContent.Properties.ATTRIBUTES;
		IClass  runtimeType = null;
		if( this.attributes == null ) {
			this.attributes = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
		}
		return this.attributes;
	}

	/**
	 * Clears and refills the existing attributes list through its getter, so the proxy guard runs
	 * first.
	 */
	private void setAttributes(List<SchemaAttribute> attributes) {
		// Get the list so it is instantiated if it has not yet been instantiated
		this.getAttributes();
		this.attributes.clear();
		this.attributes.addAll( attributes );
	}

	/**
	 * Returns false until getElements has created the list and at least one element is in it.
	 */
	public boolean hasElements() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// if never accessed, no items exist
		return this.elements != null && this.elements.size() > 0;
	}

	/**
	 * Creates the elements list on first use, bound to ELEMENTS; later calls return that same
	 * instance.
	 */
	public List<SchemaElement> getElements() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		IProperty  runtimeProperty = NamespaceContent.Properties.ELEMENTS;
		IClass  runtimeType = null;
		if( this.elements == null ) {
			this.elements = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
		}
		return this.elements;
	}

	/**
	 * Replaces the element contents in place; the getter call makes the field non-null before
	 * clear.
	 */
	private void setElements(List<SchemaElement> elements) {
		// Get the list so it is instantiated if it has not yet been instantiated
		this.getElements();
		this.elements.clear();
		this.elements.addAll( elements );
	}

	/**
	 * Reads the model-groups field without creating it, so checking never allocates.
	 */
	public boolean hasModelGroups() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// if never accessed, no items exist
		return this.modelGroups != null && this.modelGroups.size() > 0;
	}

	/**
	 * Lazily creates the model-groups list bound to MODEL_GROUPS, using the constant set up by
	 * initIProperties.
	 */
	public List<SchemaModelGroup> getModelGroups() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		IProperty  runtimeProperty = NamespaceContent.Properties.MODEL_GROUPS;
		IClass  runtimeType = null;
		if( this.modelGroups == null ) {
			this.modelGroups = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
		}
		return this.modelGroups;
	}

	/**
	 * Refills the model-groups list in place instead of swapping the field.
	 */
	private void setModelGroups(List<SchemaModelGroup> modelGroups) {
		// Get the list so it is instantiated if it has not yet been instantiated
		this.getModelGroups();
		this.modelGroups.clear();
		this.modelGroups.addAll( modelGroups );
	}

	/**
	 * Returns false for an XSD-contents list that is absent or empty.
	 */
	public boolean hasXsdContents() {
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		// if never accessed, no items exist
		return this.xsdContents != null && this.xsdContents.size() > 0;
	}

	/**
	 * Lazily creates the XSD-contents list bound to XSD_CONTENTS, the last of the six properties
	 * (id 7).
	 */
	public List<XSDContent> getXsdContents() {  
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		IProperty  runtimeProperty = NamespaceContent.Properties.XSD_CONTENTS;
		IClass  runtimeType = null;
		if( this.xsdContents == null ) {
			this.xsdContents = IListCreator.createBaseList( this, runtimeProperty, runtimeType );
		}
		return this.xsdContents;
	}

	/**
	 * Refills the XSD-contents list in place after the getter has run its proxy check.
	 */
	private void setXsdContents(List<XSDContent> xsdContents) {
		// Get the list so it is instantiated if it has not yet been instantiated
		this.getXsdContents();
		this.xsdContents.clear();
		this.xsdContents.addAll( xsdContents );
	}

	/**
	 * An unset id and an id of 0 both read as 0, so this getter alone cannot tell them apart.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? this.iInternalId.longValue() : 0;
	}

	public void iSetInternalId(long id) {
		// The superclass check runs before the assignment; if it throws, the previous id is kept.
		performChecksBeforeSet(id);
		this.iInternalId = new Long( id );
	}

	/**
	 * Returns the object to the unset state, after which iGetInternalId reports 0.
	 */
	public void iResetInternalId() {
		this.iInternalId = null;
	}

	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * Checks membership in the class first, then dispatches on the id. Each case calls the typed
	 * getter, so the proxy guard and lazy list creation still apply. For example, an ELEMENTS
	 * property with id 5 returns the live list from getElements.
	 */
	public Object iGet(final IProperty iProperty) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}

		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		// Ids 0 and 1 are the superclass's properties and are delegated unchanged.
		if( propertyId < 2 ) {
			return super.iGet( iProperty );
		}
		switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
			case 2 : return getPrefix();
			case 3 : return getAttributeGroups();
			case 4 : return getAttributes();
			case 5 : return getElements();
			case 6 : return getModelGroups();
			case 7 : return getXsdContents();
			// Reached by any id above 7 that still passed the membership check.
			default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
		}
	}

	/**
	 * The encrypted flag is forwarded only for the superclass ids; ids 2 to 7 ignore it and read
	 * exactly as in iGet.
	 */
	public Object iGet(final IProperty iProperty, final boolean encrypted) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}

		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		if( propertyId < 2 ) {
			return super.iGet( iProperty, encrypted );
		}
		switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
			case 2 : return getPrefix();
			case 3 : return getAttributeGroups();
			case 4 : return getAttributes();
			case 5 : return getElements();
			case 6 : return getModelGroups();
			case 7 : return getXsdContents();
			default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
		}
	}

	/**
	 * Unlike iGet, the proxy guard runs here before dispatch, even for ids delegated to the
	 * superclass.
	 */
	public boolean iHasItems(final IProperty iProperty) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}
		if( this.iIsProxy() && 
			false == this.isResolvingProxy() &&
			false == this.resolveProxyUsingCallback() ) {
			throw new UnresolvedProxyException( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
		}
		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		if( propertyId < 2 ) {
			return super.iHasItems( iProperty );
		}
		// There is no case 2: prefix is not a collection, so asking for its items ends in the
		// hasItems error below.
		switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
			case 3 : return hasAttributeGroups();
			case 4 : return hasAttributes();
			case 5 : return hasElements();
			case 6 : return hasModelGroups();
			case 7 : return hasXsdContents();
			default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
		}
	}

	/**
	 * Only prefix (id 2) can be set here, and it goes through setPrefix with its normalization and
	 * event. Ids 3 to 7 are collections and always throw; callers must change the list returned by
	 * iGet instead. A value that is not a String makes the cast fail.
	 */
	public void iSet(final IProperty iProperty, final Object newValue) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}

		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		if( propertyId < 2 ) {
			super.iSet( iProperty, newValue );
		} else {
			switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
				case 2 : setPrefix( (String) newValue ); break;
				case 3 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 4 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 5 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 6 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 7 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
			}
		}
	}

	/**
	 * Behaves like the two-argument iSet for this class's own ids; the encrypted flag reaches only
	 * the superclass.
	 */
	public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}

		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		if( propertyId < 2 ) {
			super.iSet( iProperty, newValue, encrypted );
		} else {
			switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
				case 2 : setPrefix( (String) newValue ); break;
				case 3 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 4 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 5 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 6 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 7 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
			}
		}
	}

	/**
	 * Used for inverse updates. For the prefix it writes the field directly, with no proxy guard,
	 * no null-to-"" normalization, no equality short-circuit and no listener event. Collection ids
	 * are rejected just as in iSet.
	 */
	public void iInverseSet(final IProperty iProperty, final Object newValue) {
		if( false == this.iGetIClass().containsIProperty( iProperty) ) {
			throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() } );
		}

		int propertyId = ( (IPropertyInternal) iProperty ).getPropertyId();
		if( propertyId < 2 ) {
			super.iInverseSet( iProperty, newValue );
		} else {
			switch( ( (IPropertyInternal) iProperty ).getPropertyId() ) {
				case 2 : this.prefix = (String) newValue; break;
				case 3 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 4 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 5 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 6 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				case 7 : throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
				default: throw new com.valmeto.core.exception.IllegalArgumentException( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), this.iGetIClass() } );
			}
		}
	}

	/**
	 * Built from a fixed type name and the hash code only. It reads no fields, so it works on an
	 * unresolved proxy without triggering the guard.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "com.valmeto.metadata.common.xsd.NamespaceContent" ).append( '[' ).append( this.hashCode() ).append( ']' );
		return sb.toString();
	}

	/**
	 * Must run before the getters, iGet or iSet are used. It takes entries 2 to 7 of
	 * getAllProperties(true) and assumes that order matches the switch cases. The pre-increment
	 * makes the second binding read index 3 (ATTRIBUTE_GROUPS) and the last read index 7
	 * (XSD_CONTENTS).
	 */
	public static void initIProperties() {
		// Reset to 2 on each call, so calling it again rebinds the same six slots instead of
		// reading further along the list.
		PROPERTY_ID = 2;
	
		NamespaceContent.Properties.PREFIX = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( PROPERTY_ID );
		NamespaceContent.Properties.ATTRIBUTE_GROUPS = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( ++PROPERTY_ID );
		NamespaceContent.Properties.ATTRIBUTES = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( ++PROPERTY_ID );
		NamespaceContent.Properties.ELEMENTS = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( ++PROPERTY_ID );
		NamespaceContent.Properties.MODEL_GROUPS = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( ++PROPERTY_ID );
		NamespaceContent.Properties.XSD_CONTENTS = (IProperty) XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties( true ).get( ++PROPERTY_ID );
	}

}
