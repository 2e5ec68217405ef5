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
    public final void onWechatLogin(String nickname, String openid,
                                     String gender, String province, String headImgUrl) {
        Log.d(activity.tag, nickname + "--------" + openid + "--------" + gender + "--------" + province + "--------" + headImgUrl);
        activity.viewModel.loginByWechat(activity, nickname);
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
