/*
 * Shows the arrow list bound to an ArrowListViewModel taken from the activity's ViewModelStore, so
 * every fragment of that activity asking for this class shares one instance. While resumed, it
 * watches the model's resetEvent. Each time that flag becomes true, it dispatches
 * showDialogCreateArrow with the activity and then clears the flag.
 */
package app.ui.arrow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.arrow.di.ArrowComponentImpl
import app.arrow.di.ArrowFragmentComponent
import app.binding.LayoutResources
import app.binding2.ListBindingBase
import app.periphery.FragmentCallback
import app.viewmodel.ViewModelFactory
import app.arrow.viewmodel.updateinfo.ArrowListViewModel
import app.binding4.AppDependencies

class ListArrowsFragment : Fragment() {

	private val dependencies
		get() = ArrowFragmentComponent.Factory.create(
			(requireActivity().applicationContext as AppDependencies).getComponent()) as ArrowComponentImpl

	private lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Built on first read, which must come after onAttach has set viewModelFactory. The first read
	 * happens in onViewCreated.
	 */
	private val viewModel by lazy {
		ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(ArrowListViewModel::class.java)
	}

	private lateinit var showDialogCreateArrow: FragmentCallback

	override fun onAttach(context : Context) {
		super.onAttach(context)
		dependencies.apply {
			appComponent.repository()
			appComponent.appSettings()
			appComponent.resourceProvider()
			showDialogCreateArrow = appComponent.showDialogCreateArrow()
			viewModelFactory = buildDeps()
		}
	}

	override fun onDetach() {
		super.onDetach()
	}

	override fun onPause() {
		super.onPause()
		getViewModel().resetEvent.removeOnPropertyChangedCallback(listener)
	}

	override fun onResume() {
		super.onResume()
		// Only changes made while resumed reach the callback, and adding it does not check the
		// flag's current value.
		getViewModel().resetEvent.addOnPropertyChangedCallback(listener)
	}

	private val listener = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender : Observable?, propertyId : Int) {
			getViewModel().run {
				if (resetEvent.get()) {
					showDialogCreateArrow.dispatchFragments(requireActivity())
					// Clearing the flag turns each true into exactly one dispatch. If this set
					// notifies again, get() returns false and nothing happens.
					resetEvent.set(false)
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(LayoutResources.list_arrows_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The model is attached to the binding before updateInfo runs. If bind returns null, no
		// model is set, but updateInfo still runs.
		DataBindingUtil.bind<ListBindingBase>(view)?.setModel(getViewModel())
		getViewModel().updateInfo()
	}

	@JvmName("requireViewModel") private fun getViewModel() : ArrowListViewModel = viewModel
}
