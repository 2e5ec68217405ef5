package task;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.AudioClipDialog;
import app.dialog.LoginDialog;
import app.makevideo.listener.AudioPermissionCallback;
import util.ToastUtil;

/**
 * Posted to the UI thread: kind 5 ticks the login dialog's SMS countdown; kinds 2 to 4 report an
 * ffmpeg step of the make-video screen (value is ffmpeg's exit code, 0 for success).
 */
public final class CountdownRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public CountdownRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The recording was converted: the dub preview replaces the make buttons.
                MakeVideoActivity recordActivity = ((AudioPermissionCallback) target).activity;
                if (value == 0) {
                    recordActivity.binding.audioPreviewLayout.setVisibility(View.VISIBLE);
                    recordActivity.binding.audioSourceLayout.setVisibility(View.GONE);
                    recordActivity.tempPath = recordActivity.audioFilePath;
                }
                return;
            case 3:
                // The merge ended: the result plays in the player, ready to save or share.
                MakeVideoActivity activity = ((MakeVideoActivity.MergeTask) target).activity;
                if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
                if (value == 0) {
                    activity.binding.videoPlayer.setUp(activity.resultPath, "");
                    activity.binding.videoPlayer.startVideo();
                    activity.binding.layoutShareAndSave.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show("视频生成失败");
                }
                return;
            case 4:
                // The audition cut is ready: play it in the dialog's player.
                AudioClipDialog dialog = ((AudioClipDialog.CutAudioAuditionTask) target).dialog;
                if (value == 0) {
                    try {
                        dialog.player.reset();
                        dialog.player.setDataSource(dialog.outputPath);
                        dialog.player.prepare();
                        dialog.player.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show("裁剪失败");
                }
                return;
            case 5:
                ((LoginDialog) target).updateCountdown(value - 1);
                return;
            default:
        }
    }
}
