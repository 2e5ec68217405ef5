/*
 * Holds a Handler bound to the main looper; loading the class also starts a background
 * HandlerThread named Unity-HandlerUtils.
 */
package util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class HandlerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HandlerThread thread = new HandlerThread("Unity-HandlerUtils");
        thread.start();
        new Handler(thread.getLooper());
    }

}
