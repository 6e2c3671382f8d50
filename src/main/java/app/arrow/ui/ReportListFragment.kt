/*
 * Shows the report list screen backed by an activity-scoped ReportListViewModel and lets the user
 * export the reports as an .xls file for sharing. The flow matches ArrowPchFragment. onAttach
 * reads the view-model factory from the app's DI component, and onViewCreated binds the layout and
 * starts loads on the interactor's mainScope. A button click asks for storage permission through a
 * PermissionsFragment whose onGranted callback runs sendReport.
 */
package app.arrow.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ArrowLayouts
import app.databinding3.ViewIds
import com.app.core.di.AppComponent
import app.arrow.di.ComponentHolder
import com.app.core.App
import app.domain.interactors.ReportListGetListJob
import app.domain.interactors.ReportListLoadArrowJob
import app.permissions.fragment.PermissionsFragment
import app.report.databinding.BaseSummaryBinding
import app.report.viewmodel.DebugLogger
import app.report.viewmodel.MeasureLogHandler
import app.report.viewmodel.PhotoListUpdateHandler
import app.report.viewmodel.ReportListViewModel
import app.report.viewmodel.ReportWriter2
import app.report.viewmodel.StationListHandler
import app.calderio.viewmodel.CaldeRioViewModelFactory
import app.storage.FileManager
import androidx.databinding.DataBindingUtil
import androidx.core.content.FileProvider
import f.v.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Objects

class ReportListFragment: Fragment(), View.OnClickListener {

    /**
     * Must be set by onAttach before viewModel is first read, since the lazy initializer passes it
     * to ViewModelProvider.
     */
    lateinit var viewModelFactory: CaldeRioViewModelFactory

    var permissionFragment: PermissionsFragment? = null

    /**
     * Activity-scoped: the same instance is returned when this fragment is replaced and recreated
     * within one activity.
     */
    val viewModel: ReportListViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(ReportListViewModel::class.java)
    }

    /**
     * An IOException from creating or opening the file is printed and returns early, so no chooser
     * opens. The file name is "reports_arrow_" plus t.b of the current epoch milliseconds.
     */
    private fun sendReport(fragment: ReportListFragment){
        val intent = Intent(Intent.ACTION_SEND)
        var excel: File? = null
        try {
            excel = (FileManager()).createFile("reports_arrow_"+
                    t.b(Date().time)+".xls", false)
            val fos: FileOutputStream = FileOutputStream(excel)
            with(fragment){
                // ReportWriter2 wraps the open stream, so loadWayArrowReports writes its output
                // into the file instead of to a view-model handler.
                viewModel.reportListInteractorImpl.loadWayArrowReports(
                    ReportWriter2(fos))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // getUriForFile throws IllegalArgumentException unless this authority is declared as a
        // FileProvider for the app.
        val path: Uri = FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", excel!!)
        intent.putExtra(Intent.EXTRA_STREAM, path)
        intent.type = "text/plain"
        fragment.startActivity(Intent.createChooser(intent,
            "Передать отчёт"))
    }

    override fun onClick(v: View?) {
        // Each click replaces any pending request with a new one for storage read and write; both
        // callbacks clear the field afterwards.
        permissionFragment = PermissionsFragment.newInstance(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE))
        permissionFragment?.let {
            it.permissionsFragmentResultCallBack = object : PermissionsFragment.PermissionsCallback{
                override fun onGranted() {
                    sendReport(this@ReportListFragment)
                    permissionFragment = null
                }
                override fun onDenied() {
                    permissionFragment = null
                }
            }
        }
        permissionFragment?.let {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.permissionId, it).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).let {
            val component = ComponentHolder.getComponent(it.getComponent()) as AppComponent
            viewModelFactory = component.arrowViewModelFactory()
            // A null repository throws NullPointerException; the value itself is not kept.
            Objects.requireNonNull(component.repository(), "Cannot return null from a non-@Nullable component method")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ArrowLayouts.database_arrow_report_list_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mBinding = DataBindingUtil.bind<BaseSummaryBinding>(view)
        mBinding?.setViewModel(viewModel)

        viewModel.reportListInteractorImpl.apply {
            // Jobs are launched on mainScope and not awaited; StationListHandler and
            // MeasureLogHandler are built on viewModel for them, while PhotoListUpdateHandler is
            // passed to the direct loadWayArrowReports call.
            mainScope.launch(block =
            ReportListGetListJob(this, StationListHandler(viewModel), DebugLogger.INSTANCE, null) as suspend CoroutineScope.() -> Unit)
            loadWayArrowReports(PhotoListUpdateHandler(viewModel))
            mainScope.launch(block =
            ReportListLoadArrowJob(this, MeasureLogHandler(viewModel), null) as suspend CoroutineScope.() -> Unit)
        }
        view.findViewById<Button>(ViewIds.btnCreateReports).setOnClickListener(this)
    }



}
