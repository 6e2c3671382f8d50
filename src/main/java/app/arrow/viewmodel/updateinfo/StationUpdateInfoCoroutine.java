/*
 * Builds the list of stations for the way and pch stored in preferences, each with its arrow
 * count, then shows it in the view model's adapter. The outer coroutine queries the stations and
 * runs one arrow query per station. It appends a placeholder and the station items to the shared
 * $data list, and only then launches the nested apply coroutine in mainScope. That inner class
 * reads the same $data through the enclosing instance and replaces the adapter's items with it.
 */
package app.arrow.viewmodel.updateinfo;

import app.arrow.model.ItemStation;
import app.arrow.adapter.StationAdapter;
import app.dialog.Checks;
import app.choise.model.ArrowPojo;
import app.choise.model.StationPojo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.StationListViewModel$updateInfo$1", f = "StationListViewModel.kt", l = {})
public final class StationUpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller's list. It is filled here and copied into the adapter by the apply coroutine.
    public final ArrayList $data;
    public CoroutineScope p$;
    // Declared as ReportViewModel; it supplies the repository, preferences, mainScope and state.
    public final ReportViewModel this$0;

    public StationUpdateInfoCoroutine(ReportViewModel stationListViewModel, ArrayList arrayList, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = stationListViewModel;
        this.$data = arrayList;
    }

    // Builds a new instance sharing this$0 and $data and keeps the scope in p$. A null completion
    // ends in throw null.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        StationUpdateInfoCoroutine stationUpdateInfoCoroutine = new StationUpdateInfoCoroutine(this.this$0, this.$data, completion);
        stationUpdateInfoCoroutine.p$ = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) stationUpdateInfoCoroutine;
    }

    // Each call creates a fresh instance and runs it at once with Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StationUpdateInfoCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs with no suspension point and returns Unit as soon as the apply step is launched; it
    // does not wait for the adapter update.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ReportViewModel stationListViewModel = this.this$0;
        // Stations are limited to the way and pch ids currently in preferences.
        List<StationPojo> stations = stationListViewModel.repository.getStationsByWay(stationListViewModel.preferences.getWayId(), this.this$0.preferences.getPchId());
        // Placeholder entry with empty values goes first
        this.$data.add(new ItemStation(new StationPojo(new Long(-1L), -1L, -1L, "", ""), 0, 2));
        // For 3 stations holding 1, 0 and 4 arrows, $data gains the placeholder, then items with
        // counts 1, 0 and 4: four entries in all.
        for (StationPojo stationPojo : stations) {
            ReportViewModel stationListViewModel2 = this.this$0;
            // Way and pch ids are re-read from preferences for each station rather than once per
            // run.
            long idWay = stationListViewModel2.preferences.getWayId();
            long idPred = this.this$0.preferences.getPchId();
            Long id = stationPojo.id;
            // A station without an id aborts with throw null. Items added so far stay in $data,
            // but the apply step is never launched.
            if (id == null) {
                j.q.b.e_2.a();
                throw null;
            }
            List<ArrowPojo> arrows = stationListViewModel2.repository.getArrowsByWay(idWay, idPred, id.longValue());
            this.$data.add(new ItemStation(stationPojo, arrows.size()));
        }
        // Launched only after every station is counted, so the adapter never gets a partial list.
        Checks.launch(this.this$0.mainScope, null, null, new StationUpdateInfoApplyCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    /** Hands the collected items to the adapter on the main scope. */
    @kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.StationListViewModel$updateInfo$1$2", f = "StationListViewModel.kt", l = {})
    public final class StationUpdateInfoApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope p$;

        public StationUpdateInfoApplyCoroutine(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            if (completion == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }
            StationUpdateInfoApplyCoroutine stationUpdateInfoApplyCoroutine = new StationUpdateInfoApplyCoroutine(completion);
            stationUpdateInfoApplyCoroutine.p$ = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) stationUpdateInfoApplyCoroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((StationUpdateInfoApplyCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(obj);
            // If state holds no adapter, the items remain in $data and nothing is shown.
            StationAdapter stationAdapter = StationUpdateInfoCoroutine.this.this$0.state.get();
            if (stationAdapter != null) {
                ArrayList data = StationUpdateInfoCoroutine.this.$data;
                if (data == null) {
                    j.q.b.e_2.a("data");
                    throw null;
                }
                // The adapter's items are replaced, not merged; notifyDataSetChanged() runs only after both
                // steps.
                stationAdapter.items.clear();
                stationAdapter.items.addAll(data);
                stationAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
