package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.xsd.impl.XsdIPackageImpl;

/**
 * The string constants here are compile-time constants, so reading them does not initialize this
 * interface. Reading I_INSTANCE does: XsdIPackageImpl.init() runs once, at that point, and its
 * result is shared by every caller.
 */
public interface XsdIPackage extends IPackage
{

	 /**
     * The simple name for this package
     */
    public static final String I_NAME = "xsd";

    /**
     * Free-text change notes carried as a package constant. Nothing in this file reads or parses
     * it.
     */
    public static final String I_COMMENT = 
    	" MODIFICATIONS\n"+
		" \n 2.3.0 jsmith 07/31/2012 Added new properties to NamespaceContent"+
		"\n                       Added new class SchemaAttributeGroup"+
		"\n                       Added new class SchemaModelGroup"+
		"\n";
    
    /**
     * The namespace prefix for this package.
     */
    public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

    /**
     * The qualified name for this package
     */
    public static final String I_QUALIFIED_NAME = I_NS_PREFIX + "." + I_NAME;

    /**
     * The singleton instance of the package.
     */
    public static final XsdIPackage I_INSTANCE = XsdIPackageImpl.init();

	/** 
	 * Gets the AbstractNamespaceContentIClass
	 */ 
	public IClass getAbstractNamespaceContentIClass();

	/** 
	 * Gets the NamespaceRefIClass
	 */ 
	public IClass getNamespaceRefIClass();

	/** 
	 * Gets the XSDContentIClass
	 */ 
	public IClass getXSDContentIClass();

	/** 
	 * Gets the XSDTypeFlavorIClass
	 */ 
	public IEnumeration getXSDTypeFlavorIClass();

	/** 
	 * Gets the NamespaceContentIClass
	 */ 
	public IClass getNamespaceContentIClass();

	/** 
	 * Gets the SeededNamespaceContentIClass
	 */ 
	public IClass getSeededNamespaceContentIClass();

	/** 
	 * Gets the AbstractSchemaIClass
	 */ 
	public IClass getAbstractSchemaIClass();

	/** 
	 * Gets the AbstractSchemaItemIClass
	 */ 
	public IClass getAbstractSchemaItemIClass();

	/** 
	 * Gets the SchemaIClass
	 */ 
	public IClass getSchemaIClass();

	/** 
	 * Gets the SchemaAttributeIClass
	 */ 
	public IClass getSchemaAttributeIClass();

	/** 
	 * Gets the SchemaAttributeGroupIClass
	 */ 
	public IClass getSchemaAttributeGroupIClass();

	/** 
	 * Gets the SchemaElementIClass
	 */ 
	public IClass getSchemaElementIClass();

	/** 
	 * Gets the SchemaModelGroupIClass
	 */ 
	public IClass getSchemaModelGroupIClass();

	/** 
	 * Gets the SchemaTypeIClass
	 */ 
	public IClass getSchemaTypeIClass();

	/** 
	 * Gets the SeededSchemaIClass
	 */ 
	public IClass getSeededSchemaIClass();

	/** 
	 * Gets the AbstractSchemaSimpleTypeIClass
	 */ 
	public IClass getAbstractSchemaSimpleTypeIClass();

	/** 
	 * Gets the SchemaComplexTypeIClass
	 */ 
	public IClass getSchemaComplexTypeIClass();

	/** 
	 * Gets the SchemaSimpleTypeIClass
	 */ 
	public IClass getSchemaSimpleTypeIClass();

	/** 
	 * Gets the SeededSchemaSimpleTypeIClass
	 */ 
	public IClass getSeededSchemaSimpleTypeIClass();



}
