/*
 * Finds the ПЧ record for the pch id chosen in a StationInteractorImpl and hands it to onResult.
 * invokeSuspend queries the interactor's repo with getPchId. When a record comes back, it launches
 * the nested StationDeliverPch into the interactor's uiScope, and that coroutine calls onResult
 * with the record. Neither body contains a suspending call, so each returns Unit in one pass.
 */
package app.domain.interactors;

import app.dialog.Checks;
import app.choise.model.PredPojo;
import kotlinx.coroutines.CoroutineScope;

/**
 * Определяет ПЧ для выбранной станции и отправляет
 * его обработчику результата [onResult]
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.StationInteractorImpl$loadPch$1", f = "StationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class StationLoadPchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver scope, set only by create.
    public CoroutineScope p$;
    @SuppressWarnings("unused")
    public final StationInteractorImpl this$0;
    @SuppressWarnings("unused")
    public final kotlin.jvm.functions.Function1 onResult;


    // Holds the interactor and callback that create copies into each started instance.
    public StationLoadPchJob(StationInteractorImpl stationInteractorImpl, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = stationInteractorImpl;
        this.onResult = onResult;
    }

    // region | BODY |**********************************************************************************************************************************

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        // A null completion ends create before an instance is built.
        if (continuation == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        final StationLoadPchJob job = new StationLoadPchJob(this.this$0, this.onResult, continuation);
        job.p$ = (CoroutineScope) receiver;
        return job;
    }

    /**
     * Отправляет объект ПЧ обработчику результата
     */
    public static final class StationDeliverPch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public CoroutineScope p$;
        /**
         * The found ПЧ record; it is not null here, because the outer job creates this callback
         * only after a null check.
         */
        public final PredPojo pch;
        @SuppressWarnings("unused")
        public final StationLoadPchJob this$0;

        /**
         * The argument order is record, then completion, then the outer job; create passes them
         * back in this order.
         */
        public StationDeliverPch(PredPojo predPojo, kotlin.coroutines.Continuation completion, StationLoadPchJob stationLoadPchJob) {
            super(2, completion);
            this.pch = predPojo;
            this.this$0 = stationLoadPchJob;
        }


        @Override
        public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            final StationDeliverPch deliver = new StationDeliverPch(this.pch, continuation, this.this$0);
            deliver.p$ = (CoroutineScope) receiver;

            return deliver;
        }


        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            Checks.throwOnFailure(result);

            // Calls the outer job's onResult with the record, from within the coroutine launched
            // into uiScope.
            this.this$0.onResult.invoke(this.pch);

            return kotlin.Unit.INSTANCE;
        }


        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((StationDeliverPch) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }


    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Starts a copy bound to the given scope and runs the lookup body in one pass, with Unit
        // as the resume value.
        return ((StationLoadPchJob) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure(result);

        // получаем ПЧ
        PredPojo pchNamePojo = this.this$0.repo.getPch(this.this$0.getPchId());
        // The ПЧ is looked up by the chosen pch id. If none is found, nothing is delivered, and
        // there is no empty-result handler.
        if (pchNamePojo != null) {
            // Delivery is a separate coroutine in the interactor's uiScope rather than a direct
            // call from this body.
            Checks.launch(this.this$0.uiScope, null, null, new StationLoadPchJob.StationDeliverPch(pchNamePojo, null, this), 3, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    // endregion



}
