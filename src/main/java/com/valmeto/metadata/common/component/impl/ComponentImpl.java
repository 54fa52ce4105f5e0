package com.valmeto.metadata.common.component.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

import java.util.List;

/**
 * An implementation of the model object '<em><b>Component</b></em>'
 * @generated
 */
public class ComponentImpl extends NamedElementImpl implements Component {
	
	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -4689333427613191678L;
    /**
     * PropertyID to accesss the Impl
     * @generated
     */
	private static int PROPERTY_ID;
	
    /**
     * A list to represent the <code> interfaces </code> property
     * @generated
     */
	protected IMFAbstractList<ComponentInterface> interfaces;
	
    /**
     * Identity for proxy object
     * @generated
     */	
	protected IIdentity iIdentity;

    /**
     * @generated
     */
	public ComponentImpl(){
		assert iObjInfo != null;
		iSetIClass(ComponentIPackage.I_INSTANCE.getComponentIClass());
	}
	/**
	 * @generated
	 */
	public ComponentImpl(IIdentity i_Identity){
		assert iObjInfo != null;
		iIsProxy = true;
		iIdentity = i_Identity;		
		iSetIClass(ComponentIPackage.I_INSTANCE.getComponentIClass());
	}

	/**
	 * @generated
	 */
	public boolean hasInterfaces() { 
		
		// if the implementation is a proxy we call try to resolve the proxy 
		// and if that fails throw an Exception. 
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new  UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}
		return interfaces!=null && interfaces.size() > 0; 
	}
	
    /**
	 * @generated
	 */
	public List<ComponentInterface> getInterfaces(){

		// if the implementation is a proxy we call try to resolve the proxy 
		// and if that fails throw an Exception. 
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new  UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}
		IProperty iProperty = Component.Properties.INTERFACES;
		IClass runtimeType = null;
		// create the list lazily on first access
		if (interfaces == null)
			interfaces = IListCreator.createBaseList(this, iProperty,runtimeType);
		return interfaces; 
	}
	
    /**
	 * @generated
	 */
	private void setInterfaces(List<ComponentInterface> interfaces){
		getInterfaces(); //fetching of the data is required for setting the inverse here..so it is required to call getter here.
		this.interfaces.clear();
		this.interfaces.addAll(interfaces);
	}
    
    /**
     * @generated
     */
	public IIdentity iGetIdentity(){
		return iIdentity;
	}
	/**
     * @generated
     */
	public void iSetIdentity(IIdentity proxyIdentity){
		
		// if the implementation is a proxy we call try to resolve the proxy 
		// and if that fails throw an Exception. 
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new  UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}
		performChecksBeforeSet();
		this.iIdentity = proxyIdentity;
	}

    public IObjectInfo iGetIObjectInfo(){
    	return iObjInfo;
    }
    
    
    /**
     * @generated
     */
	public Object iGet(IProperty iProperty){
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }
	
	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

	if (propertyId < 2){
        return super.iGet(iProperty);
    }

	switch (((IPropertyInternal)iProperty).getPropertyId()){
		case ComponentIPackageImpl.COMPONENT__INTERFACES: return getInterfaces();
	}
	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
	
	
    /**
	 * @generated
	 */
	public Object iGet(IProperty iProperty , boolean encrypted){
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

	if (propertyId < 2){
	    return super.iGet(iProperty, encrypted );
	}

	switch (((IPropertyInternal)iProperty).getPropertyId()){
		case ComponentIPackageImpl.COMPONENT__INTERFACES: return getInterfaces();
	}
	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
    /**
	 * @generated
	 */
	public boolean iHasItems(IProperty iProperty) {
		
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }
	    
		// if the implementation is a proxy we call try to resolve the proxy 
		// and if that fails throw an Exception. 
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new  UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[]{});
		}
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

		if (propertyId < 2){
		    return super.iHasItems(iProperty);
		}

		switch (((IPropertyInternal)iProperty).getPropertyId()){
			case ComponentIPackageImpl.COMPONENT__INTERFACES: return hasInterfaces();
			}
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
    /**
	 * @generated
	 */
	public void iSet(IProperty iProperty , Object newValue){
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

	if (propertyId < 2){
	    super.iSet(iProperty, newValue );
	    return;
	}
	switch (((IPropertyInternal)iProperty).getPropertyId()){
	case ComponentIPackageImpl.COMPONENT__INTERFACES: throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
    /**
	 * @generated
	 */
	public void iSet(IProperty iProperty , Object newValue , boolean encrypted){
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

	if (propertyId < 2){
	    super.iSet(iProperty, newValue, encrypted );
	    return;
	}
	switch (((IPropertyInternal)iProperty).getPropertyId()){
	case ComponentIPackageImpl.COMPONENT__INTERFACES: throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
    /**
	 * @generated
	 */
	public void iInverseSet(IProperty iProperty , Object newValue){
	    if (!iGetIClass().containsIProperty(iProperty)){
	        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});
	    }

	int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

	if (propertyId < 2){
	    super.iInverseSet(iProperty, newValue);
	    return;
	}

		switch (((IPropertyInternal)iProperty).getPropertyId()){
			case ComponentIPackageImpl.COMPONENT__INTERFACES: throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
	}
	
    /**
     * @generated
     */
	public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("com.valmeto.metadata.common.component.Component").append('[');
        builder.append(hashCode());
        builder.append(']');
        return builder.toString();
    }
	
	 /**
     * @generated
     */
	public static void initIProperties(){
		PROPERTY_ID = 2;
		Component.Properties.INTERFACES = (IProperty) ComponentIPackage.I_INSTANCE.getComponentIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
