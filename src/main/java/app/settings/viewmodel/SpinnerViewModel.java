package app.settings.viewmodel;

import f.k.k_2;
import f.o.y;

public final class SpinnerViewModel extends y {
	
	public final String[] months;
	public final k_2<String> selectedMonth;
	public final k_2<Boolean> monthSelected;
	
	public SpinnerViewModel() {
		super();
		
		this.months = new String[]{"Октябрьская", "Московская", "Свердловская"};
		this.selectedMonth = new k_2<>();
		this.monthSelected = new k_2<>(false);
		
		// Selecting the first entry sets monthSelected to true, so a new model already counts as
		// having a selection.
		setSelectedMonth(months[0]);
	}
	
	public final void setSelectedMonth(String month) {
		selectedMonth.a(month);
		monthSelected.a(true);
	}
}
