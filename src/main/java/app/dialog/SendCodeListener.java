/*
 * Requests a verification code through the dialog's LoginListener once the phone field is
 * non-empty, and otherwise shows a toast and stops. It neither checks the agreement box nor starts
 * the countdown itself.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * 监听器
 */
public final class SendCodeListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public SendCodeListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 手机号
        String phone = this.dialog.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            // 提示信息
            Toast.makeText(this.dialog.context, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a listener the tap has no effect.
        if (this.dialog.listener != null) {
            this.dialog.listener.onSendCode(phone);
        }
    }
}
