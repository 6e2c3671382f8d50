/*
 * Shows the picket report list and lets the user export and share it. onAttach builds the
 * view-model factory from the application's component, which the lazy reportViewModel needs before
 * first use. onViewCreated binds the layout, clears the view model's observable fields, starts two
 * loads on the interactor's IO scope and registers a presenter. A click on the create-reports
 * button asks for storage permissions through a PermissionsFragment; only when they are granted
 * does shareReport write the export to a file and open a share chooser.
 */
package app.picket.gallery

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
import app.binding4.AppDependencies as App
import app.databinding4.ItemBindingBase
import app.lormeno.di.PicketComponentHolder
import app.lormeno.di.PicketComponentImpl
import app.lormeno.domain.interactors.impl.LoadPicketCoroutine
import app.lormeno.domain.interactors.impl.ReportListLoader
import app.permissions.fragment.PermissionsFragment
import app.picket.binding.LayoutIds
import app.picket.binding.ViewIds
import app.picket.factory.PicketViewModelFactory
import app.picket.viewmodel.PicketReportListViewModel
import app.picket.viewmodel.PutCsvExporter
import app.picket.viewmodel.ReportErrorHandler
import app.picket.viewmodel.ReportItemSaveHandler
import app.picket.viewmodel.ReportItemsUpdater
import app.picket.viewmodel.ReportListResultHandler
import app.storage.FileManager
import f.v.t
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class PicketReportListFragment: Fragment(), View.OnClickListener {

    /**
     * Assigned in onAttach; viewModelLazy reads it, so reportViewModel must not be accessed before
     * the fragment is attached.
     */
    private lateinit var viewModelFactory: PicketViewModelFactory
    /**
     * Kept from the click until the permission callback fires; both outcomes set it back to null.
     */
    private var permissionHelper: PermissionsFragment? = null

    /**
     * The provider is keyed on the activity, so every fragment of that activity that asks for this
     * class gets the same instance, and its state outlives this fragment's view.
     */
    private val viewModelLazy = lazy { requireActivity().let{ ViewModelProvider(it, viewModelFactory)[PicketReportListViewModel::class.java] } }
    val reportViewModel: PicketReportListViewModel by viewModelLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context is cast to App, which throws if the application is of another
        // type; the component passes through PicketComponentHolder.Factory and a cast to
        // PicketComponentImpl to reach the factory.
        viewModelFactory = requireActivity().applicationContext.run {
            (this as App).component.let {
                PicketComponentHolder.Factory.create(it) as PicketComponentImpl
            }.getPicketListComponent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.database_picket_report_list_fragment, container, false )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null if the view is not a data-binding layout; the view model is then not
        // attached, but the reset below still runs.
        val binding = DataBindingUtil.bind<ItemBindingBase>(view)
        val viewModel = reportViewModel
        binding?.viewModel = viewModel
        // The view model is activity-scoped, so values from a previous view would otherwise still
        // show; items, message and rows are emptied and the status goes back to "n/a" before
        // loading.
        viewModel.itemsState.get()?.setItems(listOf())
        viewModel.messageState.set(null)
        viewModel.rowsState.set(emptyList())
        viewModel.statusState.set("n/a")

        val resultHandler = ReportListResultHandler(viewModel)
        val errorHandler = ReportErrorHandler(viewModel)

        // Both loaders run on the interactor's ioScope rather than the fragment's lifecycle and
        // are not ordered against each other; they report back through handlers that each wrap the
        // same view model.
        viewModel.picketReportListInteractor.ioScope.launch { ReportListLoader(viewModel.picketReportListInteractor, resultHandler, errorHandler, null).invokeSuspend(Unit) }
        viewModel.picketReportListInteractor.ioScope.launch { LoadPicketCoroutine(viewModel.picketReportListInteractor, ReportItemSaveHandler(viewModel), null).invokeSuspend(Unit) }
        // Registers a presenter that pushes later item updates from the interactor into this view
        // model.
        viewModel.picketReportListInteractor.setPresenter(ReportItemsUpdater(viewModel))

        // onClick never looks at its view, so this button must be the only view using this
        // listener.
        requireView().findViewById<Button>(ViewIds.btnCreateReportsPicket).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each click creates a fresh PermissionsFragment and replaces any earlier reference.
        permissionHelper = PermissionsFragment.newInstance(arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )).apply { permissionsFragmentResultCallBack = object: PermissionsFragment.PermissionsCallback {
            override fun onGranted() {
                this@PicketReportListFragment.shareReport()
                this@PicketReportListFragment.permissionHelper = null
            }
            override fun onDenied() {
                this@PicketReportListFragment.permissionHelper = null
            }
    } }
        // Added to the activity's fragment manager in the permissionId container; commit is
        // asynchronous, so the callback comes later.
        permissionHelper?.let{ requireActivity().supportFragmentManager?.beginTransaction()?.add(ViewIds.permissionId, it)?.commit() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Writes the report list into an .xls file and offers it through a share chooser.
    private fun shareReport() {
        val intent = Intent(Intent.ACTION_SEND)
        val viewModel = reportViewModel
        var file: File? = null
        try {
            // The name joins a fixed prefix, the result of t.b on the current time in
            // milliseconds, and ".xls".
            file = FileManager().createFile("report_list_picket_" + t.b(Date().time) + ".xls", false)
            val fos = FileOutputStream(file)
            // PutCsvExporter wraps the output stream, and the interactor writes its report data
            // through it.
            viewModel.picketReportListInteractor.putCsvDataToStream(PutCsvExporter(fos))
        } catch (e: IOException) {
            // On an IOException nothing is shared, and the method returns before building the URI.
            e.printStackTrace()
            return
        }
        // A content URI from FileProvider is shared instead of a file path; the authority string
        // must match a provider declared in the app manifest.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "com.zendezo.provider", file!!))
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, "Передать отчёт"))
    }
}
