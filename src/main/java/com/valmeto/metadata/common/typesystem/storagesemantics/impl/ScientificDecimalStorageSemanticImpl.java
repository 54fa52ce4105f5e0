/*
 * Holds the three integer scale attributes that a scientific decimal storage semantic adds to the
 * decimal storage semantic it extends, and exposes them in two ways: typed getters and setters,
 * and generic dispatch by property id. The typed accessors first resolve the object if it is a
 * proxy. The setters skip unchanged values and report real changes to the runtime's object change
 * listener. iGet, iSet, iHasItems and iInverseSet pass ids below 4 to the superclass and map 4, 5
 * and 6 to default, max and min scale. initIProperties fills the Properties constants the setters
 * report with, using those same positions.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * An implementation of the model object 'Scientific Decimal Storage Semantic'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.valmeto.metadata.common.typesystem.storagesemantics.impl.ScientificDecimalStorageSemanticImpl#getDefaultScale
 * <em>Default Scale</em>}</li>
 * <li>{@link com.valmeto.metadata.common.typesystem.storagesemantics.impl.ScientificDecimalStorageSemanticImpl#getMaxScale
 * <em>Max Scale</em>}</li>
 * <li>{@link com.valmeto.metadata.common.typesystem.storagesemantics.impl.ScientificDecimalStorageSemanticImpl#getMinScale
 * <em>Min Scale</em>}</li>
 * </ul>
 * 
 */
public class ScientificDecimalStorageSemanticImpl extends DecimalStorageSemanticImpl
		implements ScientificDecimalStorageSemantic {
	private static final long serialVersionUID = -7151324248672781669L;

	/**
	 * The cached value of the '{@link #getDefaultScale() <em>Default Scale</em>}' attribute.
	 */
	protected int defaultScale = 0;

	/**
	 * The cached value of the '{@link #getMaxScale() <em>Max Scale</em>}' attribute.
	 */
	protected int maxScale = 0;

	/**
	 * The cached value of the '{@link #getMinScale() <em>Min Scale</em>}' attribute.
	 */
	protected int minScale = 0;

	/**
	 * The assert only runs with assertions enabled and expects iObjInfo to be set during
	 * superclass construction. Binding the metaclass here is what makes iGetIClass, used by every
	 * generic accessor below, describe this class.
	 */
	public ScientificDecimalStorageSemanticImpl() {
		assert iObjInfo != null;
		iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getScientificDecimalStorageSemanticIClass());
	}

	@Override
	public int getDefaultScale() {
		// A proxy is resolved through its callback before the field is read. If that fails,
		// reading the cached value is refused. While resolution is already in progress the check
		// is skipped, so the resolution itself does not start a second resolution.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		return defaultScale;
	}

	@Override
	public void setDefaultScale(int newDefaultScale) {
		// The equality test comes before the proxy check. On an unresolved proxy whose cached
		// defaultScale is 0, calling setDefaultScale(0) therefore returns without resolving,
		// assigning or notifying.
		if (defaultScale == newDefaultScale) {
			return;
		}
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		// The previous value is kept so that the listener receives both sides of the change, for
		// example 2 then 5.
		int oldDefaultScale = defaultScale;
		defaultScale = newDefaultScale;
		// Notification happens only after the field already holds the new value, and only while
		// the runtime reports an active listener.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					ScientificDecimalStorageSemantic.Properties.DEFAULT_SCALE, oldDefaultScale, newDefaultScale);
		}
	}

	@Override
	public int getMaxScale() {
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		return maxScale;
	}

	@Override
	public void setMaxScale(int newMaxScale) {
		// Same order as setDefaultScale: no-op on an equal value, then proxy resolution, then
		// assignment and notification.
		if (maxScale == newMaxScale) {
			return;
		}
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		int oldMaxScale = maxScale;
		maxScale = newMaxScale;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					ScientificDecimalStorageSemantic.Properties.MAX_SCALE, oldMaxScale, newMaxScale);
		}
	}

	@Override
	public int getMinScale() {
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		return minScale;
	}

	@Override
	public void setMinScale(int newMinScale) {
		// Same order as the other setters. The event is reported under MIN_SCALE, which
		// initIProperties must already have filled.
		if (minScale == newMinScale) {
			return;
		}
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		int oldMinScale = minScale;
		minScale = newMinScale;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
					ScientificDecimalStorageSemantic.Properties.MIN_SCALE, oldMinScale, newMinScale);
		}
	}

	@Override
	public Object iGet(IProperty iProperty) {
		// Rejects properties that are not part of this class before the cast to IPropertyInternal,
		// so a property of an unrelated class never reaches the id dispatch.
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		// Ids use the same numbering as the positions initIProperties reads: 4, 5 and 6 are this
		// class's own properties, and lower ids are inherited.
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		// Properties below id 4 belong to the superclass
		if (propertyId < 4) {
			return super.iGet(iProperty);
		}

		// The int getters are autoboxed to Integer on return. Proxy handling comes from the
		// getters, not from this method.
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			return this.getDefaultScale();
		case 5:
			return this.getMaxScale();
		case 6:
			return this.getMinScale();
		// Any id above 6 that the class still reports as its own ends here.
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 4) {
			return super.iGet(iProperty, encrypted);
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			return this.getDefaultScale();
		case 5:
			return this.getMaxScale();
		case 6:
			return this.getMinScale();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public boolean iHasItems(IProperty iProperty) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		// Unlike iGet, the proxy check happens here directly, because no getter is called on the
		// path to the answer.
		if (iIsProxy() && !isResolvingProxy()) {
			if (!resolveProxyUsingCallback()) {
				throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
						new Object[0]);
			}
		}
		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 4) {
			return super.iHasItems(iProperty);
		}

		// None of this class's own properties is a collection
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		default:
			throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 4) {
			super.iSet(iProperty, newValue);
			return;
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			// Unboxes the value and delegates, so the setter's no-op, proxy and notification rules
			// apply to generic sets too.
			this.setDefaultScale((Integer) newValue);
			break;
		case 5:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			this.setMaxScale((Integer) newValue);
			break;
		case 6:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			this.setMinScale((Integer) newValue);
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 4) {
			super.iSet(iProperty, newValue, encrypted);
			return;
		}

		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			this.setDefaultScale((Integer) newValue);
			break;
		case 5:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			this.setMaxScale((Integer) newValue);
			break;
		case 6:
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { iProperty.getName(), iGetIClass() });
			}

			this.setMinScale((Integer) newValue);
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (!iGetIClass().containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
		}

		int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

		if (propertyId < 4) {
			super.iInverseSet(iProperty, newValue);
			return;
		}

		// Assigns the fields directly, without proxy checks or change notification
		switch (((IPropertyInternal) iProperty).getPropertyId()) {
		case 4:
			// Unboxing here means a null value throws NullPointerException instead of the
			// mandatory-property error that iSet raises.
			this.defaultScale = (Integer) newValue;
			break;
		case 5:
			this.maxScale = (Integer) newValue;
			break;
		case 6:
			this.minScale = (Integer) newValue;
			break;
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic");
		result.append('[');
		result.append(this.hashCode());
		result.append(']');
		return result.toString();
	}

	/**
	 * Scratch index that only initIProperties writes and reads.
	 */
	private static int PROPERTY_ID;

	/**
	 * Looks up the class's full property list at positions 4, 5 and 6 and stores each entry in the
	 * matching Properties constant. The positions must stay in line with the case labels in the
	 * dispatch methods above.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 4;
		ScientificDecimalStorageSemantic.Properties.DEFAULT_SCALE = (IProperty) StoragesemanticsIPackage.I_INSTANCE
				.getScientificDecimalStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 5;
		ScientificDecimalStorageSemantic.Properties.MAX_SCALE = (IProperty) StoragesemanticsIPackage.I_INSTANCE
				.getScientificDecimalStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 6;
		ScientificDecimalStorageSemantic.Properties.MIN_SCALE = (IProperty) StoragesemanticsIPackage.I_INSTANCE
				.getScientificDecimalStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);

	}
}
