/*
 * Handles the crop button after reporting activation and passing the activity's access check, and
 * first makes sure a clip length is known. It then opens the extract-audio dialog with a fresh
 * ExtractDialogCallback. Without both storage permissions it instead shows an explanation dialog,
 * whose confirm and cancel actions go to shared listeners. The extract dialog is created once and
 * kept on the activity.
 */
package app.makevideo.listener;

import android.app.AlertDialog;
import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.content2.DialogCancelListener;

import app.dialog.ExtractAudioDialog;

import app.ui.callback.DialogClickListener;

import permission.PermissionHelper;

import util.ToastUtil;

public final class CropClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public CropClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // reportActivate runs before the access check, matching the record button.
        this.activity.activateViewModel.reportActivate();
        if (!MakeVideoActivity.checkAccess(this.activity)) return;

        // Needs either a positive videoDurationMs or a loaded player duration.
        if (this.activity.videoDurationMs <= 0 && this.activity.binding.videoPlayer.getDuration() <= 0) {
            ToastUtil.show("请等待数据加载");
        } else {
            // With no videoDurationMs set, the whole video duration becomes the clip limit.
            if (this.activity.videoDurationMs <= 0) this.activity.videoDurationMs = this.activity.binding.videoPlayer.getDuration();
            // Only storage permissions are needed here, unlike recording, which also needs the
            // microphone.
            if (PermissionHelper.isPermissionGranted(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                    PermissionHelper.isPermissionGranted(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                if (this.activity.extractAudioDialog == null) this.activity.extractAudioDialog = new ExtractAudioDialog(this.activity);
                ExtractAudioDialog audioDialog = this.activity.extractAudioDialog;
                // A new listener is attached on every click, replacing the one from the previous
                // open.
                audioDialog.listener = new ExtractDialogCallback(this.activity);
                audioDialog.show();
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage("文件储存权限：是为了提取的音频保存于本地文件。");
                builder.setPositiveButton("确定", new DialogClickListener(2, this));
                builder.setOnCancelListener(new DialogCancelListener(2));
                builder.create().show();
            }
        }
    }
}
