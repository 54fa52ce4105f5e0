package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterContainer;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.PredefinedParameter;

import java.util.List;

/**
 * Parameter Container is the container for parameters.
 *
 */
public class ParameterContainerImpl extends IObjectImpl implements ParameterContainer{
	//*********************************************************************************************
	//
	// Attributes
	// ==========
	//
	//*********************************************************************************************
	/** The identity. */
	protected IIdentity    iIdentity;	
	/** The parameters. */
	protected IMFAbstractList<PredefinedParameter> parameters;
    /** This is needed for serialization. */
    private static final long serialVersionUID = -2544071811363120346L;
	
	
    //*********************************************************************************************
    //
    // Constructors
    // ============
    //
    //*********************************************************************************************
	
    /**
     * Creates a new ParameterContainer instance object. Properties are initialized to their defaults.
     */
    public ParameterContainerImpl(){
    	// iObjInfo is an inherited field and must already be set by the superclass constructor,
    	// which runs before this body. The assert is only checked when assertions are enabled.
    	assert (iObjInfo != null);
        
        // Initialize the I Class.
        iSetIClass(ParameterIPackage.I_INSTANCE.getParameterContainerIClass());   
    }
    
	//*********************************************************************************************
    //
    // Constructors
    // ============
    //	  
    /**
     * This constructor creates a ParameterContainer proxy with the given IIdentity.  All attributes 
     * not part of the key will not be initialized.  Calls to getters & setters on non-key attributes
     * will cause the proxy to be resolved.
     * 
     * @param iIdentity - object identity.
     */
	public ParameterContainerImpl(IIdentity iIdentity)
	{
		// This constructor has the same precondition as the default one. Only the identity is set
		// here, and the parameters stay null until the proxy is resolved.
		assert(null != iObjInfo);
	
		// Set the flag to indicate this is a proxy.
		iIsProxy = true;
		
		// Set the identity.
		this.iIdentity = iIdentity;         
        
        // Initialize the I Class.
		iSetIClass(ParameterIPackage.I_INSTANCE.getParameterContainerIClass());  	   		
	}
	
    //*********************************************************************************************
    //
    // Public methods
    // ==============
    //
    //*********************************************************************************************
	/**
     * Tells whether the container holds any parameters.
     * If proxy, resolves the proxy object first.
     * 
     
     * @return true if there is at least one parameter
     */
    @Override
    public boolean hasParameters(){
        // If the object is a proxy object, resolve it first before returning the value.
        if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback())
        {
        // A null list means getParameters has never run, so it counts as empty. Checking here
        // avoids creating the list just to answer the query.
        if (parameters!=null)
        {
        return (parameters.size() > 0) ? true:false ;
        }
        else return false;
        }
        else
        {
        	// This is reached only for a proxy that is not already resolving and that the callback
        	// failed to resolve.
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
    }
    
    /**
     * Gets the parameters.
     * If proxy, resolves the proxy object before returning
     * Reading the property always returns the same object reference, the list changes only if the content changes. 
     * @return Returns the parameters
     */
    @Override
    public List<PredefinedParameter> getParameters(){
        // If the object is a proxy object, resolve it first before returning the value.
        if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback())
        {
        // runtimeType is passed as null. The list is bound to this owner and to the PARAMETERS
        // property, so initIProperties must have run before this.
        IProperty runtimeProperty = Properties.PARAMETERS;
        IClass runtimeType=null;
        if (parameters == null) { 
            // The list is created on the first read and then kept, so every later read returns
            // this same instance.
            parameters = IListCreator.createBaseList(this,runtimeProperty,runtimeType);
        }
        return parameters;
        }
        else
        {
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
    }
    
    /**
     * Sets the parameters.   
     
     * @param parameters The parameters to set
     */
    private void setParameters(List<PredefinedParameter> parameters){       
        // This call resolves a proxy and ensures the list exists. The clear and addAll that follow
        // change its content but keep the reference callers already hold.
        getParameters();
        this.parameters.clear();
        this.parameters.addAll(parameters);
    } 
    
	public IIdentity iGetIdentity()
	{				
		return iIdentity;		
	}
	
	/**
	 * @see com.valmeto.imf.icore.IObject#iSetIdentity(com.valmeto.imf.icore.IIdentity)
	 */
	public void iSetIdentity(IIdentity iIdentity) {
		// The identity may be replaced only on a non-proxy object, a proxy that is resolving, or
		// one the callback resolves. The set checks run only after that.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		performChecksBeforeSet();
		
		this.iIdentity = iIdentity;
	}	
	
    /**
     * @see com.valmeto.imf.icore.IObject#iGetIObjectInfo()
     */
    public IObjectInfo iGetIObjectInfo()
    {
        return iObjInfo;
    }	
            
    //*********************************************************************************************
	//
	// IMF method
	// ==========
	//
	//*********************************************************************************************
	
	/**
	 * {@inheritDoc}
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty)
	 */
	public Object iGet(IProperty iProperty) {
		
		// The membership check runs before the cast and switch. A property of another class is
		// therefore reported with this class's qualified name.
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}			
		// Id 0 is PARAMETERS, the property that initIProperties fetches by index 0. Proxy
		// resolution is left to getParameters.
		switch(((IPropertyInternal)iProperty).getPropertyId()){		   			 
			case 0:
				return getParameters();
			default:
				 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
		}
	}
	
	/**
	 * @see com.valmeto.imf.icore.IObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
	 */
	public Object iGet(IProperty iProperty,boolean bDecrypt){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}		
		// bDecrypt has no effect, so this behaves exactly like iGet(IProperty).
		switch(((IPropertyInternal)iProperty).getPropertyId()){			
			case 0 :
				return getParameters();
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
		}
	}	
	
	/**
     * {@inheritDoc}
	 * @see com.valmeto.imf.icore.IObject#iHasItems(com.valmeto.imf.icore.IProperty)
	 */
	public boolean iHasItems(IProperty iProperty) {		
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}
		// This proxy check follows the membership check, so an unknown property is reported as
		// unknown even on an unresolved proxy.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		// hasParameters never creates the list, unlike reading the property through iGet.
		switch(((IPropertyInternal)iProperty).getPropertyId()){		    			
			case 0:
				return hasParameters();			
			default:{
					 throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
		}
	}
    
	/**
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */	
	public void iSet(IProperty iProperty, Object newValue){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}		
		switch(((IPropertyInternal)iProperty).getPropertyId())
		{				
			
			
			// The collection cannot be replaced as a whole; callers change it through the list
			// from getParameters. Every id throws, so this method never changes state.
			case 0:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProperty.getName(),iGetIClass());
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
		}
	}
	
	/**
	 * @see com.valmeto.imf.icore.IObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
	 */	
	public void iSet(IProperty iProperty, Object newValue,boolean bEncrypt){
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}		
		switch(((IPropertyInternal)iProperty).getPropertyId()){							
		
			
			// bEncrypt has no effect, and the outcome is the same as iSet(IProperty, Object).
			case 0:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProperty.getName(),iGetIClass());
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			
		}
	}


	/**
	 * @see com.valmeto.imf.icore.IObject#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {		
		if(!iGetIClass().containsIProperty(iProperty)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		}		
		switch(((IPropertyInternal)iProperty).getPropertyId()){							
				

			// An inverse set is rejected the same way for the collection and for every other id.
			case 0:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,iProperty.getName(),iGetIClass());
			
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			
		}	
		
	}	
	
	/**
	 * @see java.lang.Object#toString()
	 */	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(ParameterContainer.class.getName()).append('[');
		// hashCode is used instead of the list, so toString never resolves a proxy or throws on an
		// unresolved one.
		sb.append(hashCode());
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Initialise I property.
	 */
	public static void initIProperties(){
		// This fetches PARAMETERS from index 0 of the class's full property list, and the switches
		// above rely on its id being 0. It must run before getParameters, which reads
		// Properties.PARAMETERS.
		PROPERTY_ID = 0;
      		Properties.PARAMETERS = (IProperty) ParameterIPackage.I_INSTANCE.getParameterContainerIClass().getAllProperties(true).get(PROPERTY_ID);

	}
	
	
	/** The property id. */
	private static int PROPERTY_ID;
}
