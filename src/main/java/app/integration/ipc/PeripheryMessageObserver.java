/*
 * Binder callback through which the integration service delivers PeripheryDeviceMessage objects.
 * The stub attaches itself under its descriptor in the constructor, so a same-process lookup
 * returns it directly. onTransact decodes incoming calls and forwards messages to onMessage, which
 * subclasses implement.
 */
package app.integration.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import periphery.message.PeripheryDeviceMessage;

public interface PeripheryMessageObserver extends IInterface {
  void onMessage(PeripheryDeviceMessage parcelableMessage);

  abstract class PeripheryMessageObserverStub extends Binder implements PeripheryMessageObserver {
    public PeripheryMessageObserverStub() {
      attachInterface(this, "com.zendezo.integrationservicenew.PeripheryMessageObserver");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      try {
        boolean returnResult = true;
        switch (code) {
          case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.zendezo.integrationservicenew.PeripheryMessageObserver");
            return returnResult;

          case IBinder.FIRST_CALL_TRANSACTION:
            data.enforceInterface("com.zendezo.integrationservicenew.PeripheryMessageObserver");

            PeripheryDeviceMessage msg = null;

            // A leading int tells whether a message follows. 0 delivers null to onMessage; any
            // other value reads the message from the rest of the parcel.
            if (data.readInt() != 0) {
              if (PeripheryDeviceMessage.CREATOR == null) {
                throw null;
              }
              msg = new PeripheryDeviceMessage(data);
            }
            onMessage(msg);
            return returnResult;
          default:
            // Other codes fall to Binder's default handling, which returns false for codes it does
            // not know.
            return super.onTransact(code, data, reply, flags);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
