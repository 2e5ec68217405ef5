/*
 * Starts WeChat authorization once the agreement box is checked. It stores a callback in the
 * static WeChatConfig.loginCallback, replacing any earlier one, then sends a SendAuth request
 * through WeChatConfig.api. On success the callback forwards the token, open id and profile fields
 * to the dialog's LoginListener; on failure it does nothing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import util.ToastUtil;
import wechat.WeChatConfig;
import wechat.WeChatLoginCallback;

/**
 * 监听器
 */
public final class WechatLoginListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public WechatLoginListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!this.dialog.agreeCheck.isChecked()) {
            ToastUtil.show("请勾选用户服务及用户隐私协议");
            return;
        }
        Context context = this.dialog.context;
        // The callback reads dialog.listener when it fires rather than now, so a listener set
        // after the tap still receives the result.
        WeChatConfig.loginCallback = new WeChatLoginCallback() {
            @Override
            public final void onSuccess(String accessToken, String openId, String nickname, String headImagePath, String gender) {
                if (dialog.listener != null) {
                    dialog.listener.onWechatLogin(accessToken, openId, nickname, headImagePath, gender);
                }
            }

            @Override
            public final void onFailure() {
            }
        };
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "ai";
        WeChatConfig.api.sendReq(request);
    }
}
