/*
 * Keeps an adapter of arrow items in an observable field for data binding, and turns a tap on a
 * row into either a reset signal or background work. The click listener maps the tapped view to an
 * item, reads its arrow id, and passes any real id to Checks.launch with the IO scope, the same
 * path updateInfo uses to refresh data. Both scopes are cancelled in onCleared, which cancels
 * coroutines started in them.
 */
package app.arrow.viewmodel.updateinfo

import android.view.View
import app.arrow.adapter.ArrowAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.arrow.model.ItemArrow
import app.dialog.Checks
import java.util.LinkedList

internal class ArrowListViewModel(
    @JvmField val repository: TrackDao,
    @JvmField val preferences: AppSettings
) : ViewModel() {

    @JvmField val state: ObservableField<ArrowAdapter> = ObservableField()
    val resetEvent: ObservableBoolean = ObservableBoolean(false)

    @JvmField val mainScope = CoroutineScope(Dispatchers.Main)
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * The clicked view's tag must hold the row index as an Int, or the cast throws. A null
     * adapter, item list, item, arrow or id ends the click with no effect.
     */
    val clickListener = View.OnClickListener {
        val adapter = state.get() ?: return@OnClickListener
        val item = adapter.items?.get(it.tag as Int) ?: return@OnClickListener
        item.arrow?.id?.also {
            // An id of -1 raises resetEvent; every other id starts its report on the IO scope.
            if (it == -1L) {
                resetEvent.set(true)
            } else {
                Checks.launch(ioScope, null, null, ChoiceStpCoroutine(this, it, null), 3, null)
            }
        }
    }

    /**
     * clickListener is declared above this block, so it is already set when passed to the adapter;
     * initializers run in declaration order.
     */
    init {
        val adapter = ArrowAdapter(LinkedList(), clickListener, preferences, 0)
        // A new view model's state is still null here, so this comparison passes and the adapter
        // is always stored.
        if (adapter != state.get()) {
            state.set(adapter)
        }
    }
    
    private suspend fun deleteTrainFromServer(number: Long) {
    }

    fun updateInfo() {
        // Each call starts a fresh ArrowUpdateInfoCoroutine with this view model and a new empty
        // list.
        Checks.launch(ioScope, null, null, ArrowUpdateInfoCoroutine(this, ArrayList<ItemArrow>(), null), 3, null)
    }

    override fun onCleared() {
        mainScope.cancel()
        ioScope.cancel()
        super.onCleared()
    }
}
