/*
 * Turns each new set of measures from the periphery settings into saved records and an on-screen
 * list. The constructor starts GPS updates and registers ResultSnapshotCallback on the settings
 * observable, and onCleared undoes both. On each change the callback reads a map of type-id
 * strings to value strings and launches background saves for the picket and arrow reports when the
 * preferences enable them. It also launches a UI coroutine that rebuilds the adapter list, the
 * unit and the arrow visibility. The save coroutines read locationManager, pref and repo from this
 * model.
 */
package app.measure.viewmodel;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.crossing.wear.MeasureType;
import app.periphery.PeripheryHandler;
import app.measure.adapter.MeasurementAdapter;
import app.measure.model.result.MeasurementItem;
import app.measure.model.result.ResultState;
import app.util.Coroutines;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Location calls here are made without a permission check, so location permission must already be
 * granted before this model is created.
 */
@SuppressLint("MissingPermission")
public final class ResultViewModel extends ViewModel {
    public final TrackDao repo;
    public final AppSettings pref;
    public final PeripheryHandler peripheryHandler;
    public final LocationManager locationManager;
    public final LocationListener locationListener;

    /**
     * Holds View.GONE or View.VISIBLE, and is VISIBLE only while the latest result has at least
     * one measure.
     */
    public final ObservableField<Integer> arrowVisibility;
    public final ObservableField<ResultState> resultState;
    /**
     * One adapter serves the model's whole lifetime; each result refills its list in place rather
     * than replacing the adapter.
     */
    public final ObservableField<MeasurementAdapter> adapterData;

    /**
     * backgroundScope uses the IO dispatcher for the repository writes, while uiScope uses Main so
     * the observable fields and the adapter are changed on the UI thread.
     */
    public final CoroutineScope backgroundScope;
    public final CoroutineScope uiScope;

    /**
     * Kept in a field so onCleared can unregister the very instance registered in the constructor.
     */
    public final ResultSnapshotCallback snapshotCallback;

    public ResultViewModel(
            TrackDao repo,
            AppSettings pref,
            PeripheryHandler peripheryHandler,
            LocationManager locationManager,
            LocationListener locationListener
    ) {
        super();
        this.repo = repo;
        this.pref = pref;
        this.peripheryHandler = peripheryHandler;
        this.locationManager = locationManager;
        this.locationListener = locationListener;
        arrowVisibility = new ObservableField<>(View.GONE);
        resultState = new ObservableField<>();
        adapterData = new ObservableField<>(new MeasurementAdapter(null, 1));
        backgroundScope = Coroutines.scope(Dispatchers.getIO());
        uiScope = Coroutines.scope(Dispatchers.getMain());
        snapshotCallback = new ResultSnapshotCallback();
        // Asks for GPS updates with a minimum interval of 1000 ms and a minimum distance of 1 m.
        // The save coroutines only read getLastKnownLocation from this provider.
        this.locationManager.requestLocationUpdates("gps", 1000L, 1.0F, this.locationListener);
        // Registered last, after every field is set, because a change reaching the callback uses
        // the scopes and the adapter.
        peripheryHandler.getSettings().addOnPropertyChangedCallback(snapshotCallback);
    }

    @Override
    public void onCleared() {
        // Removes both registrations made in the constructor, so the manager and the settings stop
        // holding this model once it is cleared.
        locationManager.removeUpdates(locationListener);
        peripheryHandler.getSettings().removeOnPropertyChangedCallback(snapshotCallback);
    }

    private void savePicketData(HashMap<String, String> data) {
        // The same map object is handed to the save and display coroutines, and each of them only
        // reads it.
        Coroutines.launch(backgroundScope, null, null, new SavePicketDataCoroutine(this, data, null), 3, null);
    }

    private void saveArrowData(HashMap<String, String> data) {
        Coroutines.launch(backgroundScope, null, null, new SaveArrowDataCoroutine(this, data, null), 3, null);
    }

    public final class ResultSnapshotCallback extends Observable.OnPropertyChangedCallback {

        @Override
        @SuppressWarnings("unchecked")
        public void onPropertyChanged(Observable sender, int propertyId) {

            // The settings observable holds the latest measures map. A null value is ignored, so
            // nothing is saved or shown.
            HashMap<String, String> measures = (HashMap<String, String>) peripheryHandler.getSettings().get();

            if (measures != null) {
                // The two report flags are independent, so one snapshot may be saved to both
                // reports, to one of them, or to neither. The display update runs in every case.
                if (pref.hasPicket()) {
                    savePicketData(measures);
                }
                if (pref.hasStpReport()) {
                    saveArrowData(measures);
                }
                Coroutines.launch(uiScope, null, null, new ShowResultCoroutine(measures, null), 3, null);
            }
        }

        /**
         * Rebuilds the display from one snapshot on the UI scope. create copies measures into a
         * fresh instance bound to the running scope, and invoke runs the body once with no
         * suspension points.
         */
        public final class ShowResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;
            public final HashMap<String, String> measures;

            public ShowResultCoroutine(HashMap<String, String> measures, Continuation completion) {
                super(2, completion);
                this.measures = measures;
            }

            @Override
            @SuppressWarnings("unchecked")
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ShowResultCoroutine coroutine = new ShowResultCoroutine(measures, completion);
                coroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HashMap<String, String> measures = this.measures;
                LinkedList<MeasurementItem> adapterData = new LinkedList<>();
                // unit is only assigned inside the loop, so an empty or null map leaves it as this
                // constructor set it.
                ResultState resultState = new ResultState(null, 1);

                if (measures != null) {
                    // Copying into a TreeMap orders the rows by key compared as strings, so "10"
                    // sorts before "2".
                    TreeMap<String, String> treeMap = new TreeMap<>(measures);
                    for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                        MeasureType.Companion companion = MeasureType.Companion;
                        // Keys must be decimal integers and values parseable doubles, or a
                        // NumberFormatException ends the coroutine. For example, key "3" with
                        // value "1.5" becomes a row titled by type 3's title with value 1.5.
                        MeasureType measureType = companion.from(Integer.parseInt(entry.getKey()));
                        String title = measureType.title.text;
                        double value = Double.parseDouble(entry.getValue());
                        adapterData.add(new MeasurementItem(title, value));
                        // Overwritten for each entry, so the unit shown is the growth text of the
                        // last type in key order. With mixed types, only that one unit appears.
                        resultState.unit = measureType.growth.text;
                    }
                }

                int visibility = !adapterData.isEmpty() ? View.VISIBLE : View.GONE;
                // A fresh Integer makes set() notify even when the value is unchanged.
                ResultViewModel.this.arrowVisibility.set(new Integer(visibility));
                MeasurementAdapter adapter = ResultViewModel.this.adapterData.get();
                if (adapter != null) {
                    // The list is cleared and refilled in place because the adapter holds this
                    // same list object. notifyDataSetChanged then redraws every row.
                    adapter.list.clear();
                    adapter.list.addAll(adapterData);
                    adapter.notifyDataSetChanged();
                }
                // A new ResultState object is built on each run, so set always differs by
                // reference and always notifies observers.
                ResultViewModel.this.resultState.set(resultState);

                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Builds a bound copy through create and runs it directly. Unit.INSTANCE is passed
                // as the resume result since the body never suspends.
                return ((ShowResultCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
