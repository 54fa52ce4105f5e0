/*
 * Instantiates the two model classes of the component package, Component and ComponentInterface,
 * either as plain objects or as proxies bound to an identity. Both generic entry points first
 * confirm that the requested IClass is one of the types of the package returned by getPackage.
 * They then switch on its internal type id, 0 or 1 as defined in ComponentIPackageImpl, to a typed
 * creation method. Proxy creation adds checks on the kind of class and on a non-null identity
 * before it dispatches. The two datatype conversion methods accept no datatype, because their
 * switches hold only a throwing default.
 */
package com.valmeto.metadata.common.component.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIFactory;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.ComponentInterface;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract non-external(or virtual) class of the model.
 */
public class ComponentIFactoryImpl extends IFactoryImpl implements ComponentIFactory  {
	
	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -8871088439848354268L;

	/**
	 * Creates a new <b>Factory</b>.
	 */
    public ComponentIFactoryImpl() {
        super();
    }
    
    @SuppressWarnings("unchecked")
	public <T> T create(IClass iClass) {
		// The membership test uses the shared package instance, so a class from another package
		// fails here with a package-mismatch error even when its type id happens to equal 0 or 1.
		if(!getPackage().getTypes().contains(iClass))
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[]{iClass.getName(),getPackage().getName()});
		
		// Unlike createProxy, no check on the kind of class is made here; the type id alone
		// decides, with COMPONENT as 0 and COMPONENT_INTERFACE as 1, and any other id of a member
		// type is reported as not a valid classifier.
		switch(((ITypeInternal)iClass).getTypeId())
		{
		case ComponentIPackageImpl.COMPONENT: return (T) createComponent();
		case ComponentIPackageImpl.COMPONENT_INTERFACE: return (T) createComponentInterface();

		default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iClass.getName()});
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass iClass, IIdentity identity) {
		if(!getPackage().getTypes().contains(iClass))
        	throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[]{iClass.getName(),getPackage().getName()});
		
		// The kind checks run in a fixed order, so a class that is both abstract and not
		// identifiable is reported as non-externally referable, not as abstract.
		if(!iClass.isIdentifiableClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"non-externally referable"});
		if(iClass.isAbstract())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"abstract"});
		if(iClass.isPrimitive())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"primitive"});
		if(iClass.isAnnotationClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"annotation"});
		// Identity is checked only after the class checks, so a null identity passed for an
		// abstract class reports the abstract case.
		if(identity==null)
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,new Object[]{});	

		
		switch(((ITypeInternal)iClass).getTypeId())
		{
		// Proxies go through the one-argument constructors, which mark the object as a proxy and
		// store the identity for later resolution.
		case ComponentIPackageImpl.COMPONENT: return (T) createComponentProxy(identity);
		case ComponentIPackageImpl.COMPONENT_INTERFACE: return (T) createComponentInterfaceProxy(identity);

		default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iClass.getName()});
		}
	}

	
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		// With no case labels, every datatype passed in, including any of this package, ends in
		// the exception.
		switch(((ITypeInternal)iDataType).getTypeId()){
		default: 
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iDataType.getName()});
		}
	}


	public String datatypeToString(IDatatype iDataType, Object value) {
		switch(((IDatatypeInternal)iDataType).getTypeId()){
		default: 
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iDataType.getName()});
		}
	}

	public Component createComponent() {
		Component component = new ComponentImpl();
		return component;
	}

	private Component createComponentProxy(IIdentity identity) {
		Component component = new ComponentImpl(identity);
		return component;
	}

	public ComponentInterface createComponentInterface() {
		ComponentInterface componentInterface = new ComponentInterfaceImpl();
		return componentInterface;
	}
	private ComponentInterface createComponentInterfaceProxy(IIdentity identity) {
		ComponentInterface componentInterface = new ComponentInterfaceImpl(identity);
		return componentInterface;
	}

	public IPackage getPackage() {
		return ComponentIPackage.I_INSTANCE;
	}

}
