package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.track.model.PicketReport;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

/**
 * @property report - отчет
 * @property loader - объект-загрузчик фотографии
 *
 */
public final class PhotoDelivery extends h_2 implements p {
    public u scope;
    public final PicketReport report;
    public final PhotoLoader loader;

    /**
     * Argument order differs from the other delivery classes: report, then completion, then
     * loader.
     */
    public PhotoDelivery(PicketReport report, d_2 completion, PhotoLoader loader) {
        super(2, completion);
        this.report = report;
        this.loader = loader;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        PhotoDelivery delive = new PhotoDelivery(this.report, completion, loader);
        delive.scope = (u) value;

        return (d_2<j.l_2>) (d_2) delive;
    }

    @Override
    public final Object a(Object value, Object value2) {
        return ((PhotoDelivery) (Object) a(value, (d_2) value2)).c(j.l_2.a);
    }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // Only photoAddress is passed on. Report is non-null here, because PhotoLoader dispatches
        // only for a found record.
        loader.callback.b(report.photoAddress);

        return j.l_2.a;
    }

}
