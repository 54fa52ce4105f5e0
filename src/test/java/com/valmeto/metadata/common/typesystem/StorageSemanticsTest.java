/*
 * Exercises StorageSemanticsUtils in three ways: factory methods that add a DataType carrying a
 * storage semantic to a TypeSystem, the argument checks those factories run, and
 * getDataTypeCreationSyntax, which renders a declaration string from a type plus a precision and a
 * scale. Tests that add types start from freshTypeSystem, so size and emptiness checks see only
 * their own additions. The SQL92 and Platform seed types are shared objects and are only read.
 */
package com.valmeto.metadata.common.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.typesystem.storagesemantics.GregorianTimeStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.IntegerStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.ScientificDecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.ds.sql.SQL92;
import com.valmeto.metadata.seed.platform.Platform;
import org.junit.jupiter.api.Test;

class StorageSemanticsTest {

	private static final StorageSemanticsUtils SS = StorageSemanticsUtils.INSTANCE;

	private static TypeSystem freshTypeSystem() {
		// Each call returns a new type system; the first argument starts the identity strings of
		// its types, as the check for "test.StorageSemantics.typesystem/int" shows.
		return TypeSystemUtils.INSTANCE.createTypeSystem("test.StorageSemantics", "ss", "storage semantics");
	}

	/** An integral type is added to the type system and owns its IntegerStorageSemantic. */
	@Test
	void createIntegralSemanticsDataType() {
		TypeSystem ts = freshTypeSystem();
		// Precision arguments come in the order max, default, editable, as the rejections below
		// show (max 10 with default 11 fails). Here both are 10 and not editable, which passes
		// because a fixed precision must equal the max.
		DataType dt = SS.createIntegralSemanticsDataType(ts, "int", "d", 10, 10, false);
		assertEquals("int", dt.getName());
		assertEquals(1, ts.getDataTypes().size());
		assertSame(dt, ts.getDataTypes().get(0));
		assertEquals("test.StorageSemantics.typesystem/int", IMFRuntime.getInstance().getIObjectInfo(dt).getIdentityString());
		IntegerStorageSemantic ss = assertInstanceOf(IntegerStorageSemantic.class, dt.getSemantic());
		assertEquals(10, ss.getDefaultPrecision());
		assertEquals(10, ss.getMaxPrecision());
		assertFalse(ss.isEditablePrecision());
		// The semantic is owned by the type: its container is dt, under the SEMANTIC containment
		// property.
		assertSame(dt, ((IObjectInternal) ss).iGetContainer());
		assertSame(DataType.Properties.SEMANTIC, ((IObjectInternal) ss).iGetContainmentProperty());
	}

	/** Ranges that the checks accept (negative min scale, zero date scale). */
	@Test
	void acceptedRanges() {
		TypeSystem ts = freshTypeSystem();
		// Max precision 38, default 10, editable; then max scale 4, min scale -2, default scale 0,
		// editable scale. A negative min scale is accepted here because -2 <= 0 <= 4 holds.
		DataType sci = SS.createSciDecimalSemanticsDataType(ts, "sci", "", 38, 10, true, 4, -2, 0, true);
		ScientificDecimalStorageSemantic s = (ScientificDecimalStorageSemantic) sci.getSemantic();
		assertEquals(4, s.getMaxScale());
		assertEquals(-2, s.getMinScale());
		assertEquals(0, s.getDefaultScale());
		assertTrue(s.isEditableScale());
		assertEquals(10, s.getDefaultPrecision());
		// The last three arguments are max scale, default scale and editability (9 and 3 with no
		// editing is rejected below); a max scale of zero is accepted.
		DataType date = SS.createGDateSemanticsDataType(ts, "d0", "", true, true, true, false, false, false, false, 0, 0, false);
		assertEquals(0, ((GregorianTimeStorageSemantic) date.getSemantic()).getMaxScale());
		// A default of 0 under a max of 10 passes.
		DataType len = SS.createLengthSemanticsDataType(ts, "len", "", 10, 0, LengthUnitKind.bytes, true, true);
		// All three factory calls added a type, so the count is 3.
		assertEquals(3, ts.getDataTypes().size());
		assertTrue(ts.getDataTypes().contains(len));
	}

	/** Each checked mistake throws IllegalArgumentException before anything is added. */
	@Test
	void rejectedRangesAddNothing() {
		TypeSystem ts = freshTypeSystem();
		// non-editable default must equal the max
		assertThrows(IllegalArgumentException.class, () -> SS.createIntegralSemanticsDataType(ts, "a", "", 10, 5, false));
		assertThrows(IllegalArgumentException.class, () -> SS.createLengthSemanticsDataType(ts, "b", "", 10, 5, LengthUnitKind.bits, false, false));
		assertThrows(IllegalArgumentException.class, () -> SS.createMachineIntegerSemanticsDataType(ts, "c", "", 8, 4, false, true));
		assertThrows(IllegalArgumentException.class, () -> SS.createGDateSemanticsDataType(ts, "d", "", true, true, true, true, true, true, false, 9, 3, false));
		// max <= 0, default > max
		assertThrows(IllegalArgumentException.class, () -> SS.createIntegralSemanticsDataType(ts, "e", "", 0, 0, true));
		assertThrows(IllegalArgumentException.class, () -> SS.createDecimalSemanticsDataType(ts, "f", "", -1, -1, true, true));
		assertThrows(IllegalArgumentException.class, () -> SS.createLengthSemanticsDataType(ts, "g", "", 10, 11, LengthUnitKind.bits, true, false));
		// scale ordering, and a non-editable scale must be a single value
		assertThrows(IllegalArgumentException.class, () -> SS.createSciDecimalSemanticsDataType(ts, "h", "", 10, 10, true, 2, 4, 2, true));
		// Default scale 5 lies above max scale 4.
		assertThrows(IllegalArgumentException.class, () -> SS.createSciDecimalSemanticsDataType(ts, "i", "", 10, 10, true, 4, 0, 5, true));
		// Not editable, yet max 4 and min 2 differ.
		assertThrows(IllegalArgumentException.class, () -> SS.createSciDecimalSemanticsDataType(ts, "j", "", 10, 10, true, 4, 2, 2, false));
		// exponent ordering
		assertThrows(IllegalArgumentException.class, () -> SS.createFloatSemanticsDataType(ts, "k", "", 15, 15, false, RadixKind.decimal, 0, 11, RadixKind.binary));
		// date scale below zero
		assertThrows(IllegalArgumentException.class, () -> SS.createGDateSemanticsDataType(ts, "l", "", true, true, true, false, false, false, false, -1, -1, true));
		// No rejected call left a type behind, so every check ran before the type was added.
		assertTrue(ts.getDataTypes().isEmpty());
	}

	/** Declaration syntax of the seed types, including the mended decimal case. */
	@Test
	void creationSyntaxOfSeedTypes() {
		// varchar keeps its precision in parentheses, int and timestamp take no arguments so 10,
		// 29 and 3 are dropped, and decimal shows both precision and scale.
		assertEquals("varchar(20)", SS.getDataTypeCreationSyntax(SQL92.varcharDT, 20, 0));
		assertEquals("int", SS.getDataTypeCreationSyntax(SQL92.intDT, 10, 0));
		assertEquals("timestamp", SS.getDataTypeCreationSyntax(SQL92.timestampDT, 29, 3));
		assertEquals("decimal(10,2)", SS.getDataTypeCreationSyntax(SQL92.decimalDT, 10, 2));
	}

	/** Special names and the per-semantic rendering rules. */
	@Test
	void creationSyntaxRules() {
		TypeSystem ts = freshTypeSystem();
		// A name ending in "identity" gets the precision inserted before that word: precision 10
		// gives "numeric (10) identity", and scale 3 is dropped.
		DataType identity = SS.createIntegralSemanticsDataType(ts, "numeric identity", "", 38, 38, false);
		// The p and s placeholders in the name are replaced: 10 and 2 give number(10,2).
		DataType number = SS.createFloatSemanticsDataType(ts, "number(p,s)", "", 38, 38, false, RadixKind.decimal, 125, -130, RadixKind.decimal);
		// Scale is fixed at 4 (not editable, min = max = 4), so only the precision is rendered and
		// the requested scale 2 is ignored.
		DataType fixedScale = SS.createSciDecimalSemanticsDataType(ts, "money", "", 19, 19, true, 4, 4, 4, false);
		// Precision is not editable, so no argument is rendered even though the scale is editable.
		DataType fixedPrecision = SS.createSciDecimalSemanticsDataType(ts, "smallmoney", "", 10, 10, false, 4, 0, 4, true);
		// For this date semantic with an editable scale only the scale appears: 27 is ignored and
		// 3 gives datetime2(3).
		DataType datetime2 = SS.createGDateSemanticsDataType(ts, "datetime2", "", true, true, true, true, true, true, false, 7, 7, true);
		assertEquals("numeric (10) identity", SS.getDataTypeCreationSyntax(identity, 10, 3));
		assertEquals("number(10,2)", SS.getDataTypeCreationSyntax(number, 10, 2));
		assertEquals("money(10)", SS.getDataTypeCreationSyntax(fixedScale, 10, 2));
		assertEquals("smallmoney", SS.getDataTypeCreationSyntax(fixedPrecision, 10, 2));
		assertEquals("datetime2(3)", SS.getDataTypeCreationSyntax(datetime2, 27, 3));
		assertEquals("decimal(10,2)", SS.getDataTypeCreationSyntax(Platform.decimalDT, 10, 2));
		assertEquals("boolean", SS.getDataTypeCreationSyntax(SQL92.booleanDT, 1, 0));
		assertEquals("integer", SS.getDataTypeCreationSyntax(Platform.integerDT, 10, 0));
		assertEquals("double", SS.getDataTypeCreationSyntax(SQL92.doubleDT, 15, 0));
	}

	/** An unmatched or missing semantic fails with AssertionError("Unknown semantics"). */
	@Test
	void creationSyntaxOfUnknownSemanticFails() {
		// anyDT carries a semantic that no rendering rule matches; the message is fixed text.
		AssertionError any = assertThrows(AssertionError.class, () -> SS.getDataTypeCreationSyntax(Platform.anyDT, 10, 0));
		assertEquals("Unknown semantics", any.getMessage());
		// addDataType creates a type with no semantic at all, which fails the same way.
		DataType bare = TypeSystemUtils.INSTANCE.addDataType(freshTypeSystem(), "bare", "");
		assertThrows(AssertionError.class, () -> SS.getDataTypeCreationSyntax(bare, 10, 0));
	}
}
