package com.valmeto.metadata.common.description.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.AnnotationImpl;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIPackage;

public class DescriptionImpl extends AnnotationImpl implements Description {

	private static final long serialVersionUID = 5075692059232926970l;

	/**
	 * Index of the next property to look up in initIProperties().
	 */
	private static int PROPERTY_ID;
    protected String body = "";
	/**
	 *@generated This method is for internal use by the framework.
	 */
	public DescriptionImpl() {
		assert iObjInfo != null;
		iSetIClass(DescriptionIPackage.I_INSTANCE.getDescriptionIClass());
	}
	
        public String getBody() {
                if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
                        throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
                return body;
        }

        public void setBody(String body) {
                if (this.body != null && this.body.equals(body))
                        return;
                if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
                        throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
                String oldVal = this.body;
                if (body == null)
                        body = "";
                this.body = body;
                if (IMFRuntime.getInstance().isListenerActive())
                        IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.BODY, oldVal, body);
        }

	@SuppressWarnings("rawtypes")
	public Object iGet(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) return super.iGet(iProperty);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getBody();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	@SuppressWarnings("rawtypes")
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) return super.iGet(iProperty, encrypted);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			return getBody();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
			throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) return super.iHasItems(iProperty);
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) super.iSet(iProperty, newValue);
		else
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setBody((String) newValue);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) super.iSet(iProperty, newValue, encrypted);
		else
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			setBody((String) newValue);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	@SuppressWarnings({"rawtypes"})
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty))
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
		int propertyId= ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId<0) super.iInverseSet(iProperty, newValue);
		else
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 0:
			body = (String) newValue;
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(), iGetIClass()});
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.description.Description"); //$NON-NLS-1$
		sb.append('[');
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * This method initializes the Model Element Properties within the class.
	 * 
 	 * @generated 
	 */
	
	public static void initIProperties() {
		 PROPERTY_ID = 0;
		 Description.Properties.BODY = (IProperty) DescriptionIPackage.I_INSTANCE.getDescriptionIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
}
