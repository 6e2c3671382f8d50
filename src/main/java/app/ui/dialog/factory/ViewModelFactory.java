/*
 * Creates the five dialog view models by exact class match and hands each one the same AppSettings
 * and TrackDao given at construction. Each create call returns a new instance. A class that is not
 * one of the five, including a subclass of one, leads to a checked Exception thrown without being
 * declared.
 */
package app.ui.dialog.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.ui.dialog.viewmodel.ArrowDialogViewModel;
import app.ui.dialog.viewmodel.PchDialogViewModel;
import app.ui.dialog.viewmodel.PicketDialogViewModel;
import app.ui.dialog.viewmodel.PutDialogViewModel;
import app.ui.dialog.viewmodel.StationDialogViewModel;

import j.q.b.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  public final TrackDao repository;

  public final AppSettings preferenceRepository;

  public ViewModelFactory(@NonNull TrackDao repo,
      @NonNull AppSettings prefRepo) {
    super();
    // Both dependencies are required; a null throws a NullPointerException before any field is
    // set.
    if (repo == null) {
      Intrinsics.throwParameterIsNullNPE("repo");
      throw null;
    }
    if (prefRepo == null) {
      Intrinsics.throwParameterIsNullNPE("prefRepo");
      throw null;
    }
    this.repository = repo;
    this.preferenceRepository = prefRepo;
  }

  @NotNull
  @Override
  public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullNPE("modelClass");
      throw null;
    }

    ViewModel viewModel;
    if (Intrinsics.areEqual(modelClass, ArrowDialogViewModel.class)) {
      viewModel = new ArrowDialogViewModel(preferenceRepository, repository);
    } else if (Intrinsics.areEqual(modelClass, PchDialogViewModel.class)) {
      viewModel = new PchDialogViewModel(preferenceRepository, repository);
    } else if (Intrinsics.areEqual(modelClass, PutDialogViewModel.class)) {
      viewModel = new PutDialogViewModel(preferenceRepository, repository);
    } else if (Intrinsics.areEqual(modelClass, PicketDialogViewModel.class)) {
      viewModel = new PicketDialogViewModel(preferenceRepository, repository);
    } else if (Intrinsics.areEqual(modelClass, StationDialogViewModel.class)) {
      viewModel = new StationDialogViewModel(preferenceRepository, repository);
    } else {
      // For an unknown class Foo, the message reads "Can't find viewModel class" followed by Foo's
      // canonical name. sneakyThrow throws it from inside, so the outer throw never runs; it only
      // lets this branch end without assigning viewModel.
      throw ViewModelFactory.<RuntimeException>sneakyThrow(new Exception("Can't find viewModel class " +
        modelClass.getCanonicalName()));
    }
    return (T) viewModel;

  }

  // throws the checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The cast to E is unchecked and erased, so the checked Exception passes through unchanged at
    // run time.
    throw (E) thrown;
  }
}
