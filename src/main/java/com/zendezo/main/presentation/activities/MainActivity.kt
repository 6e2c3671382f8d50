/*
 * The activity hosts a navigation drawer, toolbar, bottom menu and a container whose content
 * follows the destination stored in NavigationHolder.destinationEvent. The set…State methods write
 * that destination. stateObserver, registered from onStart to onStop, reacts to each change by
 * calling showCurrentScreen, which picks the fragment or action that fills R.id.container. All
 * collaborators come from the application component in onCreate, so the lateinit fields are only
 * valid after onCreate. A SharedPreferences listener, active from onResume to onPause, enables the
 * FAB when a picket or stp report is selected, and photoCallback attaches photo URIs to that
 * report.
 */
package com.zendezo.main.presentation.activities

import android.Manifest
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.app.core.App
import app.periphery.ActionCallback
import app.periphery.ActivityAction
import app.periphery.ActivityCallback
import app.periphery.ActivityStep
import app.periphery.ContextHandler
import app.periphery.ContextSetup
import app.periphery.DialogHandler
import app.periphery.PermissionRationale
import app.periphery.PermissionRequester
import app.track.core.uri.UriCallback
import app.track.data.AppSettings
import app.track.data.TrackDao
import app.track.model.StpReport as Stp
import app.track.model.PicketReport as TrackJoint
import app.track.core.callback.StringCallback
import com.zendezo.main.R
import app.ui.binding.NavigationDrawerBinding
import main.di.MainComponent.Factory
import main.di.MainComponentImpl
import main.presentation.navigation.NavigationDestination
import main.presentation.navigation.NavigationHolder
import main.presentation.permissions.CameraPermissionCallback
import main.presentation.permissions.FabActionCallbacks
import main.presentation.permissions.FileManagerPermissionCallback
import main.presentation.permissions.FileNullCheckCallback
import app.security.ui.BottomMenuFragment
import app.security.ui.SecurityFragment
import main.presentation.viewmodel.FabViewModel
import app.permissions.fragment.PermissionsFragment
import java.net.URI

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * The lateinit fields below are filled from component.applicationComponent in onCreate;
     * touching any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var prefRepo: AppSettings
    lateinit var toaster: StringCallback
    private lateinit var repo: TrackDao
    private lateinit var showPermissionsAction: ContextHandler
    private lateinit var showConnectStateFragmentAction: ActionCallback
    private lateinit var showMeasurementFragment: ActivityAction
    private lateinit var showPicketFragment: ActivityStep
    private lateinit var showArrowFragment: ActivityCallback
    private lateinit var showTalraBexScreenAction: ContextSetup
    private lateinit var showConnectDeviceAction: PermissionRationale
    lateinit var showDeviceInfoAction: DialogHandler
    private lateinit var showFileManagerFragmentAction: PermissionRequester
    /**
     * Holds the permission request that showCameraFragment will add. It is replaced before each
     * camera or file-manager request, and stays null until the first one.
     */
    @JvmField var permissionFragment: PermissionsFragment? = null
    /**
     * Counts swallowed back presses on the measurement screen. It is reset to 0 when back is
     * pressed from another screen, and otherwise stays at 1 after the first swallowed press.
     */
    private var backPressCount = 0

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the navigation
     * and FAB state survive configuration changes.
     */
    val viewModel: FabViewModel by lazy {
        ViewModelProvider(this).get(FabViewModel::class.java)
    }

    /**
     * Receives the URI of a captured photo, returns navigation to measurement, appends the URI to
     * the current report's photo list and persists it. It then shows a success or failure message
     * on the main thread.
     */
    @JvmField val photoCallback = object : UriCallback {
        override fun onUri(uri: URI) {
            setMeasurementState()
            val saved: Boolean
            // The picket report is checked first, so when both report ids are set the photo goes
            // to the picket report only.
            if (prefRepo.hasPicketReport()) {
                val j: TrackJoint? = repo.getJoint(prefRepo.picketReportId)
                if (j != null) {
                    j.photoAddress.add(uri.toString())
                    repo.updateJoint(j)
                }
                // saved is true only when the stored id resolved to a row. A missing row or no
                // selected report leads to the failure message.
                saved = j != null
            } else if (prefRepo.hasStpReport()) {
                val stp: Stp? = repo.getMeasure(prefRepo.stpReportId)
                if (stp != null) {
                    stp.photoAddress.add(uri.toString())
                    repo.updateMeasure(stp)
                }
                saved = stp != null
            } else {
                saved = false
            }

            // runOnUiThread makes the toast run on the main thread, whichever thread delivers the
            // URI.
            runOnUiThread(object : Runnable {
                override fun run() {
                    if (saved) {
                        toaster.onText("Фото сохранено")
                    } else {
                        toaster.onText("Ошибка при сохранении фото")
                    }
                }
            })
        }
    }


    /**
     * Re-renders the container on every destination change. It is attached in onStart and detached
     * in onStop.
     */
    private val stateObserver: Observable.OnPropertyChangedCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@MainActivity.showCurrentScreen()
        }
    }

    /**
     * Only two keys matter. prefRepo.stpReportKey toggles the FAB by hasStpReport(), and prefRepo.picketReportKey toggles
     * it by hasPicketReport(). When either becomes active, navigation returns to MEASUREMENT.
     */
    private val preferenceListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        // s1 is the key that changed. Keys other than the two report keys leave the FAB untouched.
        override fun onSharedPreferenceChanged(pref: SharedPreferences?, s1: String?) {
            if (s1 == prefRepo.stpReportKey) {
                if (prefRepo.hasStpReport()) {
                    setMeasurementState()
                    viewModel.fabEnabled.set(true)
                } else {
                    viewModel.fabEnabled.set(false)
                }
            } else if (s1 == prefRepo.picketReportKey) {
                if (prefRepo.hasPicketReport()) {
                    viewModel.navigationState.get()?.let {
                        setMeasurementState()
                    }
                    viewModel.fabEnabled.set(true)
                } else {
                    viewModel.fabEnabled.set(false)
                }
            }
        }
    }


    /**
     * Always returns false, so NavigationView does not mark the tapped item as checked. Every
     * branch except sign_out closes the drawer first.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.navigation_database) {
            findViewById<DrawerLayout>(R.id.app_drawer).closeDrawers()
            showTalraBexScreenAction.attach(this)
        } else if (id == R.id.nav_security) {
            findViewById<DrawerLayout>(R.id.app_drawer).closeDrawers()
            viewModel.navigationState.get()?.let {
                setSecurityState()
            }
        } else if (id == R.id.navigation_connect) {
            findViewById<DrawerLayout>(R.id.app_drawer).closeDrawers()
            viewModel.navigationState.get()?.let {
                setConnectDeviceState()
            }
        } else if (id == R.id.navigation_fileManager) {
            findViewById<DrawerLayout>(R.id.app_drawer).closeDrawers()
            // The file manager is reached only through a READ_EXTERNAL_STORAGE request.
            // FileManagerPermissionCallback receives the result, and showCameraFragment is reused
            // just to add the request fragment.
            val permi: ArrayList<String> = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)

            permissionFragment = PermissionsFragment.newInstance(permi)
            permissionFragment?.permissionsFragmentResultCallBack = FileManagerPermissionCallback(this)
            showCameraFragment()
        } else if (id == R.id.sign_out) {
            // Sign-out wipes all eleven stored selections, including the user, so the next session
            // starts with no report or location chosen.
            prefRepo.clearArrow()
            prefRepo.clearStation()
            prefRepo.clearPch()
            prefRepo.clearStp()
            prefRepo.clearPut()
            prefRepo.clearPicket()
            prefRepo.clearStpReport()
            prefRepo.clearPicketReport()
            prefRepo.clearWay()
            prefRepo.clearReport()
            prefRepo.clearUser()

            // The permissions screen is launched from this context before finish() ends the
            // activity.
            showPermissionsAction.attach(this)
            finish()
        }
        return false
    }

    /**
     * Two stages. Trace from SCAN with no enabled callbacks: stage one sees a non-MEASUREMENT
     * destination, sets backPressCount to 0 and switches to MEASUREMENT. Stage two then reads
     * MEASUREMENT with count 0, raises the count to 1 and returns. A second press skips stage one
     * and falls through to super.onBackPressed.
     */
    override fun onBackPressed() {
        Log.d("DEBUG", " Activity - onBackPressed ${onBackPressedDispatcher.hasEnabledCallbacks()}")

        // Stage one runs only when no OnBackPressedCallback is enabled. In that case any
        // destination other than MEASUREMENT, including null, is sent back to measurement.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            Log.d("DEBUG", " 1")
            var state: NavigationDestination? = null
            if (viewModel.navigationState.get() != null) {
                if (NavigationHolder.destinationEvent != null) {
                    state = NavigationHolder.destinationEvent?.get()
                }
            }

            if (state != NavigationDestination.MEASUREMENT) {
                backPressCount = 0
                viewModel.navigationState.get()?.let {
                    setMeasurementState()
                }
            }
        }

        // Stage two re-reads the destination, which stage one may have just changed.
        var action: NavigationDestination? = null

        if (viewModel.navigationState.get() != null) {
            action = NavigationHolder.destinationEvent?.get()
        }

        if (action != null) {
            when (action) {
                NavigationDestination.MEASUREMENT -> {
                    Log.d("DEBUG", " 2")
                    // the first press on the measurement screen is swallowed
                    if (backPressCount <= 0) {
                        backPressCount++
                        return
                    }
                }
                // CAMERA, SCAN and SECURITY reach these branches only when stage one was skipped
                // because a callback was enabled. They return to measurement without calling
                // super, so those callbacks are bypassed.
                NavigationDestination.CAMERA -> {
                    viewModel.navigationState.get()?.let {
                        setMeasurementState()
                    }
                    return
                }
                NavigationDestination.SCAN, NavigationDestination.SECURITY -> {
                    viewModel.navigationState.get()?.let {
                        setMeasurementState()
                    }
                    return
                }
                else -> {}
            }
        }
        // Reached on the second press on measurement, for unlisted destinations, or when the
        // navigation state is null. The dispatcher then runs enabled callbacks or performs the
        // default back action.
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val mainResId: Int = R.layout.activity_main

        val dataBinding: NavigationDrawerBinding = DataBindingUtil.setContentView(this, mainResId)
        // Binding the view model lets the layout observe fabEnabled and the FAB actions.
        dataBinding.setViewModel(viewModel)

        // Assumes the Application object is App. Factory.create must return MainComponentImpl, or
        // the cast throws.
        val appComponent = (this.applicationContext as App).component
        val component: MainComponentImpl = Factory.create(appComponent) as MainComponentImpl
        this.showPermissionsAction = component.applicationComponent.showPermissionsAction()
        this.toaster = component.applicationComponent.toaster()
        this.prefRepo = component.applicationComponent.prefRepo()
        this.repo = component.applicationComponent.repo()
        this.showConnectStateFragmentAction = component.applicationComponent.showConnectStateFragmentAction()

        this.showMeasurementFragment = component.applicationComponent.showMeasurementFragment()
        this.showPicketFragment = component.applicationComponent.showPicketFragment()
        this.showArrowFragment = component.applicationComponent.showArrowFragment()
        this.showTalraBexScreenAction = component.applicationComponent.showTalraBexScreenAction()

        this.showConnectDeviceAction = component.applicationComponent.showConnectDeviceAction()
        this.showDeviceInfoAction = component.applicationComponent.showDeviceInfoAction()
        this.showFileManagerFragmentAction = component.applicationComponent.showFileManagerFragmentAction()


        // The bottom menu gets its own frame, separate from R.id.container, so screen switches do
        // not touch it.
        val fm: FragmentManager = this.supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.add(R.id.bottom_menu, BottomMenuFragment())
        ft.commit()

        // stateObserver is not registered until onStart, so setting MEASUREMENT here renders
        // nothing by itself. The explicit showCurrentScreen draws the first screen, which needs
        // the show… fields assigned above.
        this.setMeasurementState()
        this.showCurrentScreen()
        showConnectStateFragmentAction.show(this, R.id.connectState)
        // The initial FAB state comes from the stored report ids. onResume recomputes it later.
        viewModel.fabEnabled.set(prefRepo.hasStpReport() || prefRepo.hasPicketReport())

        val toolbar: Toolbar = this.findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawerFrameId: Int = R.id.app_drawer
        val drawerOpenResId: Int = R.string.navigation_drawer_open
        val drawerCloseResId: Int = R.string.navigation_drawer_close

        // The overrides only delegate to ActionBarDrawerToggle, so behaviour matches the base
        // toggle.
        val drawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(this,
            this.findViewById<DrawerLayout>(drawerFrameId), this.findViewById<Toolbar>(R.id.toolbar),
            drawerOpenResId, drawerCloseResId
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }
        }

        findViewById<DrawerLayout>(drawerFrameId).addDrawerListener(drawerToggle)
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        drawerToggle.syncState()

        this.findViewById<NavigationView>(R.id.navigation_view).setNavigationItemSelectedListener(this)

        // Gives the view model callbacks into this activity for FAB clicks.
        viewModel.fabActions = FabActionCallbacks(this)
    }


    /**
     * The listener is registered only while resumed, so preference changes during a pause are
     * missed. Recomputing fabEnabled here catches up on them.
     */
    override fun onResume() {
        super.onResume()
        prefRepo.prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
        viewModel.fabEnabled.set(prefRepo.hasPicketReport() || prefRepo.hasStpReport())
    }

    /**
     * Pairs with onStop. Both use the same navigationState check, so add and remove stay balanced.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.navigationState.get() != null) {
            NavigationHolder.destinationEvent?.addOnPropertyChangedCallback(stateObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.navigationState.get() != null) {
            NavigationHolder.destinationEvent?.removeOnPropertyChangedCallback(stateObserver)
        }
    }

    /**
     * With the observer attached, this leads showCurrentScreen to request camera permissions.
     */
    fun setCameraState() {
        viewModel.navigationState.get()?.let {
            NavigationHolder.destinationEvent?.set(NavigationDestination.CAMERA)
        }
    }

    /**
     * Maps the current destination to what fills R.id.container. A null navigation state, a null
     * holder or an unlisted destination leaves the container unchanged.
     */
    fun showCurrentScreen() {
        var State: NavigationDestination? = null
        if (viewModel.navigationState.get() != null) {
            if (NavigationHolder.destinationEvent != null) {
                State = NavigationHolder.destinationEvent?.get()
            }
        }

        if (State != null) {
            when (State) {
                NavigationDestination.PICKET -> {
                    showPicketFragment.show(this, R.id.container)
                }
                NavigationDestination.MEASUREMENT -> {
                    showMeasurementFragment.show(this, R.id.container)
                }
                NavigationDestination.ARROW -> {
                    showArrowFragment.show(this,R.id.container)
                }
                NavigationDestination.SCAN -> {
                    showConnectDeviceAction.show(this, R.id.container)
                }
                // Each camera visit builds a fresh request for CAMERA and WRITE_EXTERNAL_STORAGE,
                // and CameraPermissionCallback handles the result.
                NavigationDestination.CAMERA -> {
                    val perms: ArrayList<String> = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionFragment = PermissionsFragment.newInstance(perms)
                    permissionFragment?.permissionsFragmentResultCallBack = CameraPermissionCallback(this)
                    showCameraFragment()
                }
                NavigationDestination.FILEMANAGER -> {
                    // The third argument is passed as null. FileNullCheckCallback is the result
                    // handler.
                    showFileManagerFragmentAction.requestPermissions(this, R.id.container, null, FileNullCheckCallback())
                }
                NavigationDestination.SECURITY -> {

                    // SecurityFragment is added rather than replaced, so it sits on top of
                    // whatever the container already holds.
                    val fm: FragmentManager = this.supportFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.add(R.id.container, SecurityFragment())
                    ft.commit()
                }
                else -> {}
            }
        }
    }

    /**
     * Like the other setters, this writes only when viewModel.navigationState holds a value.
     * Rendering then happens through stateObserver.
     */
    fun setSecurityState() {
        viewModel.navigationState.get()?.let {
            NavigationHolder.destinationEvent?.set(NavigationDestination.SECURITY)
        }
    }

    fun setConnectDeviceState() {
        viewModel.navigationState.get()?.let {
            NavigationHolder.destinationEvent?.set(NavigationDestination.SCAN)
        }
    }

    /**
     * This setter is used by back handling, the preference listener, photoCallback and onCreate to
     * return to the default screen.
     */
    fun setMeasurementState() {
        viewModel.navigationState.get()?.let {
            NavigationHolder.destinationEvent?.set(NavigationDestination.MEASUREMENT)
        }
    }

    /**
     * Adds whatever permissionFragment currently holds to R.id.container. It serves both the
     * camera and file-manager requests, and does nothing while the field is null.
     */
    fun showCameraFragment() {
        permissionFragment?.let {
            val fm: FragmentManager = supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            val layout = findViewById<FrameLayout>(R.id.container)
            ft.add(layout.id, it)
            ft.commit()
        }

    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the listener never outlives the resumed
        // state.
        prefRepo.prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

}
