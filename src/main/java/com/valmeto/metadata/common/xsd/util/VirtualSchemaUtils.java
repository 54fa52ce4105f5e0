package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceRef;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaAttribute;
import com.valmeto.metadata.common.xsd.SchemaComplexType;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.SchemaSimpleType;
import com.valmeto.metadata.common.xsd.SchemaType;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.AddChildElementCallback;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.AddElementCallback;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.AddImportedSchemaCallback;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.AddTypeCallback;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.SchemaResolver;
import com.valmeto.metadata.common.xsd.util.SchemaImfEmfBridge.SetElementRefCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.eclipse.xsd.util.XSDSchemaLocator;

public class VirtualSchemaUtils {

	

	
	/**
	 * The path separator.
	 */
	public static final String PATH_SEPARATOR      = "/";
	
	
	/**
	 * The namespace for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE = "INFA_VIRTUAL_NAMESPACE";
	
	
	/**
	 * The namespace prefix for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE_PREFIX = "INFA_VIRTUAL_NS_PREFIX";
	
	
	/**
	 * The prefix name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_RESPONSE_PREFIX = "INFA_VIRTUAL_SCHEMA_RESPONSE_ELEMENT_";
	
	/**
	 * The prefix name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_REQUEST_PREFIX = "INFA_VIRTUAL_SCHEMA_REQUEST_ELEMENT_";
	
	
	/**
	 * The detail element name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_DETAIL_ELEM_NAME = "detail";
	
	
	/**
	 * The faultcode element name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTCODE_ELEM_NAME = "faultcode";
	
	
	/**
	 * The faultactor element name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTACTOR_ELEM_NAME = "faultactor";
	
	
	/**
	 * The faultstring element name for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTSTRING_ELEM_NAME = "faultstring";
	
	/**
	 * The faultcode element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTCODE12_ELEM_NAME = "Code";
	
	
	/**
	 * The fault role element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTROLE12_ELEM_NAME = "Role";
	
	
	/**
	 * The fault reason element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTSTRING12_ELEM_NAME = "Reason";
	
	
	/**
	 * The faultnode element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTNODE12_ELEM_NAME = "Node";
	
	
	/**
	 * The faultdetail element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_DETAIL12_ELEM_NAME = "Detail";
	
	
	/**
	 * The faultvalue element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTVALUE12_ELEM_NAME = "Value";
	
	
	/**
	 * The faultsubcode element name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTSUBCODE12_ELEM_NAME = "Subcode";
	
	
	/**
	 * The SOAP 1.2 faultcode element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTCODE12_TYPE_NAME = "faultcode";
	
	
	/**
	 * The SOAP 1.2 faultcodeenum element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTCODEENUM12_TYPE_NAME = "faultcodeEnum";
	
	
	/**
	 * The SOAP 1.2 faultreason element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_FAULTREASON12_TYPE_NAME = "faultreason";
	
	
	/**
	 * The SOAP 1.2 reasontext element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_REASONTEXT12_TYPE_NAME = "reasontext";
	
	
	/**
	 * The SOAP 1.2 Text element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_TEXT12_TYPE_NAME = "Text";
	
	
	/**
	 * The SOAP 1.2 subcode element type name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_SUBCODE12_TYPE_NAME = "subcode";
	
	
	/**
	 * The SOAP 1.2 lang attribute name for virtual schema elements for SOAP 1.2.
	 */
	public static final String VIRTUAL_SCHEMA_LANG_ATTRIBUTE_NAME = "lang";
	
	
	/**
	 * The generic fault name for virtual schema elements
	 */
	public static final String VIRTUAL_SCHEMA_GENERIC_FAULT_NAME = "GenericFault";
	
	
	/**
	 * The SOAP 1.2 xsd location.
	 */
	public static final String SOAP12_SCHEMA_LOCATION = "soap12.xsd";
	
	
	
	
	/**
	 * The SOAP 1.2 namespace prefix for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_ELEMENTS_SOAP12_NAMESPACE_PREFIX = "INFA_VIRTUAL_SOAP12_NS_PREFIX";
	
	
	/**
	 * The XML namespace prefix for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_ELEMENTS_XML_NAMESPACE_PREFIX = "xml";
	
	
	/**
	 * The SOAP 1.2 namespace
	 */
	public static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";
	
	
	/**
	 * The XML namespace
	 */
	public static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace";
	
	
	/**
	 * The path prefix for virtual schema elements.
	 */
	public static final String VIRTUAL_SCHEMA_ELEM_PATH_PREFIX = PATH_SEPARATOR + VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE_PREFIX + ":";
	
	/**
	 * The path prefix for response virtual schema elements.
	 */
	public static final String RESPONSE_PATH_PREFIX = VIRTUAL_SCHEMA_ELEM_PATH_PREFIX + VIRTUAL_SCHEMA_RESPONSE_PREFIX;
	
	/**
	 * The path prefix for request virtual schema elements.
	 */
	public static final String REQUEST_PATH_PREFIX = VIRTUAL_SCHEMA_ELEM_PATH_PREFIX + VIRTUAL_SCHEMA_REQUEST_PREFIX;
	
	
	/**
	 * The path prefix for faultdetail elements
	 */
	public static final String DETAIL_PATH_PREFIX = VIRTUAL_SCHEMA_ELEM_PATH_PREFIX + VIRTUAL_SCHEMA_DETAIL_ELEM_NAME;
	
	
	
	/**
	 * The SOAP 1.2 xsd schema.
	 */
	public static final String SOAP12_SCHEMA = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"   xmlns:tns=\"http://www.w3.org/2003/05/soap-envelope\"    targetNamespace=\"http://www.w3.org/2003/05/soap-envelope\" \t   elementFormDefault=\"qualified\" ><xs:import namespace=\"http://www.w3.org/XML/1998/namespace\" schemaLocation=\"xml.xsd\"/>"
		+ "<xs:complexType name=\"faultcode\">"
		
		+ "<xs:sequence>"
		
		+ "<xs:element name=\"Value\"           type=\"tns:faultcodeEnum\"/>"
		+ "<xs:element name=\"Subcode\"           type=\"tns:subcode\"           minOccurs=\"0\"/>"
		+ "</xs:sequence>"
		
		+ "</xs:complexType>"
		
		+ "<xs:simpleType name=\"faultcodeEnum\">"
		
		+ "<xs:restriction base=\"xs:QName\">"
		
		+ "<xs:enumeration value=\"tns:DataEncodingUnknown\"/>"
		+ "<xs:enumeration value=\"tns:MustUnderstand\"/>"
		+ "<xs:enumeration value=\"tns:Receiver\"/>"
		+ "<xs:enumeration value=\"tns:Sender\"/>"
		+ "<xs:enumeration value=\"tns:VersionMismatch\"/>"
		
		+ "</xs:restriction>"
		
		+ "</xs:simpleType>"
		
		+ "<xs:complexType name=\"subcode\">"
		
		+ "<xs:sequence>"
		
		+ "<xs:element name=\"Value\"           type=\"xs:QName\"/>"
		+ "<xs:element name=\"Subcode\"           type=\"tns:subcode\"           minOccurs=\"0\"/>"
		+ "</xs:sequence>"
		
		+ "</xs:complexType>"
		
		+ "<xs:complexType name=\"faultreason\">"
		+ "<xs:sequence>"
		+ "<xs:element name=\"Text\" type=\"tns:reasontext\" minOccurs=\"1\" maxOccurs=\"unbounded\"/>"
		+ "</xs:sequence>"
		+ "</xs:complexType>"
		
		+ "<xs:complexType name=\"reasontext\">"
		+ "<xs:simpleContent>"
		+ "<xs:extension base=\"xs:string\">"
		+ "<xs:attribute ref=\"xml:lang\" use=\"required\"/>"
		+ "</xs:extension>"
		+ "</xs:simpleContent>"
		+ "</xs:complexType>"
		
		+ "</xs:schema>";
	
	
	/**
	 * The SOAP 1.2 xsd dependency schemas.
	 */
	public static final String SOAP12_DEPENDENCY_SCHEMA = "<?xml version=\"1.0\"?><xs:schema targetNamespace=\"http://www.w3.org/XML/1998/namespace\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xml:lang=\"en\">"
        + " <xs:attribute name=\"lang\">" 
        + "  <xs:annotation>"
        + "   <xs:documentation>Attempting to install the relevant ISO 2- and 3-letter codes as the enumerated possible values is probably never going to be a realistic possibility.  See RFC 3066 at http://www.ietf.org/rfc/rfc3066.txt and the IANA registry at http://www.iana.org/assignments/lang-tag-apps.htm for further information.\nThe union allows for the 'un-declaration' of xml:lang with the empty string.</xs:documentation>"
        + "  </xs:annotation>"
        + "  <xs:simpleType>"
        + "   <xs:union memberTypes=\"xs:language\">"
        + "    <xs:simpleType> "
        + "        <xs:restriction base=\"xs:string\">"
        + "      <xs:enumeration value=\"\"/>"
        + "     </xs:restriction>"
        + "    </xs:simpleType>"
        + "   </xs:union>"
        + "  </xs:simpleType>"
        + " </xs:attribute></xs:schema>";


	/**
	 * The schema declaring the virtual complex "string" type in the XML Schema namespace.
	 */
	public static String CUSTOM_STRING_SCHEMA = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xs:schema targetNamespace=\"http://www.w3.org/2001/XMLSchema\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\" attributeFormDefault=\"unqualified\" ><xs:complexType name=\"string\"/></xs:schema>";


	/**
	 * Static utilities only; never instantiated.
	 */
	private VirtualSchemaUtils() {
	}

	
	/**
	 * Adapter factory for a ResourceSet that answers schema-locator lookups. It writes the
	 * serialized xml namespace schema into the XSDContent passed in.
	 */
	private static class Factory extends AdapterFactoryImpl {
		
		
		private XSDContent xsdContent;
		
		/**
		 * Cache of the loaded xml namespace schema; it stays null until the first lookup.
		 */
		private XSDSchema schema;
		
		
		private Factory(XSDContent xsdContent) {
			this.xsdContent = xsdContent;
		}
		
		
		/**
		 * Resolves every schema import seen while loading the SOAP 1.2 schema. Whatever the
		 * namespace or location asked for, it returns the embedded xml namespace schema, because
		 * xml.xsd is the only import that schema declares.
		 */
		class Locator extends AdapterImpl implements XSDSchemaLocator {
			

			public XSDSchema locateSchema(XSDSchema xsdSchema,
					    String namespaceURI, 
					    String rawSchemaLocationURI, 
					    String resolvedSchemaLocation) {
				
				// The dependency schema is loaded and serialized only on the first lookup. Later
				// lookups through this factory return the same cached XSDSchema and leave
				// xsdContent untouched.
				if (schema == null) {
					
					XSDResourceImpl resource = new XSDResourceImpl(URI.createURI(rawSchemaLocationURI));
					
					try {
					
						// Loads the embedded SOAP12_DEPENDENCY_SCHEMA as UTF-8 bytes under the raw
						// location of the import.
						ByteArrayInputStream fstream = new ByteArrayInputStream(SOAP12_DEPENDENCY_SCHEMA.getBytes("UTF-8"));
					
						resource.load(fstream, null);
					
						
					} catch (UnsupportedEncodingException ex) {
						ex.printStackTrace();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					
					schema = (XSDSchema) resource.getContents().get(0);
					
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					
					XSDResourceImpl.serialize(stream, schema.getElement(), "UTF-8");
					
					// Hands the serialized xml namespace schema text to the content owned by the
					// caller, so the XSDContent registered under the xml namespace carries the
					// same schema that the SOAP 1.2 import resolved to.
					xsdContent.setContents(new String(stream.toByteArray(), StandardCharsets.UTF_8));
				}
				
				return schema;
			}

			/**
			 * Only adapts for XSDSchemaLocator lookups.
			 */
			public boolean isAdapterForType(Object type) {
				return type == XSDSchemaLocator.class;
			}

			
		}
		
		protected Locator schemaLocator = new Locator();
		
		
		/**
		 * Must match the locator type so that EMF asks this factory for locators.
		 */
		public boolean isFactoryForType(Object type) {
			return type == XSDSchemaLocator.class;
		}

		/**
		 * Every target gets the single shared locator instance, so the cached schema is shared
		 * across all resources in the set.
		 */
		public Adapter adaptNew(Notifier target, Object type) {
			return schemaLocator;
		}

	}

	/**
	 * Creates plain IMF instances and names them where a name is given. All change notifications
	 * are no-ops.
	 */
	public static class DefaultCallback implements Callback {

		public NamespaceContent createNamespaceContent() {
			return (NamespaceContent) NamespaceContent.ICLASS.create();
		}


		public NamespaceRef createNamespaceRef() {
			return (NamespaceRef) NamespaceRef.ICLASS.create();
		}


		public Schema createSchema() {
			return (Schema) Schema.ICLASS.create();
		}


		public SchemaElement createSchemaElement(String name) {
			SchemaElement elem = (SchemaElement) SchemaElement.ICLASS.create();
			elem.setName(name);
			return elem;
		}


		public XSDContent createXSDContent() {
			return (XSDContent) XSDContent.ICLASS.create();
		}


		public void childElementAdded(SchemaElement parentIMFObject,
				XSDElementDeclaration parentEMFObject) {
		
		}


		public void elementRefSet(SchemaElement imfElement,
				XSDElementDeclaration emfTargetElement) {
		
		}


		public void importedSchemaAdded(Schema imfSchema, Schema importedSchema) {
		
		}


		public void namespaceContentAdded(Schema imfSchema) {
		
		}


		public void schemaElementAdded(Schema imfSchema,
				NamespaceContent content, SchemaElement imfElement) {
		
		}


		public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfschema) {
		
		}


		public SchemaType createComplexType(String name) {
			SchemaType type = (SchemaType) SchemaComplexType.ICLASS.create();
			type.setName(name);
			return type;
		}


		public void schemaTypeAdded(Schema imfSchema, NamespaceContent content,
				SchemaType imfType) {
		
		}


		public void childElementAdded(SchemaType parentIMFType,
				XSDComplexTypeDefinition parentEMFType) {
		
		}


		public SchemaSimpleType createSimpleType(String name) {
			SchemaSimpleType type = (SchemaSimpleType) SchemaSimpleType.ICLASS.create();
			type.setName(name);
			return type;
		}


		public SchemaAttribute createAttribute(String name) {
			SchemaAttribute attribute = (SchemaAttribute) SchemaAttribute.ICLASS.create();
			attribute.setName(name);
			return attribute;
		}
		
		
	}

	/**
	 * This interface defines the Virtual schema main objects.
	 * 
	 */
	public static interface VirtualSchema {
		
		
		
		/**
		 * Gets the virtual schema.
		 * 
		 * @return the virtual schema.
		 */
		public Schema getSchema();
		
		
		/**
		 * Gets the list of virtual schema elements.
		 * 
		 * @return the virtual schema elements.
		 */
		public List<SchemaElement> getSchemaElements();
		
		
	}
	
	
	/*
	 * VirtualSchema implementation.
	 */
	public static class VirtualSchemaImpl implements VirtualSchema {
		
		
		private Schema virtualSchemaObject;
		
		
		private List<SchemaElement> virtualSchemaElements;


		/**
		 * Null arguments are checked only when assertions are enabled. The list is kept by
		 * reference, so later changes to it show through getSchemaElements.
		 */
		public VirtualSchemaImpl(Schema virtualSchemaObject,
				List<SchemaElement> virtualSchemaElements) {
			super();
			
			assert (virtualSchemaObject != null) && (virtualSchemaElements != null);
			
			this.virtualSchemaElements = virtualSchemaElements;
			this.virtualSchemaObject = virtualSchemaObject;
		}


		/**
		 * @see com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils.VirtualSchema#getSchema()
		 */
		
		public Schema getSchema() {
			return virtualSchemaObject;
		}


		/**
		 * @see com.valmeto.metadata.common.xsd.util.VirtualSchemaUtils.VirtualSchema#getSchemaElements()
		 */
		
		public List<SchemaElement> getSchemaElements() {
			return virtualSchemaElements;
		}
		
	}
	
	
	/**
	 * This interface defines the callback executed on every created object.
	 * 
	 */
	public static interface Callback {
		
		
		/**
		 * Creates a new instance of schema.
		 * 
		 * @return the new instance of schema.
		 */
		public Schema createSchema();
		
		
		/**
		 * Creates a new instance of namespace content.
		 * 
		 * @return the new instance of namespace content.
		 */
		public NamespaceContent createNamespaceContent();
		
		
		/**
		 * Creates a new instance of namespace ref.
		 * 
		 * @return the new instance of namespace ref.
		 */
		public NamespaceRef createNamespaceRef();
		
		
		/**
		 * Creates a new instance of XSD content.
		 * 
		 * @return the new instance of XSD content.
		 */
		public XSDContent createXSDContent();
		
		
		/**
		 * Creates a new schema element.
		 * 
		 * @return the new instance of schema element.
		 */
		public SchemaElement createSchemaElement(String name);
		
		
		/**
		 * Creates a new schema complex type.
		 * 
		 * @return the new instance of schema complex type.
		 */
		public SchemaType createComplexType(String name);
		
		
		/**
		 * Creates a new schema attribute.
		 * 
		 * @return the new instance of schema attribute.
		 */
		public SchemaAttribute createAttribute(String name);
		
		
		/**
		 * Creates a new schema simple type.
		 * 
		 * @return the new instance of schema simple type.
		 */
		public SchemaSimpleType createSimpleType(String name);
		
		
		/**
		 * Called when a new namespace content is added to parent.
		 */
		public void namespaceContentAdded(Schema imfSchema);
		
		
		/**
		 * Called when a new schema element is added to parent.
		 */
		public void schemaElementAdded(Schema imfSchema, NamespaceContent content, SchemaElement imfElement);
		
		
		/**
		 * Called when a new content is added to parent.
		 */
		public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfSchema);
		
		
		/**
		 * Called when a new child element is added to parent.
		 */
		public void childElementAdded(SchemaElement parentIMFObject, XSDElementDeclaration parentEMFObject);
		
		
		/**
		 * Called when a new schema type is added to parent.
		 */
		public void schemaTypeAdded(Schema imfSchema, NamespaceContent content, SchemaType imfType);
		
		
		/**
		 * Called when a new element ref is set.
		 */
		public void elementRefSet(SchemaElement imfElement, XSDElementDeclaration emfTargetElement);
		
		
		/**
		 * Called when a new schema import is added to parent.
		 */
		public void importedSchemaAdded(Schema imfSchema, Schema importedSchema);
		
		
		/**
		 * Called when a new child element is added to parent.
		 */
		public void childElementAdded(SchemaType parentIMFType, XSDComplexTypeDefinition parentEMFType);
		
		
		
	}
	
	
	/**
	 * This class stores fault information.
	 * 
	 */
	public static class FaultInfo {
		
		

		/**
		 * Either value may be null, since the constructor does not check them; the fault loops
		 * call getFaultElement().getName() without a check.
		 */
		private String faultName;
		
	    private SchemaElement faultElement;

		/**
		 * Creates a new fault info.
		 * 
		 * @param faultName the fault name.
		 * @param faultElement the fault element.
		 */
		public FaultInfo(String faultName, SchemaElement faultElement) {
			super();
			this.faultElement = faultElement;
			this.faultName = faultName;
		}
		
		
		/**
		 * @return the fault name.
		 */
		public String getFaultName() {
			return faultName;
		}
		
		
		/**
		 * @return the fault element.
		 */
		public SchemaElement getFaultElement() {
			return faultElement;
		}
		
		
	}
	
	
	/**
	 * Gets the virtual schema from the given schema.
	 * 
	 * @param originalSchema the original schema.
	 * @param mainElements the list of main elements.
	 * @param mainElementHeaders the list of main elements headers.
	 * @param mainElementPrefix the name of the main elements.
	 * @param faultInfos the list of fault elements.
	 * @param callback the callback.
	 * @return the virtual schema.
	 */
	public static VirtualSchema getVirtualSchema(Schema originalSchema, SchemaResolver schemaResolver, List<SchemaElement> mainElements,
			List<SchemaElement> mainElementHeaders, String mainElementPrefix, List<FaultInfo> faultInfos, Callback callback) {
		// Defaults to SOAP 1.1.
		return getVirtualSchema(originalSchema, schemaResolver, mainElements, mainElementHeaders, mainElementPrefix, faultInfos, callback, false);
	}
	
	
	/**
	 * Registers an already parsed EMF schema with the bridge in both directions (EMF to content
	 * and content to EMF). It adds it as an import of the bridge's schema, and binds the prefix to
	 * the namespace so QNames using that prefix resolve.
	 */
	private static void importXSD(SchemaImfEmfBridge schemaImfEmfBridge,  
			  					  String prefix, String ns, XSDContent importingIMFSchema, XSDSchema emfSchema) {
		schemaImfEmfBridge.getEmfSchemaToContentMap().put(emfSchema, importingIMFSchema);
		schemaImfEmfBridge.getContentToEmfSchemaMap().put(importingIMFSchema, emfSchema);
		schemaImfEmfBridge.addImportImpl(ns, null, schemaImfEmfBridge.getEmfSchema(), emfSchema);
		
		schemaImfEmfBridge.getEmfSchema().getQNamePrefixToNamespaceMap().put(prefix, ns);
		
	}
	
	
	/**
	 * Gets the virtual schema from the given schema.
	 * 
	 * @param originalSchema the original schema.
	 * @param mainElements the list of main elements.
	 * @param mainElementHeaders the list of main elements headers.
	 * @param mainElementPrefix the name of the main elements.
	 * @param faultInfos the list of fault elements.
	 * @param callback the callback.
	 * @param soap12 use soap12 schema.
	 * @return the virtual schema.
	 */
	public static VirtualSchema getVirtualSchema(Schema originalSchema, SchemaResolver schemaResolver, List<SchemaElement> mainElements,
			List<SchemaElement> mainElementHeaders, String mainElementPrefix, List<FaultInfo> faultInfos, Callback callback, boolean soap12) {
		
		// Adapters from the single Callback to the narrower callback interfaces the bridge
		// expects. Since callback is captured here, it must not be reassigned in this method.
		AddElementCallback addElementCallback = new AddElementCallback() {

			public NamespaceContent createNamespaceContent() {
				return callback.createNamespaceContent();
			}

			public NamespaceRef createNamespaceRef() {
				return callback.createNamespaceRef();
			}

			public SchemaElement createSchemaElement(String name) {
				return callback.createSchemaElement(name);
			}

			public void namespaceContentAdded(Schema imfSchema) {
				callback.namespaceContentAdded(imfSchema);
			}

			public void schemaElementAdded(Schema imfSchema, NamespaceContent content, SchemaElement imfElement) {
				callback.schemaElementAdded(imfSchema, content, imfElement);
			}

			public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfschema) {
				callback.xsdSchemaContentsChanged(imfSchema, emfschema);
			}
			
		};
		
		
		AddChildElementCallback	addChildElementCallback = new AddChildElementCallback() {

			public void childElementAdded(SchemaElement parentIMFObject, XSDElementDeclaration parentEMFObject) {
				callback.childElementAdded(parentIMFObject, parentEMFObject);
			}

			public void childElementAdded(SchemaType parentIMFType, XSDComplexTypeDefinition parentEMFType) {
				callback.childElementAdded(parentIMFType, parentEMFType);
			}
			
		}; 
		
		
		SetElementRefCallback setElementRefCallback = new SetElementRefCallback() {

			public void elementRefSet(SchemaElement imfElement, XSDElementDeclaration emfTargetElement) {
				callback.elementRefSet(imfElement, emfTargetElement);
			}
			
		};
		
		
		AddImportedSchemaCallback addImportedSchemaCallback = new AddImportedSchemaCallback() {

			public void importedSchemaAdded(Schema imfSchema, Schema importedSchema) {
				callback.importedSchemaAdded(imfSchema, importedSchema);
			}
			
		};
		
		
		AddTypeCallback addTypeSchemaCallback = new AddTypeCallback() {

			public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfschema) {
				callback.xsdSchemaContentsChanged(imfSchema, emfschema);
			}

			public void schemaTypeAdded(Schema imfSchema, NamespaceContent content, SchemaType imfType) {
				callback.schemaTypeAdded(imfSchema, content, imfType);
			}

			public void namespaceContentAdded(Schema imfSchema) {
				callback.namespaceContentAdded(imfSchema);
			}

			public SchemaSimpleType createSimpleType(String name) {
				return callback.createSimpleType(name);
			}

			public NamespaceRef createNamespaceRef() {
				return callback.createNamespaceRef();
			}

			public NamespaceContent createNamespaceContent() {
				return callback.createNamespaceContent();
			}

			public SchemaType createComplexType(String name) {
				return callback.createComplexType(name);
			}
			
		};
		
		
		// Filled in creation order and handed to the result without copying.
		List<SchemaElement> virtualSchemaElements = new ArrayList<SchemaElement>();
		
		// The virtual schema takes the original schema's name, with one namespace content for the
		// virtual namespace whose XSD content becomes both the main content and a top-level
		// content.
		Schema virtualSchema = callback.createSchema();
		
		// use the same name of the original schema.
		virtualSchema.setName(originalSchema.getName());
		
		NamespaceContent namespaceContent = callback.createNamespaceContent();
		namespaceContent.setNamespace(VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE);
		namespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE_PREFIX);
		virtualSchema.getNamespaceContents().add(namespaceContent);
		
		XSDContent xsdContent = callback.createXSDContent();
		namespaceContent.getXsdContents().add(xsdContent);
		
		virtualSchema.setMainContent(xsdContent);
		virtualSchema.getAllTopLevelContents().add(xsdContent);
		
		XSDContent soap12XsdContent = null;
		XSDContent soap12ImportXmlXsdContent = null;
		
		XSDSchema soap12xsdSchema = null;
		
		// Mirrors the SOAP 1.2 schema in IMF: a SOAP 1.2 namespace content imported by the main
		// content, which in turn imports an xml namespace content. The types and the lang
		// attribute added below match those declared in SOAP12_SCHEMA and
		// SOAP12_DEPENDENCY_SCHEMA.
		if (soap12) {
			
			soap12XsdContent = callback.createXSDContent();
			soap12ImportXmlXsdContent = callback.createXSDContent();
			
			NamespaceContent soap12NamespaceContent = callback.createNamespaceContent();
			soap12NamespaceContent.setNamespace(SOAP12_NAMESPACE);
			soap12NamespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_SOAP12_NAMESPACE_PREFIX);
			virtualSchema.getNamespaceContents().add(soap12NamespaceContent);
			
			soap12NamespaceContent.getXsdContents().add(soap12XsdContent);
			
			xsdContent.getImports().add(soap12XsdContent);
			
			try {
			    // The factory fills soap12ImportXmlXsdContent with the xml namespace schema text
			    // while the SOAP 1.2 schema loads.
			    Factory factory = new Factory(soap12ImportXmlXsdContent);
			    
			    // A failure here is only printed, which leaves soap12xsdSchema null for the steps
			    // below that read it.
			    soap12xsdSchema = createSchema(SOAP12_SCHEMA, SOAP12_SCHEMA_LOCATION, soap12XsdContent, factory);
			    
			    
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
			NamespaceContent xmlNamespaceContent = callback.createNamespaceContent();
			xmlNamespaceContent.setNamespace(XML_NAMESPACE);
			xmlNamespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_XML_NAMESPACE_PREFIX);
			virtualSchema.getNamespaceContents().add(xmlNamespaceContent);
			
			xmlNamespaceContent.getXsdContents().add(soap12ImportXmlXsdContent);
			
			soap12XsdContent.getImports().add(soap12ImportXmlXsdContent);
			
			// Names match the SOAP12_SCHEMA declarations: faultcode, subcode, faultcodeEnum,
			// faultreason, reasontext.
			SchemaType faultCodeSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_FAULTCODE12_TYPE_NAME);
			
			SchemaType subCodeSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_SUBCODE12_TYPE_NAME);
			
			SchemaSimpleType faultCodeEnumSchemaType = callback.createSimpleType(VIRTUAL_SCHEMA_FAULTCODEENUM12_TYPE_NAME);
			
			
			soap12NamespaceContent.getTypes().add(faultCodeSchemaType);
			
			soap12NamespaceContent.getTypes().add(subCodeSchemaType);
			
			soap12NamespaceContent.getTypes().add(faultCodeEnumSchemaType);
			
			SchemaType faultReasonSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_FAULTREASON12_TYPE_NAME);
			
			SchemaType reasonTextSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_REASONTEXT12_TYPE_NAME);
			
			soap12NamespaceContent.getTypes().add(faultReasonSchemaType);
			
			soap12NamespaceContent.getTypes().add(reasonTextSchemaType);
			
			SchemaAttribute langSchemaAttribute = callback.createAttribute(VIRTUAL_SCHEMA_LANG_ATTRIBUTE_NAME);
			
			xmlNamespaceContent.getAttributes().add(langSchemaAttribute);
			
		}
		
        // A null resolver falls back to DefaultSchemaResolver.
        if (schemaResolver == null) schemaResolver = new DefaultSchemaResolver();
		
		SchemaImfEmfBridge schemaImfEmfBridge = schemaResolver.getBridge(virtualSchema);
		
		// Can only run after getBridge, since importXSD registers the SOAP 1.2 schema parsed above
		// on this bridge.
		if (soap12) {
			importXSD(schemaImfEmfBridge, VIRTUAL_SCHEMA_ELEMENTS_SOAP12_NAMESPACE_PREFIX, SOAP12_NAMESPACE, soap12XsdContent, soap12xsdSchema);
		}
		
		
		// Local child elements of the virtual elements are qualified by namespace.
		schemaImfEmfBridge.getEmfSchema().setElementFormDefault(XSDForm.QUALIFIED_LITERAL);
		
		SchemaElement virtualSchemaElement = null;
		XSDElementDeclaration xsdElementDeclaration = null;
		
		// Only one wrapper element is named per call, so the generated name always ends in 0.
		int counter = 0;
		
		// One wrapper element is created if either list has entries. Headers alone still produce
		// it, and with both lists null or empty no wrapper is made and mainElementPrefix is never
		// read.
		if ( (mainElements != null) && (mainElements.size() > 0) || 
				(mainElementHeaders != null) && (mainElementHeaders.size() > 0) ) {
			
           // add the main element
		   virtualSchemaElement = schemaImfEmfBridge.addElement(VirtualSchemaUtils.getUniqueSchemaElementName(mainElementPrefix, counter++), 
           		   addElementCallback);
	       virtualSchemaElements.add(virtualSchemaElement);
		   xsdElementDeclaration = getElementDeclaration(schemaImfEmfBridge, virtualSchemaElement);
		
		}
		
		if ( (mainElements != null) && (mainElements.size() > 0) ) {
			for (SchemaElement schemaElement : mainElements) {
	        	 // add the child element
				XSDElementDeclaration childElement = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
	        			   xsdElementDeclaration, schemaElement.getName(), -1, addChildElementCallback);
	           
	           
	           // add an element ref child to the ref
	           schemaImfEmfBridge.setElementRef(virtualSchemaElement, childElement, schemaElement, setElementRefCallback, addImportedSchemaCallback);
	           
	        }
		}
		
		
		// Headers become children of the same wrapper as the main elements, after them, and each
		// is made optional.
		if ( (mainElementHeaders != null) && (mainElementHeaders.size() > 0) ) {
			
			for (SchemaElement schemaElement : mainElementHeaders) {
	        	 // add the child element
				XSDElementDeclaration childElement = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
	        			   xsdElementDeclaration, schemaElement.getName(), -1, addChildElementCallback);
	           
	           // Only a particle-contained declaration has occurrence bounds, so minOccurs 0 is
	           // set only in that case.
	           if (childElement.getContainer() instanceof XSDParticle) {
	        	   XSDParticle particle = (XSDParticle) childElement.getContainer();
	        	   particle.setMinOccurs(0);
	           }
	           
	           // add an element ref child to the ref
	           schemaImfEmfBridge.setElementRef(virtualSchemaElement, childElement, schemaElement, setElementRefCallback, addImportedSchemaCallback);
	           
	        }
		}
			
		// Each fault becomes its own top-level element named by the fault name. It holds the SOAP
		// fault fields and a detail child that refers to the fault element.
		if ( (faultInfos != null) && (faultInfos.size() > 0) ) {
			
			for (FaultInfo faultInfo : faultInfos) {
				
	           // add the fault element
			   virtualSchemaElement = schemaImfEmfBridge.addElement(faultInfo.getFaultName(), 
	           		   addElementCallback);
		       
		       // The returned list holds the wrapper first (when present), then the fault elements
		       // in input order.
		       virtualSchemaElements.add(virtualSchemaElement);
		       
			   xsdElementDeclaration = getElementDeclaration(schemaImfEmfBridge, virtualSchemaElement);
			   
			   // SOAP 1.2 fault layout: Code, Reason, then optional Node and Role typed xs:anyURI.
			   // The SOAP 1.1 branch uses faultcode as xs:QName, faultstring, and an optional
			   // faultactor.
			   if (soap12) {
			       
				   // add the fault code element.
				   XSDElementDeclaration faultCodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTCODE12_ELEM_NAME, -1, addChildElementCallback);
				   
				   // Uses the faultcode and faultreason types of the parsed SOAP 1.2 schema, so
				   // soap12xsdSchema must have loaded above.
				   faultCodeElem.setTypeDefinition(soap12xsdSchema.resolveTypeDefinition(VIRTUAL_SCHEMA_FAULTCODE12_TYPE_NAME));
				   
				   // add the fault reason element.
				   XSDElementDeclaration faultReasonElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTSTRING12_ELEM_NAME, -1, addChildElementCallback);
				   
				   faultReasonElem.setTypeDefinition(soap12xsdSchema.resolveTypeDefinition(VIRTUAL_SCHEMA_FAULTREASON12_TYPE_NAME));
				   
				   // add the fault node element.
				   XSDElementDeclaration faultNodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTNODE12_ELEM_NAME, -1, addChildElementCallback);
				   
				   // Node and Role take xs:anyURI from the schema-for-schema, not from the SOAP
				   // 1.2 schema.
				   faultNodeElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
				   if (faultNodeElem.getContainer() instanceof XSDParticle) {
		        	   XSDParticle particle = (XSDParticle) faultNodeElem.getContainer();
		        	   particle.setMinOccurs(0);
		           }
				   
				   
				   // add the fault role element.
				   XSDElementDeclaration faultActorElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTROLE12_ELEM_NAME, -1, addChildElementCallback);
				   
				   faultActorElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
				   if (faultActorElem.getContainer() instanceof XSDParticle) {
		        	   XSDParticle particle = (XSDParticle) faultActorElem.getContainer();
		        	   particle.setMinOccurs(0);
		           }
				   
			   } else {
			   
			       // add the fault code element.
				   XSDElementDeclaration faultCodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTCODE_ELEM_NAME, -1, addChildElementCallback);
				   
				   // faultstring gets no explicit type and keeps whatever the bridge gave it when
				   // it was added.
				   faultCodeElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "QName"));
				   
				   // add the fault string element.
				   schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTSTRING_ELEM_NAME, -1, addChildElementCallback);
				   
				   // add the fault actor element.
				   XSDElementDeclaration faultActorElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTACTOR_ELEM_NAME, -1, addChildElementCallback);
				   
			       faultActorElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
				   if (faultActorElem.getContainer() instanceof XSDParticle) {
		        	   XSDParticle particle = (XSDParticle) faultActorElem.getContainer();
		        	   particle.setMinOccurs(0);
		           }
				   	   
			   }
			   
			   // add the detail element.
			   XSDElementDeclaration detailElemXSDDecl = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
					   xsdElementDeclaration, (soap12) ? VIRTUAL_SCHEMA_DETAIL12_ELEM_NAME : VIRTUAL_SCHEMA_DETAIL_ELEM_NAME, -1, addChildElementCallback);
			   
			   // Detail is optional in both SOAP versions.
			   if (detailElemXSDDecl.getContainer() instanceof XSDParticle) {
	        	   XSDParticle particle = (XSDParticle) detailElemXSDDecl.getContainer();
	        	   particle.setMinOccurs(0);
	           }
			   
			   // add the fault element under the detail element.
	           XSDElementDeclaration childElement = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
	        			   detailElemXSDDecl, faultInfo.getFaultElement().getName(), -1, addChildElementCallback);
	           
	           
	           // add an element ref child to the ref
	           schemaImfEmfBridge.setElementRef(virtualSchemaElement, childElement, faultInfo.getFaultElement(), setElementRefCallback, addImportedSchemaCallback);
				
			}
		}
		
		// register a virtual complex "string" type in the XML Schema namespace
		XSDComplexTypeDefinition dummyString = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
		
		// The virtual "string" is a complex type derived from xs:anyType. isVirtualStringType
		// tells it apart from the built-in simple xs:string by that complex kind.
		XSDComplexTypeDefinition anyType = dummyString.resolveComplexTypeDefinition(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001, "anyType");
		
		dummyString.setBaseTypeDefinition(anyType);
		
		dummyString.setName("string");
		
		SchemaType dummySchemaType = addTypeSchemaCallback.createComplexType("string");
		
		String standardNamespace = XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001;
		
		NamespaceContent typeNamespaceContent = callback.createNamespaceContent();
		typeNamespaceContent.setNamespace(standardNamespace);
		typeNamespaceContent.setPrefix("xs");
		virtualSchema.getNamespaceContents().add(typeNamespaceContent);
		
		XSDContent xsdTypeContent = callback.createXSDContent();
		// The IMF side of the virtual "string" type holds CUSTOM_STRING_SCHEMA, which declares
		// only an empty complex type named "string" in the XML Schema namespace.
		xsdTypeContent.setContents(CUSTOM_STRING_SCHEMA);
		typeNamespaceContent.getXsdContents().add(xsdTypeContent);
		virtualSchema.getAllTopLevelContents().add(xsdTypeContent);

		// The EMF definition and the IMF type are registered together under the XML Schema
		// namespace. The target namespace is set afterwards, so it is what isVirtualStringType
		// sees when it checks the type.
		schemaImfEmfBridge.addType(standardNamespace, dummySchemaType, dummyString, addTypeSchemaCallback);
		dummyString.setTargetNamespace(standardNamespace);
		
		// Runs once after all elements, imports and types have been added through the bridge.
		schemaImfEmfBridge.updateContents();
		
		return new VirtualSchemaImpl(virtualSchema, virtualSchemaElements);
		
	}
	
	
	/**
	 * Gets the virtual schema from the given schema for generic fault.
	 * 
	 * @param originalSchema the original schema.
	 * @param schemaResolver the schema resolver.
	 * @param callback the callback.
	 * @return the virtual schema.
	 */
	public static VirtualSchema getVirtualSchemaForGenericFault(Schema originalSchema, SchemaResolver schemaResolver, Callback callback) {
		// Defaults to SOAP 1.1.
		return getVirtualSchemaForGenericFault(originalSchema, schemaResolver, callback, false);
	}
	
	
	/**
	 * Gets the virtual schema from the given schema for generic fault.
	 * 
	 * @param originalSchema the original schema.
	 * @param schemaResolver the schema resolver.
	 * @param callback the callback.
	 * @param soap12 use soap 12.
	 * @return the virtual schema.
	 */
	public static VirtualSchema getVirtualSchemaForGenericFault(Schema originalSchema, SchemaResolver schemaResolver, 
			  													Callback callback, boolean soap12) {
		
		// Same adapters as in getVirtualSchema. There is no SetElementRefCallback, because the
		// generic fault holds no element refs.
		AddElementCallback addElementCallback = new AddElementCallback() {

			public NamespaceContent createNamespaceContent() {
				return callback.createNamespaceContent();
			}

			public NamespaceRef createNamespaceRef() {
				return callback.createNamespaceRef();
			}

			public SchemaElement createSchemaElement(String name) {
				return callback.createSchemaElement(name);
			}

			public void namespaceContentAdded(Schema imfSchema) {
				callback.namespaceContentAdded(imfSchema);
			}

			public void schemaElementAdded(Schema imfSchema, NamespaceContent content, SchemaElement imfElement) {
				callback.schemaElementAdded(imfSchema, content, imfElement);
			}

			public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfschema) {
				callback.xsdSchemaContentsChanged(imfSchema, emfschema);
			}
			
		};
		
		
		AddChildElementCallback	addChildElementCallback = new AddChildElementCallback() {

			public void childElementAdded(SchemaElement parentIMFObject, XSDElementDeclaration parentEMFObject) {
				callback.childElementAdded(parentIMFObject, parentEMFObject);
			}

			public void childElementAdded(SchemaType parentIMFType, XSDComplexTypeDefinition parentEMFType) {
				callback.childElementAdded(parentIMFType, parentEMFType);
			}
			
		}; 
		
		AddImportedSchemaCallback addImportedSchemaCallback = new AddImportedSchemaCallback() {

			public void importedSchemaAdded(Schema imfSchema, Schema importedSchema) {
				callback.importedSchemaAdded(imfSchema, importedSchema);
			}
			
		};
		
		
		AddTypeCallback addTypeSchemaCallback = new AddTypeCallback() {

			public void xsdSchemaContentsChanged(Schema imfSchema, XSDSchema emfschema) {
				callback.xsdSchemaContentsChanged(imfSchema, emfschema);
			}

			public void schemaTypeAdded(Schema imfSchema, NamespaceContent content, SchemaType imfType) {
				callback.schemaTypeAdded(imfSchema, content, imfType);
			}

			public void namespaceContentAdded(Schema imfSchema) {
				callback.namespaceContentAdded(imfSchema);
			}

			public SchemaSimpleType createSimpleType(String name) {
				return callback.createSimpleType(name);
			}

			public NamespaceRef createNamespaceRef() {
				return callback.createNamespaceRef();
			}

			public NamespaceContent createNamespaceContent() {
				return callback.createNamespaceContent();
			}

			public SchemaType createComplexType(String name) {
				return callback.createComplexType(name);
			}
			
		};
		
		
		List<SchemaElement> virtualSchemaElements = new ArrayList<SchemaElement>();
		
		Schema virtualSchema = callback.createSchema();
		
		// use the same name of the original schema.
		virtualSchema.setName(originalSchema.getName());
		
		NamespaceContent namespaceContent = callback.createNamespaceContent();
		namespaceContent.setNamespace(VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE);
		namespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_NAMESPACE_PREFIX);
		virtualSchema.getNamespaceContents().add(namespaceContent);
		
		XSDContent xsdContent = callback.createXSDContent();
		namespaceContent.getXsdContents().add(xsdContent);
		
		virtualSchema.setMainContent(xsdContent);
		virtualSchema.getAllTopLevelContents().add(xsdContent);
		
		
		XSDContent soap12XsdContent = null;
		XSDContent soap12ImportXmlXsdContent = null;
		
		XSDSchema soap12xsdSchema = null;
		
		if (soap12) {
			
			soap12XsdContent = callback.createXSDContent();
			soap12ImportXmlXsdContent = callback.createXSDContent();
			
			NamespaceContent soap12NamespaceContent = callback.createNamespaceContent();
			soap12NamespaceContent.setNamespace(SOAP12_NAMESPACE);
			soap12NamespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_SOAP12_NAMESPACE_PREFIX);
			virtualSchema.getNamespaceContents().add(soap12NamespaceContent);
			
			soap12NamespaceContent.getXsdContents().add(soap12XsdContent);
			
			xsdContent.getImports().add(soap12XsdContent);
			
			try {
			    Factory factory = new Factory(soap12ImportXmlXsdContent);
			    
			    soap12xsdSchema = createSchema(SOAP12_SCHEMA, SOAP12_SCHEMA_LOCATION, soap12XsdContent, factory);
			    
			    
			    
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
			NamespaceContent xmlNamespaceContent = callback.createNamespaceContent();
			xmlNamespaceContent.setNamespace(XML_NAMESPACE);
			xmlNamespaceContent.setPrefix(VIRTUAL_SCHEMA_ELEMENTS_XML_NAMESPACE_PREFIX);
			virtualSchema.getNamespaceContents().add(xmlNamespaceContent);
			
			xmlNamespaceContent.getXsdContents().add(soap12ImportXmlXsdContent);
			
			soap12XsdContent.getImports().add(soap12ImportXmlXsdContent);
			
			SchemaType faultCodeSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_FAULTCODE12_TYPE_NAME);
			
			SchemaType subCodeSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_SUBCODE12_TYPE_NAME);
			
			SchemaSimpleType faultCodeEnumSchemaType = callback.createSimpleType(VIRTUAL_SCHEMA_FAULTCODEENUM12_TYPE_NAME);
			
			
			soap12NamespaceContent.getTypes().add(faultCodeSchemaType);
			
			soap12NamespaceContent.getTypes().add(subCodeSchemaType);
			
			soap12NamespaceContent.getTypes().add(faultCodeEnumSchemaType);
			
			SchemaType faultReasonSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_FAULTREASON12_TYPE_NAME);
			
			SchemaType reasonTextSchemaType = callback.createComplexType(VIRTUAL_SCHEMA_REASONTEXT12_TYPE_NAME);
			
			soap12NamespaceContent.getTypes().add(faultReasonSchemaType);
			
			soap12NamespaceContent.getTypes().add(reasonTextSchemaType);
			
			SchemaAttribute langSchemaAttribute = callback.createAttribute(VIRTUAL_SCHEMA_LANG_ATTRIBUTE_NAME);
			
			xmlNamespaceContent.getAttributes().add(langSchemaAttribute);
			
		}
		
        // A null resolver falls back to DefaultSchemaResolver.
        if (schemaResolver == null) schemaResolver = new DefaultSchemaResolver();
		
		SchemaImfEmfBridge schemaImfEmfBridge = schemaResolver.getBridge(virtualSchema);
		
		if (soap12) {
			importXSD(schemaImfEmfBridge, VIRTUAL_SCHEMA_ELEMENTS_SOAP12_NAMESPACE_PREFIX, SOAP12_NAMESPACE, soap12XsdContent, soap12xsdSchema);
		}
		
		
		schemaImfEmfBridge.getEmfSchema().setElementFormDefault(XSDForm.QUALIFIED_LITERAL);
		
		SchemaElement virtualSchemaElement = null;
		XSDElementDeclaration xsdElementDeclaration = null;
		
        // add the generic fault element
		virtualSchemaElement = schemaImfEmfBridge.addElement(VIRTUAL_SCHEMA_GENERIC_FAULT_NAME, 
		    	addElementCallback);
			       
		virtualSchemaElements.add(virtualSchemaElement);
		
		xsdElementDeclaration = getElementDeclaration(schemaImfEmfBridge, virtualSchemaElement);
			   
		if (soap12) {
			       
			// add the fault code element.
			XSDElementDeclaration faultCodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTCODE12_ELEM_NAME, -1, addChildElementCallback);
				   
			// Relies on soap12xsdSchema having loaded above.
			faultCodeElem.setTypeDefinition(soap12xsdSchema.resolveTypeDefinition(VIRTUAL_SCHEMA_FAULTCODE12_TYPE_NAME));
				   
			// add the fault reason element.
			XSDElementDeclaration faultReasonElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTSTRING12_ELEM_NAME, -1, addChildElementCallback);
				   
			faultReasonElem.setTypeDefinition(soap12xsdSchema.resolveTypeDefinition(VIRTUAL_SCHEMA_FAULTREASON12_TYPE_NAME));
				   
			// add the fault node element.
			XSDElementDeclaration faultNodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTNODE12_ELEM_NAME, -1, addChildElementCallback);
				   
			faultNodeElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
			if (faultNodeElem.getContainer() instanceof XSDParticle) {
		       XSDParticle particle = (XSDParticle) faultNodeElem.getContainer();
		       particle.setMinOccurs(0);
		    }
				   
				   
			// add the fault role element.
			XSDElementDeclaration faultActorElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTROLE12_ELEM_NAME, -1, addChildElementCallback);
				   
			faultActorElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
			if (faultActorElem.getContainer() instanceof XSDParticle) {
		       XSDParticle particle = (XSDParticle) faultActorElem.getContainer();
		       particle.setMinOccurs(0);
		    }
				   
		} else {
			   
			// add the fault code element.
			XSDElementDeclaration faultCodeElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTCODE_ELEM_NAME, -1, addChildElementCallback);
				   
			// SOAP 1.1 faultcode is typed xs:QName.
			faultCodeElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "QName"));
				   
			// add the fault string element.
			schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTSTRING_ELEM_NAME, -1, addChildElementCallback);
				   
			// add the fault actor element.
			XSDElementDeclaration faultActorElem = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
						   xsdElementDeclaration, VIRTUAL_SCHEMA_FAULTACTOR_ELEM_NAME, -1, addChildElementCallback);
				   
			faultActorElem.setTypeDefinition(VirtualSchemaUtils.getSimpleType(xsdElementDeclaration, "anyURI"));
				   
			if (faultActorElem.getContainer() instanceof XSDParticle) {
		   		 XSDParticle particle = (XSDParticle) faultActorElem.getContainer();
		   		 particle.setMinOccurs(0);
		   	}
			   	   
		}
			   
		// add the detail element.
		XSDElementDeclaration detailElemXSDDecl = schemaImfEmfBridge.addChildElement(virtualSchemaElement, 
					   xsdElementDeclaration, (soap12) ? VIRTUAL_SCHEMA_DETAIL12_ELEM_NAME : VIRTUAL_SCHEMA_DETAIL_ELEM_NAME, -1, addChildElementCallback);
			   
		// Detail is optional here as well.
		if (detailElemXSDDecl.getContainer() instanceof XSDParticle) {
	       	XSDParticle particle = (XSDParticle) detailElemXSDDecl.getContainer();
	       	particle.setMinOccurs(0);
	    }
			   
	    // add the any element to the detail element.
		schemaImfEmfBridge.createAnyElement(detailElemXSDDecl);
	    
	    // The original schema is added only once, so repeated calls neither duplicate the import
	    // nor fire the callback twice.
	    List<Schema> importedSchemas = virtualSchema.getImportedSchemas();
	    if (!importedSchemas.contains(originalSchema)) {
	    	importedSchemas.add(originalSchema);
	    	addImportedSchemaCallback.importedSchemaAdded(virtualSchema, originalSchema);
	    }
	    
	    // Uses the first top-level content of the original schema, so the original schema must
	    // have at least one.
	    XSDSchema origXSDSchema = schemaResolver.getEmfSchemaByContent(originalSchema, originalSchema.getAllTopLevelContents().get(0)); 
	    
	    // Every namespace of the original schema is imported against that single EMF schema, each
	    // with its own prefix.
	    for (NamespaceContent nsContent : originalSchema.getNamespaceContents()) {
	    	schemaImfEmfBridge.addImportImpl(nsContent.getNamespace(), nsContent.getPrefix(),
					"http://com.valmeto.tools.model.xsd", schemaImfEmfBridge.getEmfSchema(), origXSDSchema);
	    }
		
		
		// register a virtual complex "string" type in the XML Schema namespace
		XSDComplexTypeDefinition dummyString = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
		
		XSDComplexTypeDefinition anyType = dummyString.resolveComplexTypeDefinition(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001, "anyType");
		
		dummyString.setBaseTypeDefinition(anyType);
		
		dummyString.setName("string");
		
		SchemaType dummySchemaType = addTypeSchemaCallback.createComplexType("string");
		
		String standardNamespace = XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001;
		
		NamespaceContent typeNamespaceContent = callback.createNamespaceContent();
		typeNamespaceContent.setNamespace(standardNamespace);
		typeNamespaceContent.setPrefix("xs");
		virtualSchema.getNamespaceContents().add(typeNamespaceContent);
		
		XSDContent xsdTypeContent = callback.createXSDContent();
		typeNamespaceContent.getXsdContents().add(xsdTypeContent);
		virtualSchema.getAllTopLevelContents().add(xsdTypeContent);
		// Here the contents are set after the content is attached, while getVirtualSchema sets
		// them before; both end with CUSTOM_STRING_SCHEMA.
		xsdTypeContent.setContents(CUSTOM_STRING_SCHEMA);

		schemaImfEmfBridge.addType(standardNamespace, dummySchemaType, dummyString, addTypeSchemaCallback);
		dummyString.setTargetNamespace(standardNamespace);
		
		// Runs once after all elements, imports and types have been added through the bridge.
		schemaImfEmfBridge.updateContents();
		
		return new VirtualSchemaImpl(virtualSchema, virtualSchemaElements);
		
	}
	
	
	/**
	 * Parses an in-memory schema string under the given location URI, stores its serialized form
	 * in content, and returns the parsed schema. Any failure propagates to the caller as a
	 * Throwable.
	 */
	private static XSDSchema createSchema(String schemaString,
			                              String location,
			                              XSDContent content, 
			                              Factory factory) throws Throwable {
		
		ResourceSet set = new ResourceSetImpl();
		
		XSDResourceImpl resource = new XSDResourceImpl(URI.createURI(location));
		// The resource must be in the set before load, so that the set's adapter factory can
		// supply the locator when the xml.xsd import is resolved during loading.
		set.getResources().add(resource);
		
		// Installs the locator factory that answers the xml.xsd import with the embedded
		// dependency schema; without it that import would be looked up by its location.
		set.getAdapterFactories().add(factory);

		ByteArrayInputStream fstream = new ByteArrayInputStream(schemaString.getBytes("UTF-8"));

		resource.load(fstream, null);
		
		
		
		XSDSchema schema = (XSDSchema) resource.getContents().get(0);
		
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		
		XSDResourceImpl.serialize(stream, schema.getElement(), "UTF-8");
		
		// Keeps the IMF content in step with the parsed EMF schema by storing its re-serialized
		// text, not the input string.
		content.setContents(new String(stream.toByteArray(), StandardCharsets.UTF_8));
		
		return schema;
		
	}
	
	
	/**
	 * Gets the virtual schema from the given schema.
	 * 
	 * @param originalSchema the original schema.
	 * @param mainElements the list of main elements.
	 * @param mainElementHeaders the list of main elements headers.
	 * @param mainElementPrefix the name of the main elements.
	 * @param faultInfos the list of fault elements.
	 * @param callback the callback.
	 * @return the virtual schema.
	 */
	@Deprecated
	public static VirtualSchema getVirtualSchema(Schema originalSchema, List<SchemaElement> mainElements,
			List<SchemaElement> mainElementHeaders, String mainElementPrefix, List<FaultInfo> faultInfos, Callback callback) {
		
		// Passes a null resolver, so DefaultSchemaResolver is used.
		return VirtualSchemaUtils.getVirtualSchema(originalSchema, null, mainElements, mainElementHeaders, mainElementPrefix, faultInfos, callback);
		
	}
	
	
	/**
	 * Checks if the type is the virtual complex "string" type of the XML Schema namespace.
	 * 
	 * @param typeDef the type.
	 * @return true if the type is the virtual string type, false otherwise.
	 */
	public static boolean isVirtualStringType(XSDTypeDefinition typeDef) {
		
		// A null type is never the virtual string type. Otherwise all three must hold: XML Schema
		// 2001 namespace, name "string", and complex kind. The built-in simple xs:string therefore
		// returns false.
		if (typeDef != null) {
			return (XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001.equals(typeDef.getTargetNamespace())) && 
			       ("string".equals(typeDef.getName())) && (typeDef instanceof XSDComplexTypeDefinition);
		} else {
			return false;
		}
		
	}
	
	
	/*
	 * Gets a schema element name in the following form: PREFIX+"PREFIX_HASHCODE"+num, where:
	 * PREFIX = The prefix name.
	 * PREFIX_HASHCODE = The prefix hashcode.
	 * num = the given number.
	 *  
	 * @param prefix the prefix.
	 * @param counter the given number.
	 * 
	 * @return the generated element name.
	 */
	private static String getUniqueSchemaElementName(String prefix, int counter) {
		// Builds the name as prefix, then the decimal hash of the prefix, then the counter, with
		// no separators. For example, prefix "Op" has hash 79*31+112 = 2561, so counter 0 gives
		// "Op25610". A negative hash puts a minus sign inside the name, and a null prefix throws
		// NullPointerException.
		return (prefix + prefix.hashCode() + "" + counter);
	}
	
	
	/*
	 * Gets the element declaration of the given SchemaElement.
	 */
	private static XSDElementDeclaration getElementDeclaration(SchemaImfEmfBridge schemaImfEmfBridge, SchemaElement element) {
		// Looks up the EMF declaration the bridge holds for this IMF element.
		return schemaImfEmfBridge.getElement(element);
	}
	
	
	/*
	 * Gets the simple type given its name.
	 * @param parentEMFObject the parent EMF object containing this type definition.
	 * @param localName the type name.
	 * @return the simple type.
	 */
	private static XSDSimpleTypeDefinition getSimpleType(XSDConcreteComponent parentEMFObject, String localName) {
		// Resolves the name in the schema-for-schema of the component's schema, so "anyURI" yields
		// xs:anyURI. The component must already belong to a schema.
		return parentEMFObject.getSchema().getSchemaForSchema().resolveSimpleTypeDefinition(localName);
	}
	
	
}
