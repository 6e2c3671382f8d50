package app.report.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.domain.interactors.PchInteractor
import app.report.data.CaldeRioData
import app.stp.adapter.PchDatabaseAdapter

class PchViewModel(val pchInteractorImpl: PchInteractor) : ViewModel() {
    val pchData = ObservableField<PchDatabaseAdapter>()
    val items = ObservableField<List<CaldeRioData>>()
    val title = ObservableField("n/a")

    val onItemClick: View.OnClickListener = View.OnClickListener {
        // The view tag must be an Int position into the adapter's items. A null entry, pch or id
        // saves nothing, and a missing or non-Int tag throws.
        pchData.get()?.items?.let { list -> list[it.tag as Int]?.pch?.id?.let { id -> pchInteractorImpl.preferences.savePchId(id.toLong()) } }
    }

    init {
        PchDatabaseAdapter(listener = onItemClick).let { if (it != pchData.get()) pchData.set(it) }
    }
}
