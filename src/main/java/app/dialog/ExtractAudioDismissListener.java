/*
 * Closes the ExtractAudioDialog it was built with on tap, leaving its listener untouched and
 * starting no permission request.
 */
package app.dialog;

import android.view.View;

public final class ExtractAudioDismissListener implements View.OnClickListener {
    public final ExtractAudioDialog dialog;

    public ExtractAudioDismissListener(ExtractAudioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
