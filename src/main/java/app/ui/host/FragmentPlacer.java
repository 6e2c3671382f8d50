package app.ui.host;

import app.periphery.PermissionRationale;

import app.scan.device.ScanDeviceFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import j.q.b.Intrinsics;

/**
 * Each call adds a new ScanDeviceFragment to containerId in the given activity. Both the activity
 * and its fragment manager must be non-null.
 */
public final class FragmentPlacer implements PermissionRationale {
  @Override
  public void onPermissionResult(AppCompatActivity activity, int containerId) {
    if (activity != null) {
      FragmentManager fragmentManager = activity.h();
      if (fragmentManager != null) {
        FragmentTransaction transaction = new f.m.d.a(fragmentManager);
        Intrinsics.a((Object) transaction, "activity.supportFragmentManager.beginTransaction()");
        transaction.a(containerId, new ScanDeviceFragment());
        // Adds the transaction to the back stack without a name.
        if (!transaction.h) {
          throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = null;
        transaction.a();
        return;
      }
      // Throwing null raises a NullPointerException.
      throw null;
    }
    Intrinsics.a("activity");
    throw null;
  }
}
