/*
 * Declares the operations that create a named DataType in a TypeSystem, each carrying one storage
 * semantic kind: length, integral, decimal, scientific decimal, machine integer, float, Gregorian
 * time or any. It also declares one operation that writes the declaration text for such a type
 * with a chosen precision and scale. Callers reach the operations through INSTANCE.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.util;

import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.impl.StorageSemanticsUtilsImpl;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

public interface StorageSemanticsUtils {
	
	/**
	 * Shared implementation built from the default factory, core and type-system helpers; as an
	 * interface field it is implicitly static and final.
	 */
	public static final StorageSemanticsUtils INSTANCE = new StorageSemanticsUtilsImpl(StoragesemanticsIFactory.I_INSTANCE,
			                                                                           CoreUtils.INSTANCE,
			                                                                           TypeSystemUtils.INSTANCE);
	
	/**
	 * Throws IllegalArgumentException when maxLength is below 1, when defaultLength exceeds
	 * maxLength, or, with a non-editable length, when the default differs from the maximum.
	 */
	DataType createLengthSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxLength, int defaultLength,
			LengthUnitKind lengthUnit, boolean editableLength, boolean variableAllocation);
	
	DataType createIntegralSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision);

	DataType createDecimalSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, boolean editableScale);
	
	/**
	 * Scale arguments bound a range minScale to maxScale that must hold defaultScale; a
	 * non-editable scale needs all three equal.
	 */
	DataType createSciDecimalSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, int maxScale, int minScale, int defaultScale, boolean editableScale);
	
	DataType createMachineIntegerSemanticsDataType(TypeSystem typeSystem,
			String name, String comments, int maxBytes, int defaultBytes,
			boolean editableBytes, boolean signed);
	
	DataType createFloatSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, RadixKind precisionRadix,
			int maxExponent, int minExponent, RadixKind exponentRadix);
	
	DataType createGDateSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, boolean yearSupported, boolean monthSupported,
			boolean daySupported, boolean hourSupported,
			boolean minuteSupported, boolean secondSupported,
			boolean timezoneSupported, int maxScale, int defaultScale,
			boolean editableScale);
	
	DataType createAnySemanticsDataType(TypeSystem typeSystem, String name,
			String comments);
	
	/**
	 * Precision and scale are written into the text only where the type's semantic marks them
	 * editable; a length type takes its length from precision.
	 */
	String getDataTypeCreationSyntax(DataType dataType, int precision, int scale);

}
