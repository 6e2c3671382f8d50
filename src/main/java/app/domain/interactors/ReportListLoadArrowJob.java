/*
 * Looks up one arrow by the selected id and passes it to onResult. invokeSuspend queries the
 * interactor's repository with getSelectedId, which reads the stored arrow id. When an arrow is
 * found, it launches ReportListDeliverArrow into the interactor's scope, and that nested coroutine
 * calls onResult with the arrow. When no arrow is found, the job ends and onResult is not called.
 */
package app.domain.interactors;

import app.dialog.Checks;
import app.choise.model.ArrowPojo;
import kotlinx.coroutines.CoroutineScope;

/**
 * Загружает данные о стрелке по выбраному ID и отправляет их
 * в обработчик результата [onResult]
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.ReportListInteractorImpl$loadArrow$1", f = "ReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportListLoadArrowJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receiver scope, set only by create.
    public CoroutineScope p$;
    public final ReportListInteractorImpl this$0;
    public final kotlin.jvm.functions.Function1 onResult;

    // Holds the interactor and callback that create copies into each started instance.
    public ReportListLoadArrowJob(ReportListInteractorImpl reportListInteractorImpl, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = reportListInteractorImpl;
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

        final ReportListLoadArrowJob job = new ReportListLoadArrowJob(this.this$0, this.onResult, continuation);
        job.p$ = (CoroutineScope) receiver;

        return job;
    }

    /**
     * Передает найденную стрелку обработчику результата
     */
    public static final class ReportListDeliverArrow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public CoroutineScope p$;
        /**
         * The arrow found by the outer job; it is not null here, because the outer job builds this
         * callback only after a null check.
         */
        public final ArrowPojo $it;
        @SuppressWarnings("unused")
        public final ReportListLoadArrowJob this$0;

        /**
         * The argument order is arrow, then completion, then the outer job; create passes them
         * back in this order.
         */
        public ReportListDeliverArrow(ArrowPojo arrowPojo, kotlin.coroutines.Continuation continuation, ReportListLoadArrowJob reportListLoadArrowJob) {
            super(2, continuation);
            this.$it = arrowPojo;
            this.this$0 = reportListLoadArrowJob;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            final ReportListDeliverArrow deliver = new ReportListDeliverArrow(this.$it, continuation, this.this$0);
            deliver.p$ = (CoroutineScope) receiver;

            return deliver;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            Checks.throwOnFailure(result);

            // Calls the outer job's onResult with the arrow, from within the coroutine launched
            // into the interactor's scope.
            this.this$0.onResult.invoke($it);

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object receiver, Object completion) {
            return ((ReportListDeliverArrow) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Starts a copy bound to the given scope and runs the lookup body in one pass, with Unit
        // as the resume value.
        return ((ReportListLoadArrowJob) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure(result);

        // The arrow is looked up by the selected id, which is the stored arrow id.
        final ArrowPojo it = this.this$0.repository.getArrow(ReportListInteractorImpl.getSelectedId(this.this$0));
        // A missing arrow launches nothing, so a caller waiting on onResult receives no call at
        // all.
        if (it != null) {
            Checks.launch(this.this$0.scope, null, null, new ReportListDeliverArrow(it, null, this), 3, null);
        }

        return kotlin.Unit.INSTANCE;
    }

    // endregion



}
