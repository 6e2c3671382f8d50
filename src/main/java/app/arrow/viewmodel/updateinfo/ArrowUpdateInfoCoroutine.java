/*
 * Builds the arrow items for the way, pch and station ids stored in preferences, then shows them
 * in the view model's adapter. The outer coroutine queries the repository and appends a
 * placeholder plus one ItemArrow per arrow to the shared $data list. Only once that list is
 * complete does it launch the nested apply coroutine in mainScope. The nested coroutine is an
 * inner class, so it reads the same $data through the enclosing instance and copies it into the
 * adapter's items.
 */
package app.arrow.viewmodel.updateinfo;

import app.arrow.model.ItemArrow;
import app.arrow.adapter.ArrowAdapter;
import app.dialog.Checks;
import app.choise.model.ArrowPojo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.ArrowListViewModel$updateInfo$1", f = "ArrowListViewModel.kt", l = {})
public final class ArrowUpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller's list. It is filled here and later copied into the adapter by the nested
    // coroutine, so both steps share this one instance.
    public final ArrayList $data;
    public CoroutineScope p$;
    // View model whose repository, preferences, mainScope and state this coroutine reads.
    public final ArrowListViewModel this$0;

    public ArrowUpdateInfoCoroutine(ArrowListViewModel arrowListViewModel, ArrayList arrayList, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = arrowListViewModel;
        this.$data = arrayList;
    }

    // Makes a fresh instance bound to the same view model and $data list and keeps the given scope
    // in p$. A null completion ends in throw null before any instance is built.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        ArrowUpdateInfoCoroutine arrowUpdateInfoCoroutine = new ArrowUpdateInfoCoroutine(this.this$0, this.$data, completion);
        arrowUpdateInfoCoroutine.p$ = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) arrowUpdateInfoCoroutine;
    }

    // Each call builds a new instance through create and runs it at once with Unit, so runs never
    // share p$ but do share $data.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArrowUpdateInfoCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs without suspending: it calls the repository, fills $data and returns Unit. The apply
    // step is launched, not awaited, so it runs whenever mainScope schedules it.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ArrowListViewModel arrowListViewModel = this.this$0;
        // The three ids are read from preferences at this moment, so the list matches whichever
        // way, pch and station are stored when the coroutine runs.
        List<ArrowPojo> mutableListOf = arrowListViewModel.repository.getArrowsByWay(arrowListViewModel.preferences.getWayId(), this.this$0.preferences.getPchId(), this.this$0.preferences.getStationId());
        ArrayList arrayList = this.$data;
        // Placeholder entry with empty values goes first
        ArrowPojo arrowPojo = new ArrowPojo(new Long(-1L), -1L, -1L, -1L, "", -1L, "", "");
        // Entries are appended and $data is not cleared here, so a list passed in non-empty keeps
        // its old items ahead of the placeholder.
        arrayList.add(new ItemArrow(arrowPojo, false, 2));
        // Adds one item per arrow in the order the repository returns them. With 4 arrows the list
        // gains 5 entries, the placeholder at index 0; an empty result still leaves the
        // placeholder.
        for (ArrowPojo arrowPojo2 : mutableListOf) {
            this.$data.add(new ItemArrow(arrowPojo2, false, 2));
        }
        // Launched only after the loop, so the apply step never sees a half-built list.
        Checks.launch(this.this$0.mainScope, null, null, new ArrowUpdateInfoApplyCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }

    /** Hands the collected items to the adapter on the main scope. */
    @kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.ArrowListViewModel$updateInfo$1$2", f = "ArrowListViewModel.kt", l = {})
    public final class ArrowUpdateInfoApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope p$;

        public ArrowUpdateInfoApplyCoroutine(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            if (completion == null) {
                j.q.b.e_2.a("completion");
                throw null;
            }
            ArrowUpdateInfoApplyCoroutine arrowUpdateInfoApplyCoroutine = new ArrowUpdateInfoApplyCoroutine(completion);
            arrowUpdateInfoApplyCoroutine.p$ = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) arrowUpdateInfoApplyCoroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ArrowUpdateInfoApplyCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        // Runs in mainScope after the outer coroutine has finished appending to $data.
        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(obj);
            // The adapter may be absent; then the collected items stay in $data and nothing is
            // shown.
            ArrowAdapter arrowAdapter = ArrowUpdateInfoCoroutine.this.this$0.state.get();
            if (arrowAdapter != null) {
                ArrayList data = ArrowUpdateInfoCoroutine.this.$data;
                if (data == null) {
                    j.q.b.e_2.a("data");
                    throw null;
                }
                // The adapter's items are replaced, not merged; notifyDataSetChanged() runs only after both
                // steps.
                arrowAdapter.items.clear();
                // addAll copies the references held in $data, so the adapter then holds the same
                // item objects.
                arrowAdapter.items.addAll(data);
                arrowAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
