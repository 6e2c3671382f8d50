/*
 * Same shape as the other update-info view models, but for pch items in a PchArrowAdapter. A
 * tapped row with a real id is saved through setPchId, and -1 raises resetEvent instead.
 * updateInfo passes a PchUpdateInfoCoroutine with an empty list to Checks.launch on the IO scope;
 * onCleared cancels the IO scope, then the main one.
 */
package app.arrow.viewmodel.updateinfo

import android.view.View
import app.arrow.adapter.PchArrowAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.arrow.model.ItemPch
import app.dialog.Checks
import java.util.LinkedList

internal class StationViewModel(
        @JvmField val repository: TrackDao,
        @JvmField val preferences: AppSettings
) : ViewModel() {

    @JvmField val state: ObservableField<PchArrowAdapter> = ObservableField()
    val resetEvent: ObservableBoolean = ObservableBoolean(false)

    @JvmField val mainScope = CoroutineScope(Dispatchers.Main)
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Row index comes from the view's tag as an Int; any null along the adapter, list, item, pch,
     * id chain leaves the click unhandled.
     */
    val clickListener = View.OnClickListener {
        val adapter = state.get() ?: return@OnClickListener
        val item = adapter.items?.get(it.tag as Int) ?: return@OnClickListener
        item.pch?.id?.also {
            // An id of -1 raises resetEvent; any other id is stored with setPchId.
            if (it == -1L) {
                resetEvent.set(true)
            } else {
                preferences.setPchId(it)
            }
        }
    }

    /**
     * clickListener is initialized earlier in declaration order, so it is non-null when it reaches
     * the adapter.
     */
    init {
        val adapter = PchArrowAdapter(LinkedList(), clickListener, 0)
        if (adapter != state.get()) {
            state.set(adapter)
        }
    }

    fun updateInfo() {
        Checks.launch(ioScope, null, null, PchUpdateInfoCoroutine(this, ArrayList<ItemPch>(), null), 3, null)
    }

    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        super.onCleared()
    }
}
