package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.SimpleTypeImpl;

import java.util.List;

/**
 * A user-defined type that refers to a DataType and adds precision, scale and a list of value
 * qualifiers. Precision and scale are primitive ints, so they cannot be null and have no separate
 * unset state.
 */
public interface SimpleType extends DerivedType {
	/**
	 * This class used for getting metadata information for a SimpleType
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass();
	/**
	 * Inner class that defines properties of the {@link SimpleType} class
	 */
	public static class Properties extends DerivedType.Properties {
		/**
		 * {@link IProperty} for {@link SimpleType#getDataType()} property
		 */
		public static IProperty DATA_TYPE = null;
		/**
		 * {@link IProperty} for {@link SimpleType#getName()} property
		 */
		public static IProperty NAME = null;
		/**
		 * {@link IProperty} for {@link SimpleType#getPrecision()} property
		 */
		public static IProperty PRECISION = null;
		/**
		 * {@link IProperty} for {@link SimpleType#getScale()} property
		 */
		public static IProperty SCALE = null;
		/**
		 * {@link IProperty} for {@link SimpleType#getValueQualifier()} property
		 */
		public static IProperty VALUE_QUALIFIER = null;

		static {
			// Touching this class first initializes DerivedType.Properties, then runs this block
			// after the five null initializers above. Moving the block higher would let those
			// initializers erase its assignments. An inherited field read through this class
			// initializes only DerivedType.Properties.
			SimpleTypeImpl.initIProperties();
		}
	}
	/**
	 * 
	 * Defines data type of a SimpleType
	 * @return Data type object
	 */	
	public DataType getDataType();
	/**
	 * 
	 * Sets the DataType object
	 * @param dataType
	 */
	public void setDataType(DataType dataType);
	/**
	 * Defines name of a SimpleType
	 * @return name
	 */
	public String getName();
	/**
	 * Sets a name to a SimpleType
	 * @param name
	 */
	public void setName(String name);
	/**
	 * Defines the precision of a data type values.
	 * @return the precision
	 */
	public int getPrecision();
	/**
	 * Sets the precision of a data type values.
	 * @param precision
	 */
	public void setPrecision(int precision);
	/**
	 * Defines the scale of  decimal values.
	 * @return the scale
	 */
	public int getScale();
	/**
	 * Sets the scale of  decimal values.
	 * @param scale
	 */
	public void setScale(int scale);
	/**
	 * 
	 * @return the list of value qualifiers
	 */
	public List<ValueQualifier> getValueQualifier();
	/**
	 * Checks the content of the this list.
	 *  If an item was previously added, it returns true, otherwise false
	 * @return true/false - if item was previously added
	 */
	public boolean hasValueQualifier();

	


	

	


}
