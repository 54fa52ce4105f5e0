/*
 * Implements a metadata simple type that holds a data type, a name, a precision, a scale and a
 * list of value qualifiers. The data type has no field of its own: it lives in the inherited
 * baseType field, so setDataType and setBaseType write the same slot. Each typed accessor first
 * resolves a proxy instance through resolveProxyUsingCallback and throws UnresolvedProxyException
 * if that fails. Setters skip unchanged values and, while the runtime listener is active, report
 * old and new values. The reflective methods iGet, iSet, iInverseSet and iHasItems send property
 * ids below 3 to DerivedTypeImpl and handle ids 3 to 7 here, the same positions that
 * initIProperties reads.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.impl.DerivedTypeImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier;

import java.util.List;

/**
 * Setting the data type through setBaseType checks that the argument's metaclass is a DataType,
 * while setDataType stores any DataType reference it is given.
 */
public class SimpleTypeImpl extends DerivedTypeImpl implements SimpleType {



    private static final long   serialVersionUID = -3354848190082126414L;

    /**
     * Scratch index that only initIProperties uses, once for each position it reads; after that
     * method finishes it holds 7.
     */
    private static int          PROPERTY_ID;

    /**
     * Precision and scale are primitives that start at 0, so the reflective setters must reject
     * null before unboxing into them.
     */
    protected int               precision = 0;
    protected int               scale = 0;
    /**
     * Stays null until getValueQualifier first runs; hasValueQualifier treats a null list and an
     * empty list the same.
     */
    protected IMFAbstractList<ValueQualifier> valueQualifier;

    /**
     * Builds a real, non-proxy instance and binds it to the SimpleType metaclass, which the
     * containsIProperty checks in the reflective methods rely on.
     */
    public SimpleTypeImpl() {
        super();
        assert (iObjInfo != null);
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass());
    }

    /**
     * Builds a proxy that carries only its identity, so the first accessor call has to resolve it
     * before any field can be trusted.
     */
    public SimpleTypeImpl(IIdentity identity) {
        super();
        assert (iObjInfo != null);
        iIsProxy = true;
        iIdentity = identity;
        iSetIClass(TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass());
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return possible object is
     *         {@link com.valmeto.metadata.common.typesystem.DataType }
     * 
     */

    @Override
    public DataType getDataType() {
        // An accessor called while resolution is already in progress skips this guard and does not
        // start resolution again; outside that, a failed resolution aborts the read.
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // Casts the shared baseType slot, so the result is null when no data type or base type has
        // been set.
        return (DataType) baseType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *            allowed object is
     *            {@link com.valmeto.metadata.common.typesystem.DataType }
     */

    @Override
    public void setDataType(DataType value) {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // Unwraps a delegating wrapper so that the stored reference and the identity check below
        // both use the underlying object; a wrapper around the current value therefore counts as
        // no change.
        DataType actualObject = value;
        if (value != null && value instanceof IDelegatedObject) {
            actualObject = (DataType) ((IDelegatedObject) value).getDelegatee();
        }
        // Compares references, not equals, so an equal but distinct DataType is still stored and
        // reported.
        if (this.baseType == actualObject) {
            return;
        }
        // Captures the old value before overwriting it, so the listener receives both, for example
        // (previous type, new type).
        DataType oldVal = (DataType) baseType;
        this.baseType = actualObject;
        // No event is fired while the runtime listener is inactive, but the field is still
        // updated.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    SimpleType.Properties.DATA_TYPE, oldVal, actualObject);
        }
    }

    /**
     * Gets the value of the precision property.
     * 
     */

    @Override
    public int getPrecision() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        return precision;
    }

    /**
     * Sets the value of the precision property.
     * 
     */

    @Override
    public void setPrecision(int value) {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // The equality check comes after proxy resolution, so it compares the loaded value.
        if (this.precision == value) {
            return;
        }
        int oldVal = this.precision;
        this.precision = value;
        // Both ints are reported boxed; for example, changing precision from 10 to 12 reports old
        // 10 and new 12 under PRECISION.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    SimpleType.Properties.PRECISION, oldVal, value);
        }
    }

    /**
     * Gets the value of the scale property.
     * 
     */

    @Override
    public int getScale() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        return scale;
    }

    /**
     * Sets the value of the scale property.
     * 
     */

    @Override
    public void setScale(int value) {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // A write of the same value returns early; for example, setScale(2) when scale is already
        // 2 fires no event.
        if (this.scale == value) {
            return;
        }
        int oldVal = this.scale;
        this.scale = value;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                    SimpleType.Properties.SCALE, oldVal, value);
        }
    }

    /**
     * Checks if has valueQualifier
     * 
     */

    @Override
    public boolean hasValueQualifier() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // Unlike getValueQualifier, this check never creates the list, so calling it leaves the
        // object unchanged.
        return (this.valueQualifier != null && this.valueQualifier.size() > 0);
    }

    /**
     * Gets the value of the valueQualifier property.
     * 
     */

    @Override
    public List<ValueQualifier> getValueQualifier() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(
                        ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                        new Object[0]);
            }
        }
        // Creates the list on first access, owned by this object and bound to the VALUE_QUALIFIER
        // property, so that property must already be set by initIProperties.
        if (this.valueQualifier == null) {
            this.valueQualifier = IListCreator.createBaseList(this,
                    SimpleType.Properties.VALUE_QUALIFIER, (IClass) null);
        }
        // Returns the live list itself, so callers add or remove qualifiers on it directly.
        return this.valueQualifier;
    }

    /**
     * Sets the value of the valueQualifier property.
     * 
     */

    private void setValueQualifier(List<ValueQualifier> valueQualifier) {
        // Calls the getter first so the proxy is resolved and the list exists before it is
        // cleared; the contents are replaced in place, so the owner-bound list object is kept.
        this.getValueQualifier();
        this.valueQualifier.clear();
        this.valueQualifier.addAll(valueQualifier);
    }

    //DerivedType
    @Override
    public DataType getBaseType() {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]); }
        }
        // Reads through DerivedTypeImpl and narrows the result to DataType for this subtype.
        return (DataType) super.getBaseType();
    }


    @Override
    public void setBaseType(Type baseType) {
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]); }
        }
        Type actualObject = baseType;
        // Unwraps a delegating argument so the no-change check compares the underlying object with
        // the stored one.
        if (baseType instanceof IDelegatedObject && baseType != null) {
            actualObject = (Type) ((IDelegatedObject) baseType).getDelegatee();
        }
        if (this.baseType == actualObject) return;

        // A null argument skips validation and is allowed through to clear the base type.
        boolean inValidArg = false;
        if (baseType != null) {
            // An argument that is not an IObjectInternal has no metaclass to inspect, so it is
            // rejected.
            if (!(baseType instanceof IObjectInternal)) {
                inValidArg = true;
            } else {
                IClass metaClass = ((IObjectInternal) baseType).iGetIClass();
                // Accepts only arguments whose metaclass is DataType.ICLASS.
                if (!metaClass.isTypeOf(DataType.ICLASS)) {
                    inValidArg = true;
                }
            }
            // The error names the offending type: the metaclass qualified name when one is
            // available, otherwise the Java class name.
            if (inValidArg) throw IllegalArgumentException
                    .createUnexpectedArgumentValueException("baseType",
                            "Type: com.valmeto.metadata.common.typesystem.DataType",
                            baseType instanceof IObjectInternal
                                    ? ((IObjectInternal) baseType).iGetIClass().getQualifiedName()
                                    : baseType.getClass().getName());
        }
        // Storing the value is left to DerivedTypeImpl.setBaseType.
        super.setBaseType(baseType);
    }
    @Override
    public Object iGet(IProperty iProperty) {
        // Rejects properties that the SimpleType metaclass does not contain before looking at any
        // id.
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                        iProperty.getName(), this.iGetIClass().getQualifiedName() }); }


        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Ids 0 to 2 belong to inherited properties handled by DerivedTypeImpl; for example, id 5
        // falls through to the switch and returns getPrecision boxed as an Integer.
        if (propertyId < 3) { return super.iGet(iProperty); }

        // These case numbers must match the positions initIProperties reads from
        // getAllProperties(true).
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                return this.getDataType();
            case 4:
                // Name has no field in this class and is read through the inherited getName.
                return this.getName();
            case 5:
                return this.getPrecision();
            case 6:
                return this.getScale();
            case 7:
                return this.getValueQualifier();
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
        }
    }

    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                        iProperty.getName(), this.iGetIClass().getQualifiedName() }); }


        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // The encrypted flag reaches DerivedTypeImpl only for inherited ids; the properties
        // handled here ignore it.
        if (propertyId < 3) { return super.iGet(iProperty, encrypted); }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                return this.getDataType();
            case 4:
                return this.getName();
            case 5:
                return this.getPrecision();
            case 6:
                return this.getScale();
            case 7:
                return this.getValueQualifier();
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
        }
    }


    @Override
    public boolean iHasItems(IProperty property) {
        if (!this.iGetIClass().containsIProperty(property)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {  property.getName(), this.iGetIClass().getQualifiedName() }); }
        // Resolves a proxy before delegating, so inherited collection checks also see loaded
        // state.
        if (iIsProxy() && !isResolvingProxy() ) {
            if (!resolveProxyUsingCallback()) { throw new UnresolvedProxyException(
                    ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]); }
        }
        int propertyId = ((IPropertyInternal) property).getPropertyId();
        if(propertyId < 3){
            return super.iHasItems(property);
        }
        switch(((IPropertyInternal) property).getPropertyId())
        {

            // Value qualifiers are the only collection property at id 3 or above; asking about any
            // other id here is an error.
            case 7:
                return this.hasValueQualifier();
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,  new Object[]  {  property.getName(), this.iGetIClass() });
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                        iProperty.getName(), this.iGetIClass().getQualifiedName() }); }


        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Inherited ids are written by DerivedTypeImpl, and this method returns without reaching
        // the switch.
        if (propertyId < 3) {
            super.iSet(iProperty, newValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                this.setDataType((DataType) newValue);
                break;
            case 4:
                this.setName((String) newValue);
                break;
            case 5:
                // The null check comes first because the int cast would unbox a null and fail with
                // a NullPointerException; for example, an Integer 8 becomes setPrecision(8).
                if (newValue == null) { throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { iProperty.getName(), this.iGetIClass() }); }
                this.setPrecision((int) newValue);
                break;
            case 6:
                if (newValue == null) { throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { iProperty.getName(), this.iGetIClass() }); }
                this.setScale((int) newValue);
                break;
            // A collection property cannot be replaced wholesale; callers change the list returned
            // by iGet instead.
            case 7:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                        iProperty.getName(), this.iGetIClass().getQualifiedName() }); }


        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            // Passes the encrypted flag only for inherited ids; the switch below ignores it.
            super.iSet(iProperty, newValue, encrypted);
            return;
        }


        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                this.setDataType((DataType) newValue);
                break;
            case 4:
                this.setName((String) newValue);
                break;
            case 5:
                if (newValue == null) { throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { iProperty.getName(), this.iGetIClass() }); }
                this.setPrecision((int) newValue);
                break;
            case 6:
                if (newValue == null) { throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { iProperty.getName(), this.iGetIClass() }); }
                this.setScale((int) newValue);
                break;
            case 7:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
        }
    }

    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!this.iGetIClass().containsIProperty(iProperty)) { throw new IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                        iProperty.getName(), this.iGetIClass().getQualifiedName() }); }


        // Ids below 3 go to DerivedTypeImpl.iInverseSet, and this method returns without reaching
        // the switch.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        // Writes fields directly with no proxy resolution, no delegate unwrapping, no no-change
        // check and no listener event.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                // Stores into baseType without the metaclass check that setBaseType applies.
                this.baseType = ((DataType) newValue);
                break;
            case 4:
                this.name = ((String) newValue);
                break;
            case 5:
                // There is no null check here, so a null value fails when it is unboxed to int.
                this.precision = ((int) newValue);
                break;
            case 6:
                this.scale = ((int) newValue);
                break;
            case 7:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
            default:
                throw new IllegalArgumentException(
                        ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
                                iProperty.getName(), this.iGetIClass() });
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Yields text such as
        // "com.valmeto.metadata.common.typesystem.typelibrary.SimpleType[12345]". No property
        // is read, so a proxy is never resolved here.
        sb.append("com.valmeto.metadata.common.typesystem.typelibrary.SimpleType")
                .append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }


    /**
     * initializes all properties belonging to this class.
     */
    public static void initIProperties() {

        // Looks up each property by its position in the SimpleType metaclass's full property list.
        // The setters report these constants to the change listener and getValueQualifier binds
        // its list to one of them, so they should be assigned before those calls are made.
        PROPERTY_ID = 3;
        SimpleType.Properties.DATA_TYPE = (IProperty) TypelibraryIPackage.I_INSTANCE
                .getSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 4;
        // Assigns the NAME constant from this metaclass's position 4, the same id that the
        // reflective methods map to getName and setName.
        SimpleType.Properties.NAME = (IProperty) TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass()
                .getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 5;
        SimpleType.Properties.PRECISION = (IProperty) TypelibraryIPackage.I_INSTANCE
                .getSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 6;
        SimpleType.Properties.SCALE = (IProperty) TypelibraryIPackage.I_INSTANCE
                .getSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 7;
        SimpleType.Properties.VALUE_QUALIFIER = (IProperty) TypelibraryIPackage.I_INSTANCE
                .getSimpleTypeIClass().getAllProperties(true).get(PROPERTY_ID);
    }

}
