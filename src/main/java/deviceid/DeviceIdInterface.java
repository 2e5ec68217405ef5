/*
 * Declares a Binder interface for asking a remote service for a device identifier and whether that
 * service is supported. The nested Proxy turns each call into a synchronous Parcel transaction on
 * the wrapped IBinder. Each proxy call writes the interface token, transacts, rethrows any remote
 * exception, then reads the typed reply.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
   String getDeviceId() throws RemoteException;

   boolean isSupported() throws RemoteException;

   abstract class Stub extends Binder implements DeviceIdInterface {
      public static final int NO_FLAGS = 0;

      public static final class Proxy implements DeviceIdInterface {
         public IBinder remote;

         public Proxy(IBinder binder) {
            remote = binder;
         }

         @Override
         public final IBinder asBinder() {
            return remote;
         }

         @Override
         public final String getDeviceId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
               // The transaction code selects the remote method, so it and the token must match
               // what the service expects.
               remote.transact(FIRST_CALL_TRANSACTION, data, reply, NO_FLAGS);
               // The exception header is read first so that a remote failure is rethrown here;
               // this also positions the reply on the return value.
               reply.readException();
               return reply.readString();
            } finally {
               // Both parcels are recycled in finally, so they go back to the pool even when the
               // transaction throws.
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public final boolean isSupported() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
               // This call uses code FIRST_CALL_TRANSACTION + 2.
               remote.transact(FIRST_CALL_TRANSACTION + 2, data, reply, NO_FLAGS);
               reply.readException();
               // The boolean comes back as an int, and any non-zero value means true.
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
