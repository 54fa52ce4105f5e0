/*
 * Checks the seeded SQL92, ODBC and Platform type systems. For each it verifies the name, the
 * identity string, the number of data types, the storage semantics, registration in the seed
 * registry, and the direct maps each owns to Platform. Identity strings are read through the IMF
 * runtime's object info. A type system's identity is its seed class's qualified name plus
 * ".typesystem", and a data type's identity adds "/" and the type's name.
 */
package com.valmeto.seed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.storagesemantics.AnyStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.MachineIntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.ds.sql.SQL92;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;
import java.util.List;
import org.junit.jupiter.api.Test;

class SeedTypeSystemTest {

	/**
	 * Reads the identity string the IMF runtime records for a seeded object.
	 */
	private static String identity(Object o) {
		return IMFRuntime.getInstance().getIObjectInfo(o).getIdentityString();
	}

	/** SQL92 seed: name, identity, its 11 types and the int semantic. */
	@Test
	void sql92TypeSystem() {
		TypeSystem ts = SQL92.typesystem;
		assertEquals("SQL92", ts.getName());
		assertEquals("com.valmeto.metadata.seed.ds.sql.SQL92.typesystem", identity(ts));
		assertEquals(11, ts.getDataTypes().size());
		// The type's identity is the type system's identity plus "/int".
		assertEquals("com.valmeto.metadata.seed.ds.sql.SQL92.typesystem/int", identity(SQL92.intDT));
		IntegerStorageSemantic ss = assertInstanceOf(IntegerStorageSemantic.class, SQL92.intDT.getSemantic());
		// SQL92 int has its precision fixed at 10: the default equals the maximum, and
		// isEditablePrecision is false.
		assertEquals(10, ss.getDefaultPrecision());
		assertEquals(10, ss.getMaxPrecision());
		assertFalse(ss.isEditablePrecision());
		// Every SQL92 type must carry a semantic; the type's name is the failure message, so a
		// failure names the type.
		for (DataType dt : ts.getDataTypes())
			assertNotNull(dt.getSemantic(), dt.getName());
	}

	/** ODBC and Platform seeds: names, identities, type counts and semantics. */
	@Test
	void odbcAndPlatformTypeSystems() {
		assertEquals("ODBC", ODBC.typesystem.getName());
		assertEquals("com.valmeto.metadata.seed.odbc.ODBC.typesystem", identity(ODBC.typesystem));
		assertEquals(22, ODBC.typesystem.getDataTypes().size());
		// Looking up "text" gives longvarcharDT, so the seed field's name differs from the type's
		// name, which the identity below also uses.
		assertSame(ODBC.longvarcharDT, TypeSystemUtils.INSTANCE.getDataType(ODBC.typesystem, "text"));
		assertEquals("com.valmeto.metadata.seed.odbc.ODBC.typesystem/text", identity(ODBC.longvarcharDT));
		assertInstanceOf(LengthStorageSemantic.class, ODBC.longvarcharDT.getSemantic());

		assertEquals("platform", Platform.typesystem.getName());
		assertEquals("com.valmeto.metadata.seed.platform.Platform.typesystem", identity(Platform.typesystem));
		assertEquals(9, Platform.typesystem.getDataTypes().size());
		// The Platform date type is named "date/time", not "date" as the field dateDT suggests.
		assertEquals("date/time", Platform.dateDT.getName());
		assertInstanceOf(GregorianTimeStorageSemantic.class, Platform.dateDT.getSemantic());
		MachineIntegerStorageSemantic mi = assertInstanceOf(MachineIntegerStorageSemantic.class, Platform.integerDT.getSemantic());
		// Platform integer is a signed machine integer of at most 4 bytes.
		assertEquals(4, mi.getMaxBytes());
		assertTrue(mi.isSigned());
		assertInstanceOf(AnyStorageSemantic.class, Platform.anyDT.getSemantic());
	}

	/** Loading a seed class registers its type system and contained types with the seed registry. */
	@Test
	void seedsAreRegistered() {
		List<Object> systems = IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(TypeSystem.ICLASS);
		assertTrue(systems.contains(SQL92.typesystem));
		assertTrue(systems.contains(ODBC.typesystem));
		assertTrue(systems.contains(Platform.typesystem));
		List<Object> types = IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(DataType.ICLASS);
		assertTrue(types.contains(SQL92.intDT));
		assertTrue(types.contains(ODBC.nvarcharDT));
		assertTrue(types.contains(Platform.anyDT));
	}

	/** Seeded maps: SQL92 and ODBC each own one map to Platform, Platform one to itself, with 23, 22 and 59 entries. */
	@Test
	void seededMapSizes() {
		// SQL92 owns one map to Platform with 23 entries, ODBC one with 22, and Platform one to
		// itself with 59.
		assertSeedMap(SQL92.typesystem, 23);
		assertSeedMap(ODBC.typesystem, 22);
		assertSeedMap(Platform.typesystem, 59);
		// Platform's single owned map is the seed field platformPlatformMap, so its target is
		// Platform itself.
		assertSame(Platform.platformPlatformMap, Platform.typesystem.getOwnedMaps().get(0));
	}

	/**
	 * Asserts that owner has exactly one owned map, that the map targets Platform, and that it is
	 * a DirectTypeSystemMap with the given number of data type maps. The owner's name is the
	 * failure message.
	 */
	private static void assertSeedMap(TypeSystem owner, int entries) {
		assertEquals(1, owner.getOwnedMaps().size(), owner.getName());
		TypeSystemMap map = owner.getOwnedMaps().get(0);
		assertSame(Platform.typesystem, map.getTo(), owner.getName());
		assertEquals(entries, assertInstanceOf(DirectTypeSystemMap.class, map).getDataTypeMaps().size(), owner.getName());
	}
}
