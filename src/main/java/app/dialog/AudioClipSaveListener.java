/*
 * Save button: deletes any earlier file at the dialog's output path, then runs CutAudioTask on the
 * ThreadPoolHolder pool so the ffmpeg cut stays off the UI thread.
 */
package app.dialog;

import android.view.View;

import java.io.File;

import util.ThreadPoolHolder;

public final class AudioClipSaveListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        File file = new File(dialog.outputPath);
        if (file.exists()) {
            file.delete();
        }
        ThreadPoolHolder.getInstance().execute(dialog.new CutAudioTask());
    }

    public AudioClipSaveListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
