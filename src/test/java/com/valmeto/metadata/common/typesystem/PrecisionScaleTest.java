/*
 * Checks how TypeSystemUtils derives precision and scale bounds from a data type's storage
 * semantic and clamps requested values. SQL92 and Platform seed types cover decimals, strings,
 * integers, floats and timestamps. Fresh types built with StorageSemanticsUtils cover machine
 * integers, binary floats, scientific decimals and an editable date type. A type with no semantic,
 * and null, cover the fallback values.
 */
package com.valmeto.metadata.common.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.ds.sql.SQL92;
import com.valmeto.metadata.seed.platform.Platform;
import org.junit.jupiter.api.Test;

class PrecisionScaleTest {

	private static final TypeSystemUtils TS = TypeSystemUtils.INSTANCE;
	private static final StorageSemanticsUtils SS = StorageSemanticsUtils.INSTANCE;

	/** Precision defaults, bounds and clamping of the seed types. */
	@Test
	void precisionOfSeedTypes() {
		// Decimal precision is clamped into its range: 40 falls to the maximum 28, 0 rises to the
		// minimum 1, and 12 is kept.
		assertEquals(28, TS.convertPrecision(SQL92.decimalDT, 40));
		assertEquals(1, TS.convertPrecision(SQL92.decimalDT, 0));
		assertEquals(12, TS.convertPrecision(SQL92.decimalDT, 12));
		assertEquals(104857600, TS.convertPrecision(SQL92.varcharDT, 200000000));
		assertEquals(10, TS.getPrecisionDefaultValue(Platform.integerDT));
		assertEquals(19, TS.getPrecisionMaximumValue(Platform.bigIntegerDT));
		// Timestamp precision has default 29 and minimum 19, yet a request of 5 comes back as 29,
		// the default, rather than being clamped to 19.
		assertEquals(29, TS.getPrecisionDefaultValue(SQL92.timestampDT));
		assertEquals(19, TS.getPrecisionMinimumValue(SQL92.timestampDT));
		assertEquals(29, TS.convertPrecision(SQL92.timestampDT, 5));
		assertEquals(18, TS.getPrecisionDefaultValue(SQL92.timeDT));
		// Moving the scale from 9 to 3 takes precision 29 down by the six dropped digits, to 23.
		assertEquals(23, TS.adjustPrecisionBasedonScale(SQL92.timestampDT, 3, 29, 9));
		assertEquals(15, TS.getPrecisionDefaultValue(SQL92.doubleDT));
		// non-editable, non-date types: minimum equals maximum; non-date types ignore a scale change
		assertEquals(10, TS.getPrecisionMinimumValue(SQL92.intDT));
		// intDT keeps precision 10 whatever the scale change.
		assertEquals(10, TS.adjustPrecisionBasedonScale(SQL92.intDT, 3, 10, 0));
	}

	/** Scale support, defaults, bounds and clamping of the seed types. */
	@Test
	void scaleOfSeedTypes() {
		assertEquals(28, TS.convertScale(SQL92.decimalDT, 30));
		assertEquals(0, TS.convertScale(SQL92.decimalDT, -5));
		// Platform decimal's overall scale maximum is 104857600, but at precision 10 the allowed
		// scale is 10, so the precision caps it.
		assertEquals(10, TS.getMaximumScaleBasedonPrecision(Platform.decimalDT, 10));
		assertEquals(104857600, TS.getScaleMaximumValue(Platform.decimalDT));
		assertEquals(0, TS.getMinimumScaleBasedonPrecision(SQL92.decimalDT, 10));
		assertFalse(TS.isScaleSupported(SQL92.intDT));
		assertTrue(TS.isScaleSupported(SQL92.timestampDT));
		// timestamp scale is fixed: convert returns the default and the minimum is pinned to it
		assertEquals(9, TS.convertScale(SQL92.timestampDT, 3));
		assertEquals(9, TS.getScaleMinimumValue(SQL92.timestampDT));
		// A type without scale support returns 0 for any requested scale.
		assertEquals(0, TS.convertScale(SQL92.intDT, 4));
	}

	/** Machine-integer widths, binary floats, negative scales and editable date scales. */
	@Test
	void precisionAndScaleBranchesOnFreshTypes() {
		TypeSystem ts = TS.createTypeSystem("test.PrecisionScale", "ps", "precision rules");
		DataType int24 = SS.createMachineIntegerSemanticsDataType(ts, "int24", "", 3, 3, false, true);
		DataType uint24 = SS.createMachineIntegerSemanticsDataType(ts, "uint24", "", 3, 3, false, false);
		DataType ubig = SS.createMachineIntegerSemanticsDataType(ts, "ubig", "", 8, 8, false, false);
		DataType six = SS.createMachineIntegerSemanticsDataType(ts, "six", "", 6, 6, false, true);
		// The expected values match the digit count of the largest value at each width: 8388607
		// has 7 digits, 16777215 has 8, unsigned 64-bit 18446744073709551615 has 20, and signed
		// 48-bit 140737488355327 has 15.
		assertEquals(7, TS.getPrecisionDefaultValue(int24));
		assertEquals(8, TS.getPrecisionDefaultValue(uint24));
		assertEquals(20, TS.getPrecisionMaximumValue(ubig));
		assertEquals(15, TS.getPrecisionDefaultValue(six));

		DataType binFloat = SS.createFloatSemanticsDataType(ts, "bfloat", "", 53, 53, false, RadixKind.binary, 1023, -1022, RadixKind.binary);
		// 53 binary digits are worth 53 × log10(2) ≈ 15.95 decimal digits, which rounds down to
		// 15.
		assertEquals(15, TS.getPrecisionDefaultValue(binFloat));
		assertEquals(15, TS.getPrecisionMaximumValue(binFloat));

		DataType sci = SS.createSciDecimalSemanticsDataType(ts, "sci", "", 38, 38, false, 127, -84, 0, true);
		// Negative scales are allowed: at precision 10 the minimum is -10, a request of -100 is
		// clamped to the -84 floor, and the maximum is 127.
		assertEquals(-10, TS.getMinimumScaleBasedonPrecision(sci, 10));
		assertEquals(-84, TS.convertScale(sci, -100));
		assertEquals(127, TS.getMaximumScaleBasedonPrecision(sci, 10));

		DataType ts6 = SS.createGDateSemanticsDataType(ts, "ts6", "", true, true, true, true, true, true, false, 9, 6, true);
		// The default 26 and maximum 29 fit 19 plus one plus the scale (6 or 9); because this
		// type's scale is editable, requests are clamped to 0..9 rather than replaced, so 3 stays
		// and 12 becomes 9.
		assertEquals(26, TS.getPrecisionDefaultValue(ts6));
		assertEquals(29, TS.getPrecisionMaximumValue(ts6));
		assertEquals(0, TS.getScaleMinimumValue(ts6));
		assertEquals(0, TS.getMinimumScaleBasedonPrecision(ts6, 26));
		assertEquals(3, TS.convertScale(ts6, 3));
		assertEquals(9, TS.convertScale(ts6, 12));
		// Dropping the scale from 6 to 0 removes six digits and one more, so 26 - 6 - 1 = 19, the
		// no-fraction minimum.
		assertEquals(19, TS.adjustPrecisionBasedonScale(ts6, 0, 26, 6));
	}

	/** A null type or one without a semantic gets safe values, not an exception. */
	@Test
	void nullOrSemanticLessTypeGetsSafeValues() {
		TypeSystem ts = TS.createTypeSystem("test.NoSemantic", "ns", "no semantic");
		DataType bare = TS.addDataType(ts, "bare", "no semantic");
		// Both null and a type with no semantic give 0 for supports, defaults, minimums and
		// conversions, and Integer.MAX_VALUE for maximums; adjustPrecisionBasedonScale returns the
		// precision it was given.
		for (DataType dt : new DataType[] { null, bare }) {
			assertFalse(TS.isPrecisionSupported(dt));
			assertFalse(TS.getPrecisionEditable(dt));
			assertFalse(TS.isScaleSupported(dt));
			assertFalse(TS.getScaleEditable(dt));
			assertEquals(0, TS.getPrecisionDefaultValue(dt));
			assertEquals(0, TS.getPrecisionMinimumValue(dt));
			assertEquals(0, TS.getScaleDefaultValue(dt));
			assertEquals(0, TS.getScaleMinimumValue(dt));
			assertEquals(0, TS.getMinimumScaleBasedonPrecision(dt, 10));
			assertEquals(0, TS.convertPrecision(dt, 7));
			assertEquals(0, TS.convertScale(dt, 7));
			assertEquals(42, TS.adjustPrecisionBasedonScale(dt, 3, 42, 0));
			assertEquals(Integer.MAX_VALUE, TS.getPrecisionMaximumValue(dt));
			assertEquals(Integer.MAX_VALUE, TS.getScaleMaximumValue(dt));
			assertEquals(Integer.MAX_VALUE, TS.getMaximumScaleBasedonPrecision(dt, 10));
		}
	}
}
