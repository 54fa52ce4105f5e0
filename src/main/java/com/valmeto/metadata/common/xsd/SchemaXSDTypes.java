/*
 * Defines the built-in XML Schema simple types as seeded objects of one schema and maps them to
 * and from the platform's DataType values. Static fields initialize in textual order: the two maps
 * first, then the schema, then each type, which SchemaUtils adds to that schema, with every
 * derived type naming a base created above it. The static block then fills both maps and registers
 * the class with the runtime seed registry. getPlatformType and getBestMatch only read the maps.
 * The two directions are not inverses, so a round trip can change the type.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.xsd.util.SchemaUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SeedProvider
public class SchemaXSDTypes {
	/**
	 * Forward map keyed by XSD type, filled once in the static block, where every type constant
	 * declared in this class gets an entry. Several XSD types share one platform type, so the
	 * mapping is many-to-one.
	 */
	private static Map<SeededSchemaSimpleType, DataType> xsdToPlatformType = new HashMap<SeededSchemaSimpleType, DataType>();
	/**
	 * Reverse map with one chosen XSD type per platform type. It is filled by hand rather than
	 * derived from the forward map, and getBestMatch sends platform types missing from it to
	 * stringDT.
	 */
	private static Map<DataType, SeededSchemaSimpleType> platformToXsdType = new HashMap<DataType, SeededSchemaSimpleType>();

	/**
	 * Returns the forward map's live key set, not a copy, so once class initialization ends it
	 * holds every type declared here. Removing an element from it also removes the mapping that
	 * getPlatformType reads.
	 */
	public static Set<SeededSchemaSimpleType> getSeededXSDTypes() {
		return xsdToPlatformType.keySet();
	}
	
	/**
	 * The only seed field, built from this class's canonical name, the short name XMLSchema, the
	 * standard XSD namespace and a description. It must come before the type fields because every
	 * addSeededType call below passes it in.
	 */
	@Seed
	public static final SeededSchema  schema = SchemaUtils.INSTANCE.
			createSchema(SchemaXSDTypes.class.getCanonicalName(), "XMLSchema", "http://www.w3.org/2001/XMLSchema","W3C Recommended Standard Schema");
			
    /**
     * Primitive types pass a null flavor and a null base. stringDT is also getBestMatch's fallback
     * for any platform type without a reverse mapping.
     */
    public static final SeededSchemaSimpleType stringDT = SchemaUtils.INSTANCE.addSeededType(schema, "string", "The string datatype represents character strings in XML",null , null);			
    public static final SeededSchemaSimpleType booleanDT = SchemaUtils.INSTANCE.addSeededType(schema, "boolean", "boolean has the value space required to support the mathematical concept of binary-valued logic: {true, false}",null ,null);
    public static final SeededSchemaSimpleType decimalDT = SchemaUtils.INSTANCE.addSeededType(schema, "decimal", "decimal represents a subset of the real numbers, which can be represented by decimal numeral",null ,null);
    public static final SeededSchemaSimpleType floatDT = SchemaUtils.INSTANCE.addSeededType(schema, "float", "float is patterned after the IEEE single-precision 32-bit floating point type",null ,null);
    public static final SeededSchemaSimpleType doubleDT = SchemaUtils.INSTANCE.addSeededType(schema, "double", "The double datatype is patterned after the IEEE double-precision 64-bit floating point type",null ,null);
    public static final SeededSchemaSimpleType durationDT = SchemaUtils.INSTANCE.addSeededType(schema, "duration", "duration represents a duration of time",null ,null);
    public static final SeededSchemaSimpleType dateTimeDT = SchemaUtils.INSTANCE.addSeededType(schema, "dateTime", "dateTime values may be viewed as objects with integer-valued year, month, day, hour and minute properties, a decimal-valued second property, and a boolean timezoned property",null ,null);
    public static final SeededSchemaSimpleType timeDT = SchemaUtils.INSTANCE.addSeededType(schema, "time", "time represents an instant of time that recurs every day",null ,null);
    public static final SeededSchemaSimpleType dateDT = SchemaUtils.INSTANCE.addSeededType(schema, "date", "The value space of date consists of top-open intervals of exactly one day in length on the timelines of dateTime, beginning on the beginning moment of each day (in each timezone), i.e. '00:00:00', up to but not including '24:00:00' (which is identical with '00:00:00' of the next day)",null ,null);
    public static final SeededSchemaSimpleType gYearMonthDT = SchemaUtils.INSTANCE.addSeededType(schema, "gYearMonth", "gYearMonth represents a specific gregorian month in a specific gregorian year",null ,null);
    public static final SeededSchemaSimpleType gYearDT = SchemaUtils.INSTANCE.addSeededType(schema, "gYear", "gYear represents a gregorian calendar year",null ,null);
    public static final SeededSchemaSimpleType gMonthDayDT = SchemaUtils.INSTANCE.addSeededType(schema, "gMonthDay", "gMonthDay is a gregorian date that recurs, specifically a day of the year such as the third of May",null ,null);
    public static final SeededSchemaSimpleType gDayDT = SchemaUtils.INSTANCE.addSeededType(schema, "gDay", "gDay is a gregorian day that recurs, specifically a day of the month such as the 5th of the month",null ,null);
    public static final SeededSchemaSimpleType gMonthDT = SchemaUtils.INSTANCE.addSeededType(schema, "gMonth", "gMonth is a gregorian month that recurs every year",null ,null);
    public static final SeededSchemaSimpleType hexBinaryDT = SchemaUtils.INSTANCE.addSeededType(schema, "hexBinary", "hexBinary represents arbitrary hex-encoded binary data",null ,null);
    public static final SeededSchemaSimpleType base64BinaryDT = SchemaUtils.INSTANCE.addSeededType(schema, "base64Binary", "base64Binary represents Base64-encoded arbitrary binary data",null ,null);
    public static final SeededSchemaSimpleType anyURIDT = SchemaUtils.INSTANCE.addSeededType(schema, "anyURI", "anyURI represents a Uniform Resource Identifier Reference (URI)",null ,null);
    public static final SeededSchemaSimpleType QNameDT = SchemaUtils.INSTANCE.addSeededType(schema, "QName", "QName represents XML qualified names",null ,null);
    public static final SeededSchemaSimpleType NOTATIONDT = SchemaUtils.INSTANCE.addSeededType(schema, "NOTATION", "NOTATION represents the NOTATION attribute type from [XML 1.0 (Second Edition)]",null ,null);
    /**
     * Derived types pass a flavor and a base that must be declared above them, because static
     * finals initialize top to bottom. This chain runs from string to normalizedString to token,
     * and then from token to language, Name and NMTOKEN.
     */
    public static final SeededSchemaSimpleType normalizedStringDT = SchemaUtils.INSTANCE.addSeededType(schema,"normalizedString", "normalizedString represents white space normalized string",XSDTypeFlavor.RESTRICTION ,stringDT);
    public static final SeededSchemaSimpleType tokenDT = SchemaUtils.INSTANCE.addSeededType(schema,"token", "token represents tokenized strings",XSDTypeFlavor.RESTRICTION ,normalizedStringDT);
    public static final SeededSchemaSimpleType languageDT = SchemaUtils.INSTANCE.addSeededType(schema,"language", "language represents natural language identifiers as defined by [RFC 3066]",XSDTypeFlavor.RESTRICTION ,tokenDT);
    public static final SeededSchemaSimpleType NameDT = SchemaUtils.INSTANCE.addSeededType(schema,"Name", "Name represents XML Names",XSDTypeFlavor.RESTRICTION ,tokenDT);
    public static final SeededSchemaSimpleType NMTOKENDT = SchemaUtils.INSTANCE.addSeededType(schema,"NMTOKEN", "The value space of NMTOKEN is the set of tokens that match the Nmtoken production in [XML 1.0 (Second Edition)]",XSDTypeFlavor.RESTRICTION ,tokenDT);
    /**
     * With LIST flavor, the type passed is the one the list's values are made of, as the
     * description states, so NMTOKENS is a sequence of NMTOKEN values. IDREFS and ENTITIES follow
     * the same pattern.
     */
    public static final SeededSchemaSimpleType NMTOKENSDT = SchemaUtils.INSTANCE.addSeededType(schema,"NMTOKENS", "The value space of NMTOKENS is the set of finite, non-zero-length sequences of NMTOKENs",XSDTypeFlavor.LIST ,NMTOKENDT);
    public static final SeededSchemaSimpleType NCNameDT = SchemaUtils.INSTANCE.addSeededType(schema,"NCName", "NCName represents XML \"non-colonized\" Names",XSDTypeFlavor.RESTRICTION ,NameDT);
    public static final SeededSchemaSimpleType IDDT = SchemaUtils.INSTANCE.addSeededType(schema,"ID", "The value space of ID is the set of all strings that match the NCName production in [Namespaces in XML]",XSDTypeFlavor.RESTRICTION ,NCNameDT);
    public static final SeededSchemaSimpleType IDREFDT = SchemaUtils.INSTANCE.addSeededType(schema,"IDREF", "The value space of IDREF is the set of all strings that match the NCName production in [Namespaces in XML]",XSDTypeFlavor.RESTRICTION ,NCNameDT);
    public static final SeededSchemaSimpleType IDREFSDT = SchemaUtils.INSTANCE.addSeededType(schema,"IDREFS", "The value space of IDREFS is the set of finite, non-zero-length sequences of IDREFs",XSDTypeFlavor.LIST ,IDREFDT);
    public static final SeededSchemaSimpleType ENTITYDT = SchemaUtils.INSTANCE.addSeededType(schema,"ENTITY", "The value space of ENTITY is the set of all strings that match the NCName production in [Namespaces in XML] and have been declared as an unparsed entity in a document type definition.",XSDTypeFlavor.RESTRICTION ,NCNameDT);
    public static final SeededSchemaSimpleType ENTITIESDT = SchemaUtils.INSTANCE.addSeededType(schema,"ENTITIES", "The value space of ENTITIES is the set of finite, non-zero-length sequences of ENTITYs that have been declared as unparsed entities in a document type definition.",XSDTypeFlavor.LIST ,ENTITYDT);
    /**
     * Numeric chain: integer restricts decimal, and the signed types long, int, short and byte
     * each narrow the one before. Each description gives the bound that is added, for example -128
     * to 127 for byte.
     */
    public static final SeededSchemaSimpleType integerDT = SchemaUtils.INSTANCE.addSeededType(schema,"integer", "integer is derived from decimal by fixing the value of fractionDigits to be 0and disallowing the trailing decimal point",XSDTypeFlavor.RESTRICTION ,decimalDT);
    public static final SeededSchemaSimpleType longDT = SchemaUtils.INSTANCE.addSeededType(schema,"long", "long is derived from integer by setting the value of maxInclusive to be 9223372036854775807 and minInclusive to be -9223372036854775808",XSDTypeFlavor.RESTRICTION ,integerDT);
    public static final SeededSchemaSimpleType nonPositiveIntegerDT = SchemaUtils.INSTANCE.addSeededType(schema,"nonPositiveInteger", "nonPositiveInteger is derived from integer by setting the value of maxInclusive to be 0",XSDTypeFlavor.RESTRICTION ,integerDT);
    public static final SeededSchemaSimpleType nonNegativeIntegerDT = SchemaUtils.INSTANCE.addSeededType(schema,"nonNegativeInteger", "nonNegativeInteger is derived from integer by setting the value of minInclusive to be 0",XSDTypeFlavor.RESTRICTION ,integerDT);
    public static final SeededSchemaSimpleType negativeIntegerDT = SchemaUtils.INSTANCE.addSeededType(schema,"negativeInteger", "negativeInteger is derived from nonPositiveInteger by setting the value of maxInclusive to be -1",XSDTypeFlavor.RESTRICTION ,nonPositiveIntegerDT);
    public static final SeededSchemaSimpleType positiveIntegerDT = SchemaUtils.INSTANCE.addSeededType(schema,"positiveInteger", "positiveInteger is derived from nonNegativeInteger by setting the value of minInclusive to be 1",XSDTypeFlavor.RESTRICTION ,nonNegativeIntegerDT);
    public static final SeededSchemaSimpleType intDT = SchemaUtils.INSTANCE.addSeededType(schema,"int", "int is derived from long by setting the value of maxInclusive to be 2147483647 and minInclusive to be -2147483648",XSDTypeFlavor.RESTRICTION ,longDT);
    public static final SeededSchemaSimpleType shortDT = SchemaUtils.INSTANCE.addSeededType(schema,"short", "short is derived from int by setting the value of maxInclusive to be 32767 and minInclusive to be -32768",XSDTypeFlavor.RESTRICTION ,intDT);
    public static final SeededSchemaSimpleType byteDT = SchemaUtils.INSTANCE.addSeededType(schema,"byte", "byte is derived from short by setting the value of maxInclusive to be 127 and minInclusive to be -128",XSDTypeFlavor.RESTRICTION ,shortDT);
    /**
     * The unsigned chain hangs off nonNegativeInteger and lowers maxInclusive at each step:
     * 18446744073709551615, then 4294967295, 65535 and 255.
     */
    public static final SeededSchemaSimpleType unsignedLongDT = SchemaUtils.INSTANCE.addSeededType(schema,"unsignedLong", "unsignedLong is derived from nonNegativeInteger by setting the value of maxInclusive to be 18446744073709551615",XSDTypeFlavor.RESTRICTION ,nonNegativeIntegerDT);
    public static final SeededSchemaSimpleType unsignedIntDT = SchemaUtils.INSTANCE.addSeededType(schema,"unsignedInt", "unsignedInt is derived from unsignedLong by setting the value of maxInclusive to be 4294967295",XSDTypeFlavor.RESTRICTION ,unsignedLongDT);
    public static final SeededSchemaSimpleType unsignedShortDT = SchemaUtils.INSTANCE.addSeededType(schema,"unsignedShort", "unsignedShort is derived from unsignedInt by setting the value of maxInclusive to be 65535",XSDTypeFlavor.RESTRICTION ,unsignedIntDT);
    public static final SeededSchemaSimpleType unsignedByteDT = SchemaUtils.INSTANCE.addSeededType(schema,"unsignedByte", "unsignedByte is derived from unsignedShort by setting the value of maxInclusive to be 255",XSDTypeFlavor.RESTRICTION ,unsignedShortDT);
	

	static {
		// XSD to Platform Mappers
		xsdToPlatformType.put(stringDT, Platform.stringDT);
		// The static block runs after every field initializer above, so no type constant is null
		// when it is mapped. These string-like types, together with stringDT just above and
		// including the list types, QName, anyURI and NOTATION, all map to Platform.stringDT.
		xsdToPlatformType.put(normalizedStringDT, Platform.stringDT);
		xsdToPlatformType.put(tokenDT, Platform.stringDT);
		xsdToPlatformType.put(NMTOKENDT, Platform.stringDT);
		xsdToPlatformType.put(NMTOKENSDT, Platform.stringDT);
		xsdToPlatformType.put(languageDT, Platform.stringDT);
		xsdToPlatformType.put(NameDT, Platform.stringDT);
		xsdToPlatformType.put(NCNameDT, Platform.stringDT);
		xsdToPlatformType.put(ENTITYDT, Platform.stringDT);
		xsdToPlatformType.put(ENTITIESDT, Platform.stringDT);
		xsdToPlatformType.put(IDDT, Platform.stringDT);
		xsdToPlatformType.put(IDREFDT, Platform.stringDT);
		xsdToPlatformType.put(IDREFSDT, Platform.stringDT);
		xsdToPlatformType.put(QNameDT, Platform.stringDT);
		xsdToPlatformType.put(anyURIDT, Platform.stringDT);
		xsdToPlatformType.put(NOTATIONDT, Platform.stringDT);
		
		// Integer types split by width. byte, short and int, along with unsignedByte and
		// unsignedShort, map to Platform.integerDT, and the wider or unbounded types map to
		// Platform.bigIntegerDT.
		xsdToPlatformType.put(byteDT, Platform.integerDT);
		xsdToPlatformType.put(unsignedByteDT, Platform.integerDT);
		xsdToPlatformType.put(shortDT, Platform.integerDT);
		xsdToPlatformType.put(unsignedShortDT, Platform.integerDT);
		xsdToPlatformType.put(intDT, Platform.integerDT);
		// unsignedInt, whose description allows values up to 4294967295, maps to
		// Platform.bigIntegerDT along with long, not with int.
		xsdToPlatformType.put(unsignedIntDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(longDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(unsignedLongDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(integerDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(positiveIntegerDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(negativeIntegerDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(nonPositiveIntegerDT, Platform.bigIntegerDT);
		xsdToPlatformType.put(nonNegativeIntegerDT, Platform.bigIntegerDT);
		
		xsdToPlatformType.put(decimalDT, Platform.decimalDT);
		xsdToPlatformType.put(floatDT, Platform.doubleDT);
		xsdToPlatformType.put(doubleDT, Platform.doubleDT);
		xsdToPlatformType.put(base64BinaryDT, Platform.binaryDT);
		xsdToPlatformType.put(hexBinaryDT, Platform.binaryDT);
		// dateTime, date and time all collapse to Platform.dateDT, so
		// getBestMatch(getPlatformType(timeDT)) yields dateTimeDT, not timeDT.
		xsdToPlatformType.put(dateTimeDT, Platform.dateDT);
		xsdToPlatformType.put(dateDT, Platform.dateDT);
		xsdToPlatformType.put(timeDT, Platform.dateDT);
		
		// The Gregorian partial dates, duration and boolean map to Platform.stringDT. For example,
		// getPlatformType(booleanDT) gives Platform.stringDT, and mapping that back gives the XSD
		// string type, not boolean.
		xsdToPlatformType.put(gYearDT, Platform.stringDT);
		xsdToPlatformType.put(gYearMonthDT, Platform.stringDT);
		xsdToPlatformType.put(gMonthDT, Platform.stringDT);
		xsdToPlatformType.put(gMonthDayDT, Platform.stringDT);
		xsdToPlatformType.put(gDayDT, Platform.stringDT);
		xsdToPlatformType.put(durationDT, Platform.stringDT);
		xsdToPlatformType.put(booleanDT, Platform.stringDT);

		
		// Platform to XSD Mappers
		platformToXsdType.put(Platform.bigIntegerDT, longDT);
		// The reverse direction picks one XSD type per platform type, beginning with bigIntegerDT
		// to longDT just above. Round trips can lose the original type: unsignedLong goes to
		// bigIntegerDT and comes back as long, and float goes to doubleDT and comes back as
		// double.
		platformToXsdType.put(Platform.binaryDT, base64BinaryDT);
		platformToXsdType.put(Platform.dateDT, dateTimeDT);
		platformToXsdType.put(Platform.decimalDT, decimalDT);
		platformToXsdType.put(Platform.doubleDT, doubleDT);
		platformToXsdType.put(Platform.integerDT, intDT);
		platformToXsdType.put(Platform.stringDT, stringDT);
		// Platform.textDT appears only in this direction and shares stringDT with
		// Platform.stringDT.
		platformToXsdType.put(Platform.textDT, stringDT);
		

		// Registration runs last, after both maps and every static field have been set.
		try {
			IMFRuntime.getInstance().getSeedRegistry().register(SchemaXSDTypes.class);
		} catch (SeedException e) {
			// A SeedException is printed and swallowed, so class initialization still completes
			// and the constants and maps stay usable even when registration fails.
			e.printStackTrace();
		}
	}

	/**
	 * Looks the type up in the reverse map and falls back to stringDT on a miss; a null argument
	 * is also a miss in HashMap.get, so this never returns null. For example, Platform.integerDT
	 * gives intDT, and an unmapped type gives stringDT.
	 */
	public static SeededSchemaSimpleType getBestMatch(DataType type) {
		SeededSchemaSimpleType seededType = platformToXsdType.get(type);
		return seededType == null ? stringDT : seededType;
	}
	
	/**
	 * Forward lookup with no fallback: it returns null for a null argument or for any simple type
	 * not declared in this class, so callers must handle null.
	 */
	public static DataType getPlatformType (SeededSchemaSimpleType xsdType) {
		return xsdToPlatformType.get(xsdType);
	}

	/**
	 * Private, so the class is reached only through its static members.
	 */
	private SchemaXSDTypes() {
		// Disables instances of this class
	}
}
