/*
 * Receives each periphery message forwarded by the device's data observer.
 */
package app.ble.listener;

import app.ble.callback.StatusCallback;
import periphery.message.PeripheryDeviceMessage;

public interface DataListener<T extends StatusCallback> {

    void onData(PeripheryDeviceMessage message);
}
