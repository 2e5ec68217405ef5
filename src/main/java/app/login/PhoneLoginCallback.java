/*
 * Handles the SMS login reply. On code 0 it stores the returned jwt as the "token" preference,
 * requests the user profile and posts the reply to loginResult. Any other code only shows a toast.
 */
package app.login;

import util.ToastUtil;
import util.PreferenceStore;
import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

public final class PhoneLoginCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public PhoneLoginCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject result = (JSONObject) obj;
        if (result.getLong("code") != 0L) {
            ToastUtil.show("登录异常");
        } else {
            if (result.getLong("code") == 0L) {
                String jwt = result.getJSONObject("data").getString("jwt");
                PreferenceStore.putPreference(jwt, "token");
                repository.fetchUserInfo();
            }
            // Only replies with code 0 reach loginResult; a failed login is reported only through
            // the toast.
            repository.loginResult.postValue(result);
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.show(message);
    }
}
