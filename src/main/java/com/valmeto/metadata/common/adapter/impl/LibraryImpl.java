/*
 * Represents a library used by adapters as a runtime metadata object with three scalar properties
 * (a class name, a module name and an operating-system kind) and a lazily created list of
 * component interfaces. The typed getters and setters first refuse to work on a proxy that cannot
 * be resolved. The scalar setters then skip unchanged values, store the new value and, while the
 * runtime's listener is active, report the old and new values to it. The generic iGet, iSet,
 * iHasItems and iInverseSet methods map a runtime property to those members by its numeric id, 0
 * to 3. initIProperties fills the Library.Properties constants from the class's property list in
 * that same order, so it has to run before those constants are used.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.Library;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.component.ComponentInterface;

import java.util.List;

/**
 An object of type <code>Library</code> holds information
 about a library used by adapters.
*/
public class LibraryImpl extends IObjectImpl implements Library {


	/**
     Class constructor.
    */
    public LibraryImpl(){
        // This assertion only runs when the JVM has assertions enabled; it checks that the
        // inherited object info was set up by the superclass constructor before the class
        // descriptor is attached.
        assert iObjInfo != null;
        // Binds the instance to the Library class descriptor; the generic accessors later call
        // containsIProperty on it to reject properties of other classes.
        iSetIClass(AdapterIPackage.I_INSTANCE.getLibraryIClass());
    }
	/**
     class constructor used by proxy object.
     @param identity identity of this proxy object.
    */
    public LibraryImpl(IIdentity identity){
        assert iObjInfo != null;
        // Set before anything else, so every guarded accessor below throws
        // UnresolvedProxyException until resolution succeeds or is already in progress.
        iIsProxy = true;
        // Kept so the proxy can later be resolved; iGetIdentity returns it without a proxy check.
        iIdentity = identity;
        iSetIClass(AdapterIPackage.I_INSTANCE.getLibraryIClass());
    }
    private static final long serialVersionUID = -2413802390794039724L;

    /**
     * Used only inside initIProperties as a scratch index; the switch statements use literal ids.
     */
    private static int PROPERTY_ID;

    /** 
     Name of the class of this library.
    */
    @Override
    public   String getClassName(){
        // The guard passes when the object is not a proxy, when resolution is already running, or
        // when the callback manages to resolve it; otherwise reading a proxy's value is refused.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	return className;
    }

    /**
     * Starts as "" and the setter turns null into "", so it only becomes null through iInverseSet.
     */
    protected String className = "";

    /**
    *  sets the value of className property.
    */
 
    @Override
    public  void setClassName(String className) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        // The equality check runs after the proxy check, so a proxy is compared by its loaded
        // value.
        if(this.className != null && this.className.equals(className)) return;
    
        // Captured before the overwrite so the listener receives both values.
        String  oldVal = this.className;
        // Example: calling setClassName(null) when the value is "" gets past the equality check,
        // because "".equals(null) is false. It stores "" and, if the listener is active, reports
        // "" to "".
        this.className = className==null?"":className;
        // The listener is looked up and notified only while the runtime reports it active;
        // otherwise the change is silent.
        if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) com.valmeto.imf.icore.IMFRuntime.getInstance().
                    getObjectChangeListener().onPropertyChange(this, Library.Properties.CLASS_NAME, oldVal , this.className);
    }
    /** 
     Adapter capabilities implemented by the library.
    */
    @Override
    public boolean hasImplementedCapabilities() 
    {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        // Reads the field directly, so a list that was never created counts as empty and is not
        // created by this check.
        return ((implementedCapabilities != null) && (implementedCapabilities.size() > 0));
    }

    /**
     getter for implementedCapabilities property.
    */
    
    @Override
    public   List<ComponentInterface> getImplementedCapabilities(){
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        com.valmeto.imf.icore.IProperty  runtimeProperty=Library.Properties.IMPLEMENTED_CAPABILITIES;
        com.valmeto.imf.icore.IClass runtimeType = null;
        // Created on first access and bound to this owner and property. Later calls return the
        // same live list, so callers change the property by editing that list.
        if (implementedCapabilities == null)  implementedCapabilities= com.valmeto.imf.icore.collection.IListCreator.createBaseList(this, runtimeProperty, runtimeType);
        return implementedCapabilities;
    }
    

   /**
     setter for implementedCapabilities property.
     replaces the content of implementedCapabilities
     with implementedCapabilities
    */
   
    private  void setImplementedCapabilities(List<ComponentInterface> implementedCapabilities) {
        // Called for its side effect of creating the list, so the clear below never hits a null
        // field.
        getImplementedCapabilities();
        // Clearing and refilling keeps the same list instance, so references that callers already
        // hold still see the new contents.
        this.implementedCapabilities.clear();
        this.implementedCapabilities.addAll(implementedCapabilities);
    }
    /**
     * Null until getImplementedCapabilities first runs.
     */
    protected com.valmeto.imf.icore.collection.IMFAbstractList <ComponentInterface>  implementedCapabilities;

    
	/** 
     Name of the module which holds the library implementation.
    */
    @Override
    public   String getModuleName(){
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	return moduleName;
    }

    /**
     * Follows the same null-to-"" and no-op rules as className.
     */
    protected String moduleName = "";

    /**
    *  sets the value of moduleName property.
    */
 
    @Override
    public  void setModuleName(String moduleName) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        if(this.moduleName != null && this.moduleName.equals(moduleName)) return;
    
        String  oldVal = this.moduleName;
        this.moduleName = moduleName==null?"":moduleName;
        if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) com.valmeto.imf.icore.IMFRuntime.getInstance().
                    getObjectChangeListener().onPropertyChange(this, Library.Properties.MODULE_NAME, oldVal , this.moduleName);
    }
	/**
	 * Each new instance starts with NT until setOperatingSystem or iInverseSet changes it.
	 */
	protected static final  OSSupportKind OPERATINGSYSTEM_IDEFAULT =  OSSupportKind.NT;

    /**
     Operating system supported by the library.
    */
    @Override
    public   OSSupportKind getOperatingSystem(){
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    	return operatingSystem;
    }

     protected  OSSupportKind operatingSystem = OPERATINGSYSTEM_IDEFAULT;

   /**
    * sets the value of operatingSystem property.
    */
    @Override
    public  void setOperatingSystem(OSSupportKind operatingSystem) {
        // As in the string setters, the proxy check comes first, so even a no-op call on an
        // unresolved proxy throws, but with a different message.
        com.valmeto.imf.icore.IObjectInfo iObjectInfo = com.valmeto.imf.icore.IMFRuntime.getInstance().getIObjectInfo(this);
        // Reads the proxy flag through the runtime's object info rather than through iIsProxy().
        if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);

        // Identity comparison is enough for enum constants. Unlike the string setters, a null
        // argument is stored as is.
        if (this.operatingSystem ==  operatingSystem) return;
       	 OSSupportKind oldVal = this.operatingSystem;
        this.operatingSystem =  operatingSystem;
        if (com.valmeto.imf.icore.IMFRuntime.getInstance().isListenerActive()) com.valmeto.imf.icore.IMFRuntime.getInstance().
                    getObjectChangeListener().onPropertyChange(this, Library.Properties.OPERATING_SYSTEM, oldVal , this.operatingSystem);
    }
   /**
    * Has no proxy guard, so an unresolved proxy can still report the identity it will be resolved
    * with.
    */
   public com.valmeto.imf.icore.IIdentity iGetIdentity() {
        return iIdentity;
    }
    
   public void iSetIdentity(com.valmeto.imf.icore.IIdentity identity) {
        // On an unresolved proxy this throws before the inherited pre-set checks run.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        performChecksBeforeSet();
        iIdentity = identity;
    }
    protected com.valmeto.imf.icore.IIdentity iIdentity;
    public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }
    public Object iGet(com.valmeto.imf.icore.IProperty iProperty){
        // Checked first, so a property from another class fails with the qualified class name
        // before the cast below.
        if(!iGetIClass().containsIProperty(iProperty)){
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        // The case numbers line up with the indexes read in initIProperties: CLASS_NAME 0,
        // IMPLEMENTED_CAPABILITIES 1, MODULE_NAME 2, OPERATING_SYSTEM 3.
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        case  0  :
          return getClassName();
        case  1  :
          // Returns the live list and creates it if needed, so a generic read can allocate it.
          return getImplementedCapabilities();
        case  2  :
          return getModuleName();
        case  3  :
          return getOperatingSystem();
        }
        // Reached only for a property of this class whose id is outside 0 to 3.
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
    /**
     * The encrypted flag is not read here; the dispatch is identical to iGet.
     */
    public Object iGet(com.valmeto.imf.icore.IProperty iProperty, boolean encrypted){
        if(!iGetIClass().containsIProperty(iProperty)){
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        case  0  :
          return getClassName();
        case  1  :
          return getImplementedCapabilities();
        case  2  :
          return getModuleName();
        case  3  :
          return getOperatingSystem();
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
    public boolean iHasItems(com.valmeto.imf.icore.IProperty iProperty)
    {
        // Here the property check runs before the proxy guard, so a foreign property is reported
        // even on an unresolved proxy.
        if (!iGetIClass().containsIProperty(iProperty)) {
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
    
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) 
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(com.valmeto.imf.ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        // Only id 1 is a collection; asking about any scalar property throws instead of returning
        // false.
        case  1  :
          return hasImplementedCapabilities();
        default:
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
        }
    }
    public void iSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue){
        if(!iGetIClass().containsIProperty(iProperty)){
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        case  0  :
          // A value that is not a String fails the cast with ClassCastException; null passes the
          // cast and is stored as "".
          setClassName((String)newValue);
          return;
        case  1  :
        // A collection cannot be replaced through the generic setter; the list returned by iGet
        // has to be edited instead.
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
        case  2  :
          setModuleName((String)newValue);
          return;
        case  3  :
          // Goes through the typed setter, so the proxy guard and the listener notification apply
          // here as well.
          setOperatingSystem((OSSupportKind)newValue);
          return;
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
    /**
     * The encrypted flag is ignored; this behaves exactly like the two-argument iSet.
     */
    public void iSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue, boolean encrypted){
        if(!iGetIClass().containsIProperty(iProperty)){
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        case  0  :
          setClassName((String)newValue);
          return;
        case  1  :
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
        case  2  :
          setModuleName((String)newValue);
          return;
        case  3  :
          setOperatingSystem((OSSupportKind)newValue);
          return;
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
    @Override
    public void iInverseSet(com.valmeto.imf.icore.IProperty iProperty, Object newValue){
        if(!iGetIClass().containsIProperty(iProperty)){
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
        }
        switch(((com.valmeto.imf.icore.internal.IPropertyInternal)iProperty).getPropertyId()){
        case  0  :
          // Writes the field directly, skipping the proxy check, the null-to-"" rule and the
          // change listener, so a null here leaves className null.
          className=(String)newValue;
          return;
        case  1  :
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
        case  2  :
          // Same direct write as case 0: no proxy guard, no null-to-"" rule and no listener call.
          moduleName=(String)newValue;
          return;
        case  3  :
          // Stored without the equality check, so the change listener never hears about it.
          operatingSystem=(OSSupportKind)newValue;
          return;
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
    @Override
    public String  toString() {
    
        StringBuilder str = new StringBuilder();
        // Prints the interface's qualified name and the hash code, for example
        // "com.valmeto.metadata.common.adapter.Library[12345]", and no property values.
        str.append("com.valmeto.metadata.common.adapter.Library").append('[');
        str.append(hashCode());
        str.append(']');
        return str.toString();
    }
    /**
     * Initialize all the IProperties of the Library class
     */
    public static void initIProperties() {
        // Each constant is taken from getAllProperties(true) at a fixed index, so the descriptor
        // has to list the properties in the order the switches above expect.
        PROPERTY_ID = 0;
        Library.Properties.CLASS_NAME =
                            (com.valmeto.imf.icore.IProperty) AdapterIPackage.I_INSTANCE.getLibraryIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 1;
        Library.Properties.IMPLEMENTED_CAPABILITIES =
                            (com.valmeto.imf.icore.IProperty) AdapterIPackage.I_INSTANCE.getLibraryIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        Library.Properties.MODULE_NAME =
                            (com.valmeto.imf.icore.IProperty) AdapterIPackage.I_INSTANCE.getLibraryIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        Library.Properties.OPERATING_SYSTEM =
                            (com.valmeto.imf.icore.IProperty) AdapterIPackage.I_INSTANCE.getLibraryIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
