/*
 * Stand-in for androidx.core's AIDL interface
 * androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback (androidx.core
 * >= 1.7; the served 1.6.0 lacks it): only the member restrictions/UnusedAppRestrictionsService
 * uses.
 */
package restrictions;

import android.os.IInterface;

public interface UnusedRestrictionsInterface extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
