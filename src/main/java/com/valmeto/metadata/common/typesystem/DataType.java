/*
 * Model interface for a data type: the common Type plus one StorageSemantic property, with its
 * metaclass taken from the type system package.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.impl.DataTypeImpl;

public interface DataType extends com.valmeto.metadata.common.types.Type
{
   IClass ICLASS = TypesystemIPackage.I_INSTANCE.getDataTypeIClass();
   
   /**
    * Java initializes the parent Type.Properties class before this class's static block runs.
    */
   class Properties extends com.valmeto.metadata.common.types.Type.Properties
   {
      public static IProperty SEMANTIC = null;
      
      static
      {
         DataTypeImpl.initIProperties();
      }
   }
   
   StorageSemantic getSemantic();
   void setSemantic(StorageSemantic p_semantic);
   
}
