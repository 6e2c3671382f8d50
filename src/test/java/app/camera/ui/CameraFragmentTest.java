package app.camera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Environment;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.binding4.AppDependencies;
import app.camera.di.navigation.CameraNavigator;
import app.camera.preview.CameraViewModel;

import com.app.core.di.AppComponent;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera screen as the FAB opens it: opens camera "0" through CameraManager, and a still from the
 * capture button is written to DCIM and handed on as a file: URI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CameraFragmentTest.TestApp.class, shadows = CameraFragmentTest.JpegStill.class)
public class CameraFragmentTest {

    /** The application as the camera screen reads it: the app component gives the application back. */
    public static class TestApp extends Application implements AppDependencies {
        @Override
        public AppComponent getComponent() {
            return (AppComponent) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{AppComponent.class},
                    (proxy, method, args) -> method.getName().equals("getAppDependencies") ? this : null);
        }
    }

    /** What the camera device writes into the reader's image: one plane holding the JPEG. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class JpegStill extends ShadowImageReader.ShadowSurfaceImage {
        static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

        @Implementation
        protected Image.Plane[] getPlanes() throws Exception {
            Class<?> image = Class.forName("android.media.ImageReader$SurfaceImage");
            Constructor<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane")
                    .getDeclaredConstructor(image, int.class, int.class, ByteBuffer.class);
            plane.setAccessible(true);
            Object still = ReflectionHelpers.getField(this, "surfaceImage");
            return new Image.Plane[]{(Image.Plane) plane.newInstance(still, 0, 0, ByteBuffer.wrap(JPEG))};
        }
    }

    /** The camera opens, and its preview starts once the texture is there. */
    public static void startPreview(Activity activity, CameraViewModel viewModel) {
        shadowOf(viewModel.backgroundThread.getLooper()).idle();
        TextureView texture = activity.findViewById(R.id.cameraImageTexture);
        texture.setSurfaceTexture(new SurfaceTexture(false));
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(texture.getSurfaceTexture(), 1920, 1080);
        shadowOf(viewModel.backgroundThread.getLooper()).idle();
    }

    /** The capture button is pressed and the camera delivers the still into the reader. */
    public static void capture(Activity activity, CameraViewModel viewModel) {
        activity.findViewById(R.id.photoButton).performClick();
        Surface surface = viewModel.imageReader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(viewModel.backgroundThread.getLooper()).idle();
    }

    @Test
    public void opensTheCameraAndSavesAStill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the phone has: one camera, and the permission the user granted.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();

        List<URI> photos = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new CameraNavigator().showDialog(activity, android.R.id.content, photos::add);
        shadowOf(Looper.getMainLooper()).idle();

        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CameraViewModel viewModel = fragment.getViewModel();
        startPreview(activity, viewModel);
        assertNotNull(viewModel.cameraDevice);
        assertNotNull(viewModel.captureSession);

        // Zoom in crops one step in from the full sensor.
        activity.findViewById(R.id.zoomPlusButton).performClick();
        assertEquals(2, viewModel.zoom.getZoomLevel());
        // At the top of the camera's 8x zoom the crop still holds an eighth of the sensor.
        for (int level = 3; level <= 8; level++) activity.findViewById(R.id.zoomPlusButton).performClick();
        assertEquals(new Rect(1748, 1312, 2252, 1688), viewModel.zoom.getCropRect());

        capture(activity, viewModel);

        assertEquals(1, photos.size());
        File photo = new File(photos.get(0));
        assertTrue(photo.getName().startsWith("photo_"));
        assertArrayEquals(JpegStill.JPEG, Files.readAllBytes(photo.toPath()));
    }
}
