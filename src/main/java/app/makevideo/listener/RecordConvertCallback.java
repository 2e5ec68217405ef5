/*
 * Runs when a recording finishes, pointing the activity's audioFilePath at a fixed recordOut.aac
 * in the downloads directory and deleting any earlier file there. It then runs FFmpeg to boost the
 * recording by 50 dB without video. The integer result goes to the UI thread through a
 * UiTaskRunnable of kind 0, which shows the audio preview on success.
 */
package app.makevideo.listener;

import androidx.appcompat.widget.CallHelpers;

import app.dialog.RecordAudioDialog;

import util.StoragePaths;

import ffmpeg.FfmpegExecutor;

import java.io.File;

public final class RecordConvertCallback implements RecordAudioDialog.RecordCallback {
    public final AudioPermissionCallback owner;

    public RecordConvertCallback(AudioPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onRecordFinished(String recordPath) {
        owner.activity.audioFilePath = CallHelpers.concat(new StringBuilder(), StoragePaths.downloadsDir, "/recordOut.aac");
        File file = new File(owner.activity.audioFilePath);
        if (file.exists()) file.delete();
        StringBuilder sb = new StringBuilder();
        sb.append("-i ");
        sb.append(recordPath);
        sb.append(" -filter:a volume=50dB  -vn ");
        sb.append(owner.activity.audioFilePath);
        int result = FfmpegExecutor.execute(sb.toString());
        owner.activity.runOnUiThread(new UiTaskRunnable(result, 0, this));
    }
}
