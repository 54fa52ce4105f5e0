package com.valmeto.metadata.common.folder;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.folder.impl.FolderIPackageImpl;

/**
 * 
 * 
 *          The Package for the model. It contains accessors for the meta objects to represents
 *            <ul>
 *              <li>each class,</li>
 *              <li>each feature of each class,</li>
 *              <li>each operation of each class,</li>
 *              <li>each enum,</li>
 *              <li>and each datatype</li>
 *            </ul>
 *        
 */
public interface FolderIPackage extends IPackage {
	/**
	 * Must equal the name that FolderIPackageImpl sets during initialization.
	 */
	String I_NAME = "folder";

	String I_COMMENT = "\n";

	String I_NS_PREFIX = "com.valmeto.metadata.common";

	/**
	 * init() looks the package up in the IMF registry by this same literal, so the two must stay
	 * equal.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.folder";

	/**
	 * If the package is already registered, init() returns that registered instance, so every
	 * reference shares one package.
	 */
	FolderIPackage I_INSTANCE = FolderIPackageImpl.init();
	

	/**
	 * Returns the meta object for class '{@link com.valmeto.metadata.common.folder.Folder <em>Folder</em>}'.
	 * @return the meta object for class 'Folder'.
	 */
	IClass getFolderIClass();
	/**
	 * Returns the meta object for class '{@link com.valmeto.metadata.common.folder.FolderReference <em>Folder Reference</em>}'.
	 * @return the meta object for class 'Folder Reference'.
	 */
	IClass getFolderReferenceIClass();

}
