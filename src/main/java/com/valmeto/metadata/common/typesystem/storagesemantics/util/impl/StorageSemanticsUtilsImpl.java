/*
 * Builds storage-semantics data types, and writes their declaration text. Each create method first
 * checks its size arguments and throws IllegalArgumentException on a bad combination. It then has
 * tsUtils add a named DataType to the given TypeSystem, fills a fresh semantic from
 * semanticsFactory with the arguments, and attaches that semantic to the type.
 * getDataTypeCreationSyntax later reads the type name and the attached semantic's editable flags
 * back to decide what follows the name, so it depends on what the create methods stored.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.util.impl;

import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.storagesemantics.AnyStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.FloatStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

/**
 * Creates and handles dataTypes with different storage semantics.
 */

public class StorageSemanticsUtilsImpl implements StorageSemanticsUtils {
	
	/**
	 * Source of every new semantic object, read through getStorageSemanticsFactory.
	 */
	StoragesemanticsIFactory semanticsFactory;
	CoreUtils coreUtils;
	/**
	 * Supplies the DataType itself, through addDataType, to every create method.
	 */
	TypeSystemUtils tsUtils;
	
	/**
	 * Collaborators are stored as given with no null checks, so each must be non-null before any
	 * create method runs.
	 */
	public StorageSemanticsUtilsImpl(StoragesemanticsIFactory _factory, 
			               CoreUtils _coreUtils, TypeSystemUtils _tsUtils) {
		semanticsFactory = _factory;
		coreUtils = _coreUtils;
		tsUtils = _tsUtils;
	}

	public DataType createLengthSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxLength, int defaultLength,
			LengthUnitKind lengthUnit, boolean editableLength, boolean variableAllocation) {
		// Length must be at least 1 and the default may not exceed it, e.g. max 255 with default
		// 300 throws.
		if (maxLength <= 0 || defaultLength > maxLength)
			throw new IllegalArgumentException();
		
		// A fixed length is expressed by editableLength false, which then requires default equal
		// to max: max 10 with default 10 passes, default 8 throws.
		if (!editableLength && maxLength != defaultLength)
			throw new IllegalArgumentException();
		
		// Reached only after both checks pass, so a rejected call throws before addDataType is
		// ever called.
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		LengthStorageSemantic lengthSS = getStorageSemanticsFactory().createLengthStorageSemantic();
		lengthSS.setDefaultLength(defaultLength);
		lengthSS.setMaxLength(maxLength);
		lengthSS.setEditableLength(editableLength);
		lengthSS.setLengthUnit(lengthUnit);
		lengthSS.setVariableAllocation(variableAllocation);
		
		// The semantic is fully populated before it is attached, so the returned type already
		// carries every setting.
		dataType.setSemantic(lengthSS);
		
		return dataType;
	}

	public DataType createIntegralSemanticsDataType(TypeSystem typeSystem,
			String name, String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision) {
		if (maxPrecision <= 0 || defaultPrecision > maxPrecision)
			throw new IllegalArgumentException();
		
		// Same fixed-value rule as for length: a non-editable precision must equal its maximum,
		// e.g. max 18 with default 10 throws.
		if (!editablePrecision && defaultPrecision != maxPrecision)
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		IntegerStorageSemantic integralSS = getStorageSemanticsFactory().createIntegerStorageSemantic();
		integralSS.setDefaultPrecision(defaultPrecision);
		integralSS.setMaxPrecision(maxPrecision);
		integralSS.setEditablePrecision(editablePrecision);
		
		dataType.setSemantic(integralSS);
		
		return dataType;
	}

	public DataType createDecimalSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, boolean editableScale) {
		if (maxPrecision <= 0 || defaultPrecision > maxPrecision)
			throw new IllegalArgumentException();
		
		if (!editablePrecision && defaultPrecision != maxPrecision)
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		// Only the precision settings and the scale-editable flag are stored; this method takes no
		// scale bounds or default scale.
		DecimalStorageSemantic decimalSS = getStorageSemanticsFactory().createDecimalStorageSemantic();
		decimalSS.setDefaultPrecision(defaultPrecision);
		decimalSS.setMaxPrecision(maxPrecision);
		decimalSS.setEditablePrecision(editablePrecision);
		decimalSS.setEditableScale(editableScale);
		
		dataType.setSemantic(decimalSS);
		
		return dataType;
	}

	public DataType createSciDecimalSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, int maxScale, int minScale, int defaultScale, boolean editableScale) {
		
		// Checks run in the order precision range, scale range, fixed precision, fixed scale; the
		// first rule that fails throws an IllegalArgumentException with no message.
		if (maxPrecision <= 0 || defaultPrecision > maxPrecision)
			throw new IllegalArgumentException();
		
		// Negative scale bounds are allowed, e.g. min -2, max 4, default 0 passes, while default 5
		// throws.
		if (minScale > maxScale || defaultScale > maxScale || defaultScale < minScale)
			throw new IllegalArgumentException();
		
		if (!editablePrecision && defaultPrecision != maxPrecision)
			throw new IllegalArgumentException();
		
		// A non-editable scale must be a single point: default, min and max all equal, e.g. 2,2,2
		// passes while min 0, max 2, default 2 throws.
		if (!editableScale && (defaultScale != minScale || defaultScale != maxScale))
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		ScientificDecimalStorageSemantic decimalSS = getStorageSemanticsFactory().createScientificDecimalStorageSemantic();
		decimalSS.setDefaultPrecision(defaultPrecision);
		decimalSS.setMaxPrecision(maxPrecision);
		decimalSS.setEditablePrecision(editablePrecision);
		decimalSS.setMaxScale(maxScale);
		decimalSS.setMinScale(minScale);
		decimalSS.setDefaultScale(defaultScale);
		decimalSS.setEditableScale(editableScale);
		
		dataType.setSemantic(decimalSS);
		
		return dataType;
	}

	public DataType createMachineIntegerSemanticsDataType(TypeSystem typeSystem,
			String name, String comments, int maxBytes, int defaultBytes,
			boolean editableBytes, boolean signed) {
		// Byte counts follow the precision rule: at least 1, default not above max; signed is
		// stored without any check.
		if (maxBytes <= 0 || defaultBytes > maxBytes)
			throw new IllegalArgumentException();
		
		if (!editableBytes && defaultBytes != maxBytes)
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		MachineIntegerStorageSemantic integralSS = getStorageSemanticsFactory().createMachineIntegerStorageSemantic();
		integralSS.setDefaultBytes(defaultBytes);
		integralSS.setMaxBytes(maxBytes);
		integralSS.setEditableBytes(editableBytes);
		integralSS.setSigned(signed);
		
		dataType.setSemantic(integralSS);
		
		return dataType;
	}

	public DataType createFloatSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, int maxPrecision, int defaultPrecision,
			boolean editablePrecision, RadixKind precisionRadix,
			int maxExponent, int minExponent, RadixKind exponentRadix) {
		if (maxPrecision <= 0 || defaultPrecision > maxPrecision)
			throw new IllegalArgumentException();
		
		// Only the order of the exponent bounds is checked, e.g. min -307 with max 308 passes; the
		// two radix arguments are stored as given.
		if (minExponent > maxExponent)
			throw new IllegalArgumentException();
		
		if (!editablePrecision && defaultPrecision != maxPrecision)
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		FloatStorageSemantic floatSS = getStorageSemanticsFactory().createFloatStorageSemantic();
		floatSS.setDefaultPrecision(defaultPrecision);
		floatSS.setMaxPrecision(maxPrecision);
		floatSS.setEditablePrecision(editablePrecision);
		floatSS.setPrecisionRadix(precisionRadix);
		floatSS.setExponentMax(maxExponent);
		floatSS.setExponentMin(minExponent);
		floatSS.setExponentRadix(exponentRadix);
		
		dataType.setSemantic(floatSS);
		
		return dataType;
	}

	public DataType createGDateSemanticsDataType(TypeSystem typeSystem, String name,
			String comments, boolean yearSupported, boolean monthSupported,
			boolean daySupported, boolean hourSupported,
			boolean minuteSupported, boolean secondSupported,
			boolean timezoneSupported, int maxScale, int defaultScale,
			boolean editableScale) {
		// Unlike the other kinds, a maximum of 0 is accepted here (maxScale 0 with default 0
		// passes), since only a negative maximum is rejected.
		if (maxScale < 0 || defaultScale > maxScale)
			throw new IllegalArgumentException();
		
		if (!editableScale && defaultScale != maxScale)
			throw new IllegalArgumentException();
		
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		GregorianTimeStorageSemantic gDateSS = getStorageSemanticsFactory().createGregorianTimeStorageSemantic();
		// The seven supported flags are copied as given; no combination of them is checked.
		gDateSS.setYearSupported(yearSupported);
		gDateSS.setMonthSupported(monthSupported);
		gDateSS.setDaySupported(daySupported);
		gDateSS.setHourSupported(hourSupported);
		gDateSS.setMinuteSupported(minuteSupported);
		gDateSS.setSecondSupported(secondSupported);
		gDateSS.setTimezoneSupported(timezoneSupported);
		gDateSS.setMaxScale(maxScale);
		gDateSS.setDefaultScale(defaultScale);
		gDateSS.setEditableScale(editableScale);
		
		dataType.setSemantic(gDateSS);
		
		return dataType;
	}

	public DataType createAnySemanticsDataType(TypeSystem typeSystem, String name,
			String comments) {
		// There are no arguments to validate, and nothing is set on the new semantic here.
		DataType dataType = tsUtils.addDataType(typeSystem, name, comments);
		AnyStorageSemantic anySS = getStorageSemanticsFactory().createAnyStorageSemantic();
		
		dataType.setSemantic(anySS);
		
		return dataType;
	}
	
	private int convertPrecision(DataType fromDataType, int fromPrecision, DataType toDataType)
	{
		// Returns fromPrecision as given; neither data type argument is consulted.
		return fromPrecision;
	}
	
	private int convertScale(DataType fromDataType, int fromScale, DataType toDataType)
	{
		// Returns fromScale as given; neither data type argument is consulted.
		return fromScale;
	}

	public String getDataTypeCreationSyntax(DataType dataType, int precision, int scale) 
	{
		StringBuilder syntax = new StringBuilder();
		
		// Two type names skip the semantic logic and return fixed templates: "numeric identity"
		// with precision 12 gives "numeric (12) identity", ignoring scale, and "number(p,s)" with
		// 10 and 2 gives "number(10,2)". The name must not be null, since equals is called on it.
		if( dataType.getName().equals( "numeric identity" ) ){
			syntax.append( "numeric (" + precision + ") identity" );
			return syntax.toString();
		}
		
		if( dataType.getName().equals( "number(p,s)" ) ){
			syntax.append( "number(" + precision + "," + scale + ")" );
			return syntax.toString();
		}

		// first add the data type name
		syntax.append(dataType.getName());

		// Everything after the name depends on the semantic's class; a null semantic matches none
		// of the tests and ends in the AssertionError below.
		StorageSemantic semantic = dataType.getSemantic();
		// In this instanceof chain the first matching type wins, so order matters for a semantic
		// that implements several of these types: the decimal kinds come before integers.
		if (semantic instanceof LengthStorageSemantic) {
			LengthStorageSemantic lengthSemantic = (LengthStorageSemantic) semantic;
			// The length comes from the precision argument: an editable-length type named varchar
			// with precision 40 gives "varchar(40)", while a fixed-length one gives just its name.
			if (lengthSemantic.isEditableLength()) {
				syntax.append("(" + Integer.toString(precision) + ")");
			}
		} else if (semantic instanceof ScientificDecimalStorageSemantic) {
			ScientificDecimalStorageSemantic sciDecimalSemantic = (ScientificDecimalStorageSemantic) semantic;
			// Scale is written only inside the precision parentheses, so with a fixed precision
			// nothing is appended even when scale is editable; with both editable, 8 and 3 give
			// "name(8,3)".
			if (sciDecimalSemantic.isEditablePrecision()) {
				syntax.append("(" + Integer.toString(precision));
				if (sciDecimalSemantic.isEditableScale()) {
					syntax.append("," + scale);
				}
				syntax.append(")");
			}
		} else if (semantic instanceof DecimalStorageSemantic) {
			DecimalStorageSemantic decimalSemantic = (DecimalStorageSemantic) semantic;
			// Same layout as the scientific case: "decimal" with 10 and 2 gives "decimal(10,2)",
			// or "decimal(10)" when scale is fixed.
			if (decimalSemantic.isEditablePrecision()) {
				syntax.append("(" + Integer.toString(precision));
				if (decimalSemantic.isEditableScale()) {
					syntax.append("," + scale);
				}
				syntax.append(")");
			}
		} else if (semantic instanceof IntegerStorageSemantic) {
			// integers are just names with no options. The decimal kinds are integer semantics
			// too, so they are tested first.
		} else if (semantic instanceof MachineIntegerStorageSemantic) {
			// machine ints are just names with no options
		} else if (semantic instanceof FloatStorageSemantic) {
			// floats are just names with no options
		} else if (semantic instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic timeSemantic = (GregorianTimeStorageSemantic) semantic;
			// Time types take only the scale, e.g. scale 6 gives "name(6)"; the precision argument
			// is not used here.
			if (timeSemantic.isEditableScale()) {
				syntax.append("(" + scale + ")");
			}
		} else {
			// Reached for any semantic outside the listed kinds, such as an AnyStorageSemantic
			// that implements none of them.
			throw new AssertionError("Unknown semantics");
		}

		return syntax.toString();
	}

	/**
	 * Single access point to the factory for all create methods.
	 */
	private StoragesemanticsIFactory getStorageSemanticsFactory() {
		return semanticsFactory;
	}

}
