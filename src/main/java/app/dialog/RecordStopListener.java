/*
 * Finish button: stops and releases the recorder, ignoring failures, then passes outputPath to the
 * callback if one is set and closes the dialog. Nulling the field first keeps dismiss() from
 * stopping it again.
 */
package app.dialog;

import android.view.View;

public final class RecordStopListener implements View.OnClickListener {
    public final RecordAudioDialog recordDialog;

    @Override
    public final void onClick(View v) {
        try {
            recordDialog.recorder.stop();
            recordDialog.recorder.release();
            recordDialog.recorder = null;
        } catch (Exception exception) {
        }
        RecordAudioDialog dialog = recordDialog;
        RecordAudioDialog.RecordCallback cb = dialog.callback;
        if (cb != null) {
            cb.onRecordFinished(dialog.outputPath);
        }
        recordDialog.dismiss();
    }

    public RecordStopListener(RecordAudioDialog recordDialog) {
        this.recordDialog = recordDialog;
    }
}
