/*
 * Shows the current selection as chips whose text comes from fields of RalneZoArrowViewModel, and
 * lets the user clear selection levels. onAttach fills the settings, DAO and view model factory,
 * so nothing that reads them may run earlier. While the fragment is resumed, a preference listener
 * reacts to the pch, station, arrow and stp report keys by loading the matching record on an IO
 * coroutine and writing its name, number or date into the view model. When a clear call changes a
 * watched key and its has...() check turns false, the listener sets that field to null.
 */
package com.app.choiseindicate.presentation.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.choiseindicate.R
import app.databinding.chips.ItemChipsBinding
import app.ralnezo.di.RalneZoComponentImpl
import app.ralnezo.di.RalneZoComponentProvider
import app.ralnezo.factory.RalneZoViewModelFactory
import app.choise.viewmodel.RalneZoArrowViewModel
import app.binding4.AppDependencies
import app.track.data.AppSettings
import app.track.data.TrackDao
import com.google.android.material.chip.Chip
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

class RalneZoArrowFragment : Fragment() {

    internal lateinit var pref: AppSettings
    internal lateinit var repo: TrackDao
    internal lateinit var viewModelFactory: RalneZoViewModelFactory

    /**
     * Created on first use, which must come after onAttach has set viewModelFactory. It uses this
     * fragment's own viewModelStore, so it lives as long as the fragment, not the activity.
     */
    private val viewModel : RalneZoArrowViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(
                RalneZoArrowViewModel::class.java)
    }

    /**
     * DAO lookups from the listener run here, off the main thread, and the observable fields are
     * set from this IO thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Every change launches a new coroutine. Keys are matched against the current key values in
     * pref; any other key does nothing. When several keys change quickly, their coroutines may
     * finish in any order.
     */
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefRes, key ->
                scope.launch {
                    when (key) {
                        pref.pchKey -> {
                            // No pch selected clears the title; if the id finds no record,
                            // mainTitle keeps its previous text.
                            if (!pref.hasPch()) {
                                viewModel.mainTitle.set(null)
                            } else {
                                val id = pref.pchId
                                val measure = repo.getPch(id)
                                if (measure != null) {
                                    viewModel.mainTitle.set(measure.name)
                                }
                            }
                        }
                        pref.stationKey -> {
                            // Same rule as pch: no station clears subTitle, and a missing record
                            // leaves it unchanged.
                            if (!pref.hasStation()) {
                                viewModel.subTitle.set(null)
                            } else {
                                val id = pref.stationId
                                val pch = repo.getStation(id)
                                if (pch != null) {
                                    viewModel.subTitle.set(pch.name)
                                }
                            }
                        }
                        pref.arrowKey -> {
                            // The arrow's num, not its name, becomes statusText; a missing arrow
                            // record leaves it as it was.
                            if (!pref.hasArrow()) {
                                viewModel.statusText.set(null)
                            } else {
                                val id = pref.arrowId
                                val arrow = repo.getArrow(id)
                                if (arrow != null) {
                                    viewModel.statusText.set(arrow.num)
                                }
                            }
                        }
                        // The stp report id is used both to find the measure and to fetch its
                        // tracks by way.
                        pref.stpReportKey -> {
                            if (!pref.hasStpReport()) {
                                viewModel.updatedDate.set(null)
                            } else {
                                val id = pref.stpReportId
                                val measure = repo.getMeasure(id)
                                if (measure != null) {
                                    val list = repo.getTracksByWay(id)
                                    // Unlike the other keys, a missing measure clears updatedDate
                                    // rather than leaving it.
                                    if (list.isEmpty()) {
                                        // An empty track list shows "n/a". The write is skipped
                                        // when updatedDate already equals it.
                                        if ("n/a" != viewModel.updatedDate.get()) {
                                            viewModel.updatedDate.set("n/a")
                                        }
                                    } else {
                                        // Uses the date of the list's last element in the order
                                        // the DAO returns, read as epoch milliseconds and
                                        // formatted in the device time zone; a track on 5 March
                                        // shows "05.03".
                                        viewModel.updatedDate
                                                .set(DateFormat.format("dd.MM", Date(list.last().date)).toString())
                                    }
                                } else {
                                    viewModel.updatedDate.set(null)
                                }
                            }
                        }
                    }
                }
            }

    /**
     * The component must be a RalneZoComponentImpl, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must be the AppDependencies, or this cast throws. The three lateinit
        // fields are set here, before any view callback uses them.
        val dependencies = requireActivity().applicationContext as AppDependencies
        (RalneZoComponentProvider.Factory.create(dependencies.component) as RalneZoComponentImpl)
                .also { component: RalneZoComponentImpl ->
                    pref = component.appComponent.appSettings()
                    repo = component.appComponent.trackDao()
                    viewModelFactory = component.createViewModelFactory()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.choise_indicate_arrow_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null if the layout is not a data-binding layout, and then no item is set.
        // Setting the item is what first creates the view model.
        DataBindingUtil.bind<ItemChipsBinding>(view)?.also { binding ->
            binding.setItem(viewModel)
        }

        // The clear lists nest from widest to narrowest: pch clears nine values, station seven,
        // arrow six, report three. Each wider chip also clears everything the narrower chips
        // clear, so closing a level also drops every choice below it. Report values are cleared
        // first in every list.
        view.findViewById<Chip>(R.id.pchChip)
                .setOnCloseIconClickListener {
                    pref.clearReport()
                    pref.clearPicketReport()
                    pref.clearStpReport()
                    pref.clearStp()
                    pref.clearPicket()
                    pref.clearArrow()
                    pref.clearStation()
                    pref.clearPut()
                    pref.clearPch()
                }
        view.findViewById<Chip>(R.id.stationChip)
                .setOnCloseIconClickListener {
                    pref.clearReport()
                    pref.clearPicketReport()
                    pref.clearStpReport()
                    pref.clearStp()
                    pref.clearPicket()
                    pref.clearArrow()
                    pref.clearStation()
                }
        view.findViewById<Chip>(R.id.arrowChip)
                .setOnCloseIconClickListener {
                    pref.clearReport()
                    pref.clearPicketReport()
                    pref.clearStpReport()
                    pref.clearStp()
                    pref.clearPicket()
                    pref.clearArrow()
                }
        view.findViewById<Chip>(R.id.reportChip)
                .setOnCloseIconClickListener {
                    pref.clearReport()
                    pref.clearPicketReport()
                    pref.clearStpReport()
                }

    }

    override fun onPause() {
        super.onPause()

        // Unregistered here and registered in onResume(), so the listener only runs between onResume() and onPause().
        pref.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun onResume() {
        super.onResume()

        pref.prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Cancelling the scope stops lookups still pending. The listener is already unregistered in
     * onPause, so no new changes reach it after this point.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
