/*
 * Minus button for the clip end: lowers endSeconds by one second, never below 1, and moves the
 * range bar with applyRange; at 1 a click does nothing.
 */
package app.dialog;

import android.view.View;

public final class AudioClipEndDecreaseListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    @Override
    public final void onClick(View v) {
        AudioClipDialog dialog = this.dialog;
        int end = dialog.endSeconds;
        if (end - 1 >= 1) {
            end--;
            dialog.endSeconds = end;
            AudioClipDialog.applyRange(dialog);
        }
    }

    public AudioClipEndDecreaseListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }
}
