/*
 * Holds the observable state that the pch list layout binds to, and records the tapped entry's pch
 * id in the interactor's preferences.
 */
package app.picket.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lormeno.domain.interactors.impl.PchInteractorImpl
import app.picket.ui.adapter.PchListAdapter
import app.report.data.ReportPicketData

class PicketPchViewModel(
        val picketPchInteractor: PchInteractorImpl
): ViewModel() {

    @JvmField val itemsState = ObservableField<PchListAdapter>()
    @JvmField val messageState = ObservableField<String>()
    @JvmField val rowsState = ObservableField<List<ReportPicketData>>()
    @JvmField val statusState = ObservableField<String>("n/a")
    val interactor get() = picketPchInteractor

    val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            itemsState.get()?.items?.let {
                // Position comes from the row's tag; a null item, pch or id leaves the preferences
                // unchanged.
                it.get(v.tag as Int)?.pch?.id?.let {
                    picketPchInteractor.pref.setPchId(it.toLong())
                }
            }
        }
    }

    init {
        // itemsState is filled here with an empty adapter, so binding never meets a missing
        // adapter right after construction.
        itemsState.set(PchListAdapter(null, itemClickListener, 1))
    }
}
