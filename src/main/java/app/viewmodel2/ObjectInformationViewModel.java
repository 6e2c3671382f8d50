/*
 * View model exposing arrowInfo and picketInfo, two observable fields that coroutines fill from
 * TrackDao lookups keyed by ids read from AppSettings. The constructor starts an arrow load and
 * then listens on the AppSettings SharedPreferences. A change to the stp report key or the picket
 * report key reloads one kind of data after clearing the other field. Every load runs in one scope
 * built on Dispatchers.getIO(); onCleared() unregisters the listener and cancels that scope.
 */
package app.viewmodel2;

import android.content.SharedPreferences;

import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.dialog.Checks;
import app.model.ArrowInformation;
import app.model.PicketInformation;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.e_2;

public final class ObjectInformationViewModel extends ViewModel {
    /**
     * Kept in a field so onCleared() can unregister the exact instance that was registered.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    public final TrackDao repository;

    public final AppSettings preferences;

    public final ObservableField<ArrowInformation> arrowInfo;

    public final ObservableField<PicketInformation> picketInfo;

    /**
     * Shared by every load launched here and cancelled in onCleared().
     */
    public final CoroutineScope scope;

    /**
     * A null repo or pref stops construction with an exception before any field is set.
     */
    public ObjectInformationViewModel(final TrackDao repo, final AppSettings pref) {
        if (repo == null) {
            e_2.a("repo");
            throw null;
        }
        if (pref == null) {
            e_2.a("pref");
            throw null;
        }
        this.repository = repo;
        this.preferences = pref;
        this.scope = Checks.createScope(Dispatchers.getIO());
        this.arrowInfo = new ObservableField<>();
        this.picketInfo = new ObservableField<>();
        // Keys are compared against getStpReportKey() and getPicketReportKey() on each change. A getStpReportKey() change
        // clears picketInfo and reloads arrow data. A getPicketReportKey() change clears arrowInfo and
        // reloads picket data. All other keys are ignored.
        this.prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
                // The stp key is tested first, so if both getters return the same key, only the
                // arrow branch runs.
                if (e_2.a((Object) s, (Object) preferences.getStpReportKey())) {
                    ObjectInformationViewModel.this.picketInfo.set((PicketInformation) null);
                    loadStpData();
                }
                else if (e_2.a((Object) s, (Object) preferences.getPicketReportKey())) {
                    arrowInfo.set((ArrowInformation) null);
                    // Launches the same coroutine as loadPicketData(), written inline.
                    Checks.launch(scope, null, null, new LoadPicketDataCoroutine(ObjectInformationViewModel.this, null), 3, null);
                }
            }
        };
        // Only arrow data is loaded here; picket data loads only after a getPicketReportKey() key change.
        loadStpData();
        // Registered after the first load is launched, and removed again in onCleared().
        this.preferences.getPrefs().registerOnSharedPreferenceChangeListener(this.prefListener);
    }

    @Override
    public void onCleared() {
        // The listener is removed before the scope is cancelled, so no preference change can
        // launch a new load into a scope being cancelled.
        this.preferences.getPrefs().unregisterOnSharedPreferenceChangeListener(this.prefListener);
        CoroutineScopeKt.cancel(this.scope, null);
    }

    public final void loadStpData() {
        // Each call launches a new load with no deduplication. Overlapping loads may finish in any
        // order, and the last to set arrowInfo wins.
        Checks.launch(this.scope, null, null, new LoadStpDataCoroutine(null), 3, null);
    }

    public final void loadPicketData() {
        // Public entry point for a picket load; it builds the same coroutine the preference
        // listener launches.
        Checks.launch(this.scope, null, null, new LoadPicketDataCoroutine(this, null), 3, null);
    }

    /**
     * Loads the arrow chosen by getArrowId() and builds an ArrowInformation with the way, pred
     * and station names looked up by the arrow's ids.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.objectinformation.presentation.viewmodels.ObjectInformationViewModel$loadStpData$1", f = "ObjectInformationViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadStpDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope scope;


         // As an inner class, the body reads the enclosing view model's preferences and
         // repository, and the copy made in create() keeps that same enclosing instance.
         LoadStpDataCoroutine(final Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
            if (completion == null) {
                e_2.a("completion");
                throw null;
            }
            final LoadStpDataCoroutine loadStpDataCoroutine = new LoadStpDataCoroutine(completion);
            loadStpDataCoroutine.scope = (CoroutineScope) o;
            return (Continuation<Unit>) (Continuation) loadStpDataCoroutine;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(o);
            final long n = preferences.getArrowId();
            final long longValue = new Long(n).longValue();
            String name = null;
            final ObjectInformationViewModel objectInformationViewModel;
            // An arrow id of -1 clears arrowInfo, while an id with no matching arrow row leaves
            // the previous arrowInfo untouched.
            if (longValue != -1L) {
                final ArrowPojo pojo = repository.getArrow(longValue);
                if (pojo != null) {
                    objectInformationViewModel = ObjectInformationViewModel.this;
                    final WayPojo pojo2 = objectInformationViewModel.repository.getWay(pojo.wayId);
                    String wayName;
                    if (pojo2 != null) {
                        wayName = pojo2.name;
                    }
                    else {
                        wayName = null;
                    }
                    // getPch(predId) supplies pred and getStation(stationId) supplies stationName;
                    // any missing row just leaves that name null.
                    final PredPojo put = objectInformationViewModel.repository.getPch(pojo.predId);
                    String predName;
                    if (put != null) {
                        predName = put.name;
                    }
                    else {
                        predName = null;
                    }
                    final StationPojo pred = objectInformationViewModel.repository.getStation(pojo.stationId);
                    if (pred != null) {
                        name = pred.name;
                    }
                    String stationName;
                    if (name != null) {
                        stationName = name;
                    }else {
                        stationName = null;
                    }
                    // Mask 46 = 2+4+8+32 makes the constructor null arrowMark, arrowType, podr and
                    // relsType, which are null here anyway. Only num and the pred, station and way
                    // names are stored.
                    final ArrowInformation t = new ArrowInformation(pojo.num, null, null, null, predName, null, stationName, wayName, 46);
                    // A freshly built t never equals the stored value by reference, so arrowInfo
                    // is always set and observers notified.
                    if (t != ObjectInformationViewModel.this.arrowInfo.get()) {
                        ObjectInformationViewModel.this.arrowInfo.set(t);
                    }
                }
            }
            else {
                ObjectInformationViewModel.this.arrowInfo.set((ArrowInformation) null);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            // Creates a copy for the given scope and runs its body at once. The body never
            // suspends, so the result is Unit.INSTANCE.
            return ((LoadStpDataCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
