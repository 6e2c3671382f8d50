/*
 * Creates an arrow and its report in one pass. The entered number becomes an ArrowPojo stored
 * through the DAO with the current way, pch and station ids, and a StpReport referring to that
 * arrow is then inserted. The settings then clear the picket entries and store the new arrow and
 * report ids. invoke builds a fresh copy bound to the given scope through create and runs
 * invokeSuspend at once. The body has no suspension point, so it runs to the end in that one call.
 */
package app.ui.dialog.viewmodel;

import app.choise.model.ArrowPojo;
import app.track.model.StpReport;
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
    c = "com.example.dialogs.presentation.viewmodels.CreateArrowDialogViewModel$createArrow$1",
    f = "CreateArrowDialogViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreateArrowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public CoroutineScope scope;
  public final ArrowDialogViewModel viewModel;

  public CreateArrowCoroutine(ArrowDialogViewModel viewModel, Continuation completion) {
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

    CreateArrowCoroutine coroutine = new CreateArrowCoroutine(viewModel, completion);
    CoroutineScope thisScope = (CoroutineScope) value;
    coroutine.scope = thisScope;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure(result);
    ArrowDialogViewModel viewModel = this.viewModel;
    String arrowNumValue = viewModel.arrowNumber.get();
    long arrowId;
    // With no number entered, the arrow insert is skipped and -1 stands as the arrow id; that
    // value then goes into the report and into setArrowId.
    if (arrowNumValue != null) {
      long wayId = viewModel.prefRepository.getWayId();
      long pchId = viewModel.prefRepository.getPchId();
      long stationId = viewModel.prefRepository.getStationId();
      Intrinsics.checkNotNullExpressionValue(arrowNumValue, "arrowNumValue");
      arrowId = viewModel.repository.insertArrow(new ArrowPojo(null, wayId, pchId, stationId, "",
          0L, arrowNumValue, arrowNumValue));
    } else {
      arrowId = -1L;
    }
    long thisArrowId = arrowId;

    viewModel = this.viewModel;
    // The report reads the user, way, pch and station ids from the settings again instead of
    // reusing the ids fetched above.
    long stpId = viewModel.repository.insertStpReport(
        new StpReport(null, viewModel.prefRepository.getUserId(), viewModel.prefRepository.getWayId(),
            viewModel.prefRepository.getPchId(), viewModel.prefRepository.getStationId(), thisArrowId, null, 65));

    viewModel = this.viewModel;
    // clearPicket and clearPicketReport run before the new ids are stored, and the ids are written afterwards in this
    // order.
    viewModel.prefRepository.clearPicket();
    viewModel.prefRepository.clearPicketReport();
    viewModel.prefRepository.setArrowId(thisArrowId);
    viewModel.prefRepository.setStpReportId(stpId);

    viewModel = this.viewModel;
    viewModel.loading.set(true);
    viewModel.loading.set(false);

    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public final Object invoke(Object p1, Object p2) {
    // create takes the scope from p1 and the continuation from p2; the copy it returns, not this
    // object, runs the body.
    return ((CreateArrowCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

}
