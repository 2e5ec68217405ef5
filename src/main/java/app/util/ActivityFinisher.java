/*
 * Wraps a finish call on the given activity in a Runnable, so closing it can be posted and run
 * later.
 */
package app.util;

import android.app.Activity;

/**
 * Given {@code Activity}, finish it.
 */
public final class ActivityFinisher implements Runnable {
    public final Activity activity;

    public ActivityFinisher(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
