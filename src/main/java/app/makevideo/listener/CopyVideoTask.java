/*
 * Receives the result of copying the source video into a local file. On success it stores the file
 * path on the activity and queues the activity's MergeTask on the shared thread pool, which
 * combines the video with the prepared audio at tempPath. On failure it closes the loading dialog
 * and posts a toast runnable to the UI thread.
 */
package app.makevideo.listener;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.content2.ToastRunnable;

import util.ThreadPoolHolder;

import download.FileDownloader;

import java.io.File;

public final class CopyVideoTask extends FileDownloader.Callback {
    public static final int DEFAULT_CODE = 0;
    public final MakeVideoActivity activity;

    public CopyVideoTask(MakeVideoActivity activity, String dir) {
        super(dir, "copyVideo.mp4");
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        File file = (File) result;
        // copyVideoPath is set before the task is built, because the task reads it at construction.
        this.activity.copyVideoPath = file.getAbsolutePath();
        ThreadPoolHolder.getInstance().execute(this.activity.new MergeTask(this.activity.tempPath, this.activity.copyVideoPath));
    }

    @Override
    public final void onFailure() {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        this.activity.runOnUiThread(new ToastRunnable(1));
    }

    @Override
    public final void onStart() {
    }
}
