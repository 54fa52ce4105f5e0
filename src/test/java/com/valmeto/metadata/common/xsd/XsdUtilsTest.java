/*
 * Tests the XSD utility classes against schemas built by XsdFixtures. The checks cover mapping XSD
 * type definitions to Platform data types and precisions, seeded schemas and the built-in seeded
 * XSD types, resolving XPath through SchemaImfEmfBridge, and prefix lookup in
 * SchemaNamespaceContext. Each test builds its own fixture, a one-file schema or one that imports
 * urn:b, and wraps it in a bridge or context. The bridge reads the schema text held by the
 * fixture's contents, so any edit to that text comes before the bridge is constructed.
 */
package com.valmeto.metadata.common.xsd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.description.util.DescriptionUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.common.xsd.util.Constants;
import com.valmeto.metadata.common.xsd.util.SchemaBridgeUtils;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.SchemaNamespaceContext;
import com.valmeto.metadata.common.xsd.util.SchemaUtils;
import com.valmeto.metadata.common.xsd.util.XSDTypeUtils;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.XPathNode;

import java.util.List;

import org.eclipse.xsd.XSDTypeDefinition;
import org.junit.jupiter.api.Test;

class XsdUtilsTest {
	/** The fixture's Code maps to Platform string with precision 10 from maxLength; xs:decimal maps to Platform decimal. */
	@Test
	void xsdTypeHelpers() {
		// One-file fixture: Root with a decimal child in urn:a, plus the simple type Code with
		// maxLength 10.
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// getType resolves the fixture's Code object to the XSD definition the bridge built from
		// the content text.
		XSDTypeDefinition code = bridge.getType(f.code);
		assertSame(Platform.stringDT, XSDTypeUtils.getPlatformDataType(code));
		// The 10 is the maxLength facet value='10' from ROOT.
		assertEquals(10, XSDTypeUtils.getPrecision(code));
		assertSame(Platform.decimalDT, XSDTypeUtils.getPlatformDataType(XSDTypeUtils.getXSDType("decimal")));
		// 45 types here, one more than the 44 seeded types counted in seededXsdTypes.
		assertEquals(45, XSDTypeUtils.getXSDTypes().size());
		// getSeededSimpleType maps an XSD built-in definition to the matching SchemaXSDTypes seed
		// object.
		assertSame(SchemaXSDTypes.intDT, XSDTypeUtils.getSeededSimpleType(XSDTypeUtils.getXSDType("int")));
	}

	/** Unknown and null types, a complex type without facets, and a non-numeric facet (NumberFormatException). */
	@Test
	void xsdTypeHelperEdgeCases() {
		// An unknown built-in name gives null rather than an exception.
		assertNull(XSDTypeUtils.getXSDType("nope"));
		assertSame(Platform.stringDT, XSDTypeUtils.getPlatformDataType((XSDTypeDefinition) null));
		// IDREFS is expected to come back as the seeded string type, not a list-flavored seed.
		assertSame(SchemaXSDTypes.stringDT, XSDTypeUtils.getSeededSimpleType(XSDTypeUtils.getXSDType("IDREFS"))); // list variety

		XsdFixtures f = new XsdFixtures(false);
		// Replacing value='10' with value='ten' makes Code's facet non-numeric; the xmlns argument
		// is empty because ROOT uses only the xs prefix. The edit has to happen before the bridge
		// below is built.
		f.c.setContents(XsdFixtures.text("urn:a", "", XsdFixtures.ROOT.replace("value='10'", "value='ten'")));
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		// Root is a complex type with no facets, so getPrecision falls back to the default
		// precision of Platform string.
		assertEquals(TypeSystemUtils.INSTANCE.getPrecisionDefaultValue(Platform.stringDT),
				XSDTypeUtils.getPrecision(bridge.getElement(f.root).getTypeDefinition()));
		// For Code, parsing 'ten' as a number fails, and the NumberFormatException reaches the
		// caller.
		assertThrows(NumberFormatException.class, () -> XSDTypeUtils.getPrecision(bridge.getType(f.code)));
	}

	/** SchemaUtils seeds a schema with one namespace content and adds typed, identified seeded types to it. */
	@Test
	void seededSchemaAndTypes() {
		IMFRuntime rt = IMFRuntime.getInstance();
		SeededSchema s = SchemaUtils.INSTANCE.createSchema("my.Seed", "My", "urn:s", "d");
		assertEquals("My", s.getName());
		assertEquals("d", DescriptionUtils.INSTANCE.getDescription(s));
		// The schema identity is the first createSchema argument plus ".schema": "my.Seed" becomes
		// "my.Seed.schema".
		assertEquals("my.Seed.schema", rt.getIObjectInfo(s).getIdentityString());
		SeededNamespaceContent nc = s.getNamespaceContents().get(0);
		assertEquals(1, s.getNamespaceContents().size());
		assertEquals("urn:s", nc.getNamespace());
		// The namespace content's identity appends "/" and its namespace to the schema identity.
		assertEquals("my.Seed.schema/urn:s", rt.getIObjectInfo(nc).getIdentityString());

		SeededSchemaSimpleType t = SchemaUtils.INSTANCE.addSeededType(s, "t", "d", XSDTypeFlavor.RESTRICTION, SchemaXSDTypes.stringDT);
		// The type's identity hangs off the schema identity, not the namespace content's:
		// "my.Seed.schema/t".
		assertEquals("my.Seed.schema/t", rt.getIObjectInfo(t).getIdentityString());
		// addSeededType puts the type into the schema's only namespace content.
		assertEquals(List.of(t), nc.getTypes());
		assertSame(XSDTypeFlavor.RESTRICTION, t.getTypeFlavor());
		assertSame(SchemaXSDTypes.stringDT, t.getBaseType());
		// A seeded schema made straight from the factory has no namespace content, so adding a
		// type fails with an index error instead of creating one.
		assertThrows(IndexOutOfBoundsException.class,
				() -> SchemaUtils.INSTANCE.addSeededType(XsdIFactory.I_INSTANCE.createSeededSchema(), "t", "d", null, null));
	}

	/** SchemaXSDTypes seeds 44 built-in types, registers them and maps them to and from Platform types. */
	@Test
	void seededXsdTypes() {
		assertEquals(44, SchemaXSDTypes.getSeededXSDTypes().size());
		// Platform date/time has no exact seeded match, and the best match is dateTime.
		assertSame(SchemaXSDTypes.dateTimeDT, SchemaXSDTypes.getBestMatch(Platform.dateDT));
		// A null Platform type falls back to seeded string.
		assertSame(SchemaXSDTypes.stringDT, SchemaXSDTypes.getBestMatch(null));
		assertSame(Platform.integerDT, SchemaXSDTypes.getPlatformType(SchemaXSDTypes.intDT));
		assertSame(SchemaXSDTypes.intDT, SchemaXSDTypes.getBestMatch(Platform.integerDT));
		// unsignedInt maps to bigInteger rather than integer, whose semantic SeedTypeSystemTest
		// shows to be signed and 4 bytes, a range that cannot hold all unsigned 32-bit values.
		assertSame(Platform.bigIntegerDT, SchemaXSDTypes.getPlatformType(SchemaXSDTypes.unsignedIntDT));
		// The seed identity is the class's qualified name plus ".schema/" and the type name.
		assertEquals("com.valmeto.metadata.common.xsd.SchemaXSDTypes.schema/NMTOKENS",
				IMFRuntime.getInstance().getIObjectInfo(SchemaXSDTypes.NMTOKENSDT).getIdentityString());
		// NMTOKENS is seeded as a LIST whose base (item) type is the seeded NMTOKEN.
		assertSame(XSDTypeFlavor.LIST, SchemaXSDTypes.NMTOKENSDT.getTypeFlavor());
		assertSame(SchemaXSDTypes.NMTOKENDT, SchemaXSDTypes.NMTOKENSDT.getBaseType());
		assertTrue(IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(SeededSchemaSimpleType.ICLASS).contains(SchemaXSDTypes.stringDT));
	}

	/** An absolute XPath through the bridge reaches the decimal child of Root; an unknown root gives null. */
	@Test
	void xpathAgainstBridgedSchema() {
		XsdFixtures f = new XsdFixtures(false);
		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(f.s);
		SchemaNamespaceContext context = new SchemaNamespaceContext(f.s);
		// The prefix a resolves through the context to urn:a, the namespace of the fixture's Root.
		XPathNode child = SchemaBridgeUtils.getXPathNode(bridge, context, "/a:Root/a:child");
		assertSame(Platform.decimalDT, XSDTypeUtils.getPlatformDataType(child));
		assertNull(SchemaBridgeUtils.getXPathNode(bridge, context, "/a:Nope"));
		// getXPathBuilder returns the same builder on repeated calls for one schema, so the
		// builder is cached.
		assertSame(bridge.getXPathBuilder(bridge.getEmfSchema()), bridge.getXPathBuilder(bridge.getEmfSchema()));
	}

	/** Prefixes and namespaces of a schema and its imports (cycles end) plus the fixed INFA and dt entries. */
	@Test
	void namespaceContext() {
		XsdFixtures f = new XsdFixtures(true);
		Schema other = XsdFixtures.single("B", "urn:o", "o", "E");
		// Two lines make a cycle in which f.s imports other and other imports f.s, so building the
		// context has to stop at schemas it has already visited.
		f.s.getImportedSchemas().add(other);
		other.getImportedSchemas().add(f.s);
		SchemaNamespaceContext context = new SchemaNamespaceContext(f.s);
		// b comes from the fixture's own urn:b namespace content, added by the import.
		assertEquals("urn:b", context.getNamespace("b"));
		// o comes only from the imported schema, so imported schemas are searched as well.
		assertEquals("urn:o", context.getNamespace("o"));
		assertEquals("a", context.getPrefix("urn:a"));
		assertEquals(Constants.INFA_PREFIX, context.getPrefix(Constants.INFA_NAMESAPCE));
		// The literal namespace "valmeto.com/xpath" also maps to the prefix INFA.
		assertEquals("INFA", context.getPrefix("valmeto.com/xpath"));
		// The dt prefix resolves to "dt" itself, one of the fixed entries.
		assertEquals("dt", context.getNamespace("dt"));
		// A prefix found nowhere gives null.
		assertNull(context.getNamespace("zz"));
	}
}
