/*
 * Receives WeChat login results and hands them to the single pending WeChatConfig.loginCallback.
 * onResp gets the auth response from the SDK, reports the auth code or a failure, clears the
 * callback so it fires at most once, and closes the activity. AuthHandler is a separate message
 * path. On message 1 it reads a token result and starts a user info fetch with itself as handler.
 * On message 4 it reads the profile, repairs the nickname's encoding and reports the profile
 * through the same callback.
 */
package com.selraren.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechat.WeChatConfig;
import wechat.WeChatLoginCallback;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    // Returns the first charset under which the string survives an encode/decode round trip, or "" if none does
    public static String detectCharset(String content){
        // Order decides the answer, because the first charset that round-trips wins. Unsupported
        // names and a null string throw inside the try and are skipped, so null input yields "".
        String[] charsets = new String[]{"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};

        for (String charset : charsets) {
            try {
                String decoded = new String(content.getBytes(charset), charset);
                if (content.equals(decoded)) {
                    return charset;
                }
            } catch (Exception ignored) { }

        }
        return "";
    }

    /**
     * Reads JSON from the "result" entry of the message's Bundle. A JSONException is only logged,
     * so the callback is then not called.
     */
    public static final class AuthHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            if (what == 1) {
                // 登录回调
                Bundle bundle = message.getData();
                Log.e("WXEntryActivity", bundle.keySet().toString());
                try {
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    String openid = json.getString("openid");
                    String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", json.getString("access_token"), openid);
                    // The userinfo URL takes the access_token and openid from the login result.
                    new WeChatConfig.FetchUserInfo(this,url).start();
                } catch (JSONException e) {
                    Log.e("WXEntryActivity", e.getMessage());
                }
            } else if (what == 4) {
                // 获取用户信息回调
                try {
                    Bundle bundle = message.getData();
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    String headImage = json.getString("headimgurl");
                    String openid = json.getString("openid");
                    String unionId = json.getString("unionid");
                    // A nickname "abc" round-trips in GB2312, which is tried first, so it is
                    // returned as GB2312 and kept unchanged. Text with characters above U+00FF
                    // fails the ISO-8859-1 round trip, so it is never reported as ISO-8859-1.
                    String nickname = detectCharset(json.getString("nickname"));
                    // Only text read as ISO-8859-1 is UTF-8 bytes to decode again; any other text is already right.
                    nickname = "ISO-8859-1".equals(nickname) ? new String(json.getString("nickname").getBytes(nickname), StandardCharsets.UTF_8) : json.getString("nickname");
                    String sex = json.getString("sex");
                    // Any value other than "1" becomes "1", so "1" maps to "0" and "2" maps to
                    // "1".
                    sex = sex.equals("1") ? "0" : "1";

                    // The callback is cleared after use, so a later message for the same login
                    // finds null and reports nothing.
                    WeChatLoginCallback callback = WeChatConfig.loginCallback;
                    if (callback != null){
                        callback.onSuccess(openid,unionId,nickname,sex,headImage);
                        WeChatConfig.loginCallback = null;
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    Log.e("WXEntryActivity", e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The API object must exist before any intent reaches handleIntent, which dispatches to
        // onReq or onResp below.
        this.wxApi = WXAPIFactory.createWXAPI(this, WeChatConfig.appId, false);

        try {
            this.wxApi.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest launch intent rather than the one that first
        // created the activity.
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Type 1 is checked before the cast to SendAuth.Resp. A success of any other type reports
        // nothing and leaves the callback pending.
        int type = baseResp.getType();
        int errorCode = baseResp.errCode;
        if (errorCode == 0) {
            if (errorCode == 0 && type == 1) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                WeChatLoginCallback callback = WeChatConfig.loginCallback;
                if (callback != null){
                    // On this path only the auth code is passed, in the first argument; the
                    // profile arguments are empty strings.
                    callback.onSuccess(code,"","","","");
                    WeChatConfig.loginCallback = null;
                }
            }
        } else {
            // Any nonzero errCode counts as failure.
            WeChatLoginCallback callback = WeChatConfig.loginCallback;
            if (callback != null){
                callback.onFailure();
                WeChatConfig.loginCallback = null;
            }
        }
        // The activity finishes on every response, whether it succeeded, failed or was ignored.
        WXEntryActivity.this.finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }
}
