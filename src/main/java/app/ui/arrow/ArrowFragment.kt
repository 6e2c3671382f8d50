/*
 * Chooses which of three list fragments fills listContainer from saved settings, and swaps it when
 * those settings change. onAttach copies the settings object and showRalneZo from a newly built
 * component. On a fresh start, onViewCreated hands the activity and ralneZoContainer to
 * showRalneZo and picks the first list. After a recreation it does nothing, because the activity's
 * fragment manager restores the child itself. Between onResume and onPause a preference listener
 * applies the same settings again.
 */
package app.ui.arrow

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.arrow.di.ArrowComponentImpl
import app.arrow.di.ArrowFragmentComponent
import app.binding.LayoutResources
import app.binding.ViewIds
import app.binding4.AppDependencies
import app.periphery.ActivityHook
import app.track.data.AppSettings

class ArrowFragment : Fragment() {

	/**
	 * Each read builds a new component, so it is read once, in onAttach, and the needed objects
	 * are kept in fields.
	 */
	private val dependencies
		get() = ArrowFragmentComponent.Factory.create(
			(requireActivity().applicationContext as AppDependencies).getComponent()) as ArrowComponentImpl

	private lateinit var pref: AppSettings

	private lateinit var showRalneZo: ActivityHook

	override fun onAttach(context: Context) {
		super.onAttach(context)
		dependencies.apply {
			appComponent.repository()
			pref = appComponent.appSettings()
			appComponent.resourceProvider()
			appComponent.navigator()
			showRalneZo = appComponent.showRalneZo()
		}
	}

	override fun onDetach() {
		super.onDetach()
	}

	override fun onPause() {
		super.onPause()
		// Because the listener is active only while resumed, its fragment commits never run after
		// the activity has saved its state.
		pref.getPrefs().unregisterOnSharedPreferenceChangeListener(preferenceListener)
	}

	override fun onResume() {
		super.onResume()
		// The listener lives in a field because SharedPreferences holds registered listeners only
		// weakly, and the same instance must be passed to unregister.
		pref.getPrefs().registerOnSharedPreferenceChangeListener(preferenceListener)
	}

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) = inflater.inflate(LayoutResources.arrow_fragment, container, false)

	// Swaps the list shown in the container when one of the relevant settings changes
	private val preferenceListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
		// Turning pch on shows StationsFragment and turning it off shows PchArrowFragment.
		// Clearing station falls back to StationsFragment. Clearing arrow shows
		// ListArrowsFragment, while setting arrow swaps nothing.
		override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
			if (key == getPrefs().getPchKey()) {
				if (getPrefs().hasPch())
					showStations()
				else
					 showPchArrows()
			} else if (key == getPrefs().getStationKey()) {
				if (getPrefs().hasStation())
					showListArrows()
				else
					showStations()
			} else if (key == getPrefs().getArrowKey() && (! getPrefs().hasArrow()))
				showListArrows()
		}
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		if (savedInstanceState == null) {
			showRalneZo.show(requireActivity() as AppCompatActivity, ViewIds.ralneZoContainer)
			// Precedence: arrow or station shows the arrow list, otherwise pch shows stations, and
			// with none set the pch arrow list is shown.
			if ((getPrefs().hasArrow()) || (getPrefs().hasStation()))
				showListArrows()
			else if (getPrefs().hasPch())
				showStations()
			else
				showPchArrows()
		}
	}

	/**
	 * replace removes whatever is in listContainer, and commit only queues the swap to run later
	 * on the main thread.
	 */
	private fun showListArrows() {
		requireActivity().supportFragmentManager.beginTransaction()
			.replace(ViewIds.listContainer, ListArrowsFragment())
			.commit()
	}

	private fun showStations() {
		requireActivity().supportFragmentManager.beginTransaction()
			.replace(ViewIds.listContainer, StationsFragment())
			.commit()
	}

	private fun showPchArrows() {
		requireActivity().supportFragmentManager.beginTransaction()
			.replace(ViewIds.listContainer, PchArrowFragment())
			.commit()
	}

	private fun getPrefs() = pref

}
