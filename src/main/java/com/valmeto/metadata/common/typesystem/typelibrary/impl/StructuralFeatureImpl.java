/*
 * Holds a structural feature's bounds (lower, upper), nullability, precision, scale and two
 * contained Value objects, and serves them both through typed accessors and through a reflective
 * interface keyed by property id. Every typed getter and setter first requires that a proxy object
 * resolves through its callback; setters then skip unchanged values and report real changes to the
 * runtime's object change listener when it is active. The two Value setters also keep containment
 * consistent: they unwrap delegated wrappers, detach the new value from its prior container, point
 * it at this object, and release the old value. The reflective methods send ids below 4 to
 * TypedElementImpl and map ids 4 to 11 onto this class's members. initIProperties fills the
 * StructuralFeature.Properties constants that the setters pass to the listener and to the
 * containment calls.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.Collection;

/**
 * Property ids 0 to 3 belong to TypedElementImpl and are served by super; this class owns ids 4 to
 * 11, where id 5 (name) is backed by the inherited name field and accessors.
 */
public class StructuralFeatureImpl extends TypedElementImpl implements StructuralFeature {
    
	private static final long serialVersionUID = -4054684693698342193L;

	/**
	 * Shared by all instances and written only by initIProperties, which leaves it at 11 after its
	 * last assignment.
	 */
	private static int PROPERTY_ID;
    
	/**
	 * The primitive fields start at 0 or false; setters change them with proxy checks and events,
	 * while iInverseSet writes them directly with neither.
	 */
	protected int lower = 0;
	protected boolean nullable = false;
	protected int precision = 0;
	protected int scale = 0;
	protected int upper = 0;
	/**
	 * When set through setDefaultValue, this value's container is this object and its containment
	 * property is DEFAULT_VALUE, so it belongs to at most one place at a time.
	 */
	protected Value defaultValue;
	/**
	 * Kept under the same containment rule as defaultValue, with FIXED_VALUE as the containment
	 * property.
	 */
	protected Value fixedValue;

    /**
     * Creates a resolved, non-proxy instance whose fields all hold their defaults.
     */
    public StructuralFeatureImpl() {
		super();
		// Relies on the superclass constructor having set up iObjInfo; this is checked only when
		// assertions are enabled.
		assert iObjInfo != null;
		
		// Binds the metaclass that iGet, iSet, iInverseSet and iHasItems consult through
		// iGetIClass().containsIProperty, so a property outside it is rejected before any id
		// lookup.
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass());
	}

	/**
	 * Creates a placeholder that carries only an identity; its getters and setters work only after
	 * resolveProxyUsingCallback succeeds.
	 */
	public StructuralFeatureImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		// Set before iSetIClass so the instance already counts as a proxy from that call onward.
		iIsProxy = true;
		this.iIdentity = identity;
		
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass());
	}

	public int getLower() {
    	// Thanks to short-circuit evaluation, the callback is tried only on a proxy that is not
    	// already being resolved, and the exception comes only when that callback returns false; a
    	// non-proxy, or a proxy in mid-resolution, reads the field directly.
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return lower;
	}
	
	/**
	 * The equality check runs after the proxy check, so a proxy is compared by its loaded value.
	 * Setting the value already held sends no change event. setNullable,
	 * setPrecision, setScale and setUpper follow the same order.
	 */
	public void setLower(int lower) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	if (this.lower == lower)
    	    return;

    	int oldVal = this.lower;

	    this.lower = lower;
        // The listener gets both the prior and the new value, for example LOWER with 0 and 3 after
        // setLower(3) on a fresh object; when no listener is active, the field still changes but
        // nobody is told.
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.LOWER, oldVal, lower);
	}

	public boolean isNullable() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return nullable;
	}
	
	public void setNullable(boolean nullable) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	if (this.nullable == nullable)
    	    return;

    	boolean oldVal = this.nullable;

	    this.nullable = nullable;
        // Reached only on a real flip, since the equality check above returns early when the value
        // is unchanged.
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.NULLABLE, oldVal, nullable);
	}

	public int getPrecision() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return precision;
	}
	
	public void setPrecision(int precision) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	if (this.precision == precision)
    	    return;

    	int oldVal = this.precision;

	    this.precision = precision;
        // precision and scale are stored and reported independently; neither setter reads the
        // other field.
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.PRECISION, oldVal, precision);
	}

	public int getScale() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return scale;
	}
	
	public void setScale(int scale) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	if (this.scale == scale)
    	    return;

    	int oldVal = this.scale;

	    this.scale = scale;
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.SCALE, oldVal, scale);
	}

	public int getUpper() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return upper;
	}
	
	public void setUpper(int upper) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	if (this.upper == upper)
    	    return;

    	int oldVal = this.upper;

	    this.upper = upper;
        // Same pattern as setLower: proxy check, early return on an equal value, store, then an
        // optional event.
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.UPPER, oldVal, upper);
	}

	public Value getDefaultValue() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    // Returns the stored delegatee, never the IDelegatedObject wrapper that may have been
	    // passed to the setter.
	    return defaultValue;
	}

	public void setDefaultValue(Value defaultValue) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    // A delegated wrapper is replaced by its delegatee, so the field, the containment links
	    // and the event all refer to the underlying object.
	    Value actualObject = defaultValue;
	    if ((defaultValue != null) && (defaultValue instanceof IDelegatedObject)) {
	    	actualObject = (Value) ((IDelegatedObject)defaultValue).getDelegatee();
	    }
		// Identity comparison on the unwrapped object: passing a wrapper of the value already held
		// is also a no-op, and so is setting null when the field is already null.
		if (this.defaultValue == actualObject)
		    return;
	
	
	    if (actualObject != null) {
	        IObjectInternal iObjInternal = (IObjectInternal) actualObject;
	        // An object that has an aggregator cannot also be contained here, so the call fails
	        // before any field or link is touched.
	        if (iObjInternal.iGetAggregator() != null)
	            throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
	        IReflectiveObject currentContainer = iObjInternal.iGetContainer();
	        IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
	        // The value is first removed from its previous owner, either from that owner's
	        // collection property or by clearing its single-valued property through iInverseSet.
	        // For example, moving this feature's own fixedValue into defaultValue calls
	        // this.iInverseSet(FIXED_VALUE, null) when that property is not a collection, which
	        // clears fixedValue with no event. A proxy container is left as it is.
	        if (currentContainer != null && !currentContainer.iIsProxy()) {
	        	if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
	        		((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
	        	} else {
	        		((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
	        	}
	        }
	        // The new value is attached before the old one is released; the identity check above
	        // guarantees the two differ, so the release below cannot undo this attachment.
	        iObjInternal.iSetContainer(this);
	        iObjInternal.iSetContainmentProperty(StructuralFeature.Properties.DEFAULT_VALUE);
	    }
	    
		// The replaced value is orphaned: both its container and its containment property are
		// cleared, but it is not otherwise disposed of.
		if (this.defaultValue != null) {
			((IObjectInternal) this.defaultValue).iSetContainer(null);
			((IObjectInternal) this.defaultValue).iSetContainmentProperty(null);
		}
	    Value oldVal = this.defaultValue;
	
	    this.defaultValue = actualObject;
        // The event carries the unwrapped object, so listeners see the same instance that
        // getDefaultValue will return.
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.DEFAULT_VALUE, oldVal, actualObject);
	}

	public Value getFixedValue() {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    return fixedValue;
	}

	public void setFixedValue(Value fixedValue) {
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    Value actualObject = fixedValue;
	    if ((fixedValue != null) && (fixedValue instanceof IDelegatedObject)) {
	    	// Same unwrap, detach, attach and release sequence as setDefaultValue, with
	    	// FIXED_VALUE recorded as the containment property.
	    	actualObject = (Value) ((IDelegatedObject)fixedValue).getDelegatee();
	    }
		if (this.fixedValue == actualObject)
		    return;
	
	
	    if (actualObject != null) {
	        IObjectInternal iObjInternal = (IObjectInternal) actualObject;
	        if (iObjInternal.iGetAggregator() != null)
	            throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
	        IReflectiveObject currentContainer = iObjInternal.iGetContainer();
	        IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
	        if (currentContainer != null && !currentContainer.iIsProxy()) {
	        	if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
	        		((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
	        	} else {
	        		((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
	        	}
	        }
	        iObjInternal.iSetContainer(this);
	        iObjInternal.iSetContainmentProperty(StructuralFeature.Properties.FIXED_VALUE);
	    }
	    
		// Clearing the links of the old fixedValue lets it be placed elsewhere later without the
		// aggregator or container checks seeing a stale owner.
		if (this.fixedValue != null) {
			((IObjectInternal) this.fixedValue).iSetContainer(null);
			((IObjectInternal) this.fixedValue).iSetContainmentProperty(null);
		}
	    Value oldVal = this.fixedValue;
	
	    this.fixedValue = actualObject;
        if(IMFRuntime.getInstance().isListenerActive()) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StructuralFeature.Properties.FIXED_VALUE, oldVal, actualObject);
	}

	/**
	 * Membership in the metaclass is checked first, so a foreign property fails with the class's
	 * qualified name before its id is even read.
	 */
	public Object iGet(IProperty iProperty) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		// Ids 0 to 3 are handled by TypedElementImpl; the switch below therefore covers only 4 to
		// 11.
		if(propertyId < 4) {
			return super.iGet(iProperty);
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 4:
            // Primitive results are autoboxed, so callers get Integer or Boolean objects; each
            // getter still applies its own proxy check.
            return getLower();
        case 5:
            return getName();
        case 6:
            return isNullable();
        case 7:
            return getPrecision();
        case 8:
            return getScale();
        case 9:
            return getUpper();
        case 10:
            return getDefaultValue();
        case 11:
            return getFixedValue();
	    }
	    // Reached only by an id above 11 that the metaclass nonetheless contains.
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * The encrypted flag is forwarded only for inherited ids below 4; ids 4 to 11 return the same
	 * values as the one-argument iGet.
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		if(propertyId < 4) {
			return super.iGet(iProperty, encrypted);
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 4:
            return getLower();
        case 5:
            return getName();
        case 6:
            return isNullable();
        case 7:
            return getPrecision();
        case 8:
            return getScale();
        case 9:
            return getUpper();
        case 10:
            return getDefaultValue();
        case 11:
            return getFixedValue();
	    }
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * Answers only for collection properties. None of ids 4 to 11 have a case, so every one of
	 * them ends in the non-collection exception.
	 */
	public boolean iHasItems(IProperty iProperty) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
    	// Unlike iGet, the proxy check happens here, before the inherited ids are delegated.
    	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
    	    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		if(propertyId < 4) {
			return super.iHasItems(iProperty);
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
            default:
            break;
	    }
	    throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * Routes through the typed setters, so proxy checks, equality skipping, containment handling
	 * and change events all apply.
	 */
	public void iSet(IProperty iProperty, Object newValue) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		if(propertyId < 4) {
			super.iSet(iProperty, newValue);
			return;
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 4: {
            // Primitive-backed properties (ids 4 and 6 to 9) reject null with a mandatory-property
            // error; ids 5, 10 and 11 accept null.
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            // A value of another type, such as a Long, fails this cast with ClassCastException.
            int _newValue = ((Integer)newValue).intValue();
            setLower(_newValue);
            return;
        }
        case 5: {
            String _newValue = (String)newValue;
            setName(_newValue);
            return;
        }
        case 6: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            boolean _newValue = ((Boolean)newValue).booleanValue();
            setNullable(_newValue);
            return;
        }
        case 7: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setPrecision(_newValue);
            return;
        }
        case 8: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setScale(_newValue);
            return;
        }
        case 9: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setUpper(_newValue);
            return;
        }
        case 10: {
            // Passing null clears defaultValue and releases the previous value's containment
            // links.
            Value _newValue = (Value)newValue;
            setDefaultValue(_newValue);
            return;
        }
        case 11: {
            Value _newValue = (Value)newValue;
            setFixedValue(_newValue);
            return;
        }
	    }
	    // Reached only for an id above 11 that the metaclass contains.
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * Apart from passing encrypted to super for ids below 4, it behaves exactly like the
	 * two-argument iSet.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		if(propertyId < 4) {
			super.iSet(iProperty, newValue, encrypted);
			return;
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 4: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setLower(_newValue);
            return;
        }
        case 5: {
            String _newValue = (String)newValue;
            setName(_newValue);
            return;
        }
        case 6: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            boolean _newValue = ((Boolean)newValue).booleanValue();
            setNullable(_newValue);
            return;
        }
        case 7: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setPrecision(_newValue);
            return;
        }
        case 8: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setScale(_newValue);
            return;
        }
        case 9: {
            if (newValue == null)
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{ iProperty.getName(), iGetIClass() });
            int _newValue = ((Integer)newValue).intValue();
            setUpper(_newValue);
            return;
        }
        case 10: {
            Value _newValue = (Value)newValue;
            setDefaultValue(_newValue);
            return;
        }
        case 11: {
            Value _newValue = (Value)newValue;
            setFixedValue(_newValue);
            return;
        }
	    }
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * Writes fields directly, with no proxy check, no equality test, no containment bookkeeping
	 * and no change event; the Value setters call it on a previous container to clear the slot a
	 * moved value is leaving.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
	    if (!iGetIClass().containsIProperty(iProperty))
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass().getQualifiedName() });
		int propertyId = (((IPropertyInternal)iProperty).getPropertyId());
		if(propertyId < 4) {
			super.iInverseSet(iProperty, newValue);
			return;
		}
	    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 4: {
            // There is no null guard here, unlike iSet, so the caller must pass a non-null Integer
            // or Boolean for ids 4 and 6 to 9.
            this.lower = ((Integer)newValue).intValue();
            return;
        }
        case 5: {
            this.name = (String)newValue;
            return;
        }
        case 6: {
            this.nullable = ((Boolean)newValue).booleanValue();
            return;
        }
        case 7: {
            this.precision = ((Integer)newValue).intValue();
            return;
        }
        case 8: {
            this.scale = ((Integer)newValue).intValue();
            return;
        }
        case 9: {
            this.upper = ((Integer)newValue).intValue();
            return;
        }
        case 10: {
            // Only the field is replaced; the container and containment property of the old or new
            // Value are left unchanged.
            this.defaultValue = (Value)newValue;
            return;
        }
        case 11: {
            this.fixedValue = (Value)newValue;
            return;
        }
	    }
	    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{ iProperty.getName(), iGetIClass() });
	}

	/**
	 * Prints the interface name and the hash code, for example
	 * "...typelibrary.StructuralFeature[12345]", and none of the property values.
	 */
	@Override
    public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StructuralFeature.class.getName()).append('[');
		sb.append(hashCode());
		sb.append(']');

        return sb.toString();
    }

	/**
	 * Each constant is the entry at positions 4 to 11 of the metaclass's full property list, the
	 * same numbers the iGet, iSet and iInverseSet switches use, so the two numberings have to stay
	 * in step for each case to match its constant.
	 */
	public static void initIProperties() {

    	PROPERTY_ID = 4;
    	// The true argument asks getAllProperties for the whole list the positions refer to, which
    	// puts the inherited properties at positions 0 to 3, ahead of this class's own.
    	StructuralFeature.Properties.LOWER = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 5;
    	StructuralFeature.Properties.NAME = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 6;
    	StructuralFeature.Properties.NULLABLE = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 7;
    	StructuralFeature.Properties.PRECISION = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 8;
    	StructuralFeature.Properties.SCALE = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 9;
    	StructuralFeature.Properties.UPPER = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 10;
    	StructuralFeature.Properties.DEFAULT_VALUE = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
    	PROPERTY_ID = 11;
    	StructuralFeature.Properties.FIXED_VALUE = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
}
