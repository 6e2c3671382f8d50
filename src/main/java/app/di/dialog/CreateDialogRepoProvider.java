/*
 * Turns an AppComponent into a ViewModelFactory. The component is kept from construction, and each
 * createViewModelFactory call fetches the track DAO and the app settings from it again and builds
 * a new factory around them.
 */
package app.di.dialog;

import com.app.core.di.AppComponent;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.dialog.Checks;
import app.ui.dialog.factory.ViewModelFactory;

public final class CreateDialogRepoProvider implements CreateDialogComponentHolder {

  public final AppComponent appComponent;

  public CreateDialogRepoProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public final ViewModelFactory createViewModelFactory() {
    TrackDao repo = appComponent.trackDao();
    // This check and the settings check below run before construction; ViewModelFactory itself
    // throws a NullPointerException for a null argument.
    Checks.checkNotNull(repo, "Cannot return null from a non-@Nullable component method");
    AppSettings preferenceRepository = appComponent.appSettings();
    Checks.checkNotNull(preferenceRepository, "Cannot return null from a non-@Nullable component method");
    return new ViewModelFactory(repo, preferenceRepository);
  }

}
