package app.content2;

import app.dialog.LoginDialog;

/**
 * Passes LoginDialog actions on to the CategoryListFragment's LoginViewModel. Each call reaches
 * the view model, whose results the fragment observes.
 */
public final class CategoryLoginListener implements LoginDialog.LoginListener {
    public final CategoryListFragment fragment;

    public CategoryLoginListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCodeLogin(String phone, String code) {
        fragment.loginViewModel.loginByPhone(fragment.requireActivity(), phone, code);
    }

    @Override
    public final void onWechatLogin(String accessToken, String openId, String nickname, String headImagePath, String gender) {
        // Only the access token is passed on; the open id, nickname, head image and gender are not
        // used.
        fragment.loginViewModel.loginByWechat(fragment.requireContext(), accessToken);
    }

    @Override
    public final void onSendCode(String phone) {
        // Sends the SMS code request. The countdown starts when smsCodeResult reports back through
        // CategoryListObserver kind 1.
        fragment.loginViewModel.sendSmsCode(phone);
    }
}
