/*
 * Holds the put dialog state that CreatePutCoroutine reads. inputText becomes the put name, or
 * "n/a" when it is null, and loading is set and cleared after the insert. scope comes from
 * Checks.createScope on the IO dispatcher. The settings provide the current way and pch ids and
 * take the new put id, while the DAO stores the record; a null for either argument throws a
 * NullPointerException.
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

public final class PutDialogViewModel extends ViewModel {

  public final ObservableField<String> inputText;

  public final ObservableBoolean loading;

  public final CoroutineScope scope;

  public final AppSettings prefRepository;

  public final TrackDao repository;

  public PutDialogViewModel(@NonNull AppSettings prefRepo,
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
    this.inputText = new ObservableField<>();
    this.loading = new ObservableBoolean(false);

    CoroutineScope ioScope = Checks.createScope(Dispatchers.getIO());
    this.scope = ioScope;
  }
}
