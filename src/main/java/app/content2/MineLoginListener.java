package app.content2;

import android.util.Log;

import app.dialog.LoginDialog;

/**
 * Forwards each login dialog event to the owner's userViewModel; showLoginDialog installs a fresh
 * instance on every call.
 */
public final class MineLoginListener implements LoginDialog.LoginListener {
    public final MineFragment owner;
    @Override
    public final void onSendCode(String str) {
        MineFragment mineFragment = owner;
        mineFragment.userViewModel.sendSmsCode(str);
    }

    @Override
    public final void onCodeLogin(String str, String str2) {
        MineFragment mineFragment = owner;
        mineFragment.userViewModel.loginByPhone(mineFragment.requireActivity(), str, str2);
    }

    @Override
    public final void onWechatLogin(String str, String str2, String str3, String str4, String str5) {
        MineFragment mineFragment = owner;
        Log.d(mineFragment.tag, "onWechatLogin");
        MineFragment mineFragment2 = owner;
        // Only str reaches loginByWechat; the other four values are not used.
        mineFragment2.userViewModel.loginByWechat(mineFragment2.requireContext(), str);
    }

    public MineLoginListener(MineFragment mineFragment) {
        owner = mineFragment;
    }
}
