package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device ids sent with login and activation. */
public final class DeviceIdUtils {
    public static void init(Context context) {
        // No advertising-id service answers here, so the OAID stays null (callers send "").
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static final class AdIdInfo {
        public static final AdIdInfo instance = new AdIdInfo();
        public String oaid;
    }
}
