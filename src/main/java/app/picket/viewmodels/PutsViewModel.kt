/*
 * Backs a list of pchs: a PchAdapter built at construction, a loading flag, and updateInfo, which
 * passes a PchListUpdateInfo over this model to Checks.launch on ioScope. A tapped item's id is
 * saved with setPchId. A tapped item whose name is empty also raises loading. onCleared cancels
 * both scopes.
 */
package app.picket.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.picket.adapter.PchAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import androidx.databinding.ObservableBoolean
import app.dialog.Checks

class PutsViewModel(
    private val repo: TrackDao,
    private val pref: AppSettings
) : ViewModel() {



    // Adapters
    private val items = ObservableField<PchAdapter>()

    // Observer property
    val loading = ObservableBoolean(false)

    fun items(): ObservableField<PchAdapter> = items
    fun loading() = loading

    // Coroutine scopes
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    // What the update coroutines read
    @JvmField val repository = repo
    @JvmField val preferences = pref

    // Loads the pchs of the way in the background
    fun updateInfo() {
        Checks.launch(ioScope, null, null, PchListUpdateInfo(this, null), 3, null)
    }

    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        super.onCleared()
    }


    private val itemClickListener = View.OnClickListener { view ->

        items.get()?.list?.let {
            // view.tag is cast to Int and used as the list index, and any other tag type throws
            // ClassCastException.
            val pch = it[view.tag as Int]?.pch
            pch?.id?.let { id: Long ->
                pref.setPchId(id)
            }

            // The id is saved before this check, so an item with an id and an empty name both
            // stores the id and raises loading. A null pch gives a null name, which does not
            // match.
            val name = pch?.name
            if (name == "") {
                loading.set(true)
            }

        }

    }

    /**
     * This block comes after itemClickListener, so the adapter receives a listener that is already
     * initialized.
     */
    init {
        PchAdapter(
            null,
            itemClickListener, 1
        ).let { adapter ->
            items.get().let {
                if (!(adapter == it)) {
                    items.set(adapter)
                }
            }
        }

    }
}
