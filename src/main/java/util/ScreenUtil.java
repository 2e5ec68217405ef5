/*
 * Static helpers that read the display metrics and the default user agent.
 */
package util;

import android.content.Context;
import android.webkit.WebSettings;

public final class ScreenUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 30 dp at density 2.75 gives
        // 82.5 + 0.5 = 83 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The system's default user agent, sent with the device information. */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            // Falls back to the http.agent property, or to an empty string, when WebSettings
            // throws.
            return System.getProperty("http.agent", "");
        }
    }
}
