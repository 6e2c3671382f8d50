package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.track.measure.PicketMeasure;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

import java.util.List;

/**
 * @property measures - измерения отчета
 * @property loader - объект-загрузчик отчета
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReport$1$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportDelivery extends h_2 implements p {
    public u scope;
    public final ReportLoader loader;
    public final List<PicketMeasure> measures;

    public ReportDelivery(ReportLoader loader, List<PicketMeasure> measures, d_2 completion) {
        super(2, completion);
        this.loader = loader;
        this.measures = measures;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        ReportDelivery delive = new ReportDelivery(this.loader, this.measures, completion);
        delive.scope = (u) value;

        return (d_2<j.l_2>) (d_2) delive;
    }

    @Override
    public final Object a(Object value, Object value2) { return ((ReportDelivery) (Object) a(value, (d_2) value2)).c(j.l_2.a); }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // The callback belongs to the ReportLoader, not to this class. The list is passed on
        // unchanged, even when it is empty.
        loader.callback.b(measures);

        return j.l_2.a;
    }

}
