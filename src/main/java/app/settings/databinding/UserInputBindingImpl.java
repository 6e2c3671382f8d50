/*
 * Binds a UserInputViewModel two ways to a text field and a next button. executeBindings turns the
 * dirtyFlags bits into view updates: validUser drives the button and userName fills the field.
 * During a full rebind the field gets a text listener. On each change, that listener first has
 * UserInputTextWatcher set validUser from the text, then has textWatcher copy the text into
 * userName. Both model changes come back through onFieldChange as bits 0 and 1.
 */
package app.settings.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.listeners.UserInputTextWatcher;
import app.settings.viewmodel.UserInputViewModel;

import com.zendezo.customviews.DissapearingButtonNext;

import androidx.databinding.ObservableField;
import f.v.t;

public class UserInputBindingImpl extends SettingsBaseBinding implements
        UserInputTextWatcher.UserInputBindingHost {
    
    public final ConstraintLayout rootLayout;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged inputChangeListener;
    public androidx.databinding.InverseBindingListener textWatcher;
    // bit 0: validUser changed, bit 1: userName changed, bit 2: view model set, bit 3: full rebind
    public long dirtyFlags;
    
    public UserInputBindingImpl(androidx.databinding.DataBindingComponent databindingComponent, View view) {
        // The array has three slots: 0 is the root layout, 1 the text field and 2 the button. No
        // id map is given, unlike in the spinner binding.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 3, null, null));
    }
    
    private UserInputBindingImpl(androidx.databinding.DataBindingComponent databindingComponent, View view, Object[] bindings) {
        super(databindingComponent, view, 2,
                (DissapearingButtonNext) bindings[2],
                (EditText) bindings[1]);
        
        // invalidateAll overwrites this at the end of the constructor, which leaves only bit 3.
        dirtyFlags = -1L;
        // Reads the field's text and stores it in userName; when there is no model or no userName
        // field, the text is dropped.
        textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String inputFieldText = TextViewBindingAdapter.getTextString(inputField);
                UserInputViewModel viewModel = UserInputBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> userName = viewModel.userName;
                    if (userName != null) {
                        userName.set(inputFieldText);
                    }
                }
            }
        };
        
        nextButton.setTag(null);
        inputField.setTag(null);
        
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        inputChangeListener = new UserInputTextWatcher(this, 1);
        // Bit 3 alone still passes masks 0xd and 0xe, so the first pass sets the button, sets the
        // text and attaches the listeners.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
    
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    
        String userNameText = null;
        Boolean isValidUser = false;
        UserInputViewModel viewModel = this.viewModel;
        ObservableField<Boolean> validUserField;
        ObservableField<String> userNameField;
    
        if ( (dirtyFlags & 0xfL) != 0 ) {
            
            // 0xd covers bits 0, 2 and 3. Example: a validUser change gives flags 1, so 1 & 0xd
            // refreshes the button, while 1 & 0xe is 0 and the field text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                validUserField = viewModel != null ? viewModel.validUser : null;
                // Slot 0 routes validUser changes to onFieldChange with id 0; a null field drops
                // the earlier observation.
                updateRegistration(0, validUserField);
                isValidUser = validUserField != null ? validUserField.get() : null;
                // A missing model or an unset value counts as invalid.
                isValidUser = isValidUser != null ?  isValidUser : false;
            }
    
            // 0xe covers bits 1, 2 and 3. Example: a userName change gives flags 2, which skips
            // the button and rewrites the text.
            if ((dirtyFlags & 0xeL) != 0) {
                userNameField = viewModel != null ? viewModel.userName : null;
                updateRegistration(1, userNameField);
                userNameText = userNameField != null ? userNameField.get() : null;
            }
        }
    
        if ((dirtyFlags & 0xdL) != 0) {
            t.a(nextButton, isValidUser);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Typed text comes back here through userName. The library's setText leaves the field
            // untouched when the text already matches, so the round trip does not repeat.
            TextViewBindingAdapter.setText(inputField, userNameText);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The listener passes each change to inputChangeListener and then fires textWatcher,
            // so validity is set before userName is updated.
            TextViewBindingAdapter.setTextWatcher(inputField, null,
                    inputChangeListener, null, textWatcher);
        }
    }
    
    @Override
    public void setViewModel(UserInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes both masks, so a new model refreshes both the button and the text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localieId, Object host, int fieldId) {
        // Slot 0 is validUser and slot 1 is userName, as registered in executeBindings; other ids
        // report no change.
        switch (localieId) {
            case 0: {
                ObservableField validUser = (ObservableField) host;
                return onChangeViewModelValidUser(fieldId);
            }
            case 1: {
                ObservableField userName = (ObservableField) host;
                return onChangeViewModelUserName(fieldId);
            }
        }
        return false;
    }
    
    public final boolean onChangeViewModelUserName(int fieldId) {
        // Field id 0 means the whole value changed, and returning true asks the library for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeViewModelValidUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setViewModel((UserInputViewModel) variable);
            return true;
        }
        return false;
    }
}
