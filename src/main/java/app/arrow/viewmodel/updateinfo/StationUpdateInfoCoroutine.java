package app.arrow.viewmodel.updateinfo;

import app.arrow.model.ItemStation;
import app.arrow.adapter.StationAdapter;
import app.dialog.Checks;
import app.choise.model.ArrowPojo;
import app.choise.model.StationPojo;

import d.a.u;

import j.l_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.ArrayList;
import java.util.List;

@j.o.j.a.e_2(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.StationListViewModel$updateInfo$1", f = "StationListViewModel.kt", l = {})
public final class StationUpdateInfoCoroutine extends h_2 implements p {
    public final ArrayList $data;
    public u p$;
    public final StationListViewModel this$0;

    public StationUpdateInfoCoroutine(StationListViewModel stationListViewModel, ArrayList arrayList, j.o.d_2 completion) {
        super(2, completion);
        this.this$0 = stationListViewModel;
        this.$data = arrayList;
    }

    @Override
    public final j.o.d_2<l_2> a(Object obj, j.o.d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        StationUpdateInfoCoroutine stationUpdateInfoCoroutine = new StationUpdateInfoCoroutine(this.this$0, this.$data, completion);
        stationUpdateInfoCoroutine.p$ = (u) obj;
        return (j.o.d_2<l_2>) (j.o.d_2) stationUpdateInfoCoroutine;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((StationUpdateInfoCoroutine) a(obj, (j.o.d_2) obj2)).c(l_2.a);
    }

    @Override
    public final Object c(Object obj) {
        j.o.i.a coroutineSingletons = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        StationListViewModel stationListViewModel = this.this$0;
        // Items are appended to $data, which is never cleared here, so the caller supplies the
        // list to fill.
        List<StationPojo> stations = stationListViewModel.repository.getStations(stationListViewModel.preferences.getIdWay(), this.this$0.preferences.getIdPred());
        // Placeholder entry with empty values goes first
        this.$data.add(new ItemStation(new StationPojo(new Long(-1L), -1L, -1L, "", ""), 0, 2));
        for (StationPojo stationPojo : stations) {
            StationListViewModel stationListViewModel2 = this.this$0;
            long idWay = stationListViewModel2.preferences.getIdWay();
            long idPred = this.this$0.preferences.getIdPred();
            Long id = stationPojo.id;
            // A station without an id throws here, so the launch below never runs and the adapter
            // keeps its previous items.
            if (id == null) {
                j.q.b.e_2.a();
                throw null;
            }
            // One getArrows query runs per station, so the number of queries grows with the
            // station count.
            List<ArrowPojo> arrows = stationListViewModel2.repository.getArrows(idWay, idPred, id.longValue());
            // The count is the size of the arrow list; a station with 4 arrows gets 4, and one
            // with none gets 0.
            this.$data.add(new ItemStation(stationPojo, arrows.size()));
        }
        // Launched only after every station is processed, so the adapter never sees a partial
        // list.
        Checks.launch(this.this$0.mainScope, null, null, new StationUpdateInfoApplyCoroutine(null), 3, null);
        return l_2.a;
    }

    /** Hands the collected items to the adapter on the main scope. */
    @j.o.j.a.e_2(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.StationListViewModel$updateInfo$1$2", f = "StationListViewModel.kt", l = {})
    public final class StationUpdateInfoApplyCoroutine extends h_2 implements p {
        public u p$;

        public StationUpdateInfoApplyCoroutine(j.o.d_2 completion) {
            super(2, completion);
        }

        @Override
        public final j.o.d_2<l_2> a(Object obj, j.o.d_2<?> completion) {
            if (completion == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }
            StationUpdateInfoApplyCoroutine stationUpdateInfoApplyCoroutine = new StationUpdateInfoApplyCoroutine(completion);
            stationUpdateInfoApplyCoroutine.p$ = (u) obj;
            return (j.o.d_2<l_2>) (j.o.d_2) stationUpdateInfoApplyCoroutine;
        }

        @Override
        public final Object a(Object obj, Object obj2) {
            return ((StationUpdateInfoApplyCoroutine) a(obj, (j.o.d_2) obj2)).c(l_2.a);
        }

        @Override
        public final Object c(Object obj) {
            j.o.i.a coroutineSingletons = j.o.i.a.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(obj);
            StationAdapter stationAdapter = StationUpdateInfoCoroutine.this.this$0.state.adapter;
            // With no adapter attached, the collected items are dropped.
            if (stationAdapter != null) {
                ArrayList data = StationUpdateInfoCoroutine.this.$data;
                if (data == null) {
                    j.q.b.e_2.a("data");
                    throw null;
                }
                // The adapter's items are replaced, not merged; a_4.b() runs only after both
                // steps.
                stationAdapter.items.clear();
                stationAdapter.items.addAll(data);
                stationAdapter.a_4.b();
            }
            return l_2.a;
        }
    }
}
