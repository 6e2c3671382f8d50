package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.report.data.ReportPicketData;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.ArrayList;

/**
 * @property loader - объект-загрузчик отчетов
 * @property reports - отчеты
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$loadWayArrowReports$1$2", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ResultDelivery extends h_2 implements p {
    public u scope;
    public final LoadWayArrowReports loader;
    public final ArrayList<ReportPicketData> reports;

    public ResultDelivery(LoadWayArrowReports loader, ArrayList<ReportPicketData> reports, d_2 completion) {
        super(2, completion);
        this.loader = loader;
        this.reports = reports;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        ResultDelivery result = new ResultDelivery(this.loader, this.reports, completion);
        result.scope = (u) value;

        return (d_2<j.l_2>) (d_2) result;
    }

    @Override
    public final Object a(Object value, Object value2) {
        return ((ResultDelivery) (Object) a(value, (d_2) value2)).c(j.l_2.a);
    }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // The whole list goes to the onResult captured by the loader, even when it is empty. There
        // is no separate error callback on this path.
        loader.onResult.b(reports);

        return j.l_2.a;
    }
}
