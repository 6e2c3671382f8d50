/*
 * Shows the measurements and photos of one arrow, whose id is kept in the fragment arguments, and
 * can share them as a report file. Unlike the list screens, each instance has its own
 * CaldeRioViewModel. onViewCreated clears the earlier content and then asks the interactor for
 * arrowId's information and photos. Any change of photoList starts a read-permission request whose
 * result goes to StationListCloseListener. The report button asks for storage access with
 * PhotoListCloseListener as the callback. shareReport writes the report file and sends it, and
 * loadGallery hands the current photo list to the gallery component.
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
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.FileProvider
import app.databinding3.ArrowLayouts
import app.databinding3.ViewIds
import app.report.databinding.BaseGuideBinding
import com.app.core.di.AppComponent
import app.arrow.di.ComponentHolder
import app.calderio.viewmodel.CaldeRioViewModelFactory
import app.report.viewmodel.ErrorMessageHandler
import app.report.viewmodel.MeasureListHandler
import app.report.viewmodel.PhotoListHandler
import app.report.viewmodel.CaldeRioViewModel
import app.report.viewmodel.CaldeRioWriter
import app.binding4.AppDependencies
import app.periphery.PermissionResultListener
import app.permissions.fragment.PermissionsFragment
import app.storage.FileManager
import f.v.t
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ArrowStpInformationFragment() :
    Fragment(), View.OnClickListener {
    // The id travels in the arguments, so a fragment the system recreates keeps it.
    constructor(arrowId: Long) : this() { arguments = Bundle().apply { putLong("arrowId", arrowId) } }
    /**
     * requireArguments throws IllegalStateException when the no-argument constructor was used and
     * no arguments were set. If the arguments lack the key, getLong returns 0.
     */
    private val arrowId: Long get() = requireArguments().getLong("arrowId")
    private lateinit var viewModelFactory: CaldeRioViewModelFactory

    /**
     * Exposed as a plain field, so the click handler and requestReadPermission can each store a
     * new permission fragment here before showPermissionDialog adds it.
     */
    @JvmField var permissionFragment: PermissionsFragment? = null
    /**
     * Assigned in onAttach from the app component. loadGallery calls it, so it must not be used
     * before attach.
     */
    private lateinit var galleryFragment: PermissionResultListener

    /**
     * ObservableField notifies only when the stored value changes. So this runs for each new photo
     * list, and also for the reset to null in onViewCreated when a list was held before. Each call
     * opens a read-permission request.
     */
    private val listener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            requestReadPermission(this@ArrowStpInformationFragment)
        }
    }

    /**
     * Uses this fragment's own viewModelStore, so each instance gets its own CaldeRioViewModel,
     * unlike the list screens.
     */
    private val viewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(CaldeRioViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component =
            ComponentHolder[(requireActivity().applicationContext as AppDependencies).component] as AppComponent

        viewModelFactory = component.arrowViewModelFactory()
        val filesManager = FileManager()
        // The gallery component comes from the same app component as the factory, so both are
        // ready once onAttach returns.
        galleryFragment = component.getGalleryFragment()
        // Must stay after viewModelFactory is assigned, since this first touch of viewModel builds
        // it. The callback is added on attach, removed in onStop and added again in onStart.
        viewModel.photoList.addOnPropertyChangedCallback(listener)
    }

    override fun onStart() {
        super.onStart()
        // CallbackRegistry does not add a callback that is already registered, so the first start
        // after onAttach still leaves one registration.
        viewModel.photoList.addOnPropertyChangedCallback(listener)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ArrowLayouts.database_stp_information_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding: BaseGuideBinding? = DataBindingUtil.bind(view)
        binding?.setViewModel(viewModel)
        // Clear what was shown for a previous arrow before loading this one
        viewModel.report.get()?.setItems(emptyList())
        viewModel.errorMessage.set(null)
        viewModel.photoList.set(null)
        // Measurements and error messages go to two separate handlers on this view model. Photos
        // are asked for in a second call, with the same arrowId.
        viewModel.stpInformationInteractor.loadStpInformation(
            arrowId, MeasureListHandler(viewModel), ErrorMessageHandler(viewModel)
        )
        viewModel.stpInformationInteractor.loadPhotos(arrowId, PhotoListHandler(viewModel))
        requireView().findViewById<Button>(ViewIds.btnCreateReports).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the report button starts the share flow. A null view or any other view returns
        // here.
        if (v?.id != ViewIds.btnCreateReports) {
            return
        }
        permissionFragment = PermissionsFragment.newInstance(arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // The result of this storage request goes to PhotoListCloseListener, which holds this
        // fragment.
        permissionFragment?.permissionsFragmentResultCallBack =
            PhotoListCloseListener(this)

        showPermissionDialog()
    }

    override fun onStop() {
        super.onStop()
        // Between stop and the next start, changes to photoList open no permission request.
        viewModel.photoList.removeOnPropertyChangedCallback(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A screen replaced before it started (as at a restore) gets no onStop; its photos must not
        // reach it after that.
        viewModel.photoList.removeOnPropertyChangedCallback(listener)
    }

    /**
     * Adds whatever permissionFragment holds to the activity's fragment manager in the
     * permissionId container. Does nothing while the field is null.
     */
    private fun showPermissionDialog() {
        permissionFragment?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(ViewIds.permissionId, it)
                .commit()
        }
    }

    companion object {

        @JvmStatic fun shareReport(fragment: ArrowStpInformationFragment) {
            val intent = Intent(Intent.ACTION_SEND)
            var attachmentFile: File? = null
            try {
                // The name is a fixed prefix, then t.b of the current time in milliseconds, then
                // .xls.
                attachmentFile =
                    FileManager().createFile(
                        "report_arrow_" + t.b(Date().time) + ".xls", false
                    )
                val fileOutPutStream = FileOutputStream(attachmentFile)
                fragment.viewModel.stpInformationInteractor.writeReport(
                    CaldeRioWriter(fileOutPutStream)
                )
            } catch (e: IOException) {
                // On IOException the attachment may be null or incomplete. The chooser below is
                // not started.
                e.printStackTrace()
                return
            }
            // attachmentFile is set whenever this line is reached, because every IOException above
            // returns first.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.zendezo.provider", attachmentFile!!))
            intent.setType("text/plain")
            fragment.startActivity(Intent.createChooser(intent, "Передать отчёт"))
        }

        /**
         * Asks only for read access, with StationListCloseListener as the callback. Any permission
         * fragment still stored in the field is replaced.
         */
        private fun requestReadPermission(fragment: ArrowStpInformationFragment) {
            fragment.permissionFragment = PermissionsFragment.newInstance(
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            )
            fragment.permissionFragment?.permissionsFragmentResultCallBack = StationListCloseListener(fragment)

            fragment.showPermissionDialog()
        }

        @JvmStatic fun loadGallery(fragment: ArrowStpInformationFragment) {
            // Nothing happens while photoList holds null, for example right after onViewCreated
            // resets it and before PhotoListHandler stores a list.
            val photoList = fragment.viewModel.photoList.get()
            photoList?.let {
                // The photos are shown in the galleryContainerArrow container of the fragment's
                // activity.
                fragment.galleryFragment.onPermissionsResult(fragment.requireActivity(),
                    ViewIds.galleryContainerArrow, photoList)
            }
        }
    }
}
