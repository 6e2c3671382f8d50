/*
 * Builds one ItemPch per pred of the current report, each holding three sizes taken from
 * repository queries keyed by the report id and the pred id. It then passes the finished list to
 * ListDeliveryCoroutine through Checks.launch on the interactor's mainScope. The interactor,
 * onResult and onEmpty fields are only carried here; ListDeliveryCoroutine reads the two callbacks
 * later through its parent reference. invoke and create follow the SuspendLambda pattern: invoke
 * makes a fresh copy bound to the given scope and runs its body once, and the body always returns
 * Unit without suspending.
 */
package app.domain.interactors;

import app.choise.model.PredPojo;
import ralrora.model.ItemPch;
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

import java.util.ArrayList;
import java.util.Iterator;

// Counts stations, arrows and reports of every pred, then hands the list over on the main scope
@DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.PchInteractorImpl$getList$1", f = "PchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class GetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        ArrayList list = new ArrayList<ItemPch>();
        PchInteractor interactor = this.interactor;
        // The pred list is fetched once, and each pred then costs three more repository calls, so
        // a report with 4 preds makes 1 + 4*3 = 13 queries in all.
        Iterator iterator = interactor.repo.getPreds(interactor.getCurrentReportId()).iterator();
        while (iterator.hasNext()) {
            PredPojo p = (PredPojo)iterator.next();
            PchInteractor interactor1 = this.interactor;
            Long id = p.id;
            // A pred without an id never reaches the repository: the branch ends in a throw, which
            // aborts the whole run before delivery, so no partial list is handed over.
            if (id == null) {
                Intrinsics.a();
                throw null;
            }
            // Only the sizes are kept; the station, arrow and measure lists themselves are dropped
            // after counting.
            int stationCount = interactor1.repo.getStationsByWay(interactor1.getCurrentReportId(), id.longValue()).size();
            PchInteractor interactor2 = this.interactor;
            Long id2 = p.id;
            if (id2 == null) {
                Intrinsics.a();
                throw null;
            }
            int arrowCount = interactor2.repo.getArrowsByRange(interactor2.getCurrentReportId(), id2.longValue()).size();
            PchInteractor interactor3 = this.interactor;
            Long id3 = p.id;
            if (id3 == null) {
                Intrinsics.a();
                throw null;
            }
            int reportCount = interactor3.repo.getMeasuresByWay2(interactor3.getCurrentReportId(), id3.longValue()).size();
            // Argument order is pred, stations, arrows, reports, matching the ItemPch constructor;
            // swapping two of the ints would still compile.
            list.add(new ItemPch(p,stationCount,arrowCount,reportCount));
        }
        // Delivery starts only after the loop ends, so the callbacks see the complete list; an
        // empty list is still handed over, and ListDeliveryCoroutine picks onEmpty for it.
        Checks.launch(this.interactor.mainScope, null, null, new ListDeliveryCoroutine(null, this, list), 3, null);
        return Unit.INSTANCE;
    }

    public final PchInteractor interactor;
    public final Function1 onResult;
    public final Function1 onEmpty;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        // The copy gets the same interactor and callbacks but the new completion, so every
        // invocation runs on a fresh instance.
        GetListCoroutine coroutine = new GetListCoroutine(interactor, onResult, onEmpty, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetListCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public GetListCoroutine(PchInteractor interactor, Function1 onResult, Function1 onEmpty, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.interactor = interactor;
        this.onResult = onResult;
        this.onEmpty = onEmpty;
    }
}
