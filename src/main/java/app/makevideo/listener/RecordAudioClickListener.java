/*
 * Handles the record button after reporting activation and passing the activity's access check,
 * and fixes the recording limit from videoDurationMs or the player's duration. It goes on to the
 * permission request with an AudioPermissionCallback only when the microphone and both storage
 * permissions already hold. Otherwise it shows a dialog explaining why those permissions are
 * needed.
 */
package app.makevideo.listener;

import android.app.AlertDialog;
import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.content2.DialogCancelListener;

import app.ui.callback.DialogClickListener;

import permission.PermissionHelper;

import util.ToastUtil;

public final class RecordAudioClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public RecordAudioClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // reportActivate runs before the access check, so it happens even when the click is rejected.
        this.activity.activateViewModel.reportActivate();
        if (!MakeVideoActivity.checkAccess(this.activity)) return;
        // Needs either a positive videoDurationMs or a loaded player duration.
        if (this.activity.videoDurationMs <= 0 && this.activity.binding.videoPlayer.getDuration() <= 0) {
            ToastUtil.show("请等待数据加载");
        } else {
            // With no videoDurationMs set, the whole video duration becomes the recording limit.
            if (this.activity.videoDurationMs <= 0) this.activity.videoDurationMs = this.activity.binding.videoPlayer.getDuration();
            if (PermissionHelper.isPermissionGranted(this.activity, "android.permission.RECORD_AUDIO") &&
                    PermissionHelper.isPermissionGranted(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                    PermissionHelper.isPermissionGranted(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                // The request lists the same three permissions; AudioPermissionCallback opens the
                // recording dialog once they are reported granted.
                PermissionHelper.requestPermissions(this.activity, new AudioPermissionCallback(this.activity), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage("麦克风权限：用于导入自己的配音\n文件储存权限：用于制作好的视频保存于本地相册。");
                // Confirm and cancel go to shared listeners with the value 1, where
                // CropClickListener passes 2.
                builder.setPositiveButton("确定", new DialogClickListener(1, this));
                builder.setOnCancelListener(new DialogCancelListener(1));
                builder.create().show();
            }
        }
    }
}
