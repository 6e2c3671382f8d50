package app.arrow.viewmodel.updateinfo;

import app.arrow.model.ItemArrow;
import app.arrow.adapter.ArrowAdapter;
import app.dialog.Checks;
import app.choise.model.ArrowPojo;

import d.a.u;

import j.l_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.ArrayList;
import java.util.List;

@j.o.j.a.e_2(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.ArrowListViewModel$updateInfo$1", f = "ArrowListViewModel.kt", l = {})
public final class ArrowUpdateInfoCoroutine extends h_2 implements p {
    public final ArrayList $data;
    public u p$;
    public final ArrowListViewModel this$0;

    public ArrowUpdateInfoCoroutine(ArrowListViewModel arrowListViewModel, ArrayList arrayList, j.o.d_2 completion) {
        super(2, completion);
        this.this$0 = arrowListViewModel;
        this.$data = arrayList;
    }

    @Override
    public final j.o.d_2<l_2> a(Object obj, j.o.d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        ArrowUpdateInfoCoroutine arrowUpdateInfoCoroutine = new ArrowUpdateInfoCoroutine(this.this$0, this.$data, completion);
        arrowUpdateInfoCoroutine.p$ = (u) obj;
        return (j.o.d_2<l_2>) (j.o.d_2) arrowUpdateInfoCoroutine;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((ArrowUpdateInfoCoroutine) a(obj, (j.o.d_2) obj2)).c(l_2.a);
    }

    @Override
    public final Object c(Object obj) {
        j.o.i.a coroutineSingletons = j.o.i.a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ArrowListViewModel arrowListViewModel = this.this$0;
        List<ArrowPojo> mutableListOf = arrowListViewModel.repository.getArrows(arrowListViewModel.preferences.getIdWay(), this.this$0.preferences.getIdPred(), this.this$0.preferences.getIdStation());
        // Items are appended to $data, which is never cleared here, so the caller supplies the
        // list to fill.
        ArrayList arrayList = this.$data;
        // Placeholder entry with empty values goes first
        ArrowPojo arrowPojo = new ArrowPojo(new Long(-1L), -1L, -1L, -1L, "", -1L, "", "");
        arrayList.add(new ItemArrow(arrowPojo, false, 2));
        // The placeholder stays first even when getArrows returns an empty list, leaving $data
        // with exactly one new entry.
        for (ArrowPojo arrowPojo2 : mutableListOf) {
            this.$data.add(new ItemArrow(arrowPojo2, false, 2));
        }
        // The adapter update is launched only after every item is appended, so it never sees a
        // partial list.
        Checks.launch(this.this$0.mainScope, null, null, new ArrowUpdateInfoApplyCoroutine(null), 3, null);
        return l_2.a;
    }

    /** Hands the collected items to the adapter on the main scope. */
    @j.o.j.a.e_2(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.ArrowListViewModel$updateInfo$1$2", f = "ArrowListViewModel.kt", l = {})
    public final class ArrowUpdateInfoApplyCoroutine extends h_2 implements p {
        public u p$;

        public ArrowUpdateInfoApplyCoroutine(j.o.d_2 completion) {
            super(2, completion);
        }

        @Override
        public final j.o.d_2<l_2> a(Object obj, j.o.d_2<?> completion) {
            if (completion == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }
            ArrowUpdateInfoApplyCoroutine arrowUpdateInfoApplyCoroutine = new ArrowUpdateInfoApplyCoroutine(completion);
            arrowUpdateInfoApplyCoroutine.p$ = (u) obj;
            return (j.o.d_2<l_2>) (j.o.d_2) arrowUpdateInfoApplyCoroutine;
        }

        @Override
        public final Object a(Object obj, Object obj2) {
            return ((ArrowUpdateInfoApplyCoroutine) a(obj, (j.o.d_2) obj2)).c(l_2.a);
        }

        @Override
        public final Object c(Object obj) {
            j.o.i.a coroutineSingletons = j.o.i.a.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(obj);
            ArrowAdapter arrowAdapter = ArrowUpdateInfoCoroutine.this.this$0.state.adapter;
            // With no adapter attached, the collected items are dropped and nothing is shown.
            if (arrowAdapter != null) {
                ArrayList data = ArrowUpdateInfoCoroutine.this.$data;
                if (data == null) {
                    j.q.b.e_2.a("data");
                    throw null;
                }
                // The adapter's items are replaced, not merged; a_4.b() runs only after both
                // steps.
                arrowAdapter.items.clear();
                arrowAdapter.items.addAll(data);
                arrowAdapter.a_4.b();
            }
            return l_2.a;
        }
    }
}
