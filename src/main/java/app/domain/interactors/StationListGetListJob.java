/*
 * Builds a list of stations for the way and pch chosen in a StationInteractorImpl, with each
 * station's arrow count and measurement count. invokeSuspend reads the station rows from the
 * interactor's repo. For each station it runs two further queries keyed by way, pch and station
 * id, and collects the results as ItemStation entries. It then launches StationListDeliverCallback
 * into the interactor's uiScope, which calls onResult for a non-empty list and onEmpty with a
 * fixed message otherwise. Neither body contains a suspending call.
 */
package app.domain.interactors;

import app.dialog.Checks;
import app.choise.model.StationPojo;
import ralrora.model.ItemStation;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Формирует список станций с количеством стрелок и измерений и передает его
 * обработчику результата [onResult] или обработчику отсутствия результата [onEmpty]
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.StationInteractorImpl$getList$1", f = "StationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class StationListGetListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver scope, set only by create.
    public CoroutineScope p$;
    @SuppressWarnings("unused")
    public final StationInteractorImpl this$0;
    @SuppressWarnings("unused")
    public final kotlin.jvm.functions.Function1 onResult;
    @SuppressWarnings("unused")
    public final kotlin.jvm.functions.Function1 onEmpty;


    // Holds the interactor and both callbacks so that create can copy them into every started
    // instance.
    public StationListGetListJob(StationInteractorImpl stationInteractorImpl, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onEmpty, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = stationInteractorImpl;
        this.onResult = onResult;
        this.onEmpty = onEmpty;
    }

    // region | BODY |**********************************************************************************************************************************

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        // A null completion ends create before an instance is built.
        if (continuation == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        final StationListGetListJob job = new StationListGetListJob(this.this$0, this.onResult, this.onEmpty, continuation);
        job.p$ = (CoroutineScope) receiver;

        return job;
    }

    /**
     * Передает список станций обработчику
     */
    public static final class StationListDeliverCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public CoroutineScope p$;
        @SuppressWarnings("unused")
        public final StationListGetListJob this$0;
        @SuppressWarnings("unused")
        public final ArrayList receiver$0;

        /**
         * The argument order is completion, then the outer job, then the list; create passes them
         * back in this order.
         */
        public StationListDeliverCallback(kotlin.coroutines.Continuation completion, StationListGetListJob stationListGetListJob, ArrayList arrayList) {
            super(2, completion);
            this.this$0 = stationListGetListJob;
            this.receiver$0 = arrayList;
        }


        @Override
        public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            final StationListDeliverCallback deliver = new StationListDeliverCallback(continuation, this.this$0, this.receiver$0);
            deliver.p$ = (CoroutineScope) receiver;

            return deliver;
        }


        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            Checks.throwOnFailure(result);
            // Three stations send the three-item list to onResult, and no stations send the fixed
            // message to onEmpty. Stations with zero arrows or zero measurements still count
            // toward the size.
            if (this.receiver$0.size() > 0) {
                this.this$0.onResult.invoke(this.receiver$0);
            } else {
                this.this$0.onEmpty.invoke("Данных не обнаружено");
            }
            return kotlin.Unit.INSTANCE;
        }


        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((StationListDeliverCallback) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }


    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((StationListGetListJob) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure(result);
        final ArrayList<ItemStation> receiver$0 = new ArrayList<ItemStation>();
        // The way and pch ids come from the interactor and are read again for each per-station
        // query below.
        for (StationPojo stationNamePojo : this.this$0.repo.getStationsByWay(this.this$0.getWayId(), this.this$0.getPchId())) {
            final Long stationId = stationNamePojo.id;
            // A station without an id ends the whole job before the launch, so neither callback
            // runs.
            if (stationId == null) {
                j.q.b.e_2.a();
                throw null;
            }
            long verID = stationId;
            // Only the size of the arrow list is kept; the list itself is not stored.
            int arrows = this.this$0.repo.getArrowsByWay(this.this$0.getWayId(), this.this$0.getPchId(), verID).size(); // получаем количество стрелок в станции
            final Long measuresStationId = stationNamePojo.id;
            if (measuresStationId == null) {
                j.q.b.e_2.a();
                throw null;
            }
            // Example: a station with id 4 that has 3 arrows and 10 measurements on the chosen way
            // and pch yields ItemStation(station, 3, 10). The station id is read and checked a
            // second time for this query.
            int directions = this.this$0.repo.getMeasuresByRange(this.this$0.getWayId(), this.this$0.getPchId(), measuresStationId).size(); // получаем количество измерений в станции
            // формируем новый отчет стрелок для станции
            receiver$0.add(new ItemStation(stationNamePojo, arrows, directions));
        }
        // The finished list goes to a separate coroutine launched into the interactor's uiScope,
        // so the callbacks run there rather than in this body.
        Checks.launch(this.this$0.uiScope, null, null, new StationListDeliverCallback(null, this, receiver$0), 3, null);

        return kotlin.Unit.INSTANCE;
    }

    // endregion



}
