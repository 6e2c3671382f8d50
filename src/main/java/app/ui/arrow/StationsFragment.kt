/*
 * Shows the station list bound to a ReportViewModel obtained through the activity's
 * ViewModelStore, so the same instance is shared across that activity's fragments. While the
 * fragment is resumed, a callback on resetEvent dispatches showDialogCreateStation with the
 * activity whenever the flag turns true, then sets it back to false. The factory must be set in
 * onAttach before the model is first read.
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
import app.arrow.viewmodel.updateinfo.ReportViewModel
import app.binding.LayoutResources
import app.binding2.ThirdListBindingBase
import app.binding4.AppDependencies
import app.periphery.FragmentNotifier
import app.viewmodel.ViewModelFactory

class StationsFragment : Fragment() {

	/**
	 * Returns a newly created component each time it is read, which is why onAttach uses it inside
	 * a single apply block.
	 */
	private val dependencies
		get() = ArrowFragmentComponent.Factory.create(
			(requireActivity().applicationContext as AppDependencies).getComponent()) as ArrowComponentImpl

	private lateinit var viewModelFactory: ViewModelFactory

	private val viewModel by lazy {
		ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(ReportViewModel::class.java)
	}

	private lateinit var showDialogCreateStation: FragmentNotifier

	override fun onAttach(context : Context) {
		super.onAttach(context)
		dependencies.apply {
			appComponent.repository()
			appComponent.appSettings()
			// Kept in a field because the resetEvent callback needs it long after onAttach has
			// returned.
			showDialogCreateStation = appComponent.showDialogCreateStation()
			appComponent.resourceProvider()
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
		// Only flag changes made while resumed are seen, and adding the callback does not inspect
		// the current value.
		getViewModel().resetEvent.addOnPropertyChangedCallback(listener)
	}

	private val listener = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender : Observable?, propertyId : Int) {
			getViewModel().run {
				if (resetEvent.get()) {
					showDialogCreateStation.dispatchFragments(requireActivity())
					// Clearing the flag makes each true produce a single dispatch. Any
					// notification caused by this set sees false and is ignored.
					resetEvent.set(false)
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(LayoutResources.list_stations_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The model is attached before updateInfo is triggered. A null binding skips setModel, but
		// updateInfo is still called.
		DataBindingUtil.bind<ThirdListBindingBase>(view)?.setModel(getViewModel())
		getViewModel().updateInfo()
	}

	@JvmName("requireViewModel") private fun getViewModel() : ReportViewModel = viewModel
}
