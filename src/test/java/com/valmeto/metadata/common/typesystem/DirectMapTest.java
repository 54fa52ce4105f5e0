/*
 * Checks DirectMapUtils, which records direct mappings between the data types of two type systems.
 * From those mappings it answers which foreign type best matches a given type and whether one type
 * can convert to another. Fresh type systems with identical integral types pin down the flag
 * rules, and the SQL92, ODBC and Platform seeds cover lookups through existing maps or by way of
 * Platform. A map is owned by its from system and holds DataTypeMap entries, each with a local
 * type, a foreign type and four flags. Lookups read the entries in list order, so the order of
 * createDataTypeMap calls changes the results.
 */
package com.valmeto.metadata.common.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.ds.sql.SQL92;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;
import org.junit.jupiter.api.Test;

class DirectMapTest {

	private static final DirectMapUtils DM = DirectMapUtils.INSTANCE;

	private static TypeSystem freshTypeSystem(String name) {
		// Each name gives a distinct seed name, and so a separate type system identity.
		return TypeSystemUtils.INSTANCE.createTypeSystem("test.DirectMap." + name, name, "direct maps");
	}

	private static DataType intType(TypeSystem ts, String name) {
		// Every test type gets the same integral semantic, so only the map entries decide which
		// type a lookup picks.
		return StorageSemanticsUtils.INSTANCE.createIntegralSemanticsDataType(ts, name, "", 10, 10, false);
	}

	/** A type-system map is owned by its source and each entry keeps its flags. */
	@Test
	void createDirectTypeSystemMapAndEntries() {
		TypeSystem from = freshTypeSystem("from");
		TypeSystem to = freshTypeSystem("to");
		DataType a = intType(from, "a");
		DataType x = intType(to, "x");
		// Only from records the map; to owns none, so lookups starting at to must reach the map
		// through from.
		DirectTypeSystemMap map = DM.createDirectTypeSystemMap(from, to);
		assertEquals(1, from.getOwnedMaps().size());
		assertSame(map, from.getOwnedMaps().get(0));
		assertSame(to, map.getTo());
		assertTrue(to.getOwnedMaps().isEmpty());
		// The four booleans are, in order, lossy-to-local, lossy-to-foreign, best-from-local and
		// best-from-foreign, as the getters below confirm.
		DataTypeMap entry = DM.createDataTypeMap(map, a, x, true, false, true, false);
		assertEquals(1, map.getDataTypeMaps().size());
		assertSame(entry, map.getDataTypeMaps().get(0));
		assertSame(a, entry.getLocalType());
		assertSame(x, entry.getForeignType());
		assertTrue(entry.isLossyToLocal());
		assertFalse(entry.isLossyToForeign());
		assertTrue(entry.isBestMapFromLocal());
		assertFalse(entry.isBestMapFromForeign());
		// A second entry for the same pair is appended rather than merged, so the map holds two.
		DataTypeMap other = DM.createDataTypeMap(map, a, x, false, true, false, true);
		assertFalse(other.isLossyToLocal());
		assertTrue(other.isLossyToForeign());
		assertFalse(other.isBestMapFromLocal());
		assertTrue(other.isBestMapFromForeign());
		assertEquals(2, map.getDataTypeMaps().size());
	}

	/** Best data types between the seed type systems, directly and by way of Platform. */
	@Test
	void findBestDataTypeBetweenSeeds() {
		assertSame(Platform.integerDT, DM.findBestDataType(SQL92.typesystem, SQL92.intDT, Platform.typesystem));
		assertSame(SQL92.intDT, DM.findBestDataType(Platform.typesystem, Platform.integerDT, SQL92.typesystem));
		// From SQL92 to ODBC, varchar lands on nvarchar, and ODBC timestamp maps back to SQL92
		// timestamp.
		assertSame(ODBC.integerDT, DM.findBestDataType(SQL92.typesystem, SQL92.intDT, ODBC.typesystem));
		assertSame(ODBC.nvarcharDT, DM.findBestDataType(SQL92.typesystem, SQL92.varcharDT, ODBC.typesystem));
		assertSame(SQL92.timestampDT, DM.findBestDataType(ODBC.typesystem, ODBC.timestampDT, SQL92.typesystem));
	}

	/** Flag rules of the lookup both ways, same system, no mapping, and null arguments. */
	@Test
	void findBestDataTypeRules() {
		TypeSystem local = freshTypeSystem("local");
		TypeSystem foreign = freshTypeSystem("foreign");
		DataType a = intType(local, "a");
		DataType b = intType(local, "b");
		DataType c = intType(local, "c");
		DataType unmapped = intType(local, "u");
		DataType x = intType(foreign, "x");
		DataType y = intType(foreign, "y");
		DataType z = intType(foreign, "z");
		DirectTypeSystemMap map = DM.createDirectTypeSystemMap(local, foreign);
		// Entry order: a maps to x (no flags), then y (both best flags), then z (best-from-local);
		// b maps to y (best-from-foreign); c maps to x, then z, both without flags.
		DM.createDataTypeMap(map, a, x, false, false, false, false);
		DM.createDataTypeMap(map, a, y, false, false, true, true);
		DM.createDataTypeMap(map, a, z, false, false, true, false);
		DM.createDataTypeMap(map, b, y, false, false, false, true);
		DM.createDataTypeMap(map, c, x, false, false, false, false);
		DM.createDataTypeMap(map, c, z, false, false, false, false);
		// forward: the first entry flagged best-from-local wins
		assertSame(y, DM.findBestDataType(local, a, foreign));
		// forward without a flag: the first entry for the type
		assertSame(x, DM.findBestDataType(local, c, foreign));
		// reverse: the last entry flagged best-from-foreign wins
		assertSame(b, DM.findBestDataType(foreign, y, local));
		// reverse without a flag: the first entry for the type
		assertSame(a, DM.findBestDataType(foreign, x, local));
		// z is reached from a and from c with no best-from-foreign flag; a's entry comes first, so
		// a wins.
		assertSame(a, DM.findBestDataType(foreign, z, local));
		// A type with no entry gives null, not an exception.
		assertNull(DM.findBestDataType(local, unmapped, foreign));
		// same type system: the input is returned as is
		assertSame(Platform.integerDT, DM.findBestDataType(local, Platform.integerDT, local));
		// Each null argument raises IllegalArgumentException; the call with local, null, local
		// shows the null check runs before the same-system shortcut.
		assertThrows(IllegalArgumentException.class, () -> DM.findBestDataType(null, a, foreign));
		assertThrows(IllegalArgumentException.class, () -> DM.findBestDataType(local, null, local));
		assertThrows(IllegalArgumentException.class, () -> DM.findBestDataType(local, a, null));
	}

	/** Convertibility through a direct map, through Platform, and between ODBC and Platform. */
	@Test
	void canConvertDataTypeBetweenSeeds() {
		// SQL92 int converts to Platform double but not to Platform date; the ODBC pairs below
		// follow the same pattern through Platform.
		assertTrue(DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, Platform.typesystem, Platform.doubleDT));
		// The only direct map is owned by SQL92, so from Platform it is read in reverse.
		assertTrue(DM.canConvertDataType(Platform.typesystem, Platform.integerDT, SQL92.typesystem, SQL92.intDT));
		assertFalse(DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, Platform.typesystem, Platform.dateDT));
		assertTrue(DM.canConvertDataType(ODBC.typesystem, ODBC.integerDT, Platform.typesystem, Platform.doubleDT));
		assertTrue(DM.canConvertDataType(Platform.typesystem, Platform.integerDT, ODBC.typesystem, ODBC.doubleDT));
		assertFalse(DM.canConvertDataType(ODBC.typesystem, ODBC.dateDT, Platform.typesystem, Platform.integerDT));
		// varchar converts to ODBC char while varbinary does not.
		assertTrue(DM.canConvertDataType(SQL92.typesystem, SQL92.varcharDT, ODBC.typesystem, ODBC.charDT));
		assertFalse(DM.canConvertDataType(SQL92.typesystem, SQL92.varbinaryDT, ODBC.typesystem, ODBC.charDT));
	}

	/** Foreign data types, null arguments and types without a Platform equivalent are rejected. */
	@Test
	void canConvertDataTypeRejectsBadArguments() {
		// The source type must belong to the source system and the target type to the target
		// system; either mismatch raises IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, Platform.integerDT, Platform.typesystem, Platform.doubleDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, Platform.typesystem, SQL92.doubleDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(null, SQL92.intDT, Platform.typesystem, Platform.doubleDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, null, Platform.typesystem, Platform.doubleDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, null, Platform.doubleDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, Platform.typesystem, null));
		// A type system with no map to Platform fails as source or as target, so the call raises
		// an error here rather than returning false.
		TypeSystem isolated = freshTypeSystem("isolated");
		DataType lonely = intType(isolated, "lonely");
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(isolated, lonely, Platform.typesystem, Platform.integerDT));
		assertThrows(IllegalArgumentException.class,
				() -> DM.canConvertDataType(SQL92.typesystem, SQL92.intDT, isolated, lonely));
	}
}
