/*
 * Recomputes validUser from the field's text on each change, reaching the view model through the
 * UserInputBindingImpl passed in as binding.
 */
package app.settings.listeners;

import app.settings.databinding.UserInputBindingImpl;
import app.settings.viewmodel.UserInputViewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

public final class UserInputTextWatcher implements OnTextChanged {
	
	@SuppressWarnings("unused")
	public final int sourceId;
	public final UserInputBindingHost binding;
	
	public UserInputTextWatcher(UserInputBindingHost binding, int sourceId) {
		this.binding = binding;
		this.sourceId = sourceId;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only a UserInputBindingImpl works as binding, because other hosts fail the cast. While
		// there is no model, changes are ignored.
		UserInputViewModel viewModel = ((UserInputBindingImpl)binding).viewModel;
		if (viewModel != null) {
			ObservableField<Boolean> validUser = viewModel.validUser;
			// Example: "abc" gives false and "abcd" gives true; an empty text gives false.
			String text = s.toString();
			// a valid user name is longer than three characters
			validUser.set(text.length() > 0 && text.length() > 3);
		}
	}
	
	public interface UserInputBindingHost { }
}
