/*
 * Holds the station dialog state shared by StationDialogBinding and CreateStationCoroutine.
 * stationName is filled from the text field and shown back in it, decides whether the submit
 * button is enabled, and names the stored station. scope, built on the IO dispatcher through
 * Checks.createScope, is the scope the click handler passes to Checks.launch. A null settings or
 * DAO argument throws a NullPointerException.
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

public final class StationDialogViewModel extends ViewModel {

  public final ObservableField<String> stationName;

  public final ObservableBoolean loading;

  public final CoroutineScope scope;

  public final AppSettings prefRepository;

  public final TrackDao repository;

  public StationDialogViewModel(@NonNull AppSettings prefRepo,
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

    this.stationName = new ObservableField<>();
    this.loading = new ObservableBoolean(false);

    CoroutineScope ioScope = Checks.createScope(Dispatchers.getIO());
    this.scope = ioScope;
  }
}
