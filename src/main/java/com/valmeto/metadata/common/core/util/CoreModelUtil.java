/*
 * Collects the singleton package descriptors of the common metadata model into one static list,
 * filled once when the class is first initialized. Reading each I_INSTANCE forces the owning
 * package interface to initialize. By the time getPackages returns, every listed package has been
 * built; for the dataobject package that means DataobjectIPackageImpl.init has run and registered
 * it with the IMF runtime.
 */
package com.valmeto.metadata.common.core.util;

import com.valmeto.imf.icore.IPackage;

import java.util.ArrayList;
import java.util.List;

public final class CoreModelUtil {

	/**
	 * getPackages returns this very list, so entries a caller adds or removes are seen by all
	 * later callers.
	 */
	private static final List<IPackage> packageList = new ArrayList<IPackage>(); 

	static {
		// List order follows these calls, and a package not added here is absent from getPackages.
		packageList.add(com.valmeto.metadata.common.adapter.AdapterIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.codepage.CodepageIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.component.ComponentIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.core.CoreIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.dataobject.DataobjectIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.description.DescriptionIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.comment.CommentIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.folder.FolderIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.project.ProjectIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.parameter.ParameterIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.genericannotation.GenericannotationIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.types.TypesIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.typesystem.TypesystemIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.xsd.XsdIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.statistics.StatisticsIPackage.I_INSTANCE);
		packageList.add(com.valmeto.metadata.common.modelextension.ModelextensionIPackage.I_INSTANCE);
	}

	public static List<IPackage> getPackages(){
		return packageList;
	}

}
