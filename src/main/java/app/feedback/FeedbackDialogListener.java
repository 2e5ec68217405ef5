/*
 * Forwards the login dialog's phone-code, WeChat and send-code callbacks to the feedback
 * activity's login view model. The WeChat login passes on only the access token; the open id,
 * nickname, avatar path and gender are dropped.
 */
package app.feedback;

import com.selraren.cn.page.feedback.FeedbackActivity;

import app.dialog.LoginDialog;

public final class FeedbackDialogListener implements LoginDialog.LoginListener {
    public final FeedbackActivity activity;

    public FeedbackDialogListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeLogin(String phone, String code) {
        activity.loginViewModel.loginByPhone(activity, phone, code);
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId, String nickname, String headImagePath, String gender) {
        activity.loginViewModel.loginByWechat(activity, accessToken);
    }

    @Override
    public final void onSendCode(String phone) {
        activity.loginViewModel.sendSmsCode(phone);
    }
}
