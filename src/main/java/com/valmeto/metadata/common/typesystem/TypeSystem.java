/*
 * Model interface for a type system: a TypeContainer that also holds lists of data types,
 * conversions between them and maps to other type systems, each list paired with a has-method.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypeContainer;
import com.valmeto.metadata.common.typesystem.impl.TypeSystemImpl;

import java.util.List;

public interface TypeSystem extends TypeContainer
{
   IClass ICLASS = TypesystemIPackage.I_INSTANCE.getTypeSystemIClass();
   
   /**
    * Extends TypeContainer.Properties, so the container's static handles are reachable here too,
    * and that parent class is initialized before this one.
    */
   class Properties extends TypeContainer.Properties
   {
      public static IProperty CONVERSIONS = null;
      public static IProperty DATA_TYPES = null;
      public static IProperty OWNED_MAPS = null;
      
      static
      {
         TypeSystemImpl.initIProperties();
      }
   }
   
   List<DataTypeConversion> getConversions();
   boolean hasConversions();
   
   List<DataType> getDataTypes();
   boolean hasDataTypes();
   
   List<TypeSystemMap> getOwnedMaps();
   boolean hasOwnedMaps();
   
}
