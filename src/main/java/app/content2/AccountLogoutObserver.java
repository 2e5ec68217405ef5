/*
 * Handles two MineFragment events, picking the branch by kind. Kind 0 ignores the value and starts
 * the login dialog's countdown, if a dialog exists. Any other kind treats the value as a logout
 * result: on code 0 it clears the stored profile and token, and it then redraws the fragment
 * either way.
 */
package app.content2;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import util.PreferenceStore;

public final class AccountLogoutObserver implements Observer {
    public final int kind;
    public final MineFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    LoginDialog loginDialog = fragment.loginDialog;
                    if (loginDialog != null) {
                        loginDialog.startCountdown();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // A cast or field failure is caught and ends the call with no preferences cleared
                // and no redraw.
                JSONObject result = (JSONObject) obj;
                try {
                    Log.d(fragment.tag, result.toString());
                    if (result.getLong("code").longValue() == 0) {
                        PreferenceStore.putPreference("", "LoginInfo");
                        PreferenceStore.putPreference("", "token");
                    }
                    fragment.refreshUserInfo();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public AccountLogoutObserver(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
