/*
 * Holds the picket list state for data binding: a PicketAdapter created at construction, a loading
 * flag, and two coroutine scopes that onCleared cancels. updateInfo and item taps pass
 * PicketUpdateInfo or PicketAddPicket objects that receive this model to Checks.launch on ioScope.
 * That is why repository and preferences are exposed.
 */
package app.picket.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.picket.adapter.PicketAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.dialog.Checks

class ListViewModel(
    private val repo: TrackDao,
    private val pref: AppSettings
) : ViewModel() {


    // Adapters
    private val items = ObservableField<PicketAdapter>()
    // Observer property
    val loading = ObservableBoolean( false)


    fun items(): ObservableField<PicketAdapter> = items
    fun loading() = loading

    // Coroutine scopes
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    // What the update coroutines read
    @JvmField val repository = repo
    @JvmField val preferences = pref

    // Loads the pickets of the put in the background
    fun updateInfo() {
        Checks.launch(ioScope, null, null, PicketUpdateInfo(this, null), 3, null)
    }

    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        super.onCleared()
    }

    /**
     * The tapped view's tag is cast to Int and used as an index into the adapter list, and any
     * other tag type throws. An id of -1 raises loading, any other id launches PicketAddPicket
     * with that id, and a missing picket or id does nothing.
     */
    private val itemClickListener = View.OnClickListener { view ->

        items.get()?.list?.let {list->
            val picket = list[view.tag as Int]?.picket
            picket?.id?.let{
                if (it == -1L) {
                        loading().set(true)
                    }else{
                    Checks.launch(ioScope, null, null, PicketAddPicket(this@ListViewModel, it, null), 3, null)
                }

            }

        }


    }

    /**
     * itemClickListener is declared above this block. Initializers run top to bottom, so moving it
     * lower would hand the adapter a null listener.
     */
    init {
        PicketAdapter(
            null,
            itemClickListener,
            repo,
            pref, 1
        ).let { adapter->
            items.get().let{
                // items is still empty here, so the new adapter is compared against null and
                // stored.
                if (!(adapter == it)) {
                    items().set(adapter)
                }
            }
        }




    }
}
