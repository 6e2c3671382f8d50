/*
 * Loads the picket whose id is stored in the interactor's settings. When the repository finds it,
 * a second coroutine started on the interactor's main-dispatcher scope hands it to a callback.
 * create builds a fresh instance bound to the given completion and scope, and invoke chains create
 * and invokeSuspend. invokeSuspend does the lookup, and the follow-up coroutine reaches the
 * callback through this object's onResult field.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.choise.model.PicketPojo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.e_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$loadPicket$1", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadPicketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onResult;
    // The interactor whose repo, prefs and mainScope drive the lookup; the constructor parameter
    // named repo is stored here.
    public final PicketReportListInteractor this$0;

    public LoadPicketCoroutine(PicketReportListInteractor repo, kotlin.jvm.functions.Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repo;
        this.onResult = onResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion goes to e_2.a, and if that returns, throw null raises a
        // NullPointerException, so no instance is built.
        if (continuation == null) {
            e_2.a("completion");
            throw null;
        }
        LoadPicketCoroutine continuationLoadPicket = new LoadPicketCoroutine(this.this$0, this.onResult, continuation);
        continuationLoadPicket.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) continuationLoadPicket;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineSingletons suspendIntention = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        PicketPojo picket = this.this$0.repo.getPicket(this.this$0.prefs.getPicketId());
        // A missing picket ends the coroutine quietly, and onResult is then never called.
        if (picket != null) {
            // This object is passed along so the follow-up coroutine can read onResult from it.
            Checks.launch(this.this$0.mainScope, null, null, new LoadPicketResultCoroutine(picket, null, this), 3, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPicketCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
