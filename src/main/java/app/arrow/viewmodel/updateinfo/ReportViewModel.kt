/*
 * Same shape as the arrow list view model, for station items in a StationAdapter. A tap on a row
 * with a real station id stores that id through setStationId instead of starting work; an id of -1
 * raises resetEvent. updateInfo hands a StationUpdateInfoCoroutine to Checks.launch on the IO
 * scope, and onCleared cancels both scopes.
 */
package app.arrow.viewmodel.updateinfo

import android.view.View
import app.arrow.adapter.StationAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.arrow.model.ItemStation
import app.dialog.Checks
import java.util.LinkedList

internal class ReportViewModel(
        @JvmField val repository: TrackDao,
        @JvmField val preferences: AppSettings
) : ViewModel() {

    @JvmField val state: ObservableField<StationAdapter> = ObservableField()
    val resetEvent: ObservableBoolean = ObservableBoolean(false)

    @JvmField val mainScope = CoroutineScope(Dispatchers.Main)
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * The tag must be the Int row index or the cast throws; a null adapter, list, item, station or
     * id makes the click a no-op.
     */
    val clickListener = View.OnClickListener {
        val adapter = state.get() ?: return@OnClickListener
        val item = adapter.items?.get(it.tag as Int) ?: return@OnClickListener
        item.station?.id?.also {
            // An id of -1 raises resetEvent; any other id is stored with setStationId.
            if (it == -1L) {
                resetEvent.set(true)
            } else {
                preferences.setStationId(it)
            }
        }
    }

    /**
     * Runs after clickListener is initialized, so the adapter gets a non-null listener; state
     * starts empty, so the set always happens.
     */
    init {
        val adapter = StationAdapter(LinkedList(), clickListener, 0)
        if (adapter != state.get()) {
            state.set(adapter)
        }
    }

    fun updateInfo() {
        Checks.launch(ioScope, null, null, StationUpdateInfoCoroutine(this, ArrayList<ItemStation>(), null), 3, null)
    }

    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        super.onCleared()
    }
}
