/*
 * Plus button for the clip start: raises startSeconds by one while it stays below durationSeconds,
 * so with a duration of 30 the highest start it reaches is 29.
 */
package app.dialog;

import android.view.View;

public final class AudioClipStartIncreaseListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        AudioClipDialog dialog = this.dialog;
        int start = dialog.startSeconds;
        if (start + 1 < dialog.durationSeconds) {
            start++;
            dialog.startSeconds = start;
            AudioClipDialog.applyRange(dialog);
        }
    }

    public AudioClipStartIncreaseListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
