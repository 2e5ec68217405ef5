/*
 * Observes the feedback screen's login data, with kind choosing the role. Kind 0 takes a login
 * result and closes the login dialog; on success it saves the token and resubmits the feedback
 * from the current fields, and on failure it shows a toast and closes the screen. Any other kind
 * starts the login dialog's countdown.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import com.selraren.cn.page.feedback.FeedbackActivity;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import util.PreferenceStore;
import util.ToastUtil;

public final class FeedbackLoginObserver implements Observer {
    public final int kind;
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                JSONObject result = (JSONObject) obj;
                LoginDialog dialog = activity.loginDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only code 0 counts as success; the token is read from data.jwt and stored under
                // the key token before the resubmit.
                if (result.getLong("code") == 0L) {
                    // Store the login token, then submit the pending feedback again
                    PreferenceStore.putPreference(result.getJSONObject("data").getString("jwt"), "token");
                    activity.feedbackViewModel.submitFeedback(activity.binding.editContact.getText().toString(),
                            activity.binding.editTextContent.getText().toString());
                } else {
                    ToastUtil.show("\u767b\u5f55\u5931\u8d25");
                    activity.finish();
                }
                break;
            }
            default: {
                // Errors from the countdown are ignored, and a missing dialog skips it.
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

    public FeedbackLoginObserver(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
