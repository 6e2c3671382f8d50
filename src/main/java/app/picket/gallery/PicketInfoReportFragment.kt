/*
 * Shows one report, picked by the id passed to the constructor, in a data-bound card and shares it
 * as an exported file. On attach the fragment injects its factory, gets the activity-scoped
 * ReportViewModel and watches its photo list. On view creation it clears state left in that shared
 * model and starts report and photo loading on the interactor's ioScope. A non-empty photo list,
 * or a click on the create button, adds a PermissionsFragment whose callback decides what follows.
 * The listener is added in onAttach and removed in onDetach, so those two calls must stay paired.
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
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.FileProvider
import app.binding4.AppDependencies
import app.databinding4.CardBindingBase
import app.lormeno.R
import app.lormeno.di.PicketComponentHolder
import app.lormeno.domain.interactors.impl.PhotoLoader
import app.lormeno.domain.interactors.impl.ReportDataLoader
import app.lormeno.domain.interactors.impl.ReportLoader
import app.periphery.PermissionResultListener
import app.permissions.fragment.PermissionsFragment
import app.picket.factory.PicketViewModelFactory
import app.picket.viewmodel.PhotoListUpdater
import app.picket.viewmodel.PicketResultCsvExporter
import app.picket.viewmodel.ReportResultHandler
import app.picket.viewmodel.ReportViewModel
import app.storage.FileManager
import f.v.t
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject

class PicketInfoReportFragment internal constructor(
        private val reportId: Long
) : Fragment(), View.OnClickListener {

    // Once photos are loaded, ask for read access before showing them
    private val listener: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Fires on every change of photoList, including the set(null) in onViewCreated. Null and
        // empty lists pass through without a request, and each non-empty value builds a fresh
        // PermissionsFragment that replaces the previous reference.
        override fun onPropertyChanged(
                observable: Observable?, propertyId: Int
        ) {
            if (viewModel.photoList.get().orEmpty().isNotEmpty() ) {
                // Reads the value again so photos is typed non-null; if it became null after the
                // check, the callback returns without asking for anything.
                val photos = viewModel.photoList.get() ?: return

                permissionFragment = PermissionsFragment.newInstance(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionFragment!!.permissionsFragmentResultCallBack = ShowGalleryAction(
                    this@PicketInfoReportFragment,
                    photos
                )
                this@PicketInfoReportFragment.requestPermissions()
            }
        }
    }

    @JvmField var permissionFragment: PermissionsFragment? = null
    /**
     * Scoped to the activity's store, so the same instance outlives this fragment. First access
     * needs viewModelFactory, which onAttach injects before it touches viewModel.
     */
    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
            .get(ReportViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: PicketViewModelFactory
    @Inject
    lateinit var storage: PermissionResultListener

    /**
     * Adds the pending PermissionsFragment to the activity's R.id.permissionId container and does
     * nothing while none is pending; each call adds another fragment.
     */
    private fun requestPermissions() {
        val fragment: Fragment? = permissionFragment
        fragment?.let {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.permissionId, it)
                .commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = PicketComponentHolder.create(
            (requireActivity().applicationContext as AppDependencies).component)
        // Must run before the next line, which is the first viewModel access, because the lazy
        // block reads the lateinit factory.
        component.inject(this)
        // The view model outlives this fragment, so without the removal in onDetach it would keep
        // calling back into a detached fragment.
        viewModel.photoList.addOnPropertyChangedCallback(listener)
    }

    override fun onClick(v: View?) {
        // Clicks from any other view that shares this listener are ignored.
        if (v?.id == R.id.btnCreateReportsPicket) {
            permissionFragment = PermissionsFragment.newInstance(arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionFragment!!.permissionsFragmentResultCallBack = ClearGalleryAction(this)
            requestPermissions()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        viewModel.photoList.removeOnPropertyChangedCallback(listener)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.database_picket_report_information_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<CardBindingBase>(view)
        binding?.setViewModel(viewModel)

        // Clears items, photos and errors the shared model may still hold from an earlier report
        // before new results arrive.
        viewModel.itemsState.get()?.setItems(listOf())
        viewModel.photoList.set(null)

        viewModel.errorMessage.set(null)

        // Report and photo loading run as two independent coroutines, and either may finish first.
        viewModel.picketReportInformationInteractor.ioScope.launch {
            ReportLoader(
                viewModel.picketReportInformationInteractor,
                reportId, ReportResultHandler(viewModel), null
            ).invokeSuspend(Unit)
        }
        viewModel.picketReportInformationInteractor.ioScope.launch {
            PhotoLoader(
                viewModel.picketReportInformationInteractor,
                reportId, PhotoListUpdater(viewModel), null
            ).invokeSuspend(Unit)
        }

        requireView().findViewById<Button>(R.id.btnCreateReportsPicket).setOnClickListener(this)
    }

    companion object {

        @JvmStatic fun shareReport(fragment: PicketInfoReportFragment) {
            val shareIntent = Intent(Intent.ACTION_SEND)

            val viewModel: ReportViewModel = fragment.viewModel

            val reportId: Long = fragment.reportId

            var file: File? = null
            try {
                file = FileManager()
                        .createFile("report_picket_" + t.b(Date().time) + ".xls", false)
                val fout = FileOutputStream(file)
                // A non-null val copy of file, because the var cannot be smart-cast inside the
                // coroutine lambda that captures it.
                val reportFile: File = file
                // The export is launched on ioScope, and the chooser opens once it has
                // finished.
                viewModel.picketReportInformationInteractor.ioScope.launch {
                    ReportDataLoader(
                        viewModel.picketReportInformationInteractor,
                        reportId, PicketResultCsvExporter(fout), null
                    ).invokeSuspend(Unit)
                    withContext(Dispatchers.Main) {
                        // The export may end after the fragment has been detached, and
                        // requireContext would then throw, so sharing is skipped in that case.
                        if (fragment.isAdded) {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", reportFile))
                            shareIntent.type = "text/plain"
                            fragment.startActivity(Intent.createChooser(shareIntent, "Передать отчёт"))
                        }
                    }
                }
            } catch (e: IOException) {
                // Catches failures of file creation and stream opening only. Because launch
                // returns at once, errors thrown inside the coroutine never reach this handler.
                e.printStackTrace()
            }
        }
    }
}
