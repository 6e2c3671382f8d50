/*
 * Builds the report list for the stored way, pch, station and arrow ids and hands it to one of two
 * callbacks. invokeSuspend queries the interactor's repository for matching StpReport rows. It
 * turns each row into an ItemReport holding its record id, measurement count and first measurement
 * date. It then launches the nested ReportListDeliverCallback into the interactor's scope, which
 * calls onResult for a non-empty list and onEmpty otherwise. Neither body contains a suspending
 * call, so each returns Unit in a single pass.
 */
package app.domain.interactors;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import app.track.model.ArrowMeasurement;
import app.track.model.StpReport;
import ralrora.model.ItemReport;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Загружает список доступных отчетов, формирует список [ItemReport] и
 * отправляет его в обработчик результата [onResult] или в обработчик
 * отсутствия результата [onEmpty]
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.ReportListInteractorImpl$getList$1", f = "ReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportListGetListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver scope, set only by create; an instance made by the constructor alone leaves it
    // null.
    public CoroutineScope p$;
    @SuppressWarnings("unused")
    public final ReportListInteractorImpl this$0;
    @SuppressWarnings("unused")
    public final kotlin.jvm.functions.Function1 onResult;
    @SuppressWarnings("unused")
    public final kotlin.jvm.functions.Function1 onEmpty;

    // Holds the interactor and both callbacks so that create can copy them into every started
    // instance.
    public ReportListGetListJob(ReportListInteractorImpl reportListInteractorImpl, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onEmpty, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = reportListInteractorImpl;
        this.onResult = onResult;
        this.onEmpty = onEmpty;
    }

    // region | BODY |**********************************************************************************************************************************

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        // The completion continuation is required; a null one ends create before any instance is
        // built.
        if (continuation == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // Each start gets a fresh instance with its own continuation, sharing the same interactor
        // and callbacks.
        final ReportListGetListJob job = new ReportListGetListJob(this.this$0, this.onResult, this.onEmpty, continuation);
        job.p$ = (CoroutineScope) receiver;

        return job;
    }

    /**
     * Возвращает список доступных отчетов
     */
    public static final class ReportListDeliverCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * Receiver scope of the delivery coroutine, filled in by create.
         */
        public CoroutineScope p$;
        @SuppressWarnings("unused")
        public final ReportListGetListJob this$0;
        @SuppressWarnings("unused")
        public final ArrayList receiver$0;

        /**
         * The argument order is completion, then the outer job, then the finished list; create
         * passes them back in this order.
         */
        public ReportListDeliverCallback(kotlin.coroutines.Continuation completion, ReportListGetListJob reportListGetListJob, ArrayList arrayList) {
            super(2, completion);
            this.this$0 = reportListGetListJob;
            this.receiver$0 = arrayList;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            final ReportListDeliverCallback deliver = new ReportListDeliverCallback(continuation, this.this$0, this.receiver$0);
            deliver.p$ = (CoroutineScope) receiver;

            return deliver;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            Checks.throwOnFailure(result);

            // The choice rests only on size. A list of 2 items goes to onResult, while 0 items
            // sends the fixed message to onEmpty and onResult gets no call.
            if (receiver$0.size() > 0) {
                this.this$0.onResult.invoke(receiver$0);
            } else {
                this.this$0.onEmpty.invoke("Данных не обнаружено");
            }

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            // Starts a copy bound to the given scope and runs its body at once, with Unit as the
            // resume value.
            return ((ReportListDeliverCallback) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Same start pattern as the callback: a bound copy is created, then the loading body runs
        // in one pass.
        return ((ReportListGetListJob) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure(result);

        // This same list object is passed to the delivery callback, which reads its size and hands
        // it on.
        final ArrayList<ItemReport> receiver$0 = new ArrayList<ItemReport>();

        // Reports are selected by the stored way, pch and station ids, plus the selected id,
        // which is the stored arrow id.
        for (StpReport report : this.this$0.repository.getMeasuresByWay(this.this$0.preferences.getWayId(), this.this$0.preferences.getPchId(), this.this$0.preferences.getStationId(), ReportListInteractorImpl.getSelectedId(this.this$0))) {
            // A report without a record id ends the whole job here, before the launch, so neither
            // callback runs for this request.
            final Long recordId = report.recordId;
            if (recordId == null) {
                j.q.b.e_2.a();
                throw null;
            }
            long reportId = recordId; // получаем ID отчета
            final Long countRecordId = report.recordId;
            if (countRecordId == null) {
                j.q.b.e_2.a();
                throw null;
            }
            // Only the size of this record's measurement list is kept; the next lookup fetches the
            // same list again to read its first date.
            int trackCount = this.this$0.repository.getTracksByWay(countRecordId).size(); // получаем количество стрелок в отчете
            final Long measuresRecordId = report.recordId;
            if (measuresRecordId == null) {
                j.q.b.e_2.a();
                throw null;
            }
            List<ArrowMeasurement> measures = this.this$0.repository.getTracksByWay(measuresRecordId); // получем результаты измерений
            // Example: measurements listed with dates 1000, 2000 and 3000 give trackCount 3 and
            // createdAt 1000. A record with no measurements gives trackCount 0 and createdAt -1,
            // so -1 marks a report without a date.
            long createdAt = !measures.isEmpty() ? CollectionsKt.first(measures).date : -1; // определяем дату первого измерения, если список не пустой

            // формируем новый список очтов для представления
            receiver$0.add(new ItemReport(reportId, trackCount, createdAt));

        }

        // Delivery is a separate coroutine launched through Checks.launch into the interactor's
        // scope field, which the interactor builds from Dispatchers.getMain().
        Checks.launch(this.this$0.scope, null, null, new ReportListDeliverCallback(null, this, receiver$0), 3, null);

        return kotlin.Unit.INSTANCE;
    }

    // endregion



}
