/*
 * Handles the extract-audio confirm tap. It asks PermissionHelper for storage access on the
 * callback's activity and hands over a PictureSelectLauncher built from the same callback as the
 * follow-up.
 */
package app.dialog;

import android.view.View;

import com.selraren.cn.page.make.PictureSelectLauncher;
import app.makevideo.listener.ExtractDialogCallback;
import permission.PermissionHelper;

/**
 * Confirm handler. It needs an ExtractDialogCallback listener or throws ClassCastException, and it
 * always dismisses afterwards.
 */
public final class ExtractAudioConfirmListener implements View.OnClickListener {
    public final ExtractAudioDialog dialog;

    public ExtractAudioConfirmListener(ExtractAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExtractAudioDialog.ExtractAudioListener listener = dialog.listener;
        if (listener != null) {
            ExtractDialogCallback callback = (ExtractDialogCallback) listener;
            // The PictureSelectLauncher is passed in as the result handler, so what runs after the
            // permission request is decided there, not in this listener.
            PermissionHelper.requestStorage(callback.activity, new PictureSelectLauncher(callback));
        }
        dialog.dismiss();
    }
}
