package com.valmeto.metadata.common.typesystem.directmaps.util;

import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIFactory;
import com.valmeto.metadata.common.typesystem.directmaps.util.impl.DirectMapUtilsImpl;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

/**
 * The DirectMaps utility.
 */
public interface DirectMapUtils {

    /**
     * Get the singleton object.
     */
    public static DirectMapUtils INSTANCE = new DirectMapUtilsImpl(
            DirectmapsIFactory.I_INSTANCE, CoreUtils.INSTANCE,
            TypeSystemUtils.INSTANCE);

    /**
     * Create an empty DirectTypeSystem map between two typesystem.
     *
     * @param fromTS DirectTypeSystemMap from.
     * @param toTS   DirectTypeSystemMap to.
     * @return The named DirectTypeSystemMap object.
     */
    DirectTypeSystemMap createDirectTypeSystemMap(TypeSystem fromTS,
                                                  TypeSystem toTS);

    /**
     * Create a map between two types with lossy option to Local Datatype,lossy option to foreign type
     * and best map dataType.
     *
     * @param directTSMap          The name directTypeSystem object.
     * @param localDT              the local DataType.
     * @param foreignDT            the foreign DataType
     * @param lossyToLocal         lossy option to LocalDataType.
     * @param lossyToForeign       lossy option to foreignDataType.
     * @param bestMapFromLocal     the best map dataType from localDataType.
     * @param bestMapFromForeignDT the best map dataType from foreignDataType.
     * @return the named DataTypeMap object.
     */
    DataTypeMap createDataTypeMap(DirectTypeSystemMap directTSMap, DataType localDT,
                                  DataType foreignDT, boolean lossyToLocal, boolean lossyToForeign,
                                  boolean bestMapFromLocal, boolean bestMapFromForeignDT);

    /**
     * Gets the best matching target DataType of the source DataType.
     *
     * @param sourceTS       the source TypeSystem
     * @param sourceDataType the source DataType
     * @param targetTS       the target TypeSystem
     * @return the best matching target DataType.
     */
    DataType findBestDataType(TypeSystem sourceTS,
                              DataType sourceDataType, TypeSystem targetTS);

    /**
     * Checks whether the source DataType can be converted to the target DataType.
     *
     * @param sourceTS       the source TypeSystem
     * @param sourceDataType the source DataType
     * @param targetTS       the target TypeSystem
     * @param targetDataType the matching target DataType.
     * @return true if the sourceDataType and target DataType matched;else false.
     */
    boolean canConvertDataType(TypeSystem sourceTS, DataType sourceDataType,
                               TypeSystem targetTS, DataType targetDataType);

}
