/*
 * Shows a station report screen and lets the user share a report file. The StationViewModel comes
 * from the activity's store through a factory taken from the app component in onAttach, and
 * onViewCreated is the first place that reads it. On a fresh start the station interactor is asked
 * for the station list, the PCH data and a report, each through a handler built around the same
 * view model. A button click adds a storage permission screen. Once access is granted, shareReport
 * writes a timestamped .xls file through the interactor and offers it to other apps with an
 * ACTION_SEND chooser.
 */
package app.arrow.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.FileProvider
import app.databinding3.ArrowLayouts
import app.databinding3.ViewIds
import app.report.databinding.BaseRouteBinding
import com.app.core.di.AppComponent
import app.arrow.di.ComponentHolder
import app.calderio.viewmodel.CaldeRioViewModelFactory
import app.report.viewmodel.UnloadedErrorLogger as PchErrorLogger
import app.report.viewmodel.ReportListUpdateHandler
import app.report.viewmodel.ReportWriter3
import app.report.viewmodel.StationViewModel
import app.report.viewmodel.StpItemHandler
import app.report.viewmodel.StpListHandler
import app.binding4.AppDependencies
import app.permissions.fragment.PermissionsFragment
import app.storage.FileManager
import f.v.t
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ArrowPchReportsFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModelFactory: CaldeRioViewModelFactory

    /**
     * Holds the permission screen only between a click and its result, because both callbacks set
     * it back to null. A second click before a result replaces the reference with a new fragment.
     */
    private var permissionFragment: PermissionsFragment? = null

    /**
     * Kept in the activity's viewModelStore, so the StationViewModel lives as long as the
     * activity, not this fragment's view. Every fragment of that activity that asks for this class
     * gets the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(
            StationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement AppDependencies and ComponentHolder must return
        // an AppComponent, or one of the two casts throws ClassCastException while the fragment
        // attaches.
        val component =
            ComponentHolder[(requireActivity().applicationContext as AppDependencies).component] as AppComponent

        // Must be assigned before viewModel is first read. onViewCreated always runs after
        // onAttach, so the lazy value is built there at the earliest.
        viewModelFactory = component.arrowViewModelFactory()
        val filesManager = FileManager()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ArrowLayouts.database_arrow_station_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding runs on every view creation; the three loads run only when there is no saved
        // state. After a restore none of the loads are issued again from here.
        // getBinding may return null, and then the view model is not set.
        val binding: BaseRouteBinding? = DataBindingUtil.bind(view)
        binding?.setViewModel(viewModel)
        if (savedInstanceState == null) {
            viewModel.stationInteractorImpl.getStationList(ReportListUpdateHandler(viewModel), PchErrorLogger.INSTANCE)
            viewModel.stationInteractorImpl.loadPch(StpItemHandler(viewModel))
            viewModel.stationInteractorImpl.writeReport(StpListHandler(viewModel))
        }
        // This fragment is the listener, and onClick does not look at the view id, so any view
        // given this listener starts the share flow.
        requireView().findViewById<Button>(ViewIds.btnCreateReports).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The report is written to external storage, so storage access is requested first
        permissionFragment = PermissionsFragment.newInstance(arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // The callback is set before the permission fragment is added, so a result cannot come
        // back with no callback in place.
        permissionFragment?.permissionsFragmentResultCallBack =
            object : PermissionsFragment.PermissionsCallback {
                override fun onGranted() {
                    shareReport(this@ArrowPchReportsFragment)
                    permissionFragment = null
                }

                override fun onDenied() {
                    permissionFragment = null
                }
            }

        // The permission screen goes into the activity's fragment manager in the permissionId
        // container, not into this fragment's child manager. commit is asynchronous, so it is
        // added after the current main-thread work ends.
        permissionFragment?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(ViewIds.permissionId, it)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lives in the companion, so it receives the fragment explicitly to reach its viewModel
         * and context.
         */
        private fun shareReport(fragment: ArrowPchReportsFragment) {
            val intent = Intent(Intent.ACTION_SEND)
            // If createFile or opening the stream throws IOException, this stays null or is only
            // partly written. The chooser is then not started.
            var attachmentFile: File? = null
            try {
                // The name joins a fixed prefix, t.b applied to the current time in milliseconds,
                // and the .xls suffix.
                attachmentFile =
                    FileManager().createFile(
                        "reports_arrow_pch_" + t.b(Date().time) + ".xls", false
                    )
                val fileOutPutStream = FileOutputStream(attachmentFile)
                fragment.viewModel.stationInteractorImpl.writeReport(
                    ReportWriter3(fileOutPutStream)
                )
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            // attachmentFile cannot be null here, since any IOException above returns.
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths the
            // provider for this authority exposes.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", attachmentFile!!))
            intent.setType("text/plain")
            // The chooser lets the user pick the receiving app. startActivity goes through the
            // fragment's host, so the fragment must still be attached when the grant arrives.
            fragment.startActivity(Intent.createChooser(intent, "Передать отчёт"))
        }
    }
}
