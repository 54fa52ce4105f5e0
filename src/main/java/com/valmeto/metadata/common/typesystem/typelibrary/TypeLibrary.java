package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.TypeContainer;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypeLibraryImpl;

import java.util.List;

/**
 * A container of user-defined types. getUserTypes holds DerivedType, so both ComplexType and
 * SimpleType entries fit. A library can list other TypeLibrary objects in getImportedLibraries and
 * refers to one TypeSystem. URN and URN prefix are separate string properties, and nothing here
 * derives one from the other.
 */
public interface TypeLibrary extends TypeContainer {
	/**
	 * This interface is used for retrieving the properties and methods
	 * Instance of the {@link IClass} reference representing the TypeLibrary class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass();
	/**
	 * Inner class that defines properties of the TypeLibrary class
	 */
	public static class Properties extends TypeContainer.Properties {
		/**
		 * {@link IProperty} for {@link TypeLibrary#getImportedLibraries()} property
		 */
		public static IProperty IMPORTED_LIBRARIES = null;
		/**
		 * {@link IProperty} for {@link TypeLibrary#getName()} property
		 */
		public static IProperty NAME = null;
		/**
		 * {@link IProperty} for {@link TypeLibrary#getTypeSystem()} property
		 */
		public static IProperty TYPE_SYSTEM = null;
		/**
		 * {@link IProperty} for {@link TypeLibrary#getUrn()} property
		 */
		public static IProperty URN = null;
		/**
		 * {@link IProperty} for {@link TypeLibrary#getUrnPrefix()} property
		 */
		public static IProperty URN_PREFIX = null;
		/**
		 * {@link IProperty} for {@link TypeLibrary#getUserTypes()} property
		 */
		public static IProperty USER_TYPES = null;

		static {
			// Touching this class first initializes TypeContainer.Properties, then runs this block
			// after the six null initializers above. Moved higher, those initializers would reset
			// its assignments to null. A TypeContainer.Properties field read through this class
			// does not run this block.
			TypeLibraryImpl.initIProperties();
		}
	}
	/**
	 * 
	 * @return list of imported libraries
	 */
	public List<TypeLibrary> getImportedLibraries();
	/**
	 * 
	 * @return true false - if item was previously added or not
	 */
	public boolean hasImportedLibraries();
	/**
	 * Gets the name of a TypeLibrary.
	 * @return name
	 */
	public String getName();
	/**
	 * Sets the name to TypeLibrary.
	 * @param name
	 */
	public void setName(String name);
	/**
	 * 
	 * @return the registered type system in the library.
	 */
	public TypeSystem getTypeSystem();
	/**
	 * 
	 * @param typeSystem
	 */
	public void setTypeSystem(TypeSystem typeSystem);
	/**
	 * 
	 * @return the Universal Resource Name of the TypeLibrary object.    
	 */
	public String getUrn();
	/**
	 * 
	 * @param urn
	 */
	public void setUrn(String urn);
	/**
	 * Gets the prefix of the URN.
	 * @return urnPrefix
	 */
	public String getUrnPrefix();
	/**
	 * Sets the prefix of the URN.
	 * @param urnPrefix
	 */
	public void setUrnPrefix(String urnPrefix);
	/**
	 * Gets a user types included in the collection of a TypeLibrary class.
	 * @return the UserTypes.
	 */
	public List<DerivedType> getUserTypes();
	/**
	 * Checks the content of the this list.
	 *  If an item was previously added, it returns true, otherwise false
	 * @return true/false - if item was previously added or not.
	 */
	public boolean hasUserTypes();

}
