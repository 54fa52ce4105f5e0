package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

/**
 * This is the default implementation of DecimalStorageSemantic
 *
 * CG OBJECT IMPL TEMPLATE: do not remove this line
 */
public class DecimalStorageSemanticImpl extends com.valmeto.metadata.common.typesystem.storagesemantics.impl.IntegerStorageSemanticImpl implements DecimalStorageSemantic
{
    /**
     * Replaces the IClass set by the IntegerStorageSemanticImpl constructor, so property checks
     * use the DecimalStorageSemantic IClass.
     */
    public DecimalStorageSemanticImpl() {
        super();
        assert iObjInfo != null;
        iSetIClass(StoragesemanticsIPackage.I_INSTANCE.getDecimalStorageSemanticIClass());
    }


    /**
     * @return true if the scale is editable, false otherwise
     */
    //PROPERTY GETTER TEMPLATE: do not remove this line: MCAT : editableScale
    public boolean isEditableScale()
    {
        // Resolve the proxy before make the method call
        if (iIsProxy() && !isResolvingProxy()) {
            // A proxy must be resolved before its field is read; if the callback fails, the getter
            // throws instead of returning the default false.
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        // Return the value;
        return this.editableScale;

    }

    /**
     * Sets the flag that editable scale.
     * @param editableScale true if the scale is editable, false otherwise
     */
    //PROPERTY SETTER TEMPLATE: do not remove this line: MCAT : editableScale
    public void setEditableScale(boolean editableScale)
    {
        //If the new value is the same as old value do nothing and return
        if (this.editableScale == editableScale) {
            // An equal value returns before proxy resolution and before any change event, so
            // listeners only see real changes.
            return;
        }

        // Resolve the proxy before make the method call
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        // Captured before the assignment so the listener receives both the old and the new value.
        boolean oldEditableScale = this.editableScale;
        // Set the value;
        this.editableScale = editableScale;

        // Change events are sent only while the runtime listener is active; the field is updated
        // either way.
        if ( IMFRuntime.getInstance().isListenerActive() ) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this,
                    DecimalStorageSemantic.Properties.EDITABLE_SCALE,
                    oldEditableScale,
                    editableScale);
        }



    }

    /**
     * Retrieve the value of the Property associated with the passStr IProperty object.
     * Used to retrieve value corresponding to the passed IProperty object.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public Object iGet(IProperty property)
    {
        Object ret = null;

        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Ids 0 to 2 belong to the superclasses, and 3 is editableScale, matching PROPERTY_ID in
        // initIProperties. A property added to a superclass would shift both numbers.
        if ( propertyId <  3 ) {
            ret = super.iGet(property);
            return ret;
        }


        switch (((IPropertyInternal)property).getPropertyId()) {

            case 3:
                // Reads through the proxy-resolving getter; the boolean is autoboxed to Boolean.
                ret = this.isEditableScale();
                break;

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
        return ret;
    }

    /**
     * Retrieve the value of the Property associated with the passStr IProperty object.
     * Used to decrypt retrieved value for encrypted Property corresponding to the passed IProperty object.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public Object iGet(IProperty property, boolean isEncrypted)
    {
        Object ret = null;

        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // isEncrypted only reaches the superclass; editableScale is returned the same way as in
        // the plain getter.
        if ( propertyId <  3 ) {
            ret = super.iGet(property, isEncrypted);
            return ret;
        }


        switch (((IPropertyInternal)property).getPropertyId()) {

            case 3:
                ret = this.isEditableScale();
                break;

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
        return ret;
    }

    /**
     * Returns true if the Property represented by this IProperty object is a Collection type
     * and is set on this instance.
     */
    public boolean iHasItems(IProperty property)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        // Resolve the proxy before make the method call
        if (iIsProxy() && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        // Id 3 is a boolean, not a collection, so it falls to the default branch and throws.
        if ( propertyId <  3 )
            return super.iHasItems(property);

        switch (((IPropertyInternal)property).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }


    /**
     * Sets the Property represented by this one to the passed in value.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public void iSet(IProperty property, Object value)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        if ( propertyId <  3 ) {
            super.iSet(property, value);
            return;
        }


        switch (((IPropertyInternal)property).getPropertyId()) {

            case 3: {
            // The field is a primitive boolean, so null is refused rather than unboxed; a value
            // that is not a Boolean fails the cast below.
            if (value == null) {
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
            }
            // Going through the setter keeps proxy resolution, the no-change shortcut and the
            // change event.
            this.setEditableScale((java.lang.Boolean)value);
            break;
         }

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Sets the Property represented by this one to the passed in value to the encrypted value of a Property.
     * CG OBJECT IMPL TEMPLATE: do not remove this line
     */
    public void iSet(IProperty property, Object value, boolean isEncrypted)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        if ( propertyId <  3 ) {
            super.iSet(property, value, isEncrypted);
            return;
        }


        switch (((IPropertyInternal)property).getPropertyId()) {

            // Same handling as iSet(IProperty, Object); isEncrypted has no effect on
            // editableScale.
            case 3: {
            if (value == null) {
                throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
            }
            this.setEditableScale((java.lang.Boolean)value);
            break;
         }

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    /**
     * Inverse sets a property.
     */
    public void iInverseSet(IProperty property, Object value)
    {
        //making sure the class is same as generated for the Object
        if (!this.iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                               new Object[] { property.getName(),
                                                              this.iGetIClass().getQualifiedName() });
        }

        int propertyId = ((IPropertyInternal)property).getPropertyId();
        if ( propertyId <  3 ) {
            super.iInverseSet(property, value);
            return;
        }


        switch (((IPropertyInternal)property).getPropertyId()) {

            case 3:
                // Writes the field directly, with no proxy resolution, no equality shortcut and no
                // change event. The value must be a non-null Boolean to unbox.
                this.editableScale = (java.lang.Boolean) value;
                break;


            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] { property.getName(),
                                                                  this.iGetIClass() });
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder( );
        builder.append("com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic").append( '[' );
        builder.append( hashCode() );
        builder.append(']');
        return builder.toString();
    }

    /**
     * Value reported until a setter or inverse set changes it.
     */
    protected boolean editableScale = false;


    private static final long serialVersionUID = -7920162493172642300L;

    /**
     * Index used by initIProperties; it must equal the id that the switches above treat as
     * editableScale.
     */
    private static int PROPERTY_ID;

     public static void initIProperties() {
         PROPERTY_ID = 3;
         // setEditableScale passes EDITABLE_SCALE to the change listener, so this must run before
         // any change is reported. Index 3 must select the same property as case 3.
         DecimalStorageSemantic.Properties.EDITABLE_SCALE = (IProperty) StoragesemanticsIPackage.I_INSTANCE.getDecimalStorageSemanticIClass().getAllProperties(true).get(PROPERTY_ID);
     }


}
