/*
 * Reacts to account responses for MineFragment, picking the branch by kind: 0 handles a login
 * result, 1 handles a logout result, and any other kind handles a user-info result. The login
 * branch stores the token and asks the user view model to refresh. That refresh's result then
 * comes back through the user-info branch, which stores the profile and redraws the fragment.
 */
package app.content2;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import com.alibaba.fastjson.JSONObject;
import util.PreferenceStore;

public final class AccountLoginObserver implements Observer {

    public final int kind;
    public final MineFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // In every branch, any exception from a missing or malformed field is caught, and the call
        // returns without further change.
        switch (this.kind) {
            case 0:
                JSONObject loginResult = (JSONObject) obj;
                try {
                    Log.d(fragment.tag, "code: " + loginResult.getLong("code"));
                    // A non-zero code leaves the dialog open and nothing stored.
                    if (loginResult.getLong("code").longValue() == 0) {
                        LoginDialog loginDialog = fragment.loginDialog;
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        // The dialog is dismissed before this line, so a reply with code 0 but no
                        // data or jwt still closes it, yet stores no token.
                        PreferenceStore.putPreference(loginResult.getJSONObject("data").getString("jwt"), "token");
                        fragment.userViewModel.refreshUserInfo();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                JSONObject logoutResult = (JSONObject) obj;
                try {
                    Log.d(fragment.tag, logoutResult.toString());
                    if (logoutResult.getLong("code").longValue() == 0) {
                        // Both the profile and the token are cleared only on code 0, but the
                        // fragment is redrawn whatever the code was.
                        PreferenceStore.putPreference("", "LoginInfo");
                        PreferenceStore.putPreference("", "token");
                    }
                    fragment.refreshUserInfo();
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                JSONObject userInfo = (JSONObject) obj;
                try {
                    Log.d(fragment.tag, userInfo.toString());
                    if (userInfo.getLong("code").longValue() == 0) {
                        // The whole data object is kept as a JSON string under LoginInfo, which
                        // the redraw that follows reads back.
                        PreferenceStore.putPreference(userInfo.getJSONObject("data").toJSONString(), "LoginInfo");
                        fragment.refreshUserInfo();
                        return;
                    }

                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public AccountLoginObserver(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
