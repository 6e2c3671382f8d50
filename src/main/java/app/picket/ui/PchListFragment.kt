/*
 * Shows a data-bound list backed by a PutsViewModel shared at activity scope, and opens a create
 * dialog whenever that view model raises its loading flag. onAttach pulls the view model factory
 * and the dialog dispatcher from the application's dependency component, so the lazy viewModel
 * must not be read before attach. Each view creation binds the layout to the view model and
 * launches updateInfo. The loading watcher is live only between onResume and onPause, so a flag
 * raised while paused is handled only at its next change after resume.
 */
package app.picket.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding4.AppDependencies
import app.periphery.FragmentListener
import com.app.picket.R
import app.binding7.ListBinding
import app.picket.di.PicketComponentFactory
import app.picket.di.PicketFragmentComponent
import app.auth.viewmodel.ViewModelFactory
import app.picket.viewmodels.PutsViewModel
import kotlinx.coroutines.launch

class PchListFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var showDialogCreatePch: FragmentListener

    /**
     * Scoped to the activity, so fragments in the same activity get one shared PutsViewModel;
     * reading it before onAttach throws because viewModelFactory is still unassigned.
     */
    val viewModel: PutsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PutsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().applicationContext as AppDependencies).getComponent()
        // The cast assumes the builder returns a PicketFragmentComponent; any other type fails
        // here with a ClassCastException.
        val dependencies = PicketComponentFactory.Builder.create(component) as PicketFragmentComponent
        showDialogCreatePch = dependencies.appComponent.fragmentListener()
        viewModelFactory = dependencies.presenter()
    }

    // shows the create dialog once the view model asks for it
    val pchDialogListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Any property change reaches this, so the check keeps only the raised state; setting
            // the flag back to false fires the callback again, but that second pass reads false
            // and does nothing.
            if (viewModel.loading.get()) {
                showDialogCreatePch.dispatchFragments(requireActivity())
                viewModel.loading.set(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.list_pch_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<ListBinding>(view)
        binding?.let {
            it.setViewModel(viewModel)
        }
        // Runs every time the view is created, including after a restore.
        viewModel.mainScope.launch { viewModel.updateInfo() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so the dialog is never dispatched while the fragment is
        // not resumed.
        viewModel.loading.removeOnPropertyChangedCallback(pchDialogListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loading.addOnPropertyChangedCallback(pchDialogListener)
    }
}
