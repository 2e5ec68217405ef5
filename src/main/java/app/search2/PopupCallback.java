/*
 * Forwards LoginDialog events to the search activity's loginViewModel: code login, WeChat login,
 * and sending an SMS code.
 */
package app.search2;

import com.selraren.cn.page.search.SearchActivity;

import app.dialog.LoginDialog;

public final class PopupCallback implements LoginDialog.LoginListener {
    public final SearchActivity activity;

    public PopupCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeLogin(String phone, String code) {
        activity.loginViewModel.loginByPhone(activity, phone, code);
    }

    @Override
    public void onWechatLogin(String userId, String userName, String userType, String phone, String deviceId) {
        // Only userId is passed on; the name, type, phone and device id arguments are not used.
        activity.loginViewModel.loginByWechat(activity, userId);
    }

    @Override
    public void onSendCode(String phone) {
        activity.loginViewModel.sendSmsCode(phone);
    }
}
