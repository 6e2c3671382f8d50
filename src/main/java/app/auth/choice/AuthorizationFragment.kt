/*
 * Collects a user name on a settings screen. When the next button is tapped, it stores the name as
 * a new user record and saves the returned id in the app settings. onAttach builds a
 * PrimarySettingsComponent over the application's component and takes the settings and data access
 * objects from it. onViewCreated binds the layout to a UserInputViewModel and routes the button to
 * this fragment, whose onClick starts the insert on an IO coroutine.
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
import app.settings.databinding.SettingsBaseBinding
import app.settings.di.PrimarySettingsComponent
import app.settings.viewmodel.UserInputViewModel
import app.track.data.AppSettings
import app.track.data.TrackDao
import com.app.core.App
import com.zendezo.customviews.DissapearingButtonNext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.user.model.UserRecord

class AuthorizationFragment: Fragment() , View.OnClickListener {

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so the bound name lasts as long
     * as the fragment's ViewModelStore.
     */
    private val viewModel: UserInputViewModel by lazy {
        ViewModelProvider(this).get(UserInputViewModel::class.java)
    }

    private lateinit var  pref: AppSettings
    private lateinit var  repo: TrackDao

    // Coroutine scopes
    private val scope = CoroutineScope(Dispatchers.IO)


    /**
     * This runs before any view or click exists, so pref and repo are ready before onClick reads
     * them. The application context must be an App, or the cast throws ClassCastException.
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
            R.layout.authorization_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is bound as a SettingsBaseBinding, so the name typed into the view reaches
        // viewModel.userName. setViewModel is skipped if bind returns null.
        DataBindingUtil.bind<SettingsBaseBinding>(view)?.also { binding ->
            binding.setViewModel(viewModel)
        }

        view.findViewById<DissapearingButtonNext>(R.id.btnNext).apply {
            setOnClickListener(this@AuthorizationFragment)
        }
    }

    override fun onClick(view: View?) {
        // A null name does nothing. Each tap with a name launches its own insert, so repeated taps
        // store several records, and the last one to finish decides the saved id.
        viewModel.userName.get()?.let { userName ->
            scope.launch {
               // Runs on the IO dispatcher. The scope is not tied to the fragment, so the insert
               // and setUserId still run after the fragment is destroyed.
               pref.setUserId(repo.insertUser(UserRecord(null, userName)))
            }
        }

    }
}
