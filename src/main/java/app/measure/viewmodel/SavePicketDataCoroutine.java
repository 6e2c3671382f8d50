/*
 * Saves one snapshot of measures as a PutMeasurement under the picket report id from preferences.
 * invokeSuspend turns each key and value into a Measure and reads the growth ordinal from the
 * measure type of the key that iteration returns first. It attaches the last known GPS position
 * when one exists and the current time, then passes the record to the view model's repo. create
 * builds a new instance around the same view model and map bound to the scope, and invoke executes
 * that instance once.
 */
package app.measure.viewmodel;

import android.location.Location;

import app.track.model.Measure;
import app.track.model.MeasureList;
import app.track.model.Position;
import app.track.model.PutMeasurement;
import app.crossing.wear.MeasureType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.example.measurement.presentation.viewmodels.ResultViewModel$savePicketData$1",
        f = "ResultViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SavePicketDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ResultViewModel viewModel;
    public final HashMap<String, String> data;

    public SavePicketDataCoroutine(ResultViewModel viewModel, HashMap<String, String> data, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With no keys the method skips the save entirely and just returns Unit.
        Set<String> measureList = this.data.keySet();
        if (!measureList.isEmpty()) {
            ArrayList<Measure> list = new ArrayList<>();
            Iterator<String> iterator = measureList.iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                // Keys are parsed as decimal integers and values as doubles. Any malformed entry
                // throws NumberFormatException, and because the insert comes after the loop, the
                // snapshot is dropped whole.
                int measureTypeId = Integer.parseInt(key);
                String value = this.data.get(key);
                // A key mapped to null likewise stops the save before anything reaches the
                // repository.
                if (value == null) {
                    throw new NullPointerException();
                }
                double measure = Double.parseDouble(value);
                list.add(new Measure(measureTypeId, measure));
            }

            // Re-iterating the same unchanged key set gives the same first key in HashMap order.
            // Its measure type alone sets the growth for the whole list, even when other keys have
            // other types.
            String firstKey = measureList.iterator().next();
            int growth = MeasureType.Companion.from(Integer.parseInt(firstKey)).growth.ordinal();
            MeasureList model = new MeasureList(growth, list);
            // When no fix is known, the position stays null and the record is still saved.
            Location location = this.viewModel.locationManager.getLastKnownLocation("gps");
            Position position;
            if (location != null) {
                position = new Position(location.getLatitude(), location.getLongitude());
            } else {
                position = null;
            }

            // The time stored is the current clock in milliseconds when this coroutine runs.
            PutMeasurement measurement = new PutMeasurement(
                    null,
                    model,
                    this.viewModel.pref.getPicketReportId(),
                    position,
                    new Date().getTime(),
                    1);
            // This call happens in the coroutine started on backgroundScope, whose dispatcher is
            // IO, keeping the write off the UI scope.
            this.viewModel.repo.insertPutMeasurement(measurement);
        }

        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SavePicketDataCoroutine coroutine = new SavePicketDataCoroutine(this.viewModel, this.data, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SavePicketDataCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
