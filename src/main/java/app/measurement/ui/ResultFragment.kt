/*
 * Shows measurement results through data binding, and plays a sound and re-animates the result
 * list whenever the periphery handler's settings report a change. onAttach builds a
 * ResultViewModelFactory and a SoundPoolPlayer from the dependency graph. The lazy viewModel uses
 * that factory on first access, so it must not be read before onAttach. The listener is added in
 * onResume and removed in onPause, so changes arrive only while the fragment is resumed. The view
 * model lives in the activity's ViewModelStore, so other fragments of that activity asking for
 * ResultViewModel get the same instance.
 */
package app.measurement.ui

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding4.AppDependencies
import app.databinding6.R
import app.core.measurement.databinding.ResultFragmentBinding as ResultBinding
import app.measure.di.MeasureComponent
import app.measure.di.MeasureComponentImpl
import app.measure.location.LocationListenerImpl
import app.measure.location.ResultViewModelFactory
import app.measure.sound.SoundPlayer
import app.measure.sound.SoundPoolPlayer
import app.measure.viewmodel.ResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultFragment : Fragment() {
    private lateinit
        var viewModelFactory: ResultViewModelFactory
    /**
     * The view model is created on first access. Reading it before viewModelFactory is assigned
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: ResultViewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            viewModelFactory
        ).get(ResultViewModel::class.java)
    }
    private lateinit var notification: SoundPlayer
    /**
     * Coroutines launched here run on the main thread, where the RecyclerView calls below must
     * happen.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private val dataUpdateListener = DataUpdateListener()

    /**
     * Every property id triggers the same response: the sound plays at once on the calling thread,
     * and the list refresh is posted to the main dispatcher.
     */
    private inner class DataUpdateListener : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            notification.play()
            coroutineScope.launch {
                // The refresh is skipped if the view is gone when this coroutine runs.
                val measurementResult: RecyclerView = (view ?: return@launch)
                    .findViewById(R.id.rvMeasurementResult)
                measurementResult
                    .layoutAnimation = AnimationUtils
                    .loadLayoutAnimation(
                        measurementResult.context,
                        R.anim.layout_animation_fall_down
                    )
                // layoutAnimation is set before the data change so that scheduleLayoutAnimation
                // plays it on the next layout. With a null adapter, only the animation is
                // scheduled.
                measurementResult.adapter?.notifyDataSetChanged()
                measurementResult.scheduleLayoutAnimation()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppDependencies)
            .getComponent()
            .let { component ->
                (MeasureComponent.Factory.create(component) as MeasureComponentImpl)
                    .let { measureComponent ->
                        val trackDao = measureComponent.appComponent.trackDao()
                        val appSettings = measureComponent.appComponent.appSettings()
                        val peripheryHandler =
                            measureComponent.appComponent.peripheryHandler()
                        val appDependencies =
                            measureComponent.appComponent.appDependencies()
                        val locationManager = appDependencies
                            .applicationContext
                            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // A new listener instance is created on each attach and passed into the
                        // factory.
                        val locationListener = LocationListenerImpl()

                        viewModelFactory =
                            ResultViewModelFactory(
                                trackDao,
                                appSettings,
                                peripheryHandler,
                                locationManager,
                                locationListener,
                            )
                        notification = SoundPoolPlayer(appDependencies)
                    }
            }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here pairs with the add in onResume, so the single
        // dataUpdateListener is registered once per resumed period.
        viewModel.peripheryHandler.settings
            .removeOnPropertyChangedCallback(dataUpdateListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.peripheryHandler.settings
            .addOnPropertyChangedCallback(dataUpdateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.result_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null if the view is not a data-binding layout; the view model is then not set.
        val binding = DataBindingUtil.bind<ResultBinding>(view)
        binding?.setViewModel(viewModel)
    }
}
