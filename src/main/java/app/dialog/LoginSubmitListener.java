/*
 * Validates the code-login form and forwards it. The agreement box must be checked, and then both
 * phone and code must be non-empty; each failure shows a toast and stops. Only then is onCodeLogin
 * called with the raw text, with no format check and without dismissing the dialog.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.ToastUtil;

/**
 * 监听器
 */
public final class LoginSubmitListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public LoginSubmitListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!this.dialog.agreeCheck.isChecked()) {
            ToastUtil.show("请勾选用户服务及用户隐私协议");
            return;
        }
        String phone = this.dialog.phoneInput.getText().toString();
        String code = this.dialog.codeInput.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            Toast.makeText(this.dialog.context, "请输入手机号码及验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // With no listener set, a valid form is silently ignored.
        if (this.dialog.listener != null) {
            this.dialog.listener.onCodeLogin(phone, code);
        }
    }
}
