/*
 * Forwards the three LoginDialog actions of an activity's login dialog to that activity's
 * LoginViewModel: WeChat login, phone-code login and sending an SMS code.
 */
package app.observer;

import android.util.Log;

import app.dialog.LoginDialog;

import com.selraren.cn.base.YsBaseActivity;

public final class ActivityDialogCallback implements LoginDialog.LoginListener {
    public final YsBaseActivity activity;
    public ActivityDialogCallback(YsBaseActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId,
                                     String nickname, String headImagePath, String gender) {
        // Logs all five WeChat values, but only the access token is passed on to the view model;
        // openId, nickname, head image and gender go no further.
        Log.d(activity.tag, accessToken + "--------" + openId + "--------" + nickname + "--------" + headImagePath + "--------" + gender);
        activity.viewModel.loginByWechat(activity, accessToken);
    }

    @Override
    public final void onCodeLogin(String phone, String verifyCode) {
        activity.viewModel.loginByPhone(activity, phone, verifyCode);
    }

    @Override
    public final void onSendCode(String phone) {
        activity.viewModel.sendSmsCode(phone);
    }
}
