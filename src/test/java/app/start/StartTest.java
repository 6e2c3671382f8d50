/*
 * Drives the app's start under Robolectric. permissionsScreen builds the splash, reads the intent
 * it started and builds that activity from it. answer plays the system's part after a permission
 * dialog, so each test can then check the next request, the next started activity or the Snackbar.
 * Requests and started activities are read from the activity shadows, so permissionsScreen has to
 * come before assertRequested or answer.
 */
package app.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import com.zendezo.neva_app.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The start path: splash, then the permission screen, then the primary settings screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * assertArrayEquals compares element by element, so the screen must request these names in
   * exactly this order; LOCATION below follows the same rule.
   */
  static final String[] BLUETOOTH = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
  static final String[] LOCATION = {
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
  };

  /**
   * The permissions screen is reached only by this class name: it is compared with the splash's
   * intent and handed to StartExample.activityClass.
   */
  static final String PERMISSIONS = "com.zendezo.permissions.PermissionsActivity";

  /** Starts the app and the activity the splash asks for, as the host does. */
  static Activity permissionsScreen() throws Exception {
    // setup() takes the splash through create, start and resume, so it has already started its
    // next activity here.
    Activity splash = Robolectric.buildActivity(StartExample.activityClass(StartExample.SPLASH)).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull("the splash asked for no activity", next);
    assertEquals(PERMISSIONS, next.getComponent().getClassName());
    // Building from the splash's own intent gives the permissions screen whatever extras the
    // splash put in it.
    Activity p = Robolectric.buildActivity(StartExample.activityClass(PERMISSIONS), next).setup().get();
    // Running the main looper lets work the screen posted during setup, such as its first request,
    // finish before any test looks.
    shadowOf(Looper.getMainLooper()).idle();
    return p;
  }

  static void assertRequested(Activity a, int code, String[] names) {
    // Only the latest request is kept, so after step 1 is answered this returns step 2's request.
    PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
    assertNotNull("no permissions requested", req);
    assertEquals(code, req.requestCode);
    assertArrayEquals(names, req.requestedPermissions);
  }

  /** What the system does after the permission dialog: grants (or not) and reports the result. */
  static void answer(Activity a, int code, String[] names, int result) {
    // The app context gains the permissions only on a grant, so later permission checks agree with
    // the reported result; a denial leaves them ungranted.
    if (result == PackageManager.PERMISSION_GRANTED)
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
    // One equal result per name: for the two BLUETOOTH names with PERMISSION_GRANTED (0) this
    // gives {0, 0}.
    int[] results = new int[names.length];
    Arrays.fill(results, result);
    // No dialog is shown under Robolectric, so the callback is invoked directly with the request
    // code the screen used.
    a.onRequestPermissionsResult(code, names, results);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startAsksForBluetoothPermissions() throws Exception {
    assertRequested(permissionsScreen(), 1, BLUETOOTH);
  }

  @Test
  public void grantingBothSetsOpensPrimarySettings() throws Exception {
    Activity p = permissionsScreen();
    answer(p, 1, BLUETOOTH, PackageManager.PERMISSION_GRANTED);
    // A Bluetooth grant must lead straight to the second request, code 2 for location.
    assertRequested(p, 2, LOCATION);
    answer(p, 2, LOCATION, PackageManager.PERMISSION_GRANTED);

    Intent next = shadowOf(p).getNextStartedActivity();
    assertNotNull("no activity asked for after granting", next);
    assertEquals(
        "com.zendezo.primarysettings.presentation.activities.PrimarySettingsActivity",
        next.getComponent().getClassName());
    // After starting primary settings, the permission screen must also finish itself.
    assertTrue(p.isFinishing());
  }

  @Test
  public void refusedPermissionShowsSnackbar() throws Exception {
    Activity p = permissionsScreen();
    answer(p, 1, BLUETOOTH, PackageManager.PERMISSION_DENIED);

    // The Snackbar's text view is found through the decor view by the material library's id, so
    // any Snackbar in the window counts.
    TextView text = p.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    assertNotNull("no Snackbar shown", text);
    assertEquals(p.getString(R.string.permissions_not_granted), text.getText().toString());
  }
}
