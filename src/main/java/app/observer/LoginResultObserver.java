/*
 * Activity counterpart of the fragment login observer: type 0 handles a login response, and every
 * other type a user-info response, for a YsBaseActivity. On code 0 the login branch dismisses the
 * activity's loginDialog, stores the jwt under token and requests fresh user info through the
 * activity's viewModel. The user-info branch stores the data object as LoginInfo.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import util.PreferenceStore;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.base.YsBaseActivity;

public final class LoginResultObserver implements Observer {
    public final int type;
    public final YsBaseActivity activity;
    public LoginResultObserver(YsBaseActivity activity, int type) {
        this.type=type;
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                JSONObject result=(JSONObject)obj;
                try {
                    Log.d(activity.tag, result.toString());
                    // Exceptions, including missing fields, are swallowed, so a response without
                    // the expected fields stores nothing.
                    if (result.getLong("code")==0) {
                        LoginDialog loginDialog = activity.loginDialog;
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        PreferenceStore.putPreference(result.getJSONObject("data").getString("jwt"), "token");
                        activity.viewModel.refreshUserInfo();
                    }
                } catch (Exception e) {}
                break;
            }
            default: {
                JSONObject result=(JSONObject)obj;
                try {
                    Log.d(activity.tag, result.toString());
                    if (result.getLong("code")==0) {
                        // The whole data object is serialized back to a JSON string before it is
                        // stored under LoginInfo.
                        PreferenceStore.putPreference(result.getJSONObject("data").toJSONString(), "LoginInfo");
                    }
                } catch (Exception e) {}
                break;
            }
        }
    }
}
