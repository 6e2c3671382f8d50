/*
 * Binds to an external integration service through a fixed component name and asks it to verify
 * pairing with a device. bind stores the auto-connect flag and binds with the connection that
 * DeviceBase builds. That connection's callback later fills service, so connect does something
 * only after the callback has run.
 */
package app.ble;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.ble.base.DeviceBase;
import app.ble.base.DeviceType;
import app.integration.ipc.IntegrationService;

//Класс BLE-устройства
public class BleDevice extends DeviceBase {

    public BleDevice(DeviceType deviceType) {
        super(deviceType);
        return;
    }

    //Соединение по имени и адресу устройства
    public void connect(String deviceName, String deviceAddress) {
        IntegrationService svc;

        // service stays null until the connection callback runs and becomes null again on
        // disconnect; in either case the call is skipped without any error.
        if ((svc = this.service) != null) {
            svc.verifyPair(deviceName, deviceAddress);
        }
        return;
    }

    //Присоединение к BLE
    public void bind(Context context, boolean autoConnect) {
        boolean bound;
        // This must be set before binding because onServiceConnected reads it when deciding
        // whether to start the service.
        this.autoConnect = autoConnect;
        Intent it = new Intent().setComponent(new ComponentName("com.example.bluetoothlowenergyservice", "com.example.integrationservicenew.IntegrationServiceImpl"));
        //Присоединение context к DeviceBase.serviceConnection (android.content.ServiceConnection)
        bound = context.bindService(it, this.serviceConnection, 1);
        if (bound) {
            this.bound = true;
        }

        return;
    }
}
