/*
 * Hosts a ResultFragment inside its own layout and, once the view exists, hands the activity and a
 * view id to an ActivityEvent taken from the dependency graph. onAttach builds a MeasureComponent
 * from the application's component and stores the event. onViewCreated uses that event, so
 * attaching must come before view creation, which the fragment lifecycle guarantees.
 */
package app.measurement.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding4.AppDependencies
import app.databinding6.R
import app.measure.di.MeasureComponent
import app.measure.di.MeasureComponentImpl
import app.periphery.ActivityEvent

class MeasurementFragment : Fragment() {
    private lateinit var showObjectInfoAction: ActivityEvent

    override fun onAttach(context: Context) {
        // The application object must implement AppDependencies; otherwise this cast throws
        // ClassCastException.
        super.onAttach(context)
        (context.applicationContext as AppDependencies)
            .getComponent()
            .let { component ->
                val measureComponent = MeasureComponent
                    .Factory
                    .create(component) as MeasureComponentImpl
                // The event returned by permissionCallback is held in a lateinit field, and
                // reading it before onAttach would throw.
                showObjectInfoAction = measureComponent
                    .appComponent
                    .permissionCallback()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.measurement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the child fragment manager, so measurement_result is looked up in this
        // fragment's view hierarchy. Each view creation replaces any earlier ResultFragment.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.measurement_result, ResultFragment())
        transaction.commit()

        // requireActivity throws if the fragment is detached, and the cast requires the host
        // activity to be an AppCompatActivity.
        showObjectInfoAction
            .onPermissionResult(
                requireActivity() as AppCompatActivity,
                R.id.measurement_object_info
            )
    }
}
