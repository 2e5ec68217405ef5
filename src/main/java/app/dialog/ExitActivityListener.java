package app.dialog;

import android.view.View;

import app.launcher.LauncherPrivacyListener;

/**
 * 监听器
 */
public final class ExitActivityListener implements View.OnClickListener {
    /**
     * Cancel handler. The listener must be a LauncherPrivacyListener; its activity is finished, then the
     * dialog is dismissed either way.
     */
    public final PrivacyDialog dialog;

    public ExitActivityListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PrivacyDialog.PrivacyDialogListener listener = dialog.listener;
        if (listener != null) {
            ((LauncherPrivacyListener) listener).activity.finish();
        }
        dialog.dismiss();
    }
}
