/*
 * Declares the operations for building a type system with named data types, and for querying and
 * clamping the precision and scale that a data type's storage semantic allows. Callers use the
 * shared INSTANCE rather than constructing their own. The bound queries also give an answer for a
 * null data type or a null semantic.
 */
package com.valmeto.metadata.common.typesystem.util;

import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.util.impl.TypeSystemUtilsImpl;

public interface TypeSystemUtils
{
	/**
	 * Built once, when the interface is initialised, from the factory, core and description
	 * singletons; every caller shares this one object.
	 */
	TypeSystemUtils INSTANCE = new TypeSystemUtilsImpl(TypesystemIFactory.I_INSTANCE, CoreUtils.INSTANCE, DescriptionUtils.INSTANCE);
	public TypeSystem createTypeSystem(String seedClassName, String name, String description);

	public DataType addDataType(TypeSystem typeSystem, String name, String description);
	
	public DataType getDataType(TypeSystem typeSystem, String name);

	public boolean isPrecisionSupported(DataType dataType);

	public int getPrecisionDefaultValue(DataType dataType);

	public boolean getPrecisionEditable(DataType dataType);

	public int getPrecisionMaximumValue(DataType dataType);

	public int getPrecisionMinimumValue(DataType dataType);

	public int convertPrecision(DataType dataType, int precision);

	public int convertScale(DataType dataType, int scale);

	/**
	 * Moves a date-time precision from the old scale's fractional part to the new scale's; every
	 * other semantic keeps the old precision.
	 */
	public int adjustPrecisionBasedonScale(DataType dataType, int newScale, int prePrecision, int preScale);

	public boolean isScaleSupported(DataType dataType);

	public int getScaleDefaultValue(DataType dataType);

	public boolean getScaleEditable(DataType dataType);

	public int getScaleMaximumValue(DataType dataType);

	public int getMaximumScaleBasedonPrecision(DataType dataType, int precision);

	public int getScaleMinimumValue(DataType dataType);

	public int getMinimumScaleBasedonPrecision(DataType dataType, int precision);
	
}
