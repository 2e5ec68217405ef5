/*
 * Handles the two login-related LiveData results for a BaseBindingFragment: type 0 for a login
 * response, any other type for a user-info response. A successful login closes the dialog, stores
 * the jwt as the token and calls refreshUserInfo. That call's result arrives at a type-1 observer
 * and is stored as LoginInfo, the record checkAccess reads.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.LoginDialog;
import util.PreferenceStore;

import com.alibaba.fastjson.JSONObject;

public final class FragmentLoginObserver implements Observer {
    public final int type;
    public final BaseBindingFragment fragment;
    public FragmentLoginObserver(BaseBindingFragment fragment, int type) {
        this.type=type;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                JSONObject result=(JSONObject)obj;
                try {
                    Log.d(fragment.logTag, result.toString());
                    // Non-zero codes are ignored without a message, so the dialog stays open.
                    if (result.getLong("code")==0) {
                        LoginDialog loginDialog = fragment.loadingDialog;
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        PreferenceStore.putPreference(result.getJSONObject("data").getString("jwt"), "token");
                        fragment.viewModel.refreshUserInfo();
                    }
                } catch (Exception e) {}
                break;
            }
            default: {
                JSONObject result=(JSONObject)obj;
                try {
                    Log.d(fragment.logTag, result.toString());
                    if (result.getLong("code")==0) {
                        // The whole data object is saved as a JSON string under LoginInfo.
                        PreferenceStore.putPreference(result.getJSONObject("data").toJSONString(), "LoginInfo");
                    }
                } catch (Exception e) {}
                break;
            }
        }
    }
}
