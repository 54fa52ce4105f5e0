/*
 * Describes the statistics metadata package with its name, namespace prefix and qualified name as
 * constants. It also holds a singleton built by StatisticsIPackageImpl.init(), which hands out the
 * StatObject metadata class used by StatObject.ICLASS and the property handles.
 */
package com.valmeto.metadata.common.statistics;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.statistics.impl.StatisticsIPackageImpl;

public interface StatisticsIPackage extends IPackage {
  public static final String I_NAME = "statistics";
  public static final String I_COMMENT = " Copyright (c) 2007 Acme Data Systems. All rights reserved.\n";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.statistics";
  public static final StatisticsIPackage I_INSTANCE = StatisticsIPackageImpl.init();

  public IClass getStatObjectIClass();
}
