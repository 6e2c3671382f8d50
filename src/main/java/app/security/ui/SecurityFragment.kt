/*
 * Fills three text views: the application name with a fixed version, a driver version label, and a
 * code label followed by the periphery handler's title. onAttach resolves the PeripheryHandler
 * through a MainComponent built from the application component. The two driver-related views are
 * written only when that handler is not null.
 */
package app.security.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding4.AppDependencies
import main.di.MainComponent
import main.di.MainComponentImpl
import app.periphery.PeripheryHandler

class SecurityFragment : Fragment() {
    private var peripheryHandler: PeripheryHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object must implement AppDependencies; otherwise this cast throws
        // ClassCastException.
        val component = (context.applicationContext as AppDependencies).getComponent()
        val mainComponent = MainComponent.Factory.create(component) as MainComponentImpl

        val appComponent = mainComponent.applicationComponent
        peripheryHandler = appComponent.peripheryHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.security_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView returns the view just created here. A missing id makes findViewById return
        // null, which then fails the non-null TextView type.
        val tvVersionApplication: TextView = requireView().findViewById<TextView>(R.id.tvVersionApp)
        tvVersionApplication.text = "${requireContext().getString(R.string.app_name)}:3.1.4.1"

        peripheryHandler?.let { peripheryHandler ->
            val tvVersionDriver: TextView = requireView().findViewById<TextView>(R.id.tvVersionDriver)
            tvVersionDriver.text = "${requireContext().getString(R.string.titleVersionDriver)}1.41.1"

            val tvCode: TextView = requireView().findViewById<TextView>(R.id.tvCode)
            // The title is appended directly after the string resource, with no separator.
            tvCode.text = "${requireContext().getString(R.string.code)}${peripheryHandler.title}"

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
