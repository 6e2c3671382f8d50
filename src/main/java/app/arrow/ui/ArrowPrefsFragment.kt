/*
 * Decides which child screen fills arrowListContainer from flags stored in AppSettings, and
 * switches it whenever one of those preferences changes. onAttach takes the settings and an
 * ActivityHook from the app's DI component. onViewCreated picks the first screen by flag priority
 * and registers the listener, and onDestroyView unregisters it, so switching only happens while
 * the view exists. Every show* method replaces the container's current child, so one screen is
 * shown at a time.
 */
package app.arrow.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding3.ArrowLayouts
import app.databinding3.ViewIds
import com.app.core.di.AppComponent
import app.arrow.di.ComponentHolder
import com.app.core.App
import app.periphery.ActivityHook
import app.track.data.AppSettings
import java.util.Objects

class ArrowPrefsFragment: Fragment() {

    lateinit var pref: AppSettings

    lateinit var showChoiceIndicate: ActivityHook

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a listener
     * without another reference could be collected and stop firing.
     */
    val preferenceListener = object : SharedPreferences.OnSharedPreferenceChangeListener{

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Each branch compares the changed key with a key from pref; a null or unrelated key
            // falls to else and nothing changes. Clearing a flag steps back one screen: for
            // example, clearing the arrow flag shows the station edit screen, and clearing the pch
            // flag returns to the Pch screen.
            when (key){
                // With no way stored, CaldeRioFragment is shown; this is the one screen not
                // reached through a show* method.
                pref.wayKey -> if (!pref.hasWay()){
                    childFragmentManager.beginTransaction()
                        .replace(ViewIds.arrowListContainer, CaldeRioFragment())
                        .commit()
                }else showPchFragment()
                // clearPicketReport() runs before getStpReportId(), so the detail screen gets the id read after
                // syncing.
                pref.stpReportKey -> if (pref.hasStpReport()){
                    pref.clearPicketReport()
                    showDetail(pref.getStpReportId())
                }else{
                    showReportList()
                }
                pref.arrowKey -> if (pref.hasArrow()) showReportList() else showEditFragment()
                pref.stationKey -> if (pref.hasStation()) showEditFragment() else showChartFragment()
                pref.pchKey -> if (pref.hasPch()) showChartFragment() else showPchFragment()
                else -> return
            }
        }
    }

    fun showDetail(id: Long){
        // commit schedules the replacement instead of running it at once; queued transactions run
        // in order, so several quick flag changes end on the last committed screen.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.arrowListContainer, ArrowStpInformationFragment(id))
            .commit()
    }

    fun showEditFragment(){
        childFragmentManager.beginTransaction()
            .replace(ViewIds.arrowListContainer, ArrowStationReportsFragment())
            .commit()
    }

    fun showPchFragment(){
        childFragmentManager.beginTransaction()
            .replace(ViewIds.arrowListContainer, ArrowPchFragment())
            .commit()
    }

    fun showReportList(){
        childFragmentManager.beginTransaction()
            .replace(ViewIds.arrowListContainer, ReportListFragment())
            .commit()
    }

    fun showChartFragment(){
        childFragmentManager.beginTransaction()
            .replace(ViewIds.arrowListContainer, ArrowPchReportsFragment())
            .commit()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as App).let {
            val stub = ComponentHolder.getComponent(it.getComponent()) as AppComponent
            // dependencies of the core component must not be null
            Objects.requireNonNull(stub.appContext(), "Cannot return null from a non-@Nullable component method")
            // The appContext and database results are discarded; only pref and showChoiceIndicate
            // are kept, and a null from any of the four calls throws NullPointerException here.
            Objects.requireNonNull(stub.database(), "Cannot return null from a non-@Nullable component method")
            pref = Objects.requireNonNull(stub.settings(), "Cannot return null from a non-@Nullable component method")
            showChoiceIndicate = Objects.requireNonNull(stub.activityHook(), "Cannot return null from a non-@Nullable component method")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so no child transaction is started from a
        // preference change after the view is gone.
        pref.prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the layout is inflated and targets the activity's ralneZoContainer,
        // not this fragment's view.
        showChoiceIndicate.show(requireActivity() as AppCompatActivity, ViewIds.ralneZoContainer)
        return inflater.inflate(ArrowLayouts.db_arrow_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order is priority: hasStpReport, then hasArrow, hasStation, hasPch. The first true flag
        // wins, and Pch is the fallback.
        when {
            pref.hasStpReport() -> {
                // Example: with both the stpReport and arrow flags set, only the detail screen for
                // getStpReportId() is shown, and the report list is not.
                showDetail(pref.getStpReportId())
            }
            pref.hasArrow() -> {
                showReportList()
            }
            pref.hasStation() -> {
                showEditFragment()
            }
            pref.hasPch() -> {
                showChartFragment()
            }
            else -> showPchFragment()
        }
        pref.prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }


}
