package app.lormeno.domain.interactors.impl;

import d.a.u;

import app.track.model.PicketReport;
import j.o.d_2;
import j.o.j.a.h_2;
import j.q.a.p;

/**
 * Классы для, вызывающих из операций ввода-вывода, объектов для операций в ui-потоке
 * ---------------------------------------------------- Загрузка фотографии отчета
 *
 * @property photoId - идентификатор записи
 * @property callback - результат, функция-обработчик вызова операции
 *
 */
@j.o.j.a.e_2(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadPhoto$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PhotoLoader extends h_2 implements p {
    public u scope;
    public final ReportInformationInteractorImpl interactor;
    public final long photoId;
    public final j.q.a.l_2 callback;

    public PhotoLoader(ReportInformationInteractorImpl interactor, long photoId, j.q.a.l_2 callback, d_2 completion) {
        super(2, completion);
        this.interactor = interactor;
        this.photoId = photoId;
        this.callback = callback;
    }

    @Override
    public final d_2<j.l_2> a(Object value, d_2<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        PhotoLoader load = new PhotoLoader(this.interactor, this.photoId, this.callback, completion);
        load.scope = (u) value;

        return (d_2<j.l_2>) (d_2) load;
    }

    @Override
    public final Object a(Object value, Object value2) {
        return ((PhotoLoader) (Object) a(value, (d_2) value2)).c(j.l_2.a);
    }

    @Override
    public final Object c(Object result) {
        j.o.i.a coroutine_suspended = j.o.i.a.COROUTINE_SUSPENDED;
        c.a.k.a.d(result);

        // The report record is looked up by photoId, and its photo address is what the caller
        // receives.
        PicketReport report = interactor.repo.getJoint(photoId);
        // When no report is found, nothing is dispatched and callback is never called, so the
        // caller gets no answer at all.
        if (report != null) {
            // The address is delivered through uiScope rather than from this body.
            c.a.k.a.a(interactor.uiScope, null, null,
                    new PhotoDelivery(report,null, this), 3, null);
        }

        return j.l_2.a;
    }
}
