/*
 * Keeps two text views in step with the title and subtitle ObservableFields of the current view
 * model's PeripheryHandler. Changes only set bits in dirtyFlags: a field change from
 * onFieldChange, a new view model from setViewModel, or everything from invalidateAll.
 * executeBindings later takes and clears those bits under the lock, reads each field only when a
 * bit that concerns it is set, re-registers a listener on that field and then writes its text and
 * visibility. A null or empty string hides its view with GONE.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.periphery.PeripheryHandler;
import app.ui.viewmodel.PageViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding that shows the title and subtitle data of the view model's
 * {@link PeripheryHandler}, hiding each text view while its text is empty.
 */
public class PageDetailBinding extends ViewModelBindingBase {

    public final FrameLayout frame;

    public final TextView titleView;

    public final TextView subtitleView;

    // dirty flags: 0x1 title data, 0x2 subtitle data, 0x4 viewModel, 0x8 invalidate all
    public long dirtyFlags = -1;

    public PageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three views into an array in the order the private
        // constructor reads them: frame, title, subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives the local observable slots 0 and 1, which updateRegistration uses
        // for the title and subtitle fields.
        super(bindingComponent, root, 2);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the flags to 0x8 so the first executeBindings pass refreshes both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial invalidate bit, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings: slot 0 carries the
        // title field and slot 1 the subtitle field.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleData((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeSubtitleData((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeTitleData(ObservableField<String> titleData, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleData(ObservableField<String> subtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageViewModel viewModel = this.viewModel;
        String titleText = null;
        int titleVisibility = 0;
        String subtitleText = null;
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            PeripheryHandler peripheryHandler = viewModel != null ? viewModel.peripheryHandler : null;

            // 0xd is title, viewModel and invalidate-all. For example, flags of 0x2 alone fail
            // this test, so only the subtitle is read and written and the title view is left as it
            // was.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> titleData = peripheryHandler != null ? peripheryHandler.getTitleData() : null;

                // Re-registering on each pass moves the listener to the current handler's field,
                // so a new view model's title is the one observed. A null field leaves slot 0
                // without a field.
                updateRegistration(0, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.get();
                }

                // A null view model, a null handler or a null field all leave titleText null, so
                // the title is hidden.
                boolean titleShown = titleText != null && !titleText.isEmpty();

                if ((dirtyFlags & 0xdL) != 0) {
                    if (titleShown) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                titleVisibility = titleShown ? View.VISIBLE : View.GONE;
            }
            // 0xe is subtitle, viewModel and invalidate-all, so a title-only change (0x1) skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> subtitleData = peripheryHandler != null ? peripheryHandler.getSubtitleData() : null;

                updateRegistration(1, subtitleData);

                if (subtitleData != null) {
                    subtitleText = (String) subtitleData.get();
                }

                boolean subtitleShown = subtitleText != null && !subtitleText.isEmpty();

                if ((dirtyFlags & 0xeL) != 0) {
                    if (subtitleShown) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the read above, so the view is written only when the values were
        // actually computed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);

            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);

            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 11 is routed to setViewModel and is also the id passed to
        // notifyPropertyChanged; any other id returns false.
        if (variableId == 11) {
            setViewModel((PageViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets viewModel
     *
     * @param viewModel The {@link PageViewModel}
     */
    @Override
    public void setViewModel(PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 passes both the 0xd and the 0xe masks, so a new view model refreshes both
            // text views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
