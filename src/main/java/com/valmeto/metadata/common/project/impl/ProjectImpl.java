/*
 * Implements a model object with a lazily created contents list, a name and a shared flag, for a
 * reflective property framework that can also hold the object as an unloaded proxy. Most accessors
 * first resolve the proxy through a callback or throw, so fields are read or written only on a
 * loaded object. The generic iGet, iSet, iHasItems and iInverseSet methods check that the property
 * belongs to this class. They then send ids below 2 to the superclass and pick contents, name or
 * shared for ids 2, 3 and 4. initIProperties fills the static Project.Properties fields that
 * getContents and setShared read.
 */
package com.valmeto.metadata.common.project.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.project.Project;
import com.valmeto.metadata.common.project.ProjectIPackage;

import java.util.List;

public class ProjectImpl extends NamedElementImpl implements Project  {
	
  private static final long serialVersionUID = -8956837314923324577L;
  
  /**
   * Written only by initIProperties; the dispatch methods declare a local of the same name that
   * shadows it.
   */
  private static int PROPERTY_ID;
	
  protected boolean shared = false;
  /**
   * Stays null until getContents first runs; hasContents treats null as empty without creating the
   * list.
   */
  protected IMFAbstractList<Object> contents;

  /**
   * Set by the proxy constructor so the object can be resolved later; iSetIdentity and
   * iResetIdentity also change it.
   */
  protected IIdentity iIdentity;
	
 public boolean hasContents() {
    // While a proxy is unresolved and no resolution is in progress, the callback must load it
    // first, and a failed load throws UnresolvedProxyException. Calls made during resolution skip
    // this guard.
    if(iIsProxy() && ! isResolvingProxy()) {
     if(!resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
     }
    }
    // Does not create the list, so a project whose list was never requested reports false.
    return contents != null && contents.size() > 0;
 } 
		
  public List<Object> getContents() {
    if(iIsProxy() && ! isResolvingProxy()) {
     if(!resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
     }
    }
    IProperty property = Project.Properties.CONTENTS;
    // The element type passed to the list creator is always null here.
    com.valmeto.imf.icore.IClass type =null;
   
    // Created once and then reused, so every caller gets the same list instance and later changes
    // show through it.
    if (contents == null) {

        contents = IListCreator.createBaseList((ProjectImpl)this, property, type);

    }
    return contents;
  
  }
  
  private void setContents( List<Object> list) {
   	
	    	        
   	       // Called for its side effects, which resolve the proxy and make sure the list exists
   	       // before clear.
   	       getContents();
	       // Replaces the elements in place rather than the list object, so references already
	       // handed out by getContents stay valid.
	       contents.clear();
	       contents.addAll(list);
   	       
	        
	}
		
  public boolean isShared() {
    if(iIsProxy() && ! isResolvingProxy()) {
     if(!resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
     }
    }
    return shared;
  } 

  public void setShared(boolean shared) {
    if(iIsProxy() && ! isResolvingProxy()) {
     if(!resolveProxyUsingCallback()) {
       throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
     }
    }
    // An unchanged value returns after proxy resolution, against the loaded value, and no change
    // event is sent.
    if(this.shared == shared) {
     return ;
    }
       // The old value is kept before assignment so the change event can report both values.
       boolean oldVal = this.shared ;
       this.shared = shared ;
       // The event fires only when the runtime listener is active; otherwise the change is silent.
       if(IMFRuntime.getInstance().isListenerActive()) {IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Project.Properties.SHARED, oldVal, shared);}
   
  }
		
		
  public ProjectImpl() {
    super();
    // Relies on the superclass constructor having created the object info.
    assert (iObjInfo != null);
    iSetIClass(ProjectIPackage.I_INSTANCE.getProjectIClass());
  }

  public ProjectImpl(IIdentity iIdentity) {
    super();
    assert (iObjInfo != null);
    // Marks the object as a proxy, so the guarded accessors must resolve it through the callback
    // before reading fields.
    this.iIsProxy = true;
    this.iIdentity = iIdentity;                
    iSetIClass(ProjectIPackage.I_INSTANCE.getProjectIClass());
                
        } 
                
  public IIdentity iGetIdentity() {
                // Has no proxy guard, so the identity can be read on an unresolved proxy.
                return iIdentity;
        }
                
  public void iSetIdentity(IIdentity iIdentity) {
                if(iIsProxy() && ! isResolvingProxy()) {
        if(!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
      }

      // Runs after proxy resolution and before the assignment, so a failing check leaves the old
      // identity in place.
      performChecksBeforeSet();
      this.iIdentity = iIdentity;
         }
         
         public void iResetIdentity() {
                  if(iIsProxy() && ! isResolvingProxy()) {
          if(!resolveProxyUsingCallback()) {
             throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
       }
      }
               // Unlike iSetIdentity, this does not call performChecksBeforeSet before clearing.
               this.iIdentity = null;
         }
                 
         public IObjectInfo iGetIObjectInfo() {
                 return iObjInfo;
         }
         
  public Object iGet(IProperty iProperty) {
  // Rejects properties of other classes before any id lookup, so the id switch only sees this
  // class's properties.
  if(!iGetIClass().containsIProperty(iProperty)) {
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
    // Ids 0 and 1 belong to the superclass. For example, id 4 skips this branch and returns
    // isShared boxed as a Boolean.
    if (PROPERTY_ID < 2)
    {
            return super.iGet(iProperty);
    }
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
                    case 2: return getContents();
            case 3: return getName();
            case 4: return isShared();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
            }

    public Object iGet(IProperty iProperty, boolean encrypted) {
    if(!iGetIClass().containsIProperty(iProperty)) {
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
    int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
    // The encrypted flag reaches only the superclass; contents, name and shared are returned the
    // same way either way.
    if (PROPERTY_ID < 2)
    {
      return super.iGet(iProperty, encrypted);
    		
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {                           case 2: return getContents();
            case 3: return getName();
            case 4: return isShared();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
    }

      public boolean iHasItems(IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty)) {
       		 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // Runs after the membership check, so an unknown property throws IllegalArgumentException
        // even on an unresolved proxy.
        if(iIsProxy() && ! isResolvingProxy()) {
        	if(!resolveProxyUsingCallback()) {
        		throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        	}
        }
    int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
    if (PROPERTY_ID < 2)
    {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
      	// Only contents is a collection here; ids 3 and 4 fall to the default and throw.
      	case 2: return hasContents();
      	default:throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
    	
    }

  public void iSet(IProperty iProperty, Object value) {
    if(!iGetIClass().containsIProperty(iProperty)) {
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
    if (PROPERTY_ID < 2)
    {
        super.iSet(iProperty, value);
    }
    else
    {
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
                                // The contents list cannot be replaced as a whole; callers change
                                // it through getContents.
                                case 2:   throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
                case 3:   setName((String)value); break;
                case 4: 
                	// Null is rejected before the cast, because unboxing a null Boolean in the
                	// setShared call would throw NullPointerException.
                	if(value == null) {
                	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                	}
                	// Goes through setShared, so an equal value sends no event and a changed one
                	// may.
                	setShared((Boolean) value);
                        break;     
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
             }
    }

    }

    public void iSet(IProperty iProperty, Object value, boolean encrypted) {
    if(!iGetIClass().containsIProperty(iProperty)) {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
    if (PROPERTY_ID < 2)
    	{
       	// As with iGet, only ids below 2 receive the encrypted flag.
       	super.iSet(iProperty, value, encrypted);
    	}
    else
    {
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
                               case 2:   throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
            case 3:   setName((String)value); break;
            case 4: 
             	if(value == null) {
                	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                	}
            	setShared((Boolean) value);
                    break;
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
                }
    }

    }

    public void iInverseSet(IProperty iProperty, Object value) {
    if(!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int PROPERTY_ID = ((IPropertyInternal)iProperty).getPropertyId();
        if (PROPERTY_ID < 2)
        {
            super.iInverseSet(iProperty, value);
        }
        else
        {
        switch (((IPropertyInternal)iProperty).getPropertyId()) {
                                   case 2:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
                // Writes the fields directly, with no proxy guard, no equality check and no change
                // event.
                case 3: this.name = (String)value; break;
                // No null check here, so a null value throws NullPointerException when unboxed.
                case 4: this.shared =  (Boolean)value;  
                        break;
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
                }
        }
        }
        
  /** {@inheritDoc}
     * 
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	// Prints the interface name and hash code only, with no property values.
    	sb.append("com.valmeto.metadata.common.project.Project").append('[');
    	sb.append(hashCode());
    	sb.append(']');
    	return sb.toString();
    }
        
    public static void initIProperties() {
        PROPERTY_ID = 2;
        // The list indexes 2, 3 and 4 are the same numbers the switch cases above use as property
        // ids.
        Project.Properties.CONTENTS = (IProperty)ProjectIPackage.I_INSTANCE.getProjectIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        Project.Properties.NAME = (IProperty)ProjectIPackage.I_INSTANCE.getProjectIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        Project.Properties.SHARED = (IProperty)ProjectIPackage.I_INSTANCE.getProjectIClass().getAllProperties(true).get(PROPERTY_ID);
                  }
  

}
