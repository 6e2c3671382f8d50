package app.di3;

import app.periphery.PermissionRationale;

/**
 * Provides the action that shows the device scan screen.
 */
public interface DeviceComponent {
    PermissionRationale providePermissionRationales();
}
