/*
 * Reacts to the outcome of the microphone and storage permission request. When every permission is
 * granted, it pauses the video player and opens the activity's recording dialog, capped at the
 * video's length in whole seconds. It then attaches a callback that uses FFmpeg to convert the
 * finished recording into a fixed AAC file. When any permission is denied, it only shows a toast
 * pointing to system settings. The recording dialog is created once and kept on the activity for
 * reuse.
 */
package app.makevideo.listener;

import androidx.appcompat.widget.CallHelpers;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.RecordAudioDialog;

import util.StoragePaths;

import ffmpeg.FfmpegExecutor;

import permission.PermissionHelper;

import task.CountdownRunnable;

import util.ToastUtil;

import java.io.File;
import java.util.HashMap;

public final class AudioPermissionCallback implements PermissionHelper.PermissionCallback {
    public final MakeVideoActivity activity;

    public AudioPermissionCallback(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(HashMap<String, Boolean> results) {
        // An empty result map leaves allGranted true, so it counts as granted.
        boolean allGranted = true;
        for (HashMap.Entry<String, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            if (this.activity.recordDialog == null) {
                this.activity.recordDialog = new RecordAudioDialog(this.activity);
            }
            this.activity.binding.videoPlayer.onPause();
            this.activity.recordDialog.show();
            // Integer division turns milliseconds into whole seconds, so 15900 ms gives a 15
            // second limit.
            this.activity.recordDialog.startRecording(this.activity.videoDurationMs / 1000L);
            this.activity.recordDialog.callback = new RecordConvertCallback(this);
        } else {
            ToastUtil.show("请前往系统设置页开启录音及存储权限");
        }
    }

    @Override
    public final void onAllGranted() {
        if (this.activity.recordDialog == null) {
            this.activity.recordDialog = new RecordAudioDialog(this.activity);
        }
        this.activity.binding.videoPlayer.onPause();
        this.activity.recordDialog.show();
        this.activity.recordDialog.startRecording(this.activity.videoDurationMs / 1000L);
        // Same conversion as RecordConvertCallback, but the result goes to a CountdownRunnable
        // built with this outer callback.
        this.activity.recordDialog.callback = new RecordAudioDialog.RecordCallback() {
            @Override
            public final void onRecordFinished(String recordPath) {
                MakeVideoActivity makeVideoActivity = AudioPermissionCallback.this.activity;
                makeVideoActivity.audioFilePath = CallHelpers.concat(new StringBuilder(), StoragePaths.downloadsDir, "/recordOut.aac");
                File file = new File(AudioPermissionCallback.this.activity.audioFilePath);
                if (file.exists()) file.delete();
                StringBuilder sb = new StringBuilder();
                sb.append("-i ");
                sb.append(recordPath);
                // Raises the volume by 50 dB and drops any video stream.
                sb.append(" -filter:a volume=50dB  -vn ");
                sb.append(AudioPermissionCallback.this.activity.audioFilePath);
                int result = FfmpegExecutor.execute(sb.toString());
                AudioPermissionCallback.this.activity.runOnUiThread(new CountdownRunnable(result, 2, AudioPermissionCallback.this));
            }
        };
    }
}
