/*
 * Holds the state of the report list screen. PicketReportListFragment resets these fields and
 * passes this view model to the loaders' handlers and the presenter, and row clicks record the
 * chosen report id.
 */
package app.picket.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lormeno.domain.interactors.impl.PicketReportListInteractor
import app.picket.ui.adapter.ReportListAdapter
import app.report.data.ReportPicketData

class PicketReportListViewModel(
        val picketReportListInteractor: PicketReportListInteractor
): ViewModel() {

    @JvmField val itemsState = ObservableField<ReportListAdapter>()
    @JvmField val messageState = ObservableField<String>()
    @JvmField val rowsState = ObservableField<List<ReportPicketData>>()
    @JvmField val statusState = ObservableField<String>("n/a")

    val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            itemsState.get()?.items?.let {
                // The list item itself is the report, and its reportId is stored as given; only a
                // null item at the tagged position is skipped.
                it.get(v.tag as Int)?.let { report ->
                    picketReportListInteractor.prefs.setPicketReportId(
                        report.reportId
                    )
                }
            }
        }
    }

    init {
        // An adapter with null items is set up front so that the fragment can clear its items as
        // soon as the view is created.
        itemsState.set(ReportListAdapter(null, itemClickListener, 1))
    }
}
