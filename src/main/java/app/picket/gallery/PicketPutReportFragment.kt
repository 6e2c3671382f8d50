/*
 * Shows the put list held by the activity-scoped PicketPutViewModel and lets the user share it as
 * an exported file. onAttach injects the factory that the lazy view model needs. onViewCreated
 * clears list, message and rows, sets the status to "n/a", launches two loaders on the
 * interactor's ioScope and calls loadWayArrowReports with a PutListUpdater. Clicking adds a
 * storage PermissionsFragment, and only its granted callback runs shareReport; both callbacks then
 * clear the pending reference.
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
import app.binding4.AppDependencies
import app.databinding4.SectionBindingBase
import app.lormeno.R
import app.lormeno.di.PicketComponentHolder
import app.lormeno.domain.interactors.impl.PutGetListCoroutine
import app.lormeno.domain.interactors.impl.PutLoadPchCoroutine
import app.permissions.fragment.PermissionsFragment
import app.picket.factory.PicketViewModelFactory
import app.picket.viewmodel.PchCsvExporter
import app.picket.viewmodel.PicketPutViewModel
import app.picket.viewmodel.PutErrorHandler
import app.picket.viewmodel.PutItemSaveHandler
import app.picket.viewmodel.PutListUpdater
import app.picket.viewmodel.PutResultHandler
import app.storage.FileManager
import f.v.t
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class PicketPutReportFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only between a click and the permission result; onGranted and onDenied both reset
     * it.
     */
    private var permissionFragment: PermissionsFragment? = null
    /**
     * Taken from the activity's store, so it outlives this fragment. The lazy block needs the
     * injected factory, which is why onAttach injects before onViewCreated reads it.
     */
    private val viewModel: PicketPutViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(PicketPutViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: PicketViewModelFactory

    /**
     * Not filtered by view id, so any view given this listener starts a request. Every click adds
     * another PermissionsFragment to R.id.permissionId.
     */
    override fun onClick(v: View) {
        permissionFragment = PermissionsFragment.newInstance(arrayListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        permissionFragment?.permissionsFragmentResultCallBack = object : PermissionsFragment.PermissionsCallback {
            override fun onGranted() {
                // Reached only after the PermissionsFragment reports a grant.
                shareReport(this@PicketPutReportFragment)
                permissionFragment = null
            }

            override fun onDenied() {
                permissionFragment = null
            }
        }
        val fragment: Fragment? = permissionFragment
        fragment?.let {
            requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.permissionId, it)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = PicketComponentHolder.create(
            (requireActivity().applicationContext as AppDependencies).component)
        // Has to run before viewModel is first read, or the lateinit factory would still be unset
        // when the lazy block runs.
        component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.database_picket_put_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<SectionBindingBase>(view)
        binding?.setViewModel(viewModel)

        // Clears state the shared model may still hold from an earlier view before the loaders
        // fill it again.
        viewModel.itemsState.get()?.setItems(listOf())
        viewModel.messageState.set(null)

        viewModel.rowsState.set(emptyList())
        viewModel.statusState.set("n/a")

        // Both loaders start at once on ioScope with no order between them, and
        // loadWayArrowReports is called right after without waiting.
        viewModel.interactor.ioScope.launch {
            PutGetListCoroutine(viewModel.interactor, PutResultHandler(viewModel),
                PutErrorHandler(
                    viewModel
                ), null
            ).invokeSuspend(Unit)
        }
        viewModel.interactor.ioScope.launch {
            PutLoadPchCoroutine(viewModel.interactor, PutItemSaveHandler(viewModel), null).invokeSuspend(Unit)
        }

        viewModel.interactor.loadWayArrowReports(PutListUpdater(viewModel))

        requireView().findViewById<Button>(R.id.btnCreateReportsPicket).setOnClickListener(this)
    }

    companion object {

        /**
         * Names the file with a prefix, t.b applied to the current epoch milliseconds, and ".xls",
         * then hands the open stream to exportCsv through a PchCsvExporter.
         */
        private fun shareReport(fragment: PicketPutReportFragment) {
            val shareIntent = Intent(Intent.ACTION_SEND)

            val viewModel: PicketPutViewModel = fragment.viewModel

            var fout: FileOutputStream?
            var file: File? = null
            try {
                file = FileManager()
                        .createFile("report_list_put_" + t.b(Date().time) + ".xls", false)
                fout = FileOutputStream(file)
                // The export is launched on ioScope and written from uiScope, after this returns.
                viewModel.interactor.exportCsv(PchCsvExporter(fout))
            } catch (e: IOException) {
                // An IOException from file creation or opening ends the method here, so no intent
                // is sent.
                e.printStackTrace()
                return
            }

            // file!! holds because this line runs only after createFile and the stream opening
            // both succeeded. FileProvider turns the file into a content URI that the chosen app
            // can read.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", file!!))
            shareIntent.type = "text/plain"
            fragment.startActivity(Intent.createChooser(shareIntent, "Передать отчёт"))
        }
    }
}
