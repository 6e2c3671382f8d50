/*
 * Builds the report list for the current filter on the I/O side. It asks the interactor's repo for
 * joints that match the saved way id and the interactor's filter start, section and end. Each
 * joint with measurements becomes an ItemReportList. It then launches ReportListDelivery on the
 * interactor's mainScope, which chooses between onSuccess and onError. PicketReportListInteractor
 * supplies the repo, prefs, the filter getters and mainScope.
 */
package app.lormeno.domain.interactors.impl;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.lormeno.domain.model.ItemReportList;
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
 * ---------------------------------------------------------------- Загрузка списка отчетов по диапазону ПК
 *
 * @property onSuccess - результат, функция-обработчик успешного вызова операции
 * @property onError - результат, функция-обработчик неуспешного вызова операции
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$getList$1", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PicketReportListInteractor interactor;
    public final kotlin.jvm.functions.Function1 onSuccess;
    // Reached by ReportListDelivery only when no item was built.
    public final kotlin.jvm.functions.Function1 onError;

    public ReportListLoader(PicketReportListInteractor interactor, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value,Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // Each start gets its own copy carrying the same interactor and both callbacks.
        ReportListLoader load = new ReportListLoader(this.interactor, this.onSuccess, this.onError, completion);
        load.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) load;
    }

    @Override
    public final Object invoke(Object value, Object value2) { return ((ReportListLoader) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        ArrayList<ItemReportList> reports = new ArrayList<>();
        // The arguments are positional: way id, filter start, filter section, filter end. Swapping
        // any two of them changes the query.
        for (PicketReport report : interactor.repo.getJointsByRange(
                interactor.prefs.getWayId(),
                interactor.getFilterStart(),
                interactor.getFilterSection(),
                interactor.getFilterEnd())) {
            List<PutMeasurement> measures = interactor.repo.getDefects(report.recordId);
            // Both dates stay null unless measurements exist, and the null check below then leaves
            // the joint out.
            String dateStart = null;
            String dateEnd = null;
            if (!measures.isEmpty()) {
                dateStart = t.a(CollectionsKt.first(measures).date);
                dateEnd = t.a(CollectionsKt.last(measures).date);
            }
            // Example: joints with 4, 0 and 2 measurements give two items, with counts 4 and 2;
            // the joint with none is left out.
            if (dateStart != null && dateEnd != null) {
                // measures.size() is the count stored in the item, and the dates come from the
                // first and last measurement in list order.
                ItemReportList next = new ItemReportList(
                        report.recordId, measures.size(), dateStart, dateEnd);
                reports.add(next);
            }
        }
        // The list is launched even when it is empty, so ReportListDelivery can report the empty
        // case through onError.
        Checks.launch(interactor.mainScope,null, null,
                new ReportListDelivery(null, this, reports), 3, null);

        return kotlin.Unit.INSTANCE;
    }
}
