/*
 * Runs two main-screen entries against the app's real component. The FAB's camera item goes from a
 * configured camera through a capture to a photo stored on the chosen picket report. The drawer's
 * file manager item opens its screen. Each test grants its permissions and prepares data before
 * building MainActivity. shown idles the main looper before reading the container's fragment.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.camera.preview.CameraViewModel;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentTest;
import app.files.ui.FileManagerFragment;
import app.measurement.ui.MeasurementFragment;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.PicketReport;

import com.app.core.App;
import com.google.android.material.navigation.NavigationView;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The FAB's camera item and the drawer's file manager, with their permissions granted. */
@RunWith(RobolectricTestRunner.class)
public class FabAndFilesTest {

    /**
     * The application Robolectric created for this test, whose component gives the real settings
     * and repository.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Idles first, so pending fragment transactions are committed before the container is looked
     * up.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    @Config(shadows = CameraFragmentTest.JpegStill.class)
    public void cameraOpensAndItsPhotoIsAttachedToTheChosenPicketReport() {
        // What the phone has: one camera, and the permissions the user granted.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        // The camera screen reads a maximum digital zoom of 4 and a 4000 by 3000 active sensor
        // area.
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Creates the public DCIM folder before any photo is taken.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        AppSettings pref = app.getComponent().settings();
        TrackDao repo = app.getComponent().repository();
        // The inserted report's id becomes the chosen picket report, which is where the photo must
        // end up; it is read back below.
        long report = repo.insertPicketReport(new PicketReport(null, 1, 1, 1, 1, 1, new ArrayList<>()));
        pref.setPicketReportId(report);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.fabCamera).performClick();
        shown(main);
        // Checks every fragment in the manager, not only the container's.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CameraFragment));

        // The preview starts, the capture button is pressed and the camera delivers the still: the
        // camera's own thread writes it and hands it on.
        CameraViewModel viewModel = ((CameraFragment) shown(main)).getViewModel();
        CameraFragmentTest.startPreview(main, viewModel);
        // The capture runs with the JpegStill shadow from this test's Config.
        CameraFragmentTest.capture(main, viewModel);

        assertTrue(shown(main) instanceof MeasurementFragment);
        assertEquals("Фото сохранено", ShadowToast.getTextOfLatestToast());
        // The report's first photo address is a URI string. It must point to a non-empty file
        // whose name starts with photo_.
        File photo = new File(URI.create(repo.getJoint(report).photoAddress.get(0)));
        assertTrue(photo.getName().startsWith("photo_") && photo.length() > 0);
    }

    @Test
    public void drawerFileManagerOpensTheFileManager() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only read access is granted here; the file manager needs no other permission in this
        // test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_fileManager, 0);

        shown(main);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FileManagerFragment));
    }
}
