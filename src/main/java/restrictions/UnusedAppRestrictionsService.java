/*
 * Implements the receiving side of a Binder interface whose only custom call, transaction 1,
 * carries a callback binder from the client. onTransact checks the interface token, answers
 * descriptor queries, hands other codes to Binder, and for transaction 1 resolves the callback
 * before calling into the enclosing backport service.
 */
package restrictions;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService$a;

public interface UnusedAppRestrictionsService extends IInterface {
    /**
     * The descriptor is built by replacing each '$' with '.', and both sides must agree on it for
     * enforceInterface to pass.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

    abstract class BinderStub extends Binder implements UnusedAppRestrictionsService {
        public BinderStub() {
            // Attaching itself lets same-process callers get this object back from
            // queryLocalInterface instead of a proxy.
            attachInterface(this, UnusedAppRestrictionsService.DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String _descriptor = UnusedAppRestrictionsService.DESCRIPTOR;
            UnusedRestrictionsInterface callback = null;
            // Only user transaction codes, from 1 to 0xFFFFFF, require the interface token; system
            // codes such as INTERFACE_TRANSACTION skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(_descriptor);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(_descriptor);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Transaction 1 carries a callback binder from the client
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(UnusedRestrictionsInterface.DESCRIPTOR);
                    // A callback living in this process is used directly, while a remote one is
                    // wrapped in UnusedRestrictionsProxy.
                    if (localInterface != null && (localInterface instanceof UnusedRestrictionsInterface)) {
                        callback = (UnusedRestrictionsInterface) localInterface;
                    } else {
                        callback = new UnusedRestrictionsProxy(callbackBinder);
                    }
                }
                UnusedAppRestrictionsBackportService$a stub = (UnusedAppRestrictionsBackportService$a) this;
                // A null callback binder skips the service call but still reports the transaction
                // as handled.
                if (callback != null) {
                    stub.this$0.isPermissionRevocationEnabled();
                }
                return true;
            }
        }
    }
}
