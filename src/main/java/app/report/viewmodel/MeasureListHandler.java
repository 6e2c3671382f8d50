/*
 * Turns a list of arrow measurements into rows for the CaldeRioViewModel's report adapter and
 * clears any earlier error. Measurements are grouped by list id into maps from type id to value.
 * Each group then becomes one MeasureWithPlace, titled from its first type id.
 */
package app.report.viewmodel;

import android.util.Log;

import app.crossing.wear.MeasureType;
import ralrora.model.MeasureWithPlace;
import app.stp.adapter.StpReportAdapter;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;
import app.track.model.MeasureList;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MeasureListHandler extends Lambda<Unit> implements Function1<List<ArrowMeasurement>, Unit> {
    @Override
    public Unit invoke(List<ArrowMeasurement> measureList) {
        if (measureList == null) {
            Intrinsics.throwParameterIsNullNPE("measureList");
            throw null;
        }

        // Cleared first, so a successful result hides an error shown by an earlier call.
        viewModel.errorMessage.set(null);

        // With no adapter the grouping is skipped entirely, but the result is still logged.
        StpReportAdapter adapter = viewModel.report.get();
        if (adapter != null) {
            HashMap<Integer, HashMap<Integer, Double>> map = new HashMap<Integer, HashMap<Integer, Double>>();
            for (ArrowMeasurement pair : measureList) {
                MeasureList list = pair.measureList;
                // A null list or measures skips only that entry. The other entries are still
                // grouped and shown.
                if (list == null) {
                    continue;
                }

                List<Measure> measures = list.measureList;
                if (measures == null) {
                    continue;
                }

                // A repeated type id keeps only its last value: measures (1, 2.5) then (1, 2.7)
                // leave {1: 2.7}.
                HashMap<Integer, Double> measureValues = new HashMap<Integer, Double>();
                for (Measure measure : measures) {
                    measureValues.put(measure.typeId, measure.value);
                }

                // A repeated list id replaces the earlier group, so with two entries of id 3 only
                // the later one's values survive.
                map.put(list.listId, measureValues);
            }

            LinkedList<MeasureWithPlace> list = new LinkedList<MeasureWithPlace>();
            // Items come out in HashMap order, not input order. Each name comes from the first
            // type id in the map. A list with no measures leaves an empty map, and it is skipped.
            for (Map.Entry<Integer, HashMap<Integer, Double>> entry : map.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                MeasureType measureType = MeasureType.Companion.from(CollectionsKt.first(entry.getValue().keySet()).intValue());
                MeasureWithPlace measureWithPlace = new MeasureWithPlace(measureType.growth.text, new LinkedList<Pair<Integer, Double>>());
                for (Map.Entry<Integer, Double> pair : entry.getValue().entrySet()) {
                    // Every type id and value of the group becomes a pair in the row, including
                    // the first one, which is also used for the name.
                    measureWithPlace.values.add(new Pair<Integer, Double>(pair.getKey(), pair.getValue()));
                }

                list.add(measureWithPlace);
            }

            // The rows of each call are built from scratch and passed in a single setItems call.
            adapter.setItems(list);
        }
        // The log line is the class name, then onResult, then the list's own toString.
        Log.d("DEBUG", viewModel.getClass().getCanonicalName() + " onResult - " + measureList);
        return Unit.INSTANCE;
    }

    public MeasureListHandler(CaldeRioViewModel caldeRioViewModel) {
        super(1);
        viewModel = caldeRioViewModel;
    }

    public final CaldeRioViewModel viewModel;
}
