/*
 * Factory interface creating DataTypeMaps and DirectTypeSystemMaps through one shared
 * implementation instance built when the interface initializes.
 */
package com.valmeto.metadata.common.typesystem.directmaps;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.directmaps.impl.DirectmapsIFactoryImpl;

public interface DirectmapsIFactory extends IFactory
{
   DirectmapsIFactory I_INSTANCE = new DirectmapsIFactoryImpl();
   
   DataTypeMap createDataTypeMap();
   DirectTypeSystemMap createDirectTypeSystemMap();
   
}
