/*
 * Coroutine body that refreshes ObjectInformationViewModel.picketInfo. It reads the picket id from
 * the view model's AppSettings, loads the picket from TrackDao, resolves its way, pch and put
 * names and stores a PicketInformation. The view model launches it in its own scope from
 * loadPicketData() and from its preference listener. create() makes a fresh copy bound to the same
 * view model, and invoke() runs create and then invokeSuspend, so each launch works on its own
 * instance.
 */
package app.viewmodel2;

import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.dialog.Checks;
import app.model.PicketInformation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zendezo.objectinformation.presentation.viewmodels.ObjectInformationViewModel$loadPicketData$1", f = "ObjectInformationViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPicketDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ObjectInformationViewModel viewModel;

    // Arity 2 matches invoke's two arguments, the scope and the continuation.
    public LoadPicketDataCoroutine(final ObjectInformationViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        final LoadPicketDataCoroutine loadPicketDataCoroutine = new LoadPicketDataCoroutine(this.viewModel, completion);
        // Stores the launching scope on the new copy, not on this instance.
        loadPicketDataCoroutine.scope = (CoroutineScope) o;
        return (Continuation<Unit>) (Continuation) loadPicketDataCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final long n = this.viewModel.preferences.getPicketId();
        final long longValue = new Long(n).longValue();
        String name = null;
        final ObjectInformationViewModel objectInformationViewModel;
        // An id of -1 means no picket is chosen and clears picketInfo; any other id is looked up.
        if (longValue != -1L) {
            final PicketPojo picket = this.viewModel.repository.getPicket(longValue);
            // A missing picket row leaves picketInfo with its previous value, unlike the -1 case,
            // which clears it.
            if (picket != null) {
                String name2;
                // Each name lookup may find no row, which only leaves that name null. For example,
                // a picket whose way row is missing still yields a PicketInformation with wayName
                // null.
                final WayPojo way = (objectInformationViewModel = this.viewModel).repository.getWay(picket.wayId);
                if (way != null) {
                    name2 = way.name;
                }
                else {
                    name2 = null;
                }
                final PredPojo put = objectInformationViewModel.repository.getPch(picket.predId);
                String name3;
                if (put != null) {
                    name3 = put.name;
                }
                else {
                    name3 = null;
                }
                final PutPojo putById = objectInformationViewModel.repository.getPutById(picket.putId);
                if (putById != null) {
                    name = putById.name;
                }
                // getPch(predId) supplies pchName and getPutById(putId) supplies putName, matching
                // the constructor's parameter order.
                final PicketInformation t = new PicketInformation(name2, name3, name, picket.num);
                // t was just built, so it never matches the stored value by reference and the set
                // always runs.
                if (t != this.viewModel.picketInfo.get()) {
                    this.viewModel.picketInfo.set(t);
                }
            }
        }
        else {
            this.viewModel.picketInfo.set((PicketInformation) null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The body contains no suspending call, so one invokeSuspend runs the whole load and
        // returns Unit.INSTANCE directly.
        return ((LoadPicketDataCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
