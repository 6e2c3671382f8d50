package app.crossing.wear;

import app.ble.parameter.mapping.IdMapping;

/**
 * One constant per device measurement id (IdMapping): title is the measured value, growth the
 * place on the track or switch where it is taken. Both come from the id's (placeId, valueId) pair.
 */
public enum MeasureType {
    Id0001, Id0002, Id1001, Id1002, Id1003, Id1004, Id1005, Id1006, Id1007, Id1008, Id1009, Id1011,
    Id1012, Id1013, Id1014, Id1015, Id1016, Id1017, Id1018, Id1019, Id1021, Id1022, Id1023, Id1024,
    Id1025, Id1028, Id1029, Id1034, Id1035, Id1037, Id1038, Id1041, Id1042, Id1050, Id1051, Id1052,
    Id1053, Id1054, Id1055, Id1056, Id1057, Id1058, Id1059, Id1060, Id1061, Id1062, Id1063, Id1064,
    Id1065, Id1066, Id1067, Id1072, Id1073, Id1074, Id1075, Id1076, Id1077, Id1078, Id1079, Id1080,
    Id1081, Id1082, Id1083, Id1084, Id1085, Id1201, Id1202, Id1203, Id1204, Id1205, Id1206, Id1207,
    Id1208, Id1209, Id1210, Id1211, Id1212, Id1213, Id1214, Id1215, Id1216, Id1217, Id1218, Id1219,
    Id1220, Id1221, Id1222, Id1223, Id1224, Id1225, Id1226, Id1227, Id1228, Id1301, Id1302, Id1303,
    Id1304, Id1305, Id1306, Id1307, Id1308, Id1309, Id1310, Id1311, Id1312, Id1313, Id1314, Id1315,
    Id1316, Id1317, Id1318, Id1319, Id1320, Id1321, Id1322, Id1323, Id1324, Id1325, Id1326, Id1327,
    Id1328, Id1329, Id1330, Id1331, Id1332, Id1333, Id1334, Id1335, Id1336, Id1337, Id1338, Id1339,
    Id1340, Id1341, Id1342, Id1343, Id1344, Id1345, Id1346, Id1347, Id1348, Id1349, Id1350, Id1351,
    Id1352, Id1353, Id1354, Id1355, Id1356, Id1401, Id1402, Id1403, Id1404, Id1405, Id1406, Id1407,
    Id1408, Id1409, Id1410, Id1411, Id1412, Id1413, Id1414, Id1415, Id1416, Id1417, Id1418, Id1419,
    Id1420, Id1421, Id1422, Id1423, Id1424, Id1425, Id1426, Id1427, Id1428, Id1429, Id1430, Id1431,
    Id1432, Id1433, Id1434, Id1435, Id1436, Id1437, Id1438, Id1439, Id1440, Id1441, Id1442, Id1443,
    Id1444, Id1445, Id1446, Id1447, Id1448;

    public static final Companion Companion = new Companion();

    public final int id;
    public final DefectType title;
    public final WearLocation growth;

    MeasureType() {
        IdMapping mapping = IdMapping.valueOf(name());
        this.id = mapping.id;
        this.title = defect(mapping.valueId);
        this.growth = location(mapping.placeId);
    }

    /**
     * Values 1001 to 1010 follow DefectType's order.
     */
    private static DefectType defect(int valueId) {
        int index = valueId - 1001;
        return index >= 0 && index < DefectType.UNKNOW.ordinal() ? DefectType.values()[index] : DefectType.UNKNOW;
    }

    /**
     * Places follow WearLocation's order block by block: 2001 is the way itself, 2002 to 2016 the
     * switch (no place for "1000 m from the point" and the five old wear places after 2016), 2020
     * to 2048 ordinates, crossing wear and point lowering, then the left/right (2101), A/B (2201)
     * and numbered (2301) blocks.
     */
    private static WearLocation location(int placeId) {
        int index;
        if (placeId == 2001) {
            index = WearLocation.WAY.ordinal();
        } else if (placeId == 2002) {
            index = WearLocation.Styk.ordinal();
        } else if (placeId >= 2003 && placeId <= 2016) {
            index = WearLocation.Ostriak.ordinal() + placeId - 2003;
        } else if (placeId >= 2020 && placeId <= 2048) {
            index = WearLocation.OrdinataStart.ordinal() + placeId - 2020;
        } else if (placeId >= 2101 && placeId <= 2110) {
            index = WearLocation.KorenOstryakaLevyj.ordinal() + placeId - 2101;
        } else if (placeId >= 2201 && placeId <= 2220) {
            index = WearLocation.StykPryamoyA.ordinal() + placeId - 2201;
        } else if (placeId >= 2301 && placeId <= 2316) {
            index = WearLocation.PerednyjViletKrestovynyLevyjA1.ordinal() + placeId - 2301;
        } else {
            index = WearLocation.UNKNOW.ordinal();
        }
        return WearLocation.values()[index];
    }

    public static final class Companion {

        /**
         * The constant of a device measurement id; an unknown id throws IllegalArgumentException.
         */
        public MeasureType from(int id) {
            for (MeasureType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown measure type id " + id);
        }
    }
}
