/*
 * Gives schema model group objects reflective, id-based property access. Each of iGet, iSet,
 * iInverseSet and iHasItems first checks that the object's IClass contains the property, then
 * reads its numeric id through IPropertyInternal and hands ids below 3 to AbstractSchemaItemImpl.
 * The class adds no properties of its own, so every id of 3 or more reaches a switch whose only
 * branch throws IllegalArgumentException. Both constructors bind the object to the schema model
 * group IClass; the one that takes an IIdentity builds an unresolved proxy.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.SchemaModelGroup;
import com.valmeto.metadata.common.xsd.XsdIPackage;

public class SchemaModelGroupImpl extends AbstractSchemaItemImpl implements
        SchemaModelGroup {

    private static final long serialVersionUID = -4933351701842132892L;

    public SchemaModelGroupImpl() {
        // Relies on the superclass having set up iObjInfo before this constructor body runs; the
        // assertion is only evaluated when the JVM runs with assertions enabled (-ea).
        assert iObjInfo != null;
        // Binds the object to the schema model group metaclass, whose property list every
        // containsIProperty check below consults.
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaModelGroupIClass());
    }

    public SchemaModelGroupImpl(IIdentity id) {
        assert iObjInfo != null;
        // Marks the object as a proxy that carries only its identity; iHasItems must resolve it
        // through resolveProxyUsingCallback before answering, otherwise it throws
        // UnresolvedProxyException.
        this.iIsProxy = true;
        this.iIdentity = id;
        iSetIClass(XsdIPackage.I_INSTANCE.getSchemaModelGroupIClass());
    }

    /**
     * @see IObject#iGet(IProperty)
     *
     * This method retrieves the property using the IPropertyInternal.property Id
     *
     * @param property
     * @return
     */
    public Object iGet(IProperty property) {

        // Rejects a property from another metaclass before its id is read, so an id is only ever
        // interpreted against this class's own property list.
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        // Ids below 3 belong to the inherited AbstractSchemaItemImpl properties; for example, id 1
        // returns super.iGet(property), while id 3 skips this branch and reaches the throwing
        // default below.
        int propId = ((IPropertyInternal) property).getPropertyId();
        if (propId < 3)
            return super.iGet(property);

        // The switch has no case labels, so any property that gets here is rejected; a property
        // added with id 3 or higher needs a case in this method and in each of the other
        // dispatchers.
        switch (((IPropertyInternal) property).getPropertyId()) {

            default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     * @see IObject#iGet(IProperty, boolean)
     *
     * This method retrieves the property using the IPropertyInternal.property Id
     *
     * @param property
     * @param encrypted
     * @return
     */
    public Object iGet(IProperty property, boolean encrypted) {

        // Follows the same dispatch as the single-argument iGet, but passes the encrypted flag to
        // the superclass for ids below 3; the flag plays no part on the throwing path.
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        int propId = ((IPropertyInternal) property).getPropertyId();
        if (propId < 3)
            return super.iGet(property, encrypted);
        switch (((IPropertyInternal) property).getPropertyId()) {

            default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     * @see IObject#iHasItems(IProperty)
     *
     * This method determines whether a collection type is empty or not by retrieving
     * the property using the IPropertyInternal.property Id
     *
     * @param property
     * @return
     */
    public boolean iHasItems(IProperty property) {

        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        // Runs after the class-membership test and before delegating: a proxy that is not already
        // resolving and whose callback resolution fails cannot report collection contents, so it
        // throws instead.
        if (this.iIsProxy() && !this.isResolvingProxy()
                && !this.resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);

        int propId = ((IPropertyInternal) property).getPropertyId();
        if (propId < 3)
            return super.iHasItems(property);
        switch (((IPropertyInternal) property).getPropertyId()) {

            // Ids of 3 or more are reported with the non-collection HASITEMS message rather than
            // the retrieve message used by iGet.
            default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     * @see IObject#iSet(IProperty, Object)
     *
     * This method sets the property using the IPropertyInternal.property Id
     *
     * @param property
     * @param newVal
     */
    public void iSet(IProperty property, Object newVal) {

        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        int propId = ((IPropertyInternal) property).getPropertyId();
        // The early return keeps a successful inherited set from falling into the switch, whose
        // default would throw after the value had already been stored.
        if (propId < 3) {
            super.iSet(property, newVal);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {

            default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     * @see IObject#iSet(IProperty, Object, boolean)
     *
     * This method sets the property using the IPropertyInternal.property Id
     *
     * @param property
     * @param newVal
     * @param encrypted
     */
    public void iSet(IProperty property, Object newVal, boolean encrypted) {

        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        int propId = ((IPropertyInternal) property).getPropertyId();
        // Forwards the encrypted flag along with the value; as in the two-argument iSet, the
        // return stops control from reaching the throwing switch.
        if (propId < 3) {
            super.iSet(property, newVal, encrypted);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {

            default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     * @see IObject#iInverseSet(IProperty, Object)
     *
     * This method sets the property using the IPropertyInternal.property Id
     *
     * @param property
     * @param newVal
     */
    public void iInverseSet(IProperty property, Object newVal) {

        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass().getQualifiedName());
        }

        int propId = ((IPropertyInternal) property).getPropertyId();
        // Inverse sets for ids below 3 are left entirely to the superclass; this class adds no
        // inverse behaviour.
        if (propId < 3) {
            super.iInverseSet(property, newVal);
            return;
        }
        switch (((IPropertyInternal) property).getPropertyId()) {

            default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), this.iGetIClass());

        }
    }

    /**
     *
     * Returns the following:
     * com.qualified.name.ClassName[hashcode]
     *
     * @return String description of this obj
     */
    public String toString() {
        // Prints a fixed interface name plus hashCode(), for example
        // com.valmeto.metadata.common.xsd.SchemaModelGroup[12345]; it reads no property, so it
        // does not run the proxy check.
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.xsd.SchemaModelGroup")
                .append('[');
        sb.append(this.hashCode()).append(']');
        return sb.toString();
    }

}
