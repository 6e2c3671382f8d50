/*
 * Fetches the put keyed by the settings' put id, which getDateStart returns. When one exists, it
 * schedules LoadPutResultCoroutine on mainScope to pass the put to $onResult. When the DAO returns
 * null nothing is scheduled, so the callback is never invoked. create copies the lambda with the
 * same interactor and callback, and invoke runs the copy immediately.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up the current put and, if it exists, delivers it on the main scope.
 */
@DebugMetadata(
        c = "com.example.lormeno.domain.interactors.impl.PicketListInteractorImpl$loadPut$1",
        f = "PicketListInteractorImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadPutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final PicketListInteractorImpl this$0;
    // Called only with a non-null PutPojo; the caller gets no signal when the put is missing.
    public final Function1 $onResult;

    public LoadPutCoroutine(PicketListInteractorImpl interactor, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.this$0 = interactor;
        this.$onResult = onResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        PicketListInteractorImpl interactor = this.this$0;
        PutPojo put = interactor.repo.getPutById(interactor.getDateStart());
        if (put != null) {
            // The put is captured in the result coroutine, and this instance is passed along so
            // that coroutine can reach $onResult.
            Checks.launch(this.this$0.mainScope, null, null, new LoadPutResultCoroutine(put, null, this), 3, null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            LoadPutCoroutine coroutine = new LoadPutCoroutine(this.this$0, this.$onResult, completion);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the whole body in one call; it returns Unit without suspending.
        return ((LoadPutCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
