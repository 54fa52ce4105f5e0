package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.StructuralFeatureImpl;

/**
 * A named, typed member held in a ComplexType's feature list. It carries lower and upper bounds,
 * nullability, precision, scale, and default and fixed Values. The bounds, precision and scale are
 * primitive ints, so the interface cannot express that one of them is not set.
 */
public interface StructuralFeature extends TypedElement {
	/**
	 * This interface is used for retrieving the properties and methods
	 * Instance of the {@link IClass} reference representing the StructuralFeature class
	 */
	public static final IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass();
	/**
	 * Inner class that defines properties of the StructuralFeature class
	 */
	public static class Properties extends TypedElement.Properties {
		/**
		 * {@link IProperty} for {@link StructuralFeature#getLower()} property
		 */
		public static IProperty LOWER = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getName()} property
		 */
		public static IProperty NAME = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#isNullable()} property
		 */
		public static IProperty NULLABLE = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getPrecision()} property
		 */
		public static IProperty PRECISION = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getScale()} property
		 */
		public static IProperty SCALE = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getUpper()} property
		 */
		public static IProperty UPPER = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getDefaultValue()} property
		 */
		public static IProperty DEFAULT_VALUE = null;
		/**
		 * {@link IProperty} for {@link StructuralFeature#getFixedValue()} property
		 */
		public static IProperty FIXED_VALUE = null;

		static {
			// Touching this class first initializes TypedElement.Properties, then runs this block
			// after the eight null initializers above. Moving the block above them would let those
			// initializers erase its assignments. A field inherited from TypedElement.Properties
			// and read through this class initializes only TypedElement.Properties, so this block
			// does not run.
			StructuralFeatureImpl.initIProperties();
		}
	}
	/**
	 * Gets the LowerBound value
	 * @return lower value
	 */
	public int getLower();
	/**
	 * Sets the  LowerBound value
	 * @param value
	 */
	public void setLower(int value);
	/**
	 * Gets the name of a StructuralFeature
	 * @return  name of the feature.
	 */
	public String getName();
	/**
	 * Sets the name of a StructuralFeature
	 * @param name
	 */
	public void setName(String name);
	/**
	 * Determines whether the feature can have a null value
	 * @return true if the feature could have null values, false if not
	 */
	public boolean isNullable();
	/**
	 * Sets if the feature can have a null value.
	 * @param value
	 */
	public void setNullable(boolean value);
	/**
	 * Gets the precision of a data type values.
	 * @return  precision of the values.
	 */
	public int getPrecision();
	/**
	 * Sets the precision of a data type values.
	 * @param value
	 */
	public void setPrecision(int value);
	/**
	 * Gets the scale of decimal values.
	 * @return integer
	 */
	public int getScale();
	/**
	 * Sets the scale of decimal values.
	 * @param value
	 */
	public void setScale(int value);
	/**
	 * Gets the UpperBound value
	 * @return upper value
	 */
	public int getUpper();
	/**
	 * Sets the UpperBound value
	 * @param value
	 */
	public void setUpper(int value);
	/**
	 * Gets the default value of a StructuralFeature
	 * @return the default value of the feature.
	 */
	public Value getDefaultValue();
	/**
	 * Sets the default value of a StructuralFeature
	 * @param value
	 */
	public void setDefaultValue(Value value);
	/**
	 * Gets the fixed value of a StructuralFeature.
	 * @return the fixed value of the feature.
	 */
	public Value getFixedValue();
	/**
	 * Sets the fixed value of a StructuralFeature.
	 * @param value
	 */
	public void setFixedValue(Value value);

	

}
