/*
 * Hosts one child fragment at a time in picketListContainer, chosen through the activity-scoped
 * PrefChangeViewModel. Its state field holds the fragment to show. A callback added in onAttach
 * and removed in onDetach commits a replace transaction whenever state changes. On a fresh view,
 * saved preferences decide which fragment goes into state, and setting state is what triggers the
 * swap.
 */
package app.picket.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding4.AppDependencies as App
import app.lormeno.di.PicketComponentHolder
import app.lormeno.di.PicketComponentImpl
import app.periphery.ActionHandler
import app.picket.R
import app.picket.factory.PicketViewModelFactory
import app.picket.viewmodel.PrefChangeViewModel

/**
 * Полный фрагмент, который отображает любой из дочерних фрагментов.
 */
public class PicketFragment : Fragment() {

    /**
     * Scoped to the activity, so other holders that use the same class share this instance. The
     * first access needs viewModelFactory to be set already.
     */
    val viewModel: PrefChangeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PrefChangeViewModel::class.java)
    }
    val fragmentListener: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null state is ignored. Otherwise the new fragment replaces whatever child is
            // currently in the container.
            viewModel.state.get()?.let { fragment ->
                childFragmentManager.beginTransaction().also { trans ->
                    trans.replace(R.id.picketListContainer, fragment)
                }.commit()
            }
        }
    }

    lateinit var viewModelFactory: PicketViewModelFactory

    lateinit var showChoiceIndicate: ActionHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentDep = PicketComponentHolder.Factory.create(
                (requireActivity().applicationContext as App).getComponent()) as PicketComponentImpl
        viewModelFactory = parentDep.picketListComponent()
        showChoiceIndicate = parentDep.applicationComponent.showChoiceIndicate()
        // This comes after viewModelFactory is assigned because reading viewModel here creates it
        // with that factory.
        viewModel.state.addOnPropertyChangedCallback(fragmentListener)
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.state.removeOnPropertyChangedCallback(fragmentListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The handler draws into picketRalneZoContainer of the activity, outside this fragment's
        // own layout.
        showChoiceIndicate.show(requireActivity() as AppCompatActivity, R.id.picketRalneZoContainer)
        return inflater.inflate(R.layout.database_picket_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on a fresh creation. After recreation the child fragment manager restores the
        // existing child, so state is not reset.
        if (savedInstanceState == null) {
            // Pick the child fragment from the saved selection
            val model = viewModel
            // The order sets priority: a saved report beats a saved Pch, which beats a saved
            // picket. With none of them saved, the choice fragment is shown.
            if (model.preferences.hasPicketReport()) {
                model.state.set(PicketInfoReportFragment(model.preferences.getPicketReportId()))
            } else if (model.preferences.hasPch()) {
                model.state.set(PicketPchReportFragment())
            } else if (model.preferences.hasPicket()) {
                model.state.set(PicketListFragment())
            } else {
                model.state.set(PicketChoiceFragment())
            }
        }
    }
}
