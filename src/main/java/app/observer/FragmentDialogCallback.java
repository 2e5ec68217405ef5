/*
 * Forwards a fragment's LoginDialog actions to that fragment's LoginViewModel; it is the
 * fragment-side counterpart of the activity callback.
 */
package app.observer;

import android.util.Log;

import app.dialog.LoginDialog;

public final class FragmentDialogCallback implements LoginDialog.LoginListener {
    public final BaseBindingFragment fragment;
    public FragmentDialogCallback(BaseBindingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId,
                                     String nickname, String headImagePath, String gender) {
        Log.d(fragment.logTag, accessToken + "--------" + openId + "--------" + nickname + "--------" + headImagePath + "--------" + gender);
        // Only the access token reaches the view model; the other WeChat values are just logged.
        fragment.viewModel.loginByWechat(fragment.requireContext(), accessToken);
    }

    @Override
    public final void onCodeLogin(String phone, String verifyCode) {
        // Phone login is given the host activity rather than the context; both require calls throw
        // IllegalStateException once the fragment is detached.
        fragment.viewModel.loginByPhone(fragment.requireActivity(), phone, verifyCode);
    }

    @Override
    public final void onSendCode(String phone) {
        fragment.viewModel.sendSmsCode(phone);
    }
}
