package app.dialog;

import android.view.View;

import host.ActivityHolder;

/**
 * 监听器
 */
public final class ExitActivityListener implements View.OnClickListener {
    /**
     * Confirm handler. The listener must be an ActivityHolder; its activity is finished, then the
     * dialog is dismissed either way.
     */
    public final ExitDialog dialog;

    public ExitActivityListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExitDialog.ExitListener listener = dialog.listener;
        if (listener != null) {
            ((ActivityHolder) listener).activity.finish();
        }
        dialog.dismiss();
    }
}
