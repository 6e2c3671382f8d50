/*
 * Scans for Bluetooth LE devices, sorts advertisers into two lists by name prefix, and lets the
 * user pick one device from each list to connect through the periphery router. Scan results reach
 * ScanCallbackHandler, are filtered and de-duplicated on a single-threaded IO scope, and each
 * updated list is then passed to its adapter on the main scope. Adapter clicks write the chosen
 * index into an observable field, and loadingState drives the search, stop and progress views. A
 * receiver registered in onAttach and unregistered in onDetach starts a scan when Bluetooth turns
 * on. Each startScan schedules a task for 3.5 seconds later, and stopScan cancels it.
 */
package app.scan.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import app.binding4.AppDependencies as App
import app.periphery.PeripheryHandler
import app.track.core.callback.StringCallback
import app.scan.R
import app.ui.devices.DeviceAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanDeviceFragment : Fragment(), View.OnClickListener {


    /**
     * Advertised names that start with this prefix go into the templates list.
     */
    private val templateNamePrefix = "NEVA-1"

    private val carriageNamePrefix = "NEVA-KI"

    private val ioScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1)) // one result at a time: the name check and the add are not raced

    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the handler for the delayed task posted by startScan, so stopScan can cancel it; it is
     * null when stopScan has run.
     */
    private var timeoutHandler: Handler? = null

    @JvmField var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Set on every scan result; nothing in this class resets it.
     */
    @JvmField var scanSeen: Boolean = false

    /**
     * Template devices in arrival order; positions in selectedTemplate index into this list.
     */
    private val templates = arrayListOf<BluetoothDevice>()

    private val carriages = arrayListOf<BluetoothDevice>()

    /**
     * -1 means no selection; each change notifies ConnectStateCallback.
     */
    val selectedTemplate = ObservableField<Int>(-1)

    val selectedCarriage = ObservableField<Int>(-1)

    /**
     * True while a scan runs; every change reaches ScanViewStateListener.
     */
    val loadingState = ObservableBoolean(false)

    private lateinit var toaster: StringCallback

    private lateinit var peripheryIntegrationHandler: PeripheryHandler

    private val scanCallback = ScanCallbackHandler()

    private val templateAdapter = DeviceAdapter(
            object : DeviceAdapter.OnDeviceClickListener {
                override fun onDeviceSelected(position: Int) {
                    selectedTemplate.set(position)
                }
            })

    private val carriageAdapter = DeviceAdapter(
            object : DeviceAdapter.OnDeviceClickListener {
                override fun onDeviceSelected(position: Int) {
                    selectedCarriage.set(position)
                }
            })

    /**
     * When Bluetooth turns on, a scan starts; when it turns off, enabling is requested again,
     * which leads back to STATE_ON and a new scan. Other states, a missing extra (-1) and other
     * actions do nothing.
     */
    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {

                        BluetoothAdapter.STATE_ON -> {
                            startScan()
                        }

                        BluetoothAdapter.STATE_OFF -> {
                            bluetoothAdapter?.enable()
                        }
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * Null and empty names both fail, so unnamed advertisers are dropped before the prefix checks.
     */
    fun isValidName(name: String?): Boolean = !name.isNullOrEmpty()


    // Returns true when no device in the list carries this name.
    fun hasDeviceNamed(name: String?, devices: List<BluetoothDevice>): Boolean {

        // An exception while reading names yields false, so the device counts as already present
        // and is not added.
        try {
            for (device in devices) {
                // Compares against the device's cached name, not the name in the scan record.
                if (device.name == name) return false
            }

        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * Bounds and fade animate together for 500 ms across the whole root view; INVISIBLE keeps the
     * view's layout space, so neighbours do not move.
     */
    fun setViewVisible(view: View, visible: Boolean) {

        TransitionManager.beginDelayedTransition(
                view.rootView as ViewGroup,
                TransitionSet().apply {
                    addTransition(androidx.transition.ChangeBounds())
                    addTransition(androidx.transition.Fade())
                    setDuration(500)
                    setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                    setOrdering(TransitionSet.ORDERING_TOGETHER)

                })

        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE

    }


    fun startScan() {

        // If the adapter is off, enabling is requested and the receiver starts the scan on
        // STATE_ON. A null adapter passes this check, because null == false is false.
        if (bluetoothAdapter?.isEnabled == false) {

            bluetoothAdapter?.enable()
            return

        }
        // Both lists and both choices are cleared and handed to the adapters so results from the
        // previous scan disappear before new ones arrive.
        templates.clear()
        templateAdapter.setDevices(templates)
        selectedTemplate.set(-1)
        selectedCarriage.set(-1)
        templateAdapter.selectedPosition = -1
        carriageAdapter.selectedPosition = -1

        carriages.clear()
        carriageAdapter.setDevices(carriages)

        // Without an adapter or LE scanner no scan starts, but the loading state and timeout below
        // still run.
        bluetoothAdapter?.bluetoothLeScanner?.let {

            // One empty filter matches every advertisement.
            val filters = listOf(ScanFilter.Builder().build())

            // On API 26 and higher: aggressive matching, low-latency mode, all PHYs and a callback
            // for every match. Older versions use default settings.
            val settings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ScanSettings.Builder()
                        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .build()
            } else {
                ScanSettings.Builder().build()
            }

            it.startScan(filters, settings, scanCallback)

        }

        loadingState.set(true)


        // The handler binds to the calling thread's looper; BluetoothDisabler runs after 3500 ms
        // unless stopScan removes it first.
        Handler().apply {
            timeoutHandler = this
            postDelayed(BluetoothDisabler(this@ScanDeviceFragment), 3500)

        }
    }


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btnSearchDevice -> {
                startScan()
            }

            R.id.btnStopScan -> {
                stopScan()
            }

            R.id.btnConnect -> {

                // Stopping first clears loadingState and cancels the pending timeout task.
                stopScan()

                // A selection of -1 or past the end of its list is skipped, so connecting works
                // with only one device chosen; the template device connects before the carriage
                // device.
                selectedTemplate.get()?.let {
                    if (it == -1) {
                        return@let
                    }

                    if (templates.size <= it) {
                        return@let
                    }

                    peripheryIntegrationHandler.router.connect(templates[it].name,
                            templates[it].address)
                }

                selectedCarriage.get()?.let {
                    if (it == -1) {
                        return@let
                    }

                    if (carriages.size <= it) {
                        return@let
                    }

                    peripheryIntegrationHandler.router.connect(carriages[it].name,
                            carriages[it].address)
                }

                // After the connect requests, back navigation leaves this screen.
                requireActivity().onBackPressed()

            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDetach() {

        // Pairs with the registration in onAttach.
        requireActivity().unregisterReceiver(stateReceiver)
        stopScan()
        super.onDetach()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        // The adapter can be null on hardware without Bluetooth; every later use goes through safe
        // calls.
        bluetoothAdapter = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        if (bluetoothAdapter?.isEnabled != true) {
            // toaster was assigned in onCreateView, which runs before onActivityCreated.
            toaster.onText(resources.getString(R.string.need_enabled_ble_text))
        }

    }


    override fun onAttach(context: Context) {

        requireActivity().registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The application object is cast to App to reach its component; toaster and the periphery
        // handler must be set before any click or lifecycle use.
        val appComponent = (requireActivity().applicationContext as App).component
        toaster = appComponent.toaster()
        peripheryIntegrationHandler = appComponent.peripheryHandler()

        val view = inflater.inflate(R.layout.scan_device_fragment, container, false)

        // These callbacks are added on every onCreateView and keep references to this fragment and
        // the inflated view.
        selectedTemplate.addOnPropertyChangedCallback(ConnectStateCallback(this,
                view))

        selectedCarriage.addOnPropertyChangedCallback(ConnectStateListener(this,
                view))

        loadingState.addOnPropertyChangedCallback(ScanViewStateListener(this, view))


        val templateLayoutManager = LinearLayoutManager(requireActivity(),
                LinearLayoutManager.VERTICAL,
                false)

        view.findViewById<RecyclerView>(R.id.rvTemplateDevice).apply {
            setHasFixedSize(true)
            adapter = templateAdapter
        }

        view.findViewById<RecyclerView>(R.id.rvCarriageDevice).apply {
            setHasFixedSize(true)
            adapter = carriageAdapter
        }

        view.findViewById<Button>(R.id.btnConnect).setOnClickListener(this)

        view.findViewById<Button>(R.id.btnStopScan).setOnClickListener(this)

        view.findViewById<Button>(R.id.btnSearchDevice).setOnClickListener(this)

        peripheryIntegrationHandler.refresh()

        return view
    }

    /**
     * Cancels the pending timeout task, stops the LE scan and clears loadingState, which brings
     * back the search button. Called by the stop and connect buttons and by onDetach.
     */
    fun stopScan() {

        timeoutHandler?.removeCallbacksAndMessages(null)
        timeoutHandler = null

        bluetoothAdapter?.bluetoothLeScanner?.let {
            it.stopScan(scanCallback)
        }

        loadingState.set(false)

    }


    /**
     * Marks that results were seen and hands each result to ioScope, whose parallelism of one
     * handles results in turn.
     */
    inner class ScanCallbackHandler : ScanCallback() {

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)

            scanSeen = true

            ioScope.launch {

                result ?: return@launch

                if (!isValidName(result.scanRecord?.deviceName)) return@launch

                // Devices are de-duplicated by address and by cached name.
                if (result.scanRecord?.deviceName?.startsWith(templateNamePrefix) == true && hasDeviceNamed(result.scanRecord?.deviceName, templates) && templates.none { it.address == result.device.address }) {
                    templates.add(result.device)
                    mainScope.launch {
                        templateAdapter.setDevices(templates)
                    }
                    // Returning here keeps a template device out of the carriage check.
                    return@launch
                }

                // Same prefix, name and address rules for the carriage list.
                if (result.scanRecord?.deviceName?.startsWith(carriageNamePrefix) == true && hasDeviceNamed(result.scanRecord?.deviceName, carriages) && carriages.none { it.address == result.device.address }) {
                    carriages.add(result.device)
                    mainScope.launch {
                        carriageAdapter.setDevices(carriages)
                    }
                }
            }

        }
    }
}
