/*
 * Stores a new pch record and makes it current. The input text of PchDialogViewModel, or "n/a"
 * when none was entered, goes into a PredPojo under the current way id. The id returned by
 * insertPred is written back with setPchId, and loading is set to true and back to false. invoke
 * makes a fresh copy holding the scope through create and runs the body straight through, since
 * nothing in it suspends.
 */
package app.ui.dialog.viewmodel;

import app.choise.model.PredPojo;
import app.dialog.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.example.dialogs.presentation.viewmodels.CreatePchDialogViewModel$createPch$1",
    f = "CreatePchDialogViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreatePchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final PchDialogViewModel viewModel;

  public CreatePchCoroutine(PchDialogViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @NotNull
  @Override
  public final Continuation<Unit> create(Object value,
      @NotNull Continuation<?> completion) {
    if (completion == null) {
      Intrinsics.throwParameterIsNullNPE("completion");
      throw null;
    }

    CreatePchCoroutine coroutine = new CreatePchCoroutine(viewModel, completion);
    // The scope argument is cast without a check, so invoke must be given a CoroutineScope or a
    // ClassCastException follows.
    coroutine.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure(result);
    String inputValue = viewModel.inputText.get();
    // An empty string is stored as it is; only a null input is replaced by "n/a".
    long id = viewModel.repository.insertPred(new PredPojo(null, viewModel.prefRepository.getWayId(), "",
        inputValue != null ? inputValue : "n/a"));
    viewModel.prefRepository.setPchId(id);
    viewModel.loading.set(true);
    viewModel.loading.set(false);
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((CreatePchCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

}
