package com.valmeto.metadata.common.folder;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.folder.impl.FolderIFactoryImpl;

/**
 * 
 * 
 *          The Factory for the model. It provides a create method for each non-abstract class of the model.
 *        
 */
public interface FolderIFactory extends IFactory {

	/**
	 * FolderIPackageImpl passes this same instance to its constructor and to setFactory, so
	 * package and factory share one object.
	 */
	public static final FolderIFactory I_INSTANCE = new FolderIFactoryImpl();

	/**
	 * Creates a new '<em>Folder</em>'.
	 * @return A new object of the class 'Folder'.
	 */	
	Folder createFolder();

	/**
	 * Creates a new '<em>Folder Reference</em>'.
	 * @return A new object of the class 'Folder Reference'.
	 */	
	FolderReference createFolderReference();


}
