package app.binding4.di;

import app.periphery.PeripheryHandler;

/**
 * Hands out the device connection that the app's screens share.
 */
public interface AppComponentProvider {
    PeripheryHandler getPages();
}
