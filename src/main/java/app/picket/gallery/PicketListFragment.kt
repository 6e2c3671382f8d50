/*
 * Shows the picket list bound to an activity-scoped PicketListViewModel and exports it as a shared
 * file. onViewCreated binds the layout, resets the view model's adapter, items, error and title,
 * then starts three interactor loads whose handlers wrap the view model. The create-report button
 * opens a permission fragment for external storage. Only its onGranted callback runs
 * exportAndShare, which writes the file and opens a share chooser.
 */
package app.picket.gallery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import app.databinding4.PathBindingBase
import app.lormeno.di.PicketComponentHolder
import app.lormeno.di.PicketComponentImpl
import app.permissions.fragment.PermissionsFragment
import app.picket.R
import app.picket.factory.PicketViewModelFactory
import app.picket.viewmodel.ErrorMessageUpdater
import app.picket.viewmodel.GalleryCsvExporter
import app.picket.viewmodel.PchItemSaveHandler
import app.picket.viewmodel.PicketListResultHandler
import app.picket.viewmodel.PicketListUpdater
import app.picket.viewmodel.PicketListViewModel
import app.storage.FileManager
import f.v.t
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Фрагмент списка пикетов.
 */
class PicketListFragment : Fragment(), View.OnClickListener {

    /**
     * Holds the permission fragment from the click until one of its callbacks clears it.
     */
    var permissionHelper: PermissionsFragment? = null

    val viewModel: PicketListViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PicketListViewModel::class.java)
    }

    /**
     * Maps view ids to found views. It is created lazily in onViewCreated and emptied in
     * onDestroyView, so a new view is searched again.
     */
    var viewCache: HashMap<Int, View?>? = null

    lateinit var viewModelFactory: PicketViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentDep = PicketComponentHolder.Factory.create(
                (requireActivity().applicationContext as App).getComponent()) as PicketComponentImpl
        parentDep.applicationComponent.picketListDependency()
        viewModelFactory = parentDep.picketListComponent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.database_picket_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<PathBindingBase>(view)?.setViewModel(viewModel)
        // The previous values are cleared first, so a recreated view starts empty until the loads
        // report back.
        viewModel.adapter.get()?.setItems(emptyList())
        viewModel.errorMessage.set(null)
        viewModel.items.set(emptyList())
        viewModel.title.set("n/a")
        // Each handler is built around this view model, so results and errors are delivered to it
        // rather than to the fragment.
        viewModel.interactor.loadGalleryData(PicketListResultHandler(viewModel), ErrorMessageUpdater(viewModel))
        viewModel.interactor.loadWayArrowReports(PicketListUpdater(viewModel))
        viewModel.interactor.loadPicketTableList(PchItemSaveHandler(viewModel))
        if (viewCache == null) viewCache = hashMapOf()
        // The button comes from the cache if present. Otherwise it is found in the fragment's root
        // view and cached for later calls.
        var createReportButton = viewCache!![R.id.btnCreateReportsPicket]
        if (createReportButton == null) {
            val root = this.view
            if (root != null) {
                createReportButton = root.findViewById(R.id.btnCreateReportsPicket)
                viewCache!![R.id.btnCreateReportsPicket] = createReportButton
            }
        }
        (createReportButton as Button).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A new permission fragment is made on every click, asking for read and write access to
        // external storage.
        permissionHelper = PermissionsFragment.newInstance(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        permissionHelper?.permissionsFragmentResultCallBack = object : PermissionsFragment.PermissionsCallback {
            override fun onGranted() {
                exportAndShare(this@PicketListFragment)
                permissionHelper = null
            }

            override fun onDenied() {
                permissionHelper = null
            }

        }
        permissionHelper?.also {
            // The permission fragment goes into the activity's permissionId container, replacing
            // whatever is there, not into this fragment's children.
            requireActivity().supportFragmentManager.beginTransaction().also { trans ->
                trans.replace(R.id.permissionId, it)
            }.commit()
        }
    }

    internal companion object {

        /**
         * Lives in the companion object, so it reaches the view model, context and startActivity
         * only through the fragment passed in.
         */
        private fun exportAndShare(listFragment: PicketListFragment) {
            val picketsList = Intent(Intent.ACTION_SEND)
            val viewModel = listFragment.viewModel
            var result: File? = null
            // If creating or opening the file throws IOException, the stack trace is printed and
            // nothing is shared.
            try {
                result = FileManager().createFile("report_list_picket_list_"
                        .plus(t.b(Date().time)).plus(".xls"), false)
                FileOutputStream(result).also {
                    // The interactor writes the way arrow items through an exporter wrapping this
                    // stream, so the data ends up in the file just created.
                    viewModel.interactor.exportWayArrowItems(GalleryCsvExporter(it))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            // The file is shared as a content Uri of the app's FileProvider typed text/plain, regardless of its .xls name.
            picketsList.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(listFragment.requireContext(), "com.zendezo.provider", result!!))
            picketsList.type = "text/plain"
            listFragment.startActivity(Intent.createChooser(picketsList, "Передать отчёт"))
        }
    }
}
