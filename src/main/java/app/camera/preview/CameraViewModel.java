/*
 * Runs a camera2 preview on a TextureView and saves each JPEG image that reaches its ImageReader
 * as a file in the public DCIM directory. Callers set cameraDevice, backgroundHandler and
 * photoListener through the public fields, then call startPreview. startPreview builds a preview
 * request and a capture session that holds both the texture surface and the reader surface. Once
 * the session is configured the request repeats, and applyCropRegion can later rewrite its crop
 * region. Saved files are reported as URIs to photoListener.
 */
package app.camera.preview;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import app.binding4.AppDependencies;
import app.track.core.uri.UriCallback;
import app.camera.zoom.ZoomController;
import app.util.text.TextBuilder;

import androidx.lifecycle.ViewModel;

import j.q.b.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

public final class CameraViewModel extends ViewModel {

    public final String cameraId;
    /**
     * Receives the URI of each saved photo; while it is null, arriving images are neither acquired
     * nor saved.
     */
    public UriCallback photoListener;

    public final CameraManager cameraManager;
    /**
     * Must be set before startPreview; without it no request and no session are created.
     */
    public CameraDevice cameraDevice;

    /**
     * Shared by startPreview, onConfigured and applyCropRegion, so a crop set here lasts until the
     * next startPreview replaces the builder.
     */
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;

    public final AppDependencies app;
    public final ZoomController zoom;

    public ImageReader imageReader;
    /**
     * Registered with a null handler, so this callback runs on the looper of the thread that
     * called startPreview, while the disk work is posted to backgroundHandler. If
     * backgroundHandler is null, the image is neither acquired nor saved.
     */
    public final ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(final ImageReader reader) {
            Handler handler = CameraViewModel.this.backgroundHandler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            UriCallback listener = photoListener;
                            if (listener != null) {
                                Image mImage = reader.acquireNextImage();
                                Intrinsics.a(mImage, "reader.acquireNextImage()");
                                File mFile;
                                try {
                                    // For JPEG output the first plane holds the whole compressed
                                    // picture, so its bytes are written unchanged as the .jpg
                                    // file.
                                    ByteBuffer mBuffer = mImage.getPlanes()[0].getBuffer();
                                    byte[] bytes = new byte[mBuffer.remaining()];
                                    mBuffer.get(bytes);
                                    // The name comes from the current time in milliseconds: a time
                                    // of 1700 gives photo_1700.jpg, and two images within the same
                                    // millisecond write the same file.
                                    mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), TextBuilder.newBuilder("photo_")
                                            .append(new Date().getTime())
                                            .append(".jpg").toString());
                                    FileOutputStream mOutputStream = new FileOutputStream(mFile);
                                    try {
                                        mOutputStream.write(bytes);
                                    } finally {
                                        mOutputStream.close();
                                    }
                                } finally {
                                    // The bytes are already copied, so closing here leaves the
                                    // file intact. With maxImages 1 the reader hands out no
                                    // further image until this close
                                    mImage.close();
                                }
                                // The listener is called only after the stream and the image are
                                // closed, on the background handler's thread.
                                URI uri = mFile.toURI();
                                Intrinsics.a(uri, "file.toURI()");
                                listener.onUri(uri);
                            }
                        } catch (Throwable thrown) {
                            // Any failure, such as an IOException from the write, is rethrown
                            // unchanged on the background thread.
                            throw sneakyThrow(thrown);
                        }
                    }
                });
            }
        }
    };

    /**
     * Carries the session callbacks, the repeating requests and the photo saving; when it is null,
     * camera2 delivers session callbacks on the calling thread's looper.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;


    public CameraViewModel(CameraManager mCameraManager, AppDependencies app,
                           ZoomController mZoom) {
        if (mCameraManager != null) {
            if (app != null) {
                if (mZoom != null) {
                    this.cameraManager = mCameraManager;
                    this.app = app;
                    this.zoom = mZoom;
                    this.cameraId = "0";
                    return;
                } else {
                    Intrinsics.a("mZoom");
                    throw new NullPointerException();
                }
            } else {
                Intrinsics.a("app");
                throw new NullPointerException();
            }
        } else {
            Intrinsics.a("mCameraManager");
            throw new NullPointerException();
        }
    }

    /**
     * Calling this again closes the previous reader before creating a new one, so only the newest
     * reader receives images.
     */
    public final void startPreview(TextureView cameraImageTexture) {
        try {
            if (cameraImageTexture != null) {
                if (imageReader != null) {
                    imageReader.close();
                }
                // A 1920×1080 JPEG reader that holds at most one image at a time.
                imageReader = ImageReader.newInstance(1920, 1080, ImageFormat.JPEG, 1);
                imageReader.setOnImageAvailableListener(imageAvailableListener, null);
                cameraImageTexture.getSurfaceTexture().setDefaultBufferSize(1920, 1080);
                Surface surface = new Surface(cameraImageTexture.getSurfaceTexture());
                // Only the preview surface becomes a target, so this repeating request never fills
                // imageReader
                this.requestBuilder = cameraDevice != null ?
                        cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW) : null;
                if (requestBuilder != null) {
                    requestBuilder.addTarget(surface);
                }
                CameraDevice device = this.cameraDevice;
                if (device != null) {
                    // The reader surface has to be among the session outputs for any later still
                    // request to target it, even though the repeating preview request does not use
                    // it.
                    device.createCaptureSession(Arrays.asList(new Surface[]{surface, imageReader.getSurface()}), new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onActive(final CameraCaptureSession session) {
                            if (session == null) {
                                Intrinsics.a("session");
                                throw null;
                            }
                            if (zoom.getZoomLevel() != 1) {
                                applyCropRegion(zoom.getCropRect());
                            }
                        }

                        @Override
                        public void onConfigured(final CameraCaptureSession session) {
                            try {
                                if (session != null) {
                                    // Stored before the repeating request starts, so
                                    // applyCropRegion can replace requests through this session.
                                    captureSession = session;
                                    CaptureRequest.Builder builder = requestBuilder;
                                    if (builder != null) {
                                        session.setRepeatingRequest(builder.build(), null, backgroundHandler);
                                    } else {
                                        Intrinsics.a();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.a("session");
                                    throw null;
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public void onConfigureFailed(final CameraCaptureSession session) {
                            if (session != null) {
                                // Only a log line is written; captureSession is left as it was.
                                Log.d("DEBUG", "CAMERA FAIL");
                            } else {
                                Intrinsics.a("session");
                                throw null;
                            }
                        }
                    }, backgroundHandler);
                }
            } else {
                Intrinsics.a("cameraImageTexture");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts rect into the shared builder and, if a session exists, replaces the repeating request
     * so the crop takes effect. Before onConfigured runs, the crop waits in the builder and goes
     * out with the first repeating request; with no builder the call does nothing.
     */
    public final void applyCropRegion(Rect rect) {
        try {
            CaptureRequest.Builder builder = this.requestBuilder;
            if (builder != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, rect);
                CameraCaptureSession session = this.captureSession;
                if (session != null) {
                    session.setRepeatingRequest(builder.build(), null, backgroundHandler);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    // Rethrows checked camera and I/O exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
