/*
 * Adapts one BleDevice of type NEVA to observable UI state and exposes it through
 * PeripheryHandler. The constructor binds the device, wraps an anonymous ParameterCallback in a
 * DeviceMessageHandler and adds that handler to the device's listeners. From then on, each device
 * callback logs under the tag "MsdDriverResponse" and writes into one of the ObservableField
 * fields. The getters hand those fields and the device to callers. refresh() drops and re-creates
 * the service binding, and getTitle() reads the bound service's version.
 */
package app.driver;

import android.content.Context;
import android.util.Log;

import app.ble.BleDevice;
import app.ble.base.DeviceBase;
import app.ble.base.DeviceType;
import app.ble.calibration.PeripheryCalibrationData;
import app.ble.parameter.ParameterCallback;
import app.ble.parameter.mapping.DeviceMessageHandler;
import app.binding4.AppDependencies;
import app.integration.ipc.IntegrationService;
import app.periphery.PeripheryHandler;

import androidx.databinding.ObservableField;

import j.q.b.e_2;

import java.util.HashMap;

/**
 * Connects one NEVA BleDevice to ObservableField fields. Device names matched against "NEVA-1" update the neva
 * fields, and every other name updates the other fields. distance and deviceData are shared by all
 * devices.
 */
public final class DriverConnectionManager implements PeripheryHandler {
    /**
     * Replaced by setValues when a different map instance arrives; getSettings() returns this same
     * field.
     */
    public ObservableField<HashMap<String, String>> deviceData;

    /**
     * Written only by setDoubleValue in this class, holding the reported double truncated to int.
     */
    public ObservableField<Integer> distance;

    /**
     * Last setIntValue level for names not starting with "NEVA-1", clamped so negatives become 0.
     */
    public final ObservableField<Integer> otherSignal;

    /**
     * Last setIntValue level for names starting with "NEVA-1", clamped the same way as
     * otherSignal.
     */
    public final ObservableField<Integer> nevaSignal;
    /**
     * Статус подключения устройства NEVA-1
     */
    public ObservableField<String> nevaStatus;

    /**
     * Статус подключения остальных устройств
     */
    public ObservableField<String> otherStatus;

    /**
     * Source of the application context used to bind the device here and to unbind and rebind it
     * in refresh().
     */
    public final AppDependencies app;

    /**
     * Handler built around the callback below; it is what gets added to driver.listeners, so
     * device events reach this object only through it.
     */
    public DeviceMessageHandler<? extends ParameterCallback> integration;

    /**
     * Created and bound once in the constructor; refresh() rebinds this same instance rather than
     * replacing it.
     */
    public final BleDevice driver;
    /**
     * Данные для калибровки драйвера
     */
    public ObservableField<PeripheryCalibrationData> nevaCalibration;

    /**
     * Counterpart of nevaCalibration for every device name that does not start with "NEVA-1".
     */
    public ObservableField<PeripheryCalibrationData> otherCalibration;

    /**
     * A null app ends construction with an exception before any field is assigned.
     */
    public DriverConnectionManager(final AppDependencies app) {
        if (app == null) {
            e_2.a("app");
            throw null;
        }
        this.app = app;
        this.nevaSignal = new ObservableField<>();
        this.otherSignal = new ObservableField<>();
        this.deviceData = new ObservableField<>();
        this.distance = new ObservableField<>();
        this.nevaStatus = new ObservableField<>();
        this.otherStatus = new ObservableField<>();
        this.nevaCalibration = new ObservableField<>();
        this.otherCalibration = new ObservableField<>();
        // The constructor binds with false, while refresh() binds with true.
        final BleDevice bleDevice = new BleDevice(DeviceType.NEVA);
        bleDevice.bind(this.app.getApplicationContext(), false);
        this.driver = bleDevice;
        // Each callback first rejects null string arguments, then logs, then routes by the
        // "NEVA-1" prefix where it routes at all; for example "NEVA-12" counts as NEVA-1, while
        // "NEVA-2" goes to the other fields.
        this.integration = new DeviceMessageHandler<>(new ParameterCallback() {
            @Override
            public void setCalibrationData(final String deviceName, final PeripheryCalibrationData peripheryCalibrationData) {
                if (deviceName == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                if (peripheryCalibrationData == null) {
                    e_2.a("peripheryCalibrationData");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + deviceName + " : " + peripheryCalibrationData + "]");
                final ObservableField<PeripheryCalibrationData> calibration;
                // Only a different calibration object replaces the stored one and notifies;
                // passing the same instance again does nothing.
                if (deviceName.startsWith("NEVA-1")) {
                    calibration = DriverConnectionManager.this.nevaCalibration;
                    if (peripheryCalibrationData == calibration.get()) {
                        return;
                    }
                }
                else {
                    calibration = DriverConnectionManager.this.otherCalibration;
                    if (peripheryCalibrationData == calibration.get()) {
                        return;
                    }
                }
                calibration.set(peripheryCalibrationData);
            }

            @Override
            public void setValues(final HashMap<String, String> set) {
                if (set == null) {
                    e_2.a("data");
                    throw null;
                }
                Log.d("MsdDriverResponse", String.valueOf(set));
                final ObservableField<HashMap<String, String>> data = DriverConnectionManager.this.deviceData;
                // The check is by reference, so a changed entry inside the same map instance does
                // not notify.
                if (set != data.get()) {
                    data.set(set);
                }
            }

            @Override
            public void onWarning(final String s) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + s + " : onDisconnected]");
                // The status text comes from which callback fires, not from s; for example, s =
                // "NEVA-1" here sets nevaStatus to "отключено от NEVA-1".
                DriverConnectionManager.updateStatus(DriverConnectionManager.this, s, "отключено от");
            }

            @Override
            public void onError(final String s) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + s + " : onConnected]");
                // Same routing as onWarning with the prefix "подключено к", so s = "X" sets
                // otherStatus to "подключено к X".
                DriverConnectionManager.updateStatus(DriverConnectionManager.this, s, "подключено к");
            }

            @Override
            public void onMessage(final String s) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + s + " : onConnecting]");
                // Same routing with the prefix "подключается к".
                DriverConnectionManager.updateStatus(DriverConnectionManager.this, s, "подключается к");
            }

            @Override
            public void setIntValue(final String s, int n) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + s + " : " + n + "]");
                // Example: n = -7 is stored as 0 and n = 42 as 42. Integer.valueOf reuses boxed
                // values from -128 to 127, and ObservableField.set compares by reference, so
                // repeating such a level does not notify.
                final ObservableField<Integer> bindableField = s.startsWith("NEVA-1") ? DriverConnectionManager.this.nevaSignal : DriverConnectionManager.this.otherSignal;
                n = ((n < 0) ? 0 : n);
                bindableField.set(Integer.valueOf(n));
            }

            @Override
            public void setStringValue(final String s, final String s2) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                if (s2 == null) {
                    e_2.a("value");
                    throw null;
                }
                // Only logged; no field changes.
                Log.d("MsdDriverResponse", "[" + s + " : " + s2 + "]");
            }

            @Override
            public void setDoubleValue(final String s, final double n) {
                if (s == null) {
                    e_2.a("deviceName");
                    throw null;
                }
                Log.d("MsdDriverResponse", "[" + s + " : " + n + "]");
                // The int cast truncates toward zero, so 3.9 becomes 3, -2.5 becomes -2 and NaN
                // becomes 0. Values beyond the int range saturate at Integer.MIN_VALUE or
                // Integer.MAX_VALUE.
                DriverConnectionManager.this.distance.set(Integer.valueOf((int) n));
            }
        });
        final DeviceBase driver = this.driver;
        final DeviceMessageHandler<? extends ParameterCallback> integration = this.integration;
        if (integration == null) {
            e_2.a("integration");
            throw null;
        }
        // Appends to the device's listener collection; the logged size shows how many listeners
        // are registered after this one.
        driver.listeners.add(integration);
        Log.d("DEBUG", "subscribe and new size - " + driver.listeners.size());
    }


    /**
     * Builds the text "<str> <s>" and stores it in nevaStatus when s starts with "NEVA-1",
     * otherwise in otherStatus. Example: ("NEVA-1", "подключено к") gives "подключено к NEVA-1".
     */
    public static final void updateStatus(final DriverConnectionManager manager, final String s, final String str) {
        if (s.startsWith("NEVA-1")) {
            manager.nevaStatus.set(str + ' ' + s);
            return;
        }
        manager.otherStatus.set(str + ' ' + s);
    }

    @Override
    public String getTitle() {
        // Returns the bound service's version only when the service and its version are both
        // non-null; otherwise it returns the device's errorMessage.
        final DeviceBase d = this.driver;
        do {
            final IntegrationService service = d.service;
            if (service != null) {
                final String version = service.getVersion();
                if (version != null) {
                    return version;
                }
            }
        } while (false);
        return d.errorMessage;
    }

    @Override
    public void refresh() {
        // When the device is bound, the service reference is cleared and its stored
        // serviceConnection is unbound before bind is called again with true. The null check
        // covers only the first getApplicationContext() result; bind fetches the context again.
        final BleDevice driver = this.driver;
        final Context applicationContext = this.app.getApplicationContext();
        if (applicationContext == null) {
            e_2.a("context");
            throw null;
        }
        if (driver.bound) {
            driver.service = null;
            applicationContext.unbindService(driver.serviceConnection);
        }
        driver.bind(this.app.getApplicationContext(), true);
    }

    @Override
    public ObservableField<HashMap<String, String>> getSettings() {
        // The same ObservableField instance that setValues writes to, so observers see later maps.
        return deviceData;
    }

    @Override
    public ObservableField<String> getSubtitleData() {
        // The subtitle shows the status of devices not starting with "NEVA-1".
        return otherStatus;
    }

    @Override
    public ObservableField<String> getTitleData() {
        // The title shows the status of devices starting with "NEVA-1".
        return nevaStatus;
    }

    @Override
    public BleDevice getRouter() {
        return driver;
    }
}
