package com.valmeto.metadata.common.xsd;

import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils;

/** Builds the one-file and the importing schema fixtures (a helper, not a test). */
final class XsdFixtures {
	static final XsdIFactory F = XsdIFactory.I_INSTANCE;
	static final String ROOT = "<xs:element name='Root'><xs:complexType><xs:sequence><xs:element name='child' type='xs:decimal'/>"
			+ "</xs:sequence></xs:complexType></xs:element>"
			+ "<xs:simpleType name='Code'><xs:restriction base='xs:string'><xs:maxLength value='10'/></xs:restriction></xs:simpleType>";

	final Schema s = F.createSchema();
	final NamespaceContent nc = namespace(s, "urn:a", "a");
	final XSDContent c;
	final SchemaElement root = element(nc, "Root");
	final SchemaSimpleType code = F.createSchemaSimpleType();
	NamespaceContent nb;
	XSDContent cb;

	/** The one-file schema, or with withImport the one that imports urn:b from b.xsd. */
	XsdFixtures(boolean withImport) {
		s.setName("S1");
		c = withImport
				? main(s, nc, "file:/x/a.xsd", text("urn:a", "xmlns:a='urn:a' xmlns:b='urn:b'", "<xs:import namespace='urn:b' schemaLocation='b.xsd'/>"
						+ ROOT + "<xs:element name='Ref' type='b:BT'/>"))
				: main(s, nc, "file:/x/a.xsd", text("urn:a", "xmlns:a='urn:a'", ROOT));
		code.setName("Code");
		nc.getTypes().add(code);
		if (withImport) {
			nb = namespace(s, "urn:b", "b");
			cb = content(nb, "b.xsd", text("urn:b", "xmlns:b='urn:b'", "<xs:complexType name='BT'/><xs:element name='BE' type='xs:string'/>"));
			c.getImports().add(cb);
		}
	}

	/** A one-file schema in ns holding the global element elementName (an xs:string). */
	static Schema single(String name, String ns, String prefix, String elementName) {
		Schema schema = F.createSchema();
		schema.setName(name);
		NamespaceContent content = namespace(schema, ns, prefix);
		main(schema, content, "file:/x/" + name + ".xsd", text(ns, "xmlns:" + prefix + "='" + ns + "'", "<xs:element name='" + elementName + "' type='xs:string'/>"));
		element(content, elementName);
		return schema;
	}

	/** Schema text targeting tns; xmlns holds the other namespace declarations. */
	static String text(String tns, String xmlns, String body) {
		return "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' " + xmlns + " targetNamespace='" + tns + "'>"
				+ body + "</xs:schema>";
	}

	static NamespaceContent namespace(Schema schema, String ns, String prefix) {
		NamespaceContent content = F.createNamespaceContent();
		content.setNamespace(ns);
		content.setPrefix(prefix);
		schema.getNamespaceContents().add(content);
		return content;
	}

	static XSDContent content(NamespaceContent nc, String location, String text) {
		XSDContent content = F.createXSDContent();
		content.setSchemaLocation(location);
		content.setContents(text);
		nc.getXsdContents().add(content);
		return content;
	}

	/** A content that is the schema's main content (and so also a top-level content). */
	static XSDContent main(Schema schema, NamespaceContent nc, String location, String text) {
		XSDContent content = content(nc, location, text);
		schema.setMainContent(content);
		schema.getAllTopLevelContents().add(content);
		return content;
	}

	static SchemaElement element(NamespaceContent nc, String name) {
		SchemaElement element = F.createSchemaElement();
		element.setName(name);
		nc.getElements().add(element);
		return element;
	}

	/** Every bridge callback at once (DefaultCallback's methods), counting importedSchemaAdded calls. */
	static class Callbacks extends VirtualSchemaUtils.DefaultCallback implements SchemaImfEmfBridge.AddElementCallback,
			SchemaImfEmfBridge.AddChildElementCallback, SchemaImfEmfBridge.AddTypeCallback, SchemaImfEmfBridge.SetElementRefCallback,
			SchemaImfEmfBridge.AddImportedSchemaCallback {
		int imports;

		@Override
		public void importedSchemaAdded(Schema owner, Schema imported) {
			imports++;
		}
	}
}
