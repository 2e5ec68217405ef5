package app.util;

import android.os.ConditionVariable;

/**
 * Runs a task and opens the condition afterwards, also when the task throws.
 */
public final class ConditionRunner implements Runnable {
    public final Runnable task;
    public final ConditionVariable done;

    public ConditionRunner(final Runnable task, final ConditionVariable done) {
        this.task = task;
        this.done = done;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            // Without this, a thread blocked on done would never wake after the task throws.
            done.open();
        }
    }
}
