package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.ComplexTypeImpl;

import java.util.List;

/**
 * A user-defined type whose structure is its list of StructuralFeature entries. setSuperType
 * accepts only ComplexType, so a SimpleType cannot be set as a super type. Reading ICLASS first
 * initializes TypelibraryIPackage, because I_INSTANCE is not a compile-time constant.
 */
public interface ComplexType extends DerivedType {
	/**
	 * Instance of the {@link IClass} reference representing the {@link ComplexType} class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass();
	/**
	 * Inner class that defines properties of the {@link ComplexType } class
	 */
	public static class Properties extends DerivedType.Properties {
		/**
		 * {@link IProperty} for {@link ComplexType#getName()} property
		 */
		public static IProperty NAME = null;
		/**
		 * {@link IProperty} for {@link ComplexType#getSuperType()} property
		 */
		public static IProperty SUPER_TYPE = null;
		/**
		 * {@link IProperty} for {@link ComplexType#getFeatures()} property
		 */
		public static IProperty FEATURES = null;

		static {
			// This block must stay below the null field initializers. Static initializers run in
			// textual order, so if the block moved above them, the later '= null' would overwrite
			// what it assigns. A DerivedType.Properties field read through this class initializes
			// only DerivedType.Properties.
			ComplexTypeImpl.initIProperties();
		}
	}
	/**
	 * Defines name of the complex type
	 * @return the name
	 */
	public String getName();
	/**
	 * Sets the name 
	 * @param value String
	 */
	public void setName(String value);
	/**
	 * Defines type that is based on ComplexType
	 * @return the super type
	 */
	public ComplexType getSuperType();
	/**
	 * Could be assigned only ComplexType object
	 * @param complexType
	 */
	public void setSuperType(ComplexType complexType);
	/**
	 * Gets the features of this type
	 * @return the list of features
	 */
	public List<StructuralFeature> getFeatures();
	/**
	 * Checks the content of the this list.
	 *  If an item was previously added, it returns true, otherwise false
	 * @return true/false - if item was previously added or not
	 */
	public boolean hasFeatures();

	

	


	

}
