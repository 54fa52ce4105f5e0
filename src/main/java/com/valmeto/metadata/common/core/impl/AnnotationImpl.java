package com.valmeto.metadata.common.core.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.Annotation;

/**
 * Abstract base of the annotation classes (Description, BusinessName, GenericAnnotation).
 * Annotation declares no properties of its own, so negative ids go to the superclass and every
 * other id that passes the membership check throws.
 */
public abstract class AnnotationImpl extends ElementImpl implements Annotation
{

	/**
	 * Null means no id is set. iGetInternalId reports that as 0, the same as an explicit 0.
	 */
	protected Long iInternalId;

	public long iGetInternalId()
	{
		return iInternalId != null ? iInternalId.longValue() : 0L;
	}

	public void iSetInternalId(long id)
	{
		// The checks run before the assignment, so if they throw, the previous id is kept.
		performChecksBeforeSet(id);
		iInternalId = new Long(id);
	}

	public void iResetInternalId()
	{
		iInternalId = null;
	}

	public IObjectInfo iGetIObjectInfo()
	{
		return iObjInfo;
	}

	@Override
	public Object iGet(IProperty iProperty)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { return super.iGet(iProperty); }

		// Annotation has no properties of its own, so the switch has no cases.
		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * The encrypted flag has no effect; behaviour matches iGet(IProperty).
	 */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { return super.iGet(iProperty, encrypted); }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Membership is checked before proxy resolution, so a foreign property is reported without
	 * resolving the proxy. No collection property is declared here.
	 */
	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		if (iIsProxy() && !isResolvingProxy())
		{
			if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]); }
		}

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { return super.iHasItems(iProperty); }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { super.iSet(iProperty, newValue); return; }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { super.iSet(iProperty, newValue, encrypted); return; }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Like iSet, this throws for any non-negative id that passes the membership check.
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue)
	{
		// perform checks
		if (!iGetIClass().containsIProperty(iProperty))
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });

		// additional properties
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
		if (propertyId < 0) { super.iInverseSet(iProperty, newValue); return; }

		switch (((IPropertyInternal) iProperty).getPropertyId())
		{
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
	}

	/**
	 * Prints the Annotation interface name and the hash code for any subclass that does not
	 * override it, e.g. "com.valmeto.metadata.common.core.Annotation[12345]". It reads no
	 * properties, so it does not go through the proxy check.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("com.valmeto.metadata.common.core.Annotation").append('[');
		sb.append(this.hashCode());
		sb.append(']');
		return sb.toString();
	}

}
