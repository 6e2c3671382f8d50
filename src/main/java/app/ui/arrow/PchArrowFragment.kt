/*
 * Shows the pch arrow list bound to a StationViewModel from the activity's ViewModelStore, shared
 * with any other fragment of that activity that requests the same class. From onResume to onPause
 * it observes resetEvent. Each time resetEvent becomes true, it calls showDialogCreatePch with the
 * activity and resets the flag.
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
import app.arrow.viewmodel.updateinfo.StationViewModel
import app.binding.LayoutResources
import app.binding2.SecondListBindingBase
import app.binding4.AppDependencies
import app.periphery.FragmentListener
import app.viewmodel.ViewModelFactory

class PchArrowFragment : Fragment() {

	/**
	 * A fresh component is built on every read, so onAttach reads it once and keeps only the
	 * dialog callback and the factory.
	 */
	private val dependencies
		get() = ArrowFragmentComponent.Factory.create(
			(requireActivity().applicationContext as AppDependencies).getComponent()) as ArrowComponentImpl

	private lateinit var viewModelFactory: ViewModelFactory

	private val viewModel by lazy {
		// Lazy because viewModelFactory is assigned only in onAttach. Reading this earlier would
		// throw on the uninitialized factory.
		ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(StationViewModel::class.java)
	}

	private lateinit var showDialogCreatePch: FragmentListener

	override fun onAttach(context : Context) {
		super.onAttach(context)
		dependencies.apply {
			appComponent.repository()
			appComponent.appSettings()
			appComponent.resourceProvider()
			showDialogCreatePch = appComponent.showDialogCreatePch()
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
		// The callback is added on each resume and removed on each pause, so a change made while
		// paused is not reacted to.
		getViewModel().resetEvent.addOnPropertyChangedCallback(listener)
	}

	private val listener = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender : Observable?, propertyId : Int) {
			getViewModel().run {
				if (resetEvent.get()) {
					showDialogCreatePch.dispatchFragments(requireActivity())
					// Resetting to false means one dispatch per raised flag. A callback triggered
					// by this reset fails the get() check.
					resetEvent.set(false)
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(LayoutResources.list_pch_arrow_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The binding receives the model first, then updateInfo is called. If bind yields null,
		// only updateInfo runs.
		DataBindingUtil.bind<SecondListBindingBase>(view)?.setModel(getViewModel())
		getViewModel().updateInfo()
	}

	@JvmName("requireViewModel") private fun getViewModel() : StationViewModel = viewModel
}
