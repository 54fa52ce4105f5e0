package com.valmeto.metadata.common.folder;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.ObjectReference;
import com.valmeto.metadata.common.folder.impl.FolderReferenceImpl;

/**
 * 
 *            This is a reference to a folder. You need to create an instance of
 *            this class and set its "folder" pointer to the folder you want to reference.
 *          
 */
public interface FolderReference extends ObjectReference {
	/**
	 * During package initialization this IClass gets ObjectReference's IClass as its super class.
	 */
	public static final IClass ICLASS = FolderIPackage.I_INSTANCE.getFolderReferenceIClass();

	/**
	 * FOLDER stays null until FolderReferenceImpl.initIProperties() runs in the static block, on
	 * first use of this class.
	 */
	public static class Properties extends ObjectReference.Properties {
		/**
		 * 
		 *            This is the reference pointer.
		 *          <!-- end-model-doc -->
		 *      
		 *      <!-- begin-IProperty-doc -->
		 * 
		 *            This is the reference pointer.
		 *          
		 *      <!-- end-IProperty-doc -->
		 *  
		 */
		public static IProperty FOLDER = null;
		
		
		static {
			// The folder property is index 1 of this IClass. It targets the Folder IClass with
			// lower and upper bound 1, so exactly one folder is expected.
			FolderReferenceImpl.initIProperties();
		}
	}

	/**
	 * 
	 *              This is the reference pointer.
	 *            <!-- end-model-doc -->
	 *
	 *        <!-- begin-IProperty-doc -->
	 * 
	 *              This is the reference pointer.
	 *            
	 *        <!-- end-IProperty-doc -->
	 *    
	 * @return the value of the '<em>folder</em>' pointer.
	 * @see com.valmeto.metadata.common.folder.FolderReference#setFolder(com.valmeto.metadata.common.folder.Folder)
	 */
	Folder getFolder();

	/**
	 * Sets the value of the '{@link com.valmeto.metadata.common.folder.FolderReference#getFolder <em>folder</em>}' pointer.
	 * @param folder the new value of the '<em>folder</em>' pointer.
	 * @see com.valmeto.metadata.common.folder.FolderReference#getFolder()
	 */
	void setFolder( Folder folder);
}
