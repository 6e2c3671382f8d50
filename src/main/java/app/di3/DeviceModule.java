/*
 * Supplies the screen-opening action as a new FragmentPlacer on each call; the AppModule argument
 * is not used.
 */
package app.di3;

import app.binding4.component.AppModule;
import app.periphery.PermissionRationale;

import app.ui.host.FragmentPlacer;

public final class DeviceModule implements DeviceComponent {
  public DeviceModule(AppModule appModule) {
  }

  @Override
  public PermissionRationale providePermissionRationales() {
    return new FragmentPlacer();
  }
}
