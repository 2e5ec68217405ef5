/*
 * Plus button for the clip end: raises endSeconds by one second up to durationSeconds, then moves
 * the range bar; with a duration of 30, an end of 30 stays.
 */
package app.dialog;

import android.view.View;

public final class AudioClipEndIncreaseListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        AudioClipDialog dialog = this.dialog;
        int end = dialog.endSeconds;
        if (end + 1 <= dialog.durationSeconds) {
            end++;
            dialog.endSeconds = end;
            AudioClipDialog.applyRange(dialog);
        }
    }

    public AudioClipEndIncreaseListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
