/*
 * Holds station list state, with an adapter whose item clicks store the chosen station id in
 * preferences.
 */
package app.report.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.domain.interactors.StationInteractorImpl
import app.report.data.CaldeRioData
import app.stp.adapter.StationDatabaseAdapter

class StationViewModel(val stationInteractorImpl: StationInteractorImpl) : ViewModel() {
    @JvmField val stationData = ObservableField<StationDatabaseAdapter>()
    @JvmField val items = ObservableField<List<CaldeRioData>>()
    @JvmField val title = ObservableField("n/a")

    val onItemClick: View.OnClickListener = View.OnClickListener {
        // The tag gives the item's index in the adapter's list. Items with no station or id are
        // skipped, and any other id is saved as a Long.
        stationData.get()?.items?.let { list -> list[it.tag as Int]?.station?.id?.let { id -> stationInteractorImpl.prefs.setStationId(id.toLong()) } }
    }

    init {
        // Property initializers run in order, so onItemClick already exists here.
        val adapter = StationDatabaseAdapter(null, onItemClick, 1)
        if (adapter != stationData.get()) stationData.set(adapter)
    }
}
