/*
 * Shows a report screen backed by an StpViewModel and lets the user share a report file. The
 * factory comes from the app component in onAttach, before onViewCreated first reads the lazy
 * viewModel. Each time the view is created, the stp interactor is asked for stations, the stp list
 * and a report, each through a handler bound to the view model. A button click adds a storage
 * permission screen. On a grant, shareReport writes a timestamped .xls file through ReportWriter4
 * and sends it with an ACTION_SEND chooser.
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
import app.report.databinding.BaseStopBinding
import com.app.core.di.AppComponent
import app.arrow.di.ComponentHolder
import app.calderio.viewmodel.CaldeRioViewModelFactory
import app.report.viewmodel.ErrorLogger
import app.report.viewmodel.ReportListUpdateHandler2
import app.report.viewmodel.ReportWriter4
import app.report.viewmodel.StpInfoHandler
import app.report.viewmodel.StpListUpdateHandler
import app.report.viewmodel.StpViewModel
import app.binding4.AppDependencies
import app.permissions.fragment.PermissionsFragment
import app.storage.FileManager
import f.v.t
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ArrowStationReportsFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModelFactory: CaldeRioViewModelFactory

    /**
     * Non-null only while a permission request is pending. onGranted and onDenied both clear it,
     * and each click overwrites it with a fresh fragment.
     */
    private var permissionFragment: PermissionsFragment? = null

    /**
     * Scoped to the activity's store, so the same StpViewModel, with the data already loaded into
     * it, outlives this fragment's view and is shared with any fragment of the activity that asks
     * for StpViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(
            StpViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the application context is not AppDependencies or
        // the holder's entry is not an AppComponent.
        val component =
            ComponentHolder[(requireActivity().applicationContext as AppDependencies).component] as AppComponent

        // viewModel depends on this field, so nothing may read viewModel before this line has run.
        viewModelFactory = component.arrowViewModelFactory()
        val filesManager = FileManager()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ArrowLayouts.database_arrow_stp_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding and loading happen on every view creation, including when state was restored.
        // getBinding can return null, in which case only the interactor calls run.
        val binding: BaseStopBinding? = DataBindingUtil.bind(view)
        binding?.setViewModel(viewModel)
        // Since these calls are not guarded by savedInstanceState, a rotation or a return from the
        // back stack requests all three again.
        viewModel.stpInteractorImpl.loadStations(ReportListUpdateHandler2(viewModel), ErrorLogger.INSTANCE)
        viewModel.stpInteractorImpl.getStpList(StpInfoHandler(viewModel))
        viewModel.stpInteractorImpl.writeReport(StpListUpdateHandler(viewModel))
        // Each click on this button reaches onClick, which starts the permission flow without
        // checking which view was clicked.
        requireView().findViewById<Button>(ViewIds.btnCreateReports).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The report is written to external storage, so storage access is requested first
        permissionFragment = PermissionsFragment.newInstance(arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // Assigned before the fragment is committed, so the permission screen always has a
        // callback when it reports back.
        permissionFragment?.permissionsFragmentResultCallBack =
            object : PermissionsFragment.PermissionsCallback {
                override fun onGranted() {
                    shareReport(this@ArrowStationReportsFragment)
                    permissionFragment = null
                }

                override fun onDenied() {
                    permissionFragment = null
                }
            }

        // Added to the activity's fragment manager in the permissionId container. The asynchronous
        // commit runs after the current main-thread work.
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
         * Takes the fragment as an argument because the companion has no instance of its own, and
         * it needs the fragment's viewModel and context.
         */
        private fun shareReport(fragment: ArrowStationReportsFragment) {
            val intent = Intent(Intent.ACTION_SEND)
            // When createFile or the stream constructor throws IOException, the exception is
            // printed and nothing is shared.
            var attachmentFile: File? = null
            try {
                // The file name is a fixed prefix followed by t.b of the current time in
                // milliseconds and the .xls extension.
                attachmentFile =
                    FileManager().createFile(
                        "reports_arrow_station_" + t.b(Date().time) + ".xls", false
                    )
                val fileOutPutStream = FileOutputStream(attachmentFile)
                // The open stream is given to ReportWriter4 and then to the interactor. This
                // method keeps no other reference to it.
                fragment.viewModel.stpInteractorImpl.writeReport(
                    ReportWriter4(fileOutPutStream)
                )
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            // The !! holds because the catch returns on every IOException. getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", attachmentFile!!))
            intent.setType("text/plain")
            // Uses the fragment to start the chooser, so the fragment must be attached when the
            // grant callback calls this.
            fragment.startActivity(Intent.createChooser(intent, "Передать отчёт"))
        }
    }
}
