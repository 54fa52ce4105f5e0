/*
 * Model interface for a conversion from one DataType to another, flagged as complete and as lossy,
 * with its metaclass and property handles reached through the type system package.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.impl.DataTypeConversionImpl;

public interface DataTypeConversion
{
   IClass ICLASS = TypesystemIPackage.I_INSTANCE.getDataTypeConversionIClass();
   
   class Properties
   {
      public static IProperty COMPLETE = null;
      public static IProperty FROM = null;
      public static IProperty LOSSY = null;
      public static IProperty TO = null;
      
      /**
       * Reading any field above first initializes this class, so initIProperties runs once before
       * that first read completes.
       */
      static
      {
         DataTypeConversionImpl.initIProperties();
      }
   }
   
   boolean isComplete();
   void setComplete(boolean p_complete);
   DataType getFrom();
   void setFrom(DataType p_from);
   boolean isLossy();
   void setLossy(boolean p_lossy);
   DataType getTo();
   void setTo(DataType p_to);
   
}
