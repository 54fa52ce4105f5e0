/*
 * Factory interface creating conversions, data types and type systems through one shared
 * implementation instance built when the interface initializes.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIFactoryImpl;

public interface TypesystemIFactory extends IFactory
{
   TypesystemIFactory I_INSTANCE = new TypesystemIFactoryImpl();
   
   DataTypeConversion createDataTypeConversion();
   DataType createDataType();
   TypeSystem createTypeSystem();
   
}
