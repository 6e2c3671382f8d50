/*
 * Keeps CameraViewModel.cameraDevice in step with the device the fragment opened. onOpened stores
 * the device and starts the preview if the texture already has a surface, while onDisconnected and
 * onError close a device and clear the field. The callbacks arrive on the handler passed to
 * openCamera.
 */
package app.camera.ui;

import android.hardware.camera2.CameraDevice;
import android.view.TextureView;

import app.databinding.ViewIds;
import app.camera.preview.CameraViewModel;

import j.q.b.e_2;

public final class CameraStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onDisconnected(CameraDevice p0) {
        if (p0 == null) {
            e_2.a("p0");
            throw null;
        } else {
            CameraViewModel viewModel = fragment.getViewModel();

            // Closes the device stored in the view model rather than p0, then clears the field.
            CameraDevice cameraDevice = viewModel.cameraDevice;
            if (cameraDevice != null)
                cameraDevice.close();
            viewModel.cameraDevice = null;
        }
    }

    @Override
    public void onError(CameraDevice p0, int p1) {
        if (p0 == null) {
            e_2.a("p0");
            throw null;
        } else {
            p0.close();
            CameraViewModel viewModel = fragment.getViewModel();
            // The field is cleared only while it still holds the failing device, so a different
            // device stored later is kept.
            if (viewModel.cameraDevice == p0)
                viewModel.cameraDevice = null;
        }
    }

    @Override
    public void onOpened(CameraDevice p0) {
        if (p0 == null) {
            e_2.a("camera");
            throw null;
        } else {
            CameraViewModel viewModel = fragment.getViewModel();
            TextureView cameraImageTexture =
                    (TextureView) fragment.findCachedView(ViewIds.cameraImageTexture);
            e_2.a(cameraImageTexture, "cameraImageTexture");

            viewModel.cameraDevice = p0;
            // Without a surface yet, the texture listener in CameraFragment starts the preview
            // once the surface becomes available.
            if (cameraImageTexture.getSurfaceTexture() != null)
                viewModel.startPreview(cameraImageTexture);
        }
    }

    public CameraStateCallback(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final CameraFragment fragment;

}
