/*
 * Two coroutine bodies run one after the other. The outer body is launched by
 * StpInteractorImpl.getStpList on the interactor's ioScope and reads the station whose id the
 * interactor takes from its settings. The nested StationLaunchCoroutine is launched on mainScope
 * and passes that station to onLoaded. Only the station crosses between them: it is stored in the
 * inner instance's field, and the inner body reaches the callback through its outer reference.
 * Neither body calls anything that suspends, so each finishes in one pass and returns Unit.
 */
package app.domain.interactors;

import app.dialog.Checks;
import app.choise.model.StationPojo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;

/**
 * Looks up the selected station and hands it to the callback on the main scope.
 */
@DebugMetadata(c = "com.example.ralrora.domain.interactors.StpInteractorImpl$loadStation$1", f = "StpInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadStationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final StpInteractorImpl interactor;
    public final Function1 onLoaded;

    // The coroutine runtime calls this to get a runnable copy: a new instance with the same
    // interactor and callback, the given completion, and the scope stored. A null completion
    // always ends in an exception, because the throw follows the call.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.a("completion");
            throw null;
        }
        LoadStationCoroutine coroutine = new LoadStationCoroutine(interactor, onLoaded, continuation);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) ((Continuation) coroutine);
    }

    // Starts the body at once with Unit as the resumed value and returns what invokeSuspend
    // returns, which is always Unit.
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadStationCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadStationCoroutine(StpInteractorImpl interactor, Function1 onLoaded, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        StpInteractorImpl interactor = this.interactor;
        // Runs on whatever thread started the body, which is the IO dispatcher when it is launched
        // through getStpList. The station id is read from settings now, not when the coroutine was
        // built.
        StationPojo station = interactor.repo.getStation(interactor.getStationId());
        // When no station matches the id, nothing is launched, so onLoaded is never called for
        // that request.
        if (station != null) {
            // Switches to the interactor's main scope so the callback runs on the main dispatcher.
            // Passing this gives the inner body its route to onLoaded.
            Checks.launch(this.interactor.mainScope, null, null, new StationLaunchCoroutine(station, null, this), 3, null);
        }
        return Unit.INSTANCE;
    }

    // One instance per found station. Its create copies the station and outer reference into a
    // fresh instance, as the outer class does.
    public final class StationLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;
        public final StationPojo station;
        public final LoadStationCoroutine outer;

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            if (continuation == null) {
                Intrinsics.a("completion");
                throw null;
            }
            StationLaunchCoroutine coroutine = new StationLaunchCoroutine(station, continuation, outer);
            coroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) ((Continuation) coroutine);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((StationLaunchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public StationLaunchCoroutine(StationPojo station, Continuation completion, LoadStationCoroutine outer) {
            super(2, completion);
            this.station = station;
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(result);
            // Runs on the main dispatcher and only ever receives a non-null station, because the
            // outer body launches this only after its null check.
            outer.onLoaded.invoke(station);
            return Unit.INSTANCE;
        }
    }
}
