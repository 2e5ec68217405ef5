package task;

import app.dialog.LoginDialog;

/**
 * Posted to the UI thread: kind 5 ticks the login dialog's SMS countdown; kinds 2 to 4 report an
 * ffmpeg step of the make-video screen (value is ffmpeg's exit code, 0 for success).
 */
public final class CountdownRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public CountdownRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((LoginDialog) target).updateCountdown(value - 1);
                return;
            default:
        }
    }
}
