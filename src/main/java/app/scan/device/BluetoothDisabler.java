/*
 * Runnable that turns the Bluetooth adapter off unless the fragment's scanSeen flag is set; a null
 * adapter on the fragment makes it do nothing.
 */
package app.scan.device;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothDisabler implements Runnable {
  public final ScanDeviceFragment fragment;

  public BluetoothDisabler(ScanDeviceFragment scanDeviceFragment) {
    this.fragment = scanDeviceFragment;
  }

  @Override
  public final void run() {
    if (!this.fragment.scanSeen) {
      BluetoothAdapter bluetoothAdapter = this.fragment.bluetoothAdapter;
      if (bluetoothAdapter != null) {
        bluetoothAdapter.disable();
      }
    }
  }
}
