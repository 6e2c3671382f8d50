/*
 * Builds the way report rows off the main thread and hands them back through ResultDelivery.
 * PicketPutInteractorImpl.loadWayArrowReports launches this lambda on its ioScope. invokeSuspend
 * walks puts, then pickets, then joints through the interactor's repo, and ends by launching
 * ResultDelivery on uiScope, which calls onResult. The range comes from the interactor's settings:
 * getPeriodStart() returns the saved way id and getPeriodEnd() the saved pch id. A row is made
 * only for a joint with at least one defect measurement.
 */
package app.lormeno.domain.interactors.impl;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.report.data.ReportPicketData;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import f.v.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Классы для операций ввода-вывода, вызывающих объектов для операций в ui-потоке
 * ---------------------------------------------------- Загрузка данных об отчетах по заданному диапазону ПК
 *
 * @property onResult - результат, функция-обработчик вызова операции
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$loadWayArrowReports$1", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadWayArrowReports extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PicketPutInteractorImpl outer;
    // Callback that gets the finished list; ResultDelivery reaches it through this lambda, so each
    // copy made in create carries the same reference.
    public final kotlin.jvm.functions.Function1 onResult;

    public LoadWayArrowReports(PicketPutInteractorImpl interactor, kotlin.jvm.functions.Function1<? super List<ReportPicketData>, kotlin.Unit> onResult, Continuation completion) {
        super(2, completion);
        this.outer = interactor;
        this.onResult = onResult;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion never gets a copy: after j.q.b.e_2.a the explicit throw null raises a
        // NullPointerException.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        LoadWayArrowReports load = new LoadWayArrowReports(this.outer, this.onResult, completion);
        // value is the CoroutineScope the start runs in; each start gets its own instance, so one
        // run's scope is kept apart from another's.
        load.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) load;
    }

    @Override
    public final Object invoke(Object value, Object value2) { return ((LoadWayArrowReports) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // The way name is looked up once per run and shared by every row; a missing way or a null
        // name becomes n/a.
        WayPojo way = outer.repo.getWay(outer.getPeriodStart());
        String wayName = way != null && way.name != null ? way.name : "n/a";
        ArrayList<ReportPicketData> reports = new ArrayList<>();
        // Three nested lookups: puts for the range, pickets of each put, joints of each picket.
        // Example: 2 puts with 3 pickets each and one joint with defects per picket gives 6 rows.
        for (PutPojo put : outer.repo.getPutsByWay(outer.getPeriodStart(), outer.getPeriodEnd())) {
            for (PicketPojo picket : outer.repo.getPicketsByRange(outer.getPeriodStart(), outer.getPeriodEnd(), put.id)) {
                for (PicketReport report : outer.repo.getJointsByRange(outer.getPeriodStart(), outer.getPeriodEnd(), put.id, picket.id)) {
                    List<PutMeasurement> measures = outer.repo.getDefects(report.recordId);
                    // Joints with an empty defect list add no row, which also keeps first and last
                    // below from throwing on an empty list.
                    if (!measures.isEmpty()) {
                        // The dates come from the first and last measurement in the order
                        // getDefects returns them; a single measurement gives the same start and
                        // end.
                        String dateStart = t.a(CollectionsKt.first(measures).date);
                        String dateEnd = t.a(CollectionsKt.last(measures).date);
                        String userName = outer.repo.getUser(report.userId).name;
                        // The pred is fetched by the saved pch id on every pass, so all rows get
                        // the same pred name, or n/a when it is missing.
                        PredPojo pred = outer.repo.getPch(outer.getPeriodEnd());
                        String predName = pred != null && pred.name != null ? pred.name : "n/a";

                        ReportPicketData next = new ReportPicketData(
                                userName, wayName, predName, put.name, picket.num,dateStart, dateEnd, t.a(measures));
                        reports.add(next);
                    }
                }
            }
        }
        // The list is delivered on uiScope, which is built from Dispatchers.getMain(), and it is
        // sent even when no row was made.
        Checks.launch(outer.uiScope, null, null, new ResultDelivery(this, reports, null), 3, null);

        return kotlin.Unit.INSTANCE;
    }
}
