/*
 * Holds the activity for the extract-audio dialog, which CropClickListener attaches as that
 * dialog's listener.
 */
package app.makevideo.listener;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.ExtractAudioDialog;

public final class ExtractDialogCallback implements ExtractAudioDialog.ExtractAudioListener {
    public final MakeVideoActivity activity;

    public ExtractDialogCallback(MakeVideoActivity activity) {
        this.activity = activity;
    }
}
