/*
 * Launched from StationDialogBinding's click handler, this inserts a StationPojo for the current
 * way and pch ids, named after viewModel.stationName, and stores the returned id with
 * setStationId. invoke creates a copy bound to the scope and the continuation and calls
 * invokeSuspend with Unit. No step suspends, so all of the work happens within that call.
 */
package app.ui.dialog.viewmodel;

import app.choise.model.StationPojo;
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
    c = "com.example.dialogs.presentation.viewmodels.CreateStationDialogViewModel$createStation$1",
    f = "CreateStationDialogViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreateStationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final StationDialogViewModel viewModel;

  public CreateStationCoroutine(StationDialogViewModel viewModel, Continuation completion) {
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

    CreateStationCoroutine coroutine = new CreateStationCoroutine(viewModel, completion);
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
    // stationName is the same field the binding's text watcher fills, so this reads what was
    // typed. A null value is stored as "n/a", although the binding keeps the button disabled for
    // null or empty text.
    String stationNameValue = viewModel.stationName.get();
    long stationId = viewModel.repository.insertStation(new StationPojo(null, wayId, pchId, "",
        stationNameValue != null ? stationNameValue : "n/a"));
    // CreateArrowCoroutine later reads this id back through getStationId.
    viewModel.prefRepository.setStationId(stationId);
    viewModel.loading.set(true);
    viewModel.loading.set(false);
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CreateStationCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

}
