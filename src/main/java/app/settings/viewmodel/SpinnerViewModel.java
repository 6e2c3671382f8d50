/*
 * Holds a fixed list of three names, the chosen name and whether a choice has been made. The
 * constructor picks the first name, so monthSelected is already true before any binding reads it.
 */
package app.settings.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public final class SpinnerViewModel extends ViewModel {
	
	public final String[] months;
	public final ObservableField<String> selectedMonth;
	public final ObservableField<Boolean> monthSelected;
	
	public SpinnerViewModel() {
		super();
		
		this.months = new String[]{"Октябрьская", "Московская", "Свердловская"};
		this.selectedMonth = new ObservableField<>();
		this.monthSelected = new ObservableField<>(false);
		
		setSelectedMonth(months[0]);
	}
	
	/**
	 * Sets monthSelected true on every call, even when the same name is chosen again.
	 */
	public final void setSelectedMonth(String month) {
		selectedMonth.set(month);
		monthSelected.set(true);
	}
}
