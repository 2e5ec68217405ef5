/*
 * Stand-in for the private IUnusedAppRestrictionsBackportCallback.Stub.Proxy of androidx.core
 * (>= 1.7; the served 1.6.0 lacks it): only the constructor restrictions/UnusedAppRestrictionsService
 * calls, and the asBinder its interface requires.
 */
package restrictions;

import android.os.IBinder;

public class UnusedRestrictionsProxy implements UnusedRestrictionsInterface {
    private final IBinder remote;

    public UnusedRestrictionsProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
