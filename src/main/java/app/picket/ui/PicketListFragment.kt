/*
 * Shows a data-bound recycler list backed by a ListViewModel shared at activity scope, and opens a
 * create dialog through a FragmentObserver when the view model raises its loading flag. onAttach
 * resolves the factory and the observer from the application's dependency component, which the
 * lazy viewModel needs before its first read. Every view creation binds the layout and launches
 * updateInfo in the view model's scope. The loading watcher is attached in onResume and detached
 * in onPause, so dialogs open only while the fragment is resumed.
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
import app.periphery.FragmentObserver
import com.app.picket.R
import app.binding7.RecyclerBinding
import app.picket.di.PicketComponentFactory
import app.picket.di.PicketFragmentComponent
import app.auth.viewmodel.ViewModelFactory
import app.picket.viewmodels.ListViewModel
import kotlinx.coroutines.launch

class PicketListFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var showDialogCreatePicket: FragmentObserver

    val viewModel: ListViewModel by lazy {
        // Activity scope means this instance outlives the fragment's view and is shared with any
        // other fragment in the activity asking for ListViewModel.
        ViewModelProvider(requireActivity(), viewModelFactory).get(ListViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().applicationContext as AppDependencies).getComponent()
        // Throws ClassCastException if the builder returns anything other than a
        // PicketFragmentComponent.
        val dependencies = PicketComponentFactory.Builder.create(component) as PicketFragmentComponent
        showDialogCreatePicket = dependencies.appComponent.fragmentObserver()
        viewModelFactory = dependencies.presenter()
    }

    // shows the create dialog once the view model asks for it
    val picketDialogListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Resetting the flag to false re-enters this callback, but that pass reads false and
            // stops, so one raise opens exactly one dialog.
            if (viewModel.loading.get()) {
                showDialogCreatePicket.dispatchFragments(requireActivity())
                viewModel.loading.set(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.picket_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<RecyclerBinding>(view)
        binding?.let {
            it.setViewModel(viewModel)
        }
        // Runs on every view creation, as the binding above does.
        viewModel.mainScope.launch { viewModel.updateInfo() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Must mirror the add in onResume; adding twice without a remove would open the dialog
        // twice per raise.
        viewModel.loading.removeOnPropertyChangedCallback(picketDialogListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loading.addOnPropertyChangedCallback(picketDialogListener)
    }
}
