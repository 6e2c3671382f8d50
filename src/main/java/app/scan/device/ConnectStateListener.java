/*
 * Property-change callback that reacts to every notification the same way: it finds the connect
 * button in the stored view and hands it with true to the fragment's setViewVisible.
 */
package app.scan.device;

import android.view.View;
import android.widget.Button;

import app.device.binding.Ids;

import androidx.databinding.Observable;

import j.q.b.Intrinsics;

public final class ConnectStateListener extends Observable.OnPropertyChangedCallback {
  public final ScanDeviceFragment fragment;
  public final View view;

  public ConnectStateListener(ScanDeviceFragment scanDeviceFragment, View view) {
    this.fragment = scanDeviceFragment;
    this.view = view;
  }

  @Override
  public void onPropertyChanged(Observable sender, int i) {
    ScanDeviceFragment scanDeviceFragment = this.fragment;
    // Neither the sender nor the property id is checked, and the lookup by id runs anew for each
    // notification.
    Button button = (Button) this.view.findViewById(Ids.btnConnect);
    Intrinsics.a((Object) button, "view.btnConnect");
    scanDeviceFragment.setViewVisible(button, true);
  }
}
