/*
 * Backs the put list screen. It builds a PutAdapter whose item taps either raise the loading flag
 * or store the chosen put id. update refreshes the list by passing a PutUpdateInfo over this model
 * to Checks.launch on ioScope. onCleared cancels both scopes, so coroutines started through them
 * stop when the model is cleared.
 */
package app.picket.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.picket.adapter.PutAdapter
import app.track.data.AppSettings
import app.track.data.TrackDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.dialog.Checks

class PutViewModel(

    private val repo: TrackDao,
    private val pref: AppSettings

) : ViewModel() {

    // Coroutine scopes
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    // What the update coroutines read
    @JvmField val repository = repo
    @JvmField val preferences = pref


    // Adapters
    private val items = ObservableField<PutAdapter>()
    // Observer property
    val loading = ObservableBoolean( false)


    fun items(): ObservableField<PutAdapter> = items
    fun loading() = loading

    // Обновление в фоновом потоке
    fun update() {
        // PutListFragment calls this on every view creation, so each view recreation starts
        // another load.
        Checks.launch(ioScope, null, null, PutUpdateInfo(this, null), 3, null)
    }

    override fun onCleared() {
        ioScope.cancel()
        mainScope.cancel()
        super.onCleared()
    }


    /**
     * The tag is cast to Int and used as the list index, and a non-Int tag throws
     * ClassCastException. A null put or id is ignored.
     */
    private val itemClickListener = View.OnClickListener { view ->

        items.get()?.list?.let { list ->
            val put = list[view.tag as Int]?.put
            // An id of -1 raises loading, which PutListFragment's observer turns into a dialog
            // dispatch. Other ids are saved through setPutId.
            put?.id?.let{ id ->
                if (id == -1L) {
                    loading().set(true)
                } else
                    pref.setPutId(id)

            }

        }
    }


     /**
      * This block must stay below itemClickListener, since initializers run in order and an
      * earlier position would pass the adapter null.
      */
     init {
         PutAdapter(
             null,
             itemClickListener, 1
         ).let { adapter ->
             items.get().let{
                 // items holds nothing yet, so the comparison is against null and the new adapter
                 // is stored.
                 if (!(adapter == it)) {
                     items.set(adapter)
                 }
             }
         }
    }


}
