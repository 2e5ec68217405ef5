package app.makevideo.listener;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.LoginDialog;

/**
 * Forwards login dialog events to the activity's loginViewModel.
 */
public final class MakeVideoLoginListener implements LoginDialog.LoginListener {
    public final MakeVideoActivity activity;

    public MakeVideoLoginListener(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeLogin(String phone, String code) {
        MakeVideoActivity makeVideoActivity = this.activity;
        makeVideoActivity.loginViewModel.loginByPhone(makeVideoActivity, phone, code);
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId, String nickname, String headImagePath, String gender) {
        // Only accessToken is forwarded; openId, nickname, head image and gender are dropped.
        this.activity.loginViewModel.loginByWechat(this.activity, accessToken);
    }

    @Override
    public final void onSendCode(String phone) {
        MakeVideoActivity makeVideoActivity = this.activity;
        // The dialog's phone number is passed straight to sendSmsCode.
        makeVideoActivity.loginViewModel.sendSmsCode(phone);
    }
}
