/*
 * Handles the WeChat login reply the same way as the SMS login. Code 0 stores the jwt as "token",
 * fetches the user profile and posts to loginResult. Other codes show a toast, and request
 * failures show their message.
 */
package app.login;

import util.ToastUtil;
import util.PreferenceStore;
import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

public final class WechatLoginCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public WechatLoginCallback(LoginNetRepository repository) {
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
            // Only replies with code 0 reach loginResult; failures surface only as toasts.
            repository.loginResult.postValue(result);
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.show(message);
    }
}
