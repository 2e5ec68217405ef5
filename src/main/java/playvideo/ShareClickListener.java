/*
 * Passes the activity's video path as a File to WeChatConfig.shareVideo, which checks that WeChat
 * is installed and then sends the file into a chat.
 */
package playvideo;

import android.view.View;

import com.selraren.cn.page.my.PlayMyVideoActivity;

import java.io.File;

import wechat.WeChatConfig;

/**
 * Share button: hands the played video to WeChat.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    public ShareClickListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WeChatConfig.shareVideo(activity, new File(activity.path));
    }
}
