/*
 * Model interface for a link from one type system to another, carrying only the target TypeSystem
 * in its to property; DirectTypeSystemMap builds on it.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.impl.TypeSystemMapImpl;

public interface TypeSystemMap
{
   IClass ICLASS = TypesystemIPackage.I_INSTANCE.getTypeSystemMapIClass();
   
   class Properties
   {
      public static IProperty TO = null;
      
      static
      {
         TypeSystemMapImpl.initIProperties();
      }
   }
   
   TypeSystem getTo();
   void setTo(TypeSystem p_to);
   
}
