/*
 * Inserts a put record for the current way and pch ids, named with the put dialog's input text,
 * and stores the returned id as the current put id in the settings. invoke goes through create to
 * get a copy holding the scope and the continuation, then runs invokeSuspend directly with Unit.
 * The body has no suspension point, so the insert and the settings write both finish within that
 * call.
 */
package app.ui.dialog.viewmodel;

import app.choise.model.PutPojo;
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
    c = "com.example.dialogs.presentation.viewmodels.CreatePutDialogViewModel$createWay$1",
    f = "CreatePutDialogViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreatePutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final PutDialogViewModel viewModel;

  public CreatePutCoroutine(PutDialogViewModel viewModel, Continuation completion) {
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

    CreatePutCoroutine coroutine = new CreatePutCoroutine(viewModel, completion);
    CoroutineScope thisScope = (CoroutineScope) value;
    coroutine.scope = thisScope;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure(result);
    // The way and pch ids are read from the settings when the body runs, so a pch id stored
    // earlier through setPchId is the one this put is attached to.
    long wayId = viewModel.prefRepository.getWayId();
    long pchId = viewModel.prefRepository.getPchId();
    String inputValue = viewModel.inputText.get();
    // A null input is stored as "n/a", so a record is always inserted and setPutId always
    // receives its id.
    long putId = viewModel.repository.insertPut(new PutPojo(null, wayId, pchId, "",
        inputValue != null ? inputValue : "n/a"));
    viewModel.prefRepository.setPutId(putId);
    // loading goes to true and straight back to false, so it ends false.
    viewModel.loading.set(true);
    viewModel.loading.set(false);
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CreatePutCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

}
