package app.domain.interactors;

import app.choise.model.ArrowPojo;
import d.a.u;

/**
 * Загружает данные о стрелке по выбраному ID и отправляет их
 * в обработчик результата [onResult]
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.ralrora.domain.interactors.ReportListInteractorImpl$loadArrow$1", f = "ReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportListLoadArrowJob extends j.o.j.a.h_2 implements j.q.a.p {
    public u p$;
    public final ReportListInteractorImpl this$0;
    public final j.q.a.l_2 onResult;

    public ReportListLoadArrowJob(ReportListInteractorImpl reportListInteractorImpl, j.q.a.l_2 onResult, j.o.d_2 continuation) {
        super(2, continuation);
        this.this$0 = reportListInteractorImpl;
        this.onResult = onResult;
    }

    // region | BODY |**********************************************************************************************************************************

    @Override
    public final j.o.d_2 a(Object receiver, j.o.d_2 continuation) {
        // A null continuation always ends in NullPointerException here.
        if (continuation == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        final ReportListLoadArrowJob job = new ReportListLoadArrowJob(this.this$0, this.onResult, continuation);
        job.p$ = (u) receiver;

        return job;
    }

    /**
     * Передает найденную стрелку обработчику результата
     */
    public static final class ReportListDeliverArrow extends j.o.j.a.h_2 implements j.q.a.p {
        public u p$;
        public final ArrowPojo $it;
        @SuppressWarnings("unused")
        public final ReportListLoadArrowJob this$0;

        public ReportListDeliverArrow(ArrowPojo arrowPojo, j.o.d_2 continuation, ReportListLoadArrowJob reportListLoadArrowJob) {
            super(2, continuation);
            this.$it = arrowPojo;
            this.this$0 = reportListLoadArrowJob;
        }

        @Override
        public final j.o.d_2 a(Object receiver, j.o.d_2 continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            // The copy keeps the same arrow and parent job, so every run delivers the same object.
            final ReportListDeliverArrow deliver = new ReportListDeliverArrow(this.$it, continuation, this.this$0);
            deliver.p$ = (u) receiver;

            return deliver;
        }

        @Override
        public final Object c(Object result) {
            j.o.i.a suspended = j.o.i.a.COROUTINE_SUSPENDED;

            c.a.k.a.d(result);

            // Passes the arrow captured when this step was created.
            this.this$0.onResult.b($it);

            return j.l_2.a;
        }

        @Override
        public final Object a(Object receiver, Object completion) {
            return ((ReportListDeliverArrow) a(receiver, (j.o.d_2) completion)).c(j.l_2.a);
        }
    }

    @Override
    public final Object a(Object receiver, Object completion) {
        return ((ReportListLoadArrowJob) a(receiver, (j.o.d_2) completion)).c(j.l_2.a);
    }

    @Override
    public final Object c(Object result) {
        j.o.i.a suspended = j.o.i.a.COROUTINE_SUSPENDED;

        c.a.k.a.d(result);

        // The arrow is looked up by the selected id, which is the stored start time.
        final ArrowPojo it = this.this$0.repository.getArrow(ReportListInteractorImpl.getSelectedId(this.this$0));
        // When no arrow is found nothing is delivered. onResult is not called, and this job has no
        // empty-result handler.
        if (it != null) {
            // Delivery goes through the interactor's scope. This method returns without waiting
            // for it.
            c.a.k.a.a(this.this$0.scope, null, null, new ReportListDeliverArrow(it, null, this), 3, null);
        }

        return j.l_2.a;
    }

    // endregion



}
