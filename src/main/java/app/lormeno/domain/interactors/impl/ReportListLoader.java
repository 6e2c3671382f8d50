package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.lormeno.domain.model.ItemReportList;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import utils.mappers.MeasureMappers;

import java.util.ArrayList;
import java.util.List;

/**
 * Классы для операций ввода-вывода, вызывающих объектов для операций в ui-потоке
 * ---------------------------------------------------------------- Загрузка списка отчетов по диапазону ПК
 *
 * @property onSuccess - результат, функция-обработчик успешного вызова операции
 * @property onError - результат, функция-обработчик неуспешного вызова операции
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$getList$1", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportListLoader extends h_2 implements p {
    public u scope;
    public final PicketReportListInteractorImpl interactor;
    public final j.q.a.l_2 onSuccess;
    public final j.q.a.l_2 onError;

    public ReportListLoader(PicketReportListInteractorImpl interactor, j.q.a.l_2 onSuccess, j.q.a.l_2 onError, d_2 completion) {
        super(2, completion);
        this.interactor = interactor;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final d_2<j.l_2> a(Object value,d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        ReportListLoader load = new ReportListLoader(this.interactor, this.onSuccess, this.onError, completion);
        load.scope = (u) value;

        return (d_2<j.l_2>) (d_2) load;
    }

    @Override
    public final Object a(Object value, Object value2) { return ((ReportListLoader) (Object) a(value, (d_2) value2)).c(j.l_2.a); }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        ArrayList<ItemReportList> reports = new ArrayList<>();
        // Query arguments come from the interactor's version setting and its filter start, section
        // and end, in that order.
        for (PicketReport report : interactor.repo.getJointsByRange(
                interactor.prefs.getVersion(),
                interactor.getFilterStart(),
                interactor.getFilterSection(),
                interactor.getFilterEnd())) {
            List<PutMeasurement> measures = interactor.repo.getDefects(report.recordId);
            String dateStart = null;
            String dateEnd = null;
            // Dates are formatted only for a non-empty list. Otherwise both stay null.
            if (!measures.isEmpty()) {
                dateStart = MeasureMappers.formatDate(j.n.b.a(measures).date);
                dateEnd = MeasureMappers.formatDate(j.n.b.b(measures).date);
            }
            // A report is listed only when both dates are set, so reports with no measurements are
            // dropped. The count is the number of measurements, for example 5 measurements give 5.
            if (dateStart != null && dateEnd != null) {
                ItemReportList next = new ItemReportList(
                        report.recordId, measures.size(), dateStart, dateEnd);
                reports.add(next);
            }
        }
        // The list is dispatched once, after the loop, through mainScope.
        c.a.k.a.a(interactor.mainScope,null, null,
                new ReportListDelivery(null, this, reports), 3, null);

        return j.l_2.a;
    }
}
