/*
 * Handles a dialog button click by taking the MakeVideoActivity from the wrapped click listener.
 * Type 1 asks for storage and audio-recording permissions. Any other type shows the activity's
 * audio-extraction dialog. The type and the listener's concrete class must agree, because the cast
 * happens only when the click arrives.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.ExtractAudioDialog;

import app.makevideo.listener.AudioPermissionCallback;
import app.makevideo.listener.CropClickListener;
import app.makevideo.listener.RecordAudioClickListener;
import app.makevideo.listener.ExtractDialogCallback;

import permission.PermissionHelper;

/**
 * The type fixes how listener is cast: 1 needs a RecordAudioClickListener, anything else a
 * CropClickListener. A mismatch throws ClassCastException on click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final View.OnClickListener listener;

    public DialogClickListener(int type, View.OnClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 1:
                MakeVideoActivity makeVideoActivity = ((RecordAudioClickListener) this.listener).activity;
                // All three permissions are requested in one call, and AudioPermissionCallback
                // receives the outcome for the same activity.
                PermissionHelper.requestPermissions(makeVideoActivity, new AudioPermissionCallback(makeVideoActivity), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
                return;
            default:
                MakeVideoActivity hostActivity = ((CropClickListener) this.listener).activity;
                // The extraction dialog is created lazily and kept on the activity, so later
                // clicks reuse the same instance.
                if (hostActivity.extractAudioDialog == null) {
                    hostActivity.extractAudioDialog = new ExtractAudioDialog(hostActivity);
                }
                ExtractAudioDialog extractAudioDialog = hostActivity.extractAudioDialog;
                // The dialog's listener is replaced on every click with a new
                // ExtractDialogCallback bound to the same activity.
                extractAudioDialog.listener = new ExtractDialogCallback(hostActivity);
                extractAudioDialog.show();
                return;
        }
    }
}
