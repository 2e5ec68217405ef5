package app.launcher;

import com.selraren.cn.page.launcher.LauncherActivity;

import app.dialog.PrivacyDialog;

/** Holds the launcher for the privacy dialog's buttons. */
public final class LauncherPrivacyListener implements PrivacyDialog.PrivacyDialogListener {
    public final LauncherActivity activity;

    public LauncherPrivacyListener(LauncherActivity activity) {
        this.activity = activity;
    }
}
