/*
 * Forwards the login dialog's events to the fragment's login view model: sending an SMS code,
 * logging in by phone and code, and the token-based third-party login.
 */
package app.content2;

import android.util.Log;

import app.dialog.LoginDialog;

public final class MineLoginListener implements LoginDialog.LoginListener {
    public final MineFragment owner;
    @Override
    public final void onSendCode(String phone) {
        owner.userViewModel.sendSmsCode(phone);
    }

    @Override
    public final void onCodeLogin(String phone, String code) {
        // Phone login receives the activity, while the third-party login below receives a context.
        owner.userViewModel.loginByPhone(owner.requireActivity(), phone, code);
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId, String nickname, String headImagePath, String gender) {
        Log.d(owner.tag, "onWechatLogin");
        // Only accessToken reaches loginByWechat; the other four values are not used.
        owner.userViewModel.loginByWechat(owner.requireContext(), accessToken);
    }

    public MineLoginListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
