/*
 * Main-thread step of a photo load. PhotoLoader launches it on uiScope with the PicketReport it
 * fetched, and invokeSuspend passes that report's photoAddress to the callback held by the loader.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.track.model.PicketReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * @property report - отчет
 * @property loader - объект-загрузчик фотографии
 *
 */
public final class PhotoDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PicketReport report;
    /**
     * Held only for its callback, so the function PhotoLoader was given is the one called here.
     */
    public final PhotoLoader loader;

    public PhotoDelivery(PicketReport report, Continuation completion, PhotoLoader loader) {
        super(2, completion);
        this.report = report;
        this.loader = loader;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion ends the call with an exception, because the explicit throw null after
        // j.q.b.e_2.a raises a NullPointerException.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        PhotoDelivery delive = new PhotoDelivery(this.report, completion, loader);
        delive.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) delive;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PhotoDelivery) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // report is non-null here because PhotoLoader launches this step only after its null
        // check; photoAddress is passed as stored.
        loader.callback.invoke(report.photoAddress);

        return kotlin.Unit.INSTANCE;
    }

}
