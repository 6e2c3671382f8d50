/*
 * Holds the observable state that the picket list layout binds to, and stores the picket a user
 * taps in the interactor's preferences. The getters below are aliases that return the same
 * ObservableField objects under other names.
 */
package app.picket.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lormeno.domain.interactors.impl.PicketListInteractorImpl
import app.picket.ui.adapter.PicketListAdapter
import app.report.data.ReportPicketData

class PicketListViewModel(
        val picketListInteractor: PicketListInteractorImpl
): ViewModel() {

    @JvmField val itemsState = ObservableField<PicketListAdapter>()
    @JvmField val messageState = ObservableField<String>()
    @JvmField val rowsState = ObservableField<List<ReportPicketData>>()
    @JvmField val statusState = ObservableField<String>("n/a")
    val adapter get() = itemsState
    val errorMessage get() = messageState
    val items get() = rowsState
    val title get() = statusState
    val interactor get() = picketListInteractor

    val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The row's tag holds its position; the item at that position gives the picket. If the
            // item, picket or id is null, nothing is stored, and a tag that is not an Int throws.
            itemsState.get()?.items?.let {
                it[v.tag as Int]?.picket?.let {
                    it.id?.let{
                        picketListInteractor.pref.setPicketId(it.toLong())
                    }
                }
            }
        }
    }

    init {
        // The adapter starts with null items, so itemsState already holds an adapter when the
        // layout binds.
        itemsState.set(PicketListAdapter(null, itemClickListener, 1))
    }
}
