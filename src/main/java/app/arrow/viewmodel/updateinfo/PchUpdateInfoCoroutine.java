/*
 * Builds a summary list with one entry per pred of the current way, each carrying its station
 * count and the total arrows in those stations, then shows it in the view model's adapter. The
 * outer coroutine runs nested repository queries and appends a placeholder and the per-pred items
 * to the shared $data list. It launches the nested apply coroutine in mainScope only once the list
 * is complete. The apply coroutine is an inner class that reads the same $data through the
 * enclosing instance.
 */
package app.arrow.viewmodel.updateinfo;

import app.arrow.model.ItemPch;
import app.arrow.adapter.PchArrowAdapter;
import app.dialog.Checks;
import app.track.data.TrackDao;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.PchArrowListViewModel$updateInfo$1", f = "PchArrowListViewModel.kt", l = {})
public final class PchUpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller's list, appended to here and copied into the adapter later. Both coroutines use
    // this one instance.
    public final ArrayList $data;
    public CoroutineScope p$;
    // Declared as StationViewModel; its repository, preferences, mainScope and state are used.
    public final StationViewModel this$0;

    public PchUpdateInfoCoroutine(StationViewModel pchArrowListViewModel, ArrayList arrayList, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = pchArrowListViewModel;
        this.$data = arrayList;
    }

    // Returns a new instance sharing this$0 and $data, with the scope stored in p$. A null
    // completion ends in throw null.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PchUpdateInfoCoroutine pchUpdateInfoCoroutine = new PchUpdateInfoCoroutine(this.this$0, this.$data, completion);
        pchUpdateInfoCoroutine.p$ = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) pchUpdateInfoCoroutine;
    }

    // Each call creates a fresh instance and runs it immediately with Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PchUpdateInfoCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs without suspending: every query runs in turn on the calling thread, then the apply step
    // is launched and not awaited.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        TrackDao trackDao = this.this$0.repository;
        // Only preds of the way stored in preferences are listed, in the order getPreds returns
        // them.
        long idWay = this.this$0.preferences.getWayId();
        List<PredPojo> mutableListOf = trackDao.getPreds(idWay);
        // Placeholder entry with empty values goes first
        this.$data.add(new ItemPch(new PredPojo(new Long(-1L), -1L, "", ""), null, null, 6));
        // The number of queries grows with the data: one station query per pred and one arrow
        // query per station. For example, 3 preds with 4 stations each make 1 + 3 + 12 = 16
        // repository calls.
        for (PredPojo predPojo : mutableListOf) {
            TrackDao trackDao2 = this.this$0.repository;
            // The way id is read from preferences again for every query instead of once.
            long idWay2 = this.this$0.preferences.getWayId();
            Long l = predPojo.id;
            // A pred without an id stops the whole run in throw null, before any later pred is
            // added, and the apply step is never launched.
            if (l == null) {
                j.q.b.e_2.a();
                throw null;
            }
            List<StationPojo> stations = trackDao2.getStationsByWay(idWay2, l.longValue());
            // Each pred adds one entry carrying the count of its stations and of their arrows, for
            // example 3 and 5; a pred with no stations shows 0 and 0.
            Integer num2 = new Integer(0);
            for (StationPojo stationPojo : stations) {
                StationViewModel pchArrowListViewModel = this.this$0;
                TrackDao trackDao3 = pchArrowListViewModel.repository;
                long idWay3 = pchArrowListViewModel.preferences.getWayId();
                Long l2 = predPojo.id;
                if (l2 == null) {
                    j.q.b.e_2.a();
                    throw null;
                }
                long idPred = l2;
                Long stationId = stationPojo.id;
                if (stationId == null) {
                    j.q.b.e_2.a();
                    throw null;
                }
                List<ArrowPojo> arrowList = trackDao3.getArrowsByWay(idWay3, idPred, stationId.longValue());
                // Adds this station's arrow count to the running total; for stations with 2 and 0
                // arrows the total goes 0, 2, 2.
                num2 = new Integer(num2 + arrowList.size());
            }
            // The station count is the size of the station list, regardless of how many arrows
            // each station holds.
            Integer num = new Integer(stations.size());
            this.$data.add(new ItemPch(predPojo, num, num2));
        }
        // Launched after the loop, so the adapter receives the finished list.
        Checks.launch(this.this$0.mainScope, null, null, new PchUpdateInfoApplyCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    /** Hands the collected items to the adapter on the main scope. */
    @kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.PchArrowListViewModel$updateInfo$1$2", f = "PchArrowListViewModel.kt", l = {})
    public final class PchUpdateInfoApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope p$;

        public PchUpdateInfoApplyCoroutine(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            if (completion == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }
            PchUpdateInfoApplyCoroutine pchUpdateInfoApplyCoroutine = new PchUpdateInfoApplyCoroutine(completion);
            pchUpdateInfoApplyCoroutine.p$ = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) pchUpdateInfoApplyCoroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PchUpdateInfoApplyCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(obj);
            // With no adapter in state, the items stay in $data and nothing is displayed.
            PchArrowAdapter pchArrowAdapter = PchUpdateInfoCoroutine.this.this$0.state.get();
            if (pchArrowAdapter != null) {
                ArrayList data = PchUpdateInfoCoroutine.this.$data;
                if (data == null) {
                    j.q.b.e_2.a("data");
                    throw null;
                }
                // The adapter's items are replaced, not merged; notifyDataSetChanged() runs only after both
                // steps.
                pchArrowAdapter.items.clear();
                pchArrowAdapter.items.addAll(data);
                pchArrowAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
