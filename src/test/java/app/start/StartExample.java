package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zendezo.neva_app.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start command: plays the host (Android) for the app. Launches the launcher activity, starts
 * each activity the app asks for, grants what the permission dialog would, types what a user would
 * on the first-start screens, and writes a screenshot of each screen to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
  static final String SPLASH = "com.zendezo.splash.presentation.activities.SplashActivity";
  private int shots;

  @Test
  public void start() throws Exception {
    // The installed integration-service app, as the phone would have it: the stand-in answers the bind.
    integrationservice.IntegrationServiceStandIn service = new integrationservice.IntegrationServiceStandIn();
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(integrationservice.IntegrationServiceStandIn.COMPONENT),
        integrationservice.IntegrationServiceStandIn.COMPONENT, service.onBind(null));
    // Splash and permission screens must work: failures here fail the run.
    Activity a = Robolectric.buildActivity(activityClass(SPLASH)).setup().get();
    shot(a, "splash");
    a = startNext(a);
    if (a == null) throw new AssertionError("the splash asked for no activity");
    shot(a, "permissions");
    grantRequested(a);

    // Later screens are joined part by part: report what stops them and end the run.
    String at = "after " + a.getClass().getSimpleName();
    try {
      while ((a = startNext(a)) != null) {
        at = a.getClass().getSimpleName();
        shot(a, name(a));
        grantRequested(a);
        if (!firstStartScreens(a)) return;
        if (a.getClass().getSimpleName().equals("MainActivity")) tour(a);
      }
      System.out.println("start: no further activity asked for");
    } catch (Throwable t) {
      System.out.println("start: stopped at " + at + ": " + t);
      for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("  caused by: " + c);
    }
  }

  /** Types on the fragments of the first-start screens until the app asks for an activity. */
  private boolean firstStartScreens(Activity a) throws Exception {
    if (!(a instanceof FragmentActivity)) return true;
    Fragment f = fragment(a);
    for (int step = 0; f != null && step < 5 && !asked(a); step++) {
      String kind = f.getClass().getSimpleName();
      if (kind.equals("AuthorizationFragment")) {
        EditText name = a.findViewById(R.id.etOperator);
        name.setText("Operator");
        idle();
      } else if (kind.equals("WayChoiceFragment")) {
        Spinner ways = a.findViewById(R.id.spinnerWays);
        if (ways.getCount() < 2) return stop(kind + ": the spinner has " + ways.getCount() + " railways");
        ways.setSelection(1);
        idle();
      } else {
        return true;
      }
      View next = a.findViewById(R.id.btnNext);
      if (!next.isShown()) return stop(kind + ": the Next button is not shown");
      next.performClick();
      if (!waitForNextScreen(a, f)) return stop(kind + ": no next screen after 5 s");
      if (asked(a)) return true;
      f = fragment(a);
      if (f != null && f.getClass().getSimpleName().equals(kind)) return stop(kind + ": shown again");
      if (f != null) shot(a, name(f));
    }
    return true;
  }

  /** The main screen's menus as a user taps them, a screenshot of each screen they open. */
  private void tour(Activity main) throws Exception {
    com.google.android.material.bottomnavigation.BottomNavigationView bottom = main.findViewById(R.id.navigationView);
    for (int item : new int[] {R.id.navigation_picket, R.id.navigation_arrow, R.id.navigation_measurements}) {
      bottom.setSelectedItemId(item);
      settle();
      shot(main, name(main));
    }
    androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.app_drawer);
    drawer.openDrawer(android.view.Gravity.START, false);
    shot(main, "drawer");
    com.google.android.material.navigation.NavigationView menu = main.findViewById(R.id.navigation_view);
    for (int item : new int[] {R.id.nav_security, R.id.navigation_connect, R.id.navigation_database}) {
      menu.getMenu().performIdentifierAction(item, 0);
      settle();
      if (!asked(main)) shot(main, name(main));
    }
  }

  /** Whether the app asked for an activity; the host's own permission dialogs don't count. */
  private static boolean asked(Activity a) {
    Intent next;
    while ((next = shadowOf(a).peekNextStartedActivity()) != null && next.getComponent() == null) {
      shadowOf(a).getNextStartedActivity();
    }
    return next != null;
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      idle();
      Thread.sleep(50);
    }
  }

  /** Starts the activity the app asked for last, as the host would; null when none is asked for. */
  private static Activity startNext(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // A permission request is the host's own dialog: grantRequested answers it.
    while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
    if (intent == null) return null;
    System.out.println("start: asked for " + intent);
    Activity a = Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup().get();
    idle();
    return a;
  }

  /** Activities are named, not imported: the example compiles while screens are still being joined. */
  static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
    return Class.forName(name).asSubclass(Activity.class);
  }

  /** Grants each new permission request, as the system dialog does after the user taps Allow. */
  private static void grantRequested(Activity a) {
    PermissionsRequest done = null;
    PermissionsRequest req;
    while ((req = shadowOf(a).getLastRequestedPermission()) != null && req != done) {
      done = req;
      System.out.println("start: grant " + Arrays.toString(req.requestedPermissions) + " code " + req.requestCode);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
      int[] results = new int[req.requestedPermissions.length];
      Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
      a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
      idle();
    }
  }

  /** Database writes run on Dispatchers.IO: poll until the fragment changes or an activity is asked for. */
  private static boolean waitForNextScreen(Activity a, Fragment before) throws Exception {
    for (int i = 0; i < 100; i++) {
      idle();
      if (fragment(a) != before || asked(a)) return true;
      Thread.sleep(50);
    }
    return false;
  }

  private static Fragment fragment(Activity a) {
    return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
  }

  private static boolean stop(String why) {
    System.out.println("start: stopped at " + why);
    return false;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** "WayChoiceFragment" -> "way-choice"; an activity showing a fragment is named by its fragment. */
  private static String name(Object screen) {
    if (screen instanceof FragmentActivity && fragment((Activity) screen) != null) screen = fragment((Activity) screen);
    String s = screen.getClass().getSimpleName().replaceAll("(Activity|Fragment)$", "");
    return s.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase();
  }

  /** Draws the window as it is shown and writes target/screenshots/nn-name.png */
  private void shot(Activity a, String name) throws Exception {
    idle();
    View root = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    dir.mkdirs();
    File f = new File(dir, String.format("%02d-%s.png", shots++, name));
    try (FileOutputStream out = new FileOutputStream(f)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + f.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
  }
}
