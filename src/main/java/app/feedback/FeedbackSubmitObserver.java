/*
 * Observes feedback data, with kind choosing the role. Kind 0 takes a submit result: code 0 shows
 * a toast and clears both fields, code 106 opens a login dialog, and other codes do nothing. Any
 * other kind starts the login dialog's countdown. Errors in either branch are ignored.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.feedback.FeedbackActivity;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import util.ToastUtil;

public final class FeedbackSubmitObserver implements Observer {
    public final int kind;
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                JSONObject result = (JSONObject) obj;
                try {
                    if (result.getLong("code") == 0L) {
                        ToastUtil.show("\u63d0\u4ea4\u6210\u529f");
                        activity.binding.editContact.setText("");
                        activity.binding.editTextContent.setText("");
                    } else if (result.getLong("code") == 106L) {
                        // Code 106: ask the user to log in
                        if (activity.loginDialog == null) {
                            activity.loginDialog = new LoginDialog(activity);
                        }
                        LoginDialog dialog = activity.loginDialog;
                        dialog.listener = new FeedbackDialogListener(activity);
                        dialog.show();
                    }
                } catch (Exception exception) {
                }
                break;
            }
            default: {
                try {
                    LoginDialog dialog = activity.loginDialog;
                    if (dialog != null) {
                        dialog.startCountdown();
                    }
                } catch (Exception exception) {
                }
                break;
            }
        }
    }

    public FeedbackSubmitObserver(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
