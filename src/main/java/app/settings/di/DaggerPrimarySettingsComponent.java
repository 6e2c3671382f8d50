/*
 * Wraps an AppComponent and returns the same instance from both getters; it holds no other state
 * and builds nothing itself.
 */
package app.settings.di;

import com.app.core.di.AppComponent;

public final class DaggerPrimarySettingsComponent implements PrimarySettingsComponent {
  public final AppComponent application;

  public DaggerPrimarySettingsComponent(AppComponent application) {
    this.application = application;
  }

  @Override
  public AppComponent getApplication() {
    return application;
  }

  public AppComponent getAppComponent() {
    return application;
  }
}
