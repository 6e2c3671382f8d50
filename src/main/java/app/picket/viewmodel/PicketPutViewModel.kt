/*
 * Holds the observable state that the put list layout binds to, and records the tapped entry's put
 * id in the interactor's preferences.
 */
package app.picket.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lormeno.domain.interactors.impl.PicketPutInteractorImpl
import app.picket.ui.adapter.PutListAdapter
import app.report.data.ReportPicketData

class PicketPutViewModel(
        val picketPutInteractor: PicketPutInteractorImpl
): ViewModel() {

    @JvmField val itemsState = ObservableField<PutListAdapter>()
    @JvmField val messageState = ObservableField<String>()
    @JvmField val rowsState = ObservableField<List<ReportPicketData>>()
    @JvmField val statusState = ObservableField<String>("n/a")
    val interactor get() = picketPutInteractor

    val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            itemsState.get()?.items?.let {
                // The row's tag gives the position; a null item, putPOJO or id leaves the
                // preferences unchanged.
                it.get(v.tag as Int)?.putPOJO?.id?.let {
                    picketPutInteractor.pref.setPutId(it.toLong())
                }
            }
        }
    }

    init {
        // The adapter starts with null items so that itemsState holds an adapter before any data
        // arrives.
        itemsState.set(PutListAdapter(null, itemClickListener, 1))
    }
}
