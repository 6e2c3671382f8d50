package app.start;

import static app.start.PicketChooserTest.dialog;
import static app.start.PicketChooserTest.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.camera.preview.CameraViewModel;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentTest;
import app.picket.gallery.PicketDatabaseTabTest;
import app.scan.device.ScanDeviceFragmentTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;
import com.zendezo.neva_app.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import integrationservice.IntegrationServiceStandIn;
import integrationservice.IntegrationServiceStandIn.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
  private final IntegrationServiceStandIn service = new IntegrationServiceStandIn();
  private Activity main;
  private Fragment tapped;

  @Test
  public void start() throws Exception {
    // The installed integration-service app, as the phone would have it: the stand-in answers the bind.
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(IntegrationServiceStandIn.COMPONENT), IntegrationServiceStandIn.COMPONENT,
        service.onBind(null));
    // The phone's Bluetooth is on, it has one camera, and the usual folders on its storage.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    for (String folder : new String[] {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS}) {
      new File(Environment.getExternalStorageDirectory(), folder).mkdirs();
    }
    shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
    CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
    shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
    Activity a = Robolectric.buildActivity(activityClass(SPLASH)).setup().get();
    shot(a, "splash");
    a = startNext(a);
    if (a == null) throw new AssertionError("the splash asked for no activity");
    shot(a, "permissions");
    grantRequested(a);

    // The jobs that follow: say where one stops, and fail the run.
    String at = "after " + a.getClass().getSimpleName();
    try {
      while ((a = startNext(a)) != null) {
        at = a.getClass().getSimpleName();
        shot(a, name(a));
        grantRequested(a);
        if (!firstStartScreens(a)) throw new AssertionError("the first-start screens stopped");
        if (a.getClass().getSimpleName().equals("MainActivity")) tour(a);
        if (a.getClass().getSimpleName().equals("DatabaseDisplayActivity")) viewer(a);
      }
      System.out.println("start: no further activity asked for");
      // Last, the drawer's sign out on the main screen: the choices are cleared and the permission screen comes back.
      at = "sign out";
      ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.sign_out, 0);
      settle();
      a = startNext(main);
      if (a == null) throw new AssertionError("sign out asked for no activity");
      shot(a, name(a));
    } catch (Throwable t) {
      System.out.println("start: stopped at " + at + ": " + t);
      for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("  caused by: " + c);
      throw t;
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
    BottomNavigationView bottom = main.findViewById(R.id.navigationView);
    for (int item : new int[] {R.id.navigation_picket, R.id.navigation_arrow, R.id.navigation_measurements}) {
      bottom.setSelectedItemId(item);
      settle();
      shot(main, name(main));
    }
    androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.app_drawer);
    drawer.openDrawer(android.view.Gravity.START, false);
    shot(main, "drawer");
    NavigationView menu = main.findViewById(R.id.navigation_view);
    menu.getMenu().performIdentifierAction(R.id.nav_security, 0);
    settle();
    shot(main, name(main));
    this.main = main;
    jobs(main, bottom, menu);
    menu.getMenu().performIdentifierAction(R.id.navigation_database, 0);
    settle();
  }

  /** The user's jobs on the main screen, as a user taps them; the host gives what a phone would. */
  private void jobs(Activity main, BottomNavigationView bottom, NavigationView menu) throws Exception {
    // Pickets: a new pch, put and picket from each list's placeholder row; the new picket starts its report.
    bottom.setSelectedItemId(R.id.navigation_picket);
    create(main, R.id.rvPchList, "ПЧ-7");
    create(main, R.id.rvList, "Путь 1");
    create(main, R.id.rvList, "101");
    shot(main, "picket-created");
    // The device: the scan finds both, the user connects them, the service reports them and a measurement,
    // which goes to the picket's report.
    menu.getMenu().performIdentifierAction(R.id.navigation_connect, 0);
    settle();
    main.findViewById(R.id.btnSearchDevice).performClick();
    settle();
    BluetoothAdapter adapter = ((BluetoothManager) main.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    for (ScanCallback found : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
      found.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanDeviceFragmentTest.advertisement(adapter, "NEVA-1 0042", "00:11:22:33:44:55"));
      found.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanDeviceFragmentTest.advertisement(adapter, "NEVA-KI 7", "00:11:22:33:44:66"));
    }
    tap(main, R.id.rvTemplateDevice, "NEVA-1");
    tap(main, R.id.rvCarriageDevice, "NEVA-KI");
    shot(main, "devices-found");
    main.findViewById(R.id.btnConnect).performClick();
    settle();
    System.out.println("start: the service was asked to connect " + service.pairs.size() + " devices");
    service.send(new Message("", "", new Message("3001", "NEVA-1 0042"), new Message("3002", "1")));
    service.send(new Message("", "", new Message("3001", "NEVA-KI 7"), new Message("3002", "1")));
    // Width and elevation on the way (place 2001).
    service.send(new Message("9001", "", new Message("2001", "", new Message("1001", "1520.5"), new Message("1002", "4.0"))));
    settle();
    shot(main, "measured-picket");

    // Switches: the pch (already chosen), a new station and switch, which starts its report and
    // ends the picket's; the next measurement goes to the switch's report.
    bottom.setSelectedItemId(R.id.navigation_arrow);
    settle();
    shot(main, "arrow-stations");
    create(main, R.id.rvStationList, "Сортировочная");
    create(main, R.id.rvArrowList, "7");
    shot(main, "arrow-created");
    // Width and elevation at the frame rail's front joint (place 2002).
    service.send(new Message("1001", "", new Message("2002", "", new Message("1001", "1521.0"), new Message("1002", "-3.25"))));
    settle();
    shot(main, "measured-switch");

    // The FAB: the camera with its permissions granted; the dictaphone says it is not supported.
    main.findViewById(R.id.fabCamera).performClick();
    settle();
    grantRequested(main);
    // The camera opens and shows its preview.
    CameraViewModel camera = ((CameraFragment) ((FragmentActivity) main).getSupportFragmentManager()
        .findFragmentById(R.id.container)).getViewModel();
    CameraFragmentTest.startPreview(main, camera);
    main.findViewById(R.id.zoomPlusButton).performClick();
    shot(main, "camera");
    // The still itself is CameraFragmentTest's: native graphics, which the screenshots need, write no JPEG image.
    main.findViewById(R.id.fabDictaphone).performClick();
    settle();
    System.out.println("start: FAB dictaphone says " + ShadowToast.getTextOfLatestToast());

    menu.getMenu().performIdentifierAction(R.id.navigation_fileManager, 0);
    settle();
    grantRequested(main);
    shot(main, name(main));
    tap(main, R.id.filesList, Environment.DIRECTORY_DOWNLOADS);
    shot(main, "file-manager-download");
  }

  /** The database viewer: each tab from its first list down to a report, whose button exports it. */
  private void viewer(Activity a) throws Exception {
    settle();
    // СТП: the chosen switch's report; its chips lead back up to the pch list, and the rows down again.
    shot(a, "viewer-stp-report");
    share(a, R.id.arrowListContainer, R.id.btnCreateReports);
    ((Chip) a.findViewById(R.id.pchChip)).performCloseIconClick();
    settle();
    for (String row : new String[] {"ПЧ-7", "Сортировочная", "7", ""}) tapShown(a, R.id.arrowListContainer, row);
    shot(a, "viewer-stp-down-again");
    // ПУТЬ: from the top again, pch, put, picket, then its report.
    ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
    settle();
    shot(a, "viewer-put");
    ((Chip) a.findViewById(R.id.picketRalneZoContainer).findViewById(R.id.pchChip)).performCloseIconClick();
    settle();
    for (String row : new String[] {"ПЧ-7", "Путь 1", "101", "Даты"}) tapShown(a, R.id.picketListContainer, row);
    shot(a, "viewer-picket-report");
    share(a, R.id.picketListContainer, R.id.btnCreateReportsPicket);
  }

  /** Presses the screen's report button: the app writes the .xls and offers it to share. */
  private void share(Activity a, int screen, int button) throws Exception {
    PicketDatabaseTabTest.shown(((FragmentActivity) a).getSupportFragmentManager(), screen).requireView().findViewById(button).performClick();
    settle();
    grantRequested(a);
    Intent[] chooser = new Intent[1];
    await("a report to share", () -> (chooser[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
    Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    System.out.println("start: shares " + send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  /** Taps the row that shows the text in the list of the next screen shown in the container. */
  private void tapShown(Activity a, int screen, String text) throws Exception {
    View[] row = new View[1];
    Fragment[] shown = new Fragment[1];
    await(text + " in the list", () -> {
      shown[0] = PicketDatabaseTabTest.shown(((FragmentActivity) a).getSupportFragmentManager(), screen);
      return shown[0] != null && shown[0] != tapped && shown[0].getView() != null
          && (row[0] = row(PicketDatabaseTabTest.find(shown[0].getView()), text)) != null;
    });
    tapped = shown[0];
    row[0].performClick();
    settle();
  }

  /** Taps the list's placeholder row and types the name into the create dialog it opens. */
  private void create(Activity a, int list, String name) throws Exception {
    tap(a, list, "");
    await(name + ": a create dialog", () -> dialog(a) != null);
    DialogFragment dialog = dialog(a);
    shot(dialog.requireDialog().getWindow().getDecorView(), name(dialog));
    ((EditText) dialog.requireView().findViewById(R.id.etName)).setText(name);
    dialog.requireView().findViewById(R.id.btnCreate).performClick();
    await(name + ": the dialog closes", () -> dialog(a) == null);
    settle();
  }

  /** Taps the list's row that shows the text, once it is shown. */
  private void tap(Activity a, int list, String text) throws Exception {
    View[] row = new View[1];
    await(text + " in the list", () -> (row[0] = row(a.findViewById(list), text)) != null);
    row[0].performClick();
    settle();
  }

  /** The list's row that shows the text, while the list is shown. */
  private static View row(View list, String text) {
    return list instanceof RecyclerView && list.isShown() ? SwitchChooserTest.rowWithText((RecyclerView) list, text) : null;
  }

  private static void await(String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      if (done.getAsBoolean()) return;
      idle();
      Thread.sleep(50);
    }
    throw new AssertionError("no " + what + " after 10 s");
  }

  /** Whether the app asked for an activity; the host's own permission dialogs don't count. */
  private static boolean asked(Activity a) {
    Intent next;
    while ((next = shadowOf(a).peekNextStartedActivity()) != null && next.getComponent() == null) {
      shadowOf(a).getNextStartedActivity();
    }
    return next != null;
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
      // As the system answers: the activity's request ends, and the result goes to who asked.
      Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, req.requestedPermissions)
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
      ReflectionHelpers.callInstanceMethod(Activity.class, a, "dispatchRequestPermissionsResult",
          ClassParameter.from(int.class, req.requestCode), ClassParameter.from(Intent.class, answer));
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

  private static void endAnimations(View view) {
    if (view.getAnimation() != null) view.clearAnimation();
    if (!(view instanceof ViewGroup)) return;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
  }

  /** Draws the window as it is shown and writes target/screenshots/nn-name.png */
  private void shot(Activity a, String name) throws Exception {
    shot(a.getWindow().getDecorView(), name);
  }

  private void shot(View root, String name) throws Exception {
    idle();
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // A list's items fall in when first drawn; drawn by hand their animation never runs: show its end.
    root.draw(new Canvas(bmp));
    endAnimations(root);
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
