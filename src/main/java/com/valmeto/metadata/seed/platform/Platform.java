/*
 * Defines the platform type system that ODBC maps into, along with a map from that type system to
 * itself that relates its own types pairwise. Nine data types are created as static fields. The
 * static block then adds 59 entries to the self-map, grouped by source type, and finally registers
 * the class as a seed. Initialization runs once in textual order, so types must be declared before
 * the block and registration must stay after the last entry. All state is static, and the class
 * cannot be instantiated.
 */
package com.valmeto.metadata.seed.platform;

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

@SeedProvider
public class Platform {

	/**
	 * Equals ODBC's constant (104,857,600) but is a separate field. It sizes stringDT, textDT,
	 * binaryDT and decimalDT.
	 */
	static final int MAX_PRECISION = 100 * 1024 * 1024;

	/**
	 * The name comes from the canonical class name, so it follows a rename or move. This type
	 * system is both the source and the target of platformPlatformMap, and it is the target of
	 * ODBC's map.
	 */
	@Seed
	public static final TypeSystem typesystem = TypeSystemUtils.INSTANCE
			.createTypeSystem(Platform.class.getCanonicalName(),
					"platform", "Platform Type System");

	/**
	 * integerDT and bigIntegerDT are the only machine-integer types, and they differ only in name
	 * and their two sizes (4 and 8).
	 */
	public static final DataType integerDT = StorageSemanticsUtils.INSTANCE
			.createMachineIntegerSemanticsDataType(typesystem,
					"integer", "32-bit Machine integer data type", 4, 4, false, true);

	public static final DataType bigIntegerDT = StorageSemanticsUtils.INSTANCE
			.createMachineIntegerSemanticsDataType(typesystem,
					"bigint", "64-bit Machine integer data type", 8, 8, false, true);

	/**
	 * stringDT and textDT take identical arguments. The map entries between them, string to text
	 * and text to string, have all four flags false.
	 */
	public static final DataType stringDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"string", "Fixed length character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	public static final DataType textDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"text", "Variable length character string data type",
					MAX_PRECISION, 10, LengthUnitKind.characters, true, false);

	public static final DataType binaryDT = StorageSemanticsUtils.INSTANCE
			.createLengthSemanticsDataType(typesystem,
					"binary", "Variable length byte-based data type", MAX_PRECISION,
					10, LengthUnitKind.bytes, true, false);

	/**
	 * Built with exactly the same arguments as ODBC's decimalDT.
	 */
	public static final DataType decimalDT = StorageSemanticsUtils.INSTANCE
			.createDecimalSemanticsDataType(typesystem,
					"decimal", "Precise numerics decimal data type", MAX_PRECISION,
					10, true, true);

	public static final DataType doubleDT = StorageSemanticsUtils.INSTANCE
			.createFloatSemanticsDataType(typesystem,
					"double", "Double precision floating point data type", 15, 15,
					false, RadixKind.decimal, 11, 0, RadixKind.binary);

	/**
	 * Same arguments as ODBC's timestampDT, which is the source that maps here with the last flag
	 * set.
	 */
	public static final DataType dateDT = StorageSemanticsUtils.INSTANCE
			.createGDateSemanticsDataType(typesystem,
					"date/time", "Gregorian data time data type", true, true, true,
					true, true, true, false, 9, 9, false);

	/**
	 * Built by its own factory with no size arguments. Every type has an all-false entry to it,
	 * and it has one to every type, apart from its own identity entry.
	 */
	public final static DataType anyDT = StorageSemanticsUtils.INSTANCE
			.createAnySemanticsDataType(typesystem, "any",
					"Unspecified (any) type data type");

	/**
	 * Public, unlike ODBC's map. Source and target are the same type system, so each entry relates
	 * two platform types.
	 */
	public static final DirectTypeSystemMap platformPlatformMap = DirectMapUtils.INSTANCE
			.createDirectTypeSystemMap(Platform.typesystem,
					Platform.typesystem);

	// Platform Mapping
	static {
		/**
		 * from integer
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, integerDT, false, false, true, true);

		// The identity entries, like the one just above, are the only ones with the third and
		// fourth flags true: all nine read false, false, true, true. Every cross-type entry leaves
		// those two false, so only the first two flags vary among conversions. Pairs with no
		// entry, such as integer to binary or integer to date, are absent from the map.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, bigIntegerDT, true, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, stringDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, textDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, decimalDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, doubleDT, true, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				integerDT, anyDT, false, false, false, false);

		/**
		 * from big integer
		 */

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, integerDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, bigIntegerDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, stringDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, textDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, decimalDT, false, false, false, false);

		// bigint to double sets the first flag, as integer to double does. bigint to integer,
		// above, sets only the second.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, doubleDT, true, false, false, false);
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				bigIntegerDT, anyDT, false, false, false, false);

		/**
		 * from string
		 */

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, integerDT, false, true, false, false);

		// From string, the second flag is set toward integer, bigint, decimal, double and date,
		// and double also gets the first flag. Apart from date itself and any, string and text are
		// the only sources that reach dateDT.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, bigIntegerDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, stringDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, textDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, decimalDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, doubleDT, true, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, dateDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				stringDT, anyDT, false, false, false, false);

		/**
		 * from text
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, integerDT, false, true, false, false);

		// The text group repeats the string group flag for flag.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, bigIntegerDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, stringDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, textDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, decimalDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, doubleDT, true, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, dateDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				textDT, anyDT, false, false, false, false);

		/**
		 * from binary
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				binaryDT, binaryDT, false, false, true, true);

		// As a source, binaryDT reaches only itself and anyDT, and only those two map into it.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				binaryDT, anyDT, false, false, false, false);

		/**
		 * from decimal
		 */

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, integerDT, false, true, false, false);

		// decimal to integer and bigint set only the second flag. decimal to double sets both of
		// the first two, as double to decimal does below.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, bigIntegerDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, stringDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, textDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, decimalDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, doubleDT, true, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				decimalDT, anyDT, false, false, false, false);

		/**
		 * from double
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, integerDT, false, true, false, false);

		// double sets the second flag toward every other type except anyDT. That includes string
		// and text, which the integer, bigint and decimal groups leave all false.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, bigIntegerDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, stringDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, textDT, false, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, decimalDT, true, true, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, doubleDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				doubleDT, anyDT, false, false, false, false);

		/**
		 * from date
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				dateDT, stringDT, true, false, false, false);

		// dateDT reaches only string, text, itself and anyDT, and its entries to string and text
		// set just the first flag.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				dateDT, textDT, true, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				dateDT, dateDT, false, false, true, true);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				dateDT, anyDT, false, false, false, false);

		/**
		 * from any
		 */
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, integerDT, false, false, false, false);

		// Together with the entries into anyDT from every group, this block makes every pair that
		// involves anyDT present in both directions.
		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, bigIntegerDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, stringDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, textDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, binaryDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, decimalDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, doubleDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, dateDT, false, false, false, false);

		DirectMapUtils.INSTANCE.createDataTypeMap(platformPlatformMap,
				anyDT, anyDT, false, false, true, true);

		// Registering the seed
		try {
			// Comes after the last entry so the registry sees a complete map. A SeedException is
			// only printed, and initialization still completes.
			IMFRuntime.getInstance().getSeedRegistry()
					.register(Platform.class);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * All members are static, so no instance is ever created.
	 */
	private Platform() {
	}
}
