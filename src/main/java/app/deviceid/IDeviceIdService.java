/*
 * Client side of a one-method Binder interface that fetches a device ID string. Proxy writes the
 * interface token into a pooled request parcel and transacts through the wrapped IBinder. It then
 * rethrows any exception the service put in the reply, reads the string, and recycles both parcels
 * in the finally block.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

  String getDeviceId() throws RemoteException;

  public abstract class Stub extends Binder implements IDeviceIdService {
    public static final int TRANSACTION_getDeviceId = 0;

   public static final class Proxy implements IDeviceIdService {
      
      public IBinder remote;

      public Proxy(final IBinder iBinder) {
        remote = iBinder;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final String getDeviceId() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
          this.remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
          // Must come before readString, because it consumes the reply's exception header and
          // throws if the service reported a failure.
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
