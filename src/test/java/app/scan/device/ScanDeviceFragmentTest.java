/*
 * Drives the device-scan screen under Robolectric with a minimal application whose component
 * answers only the two dependencies the screen asks for. Setup grants the Bluetooth permissions,
 * routes binds for the integration service's component to the test's service object, enables the
 * adapter and places the screen in a bare activity. Each test then clicks the screen's buttons and
 * pushes built advertisements straight into the scan callback the screen registered. It idles the
 * main looper between steps and reads back the adapter state, the lists and the name/address pairs
 * the service recorded.
 */
package app.scan.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.AppDependencies;
import app.device.binding.DeviceDataBinderMapper;
import app.device.binding.Ids;
import app.driver.DriverConnectionManager;
import app.notify.ToastNotifier;
import app.start.FirstRunTest;
import app.ui.host.FragmentPlacer;
import com.app.core.di.AppComponent;

import integrationservice.IntegrationServiceStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The scan screen finds NEVA-1 and NEVA-KI devices with a Bluetooth LE scan and connects the
 * chosen ones through the integration service (the stand-in registered for the component the app binds).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ScanDeviceFragmentTest.DeviceApp.class)
public class ScanDeviceFragmentTest {

    /** The application as far as the scan screen needs it: the device connection and the toaster. */
    public static class DeviceApp extends Application implements AppDependencies {
        /**
         * Created on the first "peripheryHandler" call and reused after that, so every component
         * proxy hands out the same connection manager.
         */
        DriverConnectionManager manager;

        @Override
        public AppComponent getComponent() {
            // A new proxy is built on each call. Any method other than the two named below throws
            // UnsupportedOperationException with the method's name, so the test fails at once if
            // the screen asks for a dependency this application doesn't give.
            return (AppComponent) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {AppComponent.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "peripheryHandler":
                                if (manager == null) {
                                    manager = new DriverConnectionManager(this);
                                }
                                return manager;
                            case "toaster":
                                // Unlike the manager, a new ToastNotifier is made for every
                                // "toaster" call.
                                return new ToastNotifier(this);
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }
    }

    /**
     * The tests assert on its recorded state: mode, started and the pairs it was asked to connect.
     * Its binder is registered in setup, so binding to COMPONENT reaches this object.
     */
    private final IntegrationServiceStandIn service = new IntegrationServiceStandIn();
    private DeviceApp app;
    private BluetoothAdapter adapter;
    private AppCompatActivity activity;

    @Before
    public void openTheScanScreen() throws Exception {
        // Runs once the root data-binding mapper is built; registers the device rows' mapper as the
        // aggregator does (a mapper already there is not added twice).
        assumeTrue(getClass().getClassLoader().getResource("androidx/databinding/DataBinderMapperImpl.class") != null);
        // sMapper is a private static field: setAccessible opens it and get(null) reads the static
        // value, which must be a MergedDataBinderMapper for the cast to hold.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DeviceDataBinderMapper());

        app = (DeviceApp) RuntimeEnvironment.getApplication();
        // Granted before the screen exists, so its permission checks pass without any request
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Any bindService for an intent with this component gets the binder from
        // service.onBind(null). This has to come before the screen is shown, because the first
        // test expects the service already started with no click.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(IntegrationServiceStandIn.COMPONENT), IntegrationServiceStandIn.COMPONENT,
                service.onBind(null));
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // With the adapter on, a search click starts scanning at once;
        // searchWithBluetoothOffTurnsItOn switches it off again for its own case.
        shadowOf(adapter).setEnabled(true);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // Set before setup so the AppCompat views inflated during creation find an AppCompat
        // theme.
        activity.setTheme(com.zendezo.neva_app.R.style.AppTheme);
        controller.setup();
        // A plain AppCompatActivity has no layout, so a container with a generated id gives
        // FragmentPlacer somewhere to put the screen.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        new FragmentPlacer().show(activity, container.getId());
        // Runs the pending fragment transaction and posted work, so the screen's views exist when
        // each test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device's advertisement as the phone's Bluetooth scan hands it on: its name, at its address. */
    public static ScanResult advertisement(BluetoothAdapter adapter, String name, String address) {
        // The record is one length-type-data structure: the first byte counts the type byte plus
        // the name bytes. For example, "NEVA-1 0042" is 11 UTF-8 bytes, giving a 13-byte record
        // whose first byte is 12.
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[nameBytes.length + 2];
        record[0] = (byte) (nameBytes.length + 1);
        record[1] = 0x09;
        System.arraycopy(nameBytes, 0, record, 2, nameBytes.length);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The shadow device carries the same name, so the name matches whether it is read from the
        // device or from the scan record.
        shadowOf(device).setName(name);
        // Signal strength -60 and timestamp 0 are the same for every result.
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0L);
    }

    /** Waits for the scan results, which the screen sorts on a background thread. */
    private RecyclerView list(int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Polls up to 100 times at 20 ms, about 2 s, while the list has no child rows. The list is
        // returned even if it is still empty, leaving the failure to the caller's assertions.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void searchListsTheDevicesAndConnectConnectsTheChosenOnes() throws Exception {
        // Before any click the screen has already bound the service and started it.
        assertEquals(1, service.mode);
        assertTrue(service.started);

        activity.findViewById(Ids.btnSearchDevice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(Ids.btnStopScan).getVisibility());
        // Takes the first callback the click registered; next() throws if the search registered
        // none.
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "NEVA-1 0042", "00:11:22:33:44:55"));
        // The same address is advertised twice. The single-row counts below show that a repeat
        // adds no second row.
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "NEVA-1 0042", "00:11:22:33:44:55"));
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "NEVA-KI 7", "00:11:22:33:44:66"));
        // This name matches neither device kind; the counts show it lands in neither list.
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "Headset", "00:11:22:33:44:77"));

        RecyclerView templates = list(Ids.rvTemplateDevice);
        RecyclerView carriages = list(Ids.rvCarriageDevice);
        // NEVA-1 devices go to the template list and NEVA-KI devices to the carriage list, one row
        // each.
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals(1, carriages.getAdapter().getItemCount());
        assertEquals("NEVA-1 0042", ((android.widget.TextView) templates.getChildAt(0).findViewById(Ids.deviceName)).getText().toString());

        // Choosing one row in each list is what makes Connect visible.
        templates.getChildAt(0).performClick();
        carriages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(Ids.btnConnect).getVisibility());

        activity.findViewById(Ids.btnConnect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pairs are recorded as name then address, with the template device first and the carriage
        // device second.
        assertArrayEquals(new String[] {"NEVA-1 0042", "00:11:22:33:44:55"}, service.pairs.get(0));
        assertArrayEquals(new String[] {"NEVA-KI 7", "00:11:22:33:44:66"}, service.pairs.get(1));
        // After connecting, the Connect button is no longer in the activity's view hierarchy.
        assertNull(activity.findViewById(Ids.btnConnect));
    }

    @Test
    public void noResultTurnsBluetoothOffAndTheReceiverTurnsItOnAgain() {
        activity.findViewById(Ids.btnSearchDevice).performClick();
        // No result is fed, and 3.5 s of looper time pass; the search ending with nothing found
        // switches the adapter off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(adapter.isEnabled());

        // An adapter-off broadcast reaches the screen's receiver, which turns Bluetooth back on.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isEnabled());
    }

    @Test
    public void aStoppedSearchLeavesBluetoothOnAndANewSearchDropsTheChoice() throws Exception {
        activity.findViewById(Ids.btnSearchDevice).performClick();
        activity.findViewById(Ids.btnStopScan).performClick();
        // Stopped before the same 3.5 s pass, the search leaves Bluetooth on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(adapter.isEnabled());

        activity.findViewById(Ids.btnSearchDevice).performClick();
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "NEVA-1 0042", "00:11:22:33:44:55"));
        list(Ids.rvTemplateDevice).getChildAt(0).performClick();
        activity.findViewById(Ids.btnStopScan).performClick();
        activity.findViewById(Ids.btnSearchDevice).performClick();
        // Sent through the callback taken after the second search, while a third search is
        // running.
        callback.onScanResult(ScanSettingsAll.TYPE, advertisement(adapter, "NEVA-1 0099", "00:11:22:33:44:99"));
        RecyclerView templates = activity.findViewById(Ids.rvTemplateDevice);
        // Waits until the template list shows exactly one item, the new device. The earlier row is
        // gone.
        FirstRunTest.await(() -> templates.getAdapter().getItemCount() == 1);
        activity.findViewById(Ids.btnConnect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No pairs are sent: starting a new search dropped the row chosen before it.
        assertTrue(service.pairs.isEmpty());
    }

    @Test
    public void searchWithBluetoothOffTurnsItOn() {
        shadowOf(adapter).setEnabled(false);
        activity.findViewById(Ids.btnSearchDevice).performClick();
        // With Bluetooth off, the click only turns it on; no scan callback is registered.
        assertTrue(adapter.isEnabled());
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    /**
     * Holds the callback type every onScanResult call here passes.
     */
    private static final class ScanSettingsAll {
        static final int TYPE = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    }
}
