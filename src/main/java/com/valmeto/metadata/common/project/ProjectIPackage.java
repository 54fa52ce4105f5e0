/*
 * Declares the project package's name, prefix, qualified name and comment, and exposes its Project
 * IClass. I_INSTANCE comes from ProjectIPackageImpl.init, which reuses any package already
 * registered under I_QUALIFIED_NAME.
 */
package com.valmeto.metadata.common.project;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.project.impl.ProjectIPackageImpl;

public interface ProjectIPackage
  extends IPackage
{
  String I_NAME = "project";
  String I_COMMENT = "\n This package contains project abstraction to manage shared and unshared projects\n \n \n";
  String I_NS_PREFIX = "com.valmeto.metadata.common";
  String I_QUALIFIED_NAME = "com.valmeto.metadata.common.project";
  ProjectIPackage I_INSTANCE = ProjectIPackageImpl.init();

  IClass getProjectIClass();

}
