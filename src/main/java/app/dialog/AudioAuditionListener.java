package app.dialog;

import android.view.View;

import java.io.File;

import util.ThreadPoolHolder;

/**
 * Audition button: same delete-then-cut as save, but it runs CutAudioAuditionTask, which posts its
 * result with kind 4.
 */
public final class AudioAuditionListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        File file = new File(dialog.outputPath);
        if (file.exists()) {
            file.delete();
        }
        ThreadPoolHolder.getInstance().execute(dialog.new CutAudioAuditionTask());
    }

    public AudioAuditionListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
