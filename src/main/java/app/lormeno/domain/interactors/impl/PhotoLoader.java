/*
 * Fetches a report's photo address on the I/O side and hands it to the UI side. It reads the
 * PicketReport for photoId from the interactor's repo. If one exists, it launches PhotoDelivery on
 * uiScope, and PhotoDelivery calls callback with that report's photoAddress. When no report is
 * found nothing is launched, so callback is not called for that id.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.track.model.PicketReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Классы для, вызывающих из операций ввода-вывода, объектов для операций в ui-потоке
 * ---------------------------------------------------- Загрузка фотографии отчета
 *
 * @property photoId - идентификатор записи
 * @property callback - результат, функция-обработчик вызова операции
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadPhoto$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PhotoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReportInformationInteractorImpl interactor;
    public final long photoId;
    // Called from PhotoDelivery rather than here, so it runs in uiScope.
    public final kotlin.jvm.functions.Function1 callback;

    public PhotoLoader(ReportInformationInteractorImpl interactor, long photoId, kotlin.jvm.functions.Function1 callback, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.photoId = photoId;
        this.callback = callback;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // Each start gets its own copy carrying the same interactor, id and callback.
        PhotoLoader load = new PhotoLoader(this.interactor, this.photoId, this.callback, completion);
        load.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) load;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PhotoLoader) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // A null report means there is no record for photoId, so the launch is skipped and the
        // caller gets no reply.
        PicketReport report = interactor.repo.getJoint(photoId);
        if (report != null) {
            // this is passed as the loader so PhotoDelivery can reach callback; the delivery is
            // built with a null completion.
            Checks.launch(interactor.uiScope, null, null,
                    new PhotoDelivery(report,null, this), 3, null);
        }

        return kotlin.Unit.INSTANCE;
    }
}
