/*
 * Implements PicketComponent; the AppModule argument is not kept. createRouter returns a new
 * FragmentNavigator on each call.
 */
package app.picket.di;

import app.navigation3.FragmentNavigator;
import app.binding4.component.AppModule;
import app.periphery.ActivityStep;

public final class PicketModule
  implements PicketComponent {

  public PicketModule(AppModule appModule) {
    super();
  }

  @Override
  public ActivityStep createRouter() {
    return new FragmentNavigator();
  }
}
