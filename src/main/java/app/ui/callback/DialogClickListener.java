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

    public DialogClickListener(int i, View.OnClickListener onClickListener) {
        this.type = i;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 1:
                MakeVideoActivity makeVideoActivity = ((RecordAudioClickListener) this.listener).activity;
                // Storage read/write and audio recording are requested together, and
                // AudioPermissionCallback gets the result.
                PermissionHelper.requestPermissions(makeVideoActivity, new AudioPermissionCallback(makeVideoActivity), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
                return;
            default:
                MakeVideoActivity makeVideoActivity2 = ((CropClickListener) this.listener).activity;
                // The activity keeps one dialog, so repeated clicks reuse it. Its callback is
                // replaced on every click.
                if (makeVideoActivity2.extractAudioDialog == null) {
                    makeVideoActivity2.extractAudioDialog = new ExtractAudioDialog(makeVideoActivity2);
                }
                ExtractAudioDialog extractAudioDialog = makeVideoActivity2.extractAudioDialog;
                extractAudioDialog.listener = new ExtractDialogCallback(makeVideoActivity2);
                extractAudioDialog.show();
                return;
        }
    }
}
