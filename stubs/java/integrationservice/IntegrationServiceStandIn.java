package integrationservice;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the separate integration-service app (another program, not on this machine) that
 * talks to the Bluetooth measuring device. It speaks the binder transactions of the app's client
 * (app.integration.ipc.IntegrationService and PeripheryMessageObserver): it keeps the observer the
 * app registers, records the mode, the start request and each verifyPair (connect) call, answers
 * getVersion, and sends to the observer only the device messages its caller hands to {@link #send}.
 * It makes up no measurements of its own. Register it for {@link #COMPONENT}, e.g. under Robolectric
 * with ShadowApplication.setComponentNameAndServiceForBindServiceForIntent(
 * new Intent().setComponent(COMPONENT), COMPONENT, standIn.onBind(null)).
 */
public class IntegrationServiceStandIn extends Service {
    public static final ComponentName COMPONENT = new ComponentName("com.example.bluetoothlowenergyservice",
            "com.example.integrationservicenew.IntegrationServiceImpl");

    static final String SERVICE_DESCRIPTOR = "com.zendezo.integrationservicenew.IntegrationService";
    static final String OBSERVER_DESCRIPTOR = "com.zendezo.integrationservicenew.PeripheryMessageObserver";

    static final int START_SERVICE = 1;
    static final int GET_VERSION = 2;
    static final int VERIFY_PAIR = 3;
    static final int REGISTER_OBSERVER = 7;
    static final int SET_MODE = 8;

    /** What getVersion answers. */
    public String version = "1.0 (stand-in)";
    public IBinder observer;
    public int mode = -1;
    public boolean started;
    /** Each verifyPair call as {name, address}. */
    public final List<String[]> pairs = new ArrayList<>();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(SERVICE_DESCRIPTOR);
                    return true;
                case START_SERVICE:
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    started = true;
                    return true;
                case GET_VERSION:
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case VERIFY_PAIR:
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    pairs.add(new String[] {data.readString(), data.readString()});
                    reply.writeNoException();
                    reply.writeInt(1);
                    return true;
                case REGISTER_OBSERVER:
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    observer = data.readStrongBinder();
                    return true;
                case SET_MODE:
                    data.enforceInterface(SERVICE_DESCRIPTOR);
                    mode = data.readInt();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Sends one device message to the registered observer, as the service does for each reading.
     * Returns false when no observer is registered yet.
     */
    public boolean send(Message message) throws RemoteException {
        if (observer == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(OBSERVER_DESCRIPTOR);
            data.writeInt(1);
            message.writeTo(data);
            observer.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
        return true;
    }

    /** A device message as the service parcels it: attribute, value, then the nested messages. */
    public static final class Message {
        public final String attribute;
        public final String value;
        public final Message[] children;

        public Message(String attribute, String value, Message... children) {
            this.attribute = attribute;
            this.value = value;
            this.children = children;
        }

        void writeTo(Parcel parcel) {
            parcel.writeString(attribute);
            parcel.writeString(value);
            // A typed list: its size, then each element behind a non-null marker.
            parcel.writeInt(children.length);
            for (Message child : children) {
                parcel.writeInt(1);
                child.writeTo(parcel);
            }
        }
    }
}
