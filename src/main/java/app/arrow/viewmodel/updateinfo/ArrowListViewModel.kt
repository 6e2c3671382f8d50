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
import kotlinx.coroutines.launch

internal class ArrowListViewModel(
    private val repo: TrackDao,
    private val pref: AppSettings
) : ViewModel() {

    val state: ObservableField<ArrowAdapter> = ObservableField()
    val resetEvent: ObservableBoolean = ObservableBoolean(false)

    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val ioScope = CoroutineScope(Dispatchers.IO)

    val clickListener = View.OnClickListener {
        val adapter = state.g ?: return@OnClickListener
        // The view tag must be an Int position into items; any other tag type throws
        // ClassCastException. A null items list or a null entry ends the click silently.
        val item = adapter.items?.get(it.tag as Int) ?: return@OnClickListener
        item.arrow?.id?.also {
            // An id of -1 raises resetEvent; every other id goes to deleteTrainFromServer on the
            // IO scope.
            if (it == -1L) {
                resetEvent.a(true)
            } else {
                ioScope.launch {
                    deleteTrainFromServer(it.toLong())
                }
            }
        }
    }

    init {
        // clickListener is declared above this block, so it is already initialised when the
        // adapter receives it.
        val adapter = ArrowAdapter(listener = clickListener, prefRepo = pref)
        if (adapter != state.g) {
            state.a(adapter)
        }
    }
    
    private suspend fun deleteTrainFromServer(number: Long) {
    }
}
