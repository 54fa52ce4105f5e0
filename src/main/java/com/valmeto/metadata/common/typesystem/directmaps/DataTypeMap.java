/*
 * Model element pairing a local DataType with a foreign one. Per direction it carries a lossy flag
 * and a best-map flag for choosing among several pairings of one type. Its metaclass comes from
 * the direct maps package, and its six property handles sit in the nested Properties class.
 */
package com.valmeto.metadata.common.typesystem.directmaps;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.impl.DataTypeMapImpl;

public interface DataTypeMap extends com.valmeto.metadata.common.core.Element
{
   IClass ICLASS = DirectmapsIPackage.I_INSTANCE.getDataTypeMapIClass();
   
   class Properties
   {
      public static IProperty BEST_MAP_FROM_FOREIGN = null;
      public static IProperty BEST_MAP_FROM_LOCAL = null;
      public static IProperty FOREIGN_TYPE = null;
      public static IProperty LOCAL_TYPE = null;
      public static IProperty LOSSY_TO_FOREIGN = null;
      public static IProperty LOSSY_TO_LOCAL = null;
      
      static
      {
         DataTypeMapImpl.initIProperties();
      }
   }
   
   /**
    * The four flags are set independently; local-to-foreign and foreign-to-local each have their
    * own best-map and lossy values.
    */
   boolean isBestMapFromForeign();
   void setBestMapFromForeign(boolean p_bestMapFromForeign);
   boolean isBestMapFromLocal();
   void setBestMapFromLocal(boolean p_bestMapFromLocal);
   DataType getForeignType();
   void setForeignType(DataType p_foreignType);
   DataType getLocalType();
   void setLocalType(DataType p_localType);
   boolean isLossyToForeign();
   void setLossyToForeign(boolean p_lossyToForeign);
   boolean isLossyToLocal();
   void setLossyToLocal(boolean p_lossyToLocal);
   
}
