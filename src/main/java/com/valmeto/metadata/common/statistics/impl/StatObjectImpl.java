/*
 * Stores a statistics record's nine properties as fields and exposes them two ways: typed getters
 * and setters, and reflective iGet, iSet and iInverseSet calls that dispatch on a property's
 * numeric id. Accessors first try to resolve the object if it is a proxy. Setters report each
 * actual change to the IMFRuntime object change listener when it is active. The ids 0 to 8 in
 * every switch match the positions at which initIProperties reads the handles from the StatObject
 * metadata class, so that order and these switches must change together.
 */
package com.valmeto.metadata.common.statistics.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.statistics.StatObject;
import com.valmeto.metadata.common.statistics.StatisticsIPackage;

public abstract class StatObjectImpl extends IObjectImpl implements StatObject {
  /**
   * Scratch index used only inside initIProperties to pick each handle from the property list;
   * after that method runs it holds 8.
   */
  private static int PROPERTY_ID = 0;

  /**
   * Defaults are 0 for the timestamps and the empty string for text, so a new object reads as
   * empty rather than null. The String setters keep that by turning null into "", while
   * iInverseSet stores whatever it is given.
   */
  protected long createdTime = 0L;  
  protected long lastUpdateTime = 0L;  
  protected String name = "";  
  protected String nodeName = "";  
  protected String objectId = "";  
  protected String objectName = "";  
  protected String parentStatId = "";  
  protected String serviceName = "";  
  protected String statId = "";  



  /**
   * When this object is a proxy and no resolution is already under way, the getter asks
   * resolveProxyUsingCallback to load it first and throws UnresolvedProxyException if that returns
   * false; otherwise it returns the field as stored. The other getters follow the same steps,
   * except getName.
   */
  public long getCreatedTime() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return createdTime;
  }  

  /**
   * Returns at once when the value is unchanged, so a no-op write causes no proxy resolution and
   * no change event. Otherwise it resolves a proxy as the getter does, keeps the old value, stores
   * the new one and reports the pair.
   */
  public void setCreatedTime(long createdTime) {
    if(this.createdTime == createdTime) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    long oldVal = this.createdTime;
    this.createdTime = createdTime;
    // Events go out only while the runtime's listener is active, and after the field has been
    // updated, so a listener reading the object sees the new value.
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.CREATED_TIME,
                                    oldVal,
                                    createdTime);
    }
  }  

  public long getLastUpdateTime() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return lastUpdateTime;
  }  

  public void setLastUpdateTime(long lastUpdateTime) {
    if(this.lastUpdateTime == lastUpdateTime) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    long oldVal = this.lastUpdateTime;
    this.lastUpdateTime = lastUpdateTime;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.LAST_UPDATE_TIME,
                                    oldVal,
                                    lastUpdateTime);
    }
  }  

  /**
   * Unlike the other getters, this one ignores the result of resolveProxyUsingCallback, so a proxy
   * that cannot be resolved returns its current name instead of throwing.
   */
  public String getName() {
    if(iIsProxy() && !isResolvingProxy()) {
      resolveProxyUsingCallback();
    }
    return name;
  }  

  /**
   * Example: with name "", setName("cpu") passes the equality check, stores "cpu" and reports old
   * "" and new "cpu". Calling setName("cpu") again returns before doing any work. The this.name !=
   * null test covers a null left by iInverseSet. As in getName, a failed proxy resolution does not
   * stop the write.
   */
  public void setName(String name) {
    if (this.name != null && this.name.equals(name)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      resolveProxyUsingCallback();
    }
    String oldVal = this.name;
    // null is stored as "", and the listener receives that normalized value rather than null.
    if(name == null)
      name = "";
    this.name = name;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.NAME,
                                    oldVal,
                                    name);
    }
  }  

  public String getNodeName() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return nodeName;
  }  

  /**
   * Same flow as setCreatedTime but compared with equals. A null field, as iInverseSet can leave,
   * never counts as equal, so the write goes through.
   */
  public void setNodeName(String nodeName) {
    if (this.nodeName != null && this.nodeName.equals(nodeName)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.nodeName;
    if(nodeName == null)
      nodeName = "";
    this.nodeName = nodeName;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.NODE_NAME,
                                    oldVal,
                                    nodeName);
    }
  }  

  public String getObjectId() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return objectId;
  }  

  public void setObjectId(String objectId) {
    if (this.objectId != null && this.objectId.equals(objectId)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.objectId;
    if(objectId == null)
      objectId = "";
    this.objectId = objectId;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.OBJECT_ID,
                                    oldVal,
                                    objectId);
    }
  }  

  public String getObjectName() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return objectName;
  }  

  public void setObjectName(String objectName) {
    if (this.objectName != null && this.objectName.equals(objectName)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.objectName;
    if(objectName == null)
      objectName = "";
    this.objectName = objectName;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.OBJECT_NAME,
                                    oldVal,
                                    objectName);
    }
  }  

  public String getParentStatId() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return parentStatId;
  }  

  public void setParentStatId(String parentStatId) {
    if (this.parentStatId != null && this.parentStatId.equals(parentStatId)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.parentStatId;
    if(parentStatId == null)
      parentStatId = "";
    this.parentStatId = parentStatId;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.PARENT_STAT_ID,
                                    oldVal,
                                    parentStatId);
    }
  }  

  public String getServiceName() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return serviceName;
  }  

  public void setServiceName(String serviceName) {
    if (this.serviceName != null && this.serviceName.equals(serviceName)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.serviceName;
    if(serviceName == null)
      serviceName = "";
    this.serviceName = serviceName;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.SERVICE_NAME,
                                    oldVal,
                                    serviceName);
    }
  }  

  public String getStatId() {
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return statId;
  }  

  public void setStatId(String statId) {
    if (this.statId != null && this.statId.equals(statId)) return;
    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    String oldVal = this.statId;
    if(statId == null)
      statId = "";
    this.statId = statId;
    if(IMFRuntime.getInstance().isListenerActive() ) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                    StatObject.Properties.STAT_ID,
                                    oldVal,
                                    statId);
    }
  }  


  /**
   * Reflective read: the property must belong to this object's metadata class, and then its id
   * picks the typed getter, so proxy resolution and its exceptions apply here too. The long
   * properties come back boxed as Long. Example: StatObject.Properties.NODE_NAME, read at index 3
   * by initIProperties, hits case 3 and returns getNodeName().
   */
  public Object iGet(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    // The cast expects the handle to implement IPropertyInternal. A property that passes the
    // membership check but has an id outside 0 to 8 reaches the default and is rejected.
    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: return (this.getCreatedTime());
        case 1: return (this.getLastUpdateTime());
        case 2: return (this.getName());
        case 3: return (this.getNodeName());
        case 4: return (this.getObjectId());
        case 5: return (this.getObjectName());
        case 6: return (this.getParentStatId());
        case 7: return (this.getServiceName());
        case 8: return (this.getStatId());
        default: 
          throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }  

  /**
   * Gives the same result as iGet(IProperty); the encrypted flag does not change which getter is
   * used.
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    switch (((IPropertyInternal)iProperty).getPropertyId()) {
        case 0: return (this.getCreatedTime());
        case 1: return (this.getLastUpdateTime());
        case 2: return (this.getName());
        case 3: return (this.getNodeName());
        case 4: return (this.getObjectId());
        case 5: return (this.getObjectName());
        case 6: return (this.getParentStatId());
        case 7: return (this.getServiceName());
        case 8: return (this.getStatId());
        default: 
          throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    }
  }  

  /**
   * No property of this class is a collection. After the membership check and proxy resolution,
   * every id falls to the default and the call throws, so it never returns a value.
   */
  public boolean iHasItems(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});

    if(iIsProxy() && !isResolvingProxy()) {
      if(!resolveProxyUsingCallback())
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }          

    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      default:
        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                                                               iGetIClass()});
    }
  }  

  /**
   * Reflective write that routes through the typed setters, so the no-change check, proxy
   * resolution, null-to-"" handling and change events all apply. newValue must be a Long for ids 0
   * and 1 and a String or null for ids 2 to 8. Any other type fails the cast with
   * ClassCastException.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});


    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        // The timestamps are primitive longs, so null is refused here with a mandatory-property
        // error before it can be unboxed.
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
        }
        this.setCreatedTime(((Long) newValue).longValue());
        break;
      }
      case 1: {
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
        }
        this.setLastUpdateTime(((Long) newValue).longValue());
        break;
      }
      case 2: {
        // null is passed on to the setter, which stores it as "".
        this.setName((String)newValue);
        break;
      }
      case 3: {
        this.setNodeName((String)newValue);
        break;
      }
      case 4: {
        this.setObjectId((String)newValue);
        break;
      }
      case 5: {
        this.setObjectName((String)newValue);
        break;
      }
      case 6: {
        this.setParentStatId((String)newValue);
        break;
      }
      case 7: {
        this.setServiceName((String)newValue);
        break;
      }
      case 8: {
        this.setStatId((String)newValue);
        break;
      }
      default:
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                  new Object[] { iProperty.getName(), iGetIClass() });
    }
  }


  /**
   * Behaves like iSet(IProperty, Object); the encrypted flag is not read.
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});


    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
        }
        this.setCreatedTime(((Long) newValue).longValue());
        break;
      }
      case 1: {
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
        }
        this.setLastUpdateTime(((Long) newValue).longValue());
        break;
      }
      case 2: {
        this.setName((String)newValue);
        break;
      }
      case 3: {
        this.setNodeName((String)newValue);
        break;
      }
      case 4: {
        this.setObjectId((String)newValue);
        break;
      }
      case 5: {
        this.setObjectName((String)newValue);
        break;
      }
      case 6: {
        this.setParentStatId((String)newValue);
        break;
      }
      case 7: {
        this.setServiceName((String)newValue);
        break;
      }
      case 8: {
        this.setStatId((String)newValue);
        break;
      }
      default:
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                  new Object[] { iProperty.getName(), iGetIClass() });
    }
  }


  /**
   * Writes fields directly and bypasses the typed setters, so there is no no-change check, no
   * proxy resolution, no null-to-"" conversion and no listener event. A null String is stored as
   * null, which is why the setters test the field for null before calling equals.
   */
  public void iInverseSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});


    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
         this.createdTime = ((Long) newValue).longValue();
        break;
      }
      case 1: {
         this.lastUpdateTime = ((Long) newValue).longValue();
        break;
      }
      case 2: {
         this.name = (String)newValue;
        break;
      }
      case 3: {
         this.nodeName = (String)newValue;
        break;
      }
      case 4: {
         this.objectId = (String)newValue;
        break;
      }
      case 5: {
         this.objectName = (String)newValue;
        break;
      }
      case 6: {
         this.parentStatId = (String)newValue;
        break;
      }
      case 7: {
         this.serviceName = (String)newValue;
        break;
      }
      case 8: {
         this.statId = (String)newValue;
        break;
      }
      default:
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                  new Object[] { iProperty.getName(), iGetIClass() });
    }
  }


  /**
   * Prints the interface's qualified name followed by hashCode() in brackets, for example
   * com.valmeto.metadata.common.statistics.StatObject[12345] for a hash of 12345. No property
   * values are included.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.statistics.StatObject").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }  


 /**
  * Called from the static block of StatObject.Properties to fill its nine handles. Each handle is
  * read by position from getAllProperties(true) of the StatObject metadata class, at indexes 0 to
  * 8 in the same order as the switch ids. getAllProperties(true) must therefore list at least nine
  * properties in this order, or the handles and the switches disagree.
  */
 public static void initIProperties() {
    PROPERTY_ID = 0;
    // Reaching StatisticsIPackage.I_INSTANCE here triggers StatisticsIPackageImpl.init() if the
    // package interface is not yet initialized, so the metadata package is set up before any
    // handle is read.
    StatObject.Properties.CREATED_TIME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 1;
    StatObject.Properties.LAST_UPDATE_TIME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 2;
    StatObject.Properties.NAME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 3;
    StatObject.Properties.NODE_NAME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 4;
    StatObject.Properties.OBJECT_ID= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 5;
    StatObject.Properties.OBJECT_NAME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 6;
    StatObject.Properties.PARENT_STAT_ID= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 7;
    StatObject.Properties.SERVICE_NAME= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


    PROPERTY_ID = 8;
    // STAT_ID is the last handle. A tenth property added to the metadata class would need a line
    // here and a case in every switch.
    StatObject.Properties.STAT_ID= (IProperty) StatisticsIPackage.I_INSTANCE.getStatObjectIClass().getAllProperties(true).get(PROPERTY_ID);


  }
}
