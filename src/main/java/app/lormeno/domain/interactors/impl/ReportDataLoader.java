/*
 * Builds the detail data for one report on the I/O side. It reads the measurements for reportId.
 * If any exist, it forms a single ReportPicketData whose labels come from saved settings. It then
 * launches ReportDataDelivery on uiScope to give the list to callback. With no measurements the
 * list stays empty but is still delivered. The repo, the settings and both scopes all come from
 * ReportInformationInteractorImpl.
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
import app.track.model.PutMeasurement;
import app.track.model.PicketMeasure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import f.v.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Классы для операций ввода-вывода, вызывающих объектов для операций в ui-потоке
 * ---------------------------------------------------------------- Загрузка данных об отчете
 *
 * @property reportId - идентификатор записи
 * @property callback - результат, функция-обработчик вызова операции
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReportData$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReportInformationInteractorImpl interactor;
    public final long reportId;
    // Reached by ReportDataDelivery through this loader, so it runs in uiScope.
    public final kotlin.jvm.functions.Function1 callback;

    public ReportDataLoader(ReportInformationInteractorImpl interactor, long reportId, kotlin.jvm.functions.Function1 callback, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.reportId = reportId;
        this.callback = callback;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // Each start gets its own copy with the same interactor, id and callback.
        ReportDataLoader load = new ReportDataLoader(this.interactor, this.reportId, this.callback, completion);
        load.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) load;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ReportDataLoader) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // The way name comes from the saved way id and falls back to n/a when the way or its name
        // is missing; it is fetched even when no row gets made.
        WayPojo way = interactor.repo.getWay(interactor.pref.getWayId());
        String wayName = way != null && way.name != null ? way.name : "n/a";
        ArrayList<ReportPicketData> reports = new ArrayList<>();
        // The order of this list decides the dates: the first entry gives the start date and the
        // last gives the end date.
        List<PutMeasurement> measures = interactor.repo.getDefects(reportId);
        // The empty check guards first and last, which throw on an empty list, and it decides
        // between one row and none.
        if (!measures.isEmpty()) {
            // This list becomes the measurement list of the single row built below.
            List<PicketMeasure> list = t.a(measures);
            // Each part comes from its own setting: the chosen user, pred, put and picket. None of them uses reportId.
            String userName = interactor.repo.getUser(interactor.pref.getUserId()).name;
            // The pred, put and picket lookups each fall back to n/a when the record or its field
            // is null.
            PredPojo pred = interactor.repo.getPch(interactor.pref.getPchId());
            String predName = pred != null && pred.name != null ? pred.name : "n/a";
            PutPojo put = interactor.repo.getPutById(interactor.pref.getPutId());
            String putName = put != null && put.name != null ? put.name : "n/a";
            PicketPojo picket = interactor.repo.getPicket(interactor.pref.getPicketId());
            String picketNum = picket != null && picket.num != null ? picket.num : "n/a";
            // Only position counts: with measurements ordered day 1, day 3, day 2, the start comes
            // from day 1 and the end from day 2.
            String dateStart = t.a(CollectionsKt.first(measures).date);
            String dateEnd = t.a(CollectionsKt.last(measures).date);
            ReportPicketData next = new ReportPicketData(
                    userName, wayName, predName, putName, picketNum, dateStart, dateEnd, list);
            reports.add(next);
        }
        // The list is delivered even when it is empty, so the caller gets a reply for every start.
        Checks.launch(interactor.uiScope, null, null,
                new ReportDataDelivery(this, reports, null), 3, null);
        return kotlin.Unit.INSTANCE;
    }
}
