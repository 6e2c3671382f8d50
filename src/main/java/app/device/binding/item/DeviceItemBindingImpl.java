/*
 * Concrete binding for a device row that writes the bound device's name into the row's
 * CheckedTextView. Setters and invalidateAll set bits in dirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and touches the view only
 * when one of them is set, so several changes lead to one view update.
 */
package app.device.binding.item;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DeviceItemBindingImpl extends DeviceItemBinding {
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    // mapBindings is asked for two views: slot 0 is the root layout and slot 1 is the name view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (CheckedTextView) bindings[1]);
    this.nameView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setDevice(BluetoothDevice bluetoothDevice) {
    this.device = bluetoothDevice;
    synchronized (this) {
      // Bit value 1 marks the device as changed, and executeBindings tests it through the mask 3.
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      setDevice((BluetoothDevice) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public void executeBindings() {
    String str;
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BluetoothDevice bluetoothDevice = this.device;
    if ((j & 3) == 0 || bluetoothDevice == null) {
      str = null;
    } else {
      str = bluetoothDevice.getName();
    }
    if ((j & 3) != 0) {
      TextViewBindingAdapter.setText(this.nameView, str);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 replaces any pending bits, but 2 lies inside mask 3, so the next pass still
      // sets the text, to null if no device is bound.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }
}
