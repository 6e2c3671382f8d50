package app.binding4.component;

import app.periphery.ActionHandler;
import app.periphery.ActivityHook;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface FeatureComponent {
    ActivityHook getPeripheralStore();

    ActionHandler getPreferences();
}
