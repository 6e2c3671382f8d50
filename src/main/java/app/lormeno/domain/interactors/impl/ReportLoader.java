package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.track.measure.PicketMeasure;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import utils.mappers.MeasureMappers;

import java.util.List;

/**
 * Классы для операций ввода-вывода, вызывающих объектов для операций в ui-потоке
 * ---------------------------------------------------------------- Загрузка данных об отчете
 *
 * @property reportId - идентификатор записи
 * @property callback - результат, функция-обработчик вызова операции
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReport$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportLoader extends h_2 implements p {
    public u scope;
    public final ReportInformationInteractorImpl interactor;
    public final long reportId;
    public final j.q.a.l_2 callback;

    public ReportLoader(ReportInformationInteractorImpl interactor, long reportId, j.q.a.l_2 callback, d_2 completion) {
        super(2, completion);
        this.interactor = interactor;
        this.reportId = reportId;
        this.callback = callback;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        ReportLoader load = new ReportLoader(this.interactor, this.reportId, this.callback, completion);
        load.scope = (u) value;

        return (d_2<j.l_2>) (d_2) load;
    }

    @Override
    public final Object a(Object value, Object value2) { return ((ReportLoader) (Object) a(value, (d_2) value2)).c(j.l_2.a); }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // Measurements are mapped before the hop to uiScope, so the callback receives
        // PicketMeasure items. If there are no defects, the mapped result is still delivered.
        List<PicketMeasure> reports = MeasureMappers.toPicketMeasures(interactor.repo.getDefects(reportId));
        // The mapped list travels to ReportDelivery, which calls this loader's callback.
        c.a.k.a.a(interactor.uiScope, null, null, new ReportDelivery(this, reports, null), 3, null);

        return j.l_2.a;
    }

}
