/*
 * Turns a spinner position into an entry of the view model's months array and stores it with
 * setSelectedMonth, which also marks monthSelected true.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected;

import app.settings.databinding.SpinnerSettingsBindingImpl;
import app.settings.viewmodel.SpinnerViewModel;

/**
 * Hands the chosen entry of the spinner to the binding's view model.
 */
public final class SpinnerSelectionListener implements OnItemSelected {
	
	@SuppressWarnings("unused")
	public final int sourceId;
	@SuppressWarnings("unused")
	public final SpinnerBindingHost host;
	
	public SpinnerSelectionListener(SpinnerBindingHost host, int sourceId) {
		this.host = host;
		this.sourceId = sourceId;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Only a SpinnerSettingsBindingImpl host works here, because the cast throws for any other
		// host.
		SpinnerViewModel viewModel = ((SpinnerSettingsBindingImpl) host).mViewModel;
		if (viewModel != null) {
			// The position must index months, which holds when the spinner's adapter was built
			// from the same array.
			viewModel.setSelectedMonth(viewModel.months[position]);
		}
	}

	public interface SpinnerBindingHost { }

}
