/*
 * Abstract base for the camera layout's binding. It hands the root view to ViewDataBinding, keeps
 * the three action buttons as fields, and holds the view model that the click listeners read. The
 * constructor accepts the texture view and guidelines but does not store them here.
 */
package app.camera.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.camera.preview.CameraViewModel;

public abstract class CameraBinding extends ViewDataBinding {

    public CameraBinding(
            final Object _bindingComponent,
            final View _root,
            final int localFieldCount,
            final TextureView cameraImageTexture,
            final Guideline guidelineBottom,
            final Guideline guidelineCenter,
            final Guideline guidelineEnd,
            final ImageButton captureButton,
            final ImageButton zoomOutButton,
            final ImageButton zoomInButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.captureButton = captureButton;
        this.zoomOutButton = zoomOutButton;
        this.zoomInButton = zoomInButton;
    }

    public abstract void setViewModel(
            final CameraViewModel viewModel);

    /**
     * Written by setViewModel in the subclass and read again on each click.
     */
    public CameraViewModel viewModel;
    public final ImageButton captureButton;
    public final ImageButton zoomOutButton;
    public final ImageButton zoomInButton;
}
