package app.device.binding.item;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import f.k.f_2;

public class DeviceItemBindingImpl extends DeviceItemBinding {
  /**
   * Bit 1 marks a device change and bit 2 is set by i(). Because c() tests the mask 3, it rebinds
   * the name when either bit is set.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  public DeviceItemBindingImpl(f_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, null, null));
  }

  private DeviceItemBindingImpl(f_2 bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (CheckedTextView) bindings[1]);
    this.nameView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(f.k.o.a.dataBinding, this);
    i();
  }

  @Override
  public void setDevice(BluetoothDevice bluetoothDevice) {
    this.device = bluetoothDevice;
    // The flag update is synchronized because c() reads and clears the flags under the same lock.
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    a(1);
    super.j();
  }

  @Override
  public boolean a(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public void c() {
    String str;
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BluetoothDevice bluetoothDevice = this.device;
    // With no device, the name is set to null, which clears any earlier text.
    if ((j & 3) == 0 || bluetoothDevice == null) {
      str = null;
    } else {
      str = bluetoothDevice.getName();
    }
    if ((j & 3) != 0) {
      e.a.a.a.a.a(this.nameView, str);
    }
  }

  @Override
  public boolean g() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void i() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    j();
  }
}
