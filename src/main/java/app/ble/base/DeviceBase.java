/*
 * Holds the shared state of a device bound to the integration service and the callbacks that fill
 * it. Binding code hands serviceConnection to the system. On connection, the binder is wrapped
 * into service, dataCallback is registered as its observer, the service is started when
 * autoConnect is set, and the device type code is sent through setMode. Each non-null message that
 * reaches dataCallback is passed to every listener, in list order.
 */
package app.ble.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ble.listener.DataListener;
import app.integration.ipc.IntegrationService;
import periphery.message.PeripheryDeviceMessage;
import app.integration.ipc.PeripheryMessageObserver.PeripheryMessageObserverStub;

import java.util.ArrayList;
import java.util.Iterator;

//Базовый класс BLE-устройстра
public abstract class DeviceBase {

    public final String errorMessage = "Ошибка инициализации драйвера";

    public IntegrationService service;
    public boolean bound;
    public boolean autoConnect;
    public final ArrayList<DataListener<?>> listeners;

    public DeviceBase(DeviceType deviceType) {
        this.listeners = new ArrayList<>();
        // dataCallback is created before the connection object, so it already exists when
        // onServiceConnected registers it.
        this.dataCallback = new PeripheryMessageObserverStub() {
            @Override
            public void onMessage(PeripheryDeviceMessage message) {
                if (message != null) {
                    Iterator<DataListener<?>> iterator = DeviceBase.this.listeners.iterator();

                    while(iterator.hasNext()) {
                        DataListener<?> it = iterator.next();
                        it.onData(message);
                    }
                }

                return;
            }
        };
        ServiceConnection ch = new ServiceConnection(){
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                // Each service call below re-reads the field and checks it for null, so all of
                // them are skipped when no interface was obtained.
                DeviceBase.this.service = IntegrationService.IntegrationServiceStub.asInterface(iBinder);
                IntegrationService svc;
                if ((svc = DeviceBase.this.service) != null) {
                    svc.registerObserver(DeviceBase.this.dataCallback);
                }

                // autoConnect is read when the callback runs, not when binding starts, so its
                // value at that moment decides.
                if (DeviceBase.this.autoConnect) {
                    IntegrationService svcToStart = DeviceBase.this.service;
                    if (svcToStart != null) {
                        svcToStart.startService();
                    }
                }

                // Tell the service which device type it serves
                IntegrationService svcToConfigure = DeviceBase.this.service;
                if (svcToConfigure != null) {
                    svcToConfigure.setMode(deviceType.code);
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Only service is cleared here, so connect does nothing until a new connection
                // sets it again.
                DeviceBase.this.service = null;
            }
        };
        this.serviceConnection = ch;
    }

    public PeripheryMessageObserverStub dataCallback;
    public final ServiceConnection serviceConnection;
}
