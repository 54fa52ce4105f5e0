/*
 * Rewrites the schemaLocation of include, import and redefine directives across the XSD documents
 * of a Schema and its imported schemas so they point at generated file names, then stores the
 * reserialized text back into each changed XSDContent. modifySchema first checks for the
 * SchemaModified marker annotation, then calls visitImfSchema for the main schema and for each
 * imported one. Those visits fill maps between XSDContent and EMF XSDSchema, gather namespace
 * contents and assign file names through generateSchemaLocation. modifySchema then relinks each
 * document's resolved directives, serializes the changed documents and adds the marker. The file
 * counter, the validation flag and the removed XML Schema contents are handler state shared by
 * these steps.
 */
package com.valmeto.metadata.common.xsd.util;

import com.valmeto.imf.utils.ObjectCloner;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.impl.GenericAnnotationImpl;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XSDContent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDRedefine;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaContent;
import org.eclipse.xsd.XSDSchemaDirective;
import org.eclipse.xsd.impl.XSDImportImpl;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDResourceImpl;

public class SchemaHandler
{
	/**
	 * Uses a DefaultSchemaResolver for the bridge; with a null schema no bridge is created.
	 */
	public SchemaHandler(Schema schema) {
		m_schema = schema;
		
		if (m_schema != null) {
			SchemaImfEmfBridge.SchemaResolver schemaResolver = new DefaultSchemaResolver();
			m_schemaBridge = new SchemaImfEmfBridge (m_schema, schemaResolver);
		}
	}
	
	/**
	 * Same as the one-argument constructor but with a caller-supplied resolver, which only the
	 * main schema's bridge receives; bridges for imported schemas are built without it in
	 * visitImfSchema.
	 */
	public SchemaHandler(Schema schema, SchemaImfEmfBridge.SchemaResolver schemaResolver) {
		
		m_schema = schema;
		
		if (m_schema != null) {
			m_schemaBridge = new SchemaImfEmfBridge (m_schema, schemaResolver);
		}
	}
	
	/**
	 * set the prefix for xsd file names, the whole prefix will be prefix_
	 * @param prefix
	 */
	public void setPrefix(String prefix) {
		// A null or blank prefix keeps the current one; otherwise "ab" produces file names such as
		// ab_0.xsd.
		if (prefix == null || prefix.trim().equals("")) {
			return;
		}
		xsdFileNamePrefix = prefix + "_";
	}
	
	/**
	 * controls whether the import of the XML Schema namespace is removed
	 * @param removeSchemaImport : if remove the schema for the xml schema import statement
	 */
	public void setRemoveSchemaForSchemaImport(boolean removeSchemaImport) {
		// Read during modifySchema and visitImfSchema, so it only affects runs started after the
		// call; it defaults to true.
		removeSchemaForSchema = removeSchemaImport; 
	}
	
	
	/**
	 * set the location of xsd files
	 * @return if the schema get modified
	 */
	public boolean modifySchema() {
		
		// This check returns true only when the main schema already carries the marker; imported
		// schemas carrying it are swapped for copies inside the check, so the later steps work on
		// those copies.
		if (checkIfSchemaBeingModified()) {
			return false;
		}
		
		// Both are reset on each run, so file names restart at index 0 and an earlier failure does
		// not carry over.
		xsdFileIndex = 0;
		supportXMLValidation = true;
		// The two content maps link each XSDContent with its EMF schema in both directions. The
		// directive map keeps the schema each directive resolved to during the visit, and the
		// namespace map keeps the first NamespaceContent seen for each namespace URI.
		Set<XSDContent> imfContentWithModifiedSchemaLocation = new HashSet<XSDContent>();
		Map<XSDContent, XSDSchema> imfEmfContentMap = new HashMap<XSDContent, XSDSchema>();
		Map<String, NamespaceContent> allNamespaceContents = new HashMap<String, NamespaceContent>();
		Map<XSDSchema, XSDContent> emfImfContentMap = new HashMap<XSDSchema, XSDContent>();
		Map<XSDSchemaContent, XSDSchema> contentToResolvedSchemaMap = new HashMap<XSDSchemaContent, XSDSchema>();


		// A failed visit only clears the validation flag; the remaining schemas are still
		// processed.
		if (!visitImfSchema(m_schema, imfContentWithModifiedSchemaLocation, imfEmfContentMap, 
				emfImfContentMap, contentToResolvedSchemaMap, allNamespaceContents)) {
			supportXMLValidation = false;
		}
		
		for (Schema s : m_schema.getImportedSchemas()) {
			if (!visitImfSchema(s, imfContentWithModifiedSchemaLocation, imfEmfContentMap, 
					emfImfContentMap, contentToResolvedSchemaMap, allNamespaceContents)) {
				supportXMLValidation = false;
			}
		}
		
		// With a single document there is nothing to relink, so the method returns before adding
		// the marker, even though the visits have already assigned that document's file name.
		if (imfEmfContentMap.size() == 1) {
			return false;
		}
		
		for (Map.Entry<XSDContent, XSDSchema> entry : imfEmfContentMap.entrySet()) 
		{
			XSDSchema emfSchema = entry.getValue();			
			if (emfSchema instanceof XSDSchemaImpl)
			{
				if (!emfSchema.getReferencingDirectives().isEmpty()) {
					((XSDSchemaImpl)emfSchema).eUnset(23);
				}
			}
			
		}
		
		boolean imfSchemaModified = false;//whether any IMF schema content needs to be modified
		// modify the content if there is any schemaLocation null 
		for (Map.Entry<XSDContent, XSDSchema> entry : imfEmfContentMap.entrySet()) 
		{
			XSDSchema emfSchema = entry.getValue();
			
			//set location
			boolean emfSchemaModified = false;

			// Only directives that currently resolve to a schema are collected, so unresolved ones
			// keep their original location.
			List<XSDInclude> includes = new ArrayList<XSDInclude>();
			List<XSDImport> imports = new ArrayList<XSDImport>();
			List<XSDRedefine> redefines = new ArrayList<XSDRedefine>();
			EList<XSDSchemaContent> contents = emfSchema.getContents();

			// collect the resolved include, import and redefine directives
			for (XSDSchemaContent content : contents) 
			{
				if (content instanceof XSDInclude) 
				{
					XSDInclude include = (XSDInclude)content;
					if (include.getResolvedSchema() != null) {
						includes.add(include);
					}
				} else if (content instanceof XSDImport) 
				{
					XSDImport imported = (XSDImport)content;
					if (imported.getResolvedSchema() != null) {
						imports.add(imported);
					}

				} else if (content instanceof XSDRedefine) {
					XSDRedefine redefine = (XSDRedefine)content;
					if (redefine.getResolvedSchema() != null) {
						redefines.add(redefine);
					}
				}
			}
			if ((imports.size() == 0) &&
					includes.size() == 0 &&
					redefines.size() == 0)
			{
				continue;
			}
				
			// Each include whose target is a mapped document gets that document's generated
			// location; if setting it leaves the directive unresolved, the schema recorded during
			// the visit is put back.
			for (XSDInclude includeContent : includes ) {

				XSDContent imfChildContent = emfImfContentMap.get(includeContent.getResolvedSchema());
				if (imfChildContent == null) {
					continue;
				}

				emfSchemaModified = true;
				imfSchemaModified = true;
				includeContent.setSchemaLocation(imfChildContent.getSchemaLocation());
				XSDSchema resolvedSchema = contentToResolvedSchemaMap.get(includeContent);
				if ((includeContent.getResolvedSchema() == null) && (resolvedSchema != null)) {
					includeContent.setResolvedSchema(resolvedSchema);
				}
			}

			// Redefines are relinked the same way as includes.
			for (XSDRedefine redefinedContent : redefines ) {

				XSDContent imfChildContent = emfImfContentMap.get(redefinedContent.getResolvedSchema());
				if (imfChildContent == null) {
					continue;
				}

				emfSchemaModified = true;
				imfSchemaModified = true;
				redefinedContent.setSchemaLocation(imfChildContent.getSchemaLocation());
				XSDSchema resolvedSchema = contentToResolvedSchemaMap.get(redefinedContent);
				if ((redefinedContent.getResolvedSchema() == null) && (resolvedSchema != null)) {
					redefinedContent.setResolvedSchema(resolvedSchema);
				}
			}
			
			for (XSDImport importContent : imports) {
						
				
				// When the imported schema is not a mapped document, the import falls back to the
				// first XSDContent registered for its namespace, and a missing namespace is looked
				// up under the empty string. For example, an import of urn:a uses the first
				// content of the urn:a NamespaceContent; if there is none, the import stays as it
				// is and validation support is cleared.
				XSDContent imfChildContent = emfImfContentMap.get(importContent.getResolvedSchema());
				if (imfChildContent == null) {
					String tns = importContent.getNamespace();
					if (tns == null) {
						tns = "";
					}
					NamespaceContent nsContent = allNamespaceContents.get(tns);
					imfChildContent = (nsContent == null || nsContent.getXsdContents().isEmpty())
							? null : nsContent.getXsdContents().get(0);
					if (imfChildContent == null) {
						supportXMLValidation = false;
						continue;
					}
				}

				
				emfSchemaModified = true;
				imfSchemaModified = true;
				
				String ns = importContent.getNamespace(); 
				// With removal enabled, an import of the XML Schema namespace is dropped from the
				// EMF document, and each entry of this content's import list that was recorded in
				// removeContents is removed. Stepping the index back keeps the element that slides
				// into the freed slot from being skipped. Because the document still counts as
				// modified, it is reserialized.
				if (removeSchemaForSchema  && ns != null && 
						ns.equals("http://www.w3.org/2001/XMLSchema"))
				{
					/**
					 * do remove this import statement from this schema
					 * 1, remove the xsd schema
					 * 2, remove the xsd content
					 */
					emfSchema.getContents().remove(importContent);// remove the imported xsdSchema
					
					XSDContent key = entry.getKey();// remove the imported xsdContent
					List<XSDContent> importedContent= key.getImports();
					for (int index = 0; index < importedContent.size(); index++) {
						XSDContent content = importedContent.get(index);
						if (removeContents.contains(content)) {
							importedContent.remove(index);
							index--;
						}
					}
				}
				else {
					// Relinking an import mirrors the include case, including restoring the
					// recorded resolved schema.
					importContent.setSchemaLocation(imfChildContent.getSchemaLocation());
					XSDSchema resolvedSchema = contentToResolvedSchemaMap.get(importContent);
					if ((importContent.getResolvedSchema() == null) && (resolvedSchema != null)) {
						importContent.setResolvedSchema(resolvedSchema);
					}
				}

			}

			// The serialized element replaces the XSDContent's text; the bytes are written and
			// decoded as UTF-8, so the text round-trips.
			if (emfSchemaModified) {
				
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				try {
					// A serialization failure is only printed; the contents are then kept as
					// they were.
					XSDResourceImpl.serialize(stream, entry.getValue().getElement(), "UTF-8");
					entry.getKey().setContents(new String(stream.toByteArray(), StandardCharsets.UTF_8));
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
		
		// The marker is added even when no directive changed, so a repeated call on the same
		// schema returns false at the first check.
		annotateSchemaBeingModified();
		
		// The result reports whether any directive was relinked or removed, not whether
		// serialization succeeded.
		if (imfSchemaModified) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Each content is named once per run, because the set stops a second visit from giving it a
	 * new number. Contents of the XML 1998 namespace get the fixed name xml-1998.xsd and use no
	 * index; all others take the prefix plus the counter, e.g. schema_0.xsd, then schema_1.xsd
	 * with the default prefix.
	 */
	private void generateSchemaLocation(XSDContent xsdContent, 
			Set<XSDContent> imfContentWithModifiedSchemaLocation, NamespaceContent ns) {
		if (imfContentWithModifiedSchemaLocation.contains(xsdContent)) {
			return;
		}
		
		String fileName = null;
		if (ns != null && ns.getNamespace().equals(SCHEMA_1998)) {
			fileName = SCHEMA_1998_GN;
		} else {
			fileName = xsdFileNamePrefix + xsdFileIndex + xsdFileNameSuffix;
			xsdFileIndex++;
		}
		xsdContent.setSchemaLocation(fileName);
		imfContentWithModifiedSchemaLocation.add(xsdContent);
		
	}
	/**
	 * Returns false when an imported schema has no EMF form or when fewer contents were newly
	 * mapped than the schema holds; a null content map from the bridge returns true without
	 * assigning any file names.
	 */
	private boolean visitImfSchema(Schema imfSchema, 
			Set<XSDContent> imfContentWithModifiedSchemaLocation, 
			Map<XSDContent, XSDSchema> imfEmfContentMap, 
			Map<XSDSchema, XSDContent> emfImfContentMap,
			Map<XSDSchemaContent, XSDSchema> contentToResolvedSchemaMap,
			Map<String, NamespaceContent> allNamespaceContents) {
		
		SchemaImfEmfBridge bridge = null;
		if (imfSchema == m_schema) {
			bridge = m_schemaBridge;
		} else {
			bridge = new SchemaImfEmfBridge (imfSchema);
			XSDSchema emfSchema = bridge.getEmfSchema();
			if (emfSchema == null) {
				return false;
			}
		}
	
		int imfEmfMapSize = 0;

		//get map
		Map<XSDSchema, XSDContent> emfSchemaToContentMap = bridge.getEmfSchemaToContentMap();
		
		if (emfSchemaToContentMap == null) {
			return true;
		}
		
		for (Map.Entry<XSDSchema, XSDContent> entry : emfSchemaToContentMap.entrySet()) {
			// The first mapping seen for a content or an EMF schema wins, and only newly mapped
			// contents are counted in imfEmfMapSize, so a content already mapped by an earlier
			// visit is not counted here.
			if (imfEmfContentMap.get(entry.getValue()) == null) {
				imfEmfContentMap.put(entry.getValue(), entry.getKey());
				imfEmfMapSize++;
			}
			if (emfImfContentMap.get(entry.getKey()) == null) {
				emfImfContentMap.put(entry.getKey(), entry.getValue());
			}
			
			for (XSDSchemaContent schemaContent : entry.getKey().getContents()) {
				// An unresolved import is asked to import its schema first; the directive's
				// resolved schema, possibly still null, is then recorded so modifySchema can
				// restore it after changing the location.
				if (schemaContent instanceof XSDSchemaDirective) {
					if (((XSDSchemaDirective)schemaContent).getResolvedSchema() == null 
							&& schemaContent instanceof XSDImport) 
					{
						((XSDImportImpl)schemaContent).importSchema();
					}
					contentToResolvedSchemaMap.put(schemaContent, 
							((XSDSchemaDirective)schemaContent).getResolvedSchema());
				}
			}
		}
		List<NamespaceContent> nscontents = imfSchema.getNamespaceContents();
		
		// With removal on, XML Schema namespace contents are taken out of the list and their
		// XSDContents are remembered in removeContents; the index steps back after each removal so
		// the next entry is not skipped. Other namespaces register only their first
		// NamespaceContent.
		for (int index = 0; index < nscontents.size(); index++) {
			NamespaceContent nscontent = nscontents.get(index);
			if (removeSchemaForSchema  && 
					nscontent.getNamespace().equals("http://www.w3.org/2001/XMLSchema"))
			{
				nscontents.remove(index);
				removeContents.addAll(nscontent.getXsdContents());
				index--;
			} else {
				if (allNamespaceContents.get(nscontent.getNamespace()) == null) {
					allNamespaceContents.put(nscontent.getNamespace(), nscontent);
				}
			}
		}

		//mark XSDContents with their schemaLocation, set schemaLocation
		XSDContent mainXSDContent = imfSchema.getMainContent();
		assert(mainXSDContent != null);
		// The main content is named before the others and with no namespace, so for the main
		// schema of a run it takes index 0, e.g. schema_0.xsd.
		generateSchemaLocation(mainXSDContent, imfContentWithModifiedSchemaLocation, null);
		
		int XSDContentCount = 0;
		List<NamespaceContent> contents = imfSchema.getNamespaceContents();
		for (NamespaceContent content : contents) {			
			XSDContentCount += content.getXsdContents().size();
			for (XSDContent xsdContent : content.getXsdContents()) {
				if (xsdContent != mainXSDContent) {
					generateSchemaLocation(xsdContent, imfContentWithModifiedSchemaLocation, content);
				}
			}
		}
		
		// Example: three XSDContents across the namespaces but only two newly mapped contents
		// gives 2 != 3, and the visit reports failure.
		if (imfEmfMapSize != XSDContentCount) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Reflects the last modifySchema run that got past the marker check: it is false when a visit
	 * failed or when an import found no matching content.
	 */
	public boolean isSupportXMLValidation() {
		return supportXMLValidation;
	}
	
	/**
	 * Adds the marker only to schemas lacking it, so repeated calls add no duplicates, unlike the
	 * private marking done by modifySchema.
	 */
	public void annotateSchemaAsModified() {
		if (!checkIsAnnotated(m_schema)) {
			addAnnotation(m_schema);
		}
		for (Schema s : m_schema.getImportedSchemas()) {
			if (!checkIsAnnotated(s)) {
				addAnnotation(s);
			}
		}
		
	}

	private void addAnnotation(Schema schema) {
		GenericAnnotation annotation = new GenericAnnotationImpl();
		annotation.setSource(SchemaModifiedAnnotationName);
		schema.getAnnotations().add(annotation);
	}
	
	/**
	 * Matches any GenericAnnotation whose source equals the marker name.
	 */
	private boolean checkIsAnnotated(Schema schema) {
		if (schema.hasAnnotations()) {
			for (Annotation annotate : schema.getAnnotations()) {
				if (annotate instanceof GenericAnnotation && 
						((GenericAnnotation)annotate).getSource().equals(SchemaModifiedAnnotationName)) {
					return true;
				}
				
			}
		}
		
		return false;
	}
	
	/**
	 * Adds a new marker to the main schema and to every imported schema without checking for an
	 * existing one.
	 */
	private void annotateSchemaBeingModified() {


		GenericAnnotation annotation = new GenericAnnotationImpl();
		annotation.setSource(SchemaModifiedAnnotationName);
		m_schema.getAnnotations().add(annotation);
		
		// mark the nested schemas
		for (Schema s : m_schema.getImportedSchemas()) {
			annotation = new GenericAnnotationImpl();
			annotation.setSource(SchemaModifiedAnnotationName);
			s.getAnnotations().add(annotation);

		}
	}
	
	private boolean checkIfSchemaBeingModified() {
		if (m_schema.hasAnnotations()) {
			for (Annotation annotate : m_schema.getAnnotations()) {
				if (annotate instanceof GenericAnnotation 
						&& ((GenericAnnotation)annotate).getSource().equals(SchemaModifiedAnnotationName)) {
					return true;
				}
			}
		}
		
		// Iterates by index so a marked imported schema can be replaced in place by an
		// ObjectCloner copy; this loop never returns true, so only the main schema's marker stops
		// modifySchema.
		for (int i = 0; i < m_schema.getImportedSchemas().size(); i++) {
			Schema s = m_schema.getImportedSchemas().get(i);
			if (s.hasAnnotations()) {
				for (Annotation annotate : s.getAnnotations()) {
					if (annotate instanceof GenericAnnotation && 
							((GenericAnnotation)annotate).getSource().equals(SchemaModifiedAnnotationName)) {
						// replace an already modified imported schema by a copy
						ObjectCloner cloner = new ObjectCloner();
						Schema newSchema = (Schema)cloner.clone(s);
						m_schema.getImportedSchemas().set(i, newSchema);
					}
				}
			}
		}
		
		return false;
	}

	private Schema m_schema;
	private SchemaImfEmfBridge m_schemaBridge;
	
	/**
	 * Next number used for generated file names; reset at the start of each modifySchema run.
	 */
	private int xsdFileIndex = 0;
	private boolean supportXMLValidation = true;
	private boolean removeSchemaForSchema = true;
	/**
	 * XSDContents of removed XML Schema namespace contents, gathered across every visit of this
	 * handler and not cleared by this class.
	 */
	private List<XSDContent> removeContents = new ArrayList<XSDContent>();
	
	private String xsdFileNamePrefix = "schema_";
	private final static String xsdFileNameSuffix = ".xsd";
	/**
	 * Source value of the GenericAnnotation that marks a schema as already processed.
	 */
	private final String SchemaModifiedAnnotationName = "SchemaModified";
	/**
	 * Contents in this namespace get the fixed file name below instead of a numbered one.
	 */
	private static final String SCHEMA_1998 = "http://www.w3.org/XML/1998/namespace"; //$NON-NLS-1$
	private static final String SCHEMA_1998_GN = "xml-1998.xsd";
}
