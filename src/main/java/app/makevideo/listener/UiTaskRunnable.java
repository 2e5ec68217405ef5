/*
 * Carries the integer result of a background FFmpeg step back onto the UI thread and applies it
 * according to kind. A converted recording or a clipped track becomes the activity's tempPath and
 * swaps the audio source panel for the preview panel. An extracted track opens the clip dialog, or
 * on failure deletes the partial file, and a failed clip shows a toast. The target is cast to the
 * type that kind implies, so a mismatched pair throws ClassCastException.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import com.selraren.cn.page.make.AudioClipCallback;

import app.dialog.AudioClipDialog;

import util.ToastUtil;

import java.io.File;

public final class UiTaskRunnable implements Runnable {
    // kind 0: recording converted, 1: audio extracted, other: audio clipped; status 0 means success
    public final int kind;
    public final Object target;
    public final int status;

    public UiTaskRunnable(int status, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final RecordConvertCallback recordCallback = (RecordConvertCallback) target;
                // On failure nothing is shown and tempPath keeps its previous value.
                if (status == 0) {
                    recordCallback.owner.activity.binding.audioPreviewLayout.setVisibility(View.VISIBLE);
                    recordCallback.owner.activity.binding.audioSourceLayout.setVisibility(View.GONE);
                    // tempPath is what replay and merge read, so it now points at the boosted
                    // recording.
                    recordCallback.owner.activity.tempPath = recordCallback.owner.activity.audioFilePath;
                }
                return;
            case 1:
                final MakeVideoActivity.ExtractAudioTask extractAudioTask = (MakeVideoActivity.ExtractAudioTask) target;
                if (status == 0) {
                    if (extractAudioTask.activity.loadingDialog != null) {
                        extractAudioTask.activity.loadingDialog.dismiss();
                    }
                    // The clip dialog gets the extracted file and videoDurationMs as the clip limit.
                    AudioClipDialog audioClipDialog = new AudioClipDialog(extractAudioTask.activity, extractAudioTask.activity.audioFilePath, extractAudioTask.activity.videoDurationMs);
                    audioClipDialog.show();
                    // Pauses the video once the clip dialog is showing.
                    extractAudioTask.activity.binding.videoPlayer.onPause();
                    // The listener is attached after show and holds the extract task, so the
                    // default branch can reach the activity through it.
                    audioClipDialog.listener = new AudioClipCallback(extractAudioTask);
                } else {
                    if (extractAudioTask.activity.loadingDialog != null) {
                        extractAudioTask.activity.loadingDialog.dismiss();
                    }
                    // The partial output at audioFilePath is deleted, while audioFilePath itself
                    // still names that path.
                    String audioPath = extractAudioTask.activity.audioFilePath;
                    ToastUtil.show("音频提取失败！");
                    File file = new File(audioPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    if (extractAudioTask.activity.loadingDialog != null) {
                        extractAudioTask.activity.loadingDialog.dismiss();
                    }
                }
                return;
            default:
                final AudioClipDialog.CutAudioTask cutAudioTask = (AudioClipDialog.CutAudioTask) target;
                if (status == 0) {
                    // Without a listener the clip result is not applied, but the dialog still
                    // closes.
                    if (cutAudioTask.dialog.listener != null) {
                        String clipPath = cutAudioTask.dialog.outputPath;
                        // Cast assumes the dialog's listener was set to an AudioClipCallback; any
                        // other type throws here.
                        AudioClipCallback clipCallback = (AudioClipCallback) cutAudioTask.dialog.listener;
                        MakeVideoActivity makeVideoActivity = clipCallback.task.activity;
                        // Both paths now name the clipped file, so preview and merge use it.
                        makeVideoActivity.audioFilePath = clipPath;
                        makeVideoActivity.tempPath = clipPath;
                        clipCallback.task.activity.binding.audioPreviewLayout.setVisibility(View.VISIBLE);
                        clipCallback.task.activity.binding.audioSourceLayout.setVisibility(View.GONE);
                    }
                    cutAudioTask.dialog.dismiss();
                } else {
                    // On failure the dialog stays open.
                    ToastUtil.show("裁剪失败");
                }
        }
    }
}
