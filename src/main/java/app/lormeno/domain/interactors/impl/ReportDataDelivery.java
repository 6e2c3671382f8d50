package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.report.data.ReportPicketData;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.ArrayList;

/**
 * @property reports - данные отчета
 * @property loader - объект-загрузчик отчетов
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReportData$1$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportDataDelivery extends h_2 implements p {
    public u scope;
    public final ReportDataLoader loader;
    public final ArrayList<ReportPicketData> reports;

    public ReportDataDelivery(ReportDataLoader loader, ArrayList<ReportPicketData> reports, d_2 completion) {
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

        ReportDataDelivery delive = new ReportDataDelivery(this.loader, this.reports, completion);
        delive.scope = (u) value;

        return (d_2<j.l_2>) (d_2) delive;
    }

    @Override
    public final Object a(Object value, Object value2) { return ((ReportDataDelivery) (Object) a(value, (d_2) value2)).c(j.l_2.a); }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // Reports holds zero or one entry. It goes to the callback captured by the
        // ReportDataLoader, and an empty list is delivered as well.
        loader.callback.b(reports);

        return j.l_2.a;
    }

}
