package com.valmeto.metadata.common.folder;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.folder.impl.FolderImpl;

import java.util.List;

/**
 * 
 * 
 *  <p>
 *  A folder is a container of first class objects and it is a first class object itself.
 *  Note that a folder can contain first class objects, but first class objects need not be
 *  contained in a folder.
 * <!-- end-model-doc -->
 */
public interface Folder extends NamedElement {

	/**
	 * Reading ICLASS first initializes FolderIPackage.I_INSTANCE, which registers the folder
	 * package once under the IMF registry lock.
	 */
	public static final IClass ICLASS = FolderIPackage.I_INSTANCE.getFolderIClass();

	/**
	 * 
	 *              This association is allowed: a folder can only contain first class objects.
	 *            <!-- end-model-doc -->
	 *
	 *        <!-- begin-IClass-doc -->
	 * 
	 *              This association is allowed: a folder can only contain first class objects.
	 *            
	 *        <!-- end-IClass-doc -->
	 *    
	 * @return the value of the '<em>contents</em>' containment reference list.
	 * @see java.util.List
	 */
	List<Object> getContents();
	
	boolean hasContents();
	
	/**
	 * CONTENTS and NAME stay null until the static block below runs FolderImpl.initIProperties(),
	 * which happens the first time this class is used.
	 */
	public static class Properties extends NamedElement.Properties {
		/**
		 * 
		 *            This association is allowed: a folder can only contain first class objects.
		 *          <!-- end-model-doc -->
		 *      
		 *      <!-- begin-IProperty-doc -->
		 * 
		 *            This association is allowed: a folder can only contain first class objects.
		 *          
		 *      <!-- end-IProperty-doc -->
		 *  
		 */
		public static IProperty CONTENTS = null;
		/**
		 * Folder's name is property index 3 of the Folder IClass. The package attaches its own
		 * pattern, invalid-character, reserved-keyword, length (0 to 4000) and persistence-size
		 * (128) rules to it.
		 */
		public static IProperty NAME = null;
		
		
		static {
			FolderImpl.initIProperties();
		}
	}
	
	/**
	 * @see com.valmeto.metadata.common.core.NamedElement#getName()
	 */
	public String getName();
	
	/**
	 * @see com.valmeto.metadata.common.core.NamedElement#setName(java.lang.String)
	 */
	public void setName( String value); 
}
