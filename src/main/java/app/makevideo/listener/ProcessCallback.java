package app.makevideo.listener;

import com.selraren.cn.page.make.MakeVideoActivity;

import app.dialog.LoginDialog;

/**
 * Forwards login dialog events to the activity's loginViewModel.
 */
public final class ProcessCallback implements LoginDialog.LoginListener {
    public final MakeVideoActivity activity;

    public ProcessCallback(MakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeLogin(String phone, String code) {
        MakeVideoActivity makeVideoActivity = this.activity;
        makeVideoActivity.loginViewModel.loginByPhone(makeVideoActivity, phone, code);
    }

    @Override
    public final void onWechatLogin(String id, String nickName, String headImgUrl, String openID, String unionId) {
        // Only id is forwarded; nickname, avatar, openID and unionId are dropped.
        this.activity.loginViewModel.loginByWechat(this.activity, id);
    }

    @Override
    public final void onSendCode(String code) {
        MakeVideoActivity makeVideoActivity = this.activity;
        // The dialog's value is passed straight to sendSmsCode.
        makeVideoActivity.loginViewModel.sendSmsCode(code);
    }
}
