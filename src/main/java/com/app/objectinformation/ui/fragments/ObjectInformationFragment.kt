/*
 * Shows object details bound to an activity-scoped ObjectInformationViewModel and lets a tap
 * switch the card between a short and a long version. onAttach builds the view model factory from
 * the component's track DAO and settings, which the lazy viewModel needs before first use. Each
 * view creation binds the layout, loads stp and picket data only when the settings report them,
 * and wires the click handler. The handler animates the swap with a transition set built once per
 * view and reused on every tap.
 */
package com.app.objectinformation.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding4.AppDependencies
import app.animation.Easing
import app.animation.SequentialTransitionSet
import com.app.objectinformation.R
import app.ui.binding2.ItemBindingBase as FragmentDataBinding
import app.viewmodel.factory.ObjectInformationViewModelFactory
import app.viewmodel2.ObjectInformationViewModel
import androidx.cardview.widget.CardView
import androidx.transition.TransitionManager as m_2
import kotlinx.coroutines.launch

class ObjectInformationFragment : Fragment() {

    lateinit var viewModelFactory: ObjectInformationViewModelFactory

    private val viewModel: ObjectInformationViewModel by lazy {
        ViewModelProvider(this.requireActivity(), viewModelFactory).get(ObjectInformationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().applicationContext as AppDependencies).getComponent()
        viewModelFactory = ObjectInformationViewModelFactory(component.trackDao(), component.appSettings())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.object_information_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentDataBinding>(view)
        binding?.let {
            it.setViewModel(viewModel)
        }

        // Stp data loads by a direct call while picket data loads in the view model's scope; when
        // a report is absent the field is set to null, clearing a value left in the
        // activity-scoped view model by an earlier view.
        if (viewModel.preferences.hasStpReport())
            viewModel.loadStpData()
        else viewModel.arrowInfo.set(null)

        if (viewModel.preferences.hasPicketReport())
            viewModel.scope.launch {
                viewModel.loadPicketData()
            }
        else viewModel.picketInfo.set(null)

        val transitionSet = androidx.transition.TransitionSet()
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so ChangeBounds runs alongside the fade
        // group; Fade(2) is Fade.OUT and Fade(1) is Fade.IN.
        transitionSet.setOrdering(0)
        transitionSet.setInterpolator(Easing.STANDARD_INTERPOLATOR.value as android.animation.TimeInterpolator)
        transitionSet.addTransition(androidx.transition.ChangeBounds())

        val sequenceArray = SequentialTransitionSet()
        sequenceArray.addTransition(androidx.transition.Fade(2))
        sequenceArray.addTransition(androidx.transition.Fade(1))
        transitionSet.addTransition(sequenceArray)

        val objectInformationLayout = view.findViewById<ConstraintLayout>(R.id.objectInformationLayout)
        val card = view.findViewById<CardView>(R.id.card)
        val objectInfoShort = view.findViewById<ConstraintLayout>(R.id.objectInfoShort)
        val objectInfoLong = view.findViewById<ConstraintLayout>(R.id.objectInfoLong)
        // toggles between the short and the long object info with a transition
        objectInformationLayout.setOnClickListener {
            // The short layout's visibility decides the direction: shown short collapses to long
            // over 250 ms, anything else returns to short over 200 ms.
            var newVisibleLayout: ConstraintLayout
            if (objectInfoShort.visibility == View.VISIBLE) {
                // beginDelayedTransition must run before the visibility changes so it records the
                // current layout as the start state; the changes made after it in this click are
                // what gets animated inside card. setDuration alters the shared set in place, so
                // each tap sets the length it needs.
                m_2.beginDelayedTransition(
                    card,
                    transitionSet.setDuration(250L)
                )
                objectInfoShort.visibility = View.GONE
                newVisibleLayout = objectInfoLong
            } else {
                m_2.beginDelayedTransition(
                    card,
                    transitionSet.setDuration(200L)
                )
                objectInfoLong.visibility = View.GONE
                newVisibleLayout = objectInfoShort
            }
            // Done inside the same pending transition as the hide, so fading out and in and the
            // bounds change play as one animation; if neither layout was visible, the else branch
            // ends with the short one shown.
            newVisibleLayout.visibility = View.VISIBLE
        }
    }
}
