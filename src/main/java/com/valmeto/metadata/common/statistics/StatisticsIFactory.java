/*
 * Exposes one shared factory instance, created from StatisticsIFactoryImpl when this interface is
 * first initialized.
 */
package com.valmeto.metadata.common.statistics;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.statistics.impl.StatisticsIFactoryImpl;

public interface StatisticsIFactory extends IFactory {
  public static final StatisticsIFactory I_INSTANCE = new StatisticsIFactoryImpl();
 }
