/*
 * Converts a place attribute, a value attribute and a value into a one-entry map keyed by the id
 * that IdMapping registers for that place and value pair. Both attributes must parse as decimal
 * ints. Any exception, such as a NumberFormatException on null or non-numeric input, is logged and
 * yields an empty map.
 */
package app.ble.parameter.mapping;

import android.util.Log;

import app.dialog.Checks;
import kotlin.Pair;

import java.util.HashMap;

public final class IntegrationAdapter {
    public final HashMap<String, String> convertAttributes(String placeAttr, String valueAttr, String value) {
        HashMap<String, String> map;
        try {
            @SuppressWarnings("unchecked")
            Pair<String, String>[] pairs = new Pair[1];
            int placeId = Integer.parseInt(placeAttr);
            int valueId = Integer.parseInt(valueAttr);
            // Id registered for this place and value, 0 when there is none
            int id = 0;
            // The first entry matching both ids wins; later duplicates are never reached.
            for (IdMapping mapping : IdMapping.values()) {
                if (mapping.placeId == placeId && mapping.valueId == valueId) {
                    id = mapping.id;
                    break;
                }
            }
            // When no entry matches, the value is stored under the key "0".
            pairs[0] = new Pair<>(String.valueOf(id), value);
            map = new HashMap<>(Checks.mapCapacity(1));
            for (int i = 0; i < 1; i++) {
                Pair<String, String> pair = pairs[i];
                map.put(pair.getFirst(), pair.getSecond());
            }
            return map;
        } catch (Exception e) {
            Log.d("DEBUG", "Exception in convert function IntegrationAdapter. [ERROR] " + e);
            map = new HashMap<>();
        }

        return map;
    }
}
