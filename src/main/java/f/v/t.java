package f.v;

import android.location.Location;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.crossing.wear.MeasureType;
import app.track.model.Measure;
import app.track.model.PicketMeasure;
import app.track.model.PutMeasurement;

/**
 * The app's merged binding adapters and the date/measure mapper of the reports.
 */
public final class t {
    private t() {
    }

    /** Shows and enables a button while its condition holds, hides it otherwise. */
    public static void a(View view, boolean shown) {
        view.setEnabled(shown);
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /** The date and time of a measurement (millis) as written in the reports. */
    public static String a(long date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(date));
    }

    /** The time (millis) as put into report file names. */
    public static String b(long date) {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date(date));
    }

    /**
     * One report row per way measurement, in list order: gauge width and elevation from its
     * measures (0 where missing), and the distance in metres to the next measurement (0 for the
     * last one or where a position is missing).
     */
    public static List<PicketMeasure> a(List<PutMeasurement> measurements) {
        List<PicketMeasure> rows = new ArrayList<>();
        float[] distance = new float[1];
        for (int i = 0; i < measurements.size(); i++) {
            PutMeasurement m = measurements.get(i);
            double width = 0, elevation = 0;
            if (m.measureList != null) {
                for (Measure measure : m.measureList.measureList) {
                    if (measure.typeId == MeasureType.Id0001.id) width = measure.value;
                    if (measure.typeId == MeasureType.Id0002.id) elevation = measure.value;
                }
            }
            distance[0] = 0;
            PutMeasurement next = i + 1 < measurements.size() ? measurements.get(i + 1) : null;
            if (next != null && m.position != null && next.position != null) {
                Location.distanceBetween(m.position.latitude, m.position.longitude,
                        next.position.latitude, next.position.longitude, distance);
            }
            rows.add(new PicketMeasure(distance[0], elevation, width));
        }
        return rows;
    }
}
