/*
 * Loads the preds for the way id stored in the view model's preferences. It then launches
 * PchListApplyInfo on the view model's main scope with that list and with itself, through which
 * the apply step reaches the view model's adapter. create and invoke copy the view model into a
 * fresh instance and run it with Unit.
 */
package app.picket.viewmodels;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c="com.example.picket.presentation.viewmodels.PchListViewModel$updateInfo$1", f="PchListViewModel.kt", l={}, m="invokeSuspend")
public final class PchListUpdateInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final PutsViewModel viewModel;

    public PchListUpdateInfo(PutsViewModel putsViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = putsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        // Each start gets a new instance that carries only the view model; the scope passed as
        // value goes into p$.
        PchListUpdateInfo pchListUpdateInfo = new PchListUpdateInfo(this.viewModel, completion);
        pchListUpdateInfo.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchListUpdateInfo;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PchListUpdateInfo) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // The way id is read once at the start of each run. The preds therefore match the way
        // stored at that moment, even if it changes later.
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        // Fetches preds for the current way, then hands the list to a PchListApplyInfo launched on
        // the view model's mainScope. This method never touches the adapter itself.
        List<PredPojo> preds = this.viewModel.repository.getPreds(longValue);
        // The apply step gets this instance as owner so it can read viewModel.items(). Its
        // completion is passed as null, and the scope comes from getMainScope() rather than from
        // p$.
        Checks.launch(this.viewModel.getMainScope(), null, null, new PchListApplyInfo(preds, null, this), 3, null);
        return Unit.INSTANCE;
    }
}
