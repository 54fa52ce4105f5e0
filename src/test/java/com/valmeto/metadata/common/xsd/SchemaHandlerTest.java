/*
 * Exercises SchemaHandler.modifySchema and VirtualSchemaUtils. modifySchema works on an IMF schema
 * spread over several contents: it names each content prefix_index.xsd (prefix "schema" unless
 * set, main content at index 0) and rewrites imports to those names. It also adds a
 * GenericAnnotation with source SchemaModified, and through isSupportXMLValidation it reports
 * false when an import's namespace has no IMF content. VirtualSchemaUtils builds a separate schema
 * that wraps chosen elements or SOAP faults in generated elements referring to the originals, and
 * it imports the original schema. The helpers flat and markers normalise output for the
 * assertions.
 */
package com.valmeto.metadata.common.xsd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.GenericannotationIFactory;
import com.valmeto.metadata.common.xsd.util.DefaultSchemaResolver;
import com.valmeto.metadata.common.xsd.util.SchemaHandler;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils.DefaultCallback;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils.FaultInfo;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils.VirtualSchema;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SchemaHandlerTest {
	private static final String XS = "http://www.w3.org/2001/XMLSchema";

	/** The importing schema's contents get schema_0.xsd and schema_1.xsd, the import is rewritten and the schema is marked. */
	@Test
	void modifySchemaNamesFilesAndRewritesImports() {
		XsdFixtures f = new XsdFixtures(true);
		SchemaHandler handler = new SchemaHandler(f.s);
		// True means the schema was changed.
		assertTrue(handler.modifySchema());
		assertTrue(handler.isSupportXMLValidation());
		assertEquals("schema_0.xsd", f.c.getSchemaLocation());
		assertEquals("schema_1.xsd", f.cb.getSchemaLocation());
		// The import now points at the generated file name instead of b.xsd.
		assertTrue(f.c.getContents().contains("<xs:import namespace=\"urn:b\" schemaLocation=\"schema_1.xsd\"/>"), f.c.getContents());
		assertEquals(List.of("SchemaModified"), markers(f.s));
	}

	/** A marked schema and a one-content schema are left alone; an import whose namespace has no content disables XML validation. */
	@Test
	void modifySchemaRefusals(@TempDir Path dir) throws Exception {
		XsdFixtures f2 = new XsdFixtures(true);
		// The first run marks the schema; the second sees the marker, returns false and adds no
		// second annotation.
		assertTrue(new SchemaHandler(f2.s).modifySchema());
		assertFalse(new SchemaHandler(f2.s).modifySchema());
		assertEquals(1, markers(f2.s).size());

		XsdFixtures f1 = new XsdFixtures(false);
		// A schema with a single content has nothing to rename, so the result is false and no
		// marker is added.
		assertFalse(new SchemaHandler(f1.s).modifySchema());
		assertFalse(f1.s.hasAnnotations());

		// A standalone EMF needs the .xsd resource factory to load an external file.
		Map<String, Object> factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		// The registry is process-wide, so the previous entry is kept and put back in the finally
		// block for other tests.
		Object old = factories.put("xsd", new XSDResourceFactoryImpl());
		try {
			// An external schema on disk in urn:c; no IMF content exists for that namespace.
			Path external = Files.writeString(dir.resolve("c.xsd"), XsdFixtures.text("urn:c", "", "<xs:element name='C' type='xs:string'/>"));
			XsdFixtures f = new XsdFixtures(true);
			// The import is spliced in just before Root's declaration. The replace works only
			// because the fixture text contains that exact single-quoted opening.
			f.c.setContents(f.c.getContents().replace("<xs:element name='Root'",
					"<xs:import namespace='urn:c' schemaLocation='" + external.toUri() + "'/><xs:element name='Root'"));
			SchemaHandler handler = new SchemaHandler(f.s);
			// The schema is still modified, but the unmatched import turns validation support off,
			// and its absolute location is kept as written.
			assertTrue(handler.modifySchema());
			assertFalse(handler.isSupportXMLValidation());
			assertTrue(f.c.getContents().contains("schemaLocation=\"" + external.toUri() + "\""), f.c.getContents());
		} finally {
			if (old == null)
				factories.remove("xsd");
			else
				factories.put("xsd", old);
		}
	}

	/** An imported schema marked by an earlier run is replaced by a copy, which is renamed with the given prefix. */
	@Test
	void modifySchemaCopiesMarkedImportedSchema() {
		XsdFixtures f = new XsdFixtures(false);
		Schema imported = XsdFixtures.single("B", "urn:o", "o", "E");
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// Writes an import of imported into f.s's main text.
		bridge.addImport(imported, imported.getNamespaceContents().get(0).getElements().get(0), new XsdFixtures.Callbacks());
		bridge.updateContents();
		// The marker makes modifySchema treat imported as already handled, so it substitutes a
		// copy rather than renaming the original.
		GenericAnnotation marker = GenericannotationIFactory.I_INSTANCE.createGenericAnnotation();
		marker.setSource("SchemaModified");
		imported.getAnnotations().add(marker);

		SchemaHandler handler = new SchemaHandler(f.s);
		// The given prefix replaces "schema" in the generated names.
		handler.setPrefix("order");
		assertTrue(handler.modifySchema());
		Schema copy = f.s.getImportedSchemas().get(0);
		assertNotSame(imported, copy);
		assertEquals("B", copy.getName());
		assertEquals("order_1.xsd", copy.getMainContent().getSchemaLocation());
		// The original keeps its location; only the copy is renamed.
		assertEquals("file:/x/B.xsd", imported.getMainContent().getSchemaLocation());
		assertEquals("order_0.xsd", f.c.getSchemaLocation());
		assertTrue(f.c.getContents().contains("<xs:import namespace=\"urn:o\" schemaLocation=\"order_1.xsd\"/>"), f.c.getContents());
	}

	/** The virtual schema wraps the main element in Op25610 as a reference (no name or type) and imports the original schema. */
	@Test
	void virtualSchemaWrapsMainElements() {
		XsdFixtures f = new XsdFixtures(false);
		// One element to wrap, under the operation name Op, with no resolver.
		VirtualSchema virtual = VirtualSchemaUtils.getVirtualSchema(f.s, null, List.of(f.root), null, "Op", null, new DefaultCallback());
		Schema s = virtual.getSchema();
		assertEquals("S1", s.getName());
		NamespaceContent main = s.getNamespaceContents().get(0);
		// Index 0 holds the wrapper elements; index 1 holds the XML Schema namespace with the
		// virtual string type.
		NamespaceContent xs = s.getNamespaceContents().get(1);
		assertEquals(2, s.getNamespaceContents().size());
		assertEquals(VirtualSchemaUtils.VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE, main.getNamespace());
		assertEquals(VirtualSchemaUtils.VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE_PREFIX, main.getPrefix());
		assertEquals(List.of(s.getMainContent()), main.getXsdContents());
		assertEquals("Op25610", main.getElements().get(0).getName());
		assertEquals(main.getElements(), virtual.getSchemaElements());
		assertEquals(XS, xs.getNamespace());
		assertEquals("xs", xs.getPrefix());
		assertEquals("string", xs.getTypes().get(0).getName());
		assertEquals(VirtualSchemaUtils.CUSTOM_STRING_SCHEMA, xs.getXsdContents().get(0).getContents());
		// The original schema is imported so the wrapper can refer to Root.
		assertEquals(List.of(f.s), s.getImportedSchemas());

		String text = s.getMainContent().getContents();
		IMFRuntime rt = IMFRuntime.getInstance();
		// The expected import location ends with the identity of the original main content.
		String id = rt.identityToString(rt.getIObjectInfo(f.c).getIdentity());
		for (String part : List.of("elementFormDefault=\"qualified\" targetNamespace=\"INFA_VIRTUAL_NAMESPACE\">",
				"<xsd:import namespace=\"urn:a\" schemaLocation=\"http://com.valmeto.tools.model.xsd#" + id + "\"/>",
				"<xsd:element name=\"Op25610\"><xsd:complexType><xsd:sequence><xsd:element ref=\"a:Root\"/></xsd:sequence></xsd:complexType></xsd:element>",
				"<xsd:complexType name=\"string\"/>"))
			assertTrue(text.replaceAll(">\\s+<", "><").contains(part), part + " in " + text);
	}

	/** SOAP fault wrappers (1.1 with a ref to the fault element, generic with xs:any, 1.2 types), no wrapper without elements, the virtual string type. */
	@Test
	void virtualSchemaFaultsAndStringType() {
		XsdFixtures f = new XsdFixtures(false);
		DefaultSchemaResolver resolver = new DefaultSchemaResolver();
		// No elements and one FaultInfo F wrapping Root. The resolver is passed so that the bridge
		// for the result can be looked up below.
		VirtualSchema fault = VirtualSchemaUtils.getVirtualSchema(f.s, resolver, List.of(), List.of(), "Op", List.of(new FaultInfo("F", f.root)),
				new DefaultCallback());
		// Only the fault wrapper is produced.
		assertEquals(1, fault.getSchemaElements().size());
		assertEquals("F", fault.getSchemaElements().get(0).getName());
		assertTrue(flat(fault).contains("<xsd:element name=\"F\"><xsd:complexType><xsd:sequence>"
				+ "<xsd:element name=\"faultcode\" type=\"xsd:QName\"/><xsd:element name=\"faultstring\" type=\"xsd:string\"/>"
				+ "<xsd:element minOccurs=\"0\" name=\"faultactor\" type=\"xsd:anyURI\"/>"
				+ "<xsd:element minOccurs=\"0\" name=\"detail\"><xsd:complexType><xsd:sequence><xsd:element ref=\"a:Root\"/>"), flat(fault));

		// Maps the virtual string IMF type to its EMF definition through the resolver's bridge for
		// the virtual schema.
		XSDTypeDefinition string = resolver.getBridge(fault.getSchema()).getType(fault.getSchema().getNamespaceContents().get(1).getTypes().get(0));
		assertTrue(VirtualSchemaUtils.isVirtualStringType(string));
		// The built-in xs:string is not the virtual one, and null also gives false.
		assertFalse(VirtualSchemaUtils.isVirtualStringType(string.getSchema().getSchemaForSchema().resolveSimpleTypeDefinition("string")));
		assertFalse(VirtualSchemaUtils.isVirtualStringType(null));

		// A generic fault has no particular detail element, so its detail holds an xs:any.
		VirtualSchema generic = VirtualSchemaUtils.getVirtualSchemaForGenericFault(f.s, null, new DefaultCallback());
		assertEquals("GenericFault", generic.getSchemaElements().get(0).getName());
		assertTrue(flat(generic).contains("<xsd:element minOccurs=\"0\" name=\"detail\"><xsd:complexType><xsd:sequence>"
				+ "<xsd:any maxOccurs=\"unbounded\" minOccurs=\"0\" processContents=\"lax\"/>"), flat(generic));
		// The extra true selects the SOAP 1.2 layout, whose Code element uses a type from a
		// prefixed namespace.
		VirtualSchema soap12 = VirtualSchemaUtils.getVirtualSchemaForGenericFault(f.s, null, new DefaultCallback(), true);
		assertTrue(flat(soap12).contains("<xsd:element name=\"Code\" type=\"INFA_VIRTUAL_SOAP12_NS_PREFIX:faultcode\"/>"), flat(soap12));

		// With a null element list, an empty list and no faults, no wrapper is made.
		VirtualSchema empty = VirtualSchemaUtils.getVirtualSchema(f.s, null, null, List.of(), "Op", null, new DefaultCallback());
		assertTrue(empty.getSchemaElements().isEmpty());
		assertFalse(empty.getSchema().getNamespaceContents().get(0).hasElements());
	}

	private static String flat(VirtualSchema virtual) {
		// Collapses whitespace between tags so the text checks can use one-line expected
		// fragments.
		return virtual.getSchema().getMainContent().getContents().replaceAll(">\\s+<", "><");
	}

	private static List<String> markers(Schema schema) {
		// Keeps only the sources of GenericAnnotation annotations, in order, so a duplicate marker
		// would show up as an extra entry.
		return schema.getAnnotations().stream().filter(GenericAnnotation.class::isInstance)
				.map(a -> ((GenericAnnotation) a).getSource()).toList();
	}
}
