package app.content2;

import util.ToastUtil;

/**
 * Shows a download-failure toast picked by kind; it is posted to the main looper by the save
 * callbacks.
 */
public final class ToastRunnable implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        // Kind 1 is the video message; kind 0 and every other kind show the image message.
        switch (this.kind) {
            case 0:
                ToastUtil.show("原图片下载失败");
                return;
            case 1:
                ToastUtil.show("原视频下载失败");
                return;
            default:
                ToastUtil.show("原图片下载失败");
                return;
        }
    }

    public ToastRunnable(int kind) {
        this.kind = kind;
    }
}
