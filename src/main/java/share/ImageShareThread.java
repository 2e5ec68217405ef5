/*
 * Runs on its own thread: it opens the URL, decodes a bitmap with the given options, wraps it with
 * a thumbnail in a WeChat image message and sends that message to a chat.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.InputStream;
import java.net.URL;

import util.ToastUtil;
import wechat.WeChatConfig;

/**
 * Loads the picture at url and sends it to a WeChat chat, off the main thread.
 */
public final class ImageShareThread extends Thread {
    public final String url;
    public final BitmapFactory.Options options;

    public ImageShareThread(String url, BitmapFactory.Options options) {
        this.url = url;
        this.options = options;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
            // The thumbnail is always 150 by 150 pixels, whatever the proportions of the source.
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChatConfig.buildTransaction("img");
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            if (!WeChatConfig.api.sendReq(req)) {
                // A false result from sendReq is reported as WeChat missing; the toast is posted
                // to the main looper because this code runs off the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("请先安装微信"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
