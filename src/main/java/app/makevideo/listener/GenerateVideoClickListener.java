/*
 * Starts building the final video. It shows the loading dialog with its generating message and
 * releases the audio preview player. It then copies the source video at videoPath into the
 * downloads directory, where CopyVideoTask hands off to the merge step.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.LoadingDialog;

import util.StoragePaths;

import download.FileDownloader;

public final class GenerateVideoClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public GenerateVideoClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.loadingDialog == null) activity.loadingDialog = new LoadingDialog(activity);
        activity.loadingDialog.messageView.setText("视频生成中");
        activity.loadingDialog.showWithAnimation();
        try {
            activity.mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileDownloader.download(activity.videoPath, new CopyVideoTask(activity, StoragePaths.downloadsDir));
    }
}
