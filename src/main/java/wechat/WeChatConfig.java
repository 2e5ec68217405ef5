/*
 * Static holder for the WeChat OpenSDK handle and callbacks. shareVideo and ImageShareThread send
 * their requests through api, and FetchUserInfo loads a profile over HTTP on its own thread and
 * hands the text to a handler.
 */
package wechat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.IOException;

import handler.ShareResultHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.ToastUtil;

/** The app's registration with the WeChat OpenSDK, and what rides on it: sign-in and sharing. */
public final class WeChatConfig {
    public static String appId;
    /**
     * Shared across the app; shareVideo treats null as WeChat being unavailable.
     */
    public static IWXAPI api;
    public static WeChatLoginCallback loginCallback;
    public static ShareResultHandler resultHandler;

    public static String buildTransaction(String type) {
        // The transaction id is the type followed by the current time in milliseconds, such as
        // "video" plus the clock value.
        return type + System.currentTimeMillis();
    }

    /** Shares a video file into a WeChat chat. */
    public static void shareVideo(Activity activity, File file) {
        // Stops with a toast before building any message when there is no API handle or WeChat is
        // not installed.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXVideoFileObject(file.getPath()));
        message.title = file.getName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Fetches a WeChat user's profile and hands it to the handler as message 4. */
    public static final class FetchUserInfo extends Thread {
        public final Handler handler;
        public final String url;

        public FetchUserInfo(Handler handler, String url) {
            this.handler = handler;
            this.url = url;
        }

        @Override
        public void run() {
            // This is a blocking call, which is why it runs on this thread; try-with-resources
            // closes the response.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                Message message = handler.obtainMessage(4);
                Bundle data = new Bundle();
                // The body is read in full as text, and the handler receives that raw text under
                // the key result.
                data.putString("result", response.body().string());
                message.setData(data);
                handler.sendMessage(message);
            } catch (IOException e) {
                // On a network error only a log line is written, and no message reaches the
                // handler.
                android.util.Log.e("WeChatConfig", "user info: " + e.getMessage());
            }
        }
    }
}
