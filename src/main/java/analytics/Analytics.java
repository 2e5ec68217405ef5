package analytics;

import android.util.Log;

/** Records the app's events, one before each request. */
public final class Analytics {
    public static void record(String event) {
        Log.d("Analytics", event);
    }
}
