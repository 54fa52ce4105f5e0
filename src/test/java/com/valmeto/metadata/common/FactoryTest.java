/*
 * Checks the model packages' factories: typed and generic creation, which classes each package can
 * create or proxy, and the errors that create and createProxy raise. The helper buildAll walks
 * every IClass of the packages returned by modelPackages and passes each one to a creation
 * function. It records, per package, a sorted comma-joined list of the class names that produced
 * an object of exactly that class. The two table tests compare that map with one built by expected
 * from name/value pairs. The proxy tests use empty anonymous IIdentity objects, which are compared
 * only by reference.
 */
package com.valmeto.metadata.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.Sort;
import com.valmeto.metadata.common.codepage.SortSystem;
import com.valmeto.metadata.common.codepage.impl.CodePageImpl;
import com.valmeto.metadata.common.codepage.impl.SortImpl;
import com.valmeto.metadata.common.codepage.impl.SortSystemImpl;
import com.valmeto.metadata.common.core.util.CoreModelUtil;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.folder.FolderIFactory;
import com.valmeto.metadata.common.folder.impl.FolderImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.types.impl.StringValueImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

class FactoryTest {

	/** The model packages: those of CoreModelUtil except xsd, plus annotation and sourceable. */
	private static List<IPackage> modelPackages() {
		// Copies the list from CoreModelUtil.getPackages, which hands out the same list object on
		// every call, so that the removal and additions below stay local to this test.
		List<IPackage> packages = new ArrayList<>(CoreModelUtil.getPackages());
		// The xsd package is dropped by name, so neither expected table has an xsd entry. The two
		// extra packages are appended after the registered ones.
		packages.removeIf(p -> p.getName().equals("xsd"));
		packages.add(AnnotationIPackage.I_INSTANCE);
		packages.add(SourceableIPackage.I_INSTANCE);
		return packages;
	}

	/**
	 * Runs make on every class of every model package; records the classes it builds (checking that
	 * each object has that class) and lets only the factory's own checked exceptions through.
	 */
	private static Map<String, String> buildAll(BiFunction<IPackage, IClass, Object> make) {
		// Keys are the packages' simple names. Insertion order only shapes failure output, because
		// map equality ignores order.
		Map<String, String> built = new LinkedHashMap<>();
		for (IPackage p : modelPackages()) {
			// The TreeSet sorts the names and drops duplicates, so the joined string matches the
			// alphabetical literals whatever order getTypes returns. A package with no built class
			// joins to "".
			TreeSet<String> names = new TreeSet<>();
			for (IType t : p.getTypes()) {
				// Types that are not an IClass never reach make and never appear in the result.
				if (!(t instanceof IClass))
					continue;
				IClass c = (IClass) t;
				try {
					Object o = make.apply(p, c);
					// The object must report exactly c as its class, not a subclass. The qualified
					// name labels a failure, so a wrong class fails the test instead of being
					// silently skipped.
					assertSame(c, IMFRuntime.getInstance().getIClass(o), c.getQualifiedName());
					names.add(c.getName());
				} catch (IllegalArgumentException | InstantiationException e) {
					// not creatable
				}
			}
			// Written for every package, including those where nothing was built, so an empty
			// package shows up as "" instead of a missing key.
			built.put(p.getName(), String.join(",", names));
		}
		return built;
	}

	/**
	 * Reads the arguments as key, value, key, value. An odd count fails on pairs[i + 1] with
	 * ArrayIndexOutOfBoundsException; for example, expected("core", "") gives {core=""}.
	 */
	private static Map<String, String> expected(String... pairs) {
		Map<String, String> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put(pairs[i], pairs[i + 1]);
		return map;
	}

	/** Typed and generic creation give fresh objects of the right class with default values. */
	@Test
	void factoriesCreateTypedAndGeneric() {
		// Checks the fresh-object defaults: 0 for the int and "" for each string property.
		Sort sort = CodepageIFactory.I_INSTANCE.createSort();
		assertInstanceOf(SortImpl.class, sort);
		assertEquals(0, sort.getSortId());
		assertEquals("", sort.getLocaleName());
		assertEquals("", sort.getName());
		// The runtime class of the instance is the interface's static ICLASS constant.
		assertSame(Sort.ICLASS, ((IObjectInternal) sort).iGetIClass());

		// The generic path takes only the IClass and returns a plain Object, so the implementation
		// type is checked with assertInstanceOf.
		Object codePage = CodepageIFactory.I_INSTANCE.create(CodePage.ICLASS);
		assertInstanceOf(CodePageImpl.class, codePage);
		// TypesIFactory.create is assigned to StringValue without a cast, so its result type
		// follows the caller.
		StringValue value = TypesIFactory.I_INSTANCE.create(StringValue.ICLASS);
		assertInstanceOf(StringValueImpl.class, value);
		assertEquals("", value.getValueLiteral());
		// The seeds' path: the IClass creates through its package's factory.
		SortSystem system = SortSystem.ICLASS.create();
		assertInstanceOf(SortSystemImpl.class, system);
	}

	/** Exactly the concrete classes of each package can be created through factory.create(IClass). */
	@Test
	void creatableClassesPerPackage() {
		// Each class is offered to its own package's factory. Classes that throw, such as abstract
		// ones, are left out of the map.
		Map<String, String> built = buildAll((p, c) -> p.getFactory().create(c));
		// A package mapped to "" has types but none that its factory accepted. A class missing
		// from a list means create threw for it.
		assertEquals(expected(
				"adapter", "DataAdapter,Library",
				"codepage", "CodePage,CodePageSystem,Sort,SortSystem",
				"component", "Component,ComponentInterface",
				"core", "",
				"dataobject", "",
				"description", "BusinessName,Description",
				"comment", "Comment",
				"folder", "Folder,FolderReference",
				"project", "Project",
				"parameter", "BooleanParameterValue,DoubleParameterValue,LongParameterValue,ParameterContainer,ParameterType,"
						+ "PredefinedParameter,StringParameterValue,UserDefinedParameter",
				"genericannotation", "GenericAnnotation,NameValuePair",
				"types", "BooleanValue,ShortStringValue,StringValue",
				"typesystem", "DataType,DataTypeConversion,TypeSystem",
				"directmaps", "DataTypeMap,DirectTypeSystemMap",
				"storagesemantics", "AnyStorageSemantic,DecimalStorageSemantic,FloatStorageSemantic,GregorianTimeStorageSemantic,"
						+ "IntegerStorageSemantic,LengthStorageSemantic,MachineIntegerStorageSemantic,ScientificDecimalStorageSemantic",
				"typelibrary", "ComplexType,EnumeratedValueQualifier,EnumeratedValueQualifierValue,MaxValueQualifier,MinValueQualifier,"
						+ "PatternsBasedValueQualifier,SimpleType,StructuralFeature,TypeLibrary,ValuePattern",
				"statistics", "",
				"modelextension", "",
				"annotation", "",
				"sourceable", ""), built);
	}

	/** create rejects a class of another package and an abstract class of its own package. */
	@Test
	void createRejectsForeignAndAbstractClasses() {
		// A class from another package is refused with IllegalArgumentException, and the message
		// names the class.
		IllegalArgumentException foreign = assertThrows(IllegalArgumentException.class,
				() -> CodepageIFactory.I_INSTANCE.create(Folder.ICLASS));
		assertTrue(foreign.getMessage().contains("Folder"), foreign.getMessage());
		// Value is a class of the types package itself, so this failure comes from it being
		// abstract, not from the package check.
		IllegalArgumentException abstractClass = assertThrows(IllegalArgumentException.class,
				() -> TypesIFactory.I_INSTANCE.create(Value.ICLASS));
		assertTrue(abstractClass.getMessage().contains("Value"), abstractClass.getMessage());
	}

	/** A proxy keeps its identity readable, while other accessors need resolution; getName is the documented exception. */
	@Test
	void proxyHoldsOnlyItsIdentity() {
		// An empty anonymous identity is enough, because the proxy only stores it and hands back
		// the same reference.
		IIdentity id = new IIdentity() {};
		Folder folder = FolderIFactory.I_INSTANCE.createProxy(Folder.ICLASS, id);
		// assertInstanceOf returns the argument already cast, so impl and folder are one object
		// seen through two types.
		FolderImpl impl = assertInstanceOf(FolderImpl.class, folder);
		assertTrue(impl.iIsProxy());
		IObjectInfo info = IMFRuntime.getInstance().getIObjectInfo(folder);
		assertTrue(info.isProxy());
		assertSame(id, impl.iGetIdentity());

		// Reading contents or asking whether there are any throws until the proxy is resolved.
		assertThrows(UnresolvedProxyException.class, folder::getContents);
		assertThrows(UnresolvedProxyException.class, folder::hasContents);
		// Replacing or resetting the identity also counts as access that needs resolution. The
		// next check shows that the failed set left the original identity in place.
		assertThrows(UnresolvedProxyException.class, () -> impl.iSetIdentity(new IIdentity() {}));
		assertThrows(UnresolvedProxyException.class, impl::iResetIdentity);
		assertSame(id, impl.iGetIdentity());
		// Documented: NamedElement.getName returns the current value on an unresolved proxy.
		assertEquals("", folder.getName());

		// The runtime's identity string is kept apart from the proxy state.
		info.setIdentityString("seed.folder");
		// The identity string set here does not clear the proxy flag and does not replace the
		// IIdentity held by the object.
		assertEquals("seed.folder", info.getIdentityString());
	}

	/** Exactly the identifiable concrete classes can be proxied, each proxy of its own class. */
	@Test
	void proxiableClassesPerPackage() {
		// One identity object is reused for every proxy in the walk. createProxy accepts the same
		// identity for different classes.
		IIdentity id = new IIdentity() {};
		Map<String, String> built = buildAll((p, c) -> {
			// Non-identifiable or abstract classes throw InstantiationException here, which
			// buildAll catches and leaves out of the table.
			Object proxy = p.getFactory().createProxy(c, id);
			assertTrue(((IObjectInternal) proxy).iIsProxy(), c.getName());
			return proxy;
		});
		// Compared with the creatable table, the description, comment, genericannotation, types,
		// directmaps and storagesemantics classes, plus the parameter value classes, are created
		// but not proxied.
		assertEquals(expected(
				"adapter", "DataAdapter,Library",
				"codepage", "CodePage,CodePageSystem,Sort,SortSystem",
				"component", "Component,ComponentInterface",
				"core", "",
				"dataobject", "",
				"description", "",
				"comment", "",
				"folder", "Folder,FolderReference",
				"project", "Project",
				"parameter", "ParameterContainer,ParameterType,PredefinedParameter,UserDefinedParameter",
				"genericannotation", "",
				"types", "",
				"typesystem", "DataType,TypeSystem",
				"directmaps", "",
				"storagesemantics", "",
				"typelibrary", "ComplexType,SimpleType,StructuralFeature,TypeLibrary",
				"statistics", "",
				"modelextension", "",
				"annotation", "",
				"sourceable", ""), built);
	}

	/** createProxy checks membership, then identifiable and abstract, and the null identity last. */
	@Test
	void createProxyChecksInOrder() {
		// Sort is not in the folder package, and the call fails with IllegalArgumentException
		// although the identity is also null, so membership is checked first.
		assertThrows(IllegalArgumentException.class, () -> FolderIFactory.I_INSTANCE.createProxy(Sort.ICLASS, null));
		// StringParameterValue belongs to the parameter package but is not identifiable. This
		// gives InstantiationException before the null identity is looked at.
		InstantiationException notIdentifiable = assertThrows(InstantiationException.class,
				() -> ParameterIFactory.I_INSTANCE.createProxy(StringParameterValue.ICLASS, null));
		assertTrue(notIdentifiable.getMessage().contains("non-externally referable"), notIdentifiable.getMessage());
		// Parameter is abstract in its own package and fails with InstantiationException, with
		// "abstract" in the message.
		InstantiationException abstractClass = assertThrows(InstantiationException.class,
				() -> ParameterIFactory.I_INSTANCE.createProxy(Parameter.ICLASS, null));
		assertTrue(abstractClass.getMessage().contains("abstract"), abstractClass.getMessage());
		// Only a class that passes membership, identifiability and the abstract check reaches the
		// null-identity rejection.
		assertThrows(IllegalArgumentException.class, () -> FolderIFactory.I_INSTANCE.createProxy(Folder.ICLASS, null));
	}
}
