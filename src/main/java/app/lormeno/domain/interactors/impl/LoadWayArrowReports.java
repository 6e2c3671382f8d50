package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.report.data.ReportPicketData;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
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
 * ---------------------------------------------------- Загрузка данных об отчетах по заданному диапазону ПК
 *
 * @property onResult - результат, функция-обработчик вызова операции
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$loadWayArrowReports$1", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadWayArrowReports extends h_2 implements p {
    public u scope;
    public final PicketPutInteractorImpl outer;
    public final j.q.a.l_2 onResult;

    public LoadWayArrowReports(PicketPutInteractorImpl interactor, j.q.a.l_2<? super List<ReportPicketData>, j.l_2> onResult, d_2 completion) {
        super(2, completion);
        this.outer = interactor;
        this.onResult = onResult;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        LoadWayArrowReports load = new LoadWayArrowReports(this.outer, this.onResult, completion);
        load.scope = (u) value;

        return (d_2<j.l_2>) (d_2) load;
    }

    @Override
    public final Object a(Object value, Object value2) { return ((LoadWayArrowReports) (Object) a(value, (d_2) value2)).c(j.l_2.a); }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // The way is looked up by the period start. A missing way or a null name shows as "n/a".
        WayPojo way = outer.repo.getWay(outer.getPeriodStart());
        String wayName = way != null && way.name != null ? way.name : "n/a";
        ArrayList<ReportPicketData> reports = new ArrayList<>();
        // Walks puts, then their pickets, then their reports, all bounded by the same start and
        // end. With 2 puts, 3 pickets each and 4 reports per picket, getDefects runs 24 times.
        for (PutPojo put : outer.repo.getPutsByWay(outer.getPeriodStart(), outer.getPeriodEnd())) {
            for (PicketPojo picket : outer.repo.getPicketsByRange(outer.getPeriodStart(), outer.getPeriodEnd(), put.id)) {
                for (PicketReport report : outer.repo.getJointsByRange(outer.getPeriodStart(), outer.getPeriodEnd(), put.id, picket.id)) {
                    List<PutMeasurement> measures = outer.repo.getDefects(report.recordId);
                    // A report with no measurements is left out, so the date calls below only ever
                    // see a non-empty list.
                    if (!measures.isEmpty()) {
                        String dateStart = MeasureMappers.formatDate(j.n.b.a(measures).date);
                        String dateEnd = MeasureMappers.formatDate(j.n.b.b(measures).date);
                        String userName = outer.repo.getUser(report.userId).name;
                        // The pred lookup uses only the period end and does not depend on the loop
                        // variables.
                        PredPojo pred = outer.repo.getPut(outer.getPeriodEnd());
                        String predName = pred != null && pred.name != null ? pred.name : "n/a";

                        ReportPicketData next = new ReportPicketData(
                                userName, wayName, predName, put.name, picket.num,dateStart, dateEnd, MeasureMappers.toPicketMeasures(measures));
                        reports.add(next);
                    }
                }
            }
        }
        // The list is handed on once, after every loop has finished. An empty list is still
        // delivered.
        c.a.k.a.a(outer.uiScope, null, null, new ResultDelivery(this, reports, null), 3, null);

        return j.l_2.a;
    }
}
