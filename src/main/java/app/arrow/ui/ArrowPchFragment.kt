/*
 * Shows a report screen backed by an activity-scoped PchViewModel and lets the user export the
 * reports to an .xls file and share it. onAttach takes the view-model factory from the app's DI
 * component, so the lazy viewModel may only be read after attachment. onViewCreated binds the
 * layout to viewModel and starts the interactor's loads. A click on the create-reports button
 * first shows a PermissionsFragment for storage access. Only its onGranted callback runs
 * sendReport, which writes the file through the same interactor and hands it to a share chooser.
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
import app.domain.interactors.GetListCoroutine
import app.domain.interactors.LoadWayCoroutine
import app.permissions.fragment.PermissionsFragment
import app.report.databinding.BaseReportBinding
import app.report.viewmodel.EmptyListLogger
import app.report.viewmodel.ListUpdateHandler
import app.report.viewmodel.MeasureItemHandler
import app.report.viewmodel.PchViewModel
import app.report.viewmodel.ReportListHandler
import app.report.viewmodel.ReportListWriter as ReportWriter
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

class ArrowPchFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach; reading viewModel before that throws UninitializedPropertyAccessException,
     * because the lazy initializer passes this factory to ViewModelProvider.
     */
    lateinit var viewModelFactory: CaldeRioViewModelFactory

    var permissionFragment: PermissionsFragment? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().applicationContext as App).let {
            val component = ComponentHolder.getComponent(it.getComponent()) as AppComponent
            viewModelFactory = component.arrowViewModelFactory()
            // This is only a null check: the repository is discarded, and a null result throws
            // NullPointerException during attachment.
            Objects.requireNonNull(component.repository(), "Cannot return null from a non-@Nullable component method")
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ArrowLayouts.database_arrow_pch_fragment, container, false)
    }

    /**
     * Scoped to the activity's ViewModelStore, so the same instance survives this fragment being
     * replaced and is shared with any fragment of the activity that asks for PchViewModel.
     */
    val viewModel: PchViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(
            PchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mBinding = DataBindingUtil.bind<BaseReportBinding>(view)
        mBinding?.setViewModel(viewModel)

        viewModel.pchInteractorImpl.apply {
            // The interactor jobs are cast to suspend lambdas and launched on ioScope without
            // being awaited, so onViewCreated returns while they run; this one gets a
            // ReportListHandler built on viewModel.
            ioScope.launch(block = GetListCoroutine(this, ReportListHandler(viewModel), EmptyListLogger.INSTANCE, null) as suspend CoroutineScope.() -> Unit)
            loadWayArrowReports(ListUpdateHandler(viewModel))
            ioScope.launch(block =
            LoadWayCoroutine(this, MeasureItemHandler(viewModel), null) as suspend CoroutineScope.() -> Unit)
        }
        view.findViewById<Button>(ViewIds.btnCreateReports).setOnClickListener(this)
    }

    /**
     * An IOException while creating or opening the file is printed and returns early, so no
     * chooser opens. The file name is "reports_arrow_way_" plus t.b applied to the current epoch
     * milliseconds.
     */
    private fun sendReport(fragment: ArrowPchFragment){
        val intent = Intent(Intent.ACTION_SEND)
        var excel: File? = null
        try {
            excel = FileManager().createFile("reports_arrow_way_"+
                    t.b(Date().time)+".xls", false)
            val fos: FileOutputStream = FileOutputStream(excel)
            with(fragment){
                viewModel.pchInteractorImpl.loadWayArrowReports(
                    ReportWriter(fos))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Exposes the file as a content URI so the receiving app can read it; getUriForFile throws
        // IllegalArgumentException unless this authority is declared as a FileProvider for the
        // app.
        val path: Uri = FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", excel!!)
        intent.putExtra(Intent.EXTRA_STREAM, path)
        intent.type = "text/plain"
        fragment.startActivity(
            Intent.createChooser(intent,
                "Передать отчёт"))
    }

    override fun onClick(v: View?) {
        permissionFragment = PermissionsFragment.newInstance(
            arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
        permissionFragment?.let {
            it.permissionsFragmentResultCallBack = object : PermissionsFragment.PermissionsCallback{
                override fun onGranted() {
                    sendReport(this@ArrowPchFragment)
                    permissionFragment = null
                }
                override fun onDenied() {
                    permissionFragment = null
                }
            }
        }
        permissionFragment?.let {
            // The request goes to the activity's fragment manager, not childFragmentManager, so it
            // occupies the activity's permission container; both callbacks then reset
            // permissionFragment to null.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.permissionId, it).commit()
        }

    }
}
