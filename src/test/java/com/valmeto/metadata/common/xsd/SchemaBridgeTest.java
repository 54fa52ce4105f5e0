/*
 * Exercises SchemaImfEmfBridge, which parses the XSD text held in an IMF Schema's contents into
 * EMF XSDSchema objects. It pairs IMF elements and types with their EMF declarations in
 * namespace-keyed maps, edits both models together, and writes the EMF schemas back into the
 * content text on updateContents. Input comes from XsdFixtures: false gives one main content c in
 * urn:a with element Root and type Code, and true adds a content cb in urn:b that the main text
 * imports. Because edits reach the IMF text only through updateContents, tests that inspect text
 * call it first. DefaultSchemaResolver, which keeps one bridge per schema, and the xsd package and
 * factory registration are also covered.
 */
package com.valmeto.metadata.common.xsd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.folder.Folder;
import com.valmeto.metadata.common.xsd.impl.SchemaImpl;
import com.valmeto.metadata.common.xsd.util.DefaultSchemaResolver;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDDiagnostic;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaContent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.junit.jupiter.api.Test;

class SchemaBridgeTest {
	/**
	 * Location prefix for an import that points at an IMF content; the content's identity string
	 * is appended to it, as checked in resolvesImportsOfImfSchemasThroughResolver and
	 * setElementRef.
	 */
	private static final String MODEL = SchemaImfEmfBridge.SCHEMA_LOCATION + SchemaImfEmfBridge.LOCATION_SEPARATOR;

	/** The one-file schema becomes one EMF root schema whose declarations are paired with the IMF items. */
	@Test
	void buildsEmfSchemaFromImfSchema() {
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		XSDSchema emf = bridge.getEmfSchema();
		assertEquals("urn:a", emf.getTargetNamespace());
		// Only the main schema counts as a root.
		assertEquals(List.of(emf), bridge.getAllRootSchemas());
		assertEquals("Root", bridge.getElement(f.root).getName());
		assertEquals("Code", bridge.getType(f.code).getName());
		// Looking up by element name and namespace finds the schema that declares Root.
		assertSame(emf, bridge.getEmfSchema("Root", "urn:a"));
		assertSame(emf, bridge.getEmfSchemaByContent(f.c));
		// Both maps are keyed first by namespace, then by local name.
		assertSame(f.root, bridge.getNameToElement().get("urn:a").get("Root"));
		assertSame(f.code, bridge.getNameToTypeMap().get("urn:a").get("Code"));
	}

	/** An empty main content gets a blank schema, a missing one builds nothing, malformed text is retried. */
	@Test
	void blankMissingAndMalformedMainContent() {
		XsdFixtures blank = new XsdFixtures(false);
		// With empty text the bridge builds a blank schema from the namespace content's namespace
		// and prefix. As the next assertion shows, it writes that text into the content without
		// any updateContents call.
		blank.c.setContents("");
		blank.nc.setNamespace("urn:x");
		blank.nc.setPrefix("x");
		assertEquals("urn:x", new SchemaImfEmfBridge(blank.s).getEmfSchema().getTargetNamespace());
		assertTrue(blank.c.getContents().contains(
				"<xsd:schema xmlns:x=\"urn:x\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:x\"/>"), blank.c.getContents());

		XsdFixtures missing = new XsdFixtures(false);
		// With no main content the bridge builds nothing, and getAllRootSchemas is null rather
		// than an empty list.
		missing.s.setMainContent(null);
		SchemaImfEmfBridge none = new SchemaImfEmfBridge(missing.s);
		assertNull(none.getEmfSchema());
		assertNull(none.getAllRootSchemas());

		XsdFixtures broken = new XsdFixtures(false);
		String text = broken.c.getContents();
		// The main text cannot be parsed. An extra top-level content e.xsd that does parse is
		// added, so one root still builds.
		broken.c.setContents("<xs:schema");
		broken.s.getAllTopLevelContents().add(XsdFixtures.content(broken.nc, "file:/x/e.xsd", XsdFixtures.text("urn:a", "", "")));
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(broken.s);
		// A failed parse is not remembered: each getEmfSchema call parses again, so the second
		// call still returns null while the text is broken.
		assertNull(bridge.getEmfSchema());
		assertNull(bridge.getEmfSchema());
		assertEquals(1, bridge.getAllRootSchemas().size());
		// Once the text is restored, the next call succeeds and the main schema joins e.xsd,
		// giving two roots.
		broken.c.setContents(text);
		assertEquals("urn:a", bridge.getEmfSchema().getTargetNamespace());
		assertEquals("Root", bridge.getElement(broken.root).getName());
		assertEquals(2, bridge.getAllRootSchemas().size());
	}

	/** The relative import of the importing schema is loaded from the IMF content b.xsd and mapped to it; an unknown location stays unresolved. */
	@Test
	void resolvesImportsOfF2() {
		XsdFixtures f = new XsdFixtures(true);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		XSDSchema a = bridge.getEmfSchema();
		// b is loaded from the relative location and matched to the IMF content cb at
		// file:/x/b.xsd.
		XSDSchema b = importOf(a, "urn:b").getResolvedSchema();
		assertEquals("urn:b", b.getTargetNamespace());
		assertEquals("file:/x/b.xsd", b.getSchemaLocation());
		// Both schemas are tracked against their contents, but the imported one is not a root,
		// hence the size of 1 below.
		assertEquals(Map.of(a, f.c, b, f.cb), bridge.getEmfSchemaToContentMap());
		assertSame(b, bridge.getEmfSchemaByContent(f.cb));
		assertEquals(1, bridge.getAllRootSchemas().size());
		assertSame(a, bridge.getEmfSchema("urn:b")); // A binds prefix b (documented)

		XsdFixtures lost = new XsdFixtures(false);
		// The import of urn:zz at zz.xsd matches no content. It stays unresolved, and the rest of
		// the schema still maps.
		lost.c.setContents(XsdFixtures.text("urn:a", "", "<xs:import namespace='urn:zz' schemaLocation='zz.xsd'/>" + XsdFixtures.ROOT));
		SchemaImfEmfBridge lostBridge = new SchemaImfEmfBridge(lost.s);
		assertNull(importOf(lostBridge.getEmfSchema(), "urn:zz").getResolvedSchema());
		assertEquals("Root", lostBridge.getElement(lost.root).getName());
	}

	/** An import of another IMF schema is written with its content identity and resolved through the shared resolver. */
	@Test
	void resolvesImportsOfImfSchemasThroughResolver() {
		XsdFixtures f = new XsdFixtures(false);
		// A second schema B in urn:o with element E. A second content B2.xsd declaring E2 and a
		// matching IMF element are added, so a lookup by element name can pick the non-main
		// content.
		Schema other = XsdFixtures.single("B", "urn:o", "o", "E");
		XSDContent second = XsdFixtures.content(other.getNamespaceContents().get(0), "file:/x/B2.xsd",
				XsdFixtures.text("urn:o", "", "<xs:element name='E2' type='xs:string'/>"));
		other.getAllTopLevelContents().add(second);
		XsdFixtures.element(other.getNamespaceContents().get(0), "E2");
		// One bridge writes the import into f.s's text; the fresh bridge below must read it back,
		// which checks the written location.
		SchemaImfEmfBridge writer = new SchemaImfEmfBridge(f.s);
		writer.addImport(other, other.getNamespaceContents().get(0).getElements().get(0), new XsdFixtures.Callbacks());
		writer.updateContents();

		DefaultSchemaResolver resolver = new DefaultSchemaResolver();
		// Passing the resolver lets the reading bridge resolve the import through the bridge the
		// resolver keeps for other.
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s, resolver);
		XSDImport imported = importOf(bridge.getEmfSchema(), "urn:o");
		IMFRuntime rt = IMFRuntime.getInstance();
		assertEquals(MODEL + rt.identityToString(rt.getIObjectInfo(other.getMainContent()).getIdentity()), imported.getSchemaLocation());
		// The resolved schema is the very instance the resolver holds for other's main content,
		// not a second parse.
		assertSame(resolver.getEmfSchemaByContent(other, other.getMainContent()), imported.getResolvedSchema());
		// getBridge returns the same cached bridge for a schema on each call.
		assertSame(resolver.getBridge(other), resolver.getBridge(other));
		// The three-argument lookup finds E2 in the B2.xsd content, not in the main one.
		assertSame(resolver.getEmfSchemaByContent(other, second), resolver.getEmfSchema(other, "urn:o", "E2"));
		// A null schema yields null from each lookup instead of an exception.
		assertNull(resolver.getBridge(null));
		assertNull(resolver.getEmfSchema(null, "urn:o"));
		assertNull(resolver.getEmfSchema(null, "urn:o", "E"));
		assertNull(resolver.getEmfSchemaByContent(null, second));
	}

	/** addElement renames a clash ignoring case and adds the IMF element and an EMF global element with an empty sequence. */
	@Test
	void addElementMakesNameUnique() {
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// "root" clashes with "Root" when case is ignored, so the suffix 1 is added.
		SchemaElement added = bridge.addElement("root", new XsdFixtures.Callbacks());
		assertEquals("root1", added.getName());
		// The new IMF element is appended after the existing one.
		assertEquals(List.of(f.root, added), f.nc.getElements());
		XSDElementDeclaration decl = bridge.getElement(added);
		assertEquals("root1", decl.getName());
		assertSame(bridge.getEmfSchema(), decl.getContainer());
		// The new declaration carries an anonymous complex type whose particle holds a model group
		// with no particles yet.
		XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) decl.getAnonymousTypeDefinition();
		assertTrue(((XSDModelGroup) ((XSDParticle) type.getContent()).getContent()).getContents().isEmpty());
		assertSame(added, bridge.getNameToElement().get("urn:a").get("root1"));
	}

	/** addType and addElement pick the schema that targets the namespace, else the main one, creating a NamespaceContent and NamespaceRef. */
	@Test
	void addTypeAndElementByNamespace() {
		XsdFixtures f = new XsdFixtures(true);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		XsdFixtures.Callbacks cb = new XsdFixtures.Callbacks();
		// XsdFixtures.F creates the IMF object, and the EMF definition is built separately;
		// addType receives both and pairs them.
		SchemaComplexType t2 = XsdFixtures.F.createSchemaComplexType();
		t2.setName("T2");
		XSDComplexTypeDefinition emfT2 = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
		emfT2.setName("T2");
		// urn:b is the target namespace of cb's schema, so the EMF type lands there and the IMF
		// type lands in nb.
		bridge.addType("urn:b", t2, emfT2, cb);
		assertSame(bridge.getEmfSchemaByContent(f.cb), emfT2.getSchema());
		assertTrue(f.nb.getTypes().contains(t2));
		assertSame(emfT2, bridge.getType(t2));

		SchemaElement n = XsdFixtures.F.createSchemaElement();
		n.setName("N");
		XSDElementDeclaration emfN = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		emfN.setName("N");
		// No schema targets urn:new, so the EMF element goes into the main schema. A new
		// NamespaceContent is created at index 2, after nc and nb, along with a NamespaceRef
		// pointing at it.
		bridge.addElement("urn:new", n, emfN, cb);
		assertSame(bridge.getEmfSchema(), emfN.getSchema());
		NamespaceContent created = f.s.getNamespaceContents().get(2);
		assertEquals("urn:new", created.getNamespace());
		assertEquals(List.of(n), created.getElements());
		assertSame(created, f.s.getNamespaceRefs().get(0).getNamespaceContent());
		assertSame(n, bridge.getNameToElement().get("urn:new").get("N"));

		SchemaElement plain = XsdFixtures.F.createSchemaElement();
		plain.setName("P");
		// The empty namespace also gets its own NamespaceContent at index 3, and the name map uses
		// "" as its key.
		bridge.addElement("", plain, XSDFactory.eINSTANCE.createXSDElementDeclaration(), cb);
		assertEquals("", f.s.getNamespaceContents().get(3).getNamespace());
		assertSame(plain, bridge.getNameToElement().get("").get("P"));
	}

	/** addChildElement appends xs:string children with unique names at any index; a simple-typed parent gets an anonymous complex type. */
	@Test
	void addChildElement() {
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		XSDElementDeclaration root = bridge.getElement(f.root);
		// Index -1 appends; "item" is free, so it is kept.
		assertEquals("item", bridge.addChildElement(f.root, root, "item", -1, null).getName());
		// An index past the end (99) also appends. "item" is now taken, giving item1, typed
		// xs:string.
		XSDElementDeclaration item1 = bridge.addChildElement(f.root, root, "item", 99, null);
		assertEquals("item1", item1.getName());
		assertEquals("string", item1.getTypeDefinition().getName());
		// Index 0 inserts before the fixture's existing child.
		bridge.addChildElement(f.root, root, "first", 0, null);
		assertEquals(List.of("first", "child", "item", "item1"), childNames(root));

		Schema single = XsdFixtures.single("B", "urn:o", "o", "E");
		SchemaElement e = single.getNamespaceContents().get(0).getElements().get(0);
		SchemaImfEmfBridge other = new SchemaImfEmfBridge(single);
		XSDElementDeclaration decl = other.getElement(e);
		// E starts with a named type, so adding a child replaces it with an anonymous complex
		// type; the written element then has no type attribute.
		other.addChildElement(e, decl, "item", -1, null);
		assertSame(decl.getTypeDefinition(), decl.getAnonymousTypeDefinition());
		assertEquals(List.of("item"), childNames(decl));
		other.updateContents();
		assertTrue(single.getMainContent().getContents().contains("<xs:element name=\"E\">"), single.getMainContent().getContents());

		Schema groups = XsdFixtures.single("G", "urn:g", "g", "Empty");
		// Empty has an empty complex type, and Many's complex type holds only a group reference
		// with maxOccurs unbounded.
		groups.getMainContent().setContents(XsdFixtures.text("urn:g", "xmlns:g='urn:g'", "<xs:element name='Empty'><xs:complexType/></xs:element>"
				+ "<xs:group name='G'><xs:sequence><xs:element name='x' type='xs:string'/></xs:sequence></xs:group>"
				+ "<xs:element name='Many'><xs:complexType><xs:group ref='g:G' maxOccurs='unbounded'/></xs:complexType></xs:element>"));
		SchemaElement empty = groups.getNamespaceContents().get(0).getElements().get(0);
		SchemaElement many = XsdFixtures.element(groups.getNamespaceContents().get(0), "Many");
		SchemaImfEmfBridge g = new SchemaImfEmfBridge(groups);
		// The empty complex type gets a sequence created to hold the child.
		g.addChildElement(empty, g.getElement(empty), "item", -1, null);
		assertEquals(List.of("item"), childNames(g.getElement(empty)));
		// Many's group reference is kept and moved into a new sequence, with the child appended
		// after it, as the text check shows.
		g.addChildElement(many, g.getElement(many), "item", -1, null);
		g.updateContents();
		assertTrue(groups.getMainContent().getContents().replaceAll("\\s+", "").contains("<xs:elementname=\"Many\"><xs:complexType><xs:sequence>"
				+ "<xs:groupmaxOccurs=\"unbounded\"ref=\"g:G\"/><xs:elementname=\"item\"type=\"xs:string\"/></xs:sequence>"), groups.getMainContent().getContents());
	}

	/** setElementRef in the same schema, an imported one and a not yet imported one (added once); a missing target stays unresolved. */
	@Test
	void setElementRef() {
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		XsdFixtures.Callbacks cb = new XsdFixtures.Callbacks();
		// Wrap is the parent whose children become references below.
		SchemaElement wrap = bridge.addElement("Wrap", cb);
		XSDElementDeclaration decl = bridge.getElement(wrap);
		Schema imported = XsdFixtures.single("B", "urn:o", "o", "E");
		Schema other = XsdFixtures.single("C", "urn:p", "p", "G");
		String otherText = other.getMainContent().getContents();
		// Listing imported among f.s's imported schemas before any reference means the reference
		// below needs no import callback, so imports stays 0.
		f.s.getImportedSchemas().add(imported);
		// Ghost exists only as an IMF element. other's text never declares it, so no EMF
		// declaration can be found for it.
		SchemaElement ghost = XsdFixtures.element(other.getNamespaceContents().get(0), "Ghost");

		XSDElementDeclaration same = ref(bridge, wrap, decl, f.root, cb);
		assertSame(bridge.getElement(f.root), same.getResolvedElementDeclaration());
		XSDElementDeclaration toImported = ref(bridge, wrap, decl, imported.getNamespaceContents().get(0).getElements().get(0), cb);
		assertEquals("urn:o", toImported.getResolvedElementDeclaration().getTargetNamespace());
		assertTrue(bridge.checkImportExists("urn:o"));
		assertEquals(0, cb.imports);
		// other is not yet imported, so this reference raises one import callback and appends
		// other to the imported schemas.
		XSDElementDeclaration toOther = ref(bridge, wrap, decl, other.getNamespaceContents().get(0).getElements().get(0), cb);
		assertEquals("G", toOther.getResolvedElementDeclaration().getName());
		List<XSDElementDeclaration> refs = List.of(same, toImported, toOther);
		for (XSDElementDeclaration r : refs) {
			assertTrue(r.isElementDeclarationReference());
			// A reference carries no type of its own.
			assertNull(r.getTypeDefinition());
		}
		// Validation may report problems elsewhere, but none against the three references.
		bridge.getEmfSchema().validate();
		for (XSDDiagnostic d : bridge.getEmfSchema().getAllDiagnostics())
			assertFalse(refs.contains(d.getPrimaryComponent()), d.getMessage());
		// Ghost cannot be resolved, so the child stays a named element. The import of urn:p is not
		// requested again, so the count stays 1.
		XSDElementDeclaration lost = ref(bridge, wrap, decl, ghost, cb);
		assertFalse(lost.isElementDeclarationReference());
		assertEquals(1, cb.imports);
		assertEquals(List.of(imported, other), f.s.getImportedSchemas());

		bridge.updateContents();
		String text = f.c.getContents();
		IMFRuntime rt = IMFRuntime.getInstance();
		String id = rt.identityToString(rt.getIObjectInfo(other.getMainContent()).getIdentity());
		assertTrue(text.contains("<xs:import namespace=\"urn:p\" schemaLocation=\"" + MODEL + id + "\"/>"), text);
		// Splitting on the attribute and subtracting one counts its occurrences: urn:p is imported
		// exactly once.
		assertEquals(1, text.split("namespace=\"urn:p\"").length - 1, text);
		for (String child : List.of("<xs:element ref=\"a:Root\"/>", "<xs:element ref=\"o:E\"/>", "<xs:element ref=\"p:G\"/>",
				"<xs:element name=\"Ghost\" type=\"xs:string\"/>"))
			assertTrue(text.contains(child), child + " in " + text);
		// Writing f.s leaves other's content text untouched.
		assertEquals(otherText, other.getMainContent().getContents());
	}

	/** Unique names and prefixes (numbering, restart after 9 digits), checkImportExists and createAnyElement. */
	@Test
	void namingAndImportHelpers() {
		XsdFixtures f = new XsdFixtures(true);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// The base name is compared ignoring case, and numbering continues past the highest
		// suffix: item and Item3 exist, so the result is Item4.
		assertEquals("Item4", bridge.getUniqueName("Item", named("item", "Item3")));
		// A suffixed request drops its digits first: with Item2 and Item5 taken, the result is
		// Item6.
		assertEquals("Item6", bridge.getUniqueName("Item2", named("Item2", "Item5")));
		// A nine-digit suffix is not extended; "NewName" is returned instead.
		assertEquals("NewName", bridge.getUniqueName("x999999999", named("x999999999")));
		// No clash, so the name is returned unchanged.
		assertEquals("free", bridge.getUniqueName("free", named("item")));

		XSDSchema a = bridge.getEmfSchema();
		Map<String, String> prefixes = a.getQNamePrefixToNamespaceMap();
		// Prefix "a" is already bound to urn:a, so urn:q gets a1 and a keeps its binding.
		bridge.addPrefixForNamespace("urn:q", "a", a);
		assertEquals("urn:q", prefixes.get("a1"));
		assertEquals("urn:a", prefixes.get("a"));
		// A taken prefix that already ends in nine digits is not numbered further; "tns" is used
		// instead.
		prefixes.put("p999999999", "urn:p");
		bridge.addPrefixForNamespace("urn:r", "p999999999", a);
		assertEquals("urn:r", prefixes.get("tns"));
		int before = prefixes.size();
		// A null namespace and an empty prefix each add no binding.
		bridge.addPrefixForNamespace(null, "n", a);
		bridge.addPrefixForNamespace("urn:s", "", a);
		assertEquals(before, prefixes.size());

		// An import with no namespace is placed first; checkImportExists("") matches it.
		a.getContents().add(0, XSDFactory.eINSTANCE.createXSDImport());
		assertTrue(bridge.checkImportExists(""));
		// The fixture's import of urn:b is found; urn:c has none.
		assertTrue(bridge.checkImportExists("urn:b"));
		assertFalse(bridge.checkImportExists("urn:c"));

		// Appends an xs:any with lax processing and 0..unbounded occurrences to Root's content.
		bridge.createAnyElement(bridge.getElement(f.root));
		bridge.updateContents();
		assertTrue(f.c.getContents().contains("<xs:any maxOccurs=\"unbounded\" minOccurs=\"0\" processContents=\"lax\"/>"), f.c.getContents());
	}

	/** updateContents writes the edited main schema and the imported schema back into their IMF contents. */
	@Test
	void updateContentsWritesEditsBack() {
		XsdFixtures f = new XsdFixtures(true);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// "Root" is taken, so the new element becomes Root1, as the text check shows.
		SchemaElement added = bridge.addElement("Root", new XsdFixtures.Callbacks());
		bridge.addChildElement(added, bridge.getElement(added), "item", -1, null);
		XSDComplexTypeDefinition t2 = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
		t2.setName("T2");
		// T2 goes to the urn:b schema, so updateContents must also rewrite cb's text.
		bridge.addType("urn:b", XsdFixtures.F.createSchemaComplexType(), t2, new XsdFixtures.Callbacks());
		bridge.updateContents();
		assertTrue(f.c.getContents().replaceAll("\\s+", "").contains(
				"<xs:elementname=\"Root1\"><xs:complexType><xs:sequence><xs:elementname=\"item\"type=\"xs:string\"/>"), f.c.getContents());
		assertTrue(f.cb.getContents().contains("<xs:complexType name=\"T2\"/>"), f.cb.getContents());
	}

	/** The xsd package is registered and its factory creates the concrete classes only. */
	@Test
	void modelCreation() {
		XsdIPackage p = XsdIPackage.I_INSTANCE;
		assertEquals("com.valmeto.metadata.common.xsd", p.getQualifiedName());
		assertSame(p, IMFRuntime.getInstance().getIPackageForName("com.valmeto.metadata.common.xsd"));
		XsdIFactory factory = XsdIFactory.I_INSTANCE;
		Schema s = factory.create(Schema.ICLASS);
		assertInstanceOf(SchemaImpl.class, s);
		NamespaceContent nc = factory.create(NamespaceContent.ICLASS);
		s.getNamespaceContents().add(nc);
		// A namespace content added to a schema also appears in its abstract contents and has the
		// schema as its container.
		assertEquals(List.of(nc), s.getAbstractContents());
		assertSame(s, IMFRuntime.getInstance().getIObjectInfo(nc).getContainer());
		assertInstanceOf(SeededSchemaSimpleType.class, factory.create(SeededSchemaSimpleType.ICLASS));
		// XSDTypeFlavor literals convert to and from their names.
		assertSame(XSDTypeFlavor.LIST, factory.datatypeFromString(p.getXSDTypeFlavorIClass(), "LIST"));
		assertEquals("UNION", factory.datatypeToString(p.getXSDTypeFlavorIClass(), XSDTypeFlavor.UNION));
		// Neither an abstract class nor a class of another package such as Folder can be created
		// by this factory.
		assertThrows(IllegalArgumentException.class, () -> factory.create(AbstractSchema.ICLASS));
		assertThrows(IllegalArgumentException.class, () -> factory.create(Folder.ICLASS));
	}

	/**
	 * Returns the first import whose namespace equals the argument. equals is called on the
	 * argument, so a namespace-less import is skipped. Throws AssertionError when none matches,
	 * which fails the test.
	 */
	private static XSDImport importOf(XSDSchema schema, String namespace) {
		for (XSDSchemaContent content : schema.getContents())
			if (content instanceof XSDImport && namespace.equals(((XSDImport) content).getNamespace()))
				return (XSDImport) content;
		throw new AssertionError("no import of " + namespace);
	}

	/** Adds a child named after target to the wrapper and turns it into a reference to target. */
	private static XSDElementDeclaration ref(SchemaImfEmfBridge bridge, SchemaElement wrap, XSDElementDeclaration decl, SchemaElement target,
			XsdFixtures.Callbacks cb) {
		// The child is named after the target and appended; setElementRef then turns it into a
		// reference, with cb passed as both callback arguments.
		XSDElementDeclaration child = bridge.addChildElement(wrap, decl, target.getName(), -1, cb);
		bridge.setElementRef(wrap, child, target, cb, cb);
		return child;
	}

	/**
	 * Assumes the parent's type is complex, with a content particle holding a model group of
	 * element particles; any other shape throws ClassCastException.
	 */
	private static List<String> childNames(XSDElementDeclaration parent) {
		List<String> names = new ArrayList<String>();
		XSDParticle content = (XSDParticle) ((XSDComplexTypeDefinition) parent.getTypeDefinition()).getContent();
		for (XSDParticle particle : ((XSDModelGroup) content.getContent()).getContents())
			names.add(((XSDElementDeclaration) particle.getContent()).getName());
		return names;
	}

	/**
	 * Simple type definitions built only for their names, as the clash list for getUniqueName.
	 */
	private static List<XSDNamedComponent> named(String... names) {
		List<XSDNamedComponent> components = new ArrayList<XSDNamedComponent>();
		for (String name : names) {
			XSDSimpleTypeDefinition component = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
			component.setName(name);
			components.add(component);
		}
		return components;
	}
}
