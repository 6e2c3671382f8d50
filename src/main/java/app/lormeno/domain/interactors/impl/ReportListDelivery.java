package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.lormeno.domain.model.ItemReportList;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.ArrayList;

/**
 * @property reports - отчеты
 * @property loader - объект-загрузчик отчетов
 *
 */
public final class ReportListDelivery extends h_2 implements p {
    public u scope;
    public final ReportListLoader loader;
    public final ArrayList<ItemReportList> reports;

    /**
     * Argument order differs from the other delivery classes: completion comes first.
     */
    public ReportListDelivery(d_2 completion, ReportListLoader loader, ArrayList<ItemReportList> reports) {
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

        ReportListDelivery delive = new ReportListDelivery(completion, this.loader, this.reports);
        delive.scope = (u) value;

        return (d_2<j.l_2>) (d_2) delive;
    }

    @Override
    public final Object a(Object value, Object value2) {
        return ((ReportListDelivery) (Object) a(value, (d_2) value2)).c(j.l_2.a);
    }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // An empty list never reaches onSuccess. The caller gets the fixed message through onError
        // instead.
        if (reports.size() > 0) {
            loader.onSuccess.b(reports);
        }  else
            loader.onError.b("Данных не обнаружено");

        return j.l_2.a;
    }

}
