/*
 * Turns clicks on the camera screen's buttons into camera work. Each listener holds the binding
 * that created it and an action code, and onClick reads the binding's view model at click time.
 * Code 1 sends a single still capture over the open capture session. Codes 2 and 3 step the zoom
 * down or up and apply the resulting crop region. Any throwable is rethrown unchanged, including
 * checked camera access errors.
 */
package app.camera.capture;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.View;

import app.camera.databinding.CameraBindingImpl;
import app.camera.preview.CameraViewModel;
import app.camera.preview.CaptureListener;

import j.q.b.e_2;

public final class CameraActionListener implements View.OnClickListener {

    public CameraActionListener(CameraActions callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        try {
            // The callback must be the generated binding class; any other CameraActions
            // implementation fails this cast.
            CameraBindingImpl binding = (CameraBindingImpl) callback;
            if (binding == null) {
                throw null;
            }
            switch (action) {
                case 1: {
                    CameraViewModel viewModel = binding.viewModel;
                    // With no view model set yet, every action is a silent no-op.
                    if (viewModel == null)
                        break;
                    CameraDevice cameraDevice = viewModel.cameraDevice;
                    if (cameraDevice != null) {
                        // Uses the still-capture template; if no device is open, the click does
                        // nothing.
                        CaptureRequest.Builder builder =
                                cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                        if (builder != null) {
                            ImageReader imageReader = viewModel.imageReader;
                            if (imageReader == null) {
                                e_2.b("mImageReader");
                                throw null;
                            }
                            // The request's only output is the image reader's surface, so the
                            // captured frame goes there and not to the preview.
                            builder.addTarget(imageReader.getSurface());
                            CaptureListener captureListener = new CaptureListener();
                            CameraCaptureSession captureSession = viewModel.captureSession;
                            if (captureSession != null) {
                                // The capture runs on the background handler; with no session yet,
                                // the request is dropped.
                                captureSession.capture(builder.build(), captureListener, viewModel.backgroundHandler);
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    CameraViewModel viewModel = binding.viewModel;
                    if (viewModel == null)
                        break;

                    Rect crop = viewModel.zoom.zoomOut();
                    // Null means the zoom is already at its lowest level, so nothing changes.
                    if (crop != null)
                        viewModel.applyCropRegion(crop);
                    break;
                }
                case 3: {
                    CameraViewModel viewModel = binding.viewModel;
                    if (viewModel == null)
                        break;

                    Rect crop = viewModel.zoom.zoomIn();
                    // Null means the zoom level has reached its upper limit.
                    if (crop != null) {
                        viewModel.applyCropRegion(crop);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is 1, 2 or 3 as assigned by CameraBindingImpl; any other value makes onClick do
     * nothing.
     */
    public final int action;
    public final CameraActions callback;

    /**
     * A marker with no methods; onClick still needs the concrete binding class behind it.
     */
    public interface CameraActions {
    }

}
