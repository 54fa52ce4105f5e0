/*
 * Builds type systems and their data types, giving each one an identity string derived from its
 * parent. It also answers precision and scale questions by dispatching on the class of a data
 * type's storage semantic. Every query first treats a null data type or a null semantic as a
 * neutral answer, then picks one branch per semantic kind. The convert methods combine the
 * supported, editable, minimum and maximum queries to clamp a requested value, and fall back to
 * the default when the value cannot be edited. Machine integer and Gregorian time precisions are
 * worked out as digit or character counts by two private helpers.
 */
package com.valmeto.metadata.common.typesystem.util.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.StorageSemantic;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.FloatStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

public class TypeSystemUtilsImpl implements TypeSystemUtils {

	/**
	 * Source of new TypeSystem and DataType objects, read only through getTypeSystemFactory.
	 */
	private TypesystemIFactory tsFactory;

	private DescriptionUtils descriptionUtils;

	private CoreUtils coreUtils;

	public TypeSystemUtilsImpl(TypesystemIFactory _factory, CoreUtils _coreUtils,
			DescriptionUtils _descriptionUtils) {
		this.tsFactory = _factory;
		this.descriptionUtils = _descriptionUtils;
		this.coreUtils = _coreUtils;
	}

	/**
	 * The identity is the seed class name plus ".typesystem", so "Foo" gives "Foo.typesystem".
	 * addDataType builds data type identities on top of this value, so it must be set before any
	 * type is added.
	 */
	public TypeSystem createTypeSystem(String seedClassName, String name, String description) {
		TypeSystem typeSystem = getTypeSystemFactory().createTypeSystem();
		typeSystem.setName(name);
		descriptionUtils.setDescription(typeSystem, description);
		IMFRuntime.getInstance().getIObjectInfo(typeSystem).setIdentityString(seedClassName + ".typesystem");
		return typeSystem;
	}

	/**
	 * Returns null and changes nothing when a type of that name already exists, compared without
	 * regard to case, so "Int" is refused after "INT". Otherwise the new type's identity is the
	 * type system identity, a slash and the name, e.g. "Foo.typesystem/INT".
	 */
	public DataType addDataType(TypeSystem typeSystem, String name, String description) {
		if (getDataType(typeSystem, name) != null)
			return null;
		DataType retVal = getTypeSystemFactory().createDataType();
		String tsIdentity = IMFRuntime.getInstance().getIObjectInfo(typeSystem).getIdentityString();
		retVal.setName(name);
		descriptionUtils.setDescription(retVal, description);
		IMFRuntime.getInstance().getIObjectInfo(retVal).setIdentityString(tsIdentity + "/" + name);
		typeSystem.getDataTypes().add(retVal);
		return retVal;
	}

	/**
	 * Scans all of getTypes(), skips entries that are not DataType, and returns the first name
	 * match ignoring case, or null; a null name never matches.
	 */
	public DataType getDataType(TypeSystem typeSystem, String name) {
		for (Type type : typeSystem.getTypes()) {
			if (type instanceof DataType && type.getName().equalsIgnoreCase(name)) {
				return (DataType) type;
			}
		}
		return null;
	}

	/**
	 * Selects how much fractional-second text getDatetimePrecision adds: the default scale for
	 * DEFAULT, the maximum scale for MAX, and nothing for MIN.
	 */
	enum PrecisionLevel {
		DEFAULT, MAX, MIN;
	}

	@Override
	public boolean isPrecisionSupported(DataType dataType) {
		if (dataType == null) {
			return false;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return false;
		}
		return ((ss instanceof IntegerStorageSemantic) || (ss instanceof LengthStorageSemantic)
				|| (ss instanceof FloatStorageSemantic) || (ss instanceof MachineIntegerStorageSemantic) || (ss instanceof GregorianTimeStorageSemantic));
	}

	@Override
	public int getPrecisionDefaultValue(DataType dataType) {
		if (dataType == null) {
			return 0;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return 0;
		}
		if (ss instanceof IntegerStorageSemantic) {
			return ((IntegerStorageSemantic) ss).getDefaultPrecision();
		} else if (ss instanceof LengthStorageSemantic) {
			// For length semantics the default length serves as the precision.
			return ((LengthStorageSemantic) ss).getDefaultLength();
		} else if (ss instanceof FloatStorageSemantic) {
			FloatStorageSemantic fss = (FloatStorageSemantic) ss;
			if (fss.getPrecisionRadix() == RadixKind.decimal) {
				return ((FloatStorageSemantic) ss).getDefaultPrecision();
			} else {
				// String format guranteed to be 15 digit correctly after
				// conversion
				// to double
				return 15;
			}
		} else if (ss instanceof MachineIntegerStorageSemantic) {
			MachineIntegerStorageSemantic miss = (MachineIntegerStorageSemantic) ss;
			// Machine integers have no stored precision, so it is derived from the default byte
			// count and the sign.
			return getMachineIntegerPrecision(miss.getDefaultBytes(), miss.isSigned());
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			return getDatetimePrecision((GregorianTimeStorageSemantic) ss, PrecisionLevel.DEFAULT);
		}
		return 0;
	}

	/**
	 * Returns the number of decimal digits in the largest value the width can hold, with fixed
	 * answers for the common widths.
	 */
	private int getMachineIntegerPrecision(int numberOfBytes, boolean isSigned) {
		switch (numberOfBytes) {
		case 1: // BYTE = 3 digits unsigned and signed
			return 3;
		case 2: // SHORT = 5 digits
			return 5;
		case 3: // Int24 = 7/8 signed and unsigned
			return isSigned ? 7 : 8;
		case 4: // INT = 10 digits unsigned and signed
			return 10;
		case 8: // BIGINT = 19 digits / unsigned 20
			return isSigned ? 19 : 20;
		}
		// other sizes: number of decimal digits of the largest value
		int bits = numberOfBytes * 8;
		if (isSigned) {
			bits--;
		}
		double d = Math.pow(2, bits);
		return (int) Math.ceil(Math.log10(d));
	}

	/**
	 * Counts the characters of the formatted value: 10 for a date with a day, plus 9 when seconds
	 * are kept, or 8 when days are not supported, in which case seconds add nothing. Example: day
	 * and seconds with default scale 3 give 10 + 9 + 3 + 1 = 23 for DEFAULT, while MIN gives 19
	 * because it never adds a fraction.
	 */
	private int getDatetimePrecision(GregorianTimeStorageSemantic ss, PrecisionLevel precLevel) {
		int precision = 10;// date
		if (!ss.isDaySupported()) {
			precision = 8;
		} else {
			if (ss.isSecondSupported()) {
				// 9 is for a space and HH:MI:SS
				precision += 9;
			}
		}
		if (precLevel == PrecisionLevel.DEFAULT) {
			if (ss.getDefaultScale() > 0) {
				assert ss.isSecondSupported();
				// +1 .. for the dot.
				precision += ss.getDefaultScale() + 1;
			}
		} else if (precLevel == PrecisionLevel.MAX) {
			if (ss.getMaxScale() > 0) {
				// +1 .. for the dot.
				precision += ss.getMaxScale() + 1;
			}
		}
		return precision;
	}

	@Override
	public boolean getPrecisionEditable(DataType dataType) {
		if (dataType == null) {
			return false;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return false;
		}
		if (ss instanceof IntegerStorageSemantic) {
			return ((IntegerStorageSemantic) ss).isEditablePrecision();
		} else if (ss instanceof LengthStorageSemantic) {
			return ((LengthStorageSemantic) ss).isEditableLength();
		} else if (ss instanceof FloatStorageSemantic) {
			return ((FloatStorageSemantic) ss).isEditablePrecision();
		} else if (ss instanceof MachineIntegerStorageSemantic) {
			return ((MachineIntegerStorageSemantic) ss).isEditableBytes();
		}
		return false;
	}

	@Override
	public int getPrecisionMaximumValue(DataType dataType) {
		// A null type or a null semantic means there is no upper bound, while an unrecognised
		// semantic yields 0.
		if (dataType == null) {
			return Integer.MAX_VALUE;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return Integer.MAX_VALUE;
		}
		if (ss instanceof IntegerStorageSemantic) {
			IntegerStorageSemantic iss = (IntegerStorageSemantic) ss;
			return iss.getMaxPrecision();
		} else if (ss instanceof LengthStorageSemantic) {
			LengthStorageSemantic lss = (LengthStorageSemantic) ss;
			return lss.getMaxLength();
		} else if (ss instanceof FloatStorageSemantic) {
			FloatStorageSemantic fss = (FloatStorageSemantic) ss;
			if (fss.getPrecisionRadix() == RadixKind.decimal) {
				return fss.getMaxPrecision();
			} else {
				// String format guranteed to be 15 digit correctly after
				// conversion
				// to double
				return 15;
			}
		} else if (ss instanceof MachineIntegerStorageSemantic) {
			MachineIntegerStorageSemantic miss = (MachineIntegerStorageSemantic) ss;
			// Uses the maximum byte count, so a signed 8-byte maximum gives 19.
			return getMachineIntegerPrecision(miss.getMaxBytes(), miss.isSigned());
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic miss = (GregorianTimeStorageSemantic) ss;
			return getDatetimePrecision(miss, PrecisionLevel.MAX);
		}
		return 0;
	}

	@Override
	public int getPrecisionMinimumValue(DataType dataType) {
		// Every editable precision has a floor of 1. This check runs before the null guards, which
		// getPrecisionEditable already handles by returning false.
		if (getPrecisionEditable(dataType)) {
			return 1;
		}
		if (dataType == null) {
			return 0;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return 0;
		}
		// Gregorian time is never editable, so it reaches this branch and gets the precision
		// without fractional seconds.
		if (ss instanceof GregorianTimeStorageSemantic) {
			return getDatetimePrecision((GregorianTimeStorageSemantic) ss, PrecisionLevel.MIN);
		}
		// non editable then max & min will be same
		return getPrecisionMaximumValue(dataType);
	}

	@Override
	public int convertPrecision(DataType dataType, int precision) {
		if (isPrecisionSupported(dataType) && getPrecisionEditable(dataType)) {
			int min = getPrecisionMinimumValue(dataType);
			if (precision < min) {
				return min;
			}
			int max = getPrecisionMaximumValue(dataType);
			if (precision > max) {
				return max;
			}
			return precision;
		}
		return getPrecisionDefaultValue(dataType);
	}

	@Override
	public int convertScale(DataType dataType, int scale) {
		if (isScaleSupported(dataType) && getScaleEditable(dataType)) {
			int min = getScaleMinimumValue(dataType);
			if (scale < min) {
				return min;
			}
			int max = getScaleMaximumValue(dataType);
			if (scale > max) {
				return max;
			}
			return scale;
		}
		return getScaleDefaultValue(dataType);
	}

	@Override
	public int adjustPrecisionBasedonScale(DataType dataType, int newScale, int prePrecision, int preScale) {
		if (dataType == null) {
			return prePrecision;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return prePrecision;
		}
		if (ss instanceof GregorianTimeStorageSemantic) {
			assert preScale >= 0 && newScale >= 0;
			if (preScale > 0) {
				prePrecision = prePrecision - (1 + preScale);
			}
			if (newScale > 0) {
				prePrecision = prePrecision + (1 + newScale);
			}
		} else {
			return prePrecision;
		}
		return prePrecision;
	}

	@Override
	public boolean isScaleSupported(DataType dataType) {
		if (dataType == null) {
			return false;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return false;
		}
		return ((ss instanceof DecimalStorageSemantic) || (ss instanceof GregorianTimeStorageSemantic));
	}

	@Override
	public int getScaleDefaultValue(DataType dataType) {
		if (dataType == null) {
			return 0;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return 0;
		}
		// Only scientific decimal and Gregorian time semantics store a default scale; a plain
		// decimal semantic defaults to 0.
		if (ss instanceof ScientificDecimalStorageSemantic) {
			return ((ScientificDecimalStorageSemantic) ss).getDefaultScale();
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			return ((GregorianTimeStorageSemantic) ss).getDefaultScale();
		}
		return 0;
	}

	@Override
	public boolean getScaleEditable(DataType dataType) {
		if (dataType == null) {
			return false;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return false;
		}
		if (ss instanceof DecimalStorageSemantic) {
			return ((DecimalStorageSemantic) ss).isEditableScale();
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			return ((GregorianTimeStorageSemantic) ss).isEditableScale();
		}
		return false;
	}

	@Override
	public int getScaleMaximumValue(DataType dataType) {
		if (dataType == null) {
			return Integer.MAX_VALUE;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return Integer.MAX_VALUE;
		}
		// Handle Decimal Types
		if (ss instanceof ScientificDecimalStorageSemantic) {
			ScientificDecimalStorageSemantic sdss = (ScientificDecimalStorageSemantic) ss;
			return sdss.getMaxScale();
		} else if (ss instanceof DecimalStorageSemantic) {
			DecimalStorageSemantic gtss = (DecimalStorageSemantic) ss;
			return gtss.getMaxPrecision();
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic gtss = (GregorianTimeStorageSemantic) ss;
			return gtss.getMaxScale();
		}
		return 0;
	}

	@Override
	public int getMaximumScaleBasedonPrecision(DataType dataType, int precision) {
		if (dataType == null) {
			return Integer.MAX_VALUE;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return Integer.MAX_VALUE;
		}
		// Handle Decimal Types
		if (ss instanceof ScientificDecimalStorageSemantic) {
			ScientificDecimalStorageSemantic sdss = (ScientificDecimalStorageSemantic) ss;
			return sdss.getMaxScale();
		} else if (ss instanceof DecimalStorageSemantic) {
			return precision;
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic gtss = (GregorianTimeStorageSemantic) ss;
			return gtss.getMaxScale();
		}
		return 0;
	}

	@Override
	public int getScaleMinimumValue(DataType dataType) {
		if (dataType == null) {
			return 0;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return 0;
		}
		// Handle Decimal types
		if (ss instanceof ScientificDecimalStorageSemantic) {
			ScientificDecimalStorageSemantic sdss = (ScientificDecimalStorageSemantic) ss;
			return sdss.getMinScale();
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic gtss = (GregorianTimeStorageSemantic) ss;
			if (gtss.isEditableScale()) {
				return 0;
			} else {
				return getScaleDefaultValue(dataType);
			}
		}
		return 0;
	}

	@Override
	public int getMinimumScaleBasedonPrecision(DataType dataType, int precision) {
		if (dataType == null) {
			return 0;
		}
		StorageSemantic ss = dataType.getSemantic();
		if (ss == null) {
			return 0;
		}
		// Handle Decimal types
		if (ss instanceof ScientificDecimalStorageSemantic) {
			ScientificDecimalStorageSemantic sdss = (ScientificDecimalStorageSemantic) ss;
			// Scientific decimals allow negative scales, but none below minus the precision: a
			// minimum scale of -20 with precision 10 gives max(-20, -10) = -10.
			return Math.max(sdss.getMinScale(), -precision);
		} else if (ss instanceof GregorianTimeStorageSemantic) {
			GregorianTimeStorageSemantic gtss = (GregorianTimeStorageSemantic) ss;
			if (gtss.isEditableScale()) {
				return 0;
			} else {
				return getScaleDefaultValue(dataType);
			}
		}
		return 0;
	}

	/**
	 * The accessor through which createTypeSystem and addDataType obtain new objects.
	 */
	private TypesystemIFactory getTypeSystemFactory() {
		return tsFactory;
	}

	private CoreUtils getCoreUtils() {
		return coreUtils;
	}
}
