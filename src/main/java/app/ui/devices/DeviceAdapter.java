/*
 * RecyclerView adapter that lists Bluetooth devices as single-choice rows. setDevices swaps in the
 * list and refreshes all rows. onCreateViewHolder inflates a fresh row binding, and
 * onBindViewHolder pushes the device into it, marks the row at selectedPosition as checked with a
 * tinted background and attaches an ItemClickListener for that position. A click reports the
 * position, stores it as selectedPosition and refreshes, which repaints the check marks.
 */
package app.ui.devices;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.device.Drawables;
import app.device.binding.Ids;
import app.device.binding.Layouts;
import app.device.binding.item.DeviceItemBinding;

import androidx.databinding.DataBindingUtil;

import j.q.b.Intrinsics;

import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolderBase> {
  /**
   * Starts empty, so getItemCount is 0 before setDevices is first called.
   */
  public List<BluetoothDevice> devices = java.util.Collections.emptyList();
  public final OnDeviceClickListener listener;
  /**
   * -1 matches no position, so no row is checked until a click sets it.
   */
  public int selectedPosition = -1;

  public interface OnDeviceClickListener {
    void onDeviceSelected(int i);
  }

  public final class DeviceViewHolder extends DeviceViewHolderBase {
    public final DeviceItemBinding binding;

    public DeviceViewHolder(ViewGroup viewGroup, DeviceItemBinding deviceItemBinding, int i) {
      this(resolve(viewGroup, deviceItemBinding, i));
    }

    private DeviceViewHolder(DeviceItemBinding deviceItemBinding) {
      super(deviceItemBinding.getRoot());
      this.binding = deviceItemBinding;
    }
  }

  // When bit 2 of i is set, a new item binding is inflated instead of using the given one.
  private static DeviceItemBinding resolve(ViewGroup viewGroup, DeviceItemBinding deviceItemBinding, int i) {
    // Bit value 2 requests inflation; onCreateViewHolder passes 2 with a null binding, so each
    // holder it creates gets its own new binding.
    if ((i & 2) != 0) {
      // attachToParent is false because RecyclerView adds the item view to the list itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layouts.item_device, viewGroup, false);
      Intrinsics.a((Object) inflated, "DataBindingUtil.inflate(\u2026rent, false\n            )");
      deviceItemBinding = (DeviceItemBinding) inflated;
    }
    // A null parent or a binding that is still null ends in throw null, so a holder is never built
    // without both.
    if (viewGroup == null) {
      Intrinsics.a("parent");
      throw null;
    } else if (deviceItemBinding != null) {
      View view = deviceItemBinding.getRoot();
      Intrinsics.a((Object) view, "binding.root");
      return deviceItemBinding;
    } else {
      Intrinsics.a("binding");
      throw null;
    }
  }

  public DeviceAdapter(OnDeviceClickListener onDeviceClickListener) {
    super();
    if (onDeviceClickListener != null) {
      this.listener = onDeviceClickListener;
    } else {
      Intrinsics.a("listener");
      throw null;
    }
  }

  @Override
  public int getItemCount() {
    return this.devices.size();
  }

  @Override
  public DeviceViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
    if (viewGroup != null) {
      return new DeviceViewHolder(viewGroup, null, 2);
    }
    Intrinsics.a("parent");
    throw null;
  }

  @Override
  public void onBindViewHolder(DeviceViewHolderBase deviceViewHolderBase, int i) {
    if (deviceViewHolderBase == null) {
      Intrinsics.a("holder");
      throw null;
    } else if ((deviceViewHolderBase instanceof DeviceViewHolder) && this.devices.size() > i) {
      DeviceViewHolder deviceViewHolder = (DeviceViewHolder) deviceViewHolderBase;
      BluetoothDevice bluetoothDevice = this.devices.get(i);
      if (bluetoothDevice != null) {
        deviceViewHolder.binding.setDevice(bluetoothDevice);
        // Both branches set the check mark and background explicitly because a recycled holder
        // keeps whatever state its previous position left on it.
        if (this.selectedPosition == i) {
          View view = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view, "holder.itemView");
          CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(Ids.deviceName);
          Intrinsics.a((Object) checkedTextView, "holder.itemView.deviceName");
          checkedTextView.setChecked(true);
          View view2 = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view2, "holder.itemView");
          View view3 = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view3, "holder.itemView");
          Context context = view3.getContext();
          Intrinsics.a((Object) context, "holder.itemView.context");
          Resources resources = context.getResources();
          int primaryAlphaColor = Drawables.primaryAlphaColor;
          View view4 = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view4, "holder.itemView");
          Context context2 = view4.getContext();
          Intrinsics.a((Object) context2, "holder.itemView.context");
          // The drawable is resolved against the theme of the item view's context.
          view2.setBackground(resources.getDrawable(primaryAlphaColor, context2.getTheme()));
        } else {
          View view5 = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view5, "holder.itemView");
          CheckedTextView checkedTextView2 = (CheckedTextView) view5.findViewById(Ids.deviceName);
          Intrinsics.a((Object) checkedTextView2, "holder.itemView.deviceName");
          checkedTextView2.setChecked(false);
          View view6 = deviceViewHolderBase.itemView;
          Intrinsics.a((Object) view6, "holder.itemView");
          view6.setBackground(null);
        }
        // The position is fixed when the listener is made, so it stays right only while every
        // change to devices leads to a rebind, which setDevices triggers with
        // notifyDataSetChanged.
        deviceViewHolderBase.itemView.setOnClickListener(new ItemClickListener(this, i));
        return;
      }
      Intrinsics.a("bluetoothDevice");
      throw null;
    }
  }

  public final void setDevices(List<BluetoothDevice> list) {
    if (list != null) {
      // The list is stored as given and selectedPosition is left as is, so a selection keeps
      // pointing at the same index in the new list.
      this.devices = list;
      notifyDataSetChanged();
      return;
    }
    Intrinsics.a("items");
    throw null;
  }

  public static abstract class DeviceViewHolderBase extends RecyclerView.ViewHolder {
    public DeviceViewHolderBase(View view) {
      super(checkView(view));
    }

    private static View checkView(View view) {
      if (view == null) {
        Intrinsics.a("view");
        throw null;
      }
      return view;
    }
  }
}
