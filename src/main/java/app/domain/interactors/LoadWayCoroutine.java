/*
 * Reads the way of the current report from the repository and, when one exists, starts a
 * WayDeliveryCoroutine on mainScope that hands it to onResult. WayDeliveryCoroutine reads the
 * onResult field through its parent reference, so this class only carries it. As with the other
 * coroutines in the package, invoke clones the instance through create and runs the body once
 * without suspending.
 */
package app.domain.interactors;

import app.choise.model.WayPojo;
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

// Loads the way of the current report and, if there is one, delivers it on the main scope
@DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.PchInteractorImpl$loadWay$1", f = "PchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadWayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        WayPojo wp = interactor.repo.getWay(interactor.getCurrentReportId());
        // A null way ends the run quietly: onResult is not called, and this class has no separate
        // empty callback.
        if (wp != null) {
            // The way is handed over as a constructor argument, so the callback receives the very
            // object the repository returned.
            Checks.launch(interactor.mainScope, null, null, new WayDeliveryCoroutine(wp, null, this), 3, null);
        }
        return Unit.INSTANCE;
    }

    public final PchInteractor interactor;
    public final Function1 onResult;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        LoadWayCoroutine coroutine = new LoadWayCoroutine(interactor, onResult, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWayCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadWayCoroutine(PchInteractor interactor, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.onResult = onResult;
    }
}
