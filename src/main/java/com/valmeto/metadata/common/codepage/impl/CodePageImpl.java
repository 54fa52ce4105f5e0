/*
 * Holds the state of one code page model object (an ASCII flag, a numeric id, three integer lists,
 * three strings and a service flag) and exposes it two ways: through typed accessors and through
 * generic dispatch by property id in iGet, iSet, iInverseSet and iHasItems. Every typed accessor
 * first passes a proxy guard that throws UnresolvedProxyException for a proxy that cannot be
 * resolved. Scalar setters skip unchanged values and otherwise notify the runtime listener when it
 * is active. List properties are created lazily on first get. initIProperties fills the
 * CodePage.Properties constants by position from the class metadata, and property ids below 2 are
 * handled by the superclass.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

/**
 * Implementation class for the CodePage interface.
 */
@SuppressWarnings("unused")
public class CodePageImpl extends NamedElementImpl implements CodePage {

	private static final long serialVersionUID = 239685838789320795L;

	/**
	 * Scalar fields start at false, 0 or the empty string, so a new instance reads these values
	 * before any setter runs.
	 */
	protected boolean asciiBased = false;
	protected int codePageId = 0;
	/**
	 * The three list fields stay null until their getter first creates them, which lets the has
	 * methods test for items without allocating a list.
	 */
	protected IMFAbstractList<Integer> compatibleFromCodePageIds;
	protected IMFAbstractList<Integer> compatibleToCodePageIds;
	/**
	 * The setters store null as the empty string, but iInverseSet assigns without conversion, so
	 * these fields can hold null.
	 */
	protected String isoName = "";
	protected String pmI18nAliases = "";
	protected String pmI18nName = "";
	protected IMFAbstractList<Integer> sortIds;
	protected boolean validForService = false;

	/**
	 * Default Constructor
	 */
	public CodePageImpl() {
		// iObjInfo comes from the superclass; this check only runs when assertions are enabled.
		assert iObjInfo != null;		
		// Binding the class metadata here is what makes iGetIClass work for the membership checks
		// in iGet, iSet, iInverseSet and iHasItems.
		iSetIClass(CodepageIPackage.I_INSTANCE.getCodePageIClass());
	}

	/**
	 * Creates a proxy object for the given identity.
	 * 
	 * @param identity
	 */
	public CodePageImpl(IIdentity identity) {
		assert iObjInfo != null;		
		// A proxy carries only its identity; its property fields keep their defaults until
		// resolution fills them in.
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(CodepageIPackage.I_INSTANCE.getCodePageIClass());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isAsciiBased() {

		// Guard order: a non-proxy passes at once. A proxy passes while it is being resolved, so
		// the resolver itself can read and write fields, or when resolveProxyUsingCallback returns
		// true. resolveProxyUsingCallback is only called when no resolution is already running.
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return asciiBased;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAsciiBased(boolean asciiBased) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// An equal value returns after the proxy check, so it is compared with the loaded value
		// and does not notify.
		if (this.asciiBased == asciiBased) {
			return;
		}

		// The old value is captured before assignment so the listener receives both the old and
		// the new value.
		boolean oldVal = this.asciiBased;
		this.asciiBased = asciiBased;

		// The field changes whether or not a listener is active; only the notification depends on
		// it.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.ASCII_BASED,
							oldVal, asciiBased);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public int getCodePageId() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return codePageId;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCodePageId(int codePageId) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// For example, setting 37 when the id is already 37 returns here, and no listener event is
		// sent.
		if (this.codePageId == codePageId) {
			return;
		}

		int oldVal = this.codePageId;
		this.codePageId = codePageId;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.CODE_PAGE_ID,
							oldVal, codePageId);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasCompatibleFromCodePageIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// Reads the field directly instead of calling the getter, so no list is created; both a
		// null list and an empty list give false.
		return compatibleFromCodePageIds != null
				&& compatibleFromCodePageIds.size() > 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Integer> getCompatibleFromCodePageIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		IProperty runtimeProperty = CodePage.Properties.COMPATIBLE_FROM_CODE_PAGE_IDS;
		IClass runtimeType = null;

		if (compatibleFromCodePageIds == null) {

			// The list is created once and tied to this object and property. Later calls return
			// the same instance, so callers change the property by mutating that list.
			compatibleFromCodePageIds = (IMFAbstractList<Integer>) IListCreator
					.createBaseList(this, runtimeProperty, runtimeType);
		}
				
		return compatibleFromCodePageIds;
	}

	/**
	 * Calls the getter first so the proxy guard runs and the list exists. It then replaces the
	 * contents in place instead of swapping the list, so lists already handed out keep reflecting
	 * the property.
	 */
	private void setCompatibleFromCodePageIds(List<Integer> compatibleFromCodePageIds) {

		getCompatibleFromCodePageIds();
		this.compatibleFromCodePageIds.clear();
		this.compatibleFromCodePageIds.addAll(compatibleFromCodePageIds);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasCompatibleToCodePageIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// Same rule as hasCompatibleFromCodePageIds: a list that was never created counts as
		// having no items.
		return compatibleToCodePageIds != null
				&& compatibleToCodePageIds.size() > 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Integer> getCompatibleToCodePageIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		IProperty runtimeProperty = CodePage.Properties.COMPATIBLE_TO_CODE_PAGE_IDS;
		IClass runtimeType = null;

		if (compatibleToCodePageIds == null) {

			// Created on first access exactly like the compatible-from list, bound to this object
			// and the compatible-to property.
			compatibleToCodePageIds = (IMFAbstractList<Integer>) IListCreator
					.createBaseList(this, runtimeProperty, runtimeType);
		}
				
		return compatibleToCodePageIds;
	}

	private void setCompatibleToCodePageIds(List<Integer> compatibleToCodePageIds) {

		// Same in-place replacement as setCompatibleFromCodePageIds; the getter call guarantees
		// the field is non-null before clear.
		getCompatibleToCodePageIds();
		this.compatibleToCodePageIds.clear();
		this.compatibleToCodePageIds.addAll(compatibleToCodePageIds);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getIsoName() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return isoName;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIsoName(String isoName) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// The comparison runs before null is converted to "". For example, with a current value of
		// "" and an argument of null, equals is false, so the setter goes on to store "" and
		// notifies with old "" and new "". If the current value is null (possible after
		// iInverseSet), the early return is skipped entirely.
		if (this.isoName != null && this.isoName.equals(isoName)) {
			return;
		}

		String oldVal = this.isoName;
		// After the comparison, a null argument is stored as the empty string, so this setter
		// never leaves the field null.
		if (isoName == null) {
			isoName = "";
		}
		this.isoName = isoName;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.ISO_NAME,
							oldVal, isoName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getPmI18nAliases() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return pmI18nAliases;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPmI18nAliases(String pmI18nAliases) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// Same null handling as setIsoName: the comparison runs against the raw argument before
		// null becomes "".
		if (this.pmI18nAliases != null && this.pmI18nAliases.equals(pmI18nAliases)) {
			return;
		}

		String oldVal = this.pmI18nAliases;
		if (pmI18nAliases == null) {
			pmI18nAliases = "";
		}
		this.pmI18nAliases = pmI18nAliases;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.PM_I18N_ALIASES,
							oldVal, pmI18nAliases);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getPmI18nName() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return pmI18nName;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPmI18nName(String pmI18nName) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// Same pattern again: a null current value skips the early return, and a null argument is
		// stored as "".
		if (this.pmI18nName != null && this.pmI18nName.equals(pmI18nName)) {
			return;
		}

		String oldVal = this.pmI18nName;
		if (pmI18nName == null) {
			pmI18nName = "";
		}
		this.pmI18nName = pmI18nName;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.PM_I18N_NAME,
							oldVal, pmI18nName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasSortIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// Tests the field directly so the sort id list is never created by this check.
		return sortIds != null && sortIds.size() > 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Integer> getSortIds() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		IProperty runtimeProperty = CodePage.Properties.SORT_IDS;
		IClass runtimeType = null;

		if (sortIds == null) {

			// Same lazy, one-time creation as the other two list getters.
			sortIds = (IMFAbstractList<Integer>) IListCreator.createBaseList(
					this, runtimeProperty, runtimeType);
		}
				
		return sortIds;
	}

	private void setSortIds(List<Integer> sortIds) {

		// The getter call runs the proxy guard and creates the list before it is cleared and
		// refilled in place.
		getSortIds();
		this.sortIds.clear();
		this.sortIds.addAll(sortIds);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValidForService() {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return validForService;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setValidForService(boolean validForService) {
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {

			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.validForService == validForService) {
			return;
		}

		boolean oldVal = this.validForService;
		this.validForService = validForService;

		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime
					.getInstance()
					.getObjectChangeListener()
					.onPropertyChange(this, CodePage.Properties.VALID_FOR_SERVICE,
							oldVal, validForService);
		}
	}

	protected IIdentity iIdentity;

	/**
	 * {@inheritDoc}
	 */
	public IIdentity iGetIdentity() {
		// No proxy guard here, so the identity of an unresolved proxy can always be read; it is
		// what identifies the object to resolve.
		return iIdentity;
	}

	/**
	 * {@inheritDoc}
	 */
	public void iSetIdentity(IIdentity identity) {

		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The inherited pre-set checks run after the proxy guard and before the identity is
		// replaced.
		performChecksBeforeSet();

		iIdentity = identity;
	}

	/**
	 * ObjectInfo for this class
	 */
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object iGet(IProperty iProperty) {

		// Membership is checked before the cast to IPropertyInternal, so a property of another
		// class fails with the qualified class name in the message.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// Ids 0 and 1 are handled by NamedElementImpl; ids 2 to 10 are this class's own
		// properties, numbered as in initIProperties.
		if (propertyId < 2) {
			return super.iGet(iProperty);
		}

		// For example, the property found at position 3 by initIProperties is CODE_PAGE_ID, so an
		// id of 3 returns getCodePageId() autoboxed as an Integer. Each case goes through the
		// typed getter, so the proxy guard applies here too.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			return isAsciiBased();
		case 3:
			return getCodePageId();
		case 4:
			// Collection cases return the live list and create it if needed, unlike iHasItems.
			return getCompatibleFromCodePageIds();
		case 5:
			return getCompatibleToCodePageIds();
		case 6:
			return getIsoName();
		case 7:
			return getPmI18nAliases();
		case 8:
			return getPmI18nName();
		case 9:
			return getSortIds();
		case 10:
			return isValidForService();
		// Only reached for a property the class contains whose id is above 10.
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// The encrypted flag is only passed on to the superclass; this class's own properties are
		// returned the same way as in iGet without it.
		if (propertyId < 2) {
			return super.iGet(iProperty, encrypted);
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 2:
			return isAsciiBased();
		case 3:
			return getCodePageId();
		case 4:
			return getCompatibleFromCodePageIds();
		case 5:
			return getCompatibleToCodePageIds();
		case 6:
			return getIsoName();
		case 7:
			return getPmI18nAliases();
		case 8:
			return getPmI18nName();
		case 9:
			return getSortIds();
		case 10:
			return isValidForService();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * Checks whether a collection property has items without creating the
	 * collection. Throws for properties that are not collections.
	 */
	@Override
	public boolean iHasItems(IProperty iProperty) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		// Unlike iGet, which relies on the typed getters, this method runs the proxy guard itself,
		// after the membership check.
		if (iIsProxy() && !isResolvingProxy()
				&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(
					ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2) {
			return super.iHasItems(iProperty);
		}

		// Only ids 4, 5 and 9 are lists. Any other id of this class, scalar ones included, throws
		// instead of returning false.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			return hasCompatibleFromCodePageIds();
		case 5:
			return hasCompatibleToCodePageIds();
		case 9:
			return hasSortIds();
		default:
			throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2) {
			super.iSet(iProperty, newValue);
		}

		else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				// Boolean and int properties reject null explicitly, because unboxing null would
				// otherwise throw NullPointerException. A value of the wrong wrapper type still
				// fails with ClassCastException at the cast.
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setAsciiBased(((Boolean) newValue).booleanValue());
				break;
			case 3:
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setCodePageId(((Integer) newValue).intValue());
				break;
			// Lists cannot be replaced through generic access; callers change them through the
			// list returned by iGet.
			case 4:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			// String properties accept null; the setter stores it as "".
			case 6:

				setIsoName((String) newValue);
				break;
			case 7:

				setPmI18nAliases((String) newValue);
				break;
			case 8:

				setPmI18nName((String) newValue);
				break;
			case 9:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 10:
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setValidForService(((Boolean) newValue).booleanValue());
				break;
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// As in the two-argument iSet, encrypted matters only for the superclass's properties.
		if (propertyId < 2) {
			super.iSet(iProperty, newValue, encrypted);
		}

		else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:
				// Same null rejection as iSet for the mandatory boolean and int properties.
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setAsciiBased(((Boolean) newValue).booleanValue());
				break;
			case 3:
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setCodePageId(((Integer) newValue).intValue());
				break;
			case 4:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 6:

				setIsoName((String) newValue);
				break;
			case 7:

				setPmI18nAliases((String) newValue);
				break;
			case 8:

				setPmI18nName((String) newValue);
				break;
			case 9:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 10:
				if(newValue == null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				}

				setValidForService(((Boolean) newValue).booleanValue());
				break;
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {

		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					iProperty.getName(), iGetIClass().getQualifiedName());
		}

		// Writes fields directly. There is no proxy guard, no equality check, no null-to-empty
		// conversion and no listener notification, so nothing is reported for changes made here.
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 2) {
			super.iInverseSet(iProperty, newValue);
		}

		else {
			switch (((IPropertyInternal) iProperty).getPropertyId()) {
			case 2:

				// A null value for a boolean or int property throws NullPointerException at
				// unboxing, because this method has no explicit null check.
				asciiBased = ((Boolean) newValue).booleanValue();

				break;
			case 3:

				codePageId = ((Integer) newValue).intValue();

				break;
			case 4:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 5:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 6:

				// A null value is stored as is, unlike setIsoName, which would store "".
				isoName = (String) newValue;

				break;
			case 7:

				pmI18nAliases = (String) newValue;

				break;
			case 8:

				pmI18nName = (String) newValue;

				break;
			case 9:
				// Lists are rejected here as well, matching iSet.
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						iProperty.getName(), iGetIClass());
			case 10:

				validForService = ((Boolean) newValue).booleanValue();

				break;
			default:
				throw new IllegalArgumentException(
						ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						iProperty.getName(), iGetIClass());
			}
		}
	}

	@Override
	public String toString(){
		
		// Built only from the interface name and hashCode, without reading any guarded field, so
		// it does not pass through the proxy guard.
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.codepage.CodePage").append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void initIProperties(){

	    // Each constant is looked up by its position in getAllProperties(true). Positions 0 and 1
	    // are left to the superclass, and positions 2 to 10 must match the case numbers in the
	    // dispatch methods above. Until this runs, the constants passed to the listener and to
	    // IListCreator are not set by this class.
	    PROPERTY_ID = 2;
		CodePage.Properties.ASCII_BASED = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 3;
		CodePage.Properties.CODE_PAGE_ID = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 4;
		CodePage.Properties.COMPATIBLE_FROM_CODE_PAGE_IDS = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 5;
		CodePage.Properties.COMPATIBLE_TO_CODE_PAGE_IDS = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 6;
		CodePage.Properties.ISO_NAME = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 7;
		CodePage.Properties.PM_I18N_ALIASES = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 8;
		CodePage.Properties.PM_I18N_NAME = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 9;
		CodePage.Properties.SORT_IDS = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	    PROPERTY_ID = 10;
		CodePage.Properties.VALID_FOR_SERVICE = (IProperty)CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true).get(PROPERTY_ID);

	}
	/**
	 * Shared scratch index for initIProperties; after it runs, the field holds 10, the last
	 * position looked up.
	 */
	static private int PROPERTY_ID;
}
