package app.binding4.di;

import app.periphery.DialogHandler;

/**
 * Gives the navigator that opens the camera screen.
 */
public interface AppComponentBase {
    DialogHandler getNavigator();
}
