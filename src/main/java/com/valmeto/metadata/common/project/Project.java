/*
 * Declares the Project model object: a named element with a contents list and a shared flag, whose
 * IClass comes from the project package. The fields in Properties start as null, and the static
 * block calls ProjectImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.common.project;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.project.impl.ProjectImpl;

import java.util.List;

public interface Project
  extends NamedElement
{
  public static final IClass ICLASS = ProjectIPackage.I_INSTANCE.getProjectIClass();

  List<Object> getContents();

  boolean hasContents();
  String getName();
  void setName(String value);
  boolean isShared();
  void setShared(boolean value);
  public static class Properties extends NamedElement.Properties
  {
    public static IProperty CONTENTS = null;
    public static IProperty NAME = null;
    public static IProperty SHARED = null;

    static {
      ProjectImpl.initIProperties();
    }
  }
}
