package app.settings.viewmodel;

import f.k.k_2;
import f.o.y;

public final class UserInputViewModel extends y {
	
	public final k_2<Boolean> validUser;
	public final k_2<String> userName;
	
	public UserInputViewModel() {
		super();
		
		// validUser starts as false, so the next button starts off unset. userName starts without
		// a value.
		this.validUser = new k_2<>(false);
		this.userName = new k_2<>();
	}
}
