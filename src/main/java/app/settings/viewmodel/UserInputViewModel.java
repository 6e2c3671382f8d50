/*
 * Holds the typed user name and whether it counts as valid. validUser starts false and userName
 * starts with no value until the field's listeners fill both.
 */
package app.settings.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class UserInputViewModel extends ViewModel {
	
	public final ObservableField<Boolean> validUser;
	public final ObservableField<String> userName;
	
	public UserInputViewModel() {
		super();
		
		this.validUser = new ObservableField<>(false);
		this.userName = new ObservableField<>();
	}
}
