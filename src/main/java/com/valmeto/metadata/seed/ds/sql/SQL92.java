/*
 * Seeds the SQL92 type system. Static fields run in text order: first the type system, then its
 * data types with their storage semantics, then an empty direct map to the platform type system.
 * The static block fills that map with links from each SQL92 type to platform types and registers
 * the class with the seed registry last, so registration sees every type and link. Moving the type
 * system or map field below their users would leave them null when read.
 */
package com.valmeto.metadata.seed.ds.sql;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.RadixKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.platform.Platform;

/**
 * seed type system for SQL92 datasystem.
 * 
 */
@SeedProvider
public class SQL92 {

    /**
     * Identity comes from the canonical class name, "com.valmeto.metadata.seed.ds.sql.SQL92";
     * every data type and the map below read this field, so it must stay first.
     */
    @Seed public static final TypeSystem typesystem = TypeSystemUtils.INSTANCE.createTypeSystem(SQL92.class.getCanonicalName(), "SQL92", "SQL92 Type System");

    public static final DataType bigintDT = StorageSemanticsUtils.INSTANCE.createIntegralSemanticsDataType(typesystem, "bigint", "Big Integer",  19, 19, false);
    public static final DataType booleanDT = StorageSemanticsUtils.INSTANCE.createLengthSemanticsDataType(typesystem, "boolean", "true or false",  1, 1, LengthUnitKind.bits, false, false);
    /**
     * Length is counted in characters, with a first limit of 65536, against the bit counts used
     * for boolean and varbinary.
     */
    public static final DataType charDT = StorageSemanticsUtils.INSTANCE.createLengthSemanticsDataType(typesystem, "char", "A fixed-length character string.", 65536, 32, LengthUnitKind.characters, true, false);
    
    public static final DataType dateDT = StorageSemanticsUtils.INSTANCE.createGDateSemanticsDataType(typesystem, "date", "A date value (day, month, and year).", true, true, true, false, false, false, false, 0, 0, false);
    /**
     * The values passed include 28 three times, matching the 1 to 28 precision range in the
     * description.
     */
    public static final DataType decimalDT = StorageSemanticsUtils.INSTANCE.createSciDecimalSemanticsDataType(typesystem, "decimal", "A variable-sized number, where the precision is between 1 and 28", 28, 28, true, 28, 0, 0, true);
    public static final DataType doubleDT = StorageSemanticsUtils.INSTANCE.createFloatSemanticsDataType(typesystem, "double", "A double-precision floating-point value.", 15, 15, false, RadixKind.decimal, 11, 0, RadixKind.binary);
    public static final DataType intDT = StorageSemanticsUtils.INSTANCE.createIntegralSemanticsDataType(typesystem, "int", "A signed integer value.",  10, 10, false);
    
    public static final DataType timeDT = StorageSemanticsUtils.INSTANCE.createGDateSemanticsDataType(typesystem, "time", "A time value.", false, false, false, true, true, true, false, 9, 9, false);
    
    public static final DataType timestampDT = StorageSemanticsUtils.INSTANCE.createGDateSemanticsDataType(typesystem, "timestamp", "A date and time.", true, true, true, true, true, true, false, 9, 9, false);
    
    /**
     * varbinary and varchar share the first limit of 104857600 but measure it in bits and
     * characters respectively.
     */
    public static final DataType varbinaryDT = StorageSemanticsUtils.INSTANCE.createLengthSemanticsDataType(typesystem, "varbinary", "Storage for up to n bits (BIT VARYING (n)).", 104857600, 10, LengthUnitKind.bits, true, true);
    public static final DataType varcharDT = StorageSemanticsUtils.INSTANCE.createLengthSemanticsDataType(typesystem, "varchar", "A variable length string, up to size n.", 104857600, 32, LengthUnitKind.characters, true, true);
    
    /**
     * Declared after all data types and before the static block, so it exists, still empty, when
     * the block adds links to it.
     */
    private static final DirectTypeSystemMap sql92PlatformMap = DirectMapUtils.INSTANCE.createDirectTypeSystemMap(typesystem, Platform.typesystem);
    
    static {
        
        // bigint
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, bigintDT, Platform.bigIntegerDT, false, false, true, true);
        // Each SQL92 type gets several platform targets. In every group in this block exactly one
        // call passes true as the third flag, here bigint to bigIntegerDT; what each flag means is
        // set by createDataTypeMap.
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, bigintDT, Platform.integerDT, false, false, false, false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, bigintDT, Platform.decimalDT, true, false, false, false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, bigintDT, Platform.doubleDT, true, false, false, false);
        
        // boolean
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, booleanDT, Platform.integerDT, false, false, true, true);
        
        // char
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, charDT, Platform.stringDT, false, false, true, false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, charDT, Platform.textDT, false, false, false, false);

        // date
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, dateDT, Platform.dateDT, true, false, true, false);

        // decimal
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, decimalDT, Platform.integerDT, false, true, false, false);
        // Of the three decimal targets only decimalDT has the last two flags true.
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, decimalDT, Platform.decimalDT, false, false, true, true);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, decimalDT, Platform.doubleDT, true, false, false, false);
        
        // double
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, doubleDT, Platform.integerDT, false, true, false, false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, doubleDT, Platform.decimalDT, true, false, false, false);
        // double follows the same pattern as decimal, with the third and fourth flags true only
        // for its same-named platform type.
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, doubleDT, Platform.doubleDT, false, false, true, true);

        // int
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, intDT, Platform.integerDT, false, false, true, true);
        // int also links to bigIntegerDT, with all four flags false, beside its integerDT link.
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, intDT, Platform.bigIntegerDT, false, false, false ,false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, intDT, Platform.decimalDT, true, false, false, false);
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, intDT, Platform.doubleDT, true, false, false, false);

        //time
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, timeDT, Platform.dateDT, true, false, true, false);

        //timestamp
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, timestampDT, Platform.dateDT, false, false, true, true);
        
        //varbinary
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, varbinaryDT, Platform.binaryDT, false, false, true, true);
        
        //varchar
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, varcharDT, Platform.stringDT, false, false, true, true);
        // Unlike the char to textDT link, varchar to textDT sets the fourth flag.
        DirectMapUtils.INSTANCE.createDataTypeMap(sql92PlatformMap, varcharDT, Platform.textDT, false, false, false, true);
        
        // Registration runs after every link is created, so the registry gets the complete type
        // system and map.
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(SQL92.class);
        } catch (SeedException e) {
            // A SeedException is only printed, so class initialization still finishes and the
            // fields stay usable while the class is not registered.
            e.printStackTrace();
        }
    }
    
    /**
     * Only static members are used, so no instances are made.
     */
    private SQL92() {}
}
