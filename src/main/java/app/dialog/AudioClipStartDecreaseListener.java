/*
 * Minus button for the clip start: lowers startSeconds by one, never below 0, and moves the range
 * bar; at 0 a click does nothing.
 */
package app.dialog;

import android.view.View;

public final class AudioClipStartDecreaseListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        AudioClipDialog dialog = this.dialog;
        int start = dialog.startSeconds;
        if (start - 1 >= 0) {
            start--;
            dialog.startSeconds = start;
            AudioClipDialog.applyRange(dialog);
        }
    }

    public AudioClipStartDecreaseListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
