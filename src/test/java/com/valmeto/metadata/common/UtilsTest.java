/*
 * Exercises the shared metadata helpers on freshly built model objects: name de-duplication in
 * CoreUtils, Description and BusinessName annotations in DescriptionUtils, and creating and
 * looking up code pages, sorts and data types through their system helpers. Each test builds its
 * objects with the factories and the singleton INSTANCE helpers. It then checks the returned
 * objects, the live annotation and child lists, and the identity strings the IMF runtime reports.
 * The code-page lookup by name needs the nested seed provider to be loaded and registered first,
 * which reading its static field triggers.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;
import com.valmeto.metadata.common.codepage.util.CodePageRepository;
import com.valmeto.metadata.common.codepage.util.CodePageSystemUtils;
import com.valmeto.metadata.common.codepage.util.SortRepository;
import com.valmeto.metadata.common.codepage.util.SortSystemUtils;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.description.BusinessName;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.ds.sql.SQL92;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class UtilsTest {

	/**
	 * Identity strings checked below are the seed name plus a per-kind suffix such as
	 * ".codepagesystem", and for children a slash and the child's id or name.
	 */
	private static String identity(Object o) {
		return IMFRuntime.getInstance().getIObjectInfo(o).getIdentityString();
	}

	/**
	 * The Sort is never added to a sort system; it serves as any NamedElement with a given name.
	 */
	private static Sort sort(String name) {
		Sort s = CodepageIFactory.I_INSTANCE.createSort();
		s.setName(name);
		return s;
	}

	/** A clashing name gets the lowest free counter; a free name is returned unchanged. */
	@Test
	void createDistinctName() {
		CoreUtils utils = CoreUtils.INSTANCE;
		// The list holds both "a" and "a1", so the expected "a2" is the lowest suffix not already
		// in use.
		assertEquals("a2", utils.createDistinctName(Arrays.asList(sort("a"), sort("a1")), "a"));
		// With an empty list, or a list without the name, nothing clashes and the requested name
		// comes back untouched.
		assertEquals("a", utils.createDistinctName(Collections.<NamedElement>emptyList(), "a"));
		assertEquals("a", utils.createDistinctName(Arrays.asList(sort("b")), "a"));
	}

	/** Each clash restarts the scan from the first element; a null name is an NPE (documented). */
	@Test
	void createDistinctNameRescansAndRejectsNullNames() {
		// "a1" precedes "a" here: "a" clashes at index 1, giving candidate "a1", and only a fresh
		// scan from index 0 finds "a1" taken; continuing from index 2 instead would return "a1".
		assertEquals("a2", CoreUtils.INSTANCE.createDistinctName(Arrays.asList(sort("a1"), sort("a")), "a"));
		// The name is then set to null through IObjectInternal.iInverseSet rather than setName,
		// leaving an element with no name in the list.
		Sort unnamed = sort("x");
		((IObjectInternal) unnamed).iInverseSet(NamedElement.Properties.NAME, null);
		// Comparing against an element whose name is null throws instead of skipping that element.
		assertThrows(NullPointerException.class,
				() -> CoreUtils.INSTANCE.createDistinctName(Arrays.asList(unnamed), "a"));
	}

	/** setDescription appends one Description that getDescription reads back. */
	@Test
	void setAndGetDescription() {
		Sort s = sort("s");
		// On an object with no annotations, the Description becomes its only annotation.
		DescriptionUtils.INSTANCE.setDescription(s, "Binary");
		assertEquals(1, s.getAnnotations().size());
		// The annotation's runtime class must be exactly Description.ICLASS, not just some
		// annotation.
		assertSame(Description.ICLASS, IMFRuntime.getInstance().getIClass(s.getAnnotations().get(0)));
		assertEquals("Binary", ((Description) s.getAnnotations().get(0)).getBody());
		assertEquals("Binary", DescriptionUtils.INSTANCE.getDescription(s));
	}

	/** Updates keep one Description, empty/null removes it, BusinessName is handled independently. */
	@Test
	void descriptionAndBusinessNameRules() {
		DescriptionUtils utils = DescriptionUtils.INSTANCE;
		Sort s = sort("s");
		assertNull(utils.getDescription(s));
		assertNull(utils.getBusinessName(s));
		// The business name is set first, so the BusinessName sits at index 0 and the Description
		// at index 1; the later index-based checks rely on this order.
		utils.setBusinessName(s, "bn");
		utils.setDescription(s, "first");
		Description first = (Description) s.getAnnotations().get(1);
		// A second Description is appended directly to the annotation list, without the helper, so
		// the object now holds two.
		Description extra = DescriptionIFactory.I_INSTANCE.createDescription();
		extra.setBody("extra");
		s.getAnnotations().add(extra);

		// Updating rewrites the body of the first Description in place and drops the hand-added
		// one, so the count falls from 3 to 2.
		utils.setDescription(s, "x");
		// This is the live list, so its size keeps reflecting the removals made by the later
		// helper calls.
		List<Annotation> annotations = s.getAnnotations();
		assertEquals(2, annotations.size());
		assertSame(first, annotations.get(1));
		assertEquals("x", first.getBody());
		assertEquals("bn", utils.getBusinessName(s));

		// The existing BusinessName at index 0 gets the new text; the Description is left as it
		// was.
		utils.setBusinessName(s, "bn2");
		assertEquals("bn2", ((BusinessName) annotations.get(0)).getText());
		assertEquals("x", utils.getDescription(s));

		// An empty string removes the Description and leaves only the BusinessName; a null
		// business name then removes that too, emptying the list.
		utils.setDescription(s, "");
		assertNull(utils.getDescription(s));
		assertEquals(1, annotations.size());
		utils.setBusinessName(s, null);
		assertNull(utils.getBusinessName(s));
		assertTrue(annotations.isEmpty());
	}

	/** A code page system and a code page with derived identities, found again by id. */
	@Test
	void codePageSystemAndCodePage() {
		CodePageSystemUtils utils = CodePageSystemUtils.INSTANCE;
		// The arguments are the seed name, the display name and the description text.
		CodePageSystem cps = utils.createCodePageSystem("com.x.Seed", "CPS", "d");
		assertEquals("CPS", cps.getName());
		assertEquals("d", DescriptionUtils.INSTANCE.getDescription(cps));
		assertEquals("com.x.Seed.codepagesystem", identity(cps));

		CodePageRepository repo = new CodePageRepository(cps);
		// The first id list later shows up as compatible-from ids and the third as sort ids.
		CodePage cp = utils.addCodePage(cps, repo, 4, "Latin1", "d", "ISO-8859-1", "Latin1", "", true, true,
				Arrays.asList(1), Arrays.asList(2), Arrays.asList(0));
		assertEquals(4, cp.getCodePageId());
		assertEquals("Latin1", cp.getName());
		assertEquals("ISO-8859-1", cp.getIsoName());
		assertEquals("com.x.Seed.codepagesystem/4", identity(cp));
		assertEquals(Arrays.asList(cp), cps.getCodePages());
		// The repository indexes the page by id 4, which is how a later addCodePage with the same
		// id finds it.
		assertSame(cp, repo.getCodePage(4));
	}

	/** A repeated id reuses the object and appends the id lists; unknown names are rejected. */
	@Test
	void codePageRepeatedIdAndUnknownName() {
		CodePageSystemUtils utils = CodePageSystemUtils.INSTANCE;
		CodePageSystem cps = utils.createCodePageSystem("com.x.Seed2", "CPS", "d");
		CodePageRepository repo = new CodePageRepository(cps);
		CodePage cp = utils.addCodePage(cps, repo, 4, "Latin1", "d", "ISO-8859-1", "Latin1", "", true, true,
				Arrays.asList(1), Arrays.asList(2), Arrays.asList(0));
		// Same id through the same repository returns the existing page: the name is overwritten,
		// while list arguments are appended, so compatible-from ids become [1, 3] and sort ids [0,
		// 0].
		CodePage again = utils.addCodePage(cps, repo, 4, "Latin1b", "d", "ISO-8859-1", "Latin1", "", true, true,
				Arrays.asList(3), Arrays.asList(2), Arrays.asList(0));
		assertSame(cp, again);
		assertEquals("Latin1b", cp.getName());
		assertEquals(Arrays.asList(1, 3), cp.getCompatibleFromCodePageIds());
		assertEquals(Arrays.asList(0, 0), cp.getSortIds());
		assertEquals(1, cps.getCodePages().size());
		// An unknown name raises IllegalArgumentException instead of returning null.
		assertThrows(IllegalArgumentException.class, () -> utils.getCodePage("no-such-code-page"));
	}

	/** getCodePage(name) finds a code page of a registered seed provider, ignoring case. */
	@Test
	void codePageByNameFromSeedRegistry() {
		// Reading the static field forces class initialization; the query differs from the stored
		// "UtilsTest-Latin1" only in case.
		CodePage latin1 = TestCodePageSeed.latin1; // loading the provider registers it
		assertSame(latin1, CodePageSystemUtils.INSTANCE.getCodePage("utilstest-LATIN1"));
	}

	/** A caller's seed provider, registered the way the library's seeds register themselves. */
	@SeedProvider
	static final class TestCodePageSeed {
		/**
		 * Java runs these static initializers in textual order, so the system exists before latin1
		 * is added to it, and both exist before the static block registers the class.
		 */
		@Seed
		static final CodePageSystem system = CodePageSystemUtils.INSTANCE
				.createCodePageSystem(TestCodePageSeed.class.getName(), "Test code pages", "d");
		static final CodePage latin1 = CodePageSystemUtils.INSTANCE.addCodePage(system, new CodePageRepository(system), 4,
				"UtilsTest-Latin1", "d", "ISO-8859-1", "Latin1", "", true, true, Arrays.asList(1), Arrays.asList(1),
				Arrays.asList(0));

		static {
			// register throws the checked SeedException, which a static initializer cannot throw,
			// so it is rethrown unchecked and would surface as ExceptionInInitializerError on
			// first use of the class.
			try {
				IMFRuntime.getInstance().getSeedRegistry().register(TestCodePageSeed.class);
			} catch (SeedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** A sort system and a sort with derived identities; a repeated id renames the same sort. */
	@Test
	void sortSystemAndSort() {
		SortSystemUtils utils = SortSystemUtils.INSTANCE;
		SortSystem ss = utils.createSortSystem("com.x.Seed", "SS", "d");
		assertEquals("SS", ss.getName());
		assertEquals("com.x.Seed.sortsystem", identity(ss));
		SortRepository repo = new SortRepository(ss);
		// The arguments are sort id 2, the name and the locale name.
		Sort s = utils.addSort(ss, repo, 2, "binary", "Binary");
		assertEquals(2, s.getSortId());
		assertEquals("binary", s.getName());
		assertEquals("Binary", s.getLocaleName());
		assertEquals("com.x.Seed.sortsystem/2", identity(s));
		assertEquals(Arrays.asList(s), ss.getSorts());

		// Repeating id 2 through the same repository returns the same sort with its name replaced
		// and adds no second one.
		assertSame(s, utils.addSort(ss, repo, 2, "binary2", "Binary 2"));
		assertEquals("binary2", s.getName());
		assertEquals(1, ss.getSorts().size());
	}

	/** A type system and a data type with derived identities; lookup by name ignores case. */
	@Test
	void typeSystemAndDataType() {
		TypeSystemUtils utils = TypeSystemUtils.INSTANCE;
		TypeSystem ts = utils.createTypeSystem("com.x.Seed", "X", "d");
		assertEquals("X", ts.getName());
		assertEquals("com.x.Seed.typesystem", identity(ts));
		// Data types are keyed by name rather than by id, so the child identity ends in "/int".
		DataType dt = utils.addDataType(ts, "int", "d");
		assertEquals("int", dt.getName());
		assertEquals("d", DescriptionUtils.INSTANCE.getDescription(dt));
		assertEquals("com.x.Seed.typesystem/int", identity(dt));
		assertEquals(Arrays.asList(dt), ts.getDataTypes());
		assertSame(SQL92.varcharDT, utils.getDataType(SQL92.typesystem, "VARCHAR"));
	}

	/** A duplicate name (ignoring case) adds nothing and gives null; an unknown name gives null. */
	@Test
	void addDataTypeRejectsDuplicateName() {
		TypeSystemUtils utils = TypeSystemUtils.INSTANCE;
		TypeSystem ts = utils.createTypeSystem("com.x.Seed3", "X", "d");
		DataType dt = utils.addDataType(ts, "int", "d");
		// "INT" clashes with "int" regardless of case, so addDataType returns null and the list
		// keeps only the first type.
		assertNull(utils.addDataType(ts, "INT", "d"));
		assertEquals(Arrays.asList(dt), ts.getDataTypes());
		assertSame(dt, utils.getDataType(ts, "Int"));
		assertNull(utils.getDataType(ts, "long"));
	}
}
