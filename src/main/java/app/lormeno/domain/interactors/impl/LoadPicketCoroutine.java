package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.choise.model.PicketPojo;
import d.a.u;
import j.l_2;
import j.o.d_2;
import j.o.i.a;
import j.o.j.a.h_2;
import j.q.a.p;
import j.q.b.e_2;

@j.o.j.a.e_2(c = "com.example.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$loadPicket$1", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadPicketCoroutine extends h_2 implements p {
    public u scope;
    public final j.q.a.l_2 onResult;
    public final PicketReportListInteractor this$0;

    public LoadPicketCoroutine(PicketReportListInteractor repo, j.q.a.l_2 onResult, d_2 continuation) {
        super(2, continuation);
        this.this$0 = repo;
        this.onResult = onResult;
    }

    // Builds a fresh instance for each start. It shares the interactor and callback and stores obj
    // as its scope.
    @Override
    public final d_2<l_2> a(Object obj, d_2<?> continuation) {
        if (continuation == null) {
            e_2.a("completion");
            throw null;
        }
        LoadPicketCoroutine continuationLoadPicket = new LoadPicketCoroutine(this.this$0, this.onResult, continuation);
        continuationLoadPicket.scope = (u) obj;
        return (d_2<l_2>) (d_2) continuationLoadPicket;
    }

    // throwOnFailure runs before the repository read, so a failed param stops here without
    // touching the database.
    @Override
    public final Object c(Object param) {
        a suspendIntention = a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        PicketPojo picket = this.this$0.repo.getPicket(this.this$0.prefs.getCount());
        if (picket != null) {
            // Passing this lets the result coroutine reach onResult on mainScope.
            Checks.launch(this.this$0.mainScope, null, null, new LoadPicketResultCoroutine(picket, null, this), 3, null);
        }
        return l_2.a;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((LoadPicketCoroutine) (Object) a(obj, (d_2) obj2)).c(l_2.a);
    }
}
