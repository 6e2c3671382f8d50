/*
 * Delivers a finished arrow report list to the caller on uiScope. PchArrowReportsCoroutine
 * launches it with itself as this$0 and with the list it built. invokeSuspend passes that list to
 * this$0.$onResult, so the callback is reached through the parent and is not stored here. It has
 * no empty case: an empty list is passed on as it is.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPchInteractorImpl$loadWayArrowReports$1$2", f = "PicketPchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PchArrowReportsNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The parent coroutine, kept only to reach its onResult.
    public final PchArrowReportsCoroutine this$0;
    // The list built by the parent; it is handed on unchanged and never checked here.
    public final ArrayList $notify;

    public PchArrowReportsNotifier(PchArrowReportsCoroutine pchArrowReportsCoroutine, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pchArrowReportsCoroutine;
        this.$notify = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws before any copy is made.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // The new copy keeps the same parent and list, so every instance delivers the same
        // reports.
        PchArrowReportsNotifier pchArrowReportsNotifier = new PchArrowReportsNotifier(this.this$0, this.$notify, completion);
        pchArrowReportsNotifier.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchArrowReportsNotifier;
    }

    @Override
    public final Object invoke(Object value,
                               Object completion) {
        return ((PchArrowReportsNotifier) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // This is the single place where the arrow report callback is invoked.
        this.this$0.$onResult.invoke(this.$notify);
        return Unit.INSTANCE;
    }
}
