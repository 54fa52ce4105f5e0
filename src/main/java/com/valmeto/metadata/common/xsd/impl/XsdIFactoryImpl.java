/*
 * Builds instances of the XSD metadata classes for the package returned by getPackage, and
 * converts the one enumerated datatype to and from text. create and createProxy both first confirm
 * that the requested class belongs to that package. They then dispatch on its numeric type id to a
 * per-class method that calls the matching Impl constructor: the no-argument one for a fresh
 * object, or the one taking an identity for a proxy. datatypeFromString and datatypeToString
 * dispatch the same way on the datatype id; only id 18, XSDTypeFlavor, is handled and any other id
 * throws. The class declares no field besides serialVersionUID.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.NamespaceRef;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.SchemaAttribute;
import com.valmeto.metadata.common.xsd.SchemaAttributeGroup;
import com.valmeto.metadata.common.xsd.SchemaComplexType;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.SchemaModelGroup;
import com.valmeto.metadata.common.xsd.SchemaSimpleType;
import com.valmeto.metadata.common.xsd.SeededNamespaceContent;
import com.valmeto.metadata.common.xsd.SeededSchema;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XSDTypeFlavor;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.common.xsd.XsdIPackage;

/**
 * Factory that creates instances for the classes of XsdIPackage.
 * <b>Do not use this while creating a object of type IDatatype/XSDTypeFlavor. </b> Use  {@link #datatypeFromString(IDatatype, String)} instead to create <code>IDatatype</code> values.
 */

public class XsdIFactoryImpl extends IFactoryImpl implements XsdIFactory {
	private static final long serialVersionUID = 2271141623750812864L;

	/**
	 * Returns a new, unproxied instance for the given class, cast to whatever T the caller
	 * expects. Because of erasure, a wrong T only fails at the caller's assignment with a
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// The membership test runs before the type-id switch, so a class from another package is
		// reported with both its own name and this package's name.
		if (!this.getPackage().getTypes().contains(type)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[]{type.getName(),this.getPackage().getName()});
		}
		// Ids 5, 6, 12 and 14 have no case and fall to default, as does any other unlisted id. For
		// example, id 12 throws the invalid-classifier error even though the class passed the
		// membership check.
		switch (((ITypeInternal) type).getTypeId()) {
		case 1: {
			return (T) createNamespaceRef();
		}
		case 2: {
			return (T) createXSDContent();
		}
		case 3: {
			return (T) createNamespaceContent();
		}
		case 4: {
			return (T) createSeededNamespaceContent();
		}
		case 7: {
			return (T) createSchema();
		}
		case 8: {
			return (T) createSchemaAttribute();
		}
		case 9: {
			return (T) createSchemaAttributeGroup();
		}
		case 10: {
			return (T) createSchemaElement();
		}
		case 11: {
			return (T) createSchemaModelGroup();
		}
		case 13: {
			return (T) createSeededSchema();
		}
		case 15: {
			return (T) createSchemaComplexType();
		}
		case 16: {
			return (T) createSchemaSimpleType();
		}
		case 17: {
			return (T) createSeededSchemaSimpleType();
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{type.getName()});
		}
		}
	}

	/**
	 * Builds a proxy carrying proxyIdentity instead of a fresh object. The checks run in a fixed
	 * order: package membership, then the four class-kind checks, then the identity. So an
	 * abstract class given a null identity reports "abstract", not the null identity.
	 */
	@SuppressWarnings({ "cast", "unchecked" })
	public <T> T createProxy(IClass iClass, IIdentity proxyIdentity) {
		if (!this.getPackage().getTypes().contains(iClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,new Object[]{iClass.getName(),this.getPackage().getName()});
		}

		// Each class-kind rejection passes only a descriptive word into the same message, so the
		// message tells which rule failed but not which class failed it.
		if (!iClass.isIdentifiableClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"non-externally referable"});
		}
		if (iClass.isAbstract()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"abstract"});
		}
		if (iClass.isPrimitive()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"primitive"});
		}
		if (iClass.isAnnotationClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,new Object[]{"annotation"});
		}
		if (proxyIdentity == null) {
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,new Object[0]);
		}

		// The proxy cases mirror those of create except id 3, NamespaceContent, which has no proxy
		// method. A class with that id that passes the checks above falls to default and throws
		// the invalid-classifier error.
		switch (((ITypeInternal) iClass).getTypeId()) {
		case 1: {
			return (T) createNamespaceRefProxy(proxyIdentity);
		}
		case 2: {
			return (T) createXSDContentProxy(proxyIdentity);
		}
		case 4: {
			return (T) createSeededNamespaceContentProxy(proxyIdentity);
		}
		case 7: {
			return (T) createSchemaProxy(proxyIdentity);
		}
		case 8: {
			return (T) createSchemaAttributeProxy(proxyIdentity);
		}
		case 9: {
			return (T) createSchemaAttributeGroupProxy(proxyIdentity);
		}
		case 10: {
			return (T) createSchemaElementProxy(proxyIdentity);
		}
		case 11: {
			return (T) createSchemaModelGroupProxy(proxyIdentity);
		}
		case 13: {
			return (T) createSeededSchemaProxy(proxyIdentity);
		}
		case 15: {
			return (T) createSchemaComplexTypeProxy(proxyIdentity);
		}
		case 16: {
			return (T) createSchemaSimpleTypeProxy(proxyIdentity);
		}
		case 17: {
			return (T) createSeededSchemaSimpleTypeProxy(proxyIdentity);
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iClass.getName()});
		}
		}
	}

	/**
	 * Parses text into a datatype value; only the XSDTypeFlavor datatype, id 18, is handled, and
	 * every other datatype id throws.
	 */
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {

		switch (((ITypeInternal) iDataType).getTypeId()) {
		// XSDTypeFlavor datatype
		case 18: {
			{
				Object result = null;
				try {
					// Enum.valueOf matches the exact, case-sensitive constant name, the same text
					// datatypeToString produces with name(), so a value written there parses back
					// to the same constant. The catch names java.lang.IllegalArgumentException in
					// full because the imported IllegalArgumentException is the project's own
					// class.
					result = initialValue == null ? null : XSDTypeFlavor.valueOf(initialValue);
				} catch (java.lang.IllegalArgumentException e) {
					// Not a literal name; reported as an invalid enumerator below.
				}
				// Both a null initialValue and an unknown name leave result null, so both end in
				// the same invalid-enumerator error carrying the rejected text and the datatype
				// name. Unlike in datatypeToString, null is never accepted here.
				if (result == null) {
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,new Object[]{initialValue,iDataType.getName()});
				}
				return result;
			}
		}

		default: {
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,new Object[]{iDataType.getName()});
		}
		}
	}

	/**
	 * Writes an id 18 value as its enum constant name. The value must be an XSDTypeFlavor, or the
	 * cast throws ClassCastException.
	 */
	public String datatypeToString(IDatatype iDataType, Object instanceValue) {
		switch (((IDatatypeInternal) iDataType).getTypeId()) {
		// XSDTypeFlavor datatype
		case 18: {
			// A null value yields null text, which datatypeFromString rejects, so null does not
			// round-trip through the two methods.
			return (instanceValue == null) ? null : ((XSDTypeFlavor) instanceValue).name();
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName()});
		}
		}
	}

	/**
	 * Creates an instance of the class NamespaceRef.
	 */
	public NamespaceRef createNamespaceRef() {
		// Each public creator uses the no-argument Impl constructor and returns a new object on
		// every call; nothing is cached.
		NamespaceRef namespaceRef = new NamespaceRefImpl();
		return namespaceRef;
	}

	/**
	 * Proxy creators are private and called only from createProxy, which has already validated the
	 * class and rejected a null identity.
	 */
	private NamespaceRef createNamespaceRefProxy(IIdentity proxyIdentity) {
		NamespaceRef namespaceRef = new NamespaceRefImpl(proxyIdentity);
		return namespaceRef;
	}

	/**
	 * Creates an instance of the class XSDContent.
	 */
	public XSDContent createXSDContent() {
		XSDContent aXSDContent = new XSDContentImpl();
		return aXSDContent;
	}

	private XSDContent createXSDContentProxy(IIdentity proxyIdentity) {
		XSDContent aXSDContent = new XSDContentImpl(proxyIdentity);
		return aXSDContent;
	}

	/**
	 * Creates an instance of the class NamespaceContent.
	 */
	public NamespaceContent createNamespaceContent() {
		// NamespaceContent has a public creator but, unlike the other classes, no proxy
		// counterpart.
		NamespaceContent namespaceContent = new NamespaceContentImpl();
		return namespaceContent;
	}

	/**
	 * Creates an instance of the class SeededNamespaceContent.
	 */
	public SeededNamespaceContent createSeededNamespaceContent() {
		SeededNamespaceContent seededNamespaceContent = new SeededNamespaceContentImpl();
		return seededNamespaceContent;
	}

	private SeededNamespaceContent createSeededNamespaceContentProxy(IIdentity proxyIdentity) {
		SeededNamespaceContent seededNamespaceContent = new SeededNamespaceContentImpl(proxyIdentity);
		return seededNamespaceContent;
	}

	/**
	 * Creates an instance of the class Schema.
	 */
	public Schema createSchema() {
		Schema schema = new SchemaImpl();
		return schema;
	}

	private Schema createSchemaProxy(IIdentity proxyIdentity) {
		Schema schema = new SchemaImpl(proxyIdentity);
		return schema;
	}

	/**
	 * Creates an instance of the class SchemaAttribute.
	 */
	public SchemaAttribute createSchemaAttribute() {
		SchemaAttribute schemaAttribute = new SchemaAttributeImpl();
		return schemaAttribute;
	}

	private SchemaAttribute createSchemaAttributeProxy(IIdentity proxyIdentity) {
		SchemaAttribute schemaAttribute = new SchemaAttributeImpl(proxyIdentity);
		return schemaAttribute;
	}

	/**
	 * Creates an instance of the class SchemaAttributeGroup.
	 */
	public SchemaAttributeGroup createSchemaAttributeGroup() {
		SchemaAttributeGroup schemaAttributeGroup = new SchemaAttributeGroupImpl();
		return schemaAttributeGroup;
	}

	private SchemaAttributeGroup createSchemaAttributeGroupProxy(IIdentity proxyIdentity) {
		SchemaAttributeGroup schemaAttributeGroup = new SchemaAttributeGroupImpl(proxyIdentity);
		return schemaAttributeGroup;
	}

	/**
	 * Creates an instance of the class SchemaElement.
	 */
	public SchemaElement createSchemaElement() {
		SchemaElement schemaElement = new SchemaElementImpl();
		return schemaElement;
	}

	private SchemaElement createSchemaElementProxy(IIdentity proxyIdentity) {
		SchemaElement schemaElement = new SchemaElementImpl(proxyIdentity);
		return schemaElement;
	}

	/**
	 * Creates an instance of the class SchemaModelGroup.
	 */
	public SchemaModelGroup createSchemaModelGroup() {
		SchemaModelGroup schemaModelGroup = new SchemaModelGroupImpl();
		return schemaModelGroup;
	}

	private SchemaModelGroup createSchemaModelGroupProxy(IIdentity proxyIdentity) {
		SchemaModelGroup schemaModelGroup = new SchemaModelGroupImpl(proxyIdentity);
		return schemaModelGroup;
	}

	/**
	 * Creates an instance of the class SeededSchema.
	 */
	public SeededSchema createSeededSchema() {
		SeededSchema seededSchema = new SeededSchemaImpl();
		return seededSchema;
	}

	private SeededSchema createSeededSchemaProxy(IIdentity proxyIdentity) {
		SeededSchema seededSchema = new SeededSchemaImpl(proxyIdentity);
		return seededSchema;
	}

	/**
	 * Creates an instance of the class SchemaComplexType.
	 */
	public SchemaComplexType createSchemaComplexType() {
		SchemaComplexType schemaComplexType = new SchemaComplexTypeImpl();
		return schemaComplexType;
	}

	private SchemaComplexType createSchemaComplexTypeProxy(IIdentity proxyIdentity) {
		SchemaComplexType schemaComplexType = new SchemaComplexTypeImpl(proxyIdentity);
		return schemaComplexType;
	}

	/**
	 * Creates an instance of the class SchemaSimpleType.
	 */
	public SchemaSimpleType createSchemaSimpleType() {
		SchemaSimpleType schemaSimpleType = new SchemaSimpleTypeImpl();
		return schemaSimpleType;
	}

	private SchemaSimpleType createSchemaSimpleTypeProxy(IIdentity proxyIdentity) {
		SchemaSimpleType schemaSimpleType = new SchemaSimpleTypeImpl(proxyIdentity);
		return schemaSimpleType;
	}

	/**
	 * Creates an instance of the class SeededSchemaSimpleType.
	 */
	public SeededSchemaSimpleType createSeededSchemaSimpleType() {
		SeededSchemaSimpleType seededSchemaSimpleType = new SeededSchemaSimpleTypeImpl();
		return seededSchemaSimpleType;
	}

	/**
	 * The last proxy creator, reached from createProxy's case 17.
	 */
	private SeededSchemaSimpleType createSeededSchemaSimpleTypeProxy(IIdentity proxyIdentity) {
		SeededSchemaSimpleType seededSchemaSimpleType = new SeededSchemaSimpleTypeImpl(proxyIdentity);
		return seededSchemaSimpleType;
	}

	/**
	 * Get the IPackage for which this factory can create instances.
	 */
	public IPackage getPackage() {
		// create and createProxy check every requested class against this package's types, so the
		// package returned here decides which classes the factory accepts.
		return XsdIPackage.I_INSTANCE;
	}

}
