/*
 * Abstract data-binding base for one device list row: it holds the bound BluetoothDevice and the
 * CheckedTextView that shows it, and leaves setDevice to the generated subclass.
 */
package app.device.binding.item;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding extends ViewDataBinding {
  public BluetoothDevice device;
  public final CheckedTextView nameView;

  public DeviceItemBinding(Object obj, View view, int i, CheckedTextView checkedTextView) {
    super(obj, view, i);
    this.nameView = checkedTextView;
  }

  public abstract void setDevice(BluetoothDevice bluetoothDevice);
}
