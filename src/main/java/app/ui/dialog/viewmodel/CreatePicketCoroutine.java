/*
 * Creates a picket and its report and makes them current. The input text, or "n/a" when null,
 * becomes a PicketPojo under the current way, pch and put ids, and a PicketReport that refers to
 * the new picket id is inserted. The settings then clear the arrow and stp report entries and
 * store both new ids. invoke builds a copy bound to the scope through create and runs the body at
 * once; nothing in it suspends.
 */
package app.ui.dialog.viewmodel;

import app.choise.model.PicketPojo;
import app.track.model.PicketReport;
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
    c = "com.example.dialogs.presentation.viewmodels.CreatePicketDialogViewModel$createPicket$1",
    f = "CreatePicketDialogViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreatePicketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final PicketDialogViewModel viewModel;

  public CreatePicketCoroutine(PicketDialogViewModel viewModel, Continuation completion) {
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

    // The copy keeps this instance's view model, so every run reads the same view model's input.
    CreatePicketCoroutine coroutine = new CreatePicketCoroutine(viewModel, completion);
    CoroutineScope thisScope = (CoroutineScope) value;
    coroutine.scope = thisScope;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure(result);
    long wayId = viewModel.prefRepository.getWayId();
    long pchId = viewModel.prefRepository.getPchId();
    long putId = viewModel.prefRepository.getPutId();
    String inputValue = viewModel.inputText.get();
    // The id returned by insertPicket, held in pickedId, is what links the report below to this
    // picket.
    long pickedId = viewModel.repository.insertPicket(new PicketPojo(null, wayId, pchId, putId,
        inputValue != null ? inputValue : "n/a"));

    // The report's way, pch and put ids are read from the settings a second time, after the picket
    // insert.
    long id = viewModel.repository.insertPicketReport(
        new PicketReport(null, viewModel.prefRepository.getUserId(),
            viewModel.prefRepository.getWayId(),
            viewModel.prefRepository.getPchId(), viewModel.prefRepository.getPutId(),
            pickedId, null, 65));
    // clearArrow and clearStpReport run before the two ids are stored: the picket id goes through
    // setPicketId and the report id through setPicketReportId.
    viewModel.prefRepository.clearArrow();
    viewModel.prefRepository.clearStpReport();
    viewModel.prefRepository.setPicketId(pickedId);
    viewModel.prefRepository.setPicketReportId(id);
    // loading is set to true and then to false, so it reads false once the body returns.
    viewModel.loading.set(true);
    viewModel.loading.set(false);
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CreatePicketCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

}
