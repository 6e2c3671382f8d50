/*
 * Shows a data-bound chip header for the chosen pch, put, picket and report, and keeps its view
 * model's text fields in step with AppSettings. onAttach injects the dependencies from a component
 * built on the application's component. The view model is created lazily from the injected
 * factory, so it must not be read before onAttach. Closing a chip's icon clears that level's
 * settings and the levels below it. preferenceListener, registered only between onResume and
 * onPause, turns preference changes into TrackDao lookups on an IO coroutine scope, which
 * onDestroy cancels.
 */
package app.choise.indicate.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.binding3.RalneZoLayouts
import app.binding3.ViewIds
import app.binding4.AppDependencies
import app.choise.viewmodel.RalneZoPicketViewModel
import app.ralnezo.di.RalneZoComponentProvider
import app.ralnezo.factory.RalneZoViewModelFactory
import app.databinding.chips.AltItemChipsBinding
import app.track.data.AppSettings
import app.track.data.TrackDao

class RalneZoPicketFragment
    : Fragment()
{

    @Inject
    lateinit var repo: TrackDao

    @Inject
    lateinit var pref: AppSettings

    private val scope = CoroutineScope(Dispatchers.IO)

    @Inject
    lateinit var viewModelFactory: RalneZoViewModelFactory

    // Lazy because viewModelFactory is lateinit and only set by onAttach. It uses the fragment's
    // own viewModelStore, so the instance is not shared with other fragments of the activity.
    private val viewModel: RalneZoPicketViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(RalneZoPicketViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application object does not implement AppDependencies.
        val app = requireActivity().applicationContext as AppDependencies
        val component = RalneZoComponentProvider.Factory.create(app.getComponent())
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            RalneZoLayouts.choise_indicate_picket_fragment,
           container,
            false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // bind returns null when the view is not a data-binding layout, and the ?. then skips
        // setItem.
        val viewDatabinding = DataBindingUtil.bind<AltItemChipsBinding>(view)

        viewDatabinding?.setItem(viewModel)

        val picketChip = requireView().findViewById<Chip>(ViewIds.pchChip)
        // All nine calls in this order. The handlers below stop after clearPut, clearArrow
        // and clearStpReport respectively.
        picketChip.setOnCloseIconClickListener {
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

        // Clears everything from put downward but keeps the pch selection.
        val putChip = requireView().findViewById<Chip>(ViewIds.putChip)
        putChip.setOnCloseIconClickListener {
            pref.clearReport()
            pref.clearPicketReport()
            pref.clearStpReport()
            pref.clearStp()
            pref.clearPicket()
            pref.clearArrow()
            pref.clearStation()
            pref.clearPut()
        }

        // Clears the picket level and its reports but leaves station, put and pch set.
        val workChip = requireView().findViewById<Chip>(ViewIds.picketChip)
        workChip.setOnCloseIconClickListener {
            pref.clearReport()
            pref.clearPicketReport()
            pref.clearStpReport()
            pref.clearStp()
            pref.clearPicket()
            pref.clearArrow()
        }

        // Clears only the three report entries, so the chosen pch, put and picket stay.
        val repChip = requireView().findViewById<Chip>(ViewIds.reportChip)
        repChip.setOnCloseIconClickListener {
            pref.clearReport()
            pref.clearPicketReport()
            pref.clearStpReport()
        }
    }

    // Kept as a field so the same instance is passed to register and unregister. SharedPreferences
    // holds its listeners weakly, so this reference also keeps the listener alive.
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        scope.launch {

            // Each key is compared with the AppSettings key values, and any other key falls
            // through with no change.
            when(key) {
                pref.pchKey -> {
                    val pchChosen = pref.hasPch()
                    if(!pchChosen) {
                        viewModel.mainTitle.set(null)
                    } else {
                        val pchId = pref.pchId
                        // The lookup runs on the IO dispatcher. If it returns null, the title
                        // keeps its previous text rather than being cleared.
                        val pch = repo.getPch(pchId)
                        pch?.let { pch ->
                            viewModel.mainTitle.set(pch.name)
                        }
                    }
                }
                pref.putKey -> {
                    val putChosen = pref.hasPut()
                    if(!putChosen) {
                        viewModel.subTitle.set(null)
                    } else {
                        val putId = pref.putId
                        val put = repo.getPutById(putId)
                        put?.let { put ->
                            viewModel.subTitle.set(put.name)
                        }
                    }
                }
                pref.picketKey -> {
                    val picketChosen = pref.hasPicket()
                    if(!picketChosen) {
                        viewModel.statusText.set(null)
                    } else {
                        val picketId = pref.picketId
                        val picket = repo.getPicket(picketId)
                        picket?.let { picket ->
                            viewModel.statusText.set(picket.num)
                        }
                    }
                }
                pref.picketReportKey -> {
                    val reportChosen = pref.hasPicketReport()
                    if (!reportChosen) {
                        viewModel.updatedDate.set(null)
                    } else {
                        // A fixed label is shown instead of a name, because a picket report has no
                        // repository lookup here.
                        viewModel.updatedDate.set("Отчёт")
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Changes made while paused are not delivered, and onResume does not re-read them. The
        // fields keep their old text until the next change.
        pref.prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        pref.prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onDestroy() {
        // Cancels lookups still pending before the fragment is torn down.
        scope.cancel()
        super.onDestroy()
    }
}
