/*
 * Hands the file at resultPath to the WeChat share helper; unlike saving, it does not check here
 * that the path is set or the file exists.
 */
package app.makevideo.listener;

import android.view.View;

import com.selraren.cn.page.make.MakeVideoActivity;

import wechat.WeChatConfig;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final MakeVideoActivity activity;

    public ShareClickListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        File file = new File(activity.resultPath);
        WeChatConfig.shareVideo(activity, file);
    }
}
