/*
 * Exercises the generated property access of the model classes. It covers typed getters and
 * setters with their defaults and null handling, reflective iGet, iSet, iHasItems and iInverseSet
 * keyed by IProperty, and proxy checks. It also covers change events sent to the runtime's single
 * listener and the conversion of enumeration values to and from text. The listener is global state
 * on the IMFRuntime instance, so the test that installs one clears it in finally; otherwise later
 * tests would keep recording events. Proxies use fresh anonymous identities and are never resolved
 * here.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.adapter.AdapterIFactory;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.Library;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.component.Component;
import com.valmeto.metadata.common.component.ComponentIFactory;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.project.Project;
import com.valmeto.metadata.common.project.ProjectIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PropertyAccessTest {

	/** Typed setters store values, map a null string to "", and keep documented defaults. */
	@Test
	void typedAccessorsReadAndWrite() {
		Sort sort = CodepageIFactory.I_INSTANCE.createSort();
		sort.setLocaleName("de_DE");
		// Setting null after a real value yields "", not the previous value.
		sort.setLocaleName(null);
		assertEquals("", sort.getLocaleName());
		sort.setSortId(7);
		assertEquals(7, sort.getSortId());

		// A new DataAdapter reports false for isResetImplemented.
		assertFalse(AdapterIFactory.I_INSTANCE.createDataAdapter().isResetImplemented());
		Library library = AdapterIFactory.I_INSTANCE.createLibrary();
		// The enum property defaults to NT.
		assertSame(OSSupportKind.NT, library.getOperatingSystem());
		// Documented: the enum setter stores null as given.
		library.setOperatingSystem(null);
		assertNull(library.getOperatingSystem());
	}

	/** On an unresolved proxy every read and write throws, also a set of the unloaded default value. */
	@Test
	void unresolvedProxyRejectsAccessors() {
		Sort proxy = CodepageIFactory.I_INSTANCE.createProxy(Sort.ICLASS, new IIdentity() {});
		// Setting 0, the same value as the default, still throws. The proxy check runs before the
		// equal-value test that suppresses events.
		assertThrows(UnresolvedProxyException.class, () -> proxy.setSortId(0));
		assertThrows(UnresolvedProxyException.class, () -> proxy.setLocaleName(""));
		Project project = ProjectIFactory.I_INSTANCE.createProxy(Project.ICLASS, new IIdentity() {});
		// A boolean setter on a Project proxy is guarded the same way.
		assertThrows(UnresolvedProxyException.class, () -> project.setShared(false));
		assertThrows(UnresolvedProxyException.class, () -> proxy.setSortId(1));
		assertThrows(UnresolvedProxyException.class, () -> proxy.setLocaleName("x"));
		// Getters are guarded too, not only setters.
		assertThrows(UnresolvedProxyException.class, proxy::getSortId);
		assertThrows(UnresolvedProxyException.class, proxy::getLocaleName);
	}

	/** iGet/iSet/iHasItems dispatch by property id, inherited ids to the superclass; iInverseSet writes the field raw. */
	@Test
	void reflectiveAccessByPropertyId() {
		CodePage cp = CodepageIFactory.I_INSTANCE.createCodePage();
		IObjectInternal obj = (IObjectInternal) cp;
		// iSet takes an Object, so the int is boxed. iGet returns an Integer, which the typed
		// getter sees as 4.
		obj.iSet(CodePage.Properties.CODE_PAGE_ID, 4);
		assertEquals(Integer.valueOf(4), obj.iGet(CodePage.Properties.CODE_PAGE_ID));
		assertEquals(4, cp.getCodePageId());
		// NAME is an inherited property, served through the superclass, and starts as "".
		assertEquals("", obj.iGet(NamedElement.Properties.NAME));
		obj.iSet(NamedElement.Properties.NAME, "Latin1");
		assertEquals("Latin1", cp.getName());

		// iHasItems is false for an empty collection and true once an element is added through the
		// live list.
		assertFalse(obj.iHasItems(CodePage.Properties.SORT_IDS));
		cp.getSortIds().add(1);
		assertTrue(obj.iHasItems(CodePage.Properties.SORT_IDS));
		// iGet returns the same list object as the typed getter, so changes through either are
		// shared.
		assertSame(cp.getSortIds(), obj.iGet(CodePage.Properties.SORT_IDS));

		// iSet maps a null string to "", iInverseSet stores it as given.
		obj.iSet(CodePage.Properties.ISO_NAME, null);
		assertEquals("", cp.getIsoName());
		// After a raw null, the getter returns null, because the "" mapping happens in iSet and
		// not on read.
		obj.iInverseSet(CodePage.Properties.ISO_NAME, null);
		assertNull(cp.getIsoName());
		cp.setIsoName("ISO-8859-1");
		assertEquals("ISO-8859-1", cp.getIsoName());

		// iInverseSet skips the proxy check.
		IObjectInternal proxy = CodepageIFactory.I_INSTANCE.createProxy(CodePage.ICLASS, new IIdentity() {});
		// The proxy is never resolved, yet the raw write succeeds.
		assertDoesNotThrow(() -> proxy.iInverseSet(CodePage.Properties.CODE_PAGE_ID, 9));
	}

	/** The reflective calls reject foreign properties, whole collections, null primitives and hasItems on single values. */
	@Test
	void reflectiveAccessErrors() {
		IObjectInternal cp = (IObjectInternal) CodepageIFactory.I_INSTANCE.createCodePage();
		// A property of another class is rejected, and the message names both the property and
		// this class.
		IllegalArgumentException foreign = assertThrows(IllegalArgumentException.class, () -> cp.iGet(Sort.Properties.SORT_ID));
		assertTrue(foreign.getMessage().contains("sortId") && foreign.getMessage().contains("CodePage"), foreign.getMessage());
		assertThrows(IllegalArgumentException.class, () -> cp.iSet(Sort.Properties.SORT_ID, 1));
		// A collection property cannot be replaced as a whole. Its contents are changed through
		// the list returned by the getter.
		IllegalArgumentException collection = assertThrows(IllegalArgumentException.class,
				() -> cp.iSet(CodePage.Properties.SORT_IDS, new ArrayList<Integer>()));
		assertTrue(collection.getMessage().contains("sortIds"), collection.getMessage());
		// annotations is also a collection, and iSet rejects it the same way.
		assertThrows(IllegalArgumentException.class, () -> cp.iSet(NamedElement.Properties.ANNOTATIONS, new ArrayList<Object>()));
		// null for the int property codePageId is refused, and the message names the property.
		IllegalArgumentException mandatory = assertThrows(IllegalArgumentException.class,
				() -> cp.iSet(CodePage.Properties.CODE_PAGE_ID, null));
		assertTrue(mandatory.getMessage().contains("codePageId"), mandatory.getMessage());
		// iHasItems works only on collection properties, and both single-valued strings here are
		// rejected.
		IllegalArgumentException hasItems = assertThrows(IllegalArgumentException.class,
				() -> cp.iHasItems(CodePage.Properties.ISO_NAME));
		assertTrue(hasItems.getMessage().contains("isoName"), hasItems.getMessage());
		assertThrows(IllegalArgumentException.class, () -> cp.iHasItems(NamedElement.Properties.NAME));
	}

	/** Typed setters report (source, property, old, new) to the active listener, once per real change. */
	@Test
	void settersNotifyTheChangeListener() {
		// Each event is stored as an array of source, property, old value and new value.
		List<Object[]> events = new ArrayList<>();
		Sort sort = CodepageIFactory.I_INSTANCE.createSort();
		PredefinedParameter parameter = ParameterIFactory.I_INSTANCE.createPredefinedParameter();
		ParameterType type = ParameterIFactory.I_INSTANCE.createParameterType();
		// A dynamic proxy that answers only getDelegatee and throws for any other method. The test
		// therefore passes only if setType calls nothing else on it.
		ParameterType wrapper = (ParameterType) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ParameterType.class, IDelegatedObject.class }, (p, m, a) -> {
					if (m.getName().equals("getDelegatee"))
						return type;
					throw new UnsupportedOperationException(m.getName());
				});
		Component component = ComponentIFactory.I_INSTANCE.createComponent();
		ComponentInterface ci = ComponentIFactory.I_INSTANCE.createComponentInterface();
		IMFRuntime.getInstance().setObjectChangeListener((source, property, oldValue, newValue) -> events
				.add(new Object[] { source, property, oldValue, newValue }));
		try {
			sort.setSortId(5);
			// The second set has the same value and fires no event, so the count stays at 1.
			sort.setSortId(5);
			assertEquals(1, events.size());
			// The old value is the default 0 and the new one is a boxed 5. assertArrayEquals
			// compares the elements with equals.
			assertArrayEquals(new Object[] { sort, Sort.Properties.SORT_ID, 0, 5 }, events.get(0));

			// Documented: null on a name that is "" still fires "" -> "".
			sort.setName(null);
			assertArrayEquals(new Object[] { sort, NamedElement.Properties.NAME, "", "" }, events.get(1));

			((IObjectInternal) sort).iInverseSet(Sort.Properties.SORT_ID, 8);
			assertEquals(2, events.size());

			// A delegated value is reported (and stored) unwrapped.
			parameter.setType(wrapper);
			assertArrayEquals(new Object[] { parameter, Parameter.Properties.TYPE, null, type }, events.get(2));
			assertSame(type, parameter.getType());

			// A first component assignment reports null as the old value.
			ci.setComponent(component);
			assertArrayEquals(new Object[] { ci, ComponentInterface.Properties.COMPONENT, null, component }, events.get(3));
			assertSame(component, ci.getComponent());
			// Exactly one event per real change, four in all.
			assertEquals(4, events.size());
		} finally {
			// Clearing the listener here keeps the global runtime from reporting to this test's
			// list afterwards.
			IMFRuntime.getInstance().setObjectChangeListener(null);
		}
		// Without a listener the change happens silently.
		sort.setSortId(6);
		assertEquals(6, sort.getSortId());
		// The later change was stored, and the list still holds only the four earlier events.
		assertEquals(4, events.size());
	}

	/** The adapter and storagesemantics factories turn their enumeration values into text and back. */
	@Test
	void enumerationDatatypesAsText() {
		AdapterIFactory adapter = AdapterIFactory.I_INSTANCE;
		// Text is matched against the exact literal, including the trailing underscore, and the
		// matching constant is returned.
		assertSame(OSSupportKind.AIX_, adapter.datatypeFromString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), "AIX_"));
		assertEquals("LINUX_", adapter.datatypeToString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), OSSupportKind.LINUX_));
		// Converting null to text gives null instead of throwing.
		assertNull(adapter.datatypeToString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), null));

		StoragesemanticsIFactory storage = StoragesemanticsIFactory.I_INSTANCE;
		StoragesemanticsIPackage pkg = StoragesemanticsIPackage.I_INSTANCE;
		assertSame(RadixKind.decimal, storage.datatypeFromString(pkg.getRadixKindIClass(), "decimal"));
		assertEquals("bytes", storage.datatypeToString(pkg.getLengthUnitKindIClass(), LengthUnitKind.bytes));
		assertSame(LengthUnitKind.blocks, storage.datatypeFromString(pkg.getLengthUnitKindIClass(), "blocks"));
		assertNull(storage.datatypeToString(pkg.getRadixKindIClass(), null));

		// get(int) looks a constant up by its numeric value. An unused value such as 9 gives null,
		// not an exception.
		assertSame(RadixKind.decimal, RadixKind.get(1));
		assertNull(LengthUnitKind.get(9));
		assertSame(OSSupportKind.JAVA, OSSupportKind.get(6));
	}

	/** A datatype the factory does not handle is rejected; an unknown literal or null text is an invalid enumerator. */
	@Test
	void enumerationDatatypeErrors() {
		// A factory converts only its own package's enumerations. The adapter factory refuses
		// RadixKind, and the message names it.
		IllegalArgumentException other = assertThrows(IllegalArgumentException.class,
				() -> AdapterIFactory.I_INSTANCE.datatypeFromString(StoragesemanticsIPackage.I_INSTANCE.getRadixKindIClass(), "decimal"));
		assertTrue(other.getMessage().contains("RadixKind"), other.getMessage());
		assertThrows(IllegalArgumentException.class,
				() -> StoragesemanticsIFactory.I_INSTANCE.datatypeToString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), OSSupportKind.NT));
		// The codepage factory refuses the adapter package's enumeration in the same way.
		assertThrows(IllegalArgumentException.class,
				() -> CodepageIFactory.I_INSTANCE.datatypeFromString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), "NT"));
		IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
				() -> AdapterIFactory.I_INSTANCE.datatypeFromString(AdapterIPackage.I_INSTANCE.getOSSupportKindIClass(), "aix"));
		assertEquals("The value aix is not a valid enumerator of OSSupportKind", unknown.getMessage());
		IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
				() -> StoragesemanticsIFactory.I_INSTANCE.datatypeFromString(StoragesemanticsIPackage.I_INSTANCE.getRadixKindIClass(), null));
		assertEquals("The value null is not a valid enumerator of RadixKind", none.getMessage());
	}
}
