package app.observer;

import android.util.Log;

import app.dialog.LoginDialog;

public final class FragmentDialogCallback implements LoginDialog.LoginListener {
    public final BaseBindingFragment fragment;
    public FragmentDialogCallback(BaseBindingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onWechatLogin(String nickname, String openid,
                                     String gender, String province, String headImgUrl) {
        Log.d(fragment.logTag, nickname + "--------" + openid + "--------" + gender + "--------" + province + "--------" + headImgUrl);
        fragment.viewModel.loginByWechat(fragment.requireContext(), nickname);
    }

    @Override
    public final void onCodeLogin(String phone, String verifyCode) {
        fragment.viewModel.loginByPhone(fragment.requireActivity(), phone, verifyCode);
    }

    @Override
    public final void onSendCode(String phone) {
        fragment.viewModel.sendSmsCode(phone);
    }
}
