/*
 * Holds the arrow dialog state. arrowNumber is the entered text, loading is the flag
 * CreateArrowCoroutine toggles, and scope, built on the IO dispatcher, is for background work. The
 * settings and the DAO supply the current ids and store the new records; a null for either throws
 * a NullPointerException during construction.
 */
package app.ui.dialog.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.dialog.Checks;

import j.q.b.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ArrowDialogViewModel extends ViewModel {

  /**
   * Read by CreateArrowCoroutine. When it is null, no arrow record is inserted and the report gets
   * arrow id -1.
   */
  public final ObservableField<String> arrowNumber;

  public final ObservableBoolean loading;

  public final CoroutineScope scope;

  public final AppSettings prefRepository;

  public final TrackDao repository;

  public ArrowDialogViewModel(@NonNull AppSettings prefRepo,
      @NonNull TrackDao internalRepo) {
    super();

    if (prefRepo == null) {
      Intrinsics.throwParameterIsNullNPE("prefRepo");
      throw null;
    }
    if (internalRepo == null) {
      Intrinsics.throwParameterIsNullNPE("internalRepo");
      throw null;
    }

    this.prefRepository = prefRepo;
    this.repository = internalRepo;
    this.arrowNumber = new ObservableField<>();
    this.loading = new ObservableBoolean(false);

    // a scope on the main dispatcher is created but not kept
    Checks.createScope(Dispatchers.getMain());
    CoroutineScope coroutineScope = Checks.createScope(Dispatchers.getIO());
    this.scope = coroutineScope;
  }
}
