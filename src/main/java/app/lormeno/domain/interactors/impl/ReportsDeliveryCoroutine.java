package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import d.a.u;
import j.l_2;
import j.o.d_2;
import j.o.i.a;
import j.o.j.a.h_2;
import j.q.a.p;
import j.q.b.e_2;

import java.util.ArrayList;

/**
 * Hands the finished report list to the onResult held by the LoadReportsCoroutine that launched
 * it.
 */
@j.o.j.a.e_2(c = "com.example.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$loadReports$1$2", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportsDeliveryCoroutine extends h_2 implements p {
    public u scope;
    public final ArrayList reports;
    public final LoadReportsCoroutine continuation;

    public ReportsDeliveryCoroutine(LoadReportsCoroutine repo, ArrayList reports, d_2 latry) {
        super(2, latry);
        this.continuation = repo;
        this.reports = reports;
    }

    // Each new instance carries the same list object, not a copy of it.
    @Override
    public final d_2<l_2> a(Object obj, d_2<?> latry) {
        if (latry == null) {
            e_2.a("completion");
            throw null;
        }
        ReportsDeliveryCoroutine scopedReportsDelivery = new ReportsDeliveryCoroutine(continuation, reports, latry);
        scopedReportsDelivery.scope = (u) obj;
        return (d_2<l_2>) (d_2) scopedReportsDelivery;
    }

    // throwOnFailure comes first, so a failed param skips the callback.
    @Override
    public final Object c(Object param) {
        a var = a.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        continuation.onResult.b(reports);
        return l_2.a;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((ReportsDeliveryCoroutine) (Object) a(obj, (d_2) obj2)).c(l_2.a);
    }
}
