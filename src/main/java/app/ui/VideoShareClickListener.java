/*
 * Shares a video row to a chat session through the WeChat Open SDK. After checkAccess passes, it
 * installs a new ShareResultHandler on WeChatConfig. It then wraps the row's "videoUrl" in a
 * WXVideoObject inside a WXMediaMessage, with the row's "content" as description, and sends it as
 * a session-scene request through WeChatConfig.api.
 */
package app.ui;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import handler.ShareResultHandler;

import util.ToastUtil;
import wechat.WeChatConfig;

import com.alibaba.fastjson.JSONObject;

import app.content2.VideoActionCallback;

public final class VideoShareClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final JSONObject item;
    public VideoShareClickListener(VideoAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        VideoAdapter.VideoListener listener = adapter.listener;
        if (listener != null) {
            VideoActionCallback callback = (VideoActionCallback) listener;
            if (callback.fragment.checkAccess()) {
                // requireContext throws if the fragment is detached, which stops the share before
                // any state changes.
                callback.fragment.requireContext();
                String videoUrl = item.getString("videoUrl");
                String content = item.getString("content");
                // Replaces any handler left from an earlier share before this request is sent.
                WeChatConfig.resultHandler = new ShareResultHandler();
                WXVideoObject videoObject = new WXVideoObject();
                videoObject.videoUrl = videoUrl;
                WXMediaMessage message = new WXMediaMessage(videoObject);
                message.title = "";
                message.description = content;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id comes from WeChatConfig.buildTransaction with the "video"
                // type tag.
                req.transaction = WeChatConfig.buildTransaction("video");
                req.message = message;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // A false return from sendReq means the request was not sent, and a toast is shown
                // instead.
                if (!WeChatConfig.api.sendReq(req)) ToastUtil.show("请先安装微信");
            }
        }
    }
}
