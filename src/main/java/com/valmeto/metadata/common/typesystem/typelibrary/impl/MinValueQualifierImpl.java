package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

import java.util.Collection;

/**
 * Qualifier holding a minimum value. If inclusive is true then minValue itself
 * is a valid value. The minValue is held as a containment relationship.
 */
public class MinValueQualifierImpl extends ValueQualifierImpl implements MinValueQualifier {
	/** serialVersionUID declaration for a Serializable class */
	private static final long serialVersionUID = -7382558889264158253L;
	/**
	 * Property identifier variable for getting property metadata.
	 * Set in initIProperties.
	 */
	private static int PROPERTY_ID = 0;
/**
 * Field holding the value for the inclusive property
 */
protected boolean inclusive = false;

/**
 * Field holding the value for the minValue property
 */
protected Value minValue;

public MinValueQualifierImpl() {
    super();
    // The superclass constructor is expected to have set iObjInfo; the assert runs only with
    // assertions enabled. The I-class is set here because every dispatch method checks membership
    // against it.
    assert iObjInfo != null;
    iSetIClass(TypelibraryIPackage.I_INSTANCE.getMinValueQualifierIClass());
}

/**
 * Method to determine whether this qualifier represents an inclusive minimum value constraint
 * @return True if this qualifier represents an inclusive minimum value constraint, else false.
 */
@Override
public boolean isInclusive() {
	// Getters throw on a proxy unless it is already being resolved or the callback resolves it
	// now. The callback runs only for a proxy that is not already being resolved.
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
       throw new UnresolvedProxyException(
               ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
               new Object[0]
       );
     }
    return inclusive;
}
	
/**
 * Sets flag to determine whether the minimum value is an inclusive constraint.
 * @param inclusive if true minValue itself is accepted as valid otherwise it is not.
 */
@Override
public void setInclusive(boolean inclusive) {
	// The no-change return comes before the proxy check. Setting the current value on an
	// unresolved proxy therefore returns quietly instead of throwing, and no event is sent.
	if (this.inclusive == inclusive) {
	  return;
	 }
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
              ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
              new Object[0]
      );
    }
	// The previous value is kept so the listener receives both old and new.
	boolean oldVal = this.inclusive;
    this.inclusive = inclusive;
    if (IMFRuntime.getInstance().isListenerActive()) {
    	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
       	  this, 
		  MinValueQualifier.Properties.INCLUSIVE,
		  oldVal, 
		  inclusive
		);
    }
}

/**
 * Defines the minimal value permitted for the qualified object.
 * @return the minimal value
 */
@Override
public Value getMinValue() {
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                new Object[0]
        );
      }
    return minValue;
}
	
/**
 * Defines the minimal value permitted for the qualified object.
 * @param minValue the minimal value
 */
@Override
public void setMinValue(Value minValue) {
	if(this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                new Object[0]
        );
      }
	// A delegating wrapper is unwrapped, so the field, the containment links and the listener
	// event all refer to the delegatee. Passing a wrapper of the current value is therefore a
	// no-op.
	Value actualObject = minValue;
	if(minValue != null &&
       minValue instanceof IDelegatedObject) {
		actualObject = (Value)((IDelegatedObject)minValue).getDelegatee();
	}
	if (this.minValue == actualObject) {
		return;
	}
	if(actualObject != null){
		// Every non-null Value is cast to IObjectInternal; any other implementation fails here
		// with a ClassCastException.
		IObjectInternal iObjInternal = (IObjectInternal)actualObject;
		// An object owned by an aggregator is rejected before any link changes, so a failed call
		// leaves this qualifier and the value untouched.
		if (iObjInternal.iGetAggregator() != null) {
            throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
        }
		// The value is first detached from its previous owner. It is removed from a collection
		// property, or the single-valued property is cleared with iInverseSet, which sends no
		// listener event. Nothing is detached when there is no previous container or that
		// container is a proxy.
		IReflectiveObject currentContainer = iObjInternal.iGetContainer();
	    IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
	    if (currentContainer != null && !currentContainer.iIsProxy()) {
	       if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
	           ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
	       } else {
	          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
	       }
	    }
	    // The new value is attached before the old one is released. The identity check above
	    // guarantees they are different objects.
	    iObjInternal.iSetContainer(this);
	    iObjInternal.iSetContainmentProperty(MinValueQualifier.Properties.MIN_VALUE);
	}
	// The replaced value stays alive but loses its container and containment property. With a null
	// argument, this and the field change are the only effects.
	if(this.minValue != null){
	   ((IObjectInternal)this.minValue).iSetContainer(null);
	   ((IObjectInternal)this.minValue).iSetContainmentProperty(null);
	}
	Value oldVal = this.minValue;
	this.minValue = actualObject;
	// The event carries the unwrapped value, not the argument. It is sent only after every
	// containment link is updated.
	if (IMFRuntime.getInstance().isListenerActive()) {
	   	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
	   	  this, 
		  MinValueQualifier.Properties.MIN_VALUE,
		  oldVal,
		  actualObject
		);
	 }
}
/**
 * Returns the value of the parameter, or the collection of values when
 * the parameter is a collection.
 *
 * @param iProperty the parameter that is being retrieved
 * @return the value if <i>iProperty</i> is a single parameter, <br>
 *         or the collection of values if <i>iProperty</i> is a collection.<br>
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class
 * @see #iSet(IProperty, Object)
 */
@Override
public Object iGet(IProperty iProperty) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }

	// Negative ids belong to inherited properties and go to the superclass. Ids 0 and 1 are this
	// class's own properties, in the order fixed by initIProperties.
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iGet(iProperty);
	}
	
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      case 0: // MinValueQualifier.Properties.INCLUSIVE
        return isInclusive();

      case 1: // MinValueQualifier.Properties.MIN_VALUE
        return getMinValue();

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 *
 * Internal use only
 *
 * Returns the value of the parameter, or the collection of values when
 * the parameter is a collection.
 *
 * @param iProperty the parameter that is being retrieved
 * @param allowProxyResolve flag passed on to the superclass for inherited properties
 * @return the value if <i>iProperty</i> is a single parameter, <br>
 *         or the collection of values if <i>iProperty</i> is a collection.<br>
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class
 * @see #iSet(IProperty, Object, boolean)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@Override
public Object iGet(IProperty iProperty, boolean allowProxyResolve) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }

	// allowProxyResolve only reaches the superclass. Own properties still go through the getters
	// and their proxy check.
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iGet(iProperty,allowProxyResolve);
	}
	
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      case 0: // MinValueQualifier.Properties.INCLUSIVE
        return isInclusive();

      case 1: // MinValueQualifier.Properties.MIN_VALUE
        return getMinValue();

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
           new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 * Returns true if the given parameter has at least one value.
 *
 * @param iProperty the parameter that is being retrieved
 * @return true if <i>iProperty</i> has at least one value.
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this
 * I-class, or
 * the parameter is not a collection.
 * @see #iGet(IProperty)
 */
@Override
public boolean iHasItems(IProperty iProperty) {

    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
    }

    // The proxy check runs before delegation, so it also applies to inherited properties. Both own
    // properties are single-valued, so any own id ends in the exception below.
    if(this.iIsProxy() &&
       !this.isResolvingProxy() && 
	   !this.resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(
               ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
               new Object[0]
        );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   return super.iHasItems(iProperty);
	}
	
	switch (((IPropertyInternal)iProperty).getPropertyId()) {

      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass()}
         );
    }
}
/**
 * Sets the value, or collection of values, of the <i>iProperty</i> parameter to <i>newValue</i>.
 *
 * @param iProperty the parameter that is to be set, or whose collection is to be replaced
 * @param newValue the new collection if <i>iProperty</i> is an I-Collection,
 * or the new value
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class,
 * or a mandatory property is set to null
 * @see #iGet(IProperty)
 */
@Override
public void iSet(IProperty iProperty, Object newValue) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	   super.iSet(iProperty,newValue);
	} else {

	  switch (((IPropertyInternal)iProperty).getPropertyId()) {

        case 0: // MinValueQualifier.Properties.INCLUSIVE
          // A null Boolean is rejected here because unboxing it in setInclusive would throw a
          // NullPointerException. A null minValue is accepted and detaches the current value.
          // Values of the wrong type fail with a ClassCastException.
          if (newValue == null) {
             throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                new Object[] { iProperty.getName(), iGetIClass() }
             );
          }
		  setInclusive((Boolean)newValue);
          break;

        case 1: // MinValueQualifier.Properties.MIN_VALUE
		  setMinValue((Value)newValue);
          break;

        default:
           throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass()}
           );
      }
	}
}
/**
 *
 * Internal use only
 *
 * Sets the value, or collection of values, of the <i>iProperty</i> parameter to <i>newValue</i>.
 *
 * @param iProperty the parameter that is to be set, or whose collection is to be replaced
 * @param newValue the new collection if <i>iProperty</i> is an I-Collection,
 * or the new value
 * @param allowProxySet flag passed on to the superclass for inherited properties
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class,
 * or a mandatory property is set to null
 * @see #iGet(IProperty, boolean)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@Override
public void iSet(IProperty iProperty, Object newValue, boolean allowProxySet) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // allowProxySet only reaches the superclass; own setters keep their proxy check.
    if(propertyId < 0) {		
	   super.iSet(iProperty,newValue,allowProxySet);
	} else {

	  switch (((IPropertyInternal)iProperty).getPropertyId()) {

        case 0: // MinValueQualifier.Properties.INCLUSIVE
          if (newValue == null) {
             throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                new Object[] { iProperty.getName(), iGetIClass() }
             );
          }
		  setInclusive((Boolean)newValue);
          break;

        case 1: // MinValueQualifier.Properties.MIN_VALUE
		  setMinValue((Value)newValue);
          break;

        default:
           throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
             new Object[] {iProperty.getName(), iGetIClass()}
           );
      }
	}
}
/**
 *
 * Internal use only
 *
 * Invoked when an inverse property needs to be set.  Sets the value of the <i>iProperty</i> parameter
 * to <i>newValue</i> directly, without notifying listeners.
 *
 * @param iProperty the parameter that is to be set
 * @param newValue the new value
 * @throws com.valmeto.core.exception.IllegalArgumentException if no such parameter exists in this I-class
 * @see #iSet(IProperty,Object)
 * @see com.valmeto.imf.icore.internal.IObjectInternal
 */
@Override
public void iInverseSet(IProperty iProperty, Object newValue) {

    if (!iGetIClass().containsIProperty(iProperty)) {

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
        new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()}
      );
    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if(propertyId < 0) {		
	  super.iInverseSet(iProperty,newValue);
	} else {

	  // These are raw field writes: no proxy check, no listener event and no containment
	  // bookkeeping. setMinValue calls this on a value's previous container with null to drop the
	  // value it is taking over. A null for INCLUSIVE throws a NullPointerException on unboxing.
	  switch (((IPropertyInternal)iProperty).getPropertyId()) {

        case 0: // MinValueQualifier.Properties.INCLUSIVE
          inclusive = (Boolean)newValue;
          break;

        case 1: // MinValueQualifier.Properties.MIN_VALUE
          minValue = (Value)newValue;
          break;

         default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[] {iProperty.getName(), iGetIClass()}
              );
      }
	}
}
/**
 * @see Object#toString()
 */
@Override
public String toString()  {

    StringBuilder sb = new StringBuilder();
	sb.append("com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier").append('[');
    // Only the interface name and hashCode are printed; no property is read.
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();

}
/**
 * Static method to initialize all the IProperty meta-data for MinValueQualifierImpl
 */
public static void initIProperties() {
 
    // Indexes 0 and 1 into getAllProperties(true) must match the case labels in iGet, iSet and
    // iInverseSet. Reordering the I-class properties changes which IProperty each constant
    // receives.
    PROPERTY_ID = 0;
	MinValueQualifier.Properties.INCLUSIVE = (IProperty) TypelibraryIPackage.I_INSTANCE.getMinValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);
	PROPERTY_ID = 1;
	MinValueQualifier.Properties.MIN_VALUE = (IProperty) TypelibraryIPackage.I_INSTANCE.getMinValueQualifierIClass().getAllProperties(true).get(PROPERTY_ID);

}
	
}
