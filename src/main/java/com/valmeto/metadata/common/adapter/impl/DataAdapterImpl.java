/*
 * Holds the data of a data adapter model object on top of its base element: a list of strings,
 * lists of related components and libraries, a boolean flag and two strings. These are exposed
 * both through typed accessors and through generic iGet/iSet calls keyed by a numeric property id.
 * Every accessor of these six properties first passes a proxy guard, so an object built from an
 * identity alone cannot be read or written until it resolves. Collections are created on their
 * first get, while the scalar setters skip unchanged values and report real changes to the
 * runtime's change listener when it is active. initIProperties fills the DataAdapter.Properties
 * constants that getters, setters and events pass on, taking them by positions 2 to 7, the same
 * ids the generic switches use; ids below 2 go to the base class.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.adapter.Library;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

/**
 * Adds six properties at ids 2 to 7 to the base element; in every generic accessor the base class
 * answers for ids below 2.
 */
public class DataAdapterImpl extends NamedElementImpl implements DataAdapter {

	private static final long serialVersionUID = -8987286432020090361L;
	/**
	 * Holds the index being read while initIProperties fills the constants, and is 7 once it
	 * finishes; it is read nowhere else.
	 */
	private static int PROPERTY_ID;


   /**
    * <em>dsoType</em> collection.
    */
    protected IMFAbstractList<String> dsoType;
   /**
    * <em>implementedCapabilities</em> collection.
    */
    protected IMFAbstractList<ComponentInterface> implementedCapabilities;
   /**
    * <em>resetImplemented</em> property value.
    */
   protected boolean resetImplemented = false;
   /**
    * <em>runtimeConfigClass</em> property value.
    */
   protected String runtimeConfigClass = "";
   /**
    * <em>version</em> property value.
    */
   protected String version = "";
   /**
    * <em>implementedBy</em> collection.
    */
    protected IMFAbstractList<Library> implementedBy;


    /**
     * Set by the proxy constructor or by iSetIdentity; iGetIdentity returns it with no proxy
     * guard, so it can be read from an unresolved proxy.
     */
    protected com.valmeto.imf.icore.IIdentity iIdentity;

    /**
     * Builds a normal, non-proxy object bound to the DataAdapter class metadata; the assert only
     * checks that the base class has set iObjInfo, and runs only when assertions are enabled.
     */
    public DataAdapterImpl() {
        assert iObjInfo != null;
        iSetIClass(AdapterIPackage.I_INSTANCE.getDataAdapterIClass());
    }

    /**
     * Creates a proxy object for the given identity.
     */
    public DataAdapterImpl(IIdentity iIdentity) {
        // Marking the object as a proxy first makes every guarded accessor below throw until
        // resolution succeeds; the identity is kept so iGetIdentity can return it meanwhile.
        assert iObjInfo != null;
        iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(AdapterIPackage.I_INSTANCE.getDataAdapterIClass());
    }

   
   /**
    * @return true if has at least 1 dsoType
    */
   public boolean hasDsoType() {
      // Throws only when all three hold: the object is a proxy, no resolution is already in
      // progress, and the callback reports failure; && short-circuits, so the callback is tried
      // only for a proxy that is not already resolving.
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // Reads the field directly rather than through getDsoType, so asking never creates the list;
      // null and an empty list both give false.
      return this.dsoType != null && this.dsoType.size() > 0;
   }


   /**
    * @return <em>dsoType</em> property collection.
    */
   public List<String> getDsoType() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      final com.valmeto.imf.icore.IProperty iProperty = DataAdapter.Properties.DSO_TYPE;
      final com.valmeto.imf.icore.IClass iType = null;
      // Creates the list bound to this object and the DSO_TYPE property once; later calls return
      // the same instance, so changes made through it land in this object.
      if (this.dsoType == null) {
          this.dsoType = com.valmeto.imf.icore.collection.IListCreator.createBaseList(this, iProperty, iType);
      }

      return this.dsoType;
   }

   /**
    * Sets stored in <em>dsoType</em> property collection to the specified list.
    * Removes all the dsoType and adds all the elements from the list.
    */
   private void setDsoType(final List<String> dsoType) {
      // Called for its side effect of creating the list, so clear and addAll never meet a null
      // field; the existing instance is refilled rather than replaced, keeping lists handed out
      // earlier by getDsoType current.
      this.getDsoType();
      this.dsoType.clear();
      this.dsoType.addAll(dsoType);
   }


   public boolean hasImplementedCapabilities() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // Like hasDsoType, a list that was never created counts as empty and is not created by
      // asking.
      return this.implementedCapabilities != null && this.implementedCapabilities.size() > 0;
   }


   public List<ComponentInterface> getImplementedCapabilities() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      final com.valmeto.imf.icore.IProperty iProperty = DataAdapter.Properties.IMPLEMENTED_CAPABILITIES;
      final com.valmeto.imf.icore.IClass iType = null;
      if (this.implementedCapabilities == null) {
          // Bound to the IMPLEMENTED_CAPABILITIES constant, so initIProperties must have filled it
          // before the first call.
          this.implementedCapabilities = com.valmeto.imf.icore.collection.IListCreator.createBaseList(this, iProperty, iType);
      }

      return this.implementedCapabilities;
   }

   /**
    * Sets stored in <em>implementedCapabilities</em> property collection to the specified list.
    * Removes all the implementedCapabilities and adds all the elements from the list.
    */
   private void setImplementedCapabilities(final List<ComponentInterface> implementedCapabilities) {
      // Ensures the list exists before clearing it and refills the same instance.
      this.getImplementedCapabilities();
      this.implementedCapabilities.clear();
      this.implementedCapabilities.addAll(implementedCapabilities);
   }


   /**
    * @return <em>resetImplemented</em> property value.
    */
   public boolean isResetImplemented() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      return this.resetImplemented;
   }

   /**
    * Sets <em>resetImplemented</em> property value to the new value.
    */
   public void setResetImplemented(final boolean resetImplemented) {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // The no-change return comes after the proxy guard, so it compares the loaded value, and it
      // fires no event.
      if (this.resetImplemented == resetImplemented) {
         return;
      }
      final boolean oldVal = this.resetImplemented;
      this.resetImplemented = resetImplemented;
      // The field is updated before the listener is told, so the listener sees the new value on
      // the object; with the listener inactive the change is silent.
      if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) {
          com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener()
              .onPropertyChange(this, DataAdapter.Properties.RESET_IMPLEMENTED, oldVal, resetImplemented);
      }
   }

   /**
    * @return <em>runtimeConfigClass</em> property value.
    */
   public String getRuntimeConfigClass() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      return this.runtimeConfigClass;
   }

   /**
    * Sets <em>runtimeConfigClass</em> property value to the new value.
    */
   public void setRuntimeConfigClass(final String runtimeConfigClass) {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // Checking the field for null keeps equals from throwing after iInverseSet has stored null;
      // the same string returns without an event.
      if (this.runtimeConfigClass != null && this.runtimeConfigClass.equals(runtimeConfigClass)) {
         return;
      }
      final String oldVal = this.runtimeConfigClass;
      // Null is stored as an empty string. Example: with "abc" stored, passing null fails the
      // equals test, so oldVal is "abc", the field becomes "" and the listener receives "abc" then
      // "". With "" already stored, null still passes the check and reports "" to "".
      this.runtimeConfigClass = runtimeConfigClass == null ? "" : runtimeConfigClass;
      if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) {
          com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener()
              .onPropertyChange(this, DataAdapter.Properties.RUNTIME_CONFIG_CLASS, oldVal, this.runtimeConfigClass);
      }
   }

   /**
    * @return <em>version</em> property value.
    */
   public String getVersion() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      return this.version;
   }

   /**
    * Sets <em>version</em> property value to the new value.
    */
   public void setVersion(final String version) {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // Same no-change test as setRuntimeConfigClass, safe when iInverseSet has left the field
      // null.
      if (this.version != null && this.version.equals(version)) {
         return;
      }
      final String oldVal = this.version;
      // Null is stored and reported as an empty string, as in setRuntimeConfigClass.
      this.version = version == null ? "" : version;
      if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) {
          com.valmeto.imf.icore.IMFRuntime.getInstance().getObjectChangeListener()
              .onPropertyChange(this, DataAdapter.Properties.VERSION, oldVal, this.version);
      }
   }


   public boolean hasImplementedBy() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      // A list that was never created counts as empty.
      return this.implementedBy != null && this.implementedBy.size() > 0;
   }


   public List<Library> getImplementedBy() {
      if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {

         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
      final com.valmeto.imf.icore.IProperty iProperty = DataAdapter.Properties.IMPLEMENTED_BY;
      final com.valmeto.imf.icore.IClass iType = null;
      if (this.implementedBy == null) {
          // Bound to the IMPLEMENTED_BY constant, created once and then reused.
          this.implementedBy = com.valmeto.imf.icore.collection.IListCreator.createBaseList(this, iProperty, iType);
      }

      return this.implementedBy;
   }

   /**
    * Sets stored in <em>implementedBy</em> property collection to the specified list.
    * Removes all the implementedBy and adds all the elements from the list.
    */
   private void setImplementedBy(final List<Library> implementedBy) {
      // Ensures the list exists, then refills the same instance from the argument.
      this.getImplementedBy();
      this.implementedBy.clear();
      this.implementedBy.addAll(implementedBy);
   }


    /**
     * No proxy guard here, so the identity of an unresolved proxy stays readable.
     */
    public com.valmeto.imf.icore.IIdentity iGetIdentity() {
        return iIdentity;
    }

    public void iSetIdentity(com.valmeto.imf.icore.IIdentity iIdentity) {

        // The proxy guard runs before performChecksBeforeSet, so an unresolvable proxy fails with
        // UnresolvedProxyException before any other check.
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        }
        performChecksBeforeSet();
        this.iIdentity = iIdentity;
    }

    public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo() {
        return iObjInfo ;
    }


    public Object iGet(com.valmeto.imf.icore.IProperty iProperty) {
        // Rejects properties that the class metadata does not contain, naming the qualified class
        // name in the message.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        // Ids below 2 are delegated to the base class; the cases 2 to 7 below are hard-coded to
        // the positions that initIProperties reads from getAllProperties(true) and must stay in
        // step with them.
        if (propertyId < 2) {
            return super.iGet(iProperty);
        }

        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        // Collection cases return the live list, created on demand; each typed getter applies the
        // proxy guard, so iGet needs no guard of its own.
        case 2:
            return getDsoType();
        case 3:
            return getImplementedCapabilities();
        case 4:
            // The boolean is autoboxed to Boolean for the Object result.
            return isResetImplemented();
        case 5:
            return getRuntimeConfigClass();
        case 6:
            return getVersion();
        case 7:
            return getImplementedBy();
        default:
            // Reached for a property the class contains but whose id has no case here.
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }

    /**
     * The encrypted flag is forwarded only to the base class for ids below 2; this class returns
     * its own six properties the same either way.
     */
    public Object iGet(com.valmeto.imf.icore.IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iGet(iProperty, encrypted);
        }

        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 2:
            return getDsoType();
        case 3:
            return getImplementedCapabilities();
        case 4:
            return isResetImplemented();
        case 5:
            return getRuntimeConfigClass();
        case 6:
            return getVersion();
        case 7:
            return getImplementedBy();
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }

    public boolean iHasItems(com.valmeto.imf.icore.IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        // Unlike iGet, this method runs the guard itself before dispatching, although the has
        // methods repeat it.
        if (this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);

        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iHasItems(iProperty);
        }

        // Only the collection ids 2, 3 and 7 have cases; the scalar ids 4 to 6 fall to default,
        // which reports a hasItems call on a non-collection property.
        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 2:
            return hasDsoType();
        case 3:
            return hasImplementedCapabilities();
        case 7:
            return hasImplementedBy();
    default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }

    public void iSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, newValue);
            return;
        }


        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        // Collections cannot be replaced through iSet; callers change the list returned by the
        // getter or by iGet instead.
        case 2:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 3:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 4:
            // Null is refused before the cast, because unboxing a null Boolean for
            // setResetImplemented would throw NullPointerException; a non-Boolean value fails the
            // cast with ClassCastException.
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
            }
            setResetImplemented((Boolean)newValue);
            break;
        case 5:
            // Null is accepted here and becomes an empty string in the setter, which also fires
            // the change event.
            setRuntimeConfigClass((String)newValue);
            break;
        case 6:
            setVersion((String)newValue);
            break;
        case 7:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }

    /**
     * As in the two-argument iSet; the encrypted flag only reaches the base class for ids below 2.
     */
    public void iSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }


        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 2:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 3:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 4:
            if (newValue == null) {
                throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), this.iGetIClass()});
            }
            setResetImplemented((Boolean)newValue);
            break;
        case 5:
            setRuntimeConfigClass((String)newValue);
            break;
        case 6:
            setVersion((String)newValue);
            break;
        case 7:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }
    /**
     * Writes the fields directly: unlike iSet there is no proxy guard, no no-change test, no
     * null-to-empty conversion and no listener event.
     */
    public void iInverseSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(),
                    iGetIClass().getQualifiedName()} );
        }

        final int propertyId = ((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        switch (((com.valmeto.imf.icore.internal.IPropertyInternal) iProperty).getPropertyId()) {
        case 2:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 3:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        case 4:
            resetImplemented = (Boolean) newValue;
            break;
        case 5:
            // Null is stored as given here, which is why the string setters test the field for
            // null before calling equals.
            runtimeConfigClass = (String) newValue;
            break;
        case 6:
            version = (String) newValue;
            break;
        case 7:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()} );
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), this.iGetIClass()});
        }

    }

    @Override
    public String toString() {
        // Builds the interface name followed by the hashCode in brackets, for example
        // com.valmeto.metadata.common.adapter.DataAdapter[12345], without reading any property, so
        // it calls no guarded getter.
        final StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.common.adapter.DataAdapter").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Must run once the DataAdapter class metadata is available and before any accessor passes a
     * Properties constant on; each constant is taken from the same index that the generic switches
     * use for it.
     */
    public static void initIProperties() {
      PROPERTY_ID = 2;
      // The entry at position 2 of getAllProperties(true) becomes DSO_TYPE; an entry that is not
      // an IProperty would fail the cast with ClassCastException.
      DataAdapter.Properties.DSO_TYPE = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 3;
      DataAdapter.Properties.IMPLEMENTED_CAPABILITIES = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 4;
      DataAdapter.Properties.RESET_IMPLEMENTED = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 5;
      DataAdapter.Properties.RUNTIME_CONFIG_CLASS = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 6;
      DataAdapter.Properties.VERSION = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);
      PROPERTY_ID = 7;
      // Position 7 is the last property of this class, so PROPERTY_ID is left at 7.
      DataAdapter.Properties.IMPLEMENTED_BY = (IProperty) AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true).get(PROPERTY_ID);

    }
}
