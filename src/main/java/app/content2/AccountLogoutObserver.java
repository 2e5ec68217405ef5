package app.content2;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import util.PreferenceStore;

/**
 * kind 0 starts the login dialog countdown after a code is sent. Any other kind handles a logout
 * result.
 */
public final class AccountLogoutObserver implements Observer {
    public final int kind;
    public final MineFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MineFragment fragment = this.fragment;
                JSONObject jsonParams = (JSONObject) obj;
                try {
                    // With no dialog held, no countdown starts.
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
                MineFragment fragment2 = this.fragment;
                JSONObject jsonParams2 = (JSONObject) obj;
                try {
                    Log.d(fragment2.tag, jsonParams2.toString());
                    // Stored values are cleared only on code 0. refreshUserInfo runs regardless,
                    // so the screen follows whatever is stored.
                    if (jsonParams2.getLong("code").longValue() == 0) {
                        PreferenceStore.putPreference("", "LoginInfo");
                        PreferenceStore.putPreference("", "token");
                    }
                    fragment2.refreshUserInfo();
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    public AccountLogoutObserver(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
