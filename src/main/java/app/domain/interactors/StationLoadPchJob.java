package app.domain.interactors;

import app.choise.model.PredPojo;
import d.a.u;

/**
 * Определяет ПЧ для выбранной станции и отправляет
 * его обработчику результата [onResult]
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.ralrora.domain.interactors.StationInteractorImpl$loadPch$1", f = "StationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class StationLoadPchJob extends j.o.j.a.h_2 implements j.q.a.p {
    public u p$;
    @SuppressWarnings("unused")
    public final StationInteractorImpl this$0;
    @SuppressWarnings("unused")
    public final j.q.a.l_2 onResult;


    public StationLoadPchJob(StationInteractorImpl stationInteractorImpl, j.q.a.l_2 onResult, j.o.d_2 continuation) {
        super(2, continuation);
        this.this$0 = stationInteractorImpl;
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

        final StationLoadPchJob job = new StationLoadPchJob(this.this$0, this.onResult, continuation);
        job.p$ = (u) receiver;
        return job;
    }

    /**
     * Отправляет объект ПЧ обработчику результата
     */
    public static final class StationDeliverPch extends j.o.j.a.h_2 implements j.q.a.p {
        public u p$;
        public final PredPojo pch;
        @SuppressWarnings("unused")
        public final StationLoadPchJob this$0;

        public StationDeliverPch(PredPojo predPojo, j.o.d_2 completion, StationLoadPchJob stationLoadPchJob) {
            super(2, completion);
            this.pch = predPojo;
            this.this$0 = stationLoadPchJob;
        }


        @Override
        public final j.o.d_2 a(Object receiver, j.o.d_2 continuation) {
            if (continuation == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }

            // The copy keeps the same ПЧ and parent job.
            final StationDeliverPch deliver = new StationDeliverPch(this.pch, continuation, this.this$0);
            deliver.p$ = (u) receiver;

            return deliver;
        }


        @Override
        public final Object c(Object result) {
            j.o.i.a suspended = j.o.i.a.COROUTINE_SUSPENDED;

            c.a.k.a.d(result);

            // Passes the ПЧ captured when this step was created.
            this.this$0.onResult.b(this.pch);

            return j.l_2.a;
        }


        @Override
        public final Object a(Object receiver, Object completion) {
            return ((StationDeliverPch) a(receiver, (j.o.d_2) completion)).c(j.l_2.a);
        }
    }


    @Override
    public final Object a(Object receiver, Object completion) {
        return ((StationLoadPchJob) a(receiver, (j.o.d_2) completion)).c(j.l_2.a);
    }


    @Override
    public final Object c(Object result) {
        j.o.i.a suspended = j.o.i.a.COROUTINE_SUSPENDED;

        c.a.k.a.d(result);

        // получаем ПЧ
        PredPojo pchNamePojo = this.this$0.repo.getPut(this.this$0.getStationId());
        // The ПЧ is looked up by the station id here, whereas the report list looks it up by the
        // stored retries value. If none is found, nothing is delivered, and there is no
        // empty-result handler.
        if (pchNamePojo != null) {
            // Delivery goes through uiScope. This method returns without waiting for it.
            c.a.k.a.a(this.this$0.uiScope, null, null, new StationLoadPchJob.StationDeliverPch(pchNamePojo, null, this), 3, null);
        }
        return j.l_2.a;
    }

    // endregion



}
