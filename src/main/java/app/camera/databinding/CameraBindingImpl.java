/*
 * Binding for the camera layout. The public constructor maps the layout's views into an eight-slot
 * array once, passes them to the base class, and creates three CameraActionListener instances with
 * action codes 1 (capture), 2 (zoom out) and 3 (zoom in). A dirty-flag word guarded by this
 * object's lock decides what executeBindings does. Bit 0x2, set by invalidateAll, attaches the
 * listeners. Bit 0x1, set by setViewModel, only forces a rebind, because the listeners read the
 * view model when clicked.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import app.camera.capture.CameraActionListener;
import app.camera.preview.CameraViewModel;

import androidx.databinding.DataBindingComponent;

public class CameraBindingImpl extends CameraBinding
        implements CameraActionListener.CameraActions {

    /**
     * Maps view ids to their slots, 4 to 7, in the array mapBindings returns; slots 0 to 3 are
     * filled from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineEnd, 4);
        sViewsWithIds.put(ViewIds.guidelineBottom, 5);
        sViewsWithIds.put(ViewIds.guidelineCenter, 6);
        sViewsWithIds.put(ViewIds.cameraImageTexture, 7);
    }

    public final CardView cardView;
    public final View.OnClickListener captureListener;
    public final View.OnClickListener zoomOutListener;
    public final View.OnClickListener zoomInListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first rebind.
     */
    public long mDirtyFlags = -1L;

    public CameraBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        null,
                        sViewsWithIds));
    }

    // Takes the views that were mapped once by the public constructor.
    private CameraBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextureView) bindings[7],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (Guideline) bindings[4],
                (ImageButton) bindings[1],
                (ImageButton) bindings[2],
                (ImageButton) bindings[3]);
        this.cardView = (CardView) bindings[0];
        // Binding tags are cleared once the views have been mapped.
        this.cardView.setTag(null);
        this.captureButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.zoomInButton.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.zoomInListener = new CameraActionListener(
                this,
                3);
        this.captureListener = new CameraActionListener(
                this,
                1);
        this.zoomOutListener = new CameraActionListener(
                this,
                2);
        // Schedules the first rebind, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            final int uniqueKey,
            final Object controller,
            final int attributePath) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Flags are read and reset under the lock, so a flag set concurrently lands in the next
        // pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.captureButton.setOnClickListener(captureListener);
            this.zoomOutButton.setOnClickListener(zoomOutListener);
            this.zoomInButton.setOnClickListener(zoomInListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            // Only id 11 is accepted; any other id returns false and is ignored.
            setViewModel((CameraViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(
            final CameraViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Marks the view model dirty. executeBindings does not test this bit, so the new model
            // reaches the listeners only through the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
