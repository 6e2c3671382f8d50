/*
 * Binder interface to a remote integration service, with a client proxy that turns each call into
 * a Parcel transaction. asInterface returns the local object when the binder lives in this process
 * and otherwise wraps it in IntegrationServiceProxy. Each proxy call writes the interface token
 * first, then its arguments, and uses a fixed transaction code that the service side must number
 * the same way. Calls that return a value wait for a reply; the others are one-way.
 */
package app.integration.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IntegrationService extends IInterface {

  String getVersion();

  void setMode(int mode);

  void registerObserver(PeripheryMessageObserver observer);

  boolean verifyPair(String clientType, String nationalCode);

  void startService();

  abstract class IntegrationServiceStub extends Binder implements IntegrationService {

    public static IntegrationService asInterface(IBinder iBinder) {

      IInterface iInterface;
      if (iBinder == null)
        return null;

      // The descriptor must equal the one the service attached. A match within the same process
      // skips marshalling, while a remote or mismatched object is wrapped in a proxy.
      iInterface = iBinder.queryLocalInterface("com.zendezo.integrationservicenew.IntegrationService");

      return ((iInterface == null) || (!(iInterface instanceof IntegrationService))) ?
          (new IntegrationServiceProxy(iBinder)) : (IntegrationService) iInterface;
    }

    public static class IntegrationServiceProxy implements IntegrationService {
      public IBinder remote;

      public IntegrationServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public String getVersion() {
        try {
          Parcel parcelData = Parcel.obtain();
          Parcel parcelReply = Parcel.obtain();
          try {
            parcelData.writeInterfaceToken("com.zendezo.integrationservicenew.IntegrationService");
            // Flag 0 makes the call synchronous; readException rethrows any exception the service
            // wrote into the reply before the string is read.
            this.remote.transact(2, parcelData, parcelReply, 0);
            parcelReply.readException();
            return parcelReply.readString();
          } finally {
            // Both pooled parcels go back to the pool on every path, including when transact
            // throws.
            parcelReply.recycle();
            parcelData.recycle();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public void setMode(int mode) {
        try {
          Parcel parcelData = Parcel.obtain();
          try {
            parcelData.writeInterfaceToken("com.zendezo.integrationservicenew.IntegrationService");
            parcelData.writeInt(mode);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is used, the call returns without waiting,
            // and errors on the service side are not reported back.
            this.remote.transact(8, parcelData, null, 1);
          } finally {
            parcelData.recycle();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public void registerObserver(PeripheryMessageObserver observer) {
        try {
          IBinder binder = null;
          Parcel parcelData = Parcel.obtain();
          try {
            parcelData.writeInterfaceToken("com.zendezo.integrationservicenew.IntegrationService");

            if (observer != null)
              binder = observer.asBinder();

            // A null observer is sent as a null binder; otherwise the service receives the
            // observer's binder and can call onMessage back through it.
            parcelData.writeStrongBinder(binder);

            this.remote.transact(7, parcelData, null, 1);
          } finally {
            parcelData.recycle();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public boolean verifyPair(String clientType, String nationalCode) {
        try {
          Parcel parcelData = Parcel.obtain();
          Parcel parcelReply = Parcel.obtain();
          byte paired = 0;
          try {
            parcelData.writeInterfaceToken("com.zendezo.integrationservicenew.IntegrationService");

            parcelData.writeString(clientType);
            parcelData.writeString(nationalCode);
            this.remote.transact(3, parcelData, parcelReply, 0);
            parcelReply.readException();
            // Any nonzero reply int means paired; for example, 1 gives true and 0 gives false.
            if (parcelReply.readInt() != 0)
              paired = 1;
            return paired != 0;
          } finally {
            parcelReply.recycle();
            parcelData.recycle();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public void startService() {
        try {
          Parcel parcelData = Parcel.obtain();
          try {
            parcelData.writeInterfaceToken("com.zendezo.integrationservicenew.IntegrationService");
            this.remote.transact(1, parcelData, null, 1);
          } finally {
            parcelData.recycle();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Rethrows checked exceptions such as RemoteException without declaring them
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and T is inferred as RuntimeException at the call
        // site, so the original exception passes through unchanged. Callers write throw
        // rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
      }
    }
  }
}
