/*
 * Property-change callback that, on any change of the observed object, finds the connect button in
 * the stored view and passes it with true to the fragment's setViewVisible.
 */
package app.scan.device;

import android.view.View;
import android.widget.Button;

import app.device.binding.Ids;

import androidx.databinding.Observable;

import j.q.b.Intrinsics;

public final class ConnectStateCallback extends Observable.OnPropertyChangedCallback {
  public final ScanDeviceFragment fragment;
  public final View view;

  public ConnectStateCallback(ScanDeviceFragment scanDeviceFragment, View view) {
    this.fragment = scanDeviceFragment;
    this.view = view;
  }

  @Override
  public void onPropertyChanged(Observable sender, int i) {
    ScanDeviceFragment scanDeviceFragment = this.fragment;
    // The sender and property id are ignored, and the button is looked up again on every
    // notification instead of being kept.
    Button button = (Button) this.view.findViewById(Ids.btnConnect);
    Intrinsics.a((Object) button, "view.btnConnect");
    scanDeviceFragment.setViewVisible(button, true);
  }
}
