/*
 * Exercises three parts of the library in turn from main, with no state shared between them. First
 * it maps four SQL92 data types to their best ODBC and Platform counterparts and prints each
 * declaration. Next it creates a code page system, adds two code pages through a repository bound
 * to it, and prints each page's identity string. Last it builds a schema model around one
 * namespace and one XSD text, uses a bridge on that schema to add a child element, and prints the
 * text afterwards.
 */
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.util.CodePageRepository;
import com.valmeto.metadata.common.codepage.util.CodePageSystemUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge;
import com.valmeto.metadata.seed.ds.sql.SQL92;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.Arrays;

/** Uses the library as a caller does: seed type systems, code pages, and an XSD schema model. */
public class Example {
	public static void main(String[] args) {
		// Best ODBC and Platform data types for some SQL92 types, with their declaration syntax.
		StorageSemanticsUtils syntax = StorageSemanticsUtils.INSTANCE;
		for (DataType sql : Arrays.asList(SQL92.varcharDT, SQL92.intDT, SQL92.decimalDT, SQL92.timestampDT)) {
			DataType odbc = DirectMapUtils.INSTANCE.findBestDataType(SQL92.typesystem, sql, ODBC.typesystem);
			DataType platform = DirectMapUtils.INSTANCE.findBestDataType(SQL92.typesystem, sql, Platform.typesystem);
			// All three types get the same arguments 10 and 2, so the columns of one row can be
			// compared directly.
			System.out.printf("SQL92 %-18s -> ODBC %-18s Platform %s%n", syntax.getDataTypeCreationSyntax(sql, 10, 2),
					syntax.getDataTypeCreationSyntax(odbc, 10, 2), syntax.getDataTypeCreationSyntax(platform, 10, 2));
		}

		// A code page system with two code pages.
		CodePageSystemUtils codePages = CodePageSystemUtils.INSTANCE;
		CodePageSystem system = codePages.createCodePageSystem("example.Seed", "Example code pages", "Two code pages");
		// The repository is built on the system and passed to both addCodePage calls, so both
		// pages go through the same repository.
		CodePageRepository repository = new CodePageRepository(system);
		// Each page's lists point at the other's first argument: Latin1, added with 4, lists 106,
		// and UTF-8, added with 106, lists 4.
		CodePage latin1 = codePages.addCodePage(system, repository, 4, "Latin1", "ISO 8859-1 Western European", "ISO-8859-1",
				"Latin1", "", true, true, Arrays.asList(1), Arrays.asList(106), Arrays.asList(0));
		CodePage utf8 = codePages.addCodePage(system, repository, 106, "UTF-8", "Unicode UTF-8", "UTF-8", "UTF-8", "", true, true,
				Arrays.asList(4), Arrays.asList(4), Arrays.asList(0));
		for (CodePage page : system.getCodePages())
			System.out.println("code page " + page.getName() + ": " + IMFRuntime.getInstance().getIObjectInfo(page).getIdentityString());

		// A Schema model built from XSD text, with a child element added through the bridge.
		XsdIFactory xsd = XsdIFactory.I_INSTANCE;
		Schema schema = xsd.createSchema();
		schema.setName("Orders");
		NamespaceContent content = xsd.createNamespaceContent();
		content.setNamespace("urn:orders");
		content.setPrefix("o");
		schema.getNamespaceContents().add(content);
		XSDContent text = xsd.createXSDContent();
		text.setSchemaLocation("file:/example/orders.xsd");
		text.setContents("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:o='urn:orders' targetNamespace='urn:orders'>"
				+ "<xs:element name='Order'><xs:complexType><xs:sequence><xs:element name='id' type='xs:int'/></xs:sequence></xs:complexType></xs:element>"
				+ "</xs:schema>");
		// The one XSDContent is attached to the namespace content, set as main content and listed
		// among the top-level contents, so all three refer to a single object.
		content.getXsdContents().add(text);
		schema.setMainContent(text);
		schema.getAllTopLevelContents().add(text);
		SchemaElement order = xsd.createSchemaElement();
		// The name matches the top-level element declared in the XSD text above.
		order.setName("Order");
		content.getElements().add(order);

		SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(schema);
		bridge.addChildElement(order, bridge.getElement(order), "item", -1, null);
		bridge.updateContents();
		// Runs after updateContents, so it prints the text as it stands once the bridge has
		// updated it.
		System.out.println(text.getContents());
	}
}
