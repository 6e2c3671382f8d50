/*
 * Binds a connection-state layout to a PageViewModel shared at activity scope. onAttach takes the
 * application's component, passes it to Checks.checkBuilderRequirement with AppComponent, and
 * injects the factory. onViewCreated then hands the lazily created view model to the layout's
 * binding.
 */
package app.connect.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.main.connectstate.ConnectStateLayouts
import app.ui.databinding.ViewModelBindingBase
import app.ui.viewmodel.PageViewModel
import app.ui.viewmodel.factory.PageViewModelFactory
import app.binding4.AppDependencies as App
import com.app.core.di.AppComponent
import app.dialog.Checks

class ConnectStateFragment
    : Fragment(){

    // Using requireActivity's store means every fragment of the same activity that asks for
    // PageViewModel gets the same instance.
    private val viewModel: PageViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(PageViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: PageViewModelFactory

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext as App
        val component = app.getComponent()
        Checks.checkBuilderRequirement(component, AppComponent::class.java)
        component.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(ConnectStateLayouts.connect_state_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If the view has no binding, bind returns null and no view model is set.
        val viewDatabinding = DataBindingUtil.bind<ViewModelBindingBase>(view)
        viewDatabinding?.setViewModel(viewModel)
    }
}
