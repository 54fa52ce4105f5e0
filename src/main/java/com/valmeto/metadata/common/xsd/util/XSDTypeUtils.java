package com.valmeto.metadata.common.xsd.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.common.xsd.SchemaXSDTypes;
import com.valmeto.metadata.common.xsd.SeededSchemaSimpleType;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.utils.xpath.XPathNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.xsd.XSDConstrainingFacet;
import org.eclipse.xsd.XSDFractionDigitsFacet;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;
import org.eclipse.xsd.impl.XSDSchemaImpl;

/**
 * Utility class for XSD type 
 */

public class XSDTypeUtils {
    /**
     * Caches filled on first use and never cleared afterwards; they live for the life of the
     * class.
     */
    private static Map<XSDSimpleTypeDefinition, SeededSchemaSimpleType> simpleTypeToSeededType = null;
    /**
     * Holds the same seeded types as simpleTypeToSeededType, keyed by name, and is always built
     * together with it. If two seeded types share a name, the one put last wins.
     */
    private static Map<String, SeededSchemaSimpleType> nameToSeededType = null;
    private static List<XSDSimpleTypeDefinition> simpleTypes = null;

    /**
     * Get XSD Simple Type
     * @param name Name of the type
     * @return XSD Simple Type
     */
    public static XSDSimpleTypeDefinition getXSDType(String name) {
        // Ideally, seed should have used XSDTypes defintions directly
        XSDSchema schemaForSchema = XSDSchemaImpl.getSchemaForSchema("http://www.w3.org/2001/XMLSchema");
        // Returns null for a name that the schema for schema does not define as a simple type.
        Map<String, XSDSimpleTypeDefinition> types = schemaForSchema.getSimpleTypeIdMap();
        return types.get(name);
    }
    
    /**
     * Get XSD Simple Types
     * @return List of XSD Simple Types
     */
    public static List<XSDSimpleTypeDefinition> getXSDTypes() {
        // The list is built once, and every later call returns that same list instance.
        if (simpleTypes == null) {
            // Ideally, seed should have used XSDTypes defintions directly
            XSDSchema schemaForSchema = XSDSchemaImpl.getSchemaForSchema("http://www.w3.org/2001/XMLSchema");
            Map<String, XSDSimpleTypeDefinition> types = schemaForSchema.getSimpleTypeIdMap();
            simpleTypes = new ArrayList<XSDSimpleTypeDefinition>(types.size());

            // List order follows the id map's key iteration and is not sorted.
            Iterator<String> iter = types.keySet().iterator();
            while (iter.hasNext()) {
                simpleTypes.add(types.get(iter.next()));
            }
        }
        return simpleTypes;
    }
    

    public static DataType getPlatformDataType(XPathNode xPathNode) {
        XSDTypeDefinition typeDef = (XSDTypeDefinition) xPathNode.getAdapter(XSDTypeDefinition.class);
        return getPlatformDataType(typeDef);
    }

    /**
     * 
     * @param typeDef
     * @return Equivalent Platform DataType
     */
    public static DataType getPlatformDataType(XSDTypeDefinition typeDef) {
        // Platform.stringDT is the fallback for a null type and for a type with no seeded match
        // anywhere in its base chain.
        DataType type = Platform.stringDT;
        if (typeDef != null) {
            SeededSchemaSimpleType seededSimpleType = getSeededSimpleType(typeDef);
            if (seededSimpleType != null) {
                type = SchemaXSDTypes.getPlatformType(seededSimpleType);
            }
        }
        return type;
    }
    
    /**
     * Get Precision of the XSDType
     * @param xPathNode
     * @return Precision or Default Precision
     */
    public static int getPrecision(XPathNode xPathNode) {
        XSDTypeDefinition typeDef = (XSDTypeDefinition) xPathNode.getAdapter(XSDTypeDefinition.class);
        return getPrecision(typeDef);
    }

    /**
     * 
     * @param typeDef(With base type of XSDSimpleTypeDefinition)
     * @return If the type has actual precision, it returns the precision.
     *         Otherwise, it returns Platform Default Precision.
     */
    public static int getPrecision(XSDTypeDefinition typeDef) {
        // Complex types are walked up to their nearest simple base type; a type with none gets the
        // default precision.
        XSDSimpleTypeDefinition simpleType = getBaseSimpleType(typeDef);
        // If XSDSimpleTypeDefinition is null, we cannot find out the Precision and Scale of the type
        if (simpleType != null) {
            // Facets are tried in the order length, maxLength, totalDigits, and the first one with
            // a value wins. For example, maxLength 10 with totalDigits 5 gives 10.
            XSDConstrainingFacet facet = simpleType.getLengthFacet();
            if (facet != null && facet.getLexicalValue() != null) {
                // Integer.parseInt throws NumberFormatException if the lexical value does not fit
                // an int.
                return Integer.parseInt(facet.getLexicalValue());
            }
            facet = simpleType.getMaxLengthFacet();
            if (facet != null && facet.getLexicalValue() != null) {
                return Integer.parseInt(facet.getLexicalValue());
            }
            facet = simpleType.getTotalDigitsFacet();
            if (facet != null && facet.getLexicalValue() != null) {
                return Integer.parseInt(facet.getLexicalValue());
            }
        }
        // The fallback is the default precision of Platform.stringDT, whatever the XSD type is.
        return TypeSystemUtils.INSTANCE.getPrecisionDefaultValue(Platform.stringDT);
    }

    /**
     * Get Scale of the XSDType
     * @param xPathNode
     * @return Scale
     */
    public static int getScale(XPathNode xPathNode) {
        XSDTypeDefinition typeDef = (XSDTypeDefinition) xPathNode.getAdapter(XSDTypeDefinition.class);
        return getScale(typeDef);
    }
    
    /**
     * 
     * @param typeDef(With base type of XSDSimpleTypeDefinition)
     * @return If the type has actual scale, returns the scale. Otherwise, it returns Platform Default Scale.
     */
    public static int getScale(XSDTypeDefinition typeDef) {
        XSDSimpleTypeDefinition simpleType = getBaseSimpleType(typeDef);
        // If XSDSimpleTypeDefinition is null, we cannot find out the Precision and Scale of the type
        if (simpleType != null) {
            XSDFractionDigitsFacet facet = simpleType.getFractionDigitsFacet();
            if (facet != null && facet.getLexicalValue() != null) {
                return Integer.parseInt(facet.getLexicalValue());
            }
        }
        // The fallback is the default scale of Platform.stringDT, even for numeric types.
        return TypeSystemUtils.INSTANCE.getScaleDefaultValue(Platform.stringDT);
    }

    /**
     * 
     * @param typeDefinition
     * @return XSDSimpleTypeDefinition of the XSDTypeDefinition
     */
    private static XSDSimpleTypeDefinition getBaseSimpleType(XSDTypeDefinition typeDefinition) {
        // Exit loop if type is null 
        // Exit if TypeDefinition is equal to its base type.
        while (typeDefinition != null) {
            if (typeDefinition instanceof XSDSimpleTypeDefinition) {
                return (XSDSimpleTypeDefinition) typeDefinition;
            } else if (typeDefinition == typeDefinition.getBaseType()) {
                return null;
            }
            typeDefinition = typeDefinition.getBaseType();
        }
        return null;
    }     

    /**
     * Load DataType Map (SeededSchemaSimpleType vs simple XSDSimpleTypeDefinition)
     * maintains seperate hashmap for SeededSchemaSimpleType and XSDSimpleTypeDefinition
     */
    private static void loadDataTypeMap() {
        // Only this map is checked, because both maps are created together below.
        if (simpleTypeToSeededType != null) {
            // Map is already populated. No need to do it again
            return;
        }

        Set<SeededSchemaSimpleType> seededXSDTypes = SchemaXSDTypes.getSeededXSDTypes();
        XSDSchema schemaForSchema = XSDSchemaImpl.getSchemaForSchema("http://www.w3.org/2001/XMLSchema");
        Map<String, XSDSimpleTypeDefinition> types = schemaForSchema.getSimpleTypeIdMap();
        simpleTypeToSeededType = new HashMap<XSDSimpleTypeDefinition, SeededSchemaSimpleType>(seededXSDTypes.size());
        nameToSeededType = new HashMap<String, SeededSchemaSimpleType>(seededXSDTypes.size());
        for (SeededSchemaSimpleType type : seededXSDTypes) {
            // Get XSD Simple type from import schema
            XSDSimpleTypeDefinition xsdSimpleTypeDefinition = types.get(type.getName());
            // Seeded types whose name is not a simple type in the schema for schema are left out
            // of both maps.
            if (xsdSimpleTypeDefinition != null) {
                simpleTypeToSeededType.put(xsdSimpleTypeDefinition, type);
                nameToSeededType.put(xsdSimpleTypeDefinition.getName(), type);
            }
        }
    }
    
    /**
     * Get Seeded Type for XSD Simple Type
     * 
     * @param emfType
     * @return SeededSchemaSimpleType for XSDTypeDefinition
     */
    private static SeededSchemaSimpleType getSeededType(XSDTypeDefinition emfType) {
        // Precondition: loadDataTypeMap must already have run, because both maps are read without
        // a null check.
        if (emfType instanceof XSDSimpleTypeDefinition) {
            XSDSimpleTypeDefinition simpleType = (XSDSimpleTypeDefinition) emfType;
            // List and union varieties always map to string, before any map lookup.
            if (simpleType.getVariety() == XSDVariety.LIST_LITERAL || simpleType.getVariety() == XSDVariety.UNION_LITERAL) {
                return SchemaXSDTypes.stringDT; // will be converted to string 
            }
        }

        // First try checking the object reference. This is a fast way of getting a one-to-one match
        // directly for a simple restricted type.
        SeededSchemaSimpleType type = simpleTypeToSeededType.get(emfType);

        if (type == null) {
            // Try with name. This is to handle the scenario where simple types were not redefined properly in seed, and
            // are hence getting be re-used by double import of the same type.

            // ** If we run into some unforeseen future where types with same names may need to be considered, then we would
            // have to maintain a set instead of a simple map above in nameToSeededType **
            type = nameToSeededType.get(emfType.getName());
        }
        
        return type;
    }
    
    
    /**
     * @param emfType
     * @return SeededSchemaSimpleType for XSDTypeDefinition
     */
    public static SeededSchemaSimpleType getSeededSimpleType(XSDTypeDefinition emfType) {
        loadDataTypeMap();
        SeededSchemaSimpleType type = getSeededType(emfType);
        // Climbs the base chain until a seeded match is found. The loop stops at a null base or at
        // a type that is its own base, and then returns null. For example, a restriction of
        // xs:string with no seeded entry misses both lookups, then matches on xs:string.
        while (type == null && emfType.getBaseType() != null && emfType != emfType.getBaseType()) {
            emfType = emfType.getBaseType();
            type = getSeededType(emfType);
        }
        return type;
    }
}
