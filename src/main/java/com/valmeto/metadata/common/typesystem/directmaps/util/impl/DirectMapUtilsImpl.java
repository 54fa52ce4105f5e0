package com.valmeto.metadata.common.typesystem.directmaps.util.impl;

import com.valmeto.metadata.common.core.util.CoreUtils;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DataTypeMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.DirectmapsIFactory;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.Collection;

/**
 * Implementation of the utility for Direct type system maps.
 */
public class DirectMapUtilsImpl implements DirectMapUtils {

    /**
     * The instance of DirectMapsIFactory.
     */
    DirectmapsIFactory mapFactory;

    /**
     * The instance of Type system utils.
     */
    TypeSystemUtils tsUtils;
    /**
     * The instance of core utils.
     */
    CoreUtils coreUtils;

    /**
     * Create a instance of DirectMapUtilsImpl with factory and utils.
     * @param _factory directmaps factory instance.
     * @param _coreUtils The instance of core utils.
     * @param _tsUtils The instance of type sytem utils.
     */
    public DirectMapUtilsImpl(DirectmapsIFactory _factory, CoreUtils _coreUtils, TypeSystemUtils _tsUtils) {
        this.mapFactory = _factory;
        this.coreUtils = _coreUtils;
    }

    @Override
    public DirectTypeSystemMap createDirectTypeSystemMap(
            TypeSystem fromTS, TypeSystem toTS) {

        DirectTypeSystemMap directTSMap = getDirectMapFactory().
                createDirectTypeSystemMap();
        // Adding the map to fromTS's owned maps is what lets getBestDirectTypeSystemMap find it
        // from fromTS, or from toTS pointing back.
        fromTS.getOwnedMaps().add(directTSMap);
        directTSMap.setTo(toTS);
        return directTSMap;
    }

    @Override
    public DataTypeMap createDataTypeMap(DirectTypeSystemMap directTSMap,
                                         DataType localDT, DataType foreignDT,
                                         boolean lossyToLocal, boolean lossyToForeign,
                                         boolean bestMapFromLocal, boolean bestMapFromForeignDT) {

        DataTypeMap dataTypeMap = getDirectMapFactory().createDataTypeMap();
        dataTypeMap.setLocalType(localDT);
        dataTypeMap.setForeignType(foreignDT);
        dataTypeMap.setLossyToLocal(lossyToLocal);
        dataTypeMap.setLossyToForeign(lossyToForeign);
        dataTypeMap.setBestMapFromLocal(bestMapFromLocal);
        dataTypeMap.setBestMapFromForeign(bestMapFromForeignDT);
        // Adding the entry to the system map is what makes it visible to the best-type and
        // compatibility lookups. Local and foreign follow the owning type system's point of view.
        directTSMap.getDataTypeMaps().add(dataTypeMap);

        return dataTypeMap;
    }

    /**
     * @param sourceTS       the source type system
     * @param sourceDataType the source data type
     * @param targetTS       the target type system
     * @return the best matching data type in the target type system, or null if none is found
     */
    @Override
    public DataType findBestDataType(TypeSystem sourceTS,
                                     DataType sourceDataType, TypeSystem targetTS) {
        // All three arguments are required. A null source type is rejected even when both type
        // systems are the same.
        if (sourceDataType == null || sourceTS == null || targetTS == null) {
            throw new IllegalArgumentException();
        }

        // Converting within one type system needs no map, so the input type is returned as is,
        // without checking that it belongs to that system.
        if (sourceTS.equals(targetTS)) {
            return sourceDataType;
        }

        DataType targetType;
        // keep track of how many times we try to convert.
        int[] numIterations = new int[]{0};

        targetType = findBestDataTypeInteratively(sourceTS, sourceDataType, targetTS, numIterations);

        return targetType;
    }

    /**
     * try find direct between two typesystems. this method does not try iteratively
     *
     * @param sourceTS       the source type system
     * @param sourceDataType the source data type
     * @param targetTS       the target type system
     * @return the best matching data type, or null if there is no map between the type systems
     */

    private DataType findBestDataTypeDirectly(TypeSystem sourceTS,
                                              DataType sourceDataType, TypeSystem targetTS) {
        DataType bestDT;

        DirectTypeSystemMap bestMap = getBestDirectTypeSystemMap(sourceTS, targetTS);
        if (bestMap != null) {
            // The map may be owned by either system. If it points to the target, the source types
            // are its local side. Otherwise it was found on the target pointing back, and the
            // source types are its foreign side.
            if (bestMap.getTo() == targetTS) {
                bestDT = getBestForeignDataType(bestMap, sourceDataType);
            } else {
                bestDT = getBestLocalDataType(bestMap, sourceDataType);
            }

            return bestDT;
        }

        return null;
    }

    /**
     * try find direct between two typesystems. this method tries TS via odbc, then TS via platform. 
     *
     * @param sourceTS       the source type system
     * @param sourceDataType the source data type
     * @param targetTS       the target type system
     * @return the best matching data type, or null if none is found
     */

    private DataType findBestDataTypeInteratively(TypeSystem sourceTS,
                                                  DataType sourceDataType, TypeSystem targetTS, int[] numIterations) {

        DataType targetType;
        DataType mediaType;

        targetType = findBestDataTypeDirectly(sourceTS, sourceDataType, targetTS);

        if (targetType != null) {   // conversion directly found between sourceTS and targetTS
            return targetType;
        } else {

            // keep track of how many times we try to convert.
            numIterations[0]++;

            // The counter goes up once for each failed direct lookup, across all recursive calls.
            // The third failure ends the search. So source -> ODBC -> Platform -> target is the
            // longest chain reached; a failed Platform -> target lookup there returns null.
            if (numIterations[0] == 3) {
                return null;
            }

            // try odbc, then TS via platform.

            if (sourceTS != ODBC.typesystem) {
                // Once a source type maps into ODBC, that result is returned even if null, and the
                // Platform route from the source is not tried.
                mediaType = findBestDataTypeDirectly(sourceTS, sourceDataType, ODBC.typesystem);
                if (mediaType != null) {
                    return findBestDataTypeInteratively(ODBC.typesystem, mediaType, targetTS, numIterations);
                }
            }
            if (sourceTS != Platform.typesystem) {
                mediaType = findBestDataTypeDirectly(sourceTS, sourceDataType, Platform.typesystem);
                if (mediaType != null) {
                    return findBestDataTypeInteratively(Platform.typesystem, mediaType, targetTS, numIterations);
                }
            }
        }

        // not found
        return null;

    }


    /**
     * @param sourceTS        the source type system
     * @param sourceDataType  the source data type
     * @param sourcePrecision source data type's precision
     * @param sourceScale     source data type's scale
     * @param targetTS        the target type system
     * @return the best matching data type, or null if none is found
     */
    private DataType findBestDataType(TypeSystem sourceTS,
                                      DataType sourceDataType, int sourcePrecision, int sourceScale,
                                      TypeSystem targetTS) {

        DirectTypeSystemMap bestMap = getBestDirectTypeSystemMap(sourceTS,
                targetTS);

        DataType bestDT = null;
        if (bestMap != null) {
            if (bestMap.getTo() == targetTS) {
                bestDT = getBestForeignDataType(bestMap, sourceDataType);
            } else {
                bestDT = getBestLocalDataType(bestMap, sourceDataType);
            }
        }
        if (bestDT != null) {
            return bestDT;
        }

        return null;
    }

    /**
     * @param sourceTS the source type system
     * @param targetTS the target type system
     * @return the best direct maps between sourceTS and targetTS
     */
    public DirectTypeSystemMap getBestDirectTypeSystemMap(TypeSystem sourceTS,
                                                          TypeSystem targetTS) {
        Collection<TypeSystemMap> maps = sourceTS.getOwnedMaps();
        TypeSystemMap bestMap = null;

        // A DirectTypeSystemMap stops the search. If none is found, the first map of any kind that
        // points to the target is kept.
        for (TypeSystemMap map : maps) {

            if (map.getTo().equals(targetTS)) {

                if (map instanceof DirectTypeSystemMap) {
                    bestMap = map;
                    break;
                }

                if (bestMap == null) {
                    bestMap = map;
                }

            }
        }

        if (bestMap instanceof DirectTypeSystemMap) {
            return (DirectTypeSystemMap) bestMap;
        }

        // search the maps owned by targetTS that point back to sourceTS
        maps = targetTS.getOwnedMaps();

        for (TypeSystemMap map : maps) {
            if (map.getTo().equals(sourceTS)) {
                if (map instanceof DirectTypeSystemMap) {
                    bestMap = map;
                    break;
                }
                if (bestMap == null) {
                    bestMap = map;
                }
            }
        }

        return bestMap instanceof DirectTypeSystemMap ? (DirectTypeSystemMap) bestMap : null;

    }

    private DataType getBestForeignDataType(DirectTypeSystemMap typeSystemMap,
                                            DataType localDataType) {

        Collection<DataTypeMap> dataTypeMaps = typeSystemMap.getDataTypeMaps();
        DataType foreignDataType = null;

        for (DataTypeMap dataTypeMap : dataTypeMaps) {

            if (dataTypeMap.getLocalType().equals(localDataType)) {

                // The first entry flagged as best from local wins. Without such a flag, the first
                // entry for this local type is used. Null if the type is not mapped.
                if (dataTypeMap.isBestMapFromLocal()) {
                    foreignDataType = dataTypeMap.getForeignType();
                    break;
                }

                if (foreignDataType == null) {
                    foreignDataType = dataTypeMap.getForeignType();
                }

            }

        }

        return foreignDataType;

    }

    private DataType getBestLocalDataType(DirectTypeSystemMap typeSystemMap,
                                          DataType foreignDataType) {
        Collection<DataTypeMap> dataTypeMaps = typeSystemMap.getDataTypeMaps();
        DataType localDataType = null;

        for (DataTypeMap dataTypeMap : dataTypeMaps) {

            if (dataTypeMap.getForeignType().equals(foreignDataType)) {

                // This loop has no break, so a later entry flagged as best from foreign replaces
                // an earlier one. If none is flagged, the first match is kept.
                if (dataTypeMap.isBestMapFromForeign()) {
                    localDataType = dataTypeMap.getLocalType();
                }

                if (localDataType == null) {
                    localDataType = dataTypeMap.getLocalType();
                }

            }

        }

        return localDataType;

    }

    @Override
    public boolean canConvertDataType(TypeSystem sourceTS,
                                      DataType sourceDataType, TypeSystem targetTS, DataType targetDataType) {

        if (sourceTS == null || sourceDataType == null
                || targetTS == null || targetDataType == null) {

            throw new IllegalArgumentException();
        }

        // Between ODBC and Platform the direct map is skipped; both types are
        // compared through the Platform-to-Platform map instead.
        DirectTypeSystemMap bestMap = null;
        // The same pair in either direction is skipped, so ODBC and Platform types are always
        // compared through the Platform-to-Platform map.
        boolean skipBestMap = (sourceTS == ODBC.typesystem
                && targetTS == Platform.typesystem)
                || (sourceTS == Platform.typesystem
                && targetTS == ODBC.typesystem);

        if (!skipBestMap) {
            bestMap = getBestDirectTypeSystemMap(sourceTS, targetTS);
        }

        // Checked after the map lookup. A type that does not belong to its type system is
        // rejected, even when a direct map exists.
        if (!sourceTS.getDataTypes().contains(sourceDataType)) {
            throw new IllegalArgumentException();
        }
        if (!targetTS.getDataTypes().contains(targetDataType)) {
            throw new IllegalArgumentException();
        }

        if (bestMap != null) {
            if (bestMap.getTo() == targetTS) {
                return isDataTypeCompatible(bestMap, sourceDataType, targetDataType);
            }
            return isDataTypeCompatible(bestMap, targetDataType, sourceDataType);
        }

        DataType newSourceDataType = sourceDataType;
        if (!sourceTS.equals(Platform.typesystem)) {
            // This uses the public three-argument lookup, so a type may reach Platform through
            // ODBC. If no Platform type is found, the arguments are rejected.
            newSourceDataType = findBestDataType(sourceTS, sourceDataType, Platform.typesystem);
            if (newSourceDataType == null) {
                throw new IllegalArgumentException();
            }
        }
        DataType newTargetDataType = targetDataType;
        if (!targetTS.equals(Platform.typesystem)) {
            newTargetDataType = findBestDataType(targetTS, targetDataType, Platform.typesystem);
            if (newTargetDataType == null) {
                throw new IllegalArgumentException();
            }
        }

        DirectTypeSystemMap platformMap = getBestDirectTypeSystemMap(
                Platform.typesystem, Platform.typesystem);
        // Checked only when assertions are enabled. Otherwise a missing Platform-to-Platform map
        // fails in isDataTypeCompatible.
        assert (platformMap != null);

        return isDataTypeCompatible(platformMap, newSourceDataType, newTargetDataType);

    }

    private boolean isDataTypeCompatible(DirectTypeSystemMap typeMap, DataType sourceDataType, DataType targetDataType) {

        Collection<DataTypeMap> dataTypeMaps = typeMap.getDataTypeMaps();

        for (DataTypeMap dataTypeMap : dataTypeMaps) {

            // Direction matters here: the source must be the local type and the target the foreign
            // type of one entry.
            if (dataTypeMap.getLocalType().equals(sourceDataType)
                    && dataTypeMap.getForeignType().equals(targetDataType)) {

                return true;
            }

        }

        return false;
    }

    private DirectmapsIFactory getDirectMapFactory() {
        return mapFactory;
    }

}
