/*
 * Holds list state for Pch records: an adapter, items and a title. Item clicks store the chosen
 * Pch id in preferences through the interactor.
 */
package app.report.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.domain.interactors.PchInteractor
import app.report.data.CaldeRioData
import app.stp.adapter.PchDatabaseAdapter

class PchViewModel(val pchInteractorImpl: PchInteractor) : ViewModel() {
    @JvmField val pchData = ObservableField<PchDatabaseAdapter>()
    @JvmField val items = ObservableField<List<CaldeRioData>>()
    @JvmField val title = ObservableField("n/a")

    val onItemClick: View.OnClickListener = View.OnClickListener {
        // The clicked view's tag is the item's list index. Items with no Pch or id are skipped.
        pchData.get()?.items?.let { list -> list[it.tag as Int]?.pch?.id?.let { id -> pchInteractorImpl.prefs.setPchId(id.toLong()) } }
    }

    init {
        // onItemClick is initialized above, so it is already set when passed here.
        PchDatabaseAdapter(null, onItemClick, 1).let { if (it != pchData.get()) pchData.set(it) }
    }
}
