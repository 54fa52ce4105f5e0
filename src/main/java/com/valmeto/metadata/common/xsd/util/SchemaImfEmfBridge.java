package com.valmeto.metadata.common.xsd.util;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.metadata.common.xsd.AbstractSchemaItem;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceRef;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaAttribute;
import com.valmeto.metadata.common.xsd.SchemaAttributeGroup;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.SchemaModelGroup;
import com.valmeto.metadata.common.xsd.SchemaSimpleType;
import com.valmeto.metadata.common.xsd.SchemaType;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.utils.collections.ObjectToIntHashMap;
import com.valmeto.utils.xpath.XPathBuilder;
import com.valmeto.utils.xpath.impl.XPathBuilderImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDNamespaceConstraintCategory;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDProcessContents;
import org.eclipse.xsd.XSDRedefine;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaContent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.impl.XSDImportImpl;
import org.eclipse.xsd.impl.XSDSchemaDirectiveImpl;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.eclipse.xsd.util.XSDSchemaBuildingTools;
import org.eclipse.xsd.util.XSDSchemaLocator;

/**
 * Utility class for updating the EMF schema structures when changes are made to
 * the IMF Schema structures.
 *
 */
public class SchemaImfEmfBridge {
	/**
	 * Import location this bridge writes. Locator recognizes it, either alone or followed by
	 * LOCATION_SEPARATOR and an IMF identity.
	 */
	public static final String SCHEMA_LOCATION = "http://com.valmeto.tools.model.xsd"; //$NON-NLS-1$

	public static final String LOCATION_SEPARATOR = "#"; //$NON-NLS-1$

	/**
	 * Number of decimal digits that always fit in an int. Integer.MAX_VALUE has 10 digits, so this
	 * is 9. Trailing-digit runs are cut at 9 digits, so the largest suffix ever parsed is
	 * 999999999 and Integer.parseInt cannot overflow.
	 */
	private static int SAFE_INTEGER_LENGTH = new Integer(Integer.MAX_VALUE).toString().length() - 1;

	/**
	 * Optional. When null, imported schemas get fresh bridges instead of shared ones.
	 */
	private SchemaResolver resolver;

	// The imf schema that this instance of the bridge is synchronizing against
	private Schema imfSchema;

	// The emf schema that is created to match the imf schema
	private XSDSchema emfSchema;

	// The root emf schemas
	private List<XSDSchema> emfSchemas;

	// The emf types and elements are mapped to their imf equivalents
	private Map<SchemaElement, XSDElementDeclaration> imfElementToEmfElement;
	private Map<SchemaType, XSDTypeDefinition> imfTypeToEmfType;
	private Map<SchemaAttribute, XSDAttributeDeclaration> imfAttributeToEmfAttribute;
	private Map<SchemaAttributeGroup, XSDAttributeGroupDefinition> imfAttributeGroupToEmfAttributeGroup;
	private Map<SchemaModelGroup, XSDModelGroupDefinition> imfModelGroupToEmfModelGroup;

	// The emf schemas are mapped to their imf contents and back
	private Map<XSDSchema, XSDContent> emfSchemaToContent;
	/**
	 * Inverse of emfSchemaToContent; the two are always filled together.
	 */
	private Map<XSDContent, XSDSchema> contentToEmfSchema;

	/**
	 * Namespace, then name, to IMF item. Filled by initMaps and extended by the add methods.
	 */
	private HashMap<String, Map<String, SchemaElement>> nameToElement;
	private HashMap<String, Map<String, SchemaType>> nameToType;
	private HashMap<String, Map<String, SchemaAttribute>> nameToAttribute;
	private HashMap<String, Map<String, SchemaAttributeGroup>> nameToAttributeGroup;
	private HashMap<String, Map<String, SchemaModelGroup>> nameToModelGroup;

	// The xpath builder for the translation layer of the emf schema
	private Map<XSDSchema, XPathBuilder> schemaToBuilder;

	// The top level schema for any emf content
	private Map<XSDConcreteComponent, XSDSchema> objectToTopLevelSchema;

	/**
	 * Without a resolver, lookups into imported schemas build fresh bridges.
	 */
	public SchemaImfEmfBridge(Schema imfSchema) {
		this(imfSchema, null);
	}

	public SchemaImfEmfBridge(Schema imfSchema, SchemaResolver resolver) {
		this.imfSchema = imfSchema;
		this.resolver = resolver;
	}

	/**
	 * Resets all the maps and all other data structures and reestablishes them
	 * from the current imf schema file.
	 */
	private void reset() {
		// Drops all derived state, including cached XPath builders, and rebuilds it from the IMF
		// schema's current contents. setElementRef uses this on another bridge when a newly
		// referenced item has no EMF counterpart yet.
		emfSchema = null;
		emfSchemas = null;
		imfElementToEmfElement = null;
		imfTypeToEmfType = null;
		imfAttributeToEmfAttribute = null;
		imfAttributeGroupToEmfAttributeGroup = null;
		imfModelGroupToEmfModelGroup = null;

		emfSchemaToContent = null;
		contentToEmfSchema = null;
		nameToElement = null;
		nameToType = null;
		nameToAttribute = null;
		nameToAttributeGroup = null;
		nameToModelGroup = null;
		schemaToBuilder = null;
		objectToTopLevelSchema = null;

		init();
	}

	/**
	 * Override point for the builder type. It is called once per schema until the cache is
	 * cleared.
	 */
	protected XPathBuilderImpl createXPathBuilder(XSDSchema schema) {
		return new XPathBuilderImpl(schema);
	}

	/**
	 * One builder per schema, created on first request. addImportImpl clears the cache so builders
	 * are recreated after an import is added.
	 */
	public XPathBuilder getXPathBuilder(XSDSchema schema) {
		init();
		if (schemaToBuilder == null)
			schemaToBuilder = new HashMap<XSDSchema, XPathBuilder>(emfSchemas.size());
		XPathBuilder builder = schemaToBuilder.get(schema);
		if (builder == null) {
			builder = createXPathBuilder(schema);
			schemaToBuilder.put(schema, builder);
		}
		return builder;
	}

	public Schema getImfSchema() {
		return this.imfSchema;
	}

	public XSDSchema getEmfSchema() {
		init();
		return emfSchema;
	}

	public XSDSchema getEmfSchema(String namespace) {
		init();
		// "" and null both mean no namespace here.
		if (namespace != null && namespace.isEmpty())
			namespace = null;
		for (int i = 0; i < emfSchemas.size(); ++i) {
			XSDSchema currEmfSchema = emfSchemas.get(i);
			// == covers two nulls, and equals covers the rest.
			if (currEmfSchema.getTargetNamespace() == namespace || (currEmfSchema.getTargetNamespace() != null && currEmfSchema.getTargetNamespace().equals(namespace))) {
				return currEmfSchema;
			}

			// Within one schema, a prefix bound to the namespace also counts. So an earlier root
			// schema that only declares the namespace beats a later one that targets it.
			Map<String, String> prefixToNamespaceMap = currEmfSchema.getQNamePrefixToNamespaceMap();
			Iterator<String> iter = prefixToNamespaceMap.values().iterator();
			while (iter.hasNext()) {
				String currNamespace = iter.next();
				if (currNamespace == namespace || (currNamespace != null && currNamespace.equals(namespace)))
					return currEmfSchema;
			}
		}
		// Falls back to the main schema.
		return emfSchema;
	}

	public XSDSchema getEmfSchema(String elementName, String namespace) {
		init();
		// Search order is element, type, attribute, attribute group, model group. The first IMF
		// item with the name whose EMF counterpart is mapped decides. namespace is used as given,
		// so "" and null are different keys here, unlike in getEmfSchema(String).
		Map<String, SchemaElement> nameElement = nameToElement.get(namespace);
		if (nameElement != null) {
			SchemaElement schemaElement = nameElement.get(elementName);
			if (schemaElement != null) {
				XSDElementDeclaration elementDeclaration = imfElementToEmfElement.get(schemaElement);
				if (elementDeclaration != null)
					return getSchema(elementDeclaration);
			}
		}

		Map<String, SchemaType> nameType = nameToType.get(namespace);
		if (nameType != null) {
			SchemaType schemaType = nameType.get(elementName);
			if (schemaType != null) {
				XSDTypeDefinition typeDefinition = imfTypeToEmfType.get(schemaType);
				if (typeDefinition != null)
					return getSchema(typeDefinition);
			}
		}

		Map<String, SchemaAttribute> nameAttribute = nameToAttribute.get(namespace);
		if (nameAttribute != null) {
			SchemaAttribute schemaAttribute = nameAttribute.get(elementName);
			if (schemaAttribute != null) {
				XSDAttributeDeclaration attributeDeclaration = imfAttributeToEmfAttribute.get(schemaAttribute);
				if (attributeDeclaration != null)
					return getSchema(attributeDeclaration);
			}
		}

		Map<String, SchemaAttributeGroup> nameAttributeGroup = nameToAttributeGroup.get(namespace);
		if (nameAttributeGroup != null) {
			SchemaAttributeGroup schemaAttributeGroup = nameAttributeGroup.get(elementName);
			if (schemaAttributeGroup != null) {
				XSDAttributeGroupDefinition attributeGroupDeclaration = imfAttributeGroupToEmfAttributeGroup.get(schemaAttributeGroup);
				if (attributeGroupDeclaration != null)
					return getSchema(attributeGroupDeclaration);
			}
		}

		Map<String, SchemaModelGroup> nameModelGroup = nameToModelGroup.get(namespace);
		if (nameModelGroup != null) {
			SchemaModelGroup schemaModelGroup = nameModelGroup.get(elementName);
			if (schemaModelGroup != null) {
				XSDModelGroupDefinition modelGroupDefinition = imfModelGroupToEmfModelGroup.get(schemaModelGroup);
				if (modelGroupDefinition != null)
					return getSchema(modelGroupDefinition);
			}
		}

		return getEmfSchema(namespace);
	}

	public XSDSchema getEmfSchemaByContent(XSDContent xsdContent) {
		init();
		return contentToEmfSchema.get(xsdContent);
	}

	public XSDSchema getSchema(XSDElementDeclaration element) {
		init();
		// Prefers the root schema recorded by updateMaps. Components added later through
		// addElement or addType are not recorded and fall back to the schema that contains them.
		XSDSchema schema = objectToTopLevelSchema.get(element);
		return schema == null ? element.getSchema() : schema;
	}

	public XSDSchema getSchema(XSDTypeDefinition type) {
		init();
		XSDSchema schema = objectToTopLevelSchema.get(type);
		return schema == null ? type.getSchema() : schema;
	}

	public XSDSchema getSchema(XSDAttributeDeclaration attribute) {
		init();
		XSDSchema schema = objectToTopLevelSchema.get(attribute);
		return schema == null ? attribute.getSchema() : schema;
	}

	public XSDSchema getSchema(XSDAttributeGroupDefinition attributeGroup) {
		init();
		XSDSchema schema = objectToTopLevelSchema.get(attributeGroup);
		return schema == null ? attributeGroup.getSchema() : schema;
	}

	public XSDSchema getSchema(XSDModelGroupDefinition modelGroup) {
		init();
		XSDSchema schema = objectToTopLevelSchema.get(modelGroup);
		return schema == null ? modelGroup.getSchema() : schema;
	}

	/**
	 * Adds a type that belongs to an imported schema to our imfEmf mappings
	 * 
	 * @param type
	 *            The imf type
	 * @param emfType
	 *            The emf equivalent
	 */
	public void addType(SchemaType type, XSDTypeDefinition emfType) {
		// Only pairs the two objects; the name maps and the EMF schema are left unchanged.
		init();
		imfTypeToEmfType.put(type, emfType);
	}

	public XSDTypeDefinition getType(SchemaType type) {
		init();
		return imfTypeToEmfType.get(type);
	}

	public XSDElementDeclaration getElement(SchemaElement element) {
		init();
		return imfElementToEmfElement.get(element);
	}

	public XSDAttributeDeclaration getAttribute(SchemaAttribute attribute) {
		init();
		return imfAttributeToEmfAttribute.get(attribute);
	}

	public XSDAttributeGroupDefinition getAttributeGroup(SchemaAttributeGroup attributeGroup) {
		init();
		return imfAttributeGroupToEmfAttributeGroup.get(attributeGroup);
	}

	public XSDModelGroupDefinition getModelGroup(SchemaModelGroup modelGroup) {
		init();
		return imfModelGroupToEmfModelGroup.get(modelGroup);
	}

	/**
	 * Adds an element that belongs to an imported schema to our imfEmf mappings
	 * 
	 * @param element
	 *            The imf element
	 * @param emfElement
	 *            The emf equivalent
	 */
	public void addElement(SchemaElement element, XSDElementDeclaration emfElement) {
		// Only pairs the two objects; the name maps and the EMF schema are left unchanged.
		init();
		imfElementToEmfElement.put(element, emfElement);
	}

	/**
	 * @return the allEmfSchemas
	 */
	public List<XSDSchema> getAllRootSchemas() {
		init();
		return emfSchemas;
	}

	/**
	 * @return the emf schemas mapped to their contents
	 */
	public Map<XSDSchema, XSDContent> getEmfSchemaToContentMap() {
		// Returns the bridge's own map, not a copy, so changes made by callers change the bridge's
		// lookups.
		init();
		return emfSchemaToContent;
	}

	/**
	 * @return the contents mapped to their emf schemas
	 */
	public Map<XSDContent, XSDSchema> getContentToEmfSchemaMap() {
		init();
		return contentToEmfSchema;
	}

	public HashMap<String, Map<String, SchemaElement>> getNameToElement() {
		init();
		return nameToElement;
	}

	public Map<String, Map<String, SchemaType>> getNameToTypeMap() {
		init();
		return nameToType;
	}

	public Map<String, Map<String, SchemaAttribute>> getNameToAttributeMap() {
		init();
		return nameToAttribute;
	}

	public Map<String, Map<String, SchemaAttributeGroup>> getNameToAttributeGroupMap() {
		init();
		return nameToAttributeGroup;
	}

	public Map<String, Map<String, SchemaModelGroup>> getNameToModelGroupMap() {
		init();
		return nameToModelGroup;
	}

	private void init() {
		// Builds all state once, lazily; most public methods call this first. Once emfSchema is
		// set, later calls do nothing. If the IMF schema has no main content, nothing is built and
		// every map stays null.
		if (emfSchema == null && getMainContent() != null) {
			if (imfElementToEmfElement == null)
				imfElementToEmfElement = new HashMap<SchemaElement, XSDElementDeclaration>();
			if (imfTypeToEmfType == null)
				imfTypeToEmfType = new HashMap<SchemaType, XSDTypeDefinition>();
			if (imfAttributeToEmfAttribute == null)
				imfAttributeToEmfAttribute = new HashMap<SchemaAttribute, XSDAttributeDeclaration>();
			if (imfAttributeGroupToEmfAttributeGroup == null)
				imfAttributeGroupToEmfAttributeGroup = new HashMap<SchemaAttributeGroup, XSDAttributeGroupDefinition>();
			if (imfModelGroupToEmfModelGroup == null)
				imfModelGroupToEmfModelGroup = new HashMap<SchemaModelGroup, XSDModelGroupDefinition>();
			if (emfSchemaToContent == null)
				emfSchemaToContent = new HashMap<XSDSchema, XSDContent>();
			if (contentToEmfSchema == null)
				contentToEmfSchema = new HashMap<XSDContent, XSDSchema>();
			if (objectToTopLevelSchema == null)
				objectToTopLevelSchema = new HashMap<XSDConcreteComponent, XSDSchema>();
			if (emfSchemas == null)
				emfSchemas = new ArrayList<XSDSchema>();
			if (nameToElement == null)
				nameToElement = new HashMap<String, Map<String, SchemaElement>>();
			if (nameToType == null)
				nameToType = new HashMap<String, Map<String, SchemaType>>();
			if (nameToAttribute == null)
				nameToAttribute = new HashMap<String, Map<String, SchemaAttribute>>();
			if (nameToAttributeGroup == null)
				nameToAttributeGroup = new HashMap<String, Map<String, SchemaAttributeGroup>>();
			if (nameToModelGroup == null)
				nameToModelGroup = new HashMap<String, Map<String, SchemaModelGroup>>();

			// The main content has no text yet. A blank schema is built, its serialized form is
			// written into the main content, and that text is then parsed back.
			if (getMainContent().getContents().isEmpty()) {
				// empty model...
				NamespaceContent content = getNamespaceContents().isEmpty() ? null : getNamespaceContents().get(0);
				// Empty strings become null, so the blank schema gets no namespace or prefix
				// rather than empty ones.
				String ns = null;
				String prefix = null;
				if (content != null) {
					ns = content.getNamespace();
					if ("".equals(ns))
						ns = null;
					prefix = content.getPrefix();
					if ("".equals(prefix))
						prefix = null;
				}

				XSDSchema tempSchema = XSDSchemaBuildingTools.getBlankSchema(XSDFactory.eINSTANCE, prefix, ns, null, null);
				tempSchema.updateElement();
				// Must run before createSchema below, which parses the main content's text.
				updateContent(tempSchema, getMainContent(), new HashSet<XSDContent>());

				Factory factory = new Factory(imfSchema, resolver);
				ResourceSet set = new ResourceSetImpl();
				try {
					XSDContent mainContent = getMainContent();
					// Parsing through createSchema attaches the Factory. On any failure the blank
					// schema is kept, so emfSchema is set in this branch either way.
					emfSchema = createSchema(mainContent, factory, set, mainContent.getSchemaLocation());
				} catch (Throwable t) {
					emfSchema = tempSchema;
				}
				emfSchemaToContent.put(emfSchema, getMainContent());
				contentToEmfSchema.put(getMainContent(), emfSchema);
				emfSchemas.add(emfSchema);
			} else {
				// The name maps must exist before init(content, ...) below, whose updateMaps pairs
				// EMF declarations with IMF items by name.
				initMaps(getImfSchema());
				// One factory and one resource set serve all top-level contents, so imports they
				// share are located and loaded through the same caches.
				Factory factory = new Factory(imfSchema, resolver);
				ResourceSetImpl set = new ResourceSetImpl();
				// Loaded first, so the main schema becomes emfSchema and the first root schema. If
				// it fails, emfSchema stays null and the next call runs the build again.
				emfSchemas.clear();
				emfSchemaToContent.clear();
				contentToEmfSchema.clear();
				emfSchema = init(getMainContent(), factory, set);

				List<XSDContent> allTopLevelContents = imfSchema.getAllTopLevelContents();
				for (int i = 0; i < allTopLevelContents.size(); i++) {
					XSDContent xsdContent = allTopLevelContents.get(i);
					// Identity check: the main content was already loaded above.
					if (xsdContent != getMainContent())
						init(xsdContent, factory, set);
				}
			}
		}
	}

	/**
	 * Per namespace, indexes IMF items by name. A name repeated within one namespace keeps the
	 * last item.
	 */
	private void initMaps(Schema schema) {
		List<NamespaceContent> contents = schema.getNamespaceContents();
		for (int i = 0; i < contents.size(); ++i) {
			NamespaceContent content = contents.get(i);
			List<SchemaElement> elements = content.getElements();
			Map<String, SchemaElement> elementMap = new HashMap<String, SchemaElement>(elements.size());
			for (int j = 0; j < elements.size(); ++j)
				elementMap.put(elements.get(j).getName(), elements.get(j));
			nameToElement.put(content.getNamespace(), elementMap);

			List<SchemaType> types = content.getTypes();
			Map<String, SchemaType> typeMap = new HashMap<String, SchemaType>(types.size());
			for (int j = 0; j < types.size(); ++j)
				typeMap.put(types.get(j).getName(), types.get(j));
			nameToType.put(content.getNamespace(), typeMap);

			List<SchemaAttribute> attributes = content.getAttributes();
			Map<String, SchemaAttribute> attributeMap = new HashMap<String, SchemaAttribute>(attributes.size());
			for (int j = 0; j < attributes.size(); ++j)
				attributeMap.put(attributes.get(j).getName(), attributes.get(j));
			nameToAttribute.put(content.getNamespace(), attributeMap);

			List<SchemaAttributeGroup> attributeGroups = content.getAttributeGroups();
			Map<String, SchemaAttributeGroup> attributeGroupMap = new HashMap<String, SchemaAttributeGroup>(attributeGroups.size());
			for (int j = 0; j < attributeGroups.size(); ++j) {
				SchemaAttributeGroup attributeGroup = attributeGroups.get(j);
				attributeGroupMap.put(attributeGroup.getName(), attributeGroup);
			}
			nameToAttributeGroup.put(content.getNamespace(), attributeGroupMap);

			List<SchemaModelGroup> modelGroups = content.getModelGroups();
			Map<String, SchemaModelGroup> modelGroupMap = new HashMap<String, SchemaModelGroup>(modelGroups.size());
			for (int j = 0; j < modelGroups.size(); ++j) {
				SchemaModelGroup modelGroup = modelGroups.get(j);
				modelGroupMap.put(modelGroup.getName(), modelGroup);
			}
			nameToModelGroup.put(content.getNamespace(), modelGroupMap);
		}
	}

	/**
	 * Creates a schema sphere for the given content and loads it with the
	 * factory for downstream resolution
	 * 
	 * @param content
	 *            The top level content
	 * @param factory
	 *            The factory
	 * @param set
	 *            The resource set
	 * @return
	 */
	private XSDSchema init(XSDContent content, Factory factory, ResourceSet set) {
		// Loads one top-level content, forces its imports, pairs its declarations with IMF items
		// and records it as a root schema. Any throwable is printed and swallowed. The result is
		// whatever schema was created before the failure, or null.
		XSDSchema emfSchema = null;
		try {
			if (content != null) {
				emfSchema = createSchema(content, factory, set, content.getSchemaLocation());
				// Imports the load left unresolved are forced here, before the declarations are
				// mapped.
				if (emfSchema != null)
					checkImports(emfSchema, new HashSet<XSDSchema>());

				updateMaps(emfSchema, nameToElement, nameToType, nameToAttribute, nameToAttributeGroup, nameToModelGroup);

				emfSchemas.add(emfSchema);
				emfSchemaToContent.put(emfSchema, content);
				contentToEmfSchema.put(content, emfSchema);
				// Pairs nested includes, imports and redefines with their IMF contents, using a
				// fresh visited set per top-level content.
				mapContents(content, emfSchema, factory, new HashSet<XSDContent>());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return emfSchema;
	}

	/**
	 * Maps all the nested imported and included schemas
	 * 
	 * @param content
	 * @param xsdSchema
	 * @param factory
	 */
	private void mapContents(XSDContent content, XSDSchema xsdSchema, Factory factory, HashSet<XSDContent> visitedContents) {
		// Walks the schema's directives and pairs each resolved schema with the IMF content at its
		// location, recursing into it.
		if (content != null && xsdSchema != null) {
			// Each content is visited once, so include or import cycles end.
			if (!visitedContents.add(content))
				return;
			for (XSDSchemaContent xsdContent : xsdSchema.getContents()) {
				if (xsdContent instanceof XSDInclude) {
					XSDInclude xsdInclude = (XSDInclude) xsdContent;
					XSDContent iContent = matchContent(content.getIncludes(), xsdInclude.getResolvedSchema(), factory);
					if (iContent != null) {
						emfSchemaToContent.put(xsdInclude.getResolvedSchema(), iContent);
						contentToEmfSchema.put(iContent, xsdInclude.getResolvedSchema());
						mapContents(iContent, xsdInclude.getResolvedSchema(), factory, visitedContents);
					}
				} else if (xsdContent instanceof XSDImport) {
					XSDImport xsdImport = (XSDImport) xsdContent;
					XSDContent iContent = matchContent(content.getImports(), xsdImport.getResolvedSchema(), factory);
					if (iContent != null) {
						emfSchemaToContent.put(xsdImport.getResolvedSchema(), iContent);
						contentToEmfSchema.put(iContent, xsdImport.getResolvedSchema());
						mapContents(iContent, xsdImport.getResolvedSchema(), factory, visitedContents);
					}
				} else if (xsdContent instanceof XSDRedefine) {
					XSDRedefine xsdRedefine = (XSDRedefine) xsdContent;
					// A redefine resolves the same way as an include, by resolved location.
					XSDContent iContent = matchContent(content.getIncludes(), xsdRedefine.getResolvedSchema(), factory);
					if (iContent != null) {
						emfSchemaToContent.put(xsdRedefine.getResolvedSchema(), iContent);
						contentToEmfSchema.put(iContent, xsdRedefine.getResolvedSchema());
						mapContents(iContent, xsdRedefine.getResolvedSchema(), factory, visitedContents);
					}
				}
			}
		}
	}

	/**
	 * Returns the fully qualified content in the list based on the heuristic of
	 * the schema location URI.
	 * 
	 * @param xsdContents
	 *            The list of XSDContent objects which may be imports or
	 *            includes
	 * @param xsdSchema
	 *            The resolved schema from the imports or includes list
	 * @param factory
	 *            The factory
	 * @return The matching content
	 */
	private XSDContent matchContent(List<XSDContent> xsdContents, XSDSchema xsdSchema, Factory factory) {
		// Matches by the resolved schema's location, upper-cased, in the factory's full-path map.
		// An unresolved directive (null schema) gives null.
		if (xsdSchema == null)
			return null;
		return factory.fullPathToContent.get(xsdSchema.getSchemaLocation().toUpperCase());
	}

	private XSDContent getMainContent() {
		return imfSchema.getMainContent();
	}

	private List<NamespaceContent> getNamespaceContents() {
		return imfSchema.getNamespaceContents();
	}

	private List<NamespaceRef> getNamespaceRefs() {
		return imfSchema.getNamespaceRefs();
	}

	/**
	 * Maps the element names to their in-memory XSDs for updating definitions
	 * 
	 * @param schema
	 *            The schema
	 * @param nameToElement
	 *            The global element map
	 * @param nameToType
	 *            The type map
	 * @param nameToAttribute
	 *            The global attribute map
	 */
	private void updateMaps(XSDSchema schema, Map<String, Map<String, SchemaElement>> nameToElement, Map<String, Map<String, SchemaType>> nameToType, Map<String, Map<String, SchemaAttribute>> nameToAttribute, Map<String, Map<String, SchemaAttributeGroup>> nameToAttributeGroup, Map<String, Map<String, SchemaModelGroup>> nameToModelGroup) {
		// Every top-level declaration is recorded against this root schema. It is also paired with
		// the IMF item of the same name and namespace when one exists. Null target namespaces are
		// looked up as "", the key IMF namespace contents use for no namespace.
		List<XSDTypeDefinition> emfTypes = schema.getTypeDefinitions();

		for (int i = 0; i < emfTypes.size(); ++i) {
			XSDTypeDefinition emfType = emfTypes.get(i);
			String ns = emfType.getTargetNamespace();
			if (ns == null)
				ns = ""; //$NON-NLS-1$
			Map<String, SchemaType> typeMap = nameToType.get(ns);
			if (typeMap != null) {
				SchemaType imfType = typeMap.get(emfType.getName());
				if (imfType != null)
					imfTypeToEmfType.put(imfType, emfType);
			}
			objectToTopLevelSchema.put(emfType, schema);
		}
		List<XSDElementDeclaration> emfElements = schema.getElementDeclarations();

		for (int i = 0; i < emfElements.size(); ++i) {
			XSDElementDeclaration emfElement = emfElements.get(i);
			String ns = emfElement.getTargetNamespace();
			if (ns == null)
				ns = ""; //$NON-NLS-1$
			Map<String, SchemaElement> elementMap = nameToElement.get(ns);
			if (elementMap != null) {
				SchemaElement imfElement = elementMap.get(emfElement.getName());
				if (imfElement != null)
					imfElementToEmfElement.put(imfElement, emfElement);
			}
			objectToTopLevelSchema.put(emfElement, schema);
		}
		List<XSDAttributeDeclaration> emfAttributes = schema.getAttributeDeclarations();
		for (int i = 0; i < emfAttributes.size(); ++i)
			updateMapsForAttribute(schema, emfAttributes.get(i), nameToAttribute);

		List<XSDAttributeGroupDefinition> attributeGroups = schema.getAttributeGroupDefinitions();
		for (XSDAttributeGroupDefinition attributeGroup : attributeGroups) {
			// Group references are skipped, so only the defining component is mapped.
			if (!attributeGroup.isAttributeGroupDefinitionReference())
				updateMapsForAttributeGroup(schema, attributeGroup, nameToAttributeGroup);
		}

		List<XSDModelGroupDefinition> modelGroups = schema.getModelGroupDefinitions();
		for (XSDModelGroupDefinition modelGroup : modelGroups) {
			if (!modelGroup.isModelGroupDefinitionReference())
				updateMapsForModelGroup(schema, modelGroup, nameToModelGroup);
		}
	}

	/**
	 * Updates the maps with the in memory attribute group for the schema and
	 * the IMF attribute group
	 * 
	 * @param schema
	 *            The schema to which the attribute group belongs
	 * @param attributeGroup
	 *            The in memory emf attribute group
	 * @param nameToAttributeGroup
	 *            The map to update
	 */
	private void updateMapsForAttributeGroup(XSDSchema schema, XSDAttributeGroupDefinition attributeGroup, Map<String, Map<String, SchemaAttributeGroup>> nameToAttributeGroup) {
		String ns = attributeGroup.getTargetNamespace();
		if (ns == null)
			ns = ""; //$NON-NLS-1$
		Map<String, SchemaAttributeGroup> attributeGroupMap = nameToAttributeGroup.get(ns);
		if (attributeGroupMap != null) {
			SchemaAttributeGroup imfAttributeGroup = attributeGroupMap.get(attributeGroup.getName());
			if (imfAttributeGroup != null)
				imfAttributeGroupToEmfAttributeGroup.put(imfAttributeGroup, attributeGroup);
		}
		objectToTopLevelSchema.put(attributeGroup, schema);
	}

	/**
	 * Updates the maps with the in memory model group for the schema and the
	 * IMF model group
	 * 
	 * @param schema
	 *            The schema to which the model group belongs
	 * @param modelGroup
	 *            The in memory emf model group
	 * @param nameToModelGroup
	 *            The map to update
	 */
	private void updateMapsForModelGroup(XSDSchema schema, XSDModelGroupDefinition modelGroup, Map<String, Map<String, SchemaModelGroup>> nameToModelGroup) {
		String ns = modelGroup.getTargetNamespace();
		if (ns == null)
			ns = ""; //$NON-NLS-1$
		Map<String, SchemaModelGroup> attributeGroupMap = nameToModelGroup.get(ns);
		if (attributeGroupMap != null) {
			SchemaModelGroup imfModelGroup = attributeGroupMap.get(modelGroup.getName());
			if (imfModelGroup != null)
				imfModelGroupToEmfModelGroup.put(imfModelGroup, modelGroup);
		}
		objectToTopLevelSchema.put(modelGroup, schema);
	}

	/**
	 * Updates the maps with the in memory attribute for the schema and the IMF
	 * attribute
	 * 
	 * @param schema
	 *            The schema to which the attribute belongs
	 * @param emfAttribute
	 *            The in memory emf attribute
	 * @param nameToAttribute
	 *            The map to update
	 */
	private void updateMapsForAttribute(XSDSchema schema, XSDAttributeDeclaration emfAttribute, Map<String, Map<String, SchemaAttribute>> nameToAttribute) {
		String ns = emfAttribute.getTargetNamespace();
		if (ns == null)
			ns = ""; //$NON-NLS-1$
		Map<String, SchemaAttribute> attributeMap = nameToAttribute.get(ns);
		if (attributeMap != null) {
			SchemaAttribute imfAttribute = attributeMap.get(emfAttribute.getName());
			if (imfAttribute != null)
				imfAttributeToEmfAttribute.put(imfAttribute, emfAttribute);
		}
		objectToTopLevelSchema.put(emfAttribute, schema);
	}

	/**
	 * Creates an EMF schema starting from an ICore NamespaceContent object and
	 * using an adapter factory
	 * 
	 * @param content
	 *            The source xsd content object
	 * @param factory
	 *            The schema adapter factory
	 * @param set
	 * @param fullPath
	 * @return An EMF XSD schema corresponding to the provided namespace content
	 */
	private static XSDSchema createSchema(XSDContent content, final Factory factory, ResourceSet set, String fullPath) throws Throwable {
		// Parses the content's text into a new resource added to set, with the factory attached so
		// its imports resolve through the Locator. fullPath becomes the resource URI and therefore
		// the base for resolving relative imports.
		if (set == null)
			set = new ResourceSetImpl();

		// Falls back to the namespace of the content's NamespaceContent when the content has no
		// location.
		if (fullPath.isEmpty())
			fullPath = getNamespaceContent(content).getNamespace();

		XSDResourceImpl resource = new XSDResourceImpl(URI.createURI(fullPath));
		set.getResources().add(resource);

		// add the factory to the adapter list for the resource to enable the
		// xsd code to
		// resolve our imports
		set.getAdapterFactories().add(factory);

		// get the content bytes as UTF-8
		ByteArrayInputStream fstream = new ByteArrayInputStream(content.getContents().getBytes("UTF-8")); //$NON-NLS-1$
		resource.load(fstream, null);
		// The schema is the resource's first root object.
		XSDSchema schema = (XSDSchema) resource.getContents().get(0);
		return schema;
	}

	/**
	 * Forces emf to load all imported schemas for the given schema
	 * 
	 * @param schema
	 *            The schema from which imports might need to be loaded
	 */
	private void checkImports(XSDSchema schema, Set<XSDSchema> processed) {
		// Recursively makes sure every xsd:import has a resolved schema. The processed set ends
		// import cycles.
		if (!processed.add(schema))
			return;
		List<XSDSchemaContent> contents = schema.getContents();
		boolean needsUpdate = false;
		for (int i = 0; i < contents.size(); ++i) {
			XSDSchemaContent schemaContent = contents.get(i);
			if (schemaContent instanceof XSDImport) {
				XSDImport imported = (XSDImport) schemaContent;
				XSDSchema importedSchema = imported.getResolvedSchema();
				if (importedSchema == null) {
					// force reload
					if (schemaContent instanceof XSDSchemaDirectiveImpl) {
						XSDSchemaDirectiveImpl schemaDirective = (XSDSchemaDirectiveImpl) schemaContent;
						// Clears the directive's resolution state so that importSchema below
						// attempts the load again.
						schemaDirective.reset();
					}
					importedSchema = ((XSDImportImpl) imported).importSchema();
					// The schema was analysed before this load, so it is updated once after the
					// loop.
					needsUpdate = true;
				}

				// Registers the import on the imported schema so its components become visible to
				// the importer.
				if (importedSchema != null) {
					checkImports(importedSchema, processed);
					((XSDSchemaImpl) importedSchema).imported(imported);
				}
			}
		}
		if (needsUpdate)
			schema.update();
	}

	/**
	 * Merged the base schema URI with the given schemaLocation and/or namespace
	 * 
	 * @param baseSchemaLocationURI
	 *            The base schema location URI within which this object is
	 *            defined
	 * @param namespaceURI
	 *            The namespace URI if there is any
	 * @param schemaLocationURI
	 *            The given schema location URI which could be null or empty or
	 *            incomplete
	 * @return The fully resolved schema location URI
	 */
	public static String resolveSchemaLocation(String baseSchemaLocationURI, String namespaceURI, String schemaLocationURI) {
		// Example: base "file:/a/b/main.xsd" with location "../c/x.xsd" gives "file:/a/c/x.xsd".
		// An empty location falls back to the namespace; if that is empty too, it is returned as
		// given (null or ""). A relative location is resolved only against an absolute,
		// hierarchical base; anything else is just normalized.
		try {
			if (schemaLocationURI == null || schemaLocationURI.isEmpty())
				schemaLocationURI = namespaceURI;

			if (schemaLocationURI == null || schemaLocationURI.isEmpty())
				return schemaLocationURI;

			URI baseSchemaLocation = URI.createURI(baseSchemaLocationURI);
			URI schemaLocation = URI.createURI(schemaLocationURI);
			if (baseSchemaLocation.isHierarchical() && !baseSchemaLocation.isRelative() && schemaLocation.isRelative()) {
				schemaLocation = schemaLocation.resolve(baseSchemaLocation);
			}
			return getNormalizedUriString(schemaLocation);
		} catch (Exception exception) {
			exception.printStackTrace();
			// On failure, returns the location unresolved, which may already be the namespace
			// substituted above.
			return schemaLocationURI;
		}
	}

	/**
	 * Normalizes a URI string by making it forward-slash-separated and
	 * normalizing its path
	 * @param uri The URI to normalize
	 * @return The normalized string
	 */
	private static String getNormalizedUriString(URI uri) {
		String temp = uri.toString();
		// cleanup the string, remove backslashes!!!
		temp = temp.replace('\\', '/');
		// Backslashes are replaced first because java.net.URI rejects them. normalize() then drops
		// "." and "segment/.." parts, so "file:/a/b/../c/x.xsd" becomes "file:/a/c/x.xsd".
		try {
			java.net.URI javaURI = new java.net.URI(temp);
			// cleanup the string, remove redundant path segments
			return javaURI.normalize().toString();
		} catch (URISyntaxException uriSynEx) {
			uriSynEx.printStackTrace();
			// On a syntax error, the slash-converted but unnormalized string is returned.
			return temp;
		}
	}

	/**
	 * A factory for creating the schema locator
	 * 
	 */
	@SuppressWarnings("restriction")
	public static class Factory extends AdapterFactoryImpl {

		/**
		 * Holds lookups built from one IMF schema: contents by raw location, by resolved full path
		 * and by namespace, plus caches of loaded schemas. All location keys are upper case, so
		 * location lookups ignore case.
		 */
		private Map<String, XSDContent> locationToContent;
		private Map<String, XSDContent> fullPathToContent;
		private Map<XSDContent, String> contentToResolvedFullPath;
		private Map<String, NamespaceContent> namespaceLookup;
		private Map<XSDSchema, Map<SchemaImport, XSDContent>> baseSchemaToImportResolvedContents;
		private Map<String, XSDSchema> schemaLookup;
		private Schema imfSchema;
		private SchemaResolver resolver;
		private Map<XSDContent, XSDSchema> contentToSchema;
		private XSDSchemaLocator delegate;

		public Factory(Schema imfSchema, SchemaResolver resolver) {
			this.imfSchema = imfSchema;
			this.resolver = resolver;
			contentToSchema = new HashMap<XSDContent, XSDSchema>();
			locationToContent = new HashMap<String, XSDContent>();
			namespaceLookup = new HashMap<String, NamespaceContent>();
			schemaLookup = new HashMap<String, XSDSchema>();
			delegate = new XSDResourceImpl.SchemaLocator();

			List<NamespaceContent> nsContents = this.imfSchema.getNamespaceContents();
			for (int i = 0; i < nsContents.size(); ++i) {
				// When several namespace contents share a namespace, the last one wins here.
				namespaceLookup.put(nsContents.get(i).getNamespace(), nsContents.get(i));
				List<XSDContent> contents = nsContents.get(i).getXsdContents();
				// Keyed by each content's location as written, upper-cased. A later duplicate
				// location replaces an earlier one.
				for (int j = 0; j < contents.size(); ++j)
					locationToContent.put(contents.get(j).getSchemaLocation().toUpperCase(), contents.get(j));
			}
			fullPathToContent = new HashMap<String, XSDContent>();
			contentToResolvedFullPath = new HashMap<XSDContent, String>();
			List<XSDContent> topLevelContents = this.imfSchema.getAllTopLevelContents();
			// Top-level contents are keyed by their own location unchanged. Their imports and
			// includes are then resolved relative to it.
			if (!topLevelContents.isEmpty()) {
				Set<XSDContent> topLevelContentSet = new HashSet<XSDContent>(topLevelContents.size());
				for (int i = 0; i < topLevelContents.size(); ++i) {
					XSDContent topLevelContent = topLevelContents.get(i);
					String location = topLevelContent.getSchemaLocation().toUpperCase();
					// A content listed twice is seeded only once.
					if (!topLevelContentSet.contains(topLevelContent)) {
						topLevelContentSet.add(topLevelContent);
						fullPathToContent.put(location, topLevelContent);
						contentToResolvedFullPath.put(topLevelContent, topLevelContent.getSchemaLocation());
						populateFullLocationToContentMap(location, topLevelContent);
					}
				}
			}
		}

		/**
		 * Loads all imports and includes
		 * 
		 * @param fullPath
		 *            The full path to the top level content
		 * @param xsdContent
		 *            The top level content
		 */
		private void populateFullLocationToContentMap(String fullPath, XSDContent xsdContent) {
			// Imports first, then includes. With the containsKey check below, the first content to
			// claim a resolved path keeps it.
			if (xsdContent.hasImports())
				populateFullLocationToContentMap(fullPath, xsdContent.getImports());
			if (xsdContent.hasIncludes())
				populateFullLocationToContentMap(fullPath, xsdContent.getIncludes());
		}

		/**
		 * Populates a fullLocationToContent map for downstream resolution
		 * 
		 * @param fullPath
		 *            The current full path
		 * @param xsdContents
		 *            The xsdContents to process
		 */
		private void populateFullLocationToContentMap(String fullPath, List<XSDContent> xsdContents) {
			// fullPath is the parent's upper-cased key and serves as the base for resolving each
			// child's location.
			for (int i = 0; i < xsdContents.size(); ++i) {
				XSDContent xsdContent = xsdContents.get(i);
				// Each content must sit inside a NamespaceContent, whose namespace stands in when
				// the content has no location.
				NamespaceContent namespaceContent = getContainer(xsdContent);
				String resolvedLocation = resolveSchemaLocation(fullPath, namespaceContent.getNamespace(), xsdContent.getSchemaLocation()).toUpperCase();
				// Paths already claimed are neither replaced nor descended into. This also ends
				// the recursion when contents refer back to one another by the same path.
				if (!fullPathToContent.containsKey(resolvedLocation)) {
					fullPathToContent.put(resolvedLocation, xsdContent);
					populateFullLocationToContentMap(resolvedLocation, xsdContent);
				}
			}
		}

		public String getFullPath(XSDContent xsdContent) {
			return contentToResolvedFullPath.get(xsdContent);
		}

		class Locator extends AdapterImpl implements XSDSchemaLocator {
			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.xsd.util.XSDSchemaLocator#locateSchema(org.eclipse
			 * .xsd.XSDSchema, java.lang.String, java.lang.String,
			 * java.lang.String)
			 */
			public XSDSchema locateSchema(XSDSchema xsdSchema, String namespaceURI, String rawSchemaLocationURI, String resolvedSchemaLocation) {
				// Resolution order: the library's default locator first. Next come import
				// locations this bridge writes (SCHEMA_LOCATION with an optional "#identity").
				// Then IMF contents are found by location or namespace, and finally any imported
				// IMF schema declaring the namespace is tried. Returns null when all of these
				// fail.
				XSDSchema schema = delegate.locateSchema(xsdSchema, namespaceURI, rawSchemaLocationURI, resolvedSchemaLocation);
				if (schema != null)
					return schema;

				// IMF namespace contents keep "no namespace" as "", so a null namespace URI is
				// compared as "".
				String imfNamespace = namespaceURI == null ? "" : namespaceURI;
				// xsd - see if we have a match in any of our imported schema
				// files to this namespace
				if (SCHEMA_LOCATION.equals(resolvedSchemaLocation)) {
					// A bare SCHEMA_LOCATION carries no identity, so the first imported IMF schema
					// declaring the namespace is used.
					List<Schema> schemas = imfSchema.getImportedSchemas();
					for (int i = 0; i < schemas.size(); ++i) {
						Schema s = schemas.get(i);
						List<NamespaceContent> contents = s.getNamespaceContents();
						for (int j = 0; j < contents.size(); ++j) {
							if (contents.get(j).getNamespace().equals(imfNamespace))
								return locateImportedSchema(s, imfNamespace);
						}
					}
				} else if (resolvedSchemaLocation != null && resolvedSchemaLocation.startsWith(SCHEMA_LOCATION)) {
					// Skips SCHEMA_LOCATION and the one-character separator. For SCHEMA_LOCATION +
					// "#abc" the identity is "abc". addImportAndPrefix writes locations in this
					// form.
					String identity = resolvedSchemaLocation.substring(SCHEMA_LOCATION.length() + 1);
					List<Schema> schemas = imfSchema.getImportedSchemas();
					for (int i = 0; i < schemas.size(); ++i) {
						Schema s = schemas.get(i);
						List<NamespaceContent> contents = s.getNamespaceContents();
						for (int j = 0; j < contents.size(); ++j) {
							NamespaceContent namespaceContent = contents.get(j);
							if (namespaceContent.getNamespace().equals(imfNamespace)) {
								if (namespaceContent.hasXsdContents()) {
									List<XSDContent> xsdContents = namespaceContent.getXsdContents();
									for (int k = 0; k < xsdContents.size(); ++k) {
										XSDContent xsdContent = xsdContents.get(k);
										// Reads the identity without creating one, so contents
										// that never received an identity do not match.
										String contentIdentity = getIdentity(xsdContent, false);
										if (contentIdentity != null && contentIdentity.equals(identity)) {
											// A resolver lets an EMF schema that is already built
											// be reused. A fresh bridge loads its own copy.
											if (resolver != null) {
												XSDSchema emfSchema = resolver.getEmfSchemaByContent(s, xsdContent);
												if (emfSchema != null)
													return emfSchema;
											}

											SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(s);
											XSDSchema emfSchema = bridge.getEmfSchemaByContent(xsdContent);
											if (emfSchema != null)
												return emfSchema;
										}
									}
								}
								// Reached when the namespace matches but no content carries the
								// identity. Resolution then falls back to the namespace alone.
								return locateImportedSchema(s, imfNamespace);
							}
						}
					}
				}

				// Without a raw location, the namespace URI stands in as the path used for caching
				// and for the created resource's URI.
				String fullPath = rawSchemaLocationURI == null ? namespaceURI : resolvedSchemaLocation;

				// various scenarios
				XSDContent content = null;
				if (rawSchemaLocationURI == null) {
					// if no location provided, we'll just get the first
					// occurrence of schema content in our list of namespace
					// contents
					schema = schemaLookup.get(imfNamespace);
					// Results for an import without a location are cached per namespace, so every
					// such import of one namespace gets the same schema.
					if (schema != null)
						return schema;

					NamespaceContent nsContent = namespaceLookup.get(imfNamespace);
					// Only the first XSD content of the namespace is used here.
					if (nsContent != null && nsContent.hasXsdContents())
						content = nsContent.getXsdContents().get(0);
				} else {
					// look for it in the fully qualified cache first for the
					// resolved location.
					content = fullPathToContent.get(fullPath.toUpperCase());
					// The library's resolved location matched no seeded full path. The path is
					// rebuilt from the requesting schema's own location and the raw location.
					if (content == null) {
						// if the location was provided, we'll first try the
						// fully qualified cache based on the internal full
						// location format
						// we use - base directory URI + rawLocation URI
						fullPath = resolveSchemaLocation(xsdSchema.getSchemaLocation(), namespaceURI, rawSchemaLocationURI);

						// Per requesting schema, results are cached by (namespace, resolved
						// location), so repeated imports within that schema resolve alike.
						if (baseSchemaToImportResolvedContents == null)
							baseSchemaToImportResolvedContents = new HashMap<XSDSchema, Map<SchemaImport, XSDContent>>();

						Map<SchemaImport, XSDContent> resolvedContents = baseSchemaToImportResolvedContents.get(xsdSchema);
						if (resolvedContents == null) {
							resolvedContents = new HashMap<SchemaImport, XSDContent>();
							baseSchemaToImportResolvedContents.put(xsdSchema, resolvedContents);
						}

						SchemaImport schemaImport = new SchemaImport(namespaceURI, resolvedSchemaLocation);
						XSDContent resolvedContent = resolvedContents.get(schemaImport);
						if (resolvedContent == null) {
							resolvedContent = fullPathToContent.get(fullPath.toUpperCase());
							if (resolvedContent == null) {
								// resolving failed so far...as a last resort,
								// we'll glob the first occurrence that has same
								// namespace
								// and hope for the best
								List<NamespaceContent> namespaceContents = imfSchema.getNamespaceContents();
								// Last resort: the first namespace content with this namespace is
								// used only when it holds exactly one XSD content. With two or
								// more, nothing is chosen. The loop stops at the first matching
								// namespace content either way.
								for (int i = 0; i < namespaceContents.size(); ++i) {
									NamespaceContent namespaceContent = namespaceContents.get(i);
									if (namespaceContent.getNamespace().equals(imfNamespace)) {
										if (namespaceContent.getXsdContents().size() == 1)
											resolvedContent = namespaceContent.getXsdContents().get(0);
										break;
									}
								}
							}
						}

						if (resolvedContent != null) {
							resolvedContents.put(schemaImport, resolvedContent);
							content = resolvedContent;
						}
					}

					// Lookup by the raw location as written, upper-cased, against each content's
					// declared location.
					if (content == null) {
						// try looking up based on the given schema location
						content = locationToContent.get(rawSchemaLocationURI.toUpperCase());
					} else {
						// Records where the content was found so getFullPath can return it later.
						contentToResolvedFullPath.put(content, fullPath);
					}
				}

				if (content != null) {
					// A key present with a null value means the content is still being built
					// further up the call stack (a circular import). That null is returned instead
					// of loading the content again.
					if (contentToSchema.containsKey(content))
						return contentToSchema.get(content);
					// check to see if someone else outside had already
					// loaded this item
					Resource resource = xsdSchema.eResource();
					if (resource != null) {
						ResourceSet resourceSet = resource.getResourceSet();
						if (resourceSet != null) {
							URI uri = URI.createURI(fullPath);
							Resource resolvedResource = resourceSet.getResource(uri, false);
							if (resolvedResource != null && resolvedResource.isLoaded() && resolvedResource instanceof XSDResourceImpl) {
								schema = ((XSDResourceImpl) resolvedResource).getSchema();
								if (schema != null) {
									contentToSchema.put(content, schema);
									if (rawSchemaLocationURI == null)
										schemaLookup.put(imfNamespace, schema);
									return schema;
								}
							}
						}
					}

					// Marks the content as in progress before creating it; see the containsKey
					// check above. If creation throws, the null stays, and later requests for this
					// content also get null.
					contentToSchema.put(content, null); // for reference in case
														// circular
					try {
						// create and return it
						ResourceSet set = null;
						// The new schema goes into the requester's resource set when there is one,
						// so the getResource check above finds it next time.
						if (xsdSchema.eResource() != null && xsdSchema.eResource().getResourceSet() != null) {
							set = xsdSchema.eResource().getResourceSet();
						} else {
							set = new ResourceSetImpl();
						}

						// Passes this same factory, so imports of the new schema go through the
						// same caches.
						schema = createSchema(content, Factory.this, set, fullPath);
						contentToSchema.put(content, schema);
						if (rawSchemaLocationURI == null)
							schemaLookup.put(imfNamespace, schema);
						return schema;
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}

				// otherwise try to find it by namespace
				List<Schema> schemas = imfSchema.getImportedSchemas();
				// Falls back to imported IMF schemas by namespace. The first imported schema
				// declaring it wins.
				for (int i = 0; i < schemas.size(); ++i) {
					Schema s = schemas.get(i);
					List<NamespaceContent> contents = s.getNamespaceContents();
					for (int j = 0; j < contents.size(); ++j) {
						if (contents.get(j).getNamespace().equals(imfNamespace)) {
							if (resolver != null)
								return resolver.getEmfSchema(s, imfNamespace);
							SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(s);
							return bridge.getEmfSchema(imfNamespace);
						}
					}
				}

				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.emf.common.notify.Adapter$Internal#isAdapterForType
			 * (java.lang.Object)
			 */
			public boolean isAdapterForType(Object type) {
				// The locator answers only for the XSDSchemaLocator type.
				return type == XSDSchemaLocator.class;
			}

			/**
			 * Locates the schema in the current imf schema model that matches
			 * the provided namespace
			 * 
			 * @param s
			 *            The schema to search the contents for
			 * @param imfNamespace
			 *            The namespace for which we are searching
			 * @return
			 */
			private XSDSchema locateImportedSchema(Schema s, String imfNamespace) {
				if (resolver != null)
					return resolver.getEmfSchema(s, imfNamespace);
				SchemaImfEmfBridge bridge = new SchemaImfEmfBridge(s);
				return bridge.getEmfSchema(imfNamespace);
			}
		}

		/**
		 * One Locator per factory. As an inner class it reads the factory's maps.
		 */
		protected Locator schemaLocator = new Locator();

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.emf.common.notify.impl.AdapterFactoryImpl#isFactoryForType
		 * (java.lang.Object)
		 */
		public boolean isFactoryForType(Object type) {
			// Only XSDSchemaLocator adapters come from this factory.
			return type == XSDSchemaLocator.class;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.emf.common.notify.impl.AdapterFactoryImpl#adaptNew(org
		 * .eclipse.emf.common.notify.Notifier, java.lang.Object)
		 */
		public Adapter adaptNew(Notifier target, Object type) {
			// Every target gets the single shared Locator, so all schemas loaded through this
			// factory share its caches.
			return schemaLocator;
		}

		/**
		 * 
		 * A container object for xsd:import namspace (can be null) and schema
		 * location
		 */
		private class SchemaImport {
			/**
			 * Key for the per-schema import cache; either field may be null.
			 */
			String namespace;
			String schemaLocation;

			public SchemaImport(String namespace, String schemaLocation) {
				this.namespace = namespace;
				this.schemaLocation = schemaLocation;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see java.lang.Object#equals(java.lang.Object)
			 */
			@Override
			public boolean equals(Object obj) {
				// check for reference equality.
				if (this == obj) {
					return true;
				}

				// type check and cast
				if (!(obj instanceof SchemaImport)) {
					return false;
				}
				SchemaImport anotherImport = (SchemaImport) obj;

				// Null-aware equality on both fields, so two imports without a namespace and with
				// the same location are equal.
				return (namespace == anotherImport.namespace || (namespace != null && namespace.equals(anotherImport.namespace))) && (schemaLocation == anotherImport.schemaLocation || (schemaLocation != null && schemaLocation.equals(anotherImport.schemaLocation)));
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see java.lang.Object#hashCode()
			 */
			@Override
			public int hashCode() {
				// Consistent with equals, with nulls contributing 0. Example: namespace null and
				// location L give 31 * L.hashCode().
				int result = 0;
				if (namespace != null)
					result += namespace.hashCode();
				if (schemaLocation != null)
					result += 31 * schemaLocation.hashCode();
				return result;
			}
		}
	}

	/**
	 * The callback interface where we add a new imported schema
	 * 
	 */
	public interface AddImportedSchemaCallback {
		/**
		 * The action to take when we add a xsd:import to an imf schema (like
		 * add to an undo list, or index input names)
		 * 
		 * @param owner
		 *            The IMF schema that owns the xsd:inport
		 * @param importedSchema
		 *            The IMF schema that is being included into the owner
		 */
		public void importedSchemaAdded(Schema owner, Schema importedSchema);
	}

	/**
	 * The callback to add an attribute to a type
	 * 
	 */
	public interface AddAttributeCallback {
		/**
		 * Creates an attribute of the given name... the xsd generation of the
		 * attribute should be done in the callback
		 * 
		 * @param name
		 *            The name of the attribute to be created
		 * @return Returns newly created attribute
		 */
		SchemaAttribute createAttribute(String name);
	}

	/**
	 * The callback interface that deals with the content after the namespace
	 * content and the type have been succesfully added, so that the xsd
	 * definition can be updated
	 * 
	 */
	public interface AddTypeCallback {
		/**
		 * Creates the namespace content for a new namespace that a user wants to
		 * add
		 * 
		 * @return the created namespace content
		 */
		NamespaceContent createNamespaceContent();

		/**
		 * Creates the namespace reference for the new namespace content added
		 * 
		 * @return the new namespace ref
		 */
		NamespaceRef createNamespaceRef();

		/**
		 * Creates a complex type of the given name
		 * 
		 * @param uniqueName
		 *            The name of the new type
		 * @return The new type
		 */
		SchemaType createComplexType(String uniqueName);

		/**
		 * Creates a simple type of the given name
		 * 
		 * @param name
		 *            The name of the new type
		 * @return The new simple type
		 */
		SchemaSimpleType createSimpleType(String name);

		/**
		 * Callback after the namespace content has been succesfully added
		 * 
		 * @param owner
		 *            The owner IMF schema object
		 */
		void namespaceContentAdded(Schema owner);

		/**
		 * A type has been added, now callback on the xsd generation
		 * 
		 * @param owner
		 *            The IMF schema object
		 * @param content
		 *            The namespace to which the type has been added
		 * @param type
		 *            The type that has been added
		 */
		void schemaTypeAdded(Schema owner, NamespaceContent content, SchemaType type);

		/**
		 * A callback that is used by the caller to add any contents to the xsd,
		 * once the contents has been updated (required for editors that load
		 * content)
		 * 
		 * @param owner
		 *            The owner imf schema
		 * @param xsdSchema
		 *            The xsd schema
		 */
		void xsdSchemaContentsChanged(Schema owner, XSDSchema xsdSchema);

	}

	/**
	 * The callback interface that deals with the content of the child addition
	 * to the xsd structures
	 * 
	 */
	public interface SetElementRefCallback {
		/**
		 * The xsd ref has been perfromed.
		 * 
		 * @param targetIMFElement
		 *            is the target IMF element
		 * @param targetEMFElement
		 *            is reference set
		 */
		void elementRefSet(SchemaElement targetIMFElement, XSDElementDeclaration targetEMFElement);
	}

	/**
	 * The callback interface that deals with the content of the child addition
	 * to the xsd structures
	 * 
	 */
	public interface AddChildElementCallback {
		/**
		 * A child has been added to the parent element.
		 * 
		 * @param parentIMFElement
		 *            is the parent IMF element
		 * @param parentElementDeclaration
		 *            is content of the xsd with the child added
		 */
		void childElementAdded(SchemaElement parentIMFElement, XSDElementDeclaration parentElementDeclaration);

		/**
		 * A child element has been added.
		 * 
		 * @param parentSchemaType
		 *            is the parent of the IMF type
		 * @param parentEMFType
		 *            is content of the xsd with the child added
		 */
		void childElementAdded(SchemaType parentSchemaType, XSDComplexTypeDefinition parentEMFType);
	}

	/**
	 * The callback interface that deals with the content after the namespace
	 * content and the element have been succesfully added, so that the xsd
	 * definition can be updated
	 * 
	 */
	public interface AddElementCallback {
		/**
		 * Creates the namespace content for a new namespace that the user wants
		 * to add
		 * 
		 * @return the created namespace content
		 */
		NamespaceContent createNamespaceContent();

		/**
		 * Creates the namespace reference for the new namespace content added
		 * 
		 * @return the new namespace reference
		 */
		NamespaceRef createNamespaceRef();

		/**
		 * Creates a schema element of the given name
		 * 
		 * @param uniqueName
		 *            The name of the new element
		 * @return the new element
		 */
		SchemaElement createSchemaElement(String uniqueName);

		/**
		 * Callback after the namespace content has been succesfully added
		 * 
		 * @param iMFSchema
		 *            The IMF schema object
		 */
		void namespaceContentAdded(Schema iMFSchema);

		/**
		 * An element has been added, now callback on the xsd generation
		 * 
		 * @param iMFSchema
		 *            The IMF schema object
		 * @param content
		 *            The namespace to which the type has been added
		 * @param element
		 *            The element that has been added
		 */
		void schemaElementAdded(Schema iMFSchema, NamespaceContent content, SchemaElement element);

		/**
		 * A callback that is used by the caller to add any contents to the xsd,
		 * once the contents has been updated (required for editors that load
		 * content)
		 * 
		 * @param owner
		 *            The owner imf schema
		 * @param xsdSchema
		 *            The xsd schema
		 */
		void xsdSchemaContentsChanged(Schema owner, XSDSchema xsdSchema);
	}

	/**
	 * An interface to help resolve schemas differently based on different
	 * schema resolution scenarios
	 * 
	 */
	static public interface SchemaResolver {
		/**
		 * Returns a bridge for the given schema object
		 * 
		 * @param schema
		 *            The schema for which a bridge is required
		 * @return The corresponding bridge
		 */
		SchemaImfEmfBridge getBridge(Schema schema);

		/**
		 * Returns an EMF Schema based on the update information in the imfSchema
		 * 
		 * @param imfSchema
		 * @param namespace
		 * @return The corresponding schema in the existing owner scope
		 */
		XSDSchema getEmfSchema(Schema imfSchema, String namespace);

		/**
		 * Returns an EMF Schema based on the update information in the imfSchema
		 * 
		 * @param imfSchema
		 * @param namespace
		 * @param name
		 * @return The corresponding location in the existing owner scope
		 */
		XSDSchema getEmfSchema(Schema imfSchema, String namespace, String name);

		/**
		 * Searches for the corresponding emf schema that adapts the given
		 * xsdContent
		 * 
		 * @param imSchemaOwner
		 *            The IMF schema owner for namespace resolution
		 * @param xsdContent
		 *            The content for which we are searching the emf equivalent
		 * @return The Emf schema that corresponds to this xsdContent
		 */
		XSDSchema getEmfSchemaByContent(Schema imSchemaOwner, XSDContent xsdContent);
	}

	/**
	 * Adds a new element and returns an instance of ISchemaElement for it
	 * 
	 * @param name
	 * @param callback
	 * @return schema element
	 */
	public SchemaElement addElement(String name, AddElementCallback callback) {
		// check that the name is unique in the default namespace
		name = getUniqueElementName(getEmfSchema(), name);

		// The new name is made unique, ignoring case, among the main schema's global elements in
		// its target namespace. callback must be non-null: its create and added methods are called
		// unconditionally.
		Schema imfSchema = getImfSchema();
		XSDSchema schema = getEmfSchema();
		String ns = schema.getTargetNamespace();
		// who is going to add the namespace/name to prefix map???
		NamespaceContent content = getNamespaceContents(ns);
		// When the IMF schema has no content for this namespace, a namespace content and a
		// reference are created through the callback. The IMF element is added afterwards, so it
		// lands in that content.
		if (content == null) {
			content = callback.createNamespaceContent();
			content.setNamespace(ns);

			getNamespaceContents().add(content);
			callback.namespaceContentAdded(imfSchema);
			NamespaceRef namespaceRef = callback.createNamespaceRef();
			namespaceRef.setNamespaceContent(content);

			getNamespaceRefs().add(namespaceRef);
		}

		// get the IMF element bridge
		SchemaElement imfElement = callback.createSchemaElement(name);
		content.getElements().add(imfElement);
		callback.schemaElementAdded(imfSchema, content, imfElement);

		// create the element for the XSD and map to the element bridge with the
		// xsd namespace
		XSDElementDeclaration emfElement = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		emfElement.setName(name);
		emfElement.setTargetNamespace(ns);
		// add the element to the xsd

		schema.getContents().add(emfElement);

		// create the in-line type for this element
		XSDComplexTypeDefinition complexType = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
		complexType.setTargetNamespace(ns);
		emfElement.setTypeDefinition(complexType);
		// The element gets an anonymous complex type holding an empty sequence named after the
		// element, so children can later be appended to it.
		emfElement.setAnonymousTypeDefinition(complexType);
		XSDSchemaBuildingTools.addModelGroupDefinition(complexType, name, XSDCompositor.SEQUENCE_LITERAL, new ArrayList<XSDTerm>());
		// Called after the XSD edit and before the maps are updated.
		if (callback != null)
			callback.xsdSchemaContentsChanged(getImfSchema(), schema);

		addElement(imfElement, emfElement);
		// update map
		Map<String, Map<String, SchemaElement>> nameToElement = getNameToElement();
		// Keyed by the content's namespace string, as in initMaps.
		final Map<String, SchemaElement> map = nameToElement.get(content.getNamespace());
		if (map == null) {
			Map<String, SchemaElement> map1 = new HashMap<String, SchemaElement>();
			nameToElement.put(content.getNamespace(), map1);
			map1.put(imfElement.getName(), imfElement);
		} else {
			map.put(imfElement.getName(), imfElement);
		}

		return imfElement;
	}

	/**
	 * Adds the global element imfElement and related emfElement to the given
	 * schema.
	 * 
	 * @param imfElement
	 * @param emfElement
	 * @param callback
	 */
	public void addElement(SchemaElement imfElement, XSDElementDeclaration emfElement, AddElementCallback callback) {
		// Targets the main schema's namespace.
		XSDSchema schema = getEmfSchema();
		String ns = schema.getTargetNamespace();
		addElement(ns, imfElement, emfElement, callback);
	}

	/**
	 * Adds the global element imfElement and related emfElement to the given
	 * namespace (if it's different than the one in which and element normally
	 * exists)
	 * 
	 * @param namespace
	 * @param imfElement
	 * @param emfElement
	 * @param callback
	 */
	public void addElement(String namespace, SchemaElement imfElement, XSDElementDeclaration emfElement, AddElementCallback callback) {
		// Picks the schema to hold the element: a root schema targeting namespace, else a schema
		// reached by an xsd:import from a root schema, else the main schema. callback must be
		// non-null.
		Schema imfSchema = getImfSchema();
		XSDSchema schema = null;
		init();
		if (namespace != null && namespace.isEmpty())
			namespace = null;
		for (int i = 0; i < emfSchemas.size(); ++i) {
			XSDSchema currEmfSchema = emfSchemas.get(i);
			if (currEmfSchema.getTargetNamespace() == namespace || (currEmfSchema.getTargetNamespace() != null && currEmfSchema.getTargetNamespace().equals(namespace))) {
				schema = currEmfSchema;
				break;
			}
		}

		if (schema == null) {
			for (int i = 0; i < emfSchemas.size(); ++i) {
				XSDSchema currEmfSchema = emfSchemas.get(i);
				List<XSDSchemaContent> contents = currEmfSchema.getContents();
				for (int j = 0; j < contents.size(); ++j) {
					XSDSchemaContent content = contents.get(j);
					if (content instanceof XSDImport) {
						XSDSchema resolvedSchema = ((XSDImport) content).getResolvedSchema();
						if (resolvedSchema != null && (resolvedSchema.getTargetNamespace() == namespace || (resolvedSchema.getTargetNamespace() != null && resolvedSchema.getTargetNamespace().equals(namespace)))) {
							schema = resolvedSchema;
							// This break leaves only the inner loop. The outer loop goes on, so a
							// matching import in a later root schema replaces an earlier match.
							break;
						}
					}
				}
			}
		}

		if (schema == null)
			schema = emfSchema;

		// who is going to add the namespace/name to prefix map???
		NamespaceContent content = getNamespaceContents(namespace);
		// Same namespace-content creation as in addElement(String, AddElementCallback).
		if (content == null) {
			content = callback.createNamespaceContent();
			content.setNamespace(namespace);

			getNamespaceContents().add(content);
			callback.namespaceContentAdded(imfSchema);
			NamespaceRef namespaceRef = callback.createNamespaceRef();
			namespaceRef.setNamespaceContent(content);

			getNamespaceRefs().add(namespaceRef);
		}

		// get the IMF element bridge
		content.getElements().add(imfElement);
		callback.schemaElementAdded(imfSchema, content, imfElement);

		// Overwrites the element's namespace with the normalized one, which is null for no
		// namespace.
		emfElement.setTargetNamespace(namespace);
		// add the element to the xsd
		schema.getContents().add(emfElement);

		if (callback != null)
			callback.xsdSchemaContentsChanged(getImfSchema(), schema);

		addElement(imfElement, emfElement);
		// update map
		Map<String, Map<String, SchemaElement>> nameToElement = getNameToElement();
		// Keyed by the content's namespace string, as in initMaps.
		final Map<String, SchemaElement> map = nameToElement.get(content.getNamespace());
		if (map == null) {
			Map<String, SchemaElement> map1 = new HashMap<String, SchemaElement>();
			nameToElement.put(content.getNamespace(), map1);
			map1.put(imfElement.getName(), imfElement);
		} else {
			map.put(imfElement.getName(), imfElement);
		}
	}

	/**
	 * Adds global complexType or simpleType imfType and related emfType to the
	 * schema with the given namespace.
	 * 
	 * @param namespace
	 * @param imfType
	 * @param emfType
	 * @param callback
	 */
	public void addType(String namespace, SchemaType imfType, XSDTypeDefinition emfType, AddTypeCallback callback) {
		// Same schema choice, namespace-content creation and call order as addElement(String,
		// SchemaElement, ...), applied to types. callback must be non-null.
		Schema imfSchema = getImfSchema();
		XSDSchema schema = null;
		init();
		if (namespace != null && namespace.isEmpty())
			namespace = null;
		for (int i = 0; i < emfSchemas.size(); ++i) {
			XSDSchema currEmfSchema = emfSchemas.get(i);
			if (currEmfSchema.getTargetNamespace() == namespace || (currEmfSchema.getTargetNamespace() != null && currEmfSchema.getTargetNamespace().equals(namespace))) {
				schema = currEmfSchema;
				break;
			}
		}

		if (schema == null) {
			for (int i = 0; i < emfSchemas.size(); ++i) {
				XSDSchema currEmfSchema = emfSchemas.get(i);
				List<XSDSchemaContent> contents = currEmfSchema.getContents();
				for (int j = 0; j < contents.size(); ++j) {
					XSDSchemaContent content = contents.get(j);
					if (content instanceof XSDImport) {
						XSDSchema resolvedSchema = ((XSDImport) content).getResolvedSchema();
						if (resolvedSchema != null && (resolvedSchema.getTargetNamespace() == namespace || (resolvedSchema.getTargetNamespace() != null && resolvedSchema.getTargetNamespace().equals(namespace)))) {
							schema = resolvedSchema;
							// As in addElement, a matching import in a later root schema replaces
							// an earlier one.
							break;
						}
					}
				}
			}
		}

		if (schema == null)
			schema = emfSchema;

		NamespaceContent content = getNamespaceContents(namespace);
		if (content == null) {
			content = callback.createNamespaceContent();
			content.setNamespace(namespace);

			getNamespaceContents().add(content);
			callback.namespaceContentAdded(imfSchema);
			NamespaceRef namespaceRef = callback.createNamespaceRef();
			namespaceRef.setNamespaceContent(content);

			getNamespaceRefs().add(namespaceRef);
		}

		// add the IMF type
		content.getTypes().add(imfType);
		callback.schemaTypeAdded(imfSchema, content, imfType);

		emfType.setTargetNamespace(namespace);
		// add the type to the xsd
		schema.getContents().add(emfType);

		if (callback != null)
			callback.xsdSchemaContentsChanged(getImfSchema(), schema);

		addType(imfType, emfType);
		// update map
		Map<String, Map<String, SchemaType>> nameToType = getNameToTypeMap();
		final Map<String, SchemaType> map = nameToType.get(content.getNamespace());
		if (map == null) {
			Map<String, SchemaType> map1 = new HashMap<String, SchemaType>();
			nameToType.put(content.getNamespace(), map1);
			map1.put(imfType.getName(), imfType);
		} else {
			map.put(imfType.getName(), imfType);
		}
	}

	/**
	 * null is searched as "", the form IMF namespace contents use for no namespace. The first
	 * matching content wins.
	 */
	private NamespaceContent getNamespaceContents(String ns) {
		if (ns == null)
			ns = "";
		List<NamespaceContent> contents = getNamespaceContents();
		for (int i = 0; i < contents.size(); ++i) {
			if (ns.equals(contents.get(i).getNamespace()))
				return contents.get(i);
		}
		return null;
	}

	/**
	 * Inserts child into the parent's content model. The child's current name is the base for a
	 * name that is unique among existing siblings.
	 */
	public XSDElementDeclaration addChildElement(SchemaElement parentIMFElement, XSDElementDeclaration parentElementDeclaration, XSDElementDeclaration child, int index, AddChildElementCallback callback) {
		String ns = parentElementDeclaration.getTargetNamespace();
		String elementName = child.getAliasName();
		// Type of the parent element
		XSDTypeDefinition type = parentElementDeclaration.getTypeDefinition();
		XSDComplexTypeDefinition complexType = null;

		// See if one exists. If not, create xsdComplexTypeDefiniton
		if (!(type instanceof XSDComplexTypeDefinition)) {
			// A parent with a simple or missing type gets a new anonymous complex type whose
			// sequence holds only child, so no renaming is needed.
			complexType = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
			complexType.setTargetNamespace(ns);
			parentElementDeclaration.setTypeDefinition(complexType);
			parentElementDeclaration.setAnonymousTypeDefinition(complexType);
			// force creation of the xsdModelGroupDefinition so we don't have to
			// deal with parsing complexity issues because of some kind of
			// emf/eclipse caching problem
			XSDSchemaBuildingTools.addModelGroupDefinition(complexType, elementName, XSDCompositor.SEQUENCE_LITERAL, Collections.singletonList(child));
		} else {
			// Assumes a schema is available
			// See if the type definition uses an XSDCompoistior, if not create
			// xsdParticle
			complexType = (XSDComplexTypeDefinition) type;
			XSDParticle particle = null;
			boolean updateParticle = false;
			// XSDParticle/XSDModelGroup/XSDParticle/XSDElementDeclaration
			if (!(complexType.getContent() instanceof XSDParticle)) {
				particle = XSDFactory.eINSTANCE.createXSDParticle();
				updateParticle = true;
			} else {
				particle = (XSDParticle) complexType.getContent();
			}

			XSDModelGroup modelGroup = null;
			if (!(particle.getContent() instanceof XSDModelGroup)) {
				modelGroup = XSDFactory.eINSTANCE.createXSDModelGroup();
				modelGroup.setCompositor(XSDCompositor.SEQUENCE_LITERAL);
				if (particle.getContent() != null) {
					// The existing particle, with its occurrence bounds, becomes the first item of
					// the new sequence, which takes its place in the type.
					modelGroup.getContents().add(particle);
					particle = XSDFactory.eINSTANCE.createXSDParticle();
				}
				updateParticle = true;
			} else {
				modelGroup = (XSDModelGroup) particle.getContent();
				// Only an existing group has siblings to clash with.
				elementName = getUniqueName(elementName, modelGroup);
			}
			// The particle is attached to the type once it holds the group.
			if (updateParticle) {
				particle.setContent(modelGroup);
				complexType.setContent(particle);
			}

			XSDParticle termParticle = XSDFactory.eINSTANCE.createXSDParticle();
			termParticle.setContent(child);

			// Add to the model group we got above
			if (index < 0 || index > modelGroup.getContents().size()) {
				// Out-of-range indexes, including negatives, append. With 3 particles, index 7 or
				// -1 becomes 3.
				index = modelGroup.getContents().size();
			}
			modelGroup.getContents().add(index, termParticle);
		}

		// rename the new element
		child.setName(elementName);
		// The name is set after insertion so it can take the uniquified value. callback may be
		// null.
		if (callback != null)
			callback.childElementAdded(parentIMFElement, parentElementDeclaration);
		return child;
	}

	/**
	 * The new child gets the parent's namespace and xs:string as its type.
	 */
	public XSDElementDeclaration addChildElement(SchemaElement parentIMFElement, XSDElementDeclaration parentElementDeclaration, String elementName, int index, AddChildElementCallback callback) {
		String ns = parentElementDeclaration.getTargetNamespace();
		XSDElementDeclaration childElement = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		childElement.setTargetNamespace(ns);
		childElement.setName(elementName);
		XSDSimpleTypeDefinition simpleType = getDefaultSimpleType(parentElementDeclaration);
		childElement.setTypeDefinition(simpleType);
		return addChildElement(parentIMFElement, parentElementDeclaration, childElement, index, callback);
	}

	/**
	 * Resolved from the schema for schemas of the parent's schema, so the parent must already
	 * belong to a schema.
	 */
	private XSDSimpleTypeDefinition getDefaultSimpleType(XSDConcreteComponent parentElementDeclaration) {
		return parentElementDeclaration.getSchema().getSchemaForSchema()
				.resolveSimpleTypeDefinition("string");
	}

	/**
	 * Only named particle contents, such as element declarations, take part. Wildcards and nested
	 * groups do not.
	 */
	private String getUniqueName(String name, XSDModelGroup modelGroup) {
		List<XSDParticle> particles = modelGroup.getContents();
		List<XSDNamedComponent> components = new ArrayList<XSDNamedComponent>(particles.size());

		for (int i = 0; i < particles.size(); ++i) {
			if (particles.get(i).getContent() instanceof XSDNamedComponent)
				components.add((XSDNamedComponent) particles.get(i).getContent());
		}
		return getUniqueName(name, components);
	}

	/**
	 * Only declarations in the schema's own target namespace count, with null matching null.
	 */
	public String getUniqueElementName(XSDSchema schema, String name) {
		List<XSDElementDeclaration> elements = schema.getElementDeclarations();
		List<XSDNamedComponent> names = new ArrayList<XSDNamedComponent>(elements.size());
		String ns = schema.getTargetNamespace();
		for (int i = 0; i < elements.size(); ++i) {
			if (elements.get(i).getTargetNamespace() == ns || (ns != null && ns.equals(elements.get(i).getTargetNamespace())))
				names.add(elements.get(i));
		}
		return getUniqueName(name, names);
	}

	/**
	 * Returns name unchanged when no component has the same name ignoring case. Otherwise it
	 * appends or bumps a trailing number and retries until the result is free. Example: with
	 * "item" and "Item3" present, "Item" yields "Item4"; with only "item" present it yields
	 * "Item1".
	 */
	public String getUniqueName(String name, List<XSDNamedComponent> components) {
		ObjectToIntHashMap<String> nameToIndexMap = new ObjectToIntHashMap<String>(32);

		boolean isCaseSensitive = false; // by default XSD is case insensitive

		boolean duplicateName = false;
		// A single match, compared without case, is enough to start renaming, so the scan
		// direction does not change the outcome.
		for (int i = components.size(); i > 0; --i) {
			XSDNamedComponent namedComponent = components.get(i - 1);
			String otherName = namedComponent.getName();

			if (isCaseSensitive) {
				if (name.equals(otherName)) {
					duplicateName = true;
					break;
				}
			} else if (name.equalsIgnoreCase(otherName)) {
				duplicateName = true;
				break;
			}
		}
		final int length = name.length();
		if (!duplicateName) {
			// no duplicates
			return name;
		}
		// so there is a conflict....we'll need to iterate over all the names
		// and try to look for the highest last numeric part of a name case
		// does not matter here
		nameToIndexMap.clear();
		// Builds, per upper-cased stem, the highest trailing number already in use. A name without
		// trailing digits records -1 for itself unless that key already holds a number, and a
		// later numbered name with the same stem raises it.
		for (int i = 0; i < components.size(); i++) {
			XSDNamedComponent namedComponent = components.get(i);
			String otherName = namedComponent.getName();
			if (otherName != null) {
				otherName = otherName.toUpperCase();
				final int otherLength = otherName.length();

				// start from the end and go backwards over the trailing digits
				int j = otherLength;

				// Steps back over at most SAFE_INTEGER_LENGTH trailing digits. Example: "ITEM12"
				// stops at j = 4, giving stem "ITEM" and value 12. For "A1234567890" only the last
				// nine digits count, giving stem "A1" and value 234567890.
				while (j > 0 && otherLength - j < SAFE_INTEGER_LENGTH && Character.isDigit(otherName.charAt(j - 1)))
					--j;

				// j > 0 excludes names made only of digits, and j < length requires at least one
				// digit. Names in either of those cases are stored whole with -1.
				if (j > 0 && j < otherName.length()) {
					// if the integer is not too large, this should work
					int value = Integer.parseInt(otherName.substring(j));
					String strippedName = otherName.substring(0, j).toUpperCase();
					// Keeps the maximum when several names share a stem, so "X2" and "X7" leave X
					// at 7 whatever their order.
					if (nameToIndexMap.containsKey(strippedName)) {
						final int index = nameToIndexMap.get(strippedName);
						if (value > index)
							nameToIndexMap.put(strippedName, value);
					} else {
						nameToIndexMap.put(strippedName, value);
					}
				} else {
					if (!nameToIndexMap.containsKey(otherName)) {
						nameToIndexMap.put(otherName, -1);
					}
				}
			}
		}

		// now we need to see what the next highest valid integer for this name
		// in the map
		int i = length;

		// look backwards over the trailing digits
		while (i > 0 && length - i < SAFE_INTEGER_LENGTH && Character.isDigit(name.charAt(i - 1)))
			--i;

		// The requested name has its own trailing number, so the new number replaces it rather
		// than being appended. "Item2" among "Item2" and "Item5" becomes "Item6".
		if (i > 0 && i < length) {
			String strippedName = name.substring(0, i);

			// Looks the stem up under the same upper-case key the loop above used.
			int index = nameToIndexMap.get(strippedName.toUpperCase());
			// 999999999 is the largest nine-digit suffix. Adding one would need ten digits, which
			// the parsing above cannot read back, so the search restarts from "NewName" instead.
			if (index == 999999999) {
				String suggestedName = "NewName";
				// we've exhausted all possibilities... we'll do it recursively
				// but once we get here, if we go into these blocks again,
				// then we'll fail
				return getUniqueName(suggestedName, components);
			}
			// -1 means the stem is taken without a number, so numbering starts at 1. Otherwise it
			// continues past the highest number seen.
			String suffix = Integer.toString(index == -1 ? 1 : index + 1);
			return getUniqueName(strippedName + suffix, components);
		}

		// otherwise, there wasn't an integer suffix, so
		int index = nameToIndexMap.get(name.toUpperCase());
		// Same nine-digit limit and restart as for a numbered name above.
		if (index == 999999999) {
			String suggestedName = "NewName";
			// we've exhausted all possibilities... we'll do it recursively
			// but once we get here, if we go into these blocks again,
			// then we'll fail
			return getUniqueName(suggestedName, components);
		}
		String suffix = Integer.toString(index == -1 ? 1 : index + 1);
		// Recurses so the new candidate is checked against the components again.
		return getUniqueName(name + suffix, components);
	}

	/**
	 * It sets an element ref.
	 * 
	 * @param imfElement
	 * @param emfElement
	 * @param referenceElement
	 * @param setElementRefCallback
	 * @param addImportedSchemaCallback
	 */
	public void setElementRef(SchemaElement imfElement, XSDElementDeclaration emfElement, final SchemaElement referenceElement, SetElementRefCallback setElementRefCallback, AddImportedSchemaCallback addImportedSchemaCallback) {
		// Three cases, by which IMF schema owns referenceElement: this one, one already imported,
		// or one not imported yet. setElementRefCallback, if given, is called in every case, even
		// when the reference stays unresolved.
		Schema ownerSchema = getSchema(referenceElement);

		// if the owner schema is the imfSchema, then emf element should exist
		// already
		if (ownerSchema == getImfSchema()) {
			// Same schema: the EMF declaration comes from this bridge's own map.
			XSDElementDeclaration referenceElementDeclaration = getElement(referenceElement);
			setResolvedElementReference(emfElement, referenceElementDeclaration);
		} else if (getImfSchema().getImportedSchemas().contains(ownerSchema)) {
			// the ownerSchema is already imported, just need to add xsd
			addImportIfNecessary(ownerSchema, referenceElement);
			// if owner is not the same, we need to load the other schema's emf
			// maps and retrieve the corresponding element
			SchemaImfEmfBridge otherBridge = getBridge(ownerSchema);
			// The owner's bridge may have been built before referenceElement existed. A reset
			// rebuilds it from the current IMF state, and the lookup is tried once more.
			XSDElementDeclaration referenceElementDeclaration = otherBridge.getElement(referenceElement);
			if (referenceElementDeclaration == null) {
				otherBridge.reset();
				referenceElementDeclaration = otherBridge.getElement(referenceElement);
			}
			if (referenceElementDeclaration != null)
				// if reference is found, use it - otherwise leave the
				// unresolved reference there
				setResolvedElementReference(emfElement, referenceElementDeclaration);
		} else {
			// not included...we will have to add the import first
			// after this ... the ownerSchema is not resolved...so get the other
			// schema's emf element
			addImport(ownerSchema, referenceElement, addImportedSchemaCallback);
			// addImport has already added the owner to the imported list and written the
			// xsd:import before this lookup.
			SchemaImfEmfBridge otherBridge = getBridge(ownerSchema);
			XSDElementDeclaration referenceElementDeclaration = otherBridge.getElement(referenceElement);
			if (referenceElementDeclaration == null) {
				otherBridge.reset();
				referenceElementDeclaration = otherBridge.getElement(referenceElement);
			}
			if (referenceElementDeclaration != null)
				// if reference is found, use it - otherwise leave the
				// unresolved reference there
				setResolvedElementReference(emfElement, referenceElementDeclaration);
		}

		if (setElementRefCallback != null)
			setElementRefCallback.elementRefSet(imfElement, emfElement);
	}

	/**
	 * Turns the element into a reference. An element made by addChildElement has a name and a
	 * type, which a reference may not have, so both are cleared first; the DOM keeps them otherwise.
	 * A declaration left without a type is given xs:anyType, so the type is cleared once more when
	 * the element has become a reference.
	 */
	private static void setResolvedElementReference(XSDElementDeclaration element, XSDElementDeclaration reference) {
		element.setTypeDefinition(null);
		element.setName(null);
		element.setResolvedElementDeclaration(reference);
		element.setTypeDefinition(null);
	}

	/**
	 * A resolver's bridge keeps shared state, whereas a new bridge rebuilds everything from the
	 * IMF schema.
	 */
	private SchemaImfEmfBridge getBridge(Schema ownerSchema) {
		SchemaImfEmfBridge bridge = null;
		if (resolver != null)
			bridge = resolver.getBridge(ownerSchema);
		if (bridge == null)
			bridge = new SchemaImfEmfBridge(ownerSchema);
		return bridge;
	}

	private static NamespaceContent getContent(AbstractSchemaItem item) {
		return getContainer(item);
	}

	private static NamespaceContent getNamespaceContent(XSDContent xsdContent) {
		return getContainer(xsdContent);
	}

	/**
	 * An item's container is its NamespaceContent, and that content's container is the Schema.
	 * Returns null when the item has no content.
	 */
	private static Schema getSchema(AbstractSchemaItem item) {
		NamespaceContent content = getContent(item);
		return content != null ? (Schema) getContainer(content) : null;
	}

	/**
	 * Unchecked cast: the caller's expected type must match the container's actual type.
	 */
	private static <T> T getContainer(Object object) {
		return (T) getObjectInfo(object).getContainer();
	}

	private static IObjectInfo getObjectInfo(Object object) {
		return IMFRuntime.getInstance().getIObjectInfo(object);
	}

	private static IClass getMetaClass(Object object) {
		return IMFRuntime.getInstance().getIClass(object);
	}

	/**
	 * With forceCreate, a UUID is assigned when none exists. An identity written into an import
	 * location can then be matched later by Locator, which reads identities without creating them.
	 */
	private static String getIdentity(Object object, boolean forceCreate) {
		IIdentity identity = getObjectInfo(object).getIdentity();
		if (identity == null && forceCreate)
			identity = IMFRuntime.getInstance().assignUUID(object);
		return identity != null ? IMFRuntime.getInstance().identityToString(identity) : null;
	}

	/**
	 * An import will be added if the existing bridge isn't already aware of it
	 * 
	 * @param ownerSchema
	 * @param item
	 * @return true if an import and prefix has been added to the schema
	 */
	public boolean addImportIfNecessary(Schema ownerSchema, AbstractSchemaItem item) {
		// Returns true only when an xsd:import was added to the main schema.
		NamespaceContent content = getContent(item);
		String namespace = content.getNamespace();
		SchemaImfEmfBridge bridge = getBridge(ownerSchema);
		// With more than one top-level content, the namespace does not identify the file. The
		// item's own root EMF schema is located instead and compared with existing imports.
		if (ownerSchema.getAllTopLevelContents().size() > 1) {
			// we'll attempt to get the original schema and see if we can
			// just include instead - so easier in that case to look for the
			// xsd content from which the item was lifted
			Object o = null;
			IClass metaClass = getMetaClass(item);
			// Elements must match the class exactly, while types match through isTypeOf, so
			// subtypes count. Other kinds leave o null, and the method returns false without
			// importing.
			if (metaClass == SchemaElement.ICLASS) {
				o = bridge.getElement((SchemaElement) item);
			} else if (metaClass.isTypeOf(SchemaType.ICLASS)) {
				o = bridge.getType((SchemaType) item);
			}

			if (o != null) {
				XSDSchema emfTopLevelSchema = bridge.objectToTopLevelSchema.get(o);
				List<XSDSchemaContent> contents = getEmfSchema().getContents();
				for (int i = 0; i < contents.size(); ++i) {
					if (contents.get(i) instanceof XSDImport) {
						XSDImport importStatement = (XSDImport) contents.get(i);
						// Identity comparison: only an import already resolved to that very schema
						// counts.
						if (importStatement.getResolvedSchema() == emfTopLevelSchema) {
							// yup....we found it ... no need to import
							return false;
						}
					}
				}
				addImport(ownerSchema, item, emfTopLevelSchema);
				return true;
			}
		} else if (!checkImportExists(namespace)) {
			// With a single top-level content, the namespace alone decides whether an import
			// exists.
			String prefix = content.getPrefix();
			addImportAndPrefix(ownerSchema, item, namespace, prefix, getEmfSchema(), bridge.getEmfSchema());
			return true;
		}

		return false;
	}

	private XSDContent findXSDContent(AbstractSchemaItem item) {
		// Finds, among the XSD contents of the item's namespace, the first whose EMF schema
		// declares a component of the same kind and exact name. Kinds other than elements and
		// types are looked up among attribute declarations.
		Map<XSDSchema, XSDContent> emfSchemaToContentMap = getEmfSchemaToContentMap();
		if (emfSchemaToContentMap == null)
			emfSchemaToContentMap = Collections.emptyMap();
		// Rebuilt from emfSchemaToContent, dropping null contents.
		Map<XSDContent, XSDSchema> contentToEmfSchemaMap = new HashMap<XSDContent, XSDSchema>(emfSchemaToContentMap.size());
		Iterator<XSDSchema> iter = emfSchemaToContentMap.keySet().iterator();
		while (iter.hasNext()) {
			XSDSchema currEmfSchema = iter.next();
			XSDContent xsdContent = emfSchemaToContentMap.get(currEmfSchema);
			if (xsdContent != null)
				contentToEmfSchemaMap.put(xsdContent, currEmfSchema);
		}

		IClass metaClass = getMetaClass(item);
		String itemName = item.getName();
		List<XSDContent> xsdContents = getContent(item).getXsdContents();
		for (int i = 0; i < xsdContents.size(); ++i) {
			XSDContent xsdContent = xsdContents.get(i);
			XSDSchema emfSchema = contentToEmfSchemaMap.get(xsdContent);
			if (emfSchema != null) {
				if (metaClass == SchemaElement.ICLASS) {
					List<XSDElementDeclaration> emfElements = emfSchema.getElementDeclarations();
					for (int j = 0; j < emfElements.size(); ++j) {
						if (emfElements.get(j).getName().equals(itemName))
							return xsdContent;
					}
				} else if (metaClass.isTypeOf(SchemaType.ICLASS)) {
					List<XSDTypeDefinition> emfTypes = emfSchema.getTypeDefinitions();
					for (int j = 0; j < emfTypes.size(); ++j) {
						if (emfTypes.get(j).getName().equals(itemName))
							return xsdContent;
					}
				} else {
					List<XSDAttributeDeclaration> emfAttributes = emfSchema.getAttributeDeclarations();
					for (int j = 0; j < emfAttributes.size(); ++j) {
						if (emfAttributes.get(j).getName().equals(itemName))
							return xsdContent;
					}
				}
			}
		}
		return null;
	}

	public boolean checkImportExists(String namespace) {
		// Looks only at imports in the main schema. An import without a namespace matches a
		// requested namespace that is null or empty.
		List<XSDSchemaContent> contents = getEmfSchema().getContents();
		for (int i = 0; i < contents.size(); ++i) {
			if (contents.get(i) instanceof XSDImport) {
				XSDImport importStatement = (XSDImport) contents.get(i);
				String importNs = importStatement.getNamespace();
				if (importNs == namespace) {
					return true;
				} else if (importNs == null) {
					if (namespace.isEmpty())
						return true;
				} else if (importNs.equals(namespace)) {
					return true;
				}
			}
		}
		return false;
	}

	public void addImport(Schema ownerSchema, AbstractSchemaItem item, AddImportedSchemaCallback callback) {
		// add to the imported list of the IMF schema
		addImportedSchema(ownerSchema, callback);

		// The owner has first been added to the IMF imported list. The callback is notified only
		// when the owner was not there yet.
		NamespaceContent content = getContent(item);
		XSDSchema importedSchema = null;
		// The resolver is asked by namespace and item name. Otherwise a new bridge on the owner
		// searches by the same two values.
		if (resolver != null) {
			importedSchema = resolver.getEmfSchema(ownerSchema, content.getNamespace(), item.getName());
		}
		if (importedSchema == null) {
			SchemaImfEmfBridge ownerSchemaBridge = new SchemaImfEmfBridge(ownerSchema);
			// this one may not cut it if there are many schemas all with the
			// same namespace
			importedSchema = ownerSchemaBridge.getEmfSchema(item.getName(), content.getNamespace());
		}
		// The xsd:import goes into the main schema.
		addImportAndPrefix(ownerSchema, item, content.getNamespace(), content.getPrefix(), getEmfSchema(), importedSchema);
	}

	private void addImport(Schema ownerSchema, AbstractSchemaItem item, XSDSchema importedSchema) {
		NamespaceContent content = getContent(item);
		addImportAndPrefix(ownerSchema, item, content.getNamespace(), content.getPrefix(), getEmfSchema(), importedSchema);
	}

	public void addImportAndPrefix(Schema ownerSchema, AbstractSchemaItem item, String namespace, String prefix, XSDSchema sourceSchema, XSDSchema importedSchema) {
		/*
		 * The identity is keyed off the original xsdContent, since a namespace
		 * might be included in more than one file, to make sure the correct
		 * one is resolved.
		 */
		String schemaLocation = SchemaImfEmfBridge.SCHEMA_LOCATION;
		// The location is SCHEMA_LOCATION alone, or SCHEMA_LOCATION + "#" + identity when the
		// content declaring item is found. Locator resolves the first form by namespace and the
		// second by identity.
		XSDContent xsdContent = getBridge(ownerSchema).findXSDContent(item);
		if (xsdContent != null) {
			String identity = getIdentity(xsdContent, true);
			if (identity != null)
				schemaLocation += SchemaImfEmfBridge.LOCATION_SEPARATOR + identity;
		}
		addImportImpl(namespace, prefix, schemaLocation, sourceSchema, importedSchema);
	}

	public void addImportImpl(String namespace, String prefix, String schemaLocation, XSDSchema sourceSchema, XSDSchema importedSchema) {
		// "" becomes null before both steps, so no prefix is bound and the import carries no
		// namespace.
		if (namespace != null && namespace.isEmpty())
			namespace = null;

		addPrefixForNamespace(namespace, prefix, sourceSchema);
		addImportImpl(namespace, schemaLocation, sourceSchema, importedSchema);
	}

	/**
	 * Adds prefix for namespace
	 * 
	 * @param namespace
	 *            The namespace for which we are adding a prefix
	 * @param prefix
	 *            The prefix
	 * @param sourceSchema
	 *            The xsd schema
	 */
	public void addPrefixForNamespace(String namespace, String prefix, XSDSchema sourceSchema) {
		// A null namespace or a missing prefix binds no prefix. A free prefix is used as given,
		// and a taken one is renumbered first. Any earlier prefix for the namespace stays bound as well.
		if (namespace != null && prefix != null && !prefix.isEmpty()) {
			Map<String, String> prefixToNamespaceMap = sourceSchema.getQNamePrefixToNamespaceMap();
			if (prefixToNamespaceMap.get(prefix) == null)
				prefixToNamespaceMap.put(prefix, namespace);
			else {
				// clean up the prefix before adding it!
				prefix = getUniquePrefix(prefix, prefixToNamespaceMap);
				prefixToNamespaceMap.put(prefix, namespace);
			}
		}
	}

	/**
	 * Adds xsd:import to the sourceSchema.
	 * 
	 * @param namespace
	 *            The namespace of the import
	 * @param schemaLocation
	 *            The schema location - a crucial piece of information for
	 *            always keeping the import tool in sync that we just added. We
	 *            should be fixing this and not allow null otherwise when
	 *            imports get added to sources that use some other tool, it
	 *            becomes easy to create orphan imports (orphan in that it can't
	 *            be tracked and synchronized by the import tool)
	 * @param sourceSchema
	 *            The source owner schema
	 * @param importedSchema
	 *            The schema to add to the import list
	 */
	public void addImportImpl(String namespace, String schemaLocation, XSDSchema sourceSchema, XSDSchema importedSchema) {
		// The import is inserted first among the schema contents because XML Schema requires
		// imports ahead of declarations. It is tied directly to importedSchema, so resolving it
		// needs no location lookup.
		XSDImport xsdImport = XSDFactory.eINSTANCE.createXSDImport();
		xsdImport.setNamespace(namespace);
		// An empty location becomes null, so no schemaLocation is written.
		if (schemaLocation != null && schemaLocation.isEmpty())
			schemaLocation = null;
		xsdImport.setSchemaLocation(schemaLocation);
		xsdImport.setResolvedSchema(importedSchema);
		// normal source... or maybe we should be adding it to the end of the
		// list?
		sourceSchema.getContents().add(0, xsdImport);
		// Incorporating importedSchema and registering the import make its components resolvable
		// from sourceSchema right away.
		sourceSchema.getIncorporatedVersions().add(importedSchema);

		((XSDSchemaImpl) importedSchema).imported(xsdImport);
		// Cached XPath builders are dropped so they are rebuilt after the import.
		if (schemaToBuilder != null)
			schemaToBuilder.clear();
	}

	private void addImportedSchema(Schema importedSchema, AddImportedSchemaCallback callback) {
		List<Schema> importedSchemas = getImfSchema().getImportedSchemas();
		// Each owner is added once, and the callback runs only on the first add.
		if (!importedSchemas.contains(importedSchema)) {
			importedSchemas.add(importedSchema);
			callback.importedSchemaAdded(getImfSchema(), importedSchema);
		}
	}

	/**
	 * Goes through the existing prefixes and tries to clean up the prefix AND
	 * increment it if there is a conflict.
	 * 
	 * @param prefix
	 *            The prefix to perhaps use
	 * @param prefixToNamespaceMap
	 *            The existing prefixes
	 * @return the new unique prefix
	 */
	private static String getUniquePrefix(String prefix, Map<String, String> prefixToNamespaceMap) {
		// Same numbering scheme as getUniqueName, applied to the prefixes already bound in the
		// schema. The fallback after the nine-digit suffixes run out is "tns". Example: with "ns"
		// and "ns2" bound, "ns" becomes "ns3".
		ObjectToIntHashMap<String> nameToIndexMap = new ObjectToIntHashMap<String>(32);

		boolean isCaseSensitive = false; // by default XSD is case insensitive

		boolean duplicateName = false;

		Set<String> prefixes = prefixToNamespaceMap.keySet();
		Iterator<String> iter = prefixes.iterator();
		while (iter.hasNext()) {
			String otherName = iter.next();

			if (isCaseSensitive) {
				if (prefix.equals(otherName)) {
					duplicateName = true;
					break;
				}
			} else if (prefix.equalsIgnoreCase(otherName)) {
				duplicateName = true;
				break;
			}
		}
		final int length = prefix.length();
		if (!duplicateName) {
			// no duplicates
			return prefix;
		}
		// so there is a conflict....we'll need to iterate over all the names
		// and try to look for the highest last numeric part of a name case
		// does not matter here
		nameToIndexMap.clear();
		iter = prefixes.iterator();
		while (iter.hasNext()) {
			String otherName = iter.next();
			// A null key has no name to number and is skipped.
			if (otherName == null)
				continue;
			otherName = otherName.toUpperCase();
			final int otherLength = otherName.length();

			// start from the end and go backwards over the trailing digits
			int j = otherLength;

			while (j > 0 && otherLength - j < SAFE_INTEGER_LENGTH && Character.isDigit(otherName.charAt(j - 1)))
				--j;

			if (j > 0 && j < otherName.length()) {
				// if the integer is not too large, this should work
				int value = Integer.parseInt(otherName.substring(j));
				String strippedName = otherName.substring(0, j).toUpperCase();
				if (nameToIndexMap.containsKey(strippedName)) {
					final int index = nameToIndexMap.get(strippedName);
					if (value > index)
						nameToIndexMap.put(strippedName, value);
				} else {
					nameToIndexMap.put(strippedName, value);
				}
			} else {
				if (!nameToIndexMap.containsKey(otherName)) {
					nameToIndexMap.put(otherName, -1);
				}
			}
		}

		// now we need to see what the next highest valid integer for this name
		// in the map
		int i = length;

		// look backwards over the trailing digits
		while (i > 0 && length - i < SAFE_INTEGER_LENGTH && Character.isDigit(prefix.charAt(i - 1)))
			--i;

		if (i > 0 && i < length) {
			String strippedName = prefix.substring(0, i);

			int index = nameToIndexMap.get(strippedName.toUpperCase());
			if (index == 999999999) {
				String suggestedName = "tns";
				// we've exhausted all possibilities... we'll do it recursively
				// but once we get here, if we go into these blocks again,
				// then we'll fail
				return getUniquePrefix(suggestedName, prefixToNamespaceMap);
			}
			String suffix = Integer.toString(index == -1 ? 1 : index + 1);
			return getUniquePrefix(strippedName + suffix, prefixToNamespaceMap);
		}

		// otherwise, there wasn't an integer suffix, so
		int index = nameToIndexMap.get(prefix.toUpperCase());
		if (index == 999999999) {
			String suggestedName = "tns";
			// we've exhausted all possibilities... we'll do it recursively
			// but once we get here, if we go into these blocks again,
			// then we'll fail
			return getUniquePrefix(suggestedName, prefixToNamespaceMap);
		}
		String suffix = Integer.toString(index == -1 ? 1 : index + 1);
		return getUniquePrefix(prefix + suffix, prefixToNamespaceMap);
	}

	public void updateContents() {
		// Writes every root schema, and everything reachable through its includes, imports and
		// redefines, back into the mapped IMF contents as text. updateElement first brings each
		// root's DOM in line with its model.
		List<XSDSchema> schemas = getAllRootSchemas();
		if (schemas != null) {
			for (int i = 0; i < schemas.size(); ++i) {
				XSDSchema schema = schemas.get(i);
				schema.updateElement();
				XSDContent content = getEmfSchemaToContentMap().get(schema);
				updateContent(schema, content, new HashSet<XSDContent>());
			}
		}
	}

	private void updateContent(XSDSchema schema, XSDContent content, HashSet<XSDContent> visitedContents) {
		if (schema == null)
			return;
		// Each content is written once per root. Schemas with no mapped content are neither
		// written nor descended into.
		if (!visitedContents.add(content))
			return;

		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			try {
				// Serialized as UTF-8. If this throws, whatever was written so far, possibly
				// nothing, still replaces the content's text.
				XSDResourceImpl.serialize(stream, schema.getElement(), "UTF-8");
			} catch (Throwable t) {
				t.printStackTrace();
			}
			content.setContents(new String(stream.toByteArray(), StandardCharsets.UTF_8));
			for (XSDSchemaContent xsdContent : schema.getContents()) {
				if (xsdContent instanceof XSDInclude) {
					XSDSchema resolvedSchema = ((XSDInclude) xsdContent).getResolvedSchema();
					updateContent(resolvedSchema, getEmfSchemaToContentMap().get(resolvedSchema), visitedContents);
				} else if (xsdContent instanceof XSDImport) {
					XSDSchema resolvedSchema = ((XSDImport) xsdContent).getResolvedSchema();
					updateContent(resolvedSchema, getEmfSchemaToContentMap().get(resolvedSchema), visitedContents);
				} else if (xsdContent instanceof XSDRedefine) {
					XSDSchema resolvedSchema = ((XSDRedefine) xsdContent).getResolvedSchema();
					updateContent(resolvedSchema, getEmfSchemaToContentMap().get(resolvedSchema), visitedContents);
				}
			}
		}
	}

	/**
	 * Creates and adds a child Element with xs:any tag
	 */
	public void createAnyElement(XSDElementDeclaration elemDecl) {
		// Replaces elemDecl's type with an anonymous complex type whose sequence holds one xs:any:
		// any namespace, lax processing, zero to unbounded occurrences.
		String ns = elemDecl.getTargetNamespace();
		XSDFactory xsdFactory = XSDFactory.eINSTANCE;
		XSDComplexTypeDefinition detailComplexType = xsdFactory.createXSDComplexTypeDefinition();
		detailComplexType.setTargetNamespace(ns);
		elemDecl.setTypeDefinition(detailComplexType);
		elemDecl.setAnonymousTypeDefinition(detailComplexType);

		XSDModelGroup modelGroup = xsdFactory.createXSDModelGroup();
		modelGroup.setCompositor(XSDCompositor.SEQUENCE_LITERAL);
		XSDParticle termParticle = xsdFactory.createXSDParticle();
		XSDWildcard elementWildCard = XSDFactory.eINSTANCE.createXSDWildcard();
		elementWildCard.setNamespaceConstraintCategory(XSDNamespaceConstraintCategory.ANY_LITERAL);
		elementWildCard.setProcessContents(XSDProcessContents.LAX_LITERAL);
		termParticle.setContent(elementWildCard);
		// -1 is the XSD library's value for unbounded.
		termParticle.setMaxOccurs(-1);
		termParticle.setMinOccurs(0);
		modelGroup.getContents().add(termParticle);
		XSDParticle modelGroupParticle = xsdFactory.createXSDParticle();
		modelGroupParticle.setContent(modelGroup);
		detailComplexType.setContent(modelGroupParticle);
	}
}
