/*
 * Lets the user pick a way on a settings screen. On the next button, it stores the choice as a new
 * way record and keeps the returned id in the app settings. onAttach takes the settings and data
 * access objects from a PrimarySettingsComponent built over the application's component.
 * onViewCreated binds the layout to a SpinnerViewModel and attaches this fragment as the click
 * listener, and onClick runs the insert on an IO coroutine.
 */
package app.auth.choice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.settings.R
import app.choise.model.WayPojo
import app.settings.databinding.SpinnerSettingsBinding
import app.settings.di.PrimarySettingsComponent
import app.settings.viewmodel.SpinnerViewModel
import app.track.data.AppSettings
import app.track.data.TrackDao
import com.app.core.App
import com.zendezo.customviews.DissapearingButtonNext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WayChoiceFragment: Fragment() , View.OnClickListener  {

    /**
     * This model is scoped to the fragment, and its selectedMonth field carries the chosen way
     * name into onClick.
     */
    private val viewModel: SpinnerViewModel by lazy {
        ViewModelProvider(this).get(SpinnerViewModel::class.java)
    }

    private lateinit var  pref: AppSettings
    private lateinit var  repo: TrackDao

    // Coroutine scopes
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * pref and repo are assigned here, before the view exists, so they are set before any click
     * can reach onClick. The cast fails if the application context is not an App.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Создать компонент через фабрику.
        val mFactory =
            PrimarySettingsComponent.Factory.create((requireActivity().applicationContext as App).component())


            pref = mFactory.application.appSettings()
            repo = mFactory.application.trackDao()

        }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.way_choice_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding the layout as a SpinnerSettingsBinding connects the spinner's choice to
        // viewModel.selectedMonth.
        DataBindingUtil.bind<SpinnerSettingsBinding>(view)?.also { binding ->
            binding.setViewModel(viewModel)
        }

        view.findViewById<DissapearingButtonNext>(R.id.btnNext).apply {
            setOnClickListener(this@WayChoiceFragment)
        }
    }


    override fun onClick(view: View?) {

        // Nothing runs while no value is selected. WayPojo gets null and 0 alongside the name, and
        // every tap with a selection inserts one more record.
        viewModel.selectedMonth.get()?.let { wayName ->
            scope.launch {
                // The insert and setWayId run in order on the IO dispatcher, outside the
                // fragment lifecycle. The id that insertWay returns is what gets stored.
                val wayId = repo.insertWay(WayPojo(null, 0, wayName))
                pref.setWayId(wayId)
            }
        }
    }

}
