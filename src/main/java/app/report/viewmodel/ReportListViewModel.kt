/*
 * Holds list state for arrow reports, with an adapter whose clicks save the clicked report's id as
 * the selected STP report.
 */
package app.report.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.domain.interactors.ReportListInteractorImpl
import app.report.data.CaldeRioData
import app.stp.adapter.ArrowReportAdapter

class ReportListViewModel(val reportListInteractorImpl: ReportListInteractorImpl) : ViewModel() {
    @JvmField val reportListData = ObservableField<ArrowReportAdapter>()
    @JvmField val items = ObservableField<List<CaldeRioData>>()
    @JvmField val title = ObservableField("n/a")

    init {
        ArrowReportAdapter(null, object : View.OnClickListener {
            override fun onClick(v: View?) {
                (v?.tag as Long).let { reportListInteractorImpl.preferences.setStpReportId(it) }
            }
        }, 1).let { if (it != reportListData.get()) reportListData.set(it) }
    }
}
