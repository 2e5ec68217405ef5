/*
 * Closes the clip dialog on click; its dismiss() override also releases the preview player along
 * with the window.
 */
package app.dialog;

import android.view.View;

public final class AudioClipCancelListener implements View.OnClickListener {
    public final AudioClipDialog dialog;

    public AudioClipCancelListener(AudioClipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
