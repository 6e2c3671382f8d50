/*
 * Checks that MeasureType.Companion.from maps device measurement ids to a DefectType title and a
 * WearLocation growth, and that no id listed in IdMapping maps to UNKNOW.
 */
package app.crossing.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.ble.parameter.mapping.IdMapping;

import org.junit.Test;

/**
 * Each device measurement id names the measured value (title) and the place it is taken (growth).
 */
public class MeasureTypeTest {

    @Test
    public void idsNameValueAndPlace() {
        // A spot check of single ids; for example, 1050 and 1059 share the ORDINATA title but give
        // the start and end places.
        MeasureType way = MeasureType.Companion.from(9001);
        assertEquals(DefectType.WIDTH, way.title);
        assertEquals(WearLocation.WAY, way.growth);
        assertEquals(DefectType.ELEVATION, MeasureType.Companion.from(1011).title);
        assertEquals(WearLocation.Styk, MeasureType.Companion.from(1011).growth);
        assertEquals(DefectType.ORDINATA, MeasureType.Companion.from(1050).title);
        assertEquals(WearLocation.OrdinataStart, MeasureType.Companion.from(1050).growth);
        assertEquals(WearLocation.OrdinataEnd, MeasureType.Companion.from(1059).growth);
        assertEquals(WearLocation.KrestovynaSerdechnyk, MeasureType.Companion.from(1023).growth);
        assertEquals(DefectType.ZHELOB_2, MeasureType.Companion.from(1448).title);
        assertEquals(WearLocation.KrestovynaLevyjB, MeasureType.Companion.from(1448).growth);
    }

    @Test
    public void everyDeviceIdHasAKnownValueAndPlace() {
        for (IdMapping mapping : IdMapping.values()) {
            // Every IdMapping constant is run through from, and its name is used as the failure
            // message, so a failure names the id that fell through.
            MeasureType type = MeasureType.Companion.from(mapping.id);
            assertNotEquals(mapping.name(), DefectType.UNKNOW, type.title);
            assertNotEquals(mapping.name(), WearLocation.UNKNOW, type.growth);
        }
    }
}
