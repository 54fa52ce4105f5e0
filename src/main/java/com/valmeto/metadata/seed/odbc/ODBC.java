/*
 * Builds the ODBC type system during class initialization. It creates the data types, gives each
 * one exactly one entry to a Platform data type in a direct type-system map, and then registers
 * the class as a seed. All work runs once, top to bottom, in the field initializers and the static
 * block, so every DataType must be declared above the block that maps it. The first reference to
 * Platform is in the map field, and it forces Platform's own initialization to run to completion
 * first. That includes Platform's self-map and its registration, because Platform's initializers
 * never refer back to ODBC.
 */
package com.valmeto.metadata.seed.odbc;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.platform.Platform;

@SeedProvider
public class ODBC {
	/**
	 * Works out to 100 * 1024 * 1024 = 104,857,600. Every length, decimal and numeric type below
	 * is built with it. It is a separate field from Platform's constant of the same value, so
	 * changing one leaves the other as it is.
	 */
	static final int MAX_PRECISION = 100 * 1024 * 1024;

	/**
	 * The qualified name here is a string literal matching this class's package and name. It does
	 * not change if the class is renamed or moved, unlike Platform, which takes its name from
	 * Platform.class.
	 */
	@Seed
	public static final TypeSystem typesystem = TypeSystemUtils.INSTANCE
			.createTypeSystem("com.valmeto.metadata.seed.odbc.ODBC",
					"ODBC", "OCBC Type System");

	/**
	 * ODBC string data types
	 */
	public final static DataType charDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem, "char",
					"Fixed length character string data type", MAX_PRECISION, 10,
					LengthUnitKind.characters, true, false);

	/**
	 * Built with the same size arguments as charDT. Both map to Platform.stringDT with the same
	 * flags.
	 */
	public final static DataType varcharDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"varchar", "Fixed length character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	public final static DataType longvarcharDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"text", "Fixed length character string data type", MAX_PRECISION,
					10, LengthUnitKind.characters, true, false);

	/**
	 * ODBC decimal data types
	 */
	public final static DataType decimalDT = StorageSemanticsUtils.INSTANCE
			.createDecimalSemanticsDataType(typesystem, "decimal",
					"Precise numerics decimal data type", MAX_PRECISION, 10,
					true, true);

	/**
	 * Uses a different factory from decimalDT, one that takes extra arguments: MAX_PRECISION a
	 * second time, then 0, 0 and a flag. Both still map to Platform.decimalDT.
	 */
	public final static DataType numericDT = StorageSemanticsUtils.INSTANCE
			.createSciDecimalSemanticsDataType(typesystem, "numeric",
					"Numeric data type", MAX_PRECISION, 10, true,
					MAX_PRECISION, 0, 0, true);

	/**
	 * The only type here sized in LengthUnitKind.bits, with both sizes set to 1. It maps to
	 * Platform.stringDT, not to a numeric platform type.
	 */
	public final static DataType bitDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem, "bit", "bit", 1, 1,
					LengthUnitKind.bits, false, false);

	/**
	 * The four integral types differ only in their two size arguments (3, 5, 10 and 19). tinyint,
	 * smallint and integer all map to Platform.integerDT, and only bigint maps to
	 * Platform.bigIntegerDT.
	 */
	public final static DataType tinyintDT = StorageSemanticsUtils.INSTANCE
			.createIntegralSemanticsDataType(typesystem, "tinyint",
					"Tiny integer data type", 3, 3, false);

	public final static DataType smallintDT = StorageSemanticsUtils.INSTANCE
			.createIntegralSemanticsDataType(typesystem, "smallint",
					"Small Integer data type", 5, 5, false);

	public final static DataType integerDT = StorageSemanticsUtils.INSTANCE
			.createIntegralSemanticsDataType(typesystem, "integer", "Integer",
					10, 10, false);

	public final static DataType bigintDT = StorageSemanticsUtils.INSTANCE
			.createIntegralSemanticsDataType(typesystem, "bigint",
					"Big Integer", 19, 19, false);

	public final static DataType realDT = StorageSemanticsUtils.INSTANCE
			.createFloatSemanticsDataType(typesystem, "real",
					"Real data type", 7, 7, false, RadixKind.decimal, 7, 0,
					RadixKind.binary);

	public final static DataType floatDT = StorageSemanticsUtils.INSTANCE
			.createFloatSemanticsDataType(typesystem, "float",
					"Single precision floating point data type", 15, 15,
					false, RadixKind.decimal, 11, 0, RadixKind.binary);

	public final static DataType doubleDT = StorageSemanticsUtils.INSTANCE
			.createFloatSemanticsDataType(typesystem, "double",
					"Double precision floating point data type", 15, 15,
					false, RadixKind.decimal, 11, 0, RadixKind.binary);

	/**
	 * ODBC binary datatypes
	 */
	public final static DataType binaryDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"binary", "Fixed bytes length binary data type", MAX_PRECISION,
					10, LengthUnitKind.bytes, true, false);

	public final static DataType varbinaryDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"varbinary", "variable length binary data type", MAX_PRECISION,
					10, LengthUnitKind.bytes, true, false);

	/**
	 * Differs from binaryDT and varbinaryDT only in its last flag. It is true here and false for
	 * every other length type in this class.
	 */
	public final static DataType longVarbinaryDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"longvarbinary",
					"variable length bytes length binary data type", MAX_PRECISION,
					10, LengthUnitKind.bytes, true, true);

	/**
	 * ODBC date and time data types
	 */
	public final static DataType dateDT = StorageSemanticsUtils.INSTANCE
			.createGDateSemanticsDataType(typesystem, "date",
					"A fixed-sized 7 bit field that is used to store dates", true,
					true, true, false, false, false, false, 0, 0, false);

	/**
	 * The six leading flags split across the three date and time types: date sets the first three,
	 * time the next three, and timestamp sets all six. Timestamp is also the only one that passes
	 * 9, 9. Platform.dateDT is built with exactly timestamp's arguments.
	 */
	public final static DataType timeDT = StorageSemanticsUtils.INSTANCE
			.createGDateSemanticsDataType(typesystem,
					"time", "Time Date type", false, false, false, true, true, true,
					false, 0, 0, false);

	public final static DataType timestampDT = StorageSemanticsUtils.INSTANCE
			.createGDateSemanticsDataType(typesystem,
					"timestamp", "Time stamp Date type", true, true, true, true,
					true, true, false, 9, 9, false);

	/**
	 * ODBC unicode string data type
	 */
	public final static DataType ncharDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"nchar", "Fixed length Unicode character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	/**
	 * The Unicode string types take the same arguments as their non-Unicode counterparts. They
	 * differ only in their map entries.
	 */
	public final static DataType nvarcharDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"nvarchar",
					"Variable length Unicode character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	public final static DataType nlongVarcharDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"ntext", "Fixed length Unicode character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	/**
	 * Holds 22 entries, one per data type above. It is private, so no other class refers to it by
	 * name.
	 */
	private static final DirectTypeSystemMap odbcPlatformMap = DirectMapUtils.INSTANCE
			.createDirectTypeSystemMap(typesystem, Platform.typesystem);

	static {
		// Every entry in this block has its second flag false and its third flag true. Several
		// sources share one Platform target, and for each target exactly one source sets the last
		// flag: nvarchar for stringDT, ntext for textDT, decimal, integer, bigint, double, binary
		// and timestamp for theirs. Every entry that sets the last flag leaves the first flag
		// false.
		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, charDT,
				Platform.stringDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, varcharDT,
				Platform.stringDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap,
				longvarcharDT, Platform.textDT, true, false, true, false);

		// decimal and numeric target the same type with opposite flags: decimal has first false
		// and last true, numeric the reverse.
		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, decimalDT,
				Platform.decimalDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, numericDT,
				Platform.decimalDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, bitDT,
				Platform.stringDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, tinyintDT,
				Platform.integerDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, smallintDT,
				Platform.integerDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, integerDT,
				Platform.integerDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, bigintDT,
				Platform.bigIntegerDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, realDT,
				Platform.doubleDT, true, false, true, false);

		// Among the numeric sources, float is the only one with both the first and last flags
		// false. real sets the first flag and double the last, and all three target doubleDT.
		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, floatDT,
				Platform.doubleDT, false, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, doubleDT,
				Platform.doubleDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, binaryDT,
				Platform.binaryDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, varbinaryDT,
				Platform.binaryDT, false, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap,
				longVarbinaryDT, Platform.binaryDT, false, false, true, false);

		// date and time set the first flag and timestamp the last, all three toward
		// Platform.dateDT.
		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, dateDT,
				Platform.dateDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, timeDT,
				Platform.dateDT, true, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, timestampDT,
				Platform.dateDT, false, false, true, true);

		// nchar reaches the same target as char, but with the first flag false instead of true.
		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, ncharDT,
				Platform.stringDT, false, false, true, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap, nvarcharDT,
				Platform.stringDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(odbcPlatformMap,
				nlongVarcharDT, Platform.textDT, false, false, true, true);

		// Registering the seed
		try {
			// Registration comes last so that all types and map entries exist when the class is
			// handed over. A SeedException is only printed, so initialization still completes and
			// the fields stay usable.
			IMFRuntime.getInstance().getSeedRegistry().register(ODBC.class);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}

}
