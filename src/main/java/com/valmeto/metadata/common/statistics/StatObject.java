/*
 * Declares a statistics record with two long timestamps and seven string properties, each with a
 * getter and setter. ICLASS and the nested Properties handles tie the type to its metadata class.
 * The implementation uses that class for reflective access by property.
 */
package com.valmeto.metadata.common.statistics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.statistics.impl.StatObjectImpl;

public interface StatObject {
    public static final IClass ICLASS = StatisticsIPackage.I_INSTANCE.getStatObjectIClass();

    long getCreatedTime();
    void setCreatedTime(long createdTime);
    long getLastUpdateTime();
    void setLastUpdateTime(long lastUpdateTime);
    String getName();
    void setName(String name);
    String getNodeName();
    void setNodeName(String nodeName);
    String getObjectId();
    void setObjectId(String objectId);
    String getObjectName();
    void setObjectName(String objectName);
    String getParentStatId();
    void setParentStatId(String parentStatId);
    String getServiceName();
    void setServiceName(String serviceName);
    String getStatId();
    void setStatId(String statId);


    /**
     * Holds one metadata handle per property. Each starts null and is filled the first time this
     * class is initialized, because the static block calls StatObjectImpl.initIProperties, which
     * reads the handles by position from the package's StatObject class.
     */
    static class Properties {
      public static IProperty CREATED_TIME = null;
      public static IProperty LAST_UPDATE_TIME = null;
      public static IProperty NAME = null;
      public static IProperty NODE_NAME = null;
      public static IProperty OBJECT_ID = null;
      public static IProperty OBJECT_NAME = null;
      public static IProperty PARENT_STAT_ID = null;
      public static IProperty SERVICE_NAME = null;
      public static IProperty STAT_ID = null;

      static {
        StatObjectImpl.initIProperties();
      }
    }
  }
