/*
 * Picks which child list fills listContainer from stored settings and keeps that choice in step as
 * the settings change. On a fresh creation it shows a panel in ralneZoContainer through the action
 * handler and chooses a child by checking picket, then put, then pch; after a restore it leaves
 * the children the fragment manager restores. While resumed, a shared-preferences listener reacts
 * to writes of the three keys and swaps the child. Settings and handler come from the dependency
 * component in onAttach, before any listener or view callback reads them.
 */
package app.picket.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding4.AppDependencies
import app.track.data.AppSettings
import app.periphery.ActionHandler
import com.app.picket.R
import app.picket.di.PicketComponentFactory
import app.picket.di.PicketFragmentComponent

class PicketFragment : Fragment() {

    lateinit var showRalneZo: ActionHandler
    lateinit var pref: AppSettings

    val preferenceListener
            : SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when {
                // Keys are checked in this order and the first match wins; the last branch fires
                // only when the picket key changes and no picket remains, so setting a picket
                // causes no swap. Example: clearing pch shows the pch list, while setting pch puts
                // PutListFragment in the container.
                key == pref.getPchKey() -> {
                    if (!pref.hasPch()) showPchList() else showPicketInfo()
                }

                key == pref.getPutKey() -> {
                    if (pref.hasPut()) showPicketList() else showPicketInfo()
                }

                key == pref.getPicketKey() && !pref.hasPicket() -> {
                    showPicketList()
                }
                else -> Unit
            }
        }

    fun showPchList() {
        // Each show method replaces whatever is in listContainer with a new instance, so repeated
        // calls rebuild the child rather than reuse it.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.listContainer, PchListFragment()).commit()
    }

    fun showPicketList() {

        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.listContainer, PicketListFragment()).commit()
    }

    fun showPicketInfo() {

        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.listContainer, PutListFragment()).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val dependencies = PicketComponentFactory.Builder.create(
            (requireActivity().applicationContext as AppDependencies).getComponent()
        ) as PicketFragmentComponent

        pref = dependencies.appComponent.appSettings()
        showRalneZo = dependencies.appComponent.actionHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.picket_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example of the choice below: a saved picket or a saved put both lead to the picket list,
        // a pch alone leads to PutListFragment, and none of them to the pch list.
        if (savedInstanceState == null) {

            showRalneZo.show(
                requireActivity() as AppCompatActivity, R.id.ralneZoContainer
            )
            when {
                pref.hasPicket() -> showPicketList()

                pref.hasPut() -> showPicketList()

                pref.hasPch() -> showPicketInfo()
                else -> showPchList()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Writes made while paused are not replayed on resume, and the view only re-reads settings
        // on a fresh creation, so such a change shows only at the next matching write.
        pref.getPrefs().unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        pref.getPrefs().registerOnSharedPreferenceChangeListener(preferenceListener)
    }
}
