package unnamed;

import java.util.Comparator;

import app.dialog.Checks;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;

/**
 * Compares report entries by one field chosen by key: 0 ArrowMeasurement by date, 1 Measure by
 * typeId.
 */
public final class MeasureFilter<T> implements Comparator<T> {
    public MeasureFilter(int key) { this.key = key; }

    public final int key;

    @Override
    public final int compare(T a, T b) {
        switch (key) {
            case 0 : return Checks.compareValues(((ArrowMeasurement)a).date, ((ArrowMeasurement)b).date);
            case 1 : return Checks.compareValues(((Measure)a).typeId, ((Measure)b).typeId);
            default: throw new IllegalArgumentException("key " + key);
        }
    }
}
