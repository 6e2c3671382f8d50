/*
 * Holds the AppComponent and builds a ViewModelFactory from its TrackDao and AppSettings on
 * request. Each presenter call builds a new factory.
 */
package app.picket.di;

import app.dialog.Checks;
import app.auth.viewmodel.ViewModelFactory;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import com.app.core.di.AppComponent;

public final class PicketFragmentComponent
  implements PicketComponentFactory {
  public final AppComponent appComponent;

  public PicketFragmentComponent(AppComponent appComponent, PicketComponentFactory.Builder builder) {
    super();
    this.appComponent = appComponent;
  }

  /**
   * Each call asks appComponent for both dependencies again and returns a new ViewModelFactory. A
   * null dependency fails in Checks.checkNotNull with the given message before construction.
   */
  public final ViewModelFactory presenter() {
    TrackDao providedDao = appComponent.trackDao();
    Checks.checkNotNull(providedDao, "Cannot return null from a non-@Nullable component method");
    TrackDao trackDao = providedDao;
    AppSettings providedSettings = appComponent.appSettings();
    Checks.checkNotNull(providedSettings, "Cannot return null from a non-@Nullable component method");
    AppSettings appSettings = providedSettings;
    return new ViewModelFactory(trackDao, appSettings);
  }
}
