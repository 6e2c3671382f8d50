/*
 * Implements PermissionRationale by showing a new ScanDeviceFragment in the given container of the
 * activity. The fragment is added on top of what the container holds, and the transaction goes on
 * the back stack, so Back removes it again.
 */
package app.ui.host;

import app.periphery.PermissionRationale;

import app.scan.device.ScanDeviceFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import j.q.b.Intrinsics;

public final class FragmentPlacer implements PermissionRationale {
  @Override
  public void show(AppCompatActivity activity, int containerId) {
    if (activity != null) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      if (fragmentManager != null) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.a((Object) transaction, "activity.supportFragmentManager.beginTransaction()");
        transaction.add(containerId, new ScanDeviceFragment());
        // Adds the transaction to the back stack without a name.
        transaction.addToBackStack(null);
        // commit schedules the transaction, so the fragment appears when the manager runs pending
        // transactions, not during this call.
        transaction.commit();
        return;
      }
      throw null;
    }
    Intrinsics.a("activity");
    throw null;
  }
}
