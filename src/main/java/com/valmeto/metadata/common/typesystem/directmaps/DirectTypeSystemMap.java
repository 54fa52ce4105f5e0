/*
 * Type system map holding a list of DataTypeMaps that pair data types with those of the target
 * type system named by the inherited to property.
 */
package com.valmeto.metadata.common.typesystem.directmaps;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.directmaps.impl.DirectTypeSystemMapImpl;

import java.util.List;

public interface DirectTypeSystemMap extends com.valmeto.metadata.common.typesystem.TypeSystemMap
{
   IClass ICLASS = DirectmapsIPackage.I_INSTANCE.getDirectTypeSystemMapIClass();
   
   /**
    * Extends TypeSystemMap.Properties, so TO is reachable here as well and its class is
    * initialized first.
    */
   class Properties extends com.valmeto.metadata.common.typesystem.TypeSystemMap.Properties
   {
      public static IProperty DATA_TYPE_MAPS = null;
      
      static
      {
         DirectTypeSystemMapImpl.initIProperties();
      }
   }
   
   List<DataTypeMap> getDataTypeMaps();
   boolean hasDataTypeMaps();
   
}
