/*
 * Declares the factory for Project objects, with one shared ProjectIFactoryImpl instance.
 */
package com.valmeto.metadata.common.project;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.project.impl.ProjectIFactoryImpl;

public interface ProjectIFactory
  extends IFactory
{
  ProjectIFactory I_INSTANCE = new ProjectIFactoryImpl();

  Project createProject();
}
