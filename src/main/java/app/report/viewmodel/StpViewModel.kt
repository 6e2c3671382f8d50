/*
 * Holds arrow list state, with an adapter whose item clicks store the chosen arrow id in
 * preferences.
 */
package app.report.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.domain.interactors.StpInteractorImpl
import app.report.data.CaldeRioData
import app.stp.adapter.ArrowDatabaseAdapter

class StpViewModel(val stpInteractorImpl: StpInteractorImpl) : ViewModel() {
    @JvmField val stpData = ObservableField<ArrowDatabaseAdapter>()
    @JvmField val items = ObservableField<List<CaldeRioData>>()
    @JvmField val title = ObservableField("n/a")

    val onItemClick: View.OnClickListener = View.OnClickListener {
        // The tag is the list index. An item without an arrow or id does nothing.
        stpData.get()?.items?.let { list -> list[it.tag as Int]?.arrow?.id?.let { id -> stpInteractorImpl.prefs.setArrowId(id.toLong()) } }
    }

    init {
        // init runs after the fields above, so onItemClick is set and stpData is still empty,
        // which means the check lets the adapter be stored.
        val adapter = ArrowDatabaseAdapter(null, onItemClick, 1)
        if (adapter != stpData.get()) stpData.set(adapter)
    }
}
