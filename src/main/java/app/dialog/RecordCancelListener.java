/*
 * Cancel button: stops and releases the recorder and clears the field, ignoring any failure, then
 * closes the dialog without reporting a path; dismiss() handles a recorder still held.
 */
package app.dialog;

import android.view.View;

public final class RecordCancelListener implements View.OnClickListener {
    public final RecordAudioDialog recordDialog;

    @Override
    public final void onClick(View v) {
        try {
            recordDialog.recorder.stop();
            recordDialog.recorder.release();
            recordDialog.recorder = null;
        } catch (Exception exception) {
        }
        recordDialog.dismiss();
    }

    public RecordCancelListener(RecordAudioDialog recordDialog) {
        this.recordDialog = recordDialog;
    }
}
